/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a table that edits a double[][] variable; an edit of a cell is a user change.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.EjsArrayPanel;

public class ControlArrayPanel extends ControlElement {
  private final EjsArrayPanel table = new EjsArrayPanel();

  public ControlArrayPanel() {
    table.addPropertyChangeListener("data", _event -> {
      if (adjusting) return;
      variableChanged("data", _event.getNewValue());
      invokeActions("action");
    });
  }

  @Override
  public Object getObject() { return table; }

  @Override
  protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "data": table.setData((double[][]) _value); break;
      case "columnNames": table.setColumnNames((String[]) _value); break;
      case "showRowNumber": table.setShowRowNumber(toBoolean(_value)); break;
      default:
    }
  }
}
