import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import users.br.ahmed.diffraction_pkg.diffraction;
import users.br.ahmed.diffraction_pkg.diffractionApplet;

/**
 * Does a browser's part for the applet, and no more: a window of the applet's size, the code base
 * and the parameters (name=value arguments), then init() and start(); closing the window calls
 * stop() and destroy().
 * Run: java -cp target/classes examples/AppletHost.java [eMersionURL=...]
 */
@SuppressWarnings({ "deprecation", "removal" })
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    // Each argument must hold an '='; one without it makes substring throw. The split is at the
    // first '=', so a value may hold more, and a repeated name keeps its last value.
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    // The folder or jar that the applet class was loaded from serves as both the document base and
    // the code base.
    URL codebase = diffractionApplet.class.getProtectionDomain().getCodeSource().getLocation();
    diffractionApplet applet = new diffractionApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("diffractionApplet");
    applet.setPreferredSize(diffraction._getEjsAppletDimension());
    frame.add(applet);
    frame.pack();
    // The window closes only through the listener below, which stops and destroys the applet
    // first.
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        frame.dispose();
        System.exit(0);
      }
    });
    // The frame was packed to the applet's preferred size before init fills the applet. It shows
    // only after start.
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
