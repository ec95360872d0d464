/*
 * Drives the model through its Swing view on the event thread, as a user would: sliders, check
 * boxes, table edits, text entry and mouse drags on the drawing panel, each followed by asserts on
 * model fields and view elements. Each test gets a fresh model and view from start, and stop
 * disposes its windows. The last two tests set the laser and the caps directly and rerun the
 * update, to check total internal reflection and the stops on the trace.
 */
package users.ntnu.fkh.polygonraysn_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.security.Permission;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableModel;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The program's jobs, driven through its view as a user would, and the rules they rest on. */
public class polygonraysnTest {
  private static final double EPS = 1e-9;
  private polygonraysn model;
  private polygonraysnView view;

  interface Job { void run() throws Exception; }

  static void edt(Job _job) throws Exception {
    // invokeAndWait blocks until the job has run on the event thread; checked exceptions are
    // wrapped so a failure inside still fails the test, and an empty job waits for work queued
    // there earlier.
    SwingUtilities.invokeAndWait(() -> {
      try { _job.run(); }
      catch (Exception exc) { throw new RuntimeException(exc); }
    });
  }

  @Before
  public void start() throws Exception {
    model = new polygonraysn(null, null, null, null, new String[0], true);
    view = model._view;
    // Gives the panel a fixed size so xToPix and yToPix map world units to pixels for the mouse
    // events.
    edt(() -> view.drawingPanel.setSize(500, 400));
  }

  @After
  public void stop() throws Exception {
    edt(() -> model._onExit());
  }

  private void slide(JSliderDouble _slider, double _value) throws Exception {
    edt(() -> _slider.setDoubleValue(_value));
  }

