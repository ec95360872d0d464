/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the element of an ElementArrow, whose tail (point 0) and head (point 1) the user may drag.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D<ElementArrow> {
  public ControlArrow2D() {
    super(new ElementArrow());
    element.mover = (index, dx, dy) -> drag(index == 1, dx, dy);
  }

  @Override protected void setValue(String _property, Object _value) {
    if ("lineWidth".equals(_property)) element.lineWidth = toDouble(_value);
    else super.setValue(_property, _value);
  }
}
