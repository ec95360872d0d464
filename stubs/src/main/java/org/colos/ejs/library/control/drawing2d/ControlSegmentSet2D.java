/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the element of a Set of segments, coloured by one colour or a Color[] (one per segment).
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;

import org.opensourcephysics.drawing2d.Set;

public class ControlSegmentSet2D extends ControlElement2D<Set> {
  public ControlSegmentSet2D() { super(new Set(true)); }

  @Override protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "numberOfElements": element.n = (int) Math.round(toDouble(_value)); break;
      case "x": element.xs = (double[]) _value; break;
      case "y": element.ys = (double[]) _value; break;
      case "sizeX": element.dxs = (double[]) _value; break;
      case "sizeY": element.dys = (double[]) _value; break;
      case "lineColor":
        element.colors = _value instanceof Color[] ? (Color[]) _value : null;
        if (element.colors == null) element.lineColor = toColor(_value);
        break;
      default: super.setValue(_property, _value);
    }
  }
}
