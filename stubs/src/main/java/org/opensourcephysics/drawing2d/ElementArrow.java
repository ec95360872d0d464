/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * an arrow from its tail (x, y) to its head (x + sizeX, y + sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  public double lineWidth = 1;

  @Override void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizeX), y1 = panel.yToPix(y + sizeY);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length == 0) return;
    double head = Math.min(length, 8 + 2 * lineWidth), ux = (x1 - x0) / length, uy = (y1 - y0) / length;
    double bx = x1 - ux * head, by = y1 - uy * head;
    g.setStroke(new BasicStroke((float) lineWidth));
    g.setColor(lineColor);
    g.draw(new Line2D.Double(x0, y0, bx, by));
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(bx - uy * head / 2, by + ux * head / 2);
    tip.lineTo(bx + uy * head / 2, by - ux * head / 2);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }

  /** Point 0 is the tail, point 1 the head. */
  @Override int handles() { return 2; }

  @Override double[] handle(int i) {
    if (i == 0) return enabledPosition ? new double[] { x, y } : null;
    return enabledSize ? new double[] { x + sizeX, y + sizeY } : null;
  }
}
