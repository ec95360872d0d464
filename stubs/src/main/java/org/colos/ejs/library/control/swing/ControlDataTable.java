/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a table of the rows the model appends; reset and initialize clear it.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DataPanel;

public class ControlDataTable extends ControlElement {
  private final DataPanel table = new DataPanel();

  @Override
  public Object getObject() { return table; }

  @Override
  protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "maxPoints": table.setMaxPoints((int) toDouble(_value)); break;
      case "norepeat": table.setNorepeat(toBoolean(_value)); break;
      case "showRowNumber": table.setShowRowNumber(toBoolean(_value)); break;
      case "columnNames": table.setColumnNames((String[]) _value); break;
      case "columnFormat": table.setColumnFormat((String[]) _value); break;
      default:
    }
  }

  @Override
  public void reset() { table.clearData(); }

  @Override
  public void initialize() { table.clearData(); }
}
