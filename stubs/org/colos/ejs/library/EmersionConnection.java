/*
 * Plain stand-in for the simulation library's link to an eMersion server: no such server exists
 * here, so it connects to nothing.
 */
package org.colos.ejs.library;

public class EmersionConnection {
  public EmersionConnection(LauncherApplet applet, Simulation simulation) {
  }
}
