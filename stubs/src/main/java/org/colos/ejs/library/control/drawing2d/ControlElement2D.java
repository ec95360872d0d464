/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the base of the elements of drawables, with the properties they share.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D<E extends Element> extends ControlElement {
  protected final E element;

  protected ControlElement2D(E _element) { element = _element; }

  @Override public Object getObject() { return element; }

  @Override protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "x": element.x = toDouble(_value); break;
      case "y": element.y = toDouble(_value); break;
      case "sizeX": element.sizeX = toDouble(_value); break;
      case "sizeY": element.sizeY = toDouble(_value); break;
      case "lineColor": element.lineColor = toColor(_value); break;
      case "fillColor": element.fillColor = toColor(_value); break;
      case "visible": element.visible = toBoolean(_value); break;
      case "enabledPosition": element.enabledPosition = toBoolean(_value); break;
      case "enabledSize": element.enabledSize = toBoolean(_value); break;
      default: // pixelSize, elementSelected (set by the user only)
    }
  }

  /** The user dragged the position (or the size) by (dx, dy). */
  protected void drag(boolean _size, double _dx, double _dy) {
    if (_size) {
      variableChanged("sizeX", element.sizeX += _dx);
      variableChanged("sizeY", element.sizeY += _dy);
    }
    else {
      variableChanged("x", element.x += _dx);
      variableChanged("y", element.y += _dy);
    }
    invokeActions("dragAction");
  }
}
