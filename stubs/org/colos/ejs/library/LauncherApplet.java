/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.display.OSPRuntime;

/**
 * An applet that runs a model.
 */
@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
  static {
    OSPRuntime.appletMode = true;
  }

  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The window that holds the applet, or null */
  public Window getParentFrame() {
    return SwingUtilities.getWindowAncestor(this);
  }

  /** Shows the content of the model's window of that name inside the applet instead */
  public void captureWindow(Model model, String windowName) {
    ControlFrame window = (ControlFrame) model._getView().getElement(windowName);
    getContentPane().add(window.embed(), BorderLayout.CENTER);
  }
}
