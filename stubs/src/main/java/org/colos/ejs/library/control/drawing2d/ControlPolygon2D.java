/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the element of an ElementPolygon, which the user may drag by its inside.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlPolygon2D extends ControlElement2D<ElementPolygon> {
  public ControlPolygon2D() {
    super(new ElementPolygon());
    element.mover = (index, dx, dy) -> drag(false, dx, dy);
  }

  @Override protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "xData": element.xData = (double[]) _value; break;
      case "yData": element.yData = (double[]) _value; break;
      case "closed": element.closed = toBoolean(_value); break;
      case "drawingLines": element.drawingLines = toBoolean(_value); break;
      case "drawingFill": element.drawingFill = toBoolean(_value); break;
      default: super.setValue(_property, _value);
    }
  }
}
