/*
 * Starts the applet through AppletHost, which builds it by reflection, and checks that its content
 * holds the drawing, that the view's frame stays hidden while the dialog shows, that _initialize
 * and _reset rebuild the polygon, and that stop disposes the dialog.
 */
package users.ntnu.fkh.polygonraysn_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

/** The applet launcher, run by the host that stands in for the browser. */
public class polygonraysnAppletTest {

  public static class HostedApplet extends polygonraysnApplet {
    static HostedApplet last;

    /**
     * The host creates the applet by reflection, so the constructor stores it where the test can
     * reach it.
     */
    public HostedApplet() { last = this; }

    polygonraysn model() { return (polygonraysn) _model; }
  }

  /**
   * Searches the component tree depth first for a component of the given type.
   */
  static boolean holds(Container _container, Class<?> _type) {
    for (Component component : _container.getComponents()) {
      if (_type.isInstance(component) || component instanceof Container && holds((Container) component, _type)) return true;
    }
    return false;
  }

  @Test
  public void appletShowsTheDrawingResetsInitializesAndStops() throws Exception {
    AppletHost.main(new String[] { HostedApplet.class.getName() });
    HostedApplet applet = HostedApplet.last;
    polygonraysn model = applet.model();
    assertTrue(holds(applet.getContentPane(), DrawingPanel2D.class));
    assertFalse(model._view.drawingFrame.isVisible());
    assertTrue(model._view.dialog.isVisible());

    polygonraysnTest.edt(() -> model._view.sliderN.setDoubleValue(9));
    // Row 2, column 1 of the Polygons table is corner 2's x; the nine-sided polygon stays convex,
    // so the edit is kept.
    polygonraysnTest.edt(() -> model._view.arrayPanel.getTable().getModel().setValueAt("60", 2, 1));
    assertEquals(60, model.px[2], 1e-9);
    // _initialize rebuilds the regular polygon, putting corner 2 back at radius R.
    polygonraysnTest.edt(() -> applet._initialize());
    assertEquals(9, model.n);
    assertEquals(model.R, Math.hypot(model.px[2] - model.xp, model.py[2] - model.yp), 1e-6);
    polygonraysnTest.edt(() -> applet._reset());
    assertEquals(6, model.n);

    polygonraysnTest.edt(() -> applet.stop());
    assertFalse(model._view.dialog.isDisplayable());
    SwingUtilities.getWindowAncestor(applet).dispose();
  }
}
