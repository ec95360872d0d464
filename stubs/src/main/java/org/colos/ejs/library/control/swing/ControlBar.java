/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a read-only bar showing a double variable between a minimum and a maximum, with a text.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private static final int SCALE = 1000;
  private final JProgressBar bar = new JProgressBar(0, SCALE);
  private double minimum, maximum = 1, value;
  private DecimalFormat format;

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "variable": value = toDouble(_value); break;
      case "minimum": minimum = toDouble(_value); break;
      case "maximum": maximum = toDouble(_value); break;
      case "format":
        format = toFormat(_value);
        bar.setStringPainted(true);
        break;
      default:
    }
    bar.setValue((int) Math.round(SCALE * (value - minimum) / (maximum - minimum)));
    if (format != null) bar.setString(format.format(value));
  }
}
