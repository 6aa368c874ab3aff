package users.br.ahmed.diffraction_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * EJS Model class
 */

public class diffraction extends Model {
  
// ------------------------
// --- Fields and init
// ------------------------

  /** The reference to the simulation that owns this model */
  public diffractionSimulation _simulation = null;
  /** The reference to the view of the simulation */
  public diffractionView _view = null;
  /** A reference to the model itself */
  public diffraction _model = this;

  /** Returns the path to the EJS model file from which this class was built */
  public static String _getEjsModel() {
    // Path of the EJS source file this class was generated from; used by the library, not by this
    // model's own code.
    return "/users/br/ahmed/diffraction.xml";
  }

  /** Returns the directory of this model */
  public static String _getModelDirectory() {
    return "users/br/ahmed/";
  }

  /** Returns the starting dimension of the applet associated with this model */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(627, 402);
  }

  /** Returns the resources needed by this model */
  public static Set<String> _getEjsResources() {
    Set<String> paths = new HashSet<String>();
    paths.add("/_data/reset1.gif"); 
    return paths;
  }

  /** Common initialization: look and feel, resource paths and library path */
  public static boolean _common_initialization(String[] _theArguments) {
    // Different look-and-feel
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if (_theArguments != null) {
      // The value after "-_lookAndFeel" is read as its argument and skipped; the two decoration
      // flags only matter if a look and feel is also given.
      for (int i = 0; i < _theArguments.length; i++) {
        // --- Look and feel
        if (_theArguments[i].equals("-_lookAndFeel")) { _lookAndFeel = _theArguments[++i];
        } else if (_theArguments[i].equals("-_decorateWindows"))   { _decorateWindows = true;
        } else if (_theArguments[i].equals("-_doNotDecorateWindows")) { _decorateWindows = false;
        }
      }
    }
    // The look and feel is changed only when one was passed; otherwise the platform default stays.
    if (_lookAndFeel != null)
      OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    // Search for resources in the directory of this model
    ResourceLoader.addSearchPath(_getModelDirectory());
    // Check whether ejs is used
    boolean _lib = false;
    try {
      String _path = System.getProperty("osp_ejs");
      if (_path!=null) {
        Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
        _lib = true;
      }
    } catch (Exception _e) { _lib = false; }
    // Sets a specific screen where to open this simulation
    try {
      // A missing "screen" property makes parseInt throw NumberFormatException, which is
      // swallowed, so the default screen is kept.
      int _screen = Integer.parseInt(System.getProperty("screen")); // screen between 0 and ...
      EjsControl.setDefaultScreen(_screen);
    } catch (Exception _e) {  }
  // Try other path sources
   if (!_lib) Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
    return true;
  }

  // --------------------------------------------
  // Main method
  // --------------------------------------------

  public static void main(String[] _theArguments) {
    if (!_common_initialization(_theArguments)) {
      if (OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new diffraction(_theArguments);
  }

  public static JComponent getModelPane(String[] _theArguments, JFrame aFrame) {
    if (!_common_initialization(_theArguments)) return null;
    // Builds a full model and hands back only its "Frame" window component so it can be embedded
    // in aFrame.
    return (JComponent) new diffraction("Frame",aFrame,null,null,_theArguments,true)._getView().getComponent("Frame");
  }

  // --------------------------------------------
  // Constructor
  // --------------------------------------------

  /** Basic constructor */
  public diffraction() {
    this(null,null,null,null,null,false);
  }

  /** String constructor (used to launch the simulation from the command line or java plugin) */
  public diffraction(String[] _theArgumentStrings) {
    this(null,null,null,null,_theArgumentStrings,true);
  }

  /** Main constructor */
  public diffraction(String _windowName, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _theArguments, boolean _reset) {
// --- Capture the arguments
    __theArguments = _theArguments;
    __theApplet = _applet;
// --- Use '.' as the decimal separator
    NumberFormat _format = NumberFormat.getInstance();
    if (_format instanceof DecimalFormat) {
       DecimalFormatSymbols _symbols = ((DecimalFormat)_format).getDecimalFormatSymbols();
       _symbols.setDecimalSeparator('.');
       ((DecimalFormat)_format).setDecimalFormatSymbols(_symbols);
    }
  // Builds the simulation with window name, frame and codebase
    _simulation = new diffractionSimulation(this,_windowName,_frame,_codebase,_reset);
    _view = (diffractionView) _simulation.getView();
// --- Process the arguments
    _simulation.processArguments(_theArguments);
  }

  /** Returns the view */
  public View _getView() { 
    return _view;
  }
  /** Returns the associated simulation */
  public Simulation _getSimulation() { 
    return _simulation;
  }
  /** Returns the desired number of simulation steps per display cycle */
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

// ---------------------
// --- EJS defined ---
// ---------------------

  public void _resetModel() {
    // A reset turns both the initialization and the constraints pages back on, even if
    // _setPageEnabled turned them off.
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;
// Set initial values and reset all variables
    range = 200.0;
    // With range = 200, x spans -200..200 while y and z span -100..100.
    xmin = -(range);
    xmax = (range);
    ymin = -(range/2.0);
    ymax = (range/2.0);
    zmin = -(range/2.0);
    zmax = (range/2.0);
    t = 0.0;
    dt = 0.05;
    size = (range)/(40.0);
    um = 1.0E-06;
    l_play = "play";
    l_pause = "pause";
    l_reset = "reset";
    l_init = "initialize";
    l_intensity = "Intensity";
    l_slitwidth = "Slit Width=0 um";
    l_slitseparation = "Slit Separation=0 um";
    l_wavelength = "Wavelength=0.00 um";
    l_N = "N=0";
    label = "";
    nx = 1200;
    ny = 100;
    // Reallocated on every reset so the grid always matches the current nx by ny (1200 x 100).
    Intensity = new double[nx][ny];
    lambdar = 0.39997000000000005;
    a = 0.1;
    L = 1000.0;
    // With ymin = -100 and ymax = 100: spectrumy1 = -90 and spectrumy2 = -90 + 190 = 100, so the
    // curves rise 190 units at most.
    spectrumy = ymin;
    spectrumy1 = (ymin)+(0.1)*(ymax);
    spectrumy2 = (spectrumy1)+(1.9)*(ymax);
    // Only a starting value; _constraints1 replaces Imax and d from the slider values ar, dr and
    // N.
    Imax = ny;
    pi = Math.PI;
    XP = new double[nx];
    YP = new double[nx];
    YP2 = new double[nx];
    xscale = 10.0;
    yscale = 1.0;
    d = (10.0)*(a);
    N = 2;
    singleSlit = false;
    // ar and dr are in micrometres; _constraints1 converts them to metres.
    ar = 10.0;
    dr = 99.86734;
  }

  public void _initializeSolvers() {
  }

  public void _initializeModel() {
    // XP must be filled here before _constraints1 reads it.
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  public void _resetSolvers() {
    _external.resetIC();
  }

  public void _stepModel() {
  }

  public void _updateModel() {
    if (_isEnabled_constraints1) _constraints1();
  }

  public void _freeMemory() {
    // After this the arrays are null, so _constraints1 cannot run until a reset allocates them
    // again.
    Intensity = null;
    XP = null;
    YP = null;
    YP2 = null;
    // Remove memory references and call the garbage collector
    System.gc();
  }

  public String _externalInitCommand(String _appName) { return null; }

  public void _externalSetValues(boolean _success, ExternalApp _app) { }

  public void _externalGetValues(boolean _success, ExternalApp _app) { }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  // --------------------------------------------
  // Model variables
  // --------------------------------------------

  public double range = 200.0;
  public double xmin = -(range);
  public double xmax = (range);
  public double ymin = -(range/2.0);
  public double ymax = (range/2.0);
  public double zmin = -(range/2.0);
  public double zmax = (range/2.0);
  public double t = 0.0;
  public double dt = 0.05;
  public double size = (range)/(40.0);
  public double um = 1.0E-06;
  public String l_play = "play";
  public String l_pause = "pause";
  public String l_reset = "reset";
  public String l_init = "initialize";
  public String l_intensity = "Intensity";
  public String l_slitwidth = "Slit Width=0 um";
  public String l_slitseparation = "Slit Separation=0 um";
  public String l_wavelength = "Wavelength=0.00 um";
  public String l_N = "N=0";
  public String label = "";
  public int nx = 1200;
  public int ny = 100;
  public double[][] Intensity;
  public double lambda;
  public double lambdar = 0.39997000000000005;
  public double a = 0.1;
  public double L = 1000.0;
  /**
   * Field initializers run in textual order, so these derived values need range, ymin and ymax
   * declared above them.
   */
  public double spectrumy = ymin;
  public double spectrumy1 = (ymin)+(0.1)*(ymax);
  public double spectrumy2 = (spectrumy1)+(1.9)*(ymax);
  public double Imax = ny;
  public double pi = Math.PI;
  public double[] XP;
  public double[] YP;
  public double[] YP2;
  public double xscale = 10.0;
  public double yscale = 1.0;
  public double d = (10.0)*(a);
  public int N = 2;
  public boolean singleSlit = false;
  public double ar = 10.0;
  public double dr = 99.86734;

  // --------------------------------------------
  // Internal variables
  // --------------------------------------------

  static {
    ToolForData.setTool(new ToolForDataFull());
  }
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;


// --------------------------
// --- Model methods
// --------------------------

  public void _setPageEnabled(String _page, boolean _enabled) {
    boolean found = false;
// --- Enable/disable the pages
    // Page names must match exactly; an unknown name only prints a warning and changes nothing.
    if ("Init Page".equals(_page)) {
      found = true;
      _isEnabled_initialization1 = _enabled;
    }
    if ("Cons Page".equals(_page)) {
      found = true;
      _isEnabled_constraints1 = _enabled;
    }
// --- Report error if page not found
    if (!found) {
      System.out.println("_setPageEnabled() warning. Page not found: "+_page);
    }
  }

  public void _initialization1() {
    // Initializes the positions XP of the points on the screen
    double xspacing = (xmax - xmin) / ((nx - 1));
    for (int i = 0; i < nx; i++) {
      XP[i] = xmin + i * xspacing;
    }
  }

  public void _constraints1() {
    // Converts to metres: 0.39997 um becomes 3.9997e-7 m.
    lambda = (lambdar) * (um); // wavelength (lambdar is in um)
    // Written back to dr, so the separation is never below 1.2 slit widths: with ar = 10, dr is
    // raised to at least 12.
    if (dr < 1.2 * ar) {
      dr = 1.2 * ar;
    } // minimum required separation between two slits
    a = (ar) * (um); // width of single slit (ar is in um)
    d = (dr) * (um); // slit separation (dr is in um)
    if (N == 1) {
      singleSlit = true;
    } else {
      singleSlit = false;
    }
    // With a = 1e-5 m and N = 2: 1e-10 * 3e8 / 2 = 0.015.
    Imax = (a * a * 300000000) / (N); // maximum possible intensity
    double spectrumspan = (spectrumy2 - spectrumy1); // length of diffraction pattern
 		// Set positions and heights of bars of horizontal axis of spectrogram	
 		for (int i=0; i<nx; i++) {
      // x / sqrt(x^2 + L^2) is the sine of the angle to a screen point at distance L; at x = 200
      // it is 0.196, then divided by xscale = 10 gives 0.0196.
      double thet = (XP[i] / Math.sqrt(XP[i] * XP[i] + (L * L))) / xscale; // theta	
      double th = (pi * a * thet) / (lambda);
      double th2 = (pi * d * thet) / (lambda);
      double s = 0, s2 = 0;
      if (th == 0.0) {
        s = Imax;
        s2 = Imax;
      } else {
        s = (Math.sin(th) / th);
        if (singleSlit) {
          s2 = s;
        } else {
          // |sin(N x) / sin(x)| is at most N, so dividing by N keeps the interference factor
          // within -1..1.
          s2 = s * Math.sin(N * th2) / Math.sin(th2) / N;
        }
        // s2 is squared before s because both branches above built s2 from the unsquared s.
        s2 = s2 * s2;
        s = s * s;
      }
      for (int j=0; j<ny; j=j+1) {
        // Every row of column i gets the same value, so the grid shows vertical fringes.
        Intensity[i][j] = s2*Imax;
      }
      // When s2 * yscale = 1 the point reaches spectrumy2, the top of the 190-unit span.
      YP[i] = spectrumy1 + spectrumspan * s2 * yscale; // intensity of the N slits
	    YP2[i] = spectrumy1 + spectrumspan * s * yscale; // single slit envelope
    }
  }


  // --- Language translator
  /** Sets the language to zh_tw */
  public void zh_tw() {
    l_play = "\u00BC\u00BD\u00A9\u00F1";
    l_reset = "\u00AD\u00AB\u00B3]";
    l_pause = "\u00BC\u00C8\u00B0\u00B1";
    l_init = "\u00AA\u00EC\u00A9l\u00A4\u00C6";
    l_N = "\u00AFU\u00C1_\u00BC\u00C6N=0";
    l_slitwidth = "\u00AFU\u00C1_\u00BCe\u00AB\u00D7=0 um";
    l_slitseparation = "\u00AFU\u00C1_\u00B6\u00A1\u00B6Z=0 um";
    l_wavelength = "\u00AAi\u00AA\u00F8=0.00 um";
    l_intensity = "\u00C5\u00E3\u00A5\u00DC\u00B1j\u00AB\u00D7";
    // The label shows the translated play text, and _initialize reruns the initialization so the
    // view picks up the new strings.
    label = l_play;
    _initialize();
  }

  public void locale(String _localeName) {
    // Only "zh_tw" is recognized; any other name keeps the current labels, and a null name throws
    // NullPointerException.
    if (_localeName.equals("zh_tw")) zh_tw();
  }


  public boolean _method_for_Sliderd_enabled() {
    // The separation slider is disabled whenever N is 1, because only one slit is left.
    return !(singleSlit);
  }


  public double _method_for_GridPlot_maximumZ() {
    // With N = 2 and yscale = 1 the colour scale tops out at 0.025.
    return (0.05 / yscale) / (N);
  }


  public double _method_for_SliderYscale_minimum() {
    // N = 1 gives 1, N = 2 gives 0.5.
    return ((1.0) / (N));
  }


  public double _method_for_SliderYscale_maximum() {
    // N = 3 gives 3.33.
    return ((10.0) / (N));
  }



  public void _method_for_reset_action() {
     _reset();
  }

}
 // End of class diffraction
