/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the element of a DrawingPanel2D; its children are drawables.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override public Object getObject() { return panel; }

  @Override protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "minimumX": panel.minX = toDouble(_value); break;
      case "maximumX": panel.maxX = toDouble(_value); break;
      case "minimumY": panel.minY = toDouble(_value); break;
      case "maximumY": panel.maxY = toDouble(_value); break;
      case "square": panel.square = toBoolean(_value); break;
      default: // autoscaleX, autoscaleY: the range is always the one given
    }
  }

  @Override protected void addChild(ControlElement _child) { panel.addElement((Element) _child.getObject()); }
}
