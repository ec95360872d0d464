/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a table of rows of numbers. appendRow may be called from any thread.
 */
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

public class DataPanel extends JPanel {
  /** The rows shown; lock the list to go through it. */
  protected final List<double[]> rows = Collections.synchronizedList(new ArrayList<double[]>());
  protected boolean editable;
  private String[] names = {};
  private DecimalFormat[] formats = {};
  private boolean rowNumber, norepeat;
  private int maxPoints = Integer.MAX_VALUE, shownColumns = -1;
  private final AbstractTableModel model = new AbstractTableModel() {
    @Override
    public int getRowCount() { return rows.size(); }

    @Override
    public int getColumnCount() {
      int count = names.length;
      synchronized (rows) { for (double[] row : rows) count = Math.max(count, row.length); }
      return first() + count;
    }

    @Override
    public String getColumnName(int _column) {
      int i = _column - first();
      return i < 0 ? "row" : i < names.length ? names[i] : super.getColumnName(i);
    }

    @Override
    public Object getValueAt(int _row, int _column) {
      if (_column < first()) return _row;
      double[] row;
      synchronized (rows) {
        if (_row >= rows.size()) return null;
        row = rows.get(_row);
      }
      int i = _column - first();
      if (i >= row.length) return null;
      return i < formats.length ? formats[i].format(row[i]) : row[i];
    }

    @Override
    public boolean isCellEditable(int _row, int _column) { return editable && _column >= first(); }

    @Override
    public void setValueAt(Object _value, int _row, int _column) { edit(_row, _column - first(), _value); }
  };
  private final JTable table = new JTable(model);

  public DataPanel() {
    super(new BorderLayout());
    add(new JScrollPane(table));
  }

  public JTable getTable() { return table; }

  /** Adds a copy of the row, unless norepeat and it equals the last; keeps the last maxPoints. */
  public void appendRow(double[] _row) {
    synchronized (rows) {
      if (norepeat && !rows.isEmpty() && Arrays.equals(_row, rows.get(rows.size() - 1))) return;
      rows.add(_row.clone());
      while (rows.size() > maxPoints) rows.remove(0);
    }
    changed();
  }

  public void clearData() {
    rows.clear();
    changed();
  }

  public void setMaxPoints(int _maxPoints) { maxPoints = _maxPoints; }

  public void setNorepeat(boolean _norepeat) { norepeat = _norepeat; }

  public void setShowRowNumber(boolean _show) {
    rowNumber = _show;
    changed();
  }

  public void setColumnNames(String[] _names) {
    if (Arrays.equals(names, _names)) return;
    names = _names.clone();
    shownColumns = -1;
    changed();
  }

  /** DecimalFormat patterns, such as "0.000", one per column. */
  public void setColumnFormat(String[] _patterns) {
    DecimalFormat[] formats = new DecimalFormat[_patterns.length];
    for (int i = 0; i < formats.length; i++) formats[i] = new DecimalFormat(_patterns[i]);
    this.formats = formats;
    changed();
  }

  /** A user edit of a cell; the rows cannot be edited here. */
  protected void edit(int _row, int _column, Object _value) { }

  /** Tells the table, in Swing's thread, of new rows or columns. */
  protected void changed() {
    Runnable fire = () -> {
      int columns = model.getColumnCount();
      if (columns == shownColumns) model.fireTableDataChanged();
      else {
        shownColumns = columns;
        model.fireTableStructureChanged();
      }
    };
    if (SwingUtilities.isEventDispatchThread()) fire.run();
    else SwingUtilities.invokeLater(fire);
  }

  private int first() { return rowNumber ? 1 : 0; }
}
