/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a button with an image from the class path; pressing it runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(_event -> invokeActions("action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void setValue(String _property, Object _value) {
    // Only the image is kept here; framework buttons also take a text.
    if (!"image".equals(_property)) return;
    button.setIcon(new ImageIcon(getClass().getResource(_value.toString())));
  }
}
