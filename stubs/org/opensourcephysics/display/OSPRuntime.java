/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings of the running program.
 */
public class OSPRuntime {
  /** True when the program runs as an applet */
  public static boolean appletMode = false;
  /** Whether a translator tool is to be loaded: none is part of this project */
  public static boolean loadTranslatorTool = true;
  /** Whether an export tool is to be loaded: none is part of this project */
  public static boolean loadExportTool = true;

  /** Whether a launcher of several programs runs this one: never here */
  public static boolean isLauncherMode() {
    return false;
  }

  /** Sets the installed look and feel of that name or class, its windows decorated or not */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
          JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
        } catch (Exception exc) {
          exc.printStackTrace();
        }
        return;
      }
    }
    // OSP's own keys, such as SYSTEM or CROSS_PLATFORM, end here in this stub.
    System.err.println("Look and feel not installed: " + name);
  }
}
