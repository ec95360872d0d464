/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a panel that shows the world minX..maxX by minY..maxY, draws its elements in order and lets
 * the mouse drag their points.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** How near, in pixels, a press must come to a point to grab it. */
  public static final int TOLERANCE = 6;
  public double minX = -1, maxX = 1, minY = -1, maxY = 1;
  /** One scale on both axes, the world range centred. */
  public boolean square;
  private final List<Element> elements = new ArrayList<Element>();
  private Element grabbed;
  private int grabbedIndex, lastX, lastY;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent e) { press(e.getX(), e.getY()); }

      @Override public void mouseDragged(MouseEvent e) { drag(e.getX(), e.getY()); }

      @Override public void mouseReleased(MouseEvent e) { grabbed = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) { elements.add(element); }

  /** Pixels per world unit along x (or y). */
  private double scale(boolean xAxis) {
    double sx = Math.max(1, getWidth()) / (maxX - minX), sy = Math.max(1, getHeight()) / (maxY - minY);
    return square ? Math.min(sx, sy) : xAxis ? sx : sy;
  }

  public int xToPix(double x) { return (int) Math.round(getWidth() / 2.0 + (x - (minX + maxX) / 2) * scale(true)); }

  public int yToPix(double y) { return (int) Math.round(getHeight() / 2.0 - (y - (minY + maxY) / 2) * scale(false)); }

  public double pixToX(double px) { return (minX + maxX) / 2 + (px - getWidth() / 2.0) / scale(true); }

  public double pixToY(double py) { return (minY + maxY) / 2 - (py - getHeight() / 2.0) / scale(false); }

  @Override protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      Graphics2D g2 = (Graphics2D) g.create();
      if (element.visible) element.draw(this, g2);
      g2.dispose();
    }
  }

  /** Grabs the nearest grabbable point within TOLERANCE, else the topmost element the press is inside. */
  private void press(int px, int py) {
    grabbed = null;
    double best = TOLERANCE * TOLERANCE;
    for (Element element : elements) {
      for (int i = 0; element.visible && i < element.handles(); i++) {
        double[] point = element.handle(i);
        if (point == null) continue;
        double dx = xToPix(point[0]) - px, dy = yToPix(point[1]) - py;
        if (dx * dx + dy * dy <= best) {
          best = dx * dx + dy * dy;
          grabbed = element;
          grabbedIndex = i;
        }
      }
    }
    for (int k = elements.size() - 1; grabbed == null && k >= 0; k--) {
      Element element = elements.get(k);
      if (element.visible && element.enabledPosition && element.contains(this, px, py)) {
        grabbed = element;
        grabbedIndex = 0;
      }
    }
    lastX = px;
    lastY = py;
    if (grabbed != null) grabbed.mover.pressed(grabbedIndex);
  }

  private void drag(int px, int py) {
    if (grabbed == null) return;
    double dx = pixToX(px) - pixToX(lastX), dy = pixToY(py) - pixToY(lastY);
    lastX = px;
    lastY = py;
    grabbed.mover.moved(grabbedIndex, dx, dy);
  }
}
