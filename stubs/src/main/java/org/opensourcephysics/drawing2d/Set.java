/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * n ovals sizeX by sizeY at (xs[i], ys[i]), or n segments from there of extent (dxs[i], dys[i])
 * in colors[i] (lineColor where colors has no entry).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public class Set extends Element {
  public final boolean segments;
  public int n;
  public double[] xs = {}, ys = {}, dxs = {}, dys = {};
  public Color[] colors;

  public Set(boolean segments) { this.segments = segments; }

  @Override void draw(DrawingPanel2D panel, Graphics2D g) {
    double[] xs = this.xs, ys = this.ys, dxs = this.dxs, dys = this.dys;
    Color[] colors = this.colors;
    int w = Math.abs(panel.xToPix(sizeX) - panel.xToPix(0)), h = Math.abs(panel.yToPix(sizeY) - panel.yToPix(0));
    int count = Math.min(n, Math.min(xs.length, ys.length));
    if (segments) count = Math.min(count, Math.min(dxs.length, dys.length));
    for (int i = 0; i < count; i++) {
      int px = panel.xToPix(xs[i]), py = panel.yToPix(ys[i]);
      if (segments) {
        g.setColor(colors != null && i < colors.length && colors[i] != null ? colors[i] : lineColor);
        g.drawLine(px, py, panel.xToPix(xs[i] + dxs[i]), panel.yToPix(ys[i] + dys[i]));
      }
      else {
        g.setColor(fillColor);
        g.fillOval(px - w / 2, py - h / 2, w, h);
      }
    }
  }

  @Override int handles() { return segments || !enabledPosition ? 0 : Math.min(n, Math.min(xs.length, ys.length)); }

  @Override double[] handle(int i) { return new double[] { xs[i], ys[i] }; }
}
