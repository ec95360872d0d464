/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the element of a Set of small shapes, whose points the user may press and drag.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlElement2D<Set> implements Element.Mover {
  public ControlShapeSet2D() {
    super(new Set(false));
    element.mover = this;
  }

  @Override protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "numberOfElements": element.n = (int) Math.round(toDouble(_value)); break;
      case "x": element.xs = (double[]) _value; break;
      case "y": element.ys = (double[]) _value; break;
      default: super.setValue(_property, _value);
    }
  }

  @Override public void pressed(int _index) { variableChanged("elementSelected", _index); }

  @Override public void moved(int _index, double _dx, double _dy) {
    variableChanged("x", element.xs = shifted(element.xs, _index, _dx));
    variableChanged("y", element.ys = shifted(element.ys, _index, _dy));
    invokeActions("dragAction");
  }

  private static double[] shifted(double[] _array, int _index, double _delta) {
    double[] copy = _array.clone();
    copy[_index] += _delta;
    return copy;
  }
}
