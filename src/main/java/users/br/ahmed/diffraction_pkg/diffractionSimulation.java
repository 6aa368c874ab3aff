package users.br.ahmed.diffraction_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

/**
 * An EJS simulation to run the model in the Easy Java Simulations simulation engine
 */

class diffractionSimulation extends Simulation {

  /**
   * diffractionSimulation Constructor
   * @param _model the model
   * @param _windowName the window whose content goes into _aFrame
   * @param _aFrame a frame where the visualization will go
   * @param _aCodeBase the applet codebase
   * @param _reset if true sets autoplay off before resetting
   */
  public diffractionSimulation(diffraction _model, String _windowName, Frame _aFrame, URL _aCodeBase, boolean _reset) {
    if (OSPRuntime.appletMode) {
      translatorUtil = new TranslatorUtil(); // applet utility
    } else {
      translatorUtil = new TranslatorUtilClass(this); // full utility that includes a tool to add new languages
    }
    videoUtil = new VideoUtilClass(); // full utility including a tool to write video clips
    // determine whether running under EJS
    try { 
      // Only the exact value "true" counts here, while _common_initialization treats any non-null
      // "osp_ejs" as running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _e) {
      setUnderEjs(false);
    }
    setCodebase(_aCodeBase);
    setModel(_model);
    // The back-reference is set before the view is built because the view constructor receives
    // this simulation.
    _model._simulation = this;
    // The same view object is stored in the model and in the simulation.
    setView(_model._view = new diffractionView(this,_windowName,_aFrame));
    // Let the applet capture the main window
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // The order differs on purpose: with _reset autoplay is off before reset runs; otherwise reset
    // runs first and autoplay is turned off afterwards.
    if (_reset) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
  }

  public List<String> getWindowsList() {
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("Frame");
    return windowsList;
  }

  public String getMainWindow() {
    return "Frame";
  }


  protected void setViewLocale() {
    // Title and size go through translateString, so a translation can override them; the default
    // size is 627 by 379.
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame")).setProperty("size",translateString("View.Frame.size","\"627,379\""));
    getView().getElement("Panel");
    getView().getElement("Panel2");
    getView().getElement("SliderN");
    getView().getElement("SliderA");
    getView().getElement("Sliderd");
    getView().getElement("Sliderlambda");
    getView().getElement("DrawingPanel");
    getView().getElement("GridPlot");
    getView().getElement("GridPlot22");
    getView().getElement("Polygon2");
    getView().getElement("Polygon");
    getView().getElement("SliderYscale");
    getView().getElement("Panel3");
    getView().getElement("SliderXscale");
    getView().getElement("Ctrace");
    getView().getElement("reset").setProperty("image",translateString("View.reset.image","\"_data/reset1.gif\"")).setProperty("size",translateString("View.reset.size","\"90,35\""));
    super.setViewLocale();
  }

  public LauncherApplet initEmersion() {
    LauncherApplet mApplet = super.initEmersion();
    String eMersionURL = (mApplet==null) ? null : mApplet.getParameter("eMersionURL");
    // An eMersion connection is made only for an applet that supplies an "eMersionURL" parameter.
    if (eMersionURL != null) { // check whether it is running under an eMersion URL
      eMersion = new EmersionConnection(mApplet,this);
    }
    return mApplet;
  }
}
