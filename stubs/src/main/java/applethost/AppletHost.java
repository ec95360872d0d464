/*
 * Stand-in for the browser: no applet host (browser plug-in) runs here, so this short example
 * does the browser's part and no more. It puts the applet named by the first argument in a
 * window, gives it a codebase (the working folder), calls init() and start(), and calls stop()
 * when the window closes.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost {

  public static void main(String[] _args) throws Exception {
    final Applet applet = (Applet) Class.forName(_args[0]).getDeclaredConstructor().newInstance();
    final URL codebase = new File(".").getAbsoluteFile().toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String _name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int _width, int _height) { }
    });
    final JFrame frame = new JFrame(_args[0]);
    frame.add(applet);
    frame.setSize(600, 600);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      // Only stop() runs on closing; a browser follows it with destroy().
      public void windowClosing(WindowEvent _event) { applet.stop(); }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
