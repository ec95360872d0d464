/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a check box for a boolean variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addItemListener(_event -> {
      if (adjusting) return;
      variableChanged("variable", box.isSelected());
      invokeActions("action");
    });
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void setValue(String _property, Object _value) {
    if ("text".equals(_property)) box.setText(_value.toString());
    else box.setSelected(toBoolean(_value)); // variable, selected
  }
}
