/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library;

import java.awt.Window;

/**
 * The base of a model: the simulation runs it through the hooks that the model writes.
 */
public abstract class Model {
  /** The arguments the model was started with */
  public String[] __theArguments = null;
  /** The applet that runs the model, or null */
  public LauncherApplet __theApplet = null;

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  /** Sets the model and the view back to their start */
  public void _reset() {
    _getSimulation().reset();
  }

  /** Runs the initialization again and shows its result */
  public void _initialize() {
    _initializeModel();
    _getSimulation().updateAfterModelAction();
  }

  /** Ends the model: frees its memory and closes its windows */
  public void _onExit() {
    _freeMemory();
    for (String window : _getSimulation().getWindowsList()) {
      ((Window) _getView().getElement(window).getObject()).dispose();
    }
  }

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }
}