  /** A press at (x0,y0), a drag to (x1,y1) and a release, in world units, on the drawing panel. */
  private void drag(double _x0, double _y0, double _x1, double _y1) throws Exception {
    DrawingPanel2D panel = view.drawingPanel;
    edt(() -> {
      mouse(panel, MouseEvent.MOUSE_PRESSED, _x0, _y0);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, _x1, _y1);
      mouse(panel, MouseEvent.MOUSE_RELEASED, _x1, _y1);
    });
  }

  private static void mouse(DrawingPanel2D _panel, int _id, double _x, double _y) {
    // Button-1 events at the pixel of the world point, sent straight to the panel's listeners.
    _panel.dispatchEvent(new MouseEvent(_panel, _id, 0L, InputEvent.BUTTON1_DOWN_MASK, _panel.xToPix(_x),
        _panel.yToPix(_y), 1, false, MouseEvent.BUTTON1));
  }

  private static String title(JSliderDouble _slider) { return ((TitledBorder) _slider.getBorder()).getTitle(); }

  private void assertRegular(int _n) {
    assertEquals(_n, model.px.length);
    assertEquals(_n, model.pxy.length);
    for (int i = 0; i < _n; i++) assertEquals(model.R, Math.hypot(model.px[i] - model.xp, model.py[i] - model.yp), 1e-6);
  }

  private void assertTraced() {
    // More than one segment means the laser hit the glass and split.
    assertTrue(model.ns > 1);
    assertEquals("rays=" + model.ns, model.msg);
    assertEquals(model.msg, view.text.text);
    assertEquals(model.ns, view.segmentSet.n);
  }

  // --- The jobs

  @Test
  public void startShowsTheHexagonTheLaserTheRaysAndTheDialog() {
    assertRegular(6);
    assertEquals(-90, model.xs, EPS);
    assertEquals(20, model.ys, EPS);
    assertEquals(0, model.ca, EPS);
    assertTraced();
    assertEquals("Frame", ((JFrame) view.drawingFrame).getTitle());
    assertTrue(view.drawingFrame.isVisible() && view.dialog.isVisible());
    assertEquals("N=6", title(view.sliderN));
    assertEquals("rotate=0 degree", title(view.sliderrc));
    assertEquals("index of refraction=1.500", title(view.slider2));
    assertEquals("Imin=0.010", title(view.slider));
    assertEquals("Intensity", view.tabbedPanel.getTitleAt(0));
    assertEquals("Polygons", view.tabbedPanel.getTitleAt(1));
  }

  @Test
  public void sliderNGivesThePolygonNSides() throws Exception {
    slide(view.sliderN, 8);
    assertEquals(8, model.n);
    assertRegular(8);
    assertEquals(8, view.shapeSet.n);
    assertEquals("N=8", title(view.sliderN));
    assertTraced();
    slide(view.sliderN, 31);
    edt(() -> view.sliderN.getActionMap().get("positiveBlockIncrement") // the Page Up key
        .actionPerformed(new ActionEvent(view.sliderN, ActionEvent.ACTION_PERFORMED, "")));
    // n ends at 32, which is n0, the size of the normal arrays.
    assertEquals(32, model.n);
    assertRegular(32);
  }

  @Test
  public void rotateSliderTurnsTheRegularPolygon() throws Exception {
    slide(view.sliderrc, 30);
    assertEquals(30, model.rca);
    assertRegular(6);
    // atan2(x, y) measures from +y, matching regularPolygon's sin for x and cos for y, so corner 0
    // sits at 30°.
    assertEquals(30, Math.toDegrees(Math.atan2(model.px[0] - model.xp, model.py[0] - model.yp)), 1e-6);
    assertTrue(view.sliderrc.isEnabled());
  }

  @Test
  public void indexSliderRetracesWithTheNewIndex() throws Exception {
    slide(view.slider2, 1.8);
    assertEquals(1.8, model.index, EPS);
    // The laser at y = 20 meets the hexagon's vertical left edge straight on: ((1 - 1.8)/(1 +
    // 1.8))² ≈ 0.0816.
    assertEquals(Math.pow(0.8 / 2.8, 2), model.rows[1], 1e-9); // straight onto glass of index 1.8
  }

  @Test
  public void iminSliderStopsWeakRays() throws Exception {
    int before = model.ns;
    slide(view.slider, 0.05);
    assertEquals(0.05, model.Imin, EPS);
    // addRay refuses any ray below Imin, so the count drops and every kept intensity is at least
    // 0.05.
    assertTrue(model.ns < before);
    for (int i = 0; i < model.ns; i++) assertTrue(model.I[i] >= 0.05);
  }

  @Test
  public void showAllDrawsEveryRayOpaque() throws Exception {
    // Segment 1 carries only part of the light, so its alpha is under 255.
    assertTrue(model.clr[1].getAlpha() < 255);
    edt(() -> view.checkBox.doClick());
    assertTrue(model.showall);
    for (int i = 0; i < model.ns; i++) assertEquals(255, view.segmentSet.colors[i].getAlpha());
    edt(() -> view.checkBox.doClick());
    // Color's float alpha is scaled to 0..255 and rounded.
    assertEquals(Math.round(model.I[1] * 255), model.clr[1].getAlpha());
  }

  @Test
  public void dragModeMovesTheWholePolygon() throws Exception {
    double[] px = model.px.clone();
    // Without drag mode a press at the centre moves nothing.
    drag(0, 0, 10, 0);
    assertEquals(px[0], model.px[0], EPS);
    edt(() -> view.checkBox2.doClick());
    drag(0, 0, 10, 0);
    double moved = model.px[0] - px[0];
    // The 0.5 tolerance allows for pixel rounding of the mouse position.
    assertEquals(10, moved, 0.5);
    for (int i = 0; i < 6; i++) assertEquals(px[i] + moved, model.px[i], 1e-6);
    assertEquals(moved, model.xp, 1e-6);
    assertEquals(0, model.pdx, EPS);
    assertEquals(px[2] + moved, model.pxy[2][0], 1e-6);
  }

  @Test
  public void draggingACornerReshapesUnderTheConvexCheck() throws Exception {
    double x1 = model.px[1], y1 = model.py[1];
    // Corner 1 of the hexagon, at (43.30,25), is grabbed and moved by (10,5).
    drag(x1, y1, x1 + 10, y1 + 5);
    assertEquals(1, model.dragid);
    assertEquals(x1 + 10, model.px[1], 0.5);
    assertEquals(model.px[1], model.pxy[1][0], EPS);
    assertFalse(model.nmode);
    assertFalse(view.sliderrc.isEnabled());
    double x2 = model.px[1], y2 = model.py[1];
    // Corner 1 at the centre would be a reflex corner, so the check restores it from pxy.
    drag(x2, y2, 0, 0); // the centre: not convex, undone
    assertEquals(x2, model.px[1], EPS);
    assertEquals(y2, model.py[1], EPS);
    edt(() -> view.checkBox3.doClick());
    assertFalse(model.checkit);
    // With checkit cleared the same move is kept.
    drag(x2, y2, 0, 0);
    assertEquals(0, model.px[1], 0.5);
    assertEquals(model.px[1], model.pxy[1][0], EPS);
  }

  @Test
  public void showNormShowsOutwardNormalsForEitherCornerOrder() throws Exception {
    assertFalse(view.segmentSetNorm.visible);
    edt(() -> view.checkBox5.doClick());
    assertTrue(model.showN && view.segmentSetNorm.visible);
    assertOutwardNormals();
    // Swapping i with 5 - i for i = 0..2 reverses the order to counterclockwise; orientation flips
    // o, so the normals must still point out.
    for (int i = 0; i < 3; i++) { // counterclockwise corners
      double x = model.px[i], y = model.py[i];
      model.px[i] = model.px[5 - i]; model.py[i] = model.py[5 - i];
      model.px[5 - i] = x; model.py[5 - i] = y;
    }
    edt(() -> model._simulation.updateAfterModelAction());
    assertOutwardNormals();
  }

  private void assertOutwardNormals() {
    assertEquals(model.n, model.ncount);
    for (int i = 0; i < model.n; i++) {
      int j = (i + 1) % model.n;
      assertEquals((model.px[i] + model.px[j]) / 2, model.nx2[i], 1e-9);
      assertEquals(model.nd, Math.hypot(model.ndx[i], model.ndy[i]), 1e-9);
      // Outward means a positive dot product with the offset from the centre to the edge's
      // midpoint.
      assertTrue((model.nx2[i] - model.xp) * model.ndx[i] + (model.ny2[i] - model.yp) * model.ndy[i] > 0);
    }
  }

  @Test
  public void draggingTheArrowMovesAndTurnsTheLaser() throws Exception {
    // The tail moves from (-90,20) to about (-80,10) while the direction (20,0) is kept.
    drag(-90, 20, -80, 10); // the tail
    assertEquals(-80, model.xs, 0.5);
    assertEquals(10, model.ys, 0.5);
    assertEquals(20, model.dxs, EPS);
    assertEquals(String.format("pointerX=%.2f", model.xs), view.bar.getString());
    assertEquals(String.format("pointerY=%.2f", model.ys), view.bar2.getString());
    double hx = model.xs + model.dxs, hy = model.ys + model.dys;
    // The head moves from (-60,10) to (-60,30), giving direction (20,20), so ca ≈ 45 and d ≈
    // 28.28.
    drag(hx, hy, hx, hy + 20); // the head
    assertEquals(Math.toDegrees(Math.atan2(model.dys, model.dxs)), model.ca, EPS);
    assertEquals(45, model.ca, 2);
    assertEquals(Math.hypot(model.dxs, model.dys), model.d, EPS);
    assertEquals(model.ca, view.sliderc.getDoubleValue(), EPS);
    assertEquals(model.ca, Double.parseDouble(view.field.getText()), 1e-3);
  }

  @Test
  public void angleSliderAndFieldTurnTheLaser() throws Exception {
    slide(view.sliderc, 30);
    // d = 20 is kept: 30° gives (17.32, 10).
    assertEquals(20 * Math.cos(Math.PI / 6), model.dxs, 1e-6);
    assertEquals(10, model.dys, 1e-6);
    edt(() -> { view.field.setText("-20"); view.field.postActionEvent(); });
    assertEquals(-20, model.ca, EPS);
    assertEquals(20 * Math.sin(Math.toRadians(-20)), model.dys, 1e-9);
    assertEquals(-20, view.sliderc.getDoubleValue(), EPS);
    // Text that is no number leaves ca at -20, and the field's background is expected to differ
    // from white.
    edt(() -> { view.field.setText("ten"); view.field.postActionEvent(); });
    assertEquals(-20, model.ca, EPS);
    assertNotEquals(java.awt.Color.WHITE, view.field.getBackground());
  }

  @Test
  public void intensityTableAddsARowForEachNewLaserAngle() throws Exception {
    TableModel table = view.dataTable.getTable().getModel();
    // Lets the row appended on the event thread land before the count is read.
    edt(() -> { });
    assertEquals(1, table.getRowCount());
    assertEquals("0.0", table.getValueAt(0, 1));
    // Straight onto glass of index 1.5: ((1 - 1.5)/2.5)² = 0.04 reflected, 0.96 transmitted.
    assertEquals("0.040", table.getValueAt(0, 2)); // straight onto glass of index 1.5
    assertEquals("0.960", table.getValueAt(0, 3));
    // 6.2 still gives six sides, so trace and row repeat, and the test expects no second row.
    slide(view.sliderN, 6.2); // the same angle and hit: no new row
    edt(() -> { });
    assertEquals(1, table.getRowCount());
    slide(view.sliderc, 10);
    edt(() -> { });
    assertEquals(2, table.getRowCount());
    assertEquals("10.0", table.getValueAt(1, 1));
    assertEquals(1, model.rows[1] + model.rows[2], EPS);
    // Straight up from (-90,20) the laser misses the hexagon, so rows stays empty and update
    // appends nothing.
    slide(view.sliderc, 90); // hits nothing: no row
    edt(() -> { });
    assertEquals(2, table.getRowCount());
  }

  @Test
  public void polygonsTableEditsMoveCornersUnderTheConvexCheck() throws Exception {
    TableModel table = view.arrayPanel.getTable().getModel();
    // Corner 4 starts at (-43.30,-25); moving its x to -60 keeps the hexagon convex.
    edt(() -> table.setValueAt("-60", 4, 1));
    assertEquals(-60, model.px[4], EPS);
    assertFalse(model.nmode);
    // Corner 4 at (0,-25) lies inside the line from corner 3 (0,-50) to corner 5 (-43.30,25), a
    // reflex corner.
    edt(() -> table.setValueAt("0", 4, 1)); // not convex: refused
    assertEquals(-60, model.px[4], EPS);
    assertEquals(-60, model.pxy[4][0], EPS);
  }

  @Test
  public void tableBoxAndClosingTheDialogHideIt() throws Exception {
    edt(() -> view.checkBox4.doClick());
    assertFalse(model.showcontrol || view.dialog.isVisible());
    edt(() -> view.checkBox4.doClick());
    assertTrue(view.dialog.isVisible());
    edt(() -> view.dialog.dispatchEvent(new WindowEvent(view.dialog, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.showcontrol || view.dialog.isVisible() || view.checkBox4.isSelected());
  }

  @Test
  public void resetButtonBringsBackTheInitialState() throws Exception {
    slide(view.sliderN, 9);
    slide(view.sliderc, 30);
    edt(() -> view.resetButton.doClick());
    assertRegular(6);
    assertEquals(0, model.ca, EPS);
    assertEquals(0, model.dys, EPS);
    assertTrue(model.nmode);
    edt(() -> { });
    assertEquals(1, view.dataTable.getTable().getRowCount());
  }

  @Test
  public void closingTheFrameRunsOnExitAndEndsTheProgram() throws Exception {
    // The manager allows everything but exit, which it turns into an exception, so System.exit
    // from the closing frame reaches this test.
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission _permission) { }
      @Override public void checkExit(int _status) { throw new SecurityException("exit " + _status); }
    });
    try {
      view.drawingFrame.dispatchEvent(new WindowEvent((JFrame) view.drawingFrame, WindowEvent.WINDOW_CLOSING));
      fail("the program did not end");
    }
    catch (SecurityException exc) {
      assertEquals("exit 0", exc.getMessage());
    }
    finally {
      // Removed in finally so later tests run without it.
      System.setSecurityManager(null);
    }
    assertFalse(view.drawingFrame.isDisplayable() || view.dialog.isDisplayable());
  }

  // --- The rules of the trace

  @Test
  public void totalInternalReflectionInsideTheGlassPastTheCriticalAngle() throws Exception {
    slide(view.sliderN, 4);
    // Corners at 45°, 135°, ... with R = 50 give sides at x = ±50·sin45° = ±35.36.
    slide(view.sliderrc, 45); // a square with vertical sides at x = +-35.4
    // From (0,-30) inside the glass at 50° from +x, the ray meets the right side at y ≈ 12.1,
    // before the top.
    trace(0, -30, 50);
    // The critical angle for 1.5 to 1 is asin(1/1.5) = 41.8°, so Rs = 1 and segment 1, the
    // reflection, keeps all the light.
    assertEquals(1, model.I[1], EPS); // 50 degrees > 41.8: all reflected, nothing leaves there
    assertFalse(model.cx[2] == model.cx[1] && model.cy[2] == model.cy[1]);
    trace(0, -30, 30);
    // At 30°, 1.5·sin30° = 0.75 ≤ 1, so part of the light leaves and the reflection is weaker.
    assertTrue(model.I[1] < 1);
  }

  private void trace(double _xs, double _ys, double _degrees) throws Exception {
    model.xs = _xs;
    model.ys = _ys;
    model.dxs = Math.cos(Math.toRadians(_degrees));
    model.dys = Math.sin(Math.toRadians(_degrees));
    // Fields set directly bypass the handlers, so the update is run by hand.
    edt(() -> model._simulation.updateAfterModelAction());
  }

  @Test
  public void hitAndSegmentCapsStopTheTrace() throws Exception {
    model.nt0 = 1;
    edt(() -> model._simulation.updateAfterModelAction());
    // With nt0 = 1 the laser's children carry one hit and are refused, leaving only the laser.
    assertEquals(1, model.ns);
    model.nt0 = 3;
    edt(() -> model._simulation.updateAfterModelAction());
    for (int i = 0; i < model.ns; i++) assertTrue(model.ids[i] < 3);
    assertTrue(model.ns > 3);
    model.maxnt = 3;
    edt(() -> model._simulation.updateAfterModelAction());
    // maxnt = 3 stops addRay at three segments, while the arrays keep their size of 200 from
    // reset.
    assertEquals(3, model.ns);
  }
}
