/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Joins a model and its view. There is no play loop: the model changes only when a control, a
 * reset or an initialization asks for it.
 */
public abstract class Simulation {
  public TranslatorUtil translatorUtil = null;
  public VideoUtilClass videoUtil = null;
  /** The link to an eMersion server, when the applet names one */
  public EmersionConnection eMersion = null;
  private Model model = null;
  private View view = null;

  /** The library's configuration folder: this replacement reads nothing from it */
  public static void setPathToLibrary(String path) {
  }

  /** Whether the authoring tool runs the simulation: nothing here depends on it */
  public void setUnderEjs(boolean underEjs) {
  }

  /** Resources are looked for at the code base too */
  public void setCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  /** Keeps the view and sets its texts in the simulation's language */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  /** Sets the view's texts: the subclass names them, nothing more is set here */
  protected void setViewLocale() {
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translate(key, defaultValue);
  }

  /** No play loop: the rate is not used */
  public void setFPS(int framesPerSecond) {
  }

  /** No play loop: the steps per display are not used */
  public void setStepsPerDisplay(int steps) {
  }

  /** No play loop: the simulation never starts playing by itself */
  public void setAutoplay(boolean autoplay) {
  }

  /** No play loop: the simulation never plays */
  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  /** The model reads its own arguments: none is left for the simulation */
  public void processArguments(String[] arguments) {
  }

  /** The applet that runs the model, or null */
  public LauncherApplet initEmersion() {
    return model._getApplet();
  }

  /** The names of the simulation's windows */
  public abstract List<String> getWindowsList();

  /** The name of the simulation's main window */
  public abstract String getMainWindow();

  /** Sets the model and the view back to their start */
  public void reset() {
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._resetSolvers();
    updateAfterModelAction();
  }

  /** Runs the model's constraints and shows the result */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** A view variable has changed: the model reads it */
  public void apply(String variable) {
    view.read(variable);
  }
}
