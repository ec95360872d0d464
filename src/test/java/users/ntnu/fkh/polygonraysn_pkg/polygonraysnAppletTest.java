package users.ntnu.fkh.polygonraysn_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The applet launcher in a host frame, as a browser runs it. */
public class polygonraysnAppletTest {

  static class Applet extends polygonraysnApplet {
    polygonraysn model() { return (polygonraysn) _model; }
  }

  static boolean holds(Container _container, Class<?> _type) {
    for (Component component : _container.getComponents()) {
      if (_type.isInstance(component) || component instanceof Container && holds((Container) component, _type)) return true;
    }
    return false;
  }

  @Test
  public void appletShowsTheDrawingResetsInitializesAndStops() throws Exception {
    Applet applet = new Applet();
    URL codebase = new File(".").toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String _name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int _width, int _height) { }
    });
    JFrame host = new JFrame();
    host.add(applet);
    applet.init();
    polygonraysn model = applet.model();
    assertTrue(holds(applet.getContentPane(), DrawingPanel2D.class));
    assertFalse(model._view.drawingFrame.isVisible());
    assertTrue(model._view.dialog.isVisible());

    polygonraysnTest.edt(() -> model._view.sliderN.setDoubleValue(9));
    polygonraysnTest.edt(() -> model._view.arrayPanel.getTable().getModel().setValueAt("60", 2, 1));
    assertEquals(60, model.px[2], 1e-9);
    polygonraysnTest.edt(() -> applet._initialize());
    assertEquals(9, model.n);
    assertEquals(model.R, Math.hypot(model.px[2] - model.xp, model.py[2] - model.yp), 1e-6);
    polygonraysnTest.edt(() -> applet._reset());
    assertEquals(6, model.n);

    polygonraysnTest.edt(() -> applet.stop());
    assertFalse(model._view.dialog.isDisplayable());
    host.dispose();
  }
}
