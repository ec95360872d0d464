/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a field for a double variable. Enter sets the number; a text that is no number is refused
 * and the field marked.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField(5);
  private final Color normal = field.getBackground();
  private final DecimalFormat format = new DecimalFormat("0.###");
  private Object shown;

  public ControlParsedNumberField() {
    field.addActionListener(_event -> {
      double number;
      // Only a plain number parses here; the framework's field also evaluates expressions.
      try { number = Double.parseDouble(field.getText().trim()); }
      catch (NumberFormatException exc) { number = Double.NaN; }
      if (!Double.isFinite(number)) {
        field.setBackground(Color.PINK);
        return;
      }
      field.setBackground(normal);
      shown = number;
      variableChanged("variable", number);
      invokeActions("action");
    });
  }

  @Override
  public Object getObject() { return field; }

  /** A new value replaces the text; the same value leaves what the user types alone. */
  @Override
  protected void setValue(String _property, Object _value) {
    if (!"variable".equals(_property) || _value.equals(shown)) return;
    shown = _value;
    field.setText(format.format(toDouble(_value)));
    field.setBackground(normal);
  }
}
