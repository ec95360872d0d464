/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a polygon through the points (x + xData[i], y + yData[i]).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementPolygon extends Element {
  public double[] xData = {}, yData = {};
  public boolean closed, drawingLines = true, drawingFill = true;

  private Path2D path(DrawingPanel2D panel) {
    double[] xs = xData, ys = yData;
    Path2D.Double path = new Path2D.Double();
    for (int i = 0; i < Math.min(xs.length, ys.length); i++) {
      int px = panel.xToPix(x + xs[i]), py = panel.yToPix(y + ys[i]);
      if (i == 0) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    if (closed && path.getCurrentPoint() != null) path.closePath();
    return path;
  }

  @Override void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D path = path(panel);
    if (drawingFill) {
      g.setColor(fillColor);
      g.fill(path);
    }
    if (drawingLines) {
      g.setColor(lineColor);
      g.draw(path);
    }
  }

  @Override boolean contains(DrawingPanel2D panel, int px, int py) { return path(panel).contains(px, py); }
}
