/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * what a frame and a dialog of a view share.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

abstract class ControlWindow extends ControlElement {
  protected final Window window;

  ControlWindow(Window _window) {
    window = _window;
    window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent _event) { closing(); }
    });
  }

  /** The user closes the window. */
  abstract void closing();

  @Override
  public Object getObject() { return window; }

  @Override
  protected void setValue(String _property, Object _value) {
    Container content = ((RootPaneContainer) window).getContentPane();
    switch (_property) {
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(_value.toString());
        else ((Dialog) window).setTitle(_value.toString());
        break;
      case "layout": content.setLayout(ControlPanel.layout(content, _value)); break;
      case "background": content.setBackground(toColor(_value)); break;
      case "visible":
        boolean visible = toBoolean(_value) && !getGroup().isReplaced(getName());
        if (visible != window.isVisible()) window.setVisible(visible);
        break;
      case "location":
        int[] xy = toInts(_value);
        window.setLocation(xy[0], xy[1]);
        break;
      case "size":
        int[] wh = toInts(_value);
        window.setSize(wh[0], wh[1]);
        break;
      default: // waitForReset: windows show at once
    }
  }

  /** Children may come after the window shows, so it lays them out. */
  @Override
  protected void addChild(ControlElement _child) {
    super.addChild(_child);
    window.validate();
  }
}
