package users.br.ahmed.diffraction_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An applet to run the model
 */
public class diffractionApplet extends LauncherApplet {

 /**
  * Static constructor
  */
  static {
    // The translator tool is loaded only when not running as an applet.
    OSPRuntime.loadTranslatorTool = !OSPRuntime.appletMode;  // If not applet translator then load tool
    OSPRuntime.loadExportTool = false;                       // Disable the export tool right now
  }

  /**
   * Basic constructor
   */
  public diffractionApplet() {
    super();
  }

  /**
   * Initializes the applet
   */
  public void init() {
    super.init();
    // The model directory is searched inside the applet archive, relative to the codebase URL, and
    // as a plain relative path.
    ResourceLoader.addAppletSearchPath("/users/br/ahmed/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/br/ahmed/");
    ResourceLoader.addSearchPath("users/br/ahmed/");
    // Create the model, attached to the parent frame when there is one
    if ((this.getParentFrame()!=null)&&(this.getParentFrame() instanceof Frame)) {
      // With a parent frame the view's window "Frame" is embedded in it; otherwise the view gets no
      // frame and no window name.
      _model = new diffraction("Frame",(Frame)this.getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new diffraction(null,null,this.getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs after the model exists, because the eMersion connection is built on this simulation and
    // the applet's parameters.
    _simulation.initEmersion();
  }

//------------------------
//--- Applet Controls
//------------------------

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }

  public void stop() {
    _model._onExit();
  }
}
