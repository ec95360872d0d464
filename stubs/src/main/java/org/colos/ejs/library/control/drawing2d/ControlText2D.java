/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the element of an ElementText; its size is always in pixels.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D<ElementText> {
  public ControlText2D() { super(new ElementText()); }

  @Override protected void setValue(String _property, Object _value) {
    if ("text".equals(_property)) element.text = _value == null ? "" : _value.toString();
    else if ("elementposition".equals(_property)) element.position = _value.toString();
    else super.setValue(_property, _value);
  }
}
