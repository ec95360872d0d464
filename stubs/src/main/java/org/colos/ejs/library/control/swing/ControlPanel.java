/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a panel of a view, with layouts "border", "HBOX" and "GRID:rows,cols,hgap,vgap".
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Wraps a JPanel set by the layout, visible and borderType properties; a layout other than HBOX or
 * GRID:r,c,h,v gives BorderLayout, and each child is added, then the panel is revalidated.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "layout": panel.setLayout(layout(panel, _value)); break;
      case "visible": panel.setVisible(toBoolean(_value)); break;
      case "borderType":
        panel.setBorder("LOWERED_ETCHED".equals(_value) ? BorderFactory.createEtchedBorder(EtchedBorder.LOWERED) : null);
        break;
      default:
    }
  }

  @Override
  protected void addChild(ControlElement _child) {
    super.addChild(_child);
    panel.revalidate();
  }

  static LayoutManager layout(Container _container, Object _value) {
    String layout = _value.toString().toUpperCase();
    if (layout.equals("HBOX")) return new BoxLayout(_container, BoxLayout.X_AXIS);
    if (!layout.startsWith("GRID:")) return new BorderLayout();
    int[] grid = toInts(layout.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }
}
