/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a dialog of a view. Closing it hides it and sets its visible variable false.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;

public class ControlDialog extends ControlWindow {

  public ControlDialog() {
    super(new JDialog());
    ((JDialog) window).setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
  }

  @Override
  void closing() {
    window.setVisible(false);
    variableChanged("visible", false);
    invokeActions("action");
  }
}
