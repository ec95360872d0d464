/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a frame of a view. With exit true, closing it runs its onExit action and ends the program.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

public class ControlFrame extends ControlWindow {
  private boolean exit;

  public ControlFrame() {
    super(new JFrame());
    ((JFrame) window).setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
  }

  @Override
  void closing() {
    if (!exit) window.setVisible(false);
    else {
      invokeAction("onExit");
      System.exit(0);
    }
  }

  @Override
  protected void setValue(String _property, Object _value) {
    if ("exit".equals(_property)) exit = toBoolean(_value);
    else super.setValue(_property, _value);
  }
}
