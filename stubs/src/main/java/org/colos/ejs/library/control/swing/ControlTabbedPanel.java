/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a tabbed panel; each child is a tab titled by the child's name.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlElement {
  private final JTabbedPane tabs = new JTabbedPane();

  @Override
  public Object getObject() { return tabs; }

  @Override
  protected void setValue(String _property, Object _value) { }

  @Override
  protected void addChild(ControlElement _child) { tabs.addTab(_child.getName(), (Component) _child.getObject()); }
}
