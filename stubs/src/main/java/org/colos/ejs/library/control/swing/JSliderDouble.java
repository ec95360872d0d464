/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a slider over a fine int scale that holds a double value between a double minimum and maximum.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  /** Steps of the knob; 720720 has many divisors, so tick marks fall on whole steps. */
  static final int SCALE = 720720;
  private double minimum, maximum = 1, value;
  private boolean quiet;

  public JSliderDouble() { super(0, SCALE, 0); }

  public double getDoubleValue() { return value; }

  public double getDoubleMinimum() { return minimum; }

  public double getDoubleMaximum() { return maximum; }

  /** Sets the value; the listeners hear of it once, as of a move of the knob. */
  public void setDoubleValue(double _value) {
    value = _value;
    if (!place()) fireStateChanged();
  }

  /** The range changes; the value stays and the knob moves to it, with nobody told. */
  public void setDoubleMinimum(double _minimum) {
    minimum = _minimum;
    quietPlace();
  }

  public void setDoubleMaximum(double _maximum) {
    maximum = _maximum;
    quietPlace();
  }

  /** Wide enough for its title, which shows the formatted value. */
  @Override
  public Dimension getPreferredSize() { return fitTitle(super.getPreferredSize()); }

  @Override
  public Dimension getMinimumSize() { return fitTitle(super.getMinimumSize()); }

  private Dimension fitTitle(Dimension _size) {
    if (getBorder() instanceof TitledBorder) _size.width = Math.max(_size.width, ((TitledBorder) getBorder()).getMinimumSize(this).width);
    return _size;
  }

  /** The knob moved by the user or the UI: the value follows it. */
  @Override
  public void setValue(int _steps) {
    _steps = Math.max(getMinimum(), Math.min(getMaximum(), _steps));
    value = minimum + (maximum - minimum) * _steps / SCALE;
    super.setValue(_steps);
  }

  @Override
  protected void fireStateChanged() {
    if (!quiet) super.fireStateChanged();
  }

  private void quietPlace() {
    quiet = true;
    try { place(); }
    finally { quiet = false; }
  }

  /** Puts the knob at the value; true if it moved (which tells the listeners). */
  private boolean place() {
    int old = getValue();
    super.setValue((int) Math.round(SCALE * Math.max(0, Math.min(1, (value - minimum) / (maximum - minimum)))));
    return getValue() != old;
  }
}
