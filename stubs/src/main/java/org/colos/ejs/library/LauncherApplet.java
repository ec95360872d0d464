/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the base of an applet that runs a model inside a browser's page.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  public abstract void _reset();

  public abstract void _initialize();

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Component component = getParent();
    while (component != null && !(component instanceof Frame)) component = component.getParent();
    return (Frame) component;
  }

  /** Shows the content of the view's window inside the applet; the window itself stays hidden. */
  public void captureWindow(Model _aModel, String _name) {
    JFrame window = (JFrame) _aModel.getView().getElement(_name).getObject();
    setContentPane(window.getContentPane());
    window.setContentPane(new JPanel());
    validate();
  }
}
