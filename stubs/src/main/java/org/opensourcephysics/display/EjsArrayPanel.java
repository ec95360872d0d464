/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a table that shows and edits a double[][]. An edit fires the property "data" with a new
 * array holding the change.
 */
package org.opensourcephysics.display;

import java.util.Arrays;

public class EjsArrayPanel extends DataPanel {

  public EjsArrayPanel() { editable = true; }

  public void setData(double[][] _data) {
    synchronized (rows) {
      rows.clear();
      rows.addAll(Arrays.asList(_data));
    }
    changed();
  }

  @Override
  protected void edit(int _row, int _column, Object _value) {
    double number;
    try { number = _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(_value.toString().trim()); }
    catch (NumberFormatException exc) { return; }
    double[][] data;
    synchronized (rows) {
      data = new double[rows.size()][];
      for (int i = 0; i < data.length; i++) data[i] = rows.get(i).clone();
    }
    if (_row >= data.length || _column >= data[_row].length) return;
    data[_row][_column] = number;
    setData(data);
    firePropertyChange("data", null, data);
  }
}
