/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a text centred on (x, y), or hanging below it when position is NORTH.
 */
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
  public String text = "", position = "CENTER";

  @Override void draw(DrawingPanel2D panel, Graphics2D g) {
    String text = this.text;
    FontMetrics metrics = g.getFontMetrics();
    int dy = "NORTH".equalsIgnoreCase(position) ? metrics.getAscent() : (metrics.getAscent() - metrics.getDescent()) / 2;
    g.setColor(lineColor);
    g.drawString(text, panel.xToPix(x) - metrics.stringWidth(text) / 2, panel.yToPix(y) + dy);
  }
}
