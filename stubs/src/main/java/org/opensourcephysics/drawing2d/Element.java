/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the base of the drawables, in world units.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  /** Receives the user's press on, and drags of, a grabbed point of the element. */
  public interface Mover {
    default void pressed(int index) { }

    void moved(int index, double dx, double dy);
  }

  public double x, y, sizeX, sizeY;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public boolean visible = true, enabledPosition, enabledSize;
  public Mover mover = (index, dx, dy) -> { };

  abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** How many points the mouse may grab. */
  int handles() { return 0; }

  /** The world coordinates of point i, or null while it may not be grabbed. */
  double[] handle(int i) { return null; }

  /** Whether the pixel lies inside the element. */
  boolean contains(DrawingPanel2D panel, int px, int py) { return false; }
}
