/*
 * Builds and drives the Swing window of a diffraction simulation and keeps its named view
 * variables in step with the public fields of the diffraction model. The constructor links view
 * and model, builds the widgets in createControl on the event dispatch thread, and then registers
 * one listener for each variable name. Values move both ways through shared string names.
 * read(String) copies a value from the view into the matching model field and marks it changeable.
 * propagateValues pushes each model field whose flag is still true back to the view, and
 * blockVariable clears a flag so the view stops overwriting that variable. reset restores the
 * constant widget properties, sets every flag back to true and then hands over to the base class.
 */
package users.br.ahmed.diffraction_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawables.ControlZGridPlot;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * View for the simulation: an EjsControl that also implements View, holding the model and
 * simulation it was built for and one public handle per widget; the widget fields stay null until
 * createControl has run inside the constructor.
 */
class diffractionView extends EjsControl implements View
{
/**
 * Set once in the constructor; propagateValues reads its playing and paused state on every call.
 */
private diffractionSimulation _simulation = null;
/**
 * The simulation's model cast to diffraction; the constructor, read and propagateValues all reach
 * its fields directly, so construction fails with a ClassCastException if getModel returns another
 * type.
 */
private diffraction  _model = null;

	/**
	 * Each handle is cast from the object returned by the addElement call in createControl; the
	 * element name passed there matches the field name, and reset looks widgets up by those same
	 * names.
	 */
	public Component Frame;
	public JPanel Panel;
	public JPanel Panel2;
	public JSliderDouble SliderN;
	public JSliderDouble SliderA;
	public JSliderDouble Sliderd;
	public JSliderDouble Sliderlambda;
	public DrawingPanel2D DrawingPanel;
	public Plot2DWrapper GridPlot;
	public Plot2DWrapper GridPlot22;
	public InteractivePoligon Polygon2;
	public InteractivePoligon Polygon;
	public JSliderDouble SliderYscale;
	public JPanel Panel3;
	public JSliderDouble SliderXscale;
	public JCheckBox Ctrace;
	public JButton reset;

// --------------------------
// Constructor
// --------------------------

public diffractionView (diffractionSimulation _simulation, String _windowName, Frame _frame) {
 // Here _simulation is the parameter; the field with the same name stays null until the next line
 // assigns it.
 super(_simulation,_windowName,_frame);
  this._simulation = _simulation;
  this._model = (diffraction) _simulation.getModel();
  // Back link so the model can reach this view; it is set before _resetModel runs below.
  _model._view = this;

   // These two names are the prefixes used by action and property strings in createControl, such
   // as _model._onExit() on the frame and _model._method_for_reset_action() on the button.
   addTarget("_simulation", _simulation);
   addTarget("_model", _model);
  // The model is reset before any widget exists, so its arrays and scalars already hold starting
  // values when createControl binds widgets to them.
  _model._resetModel();
  initialize();
  // Simulation updates stay off while the view is assembled and are switched on again only after
  // the widgets and menu entries exist.
  setUpdateSimulation(false);
 // The codebase comes from the jnlp.codebase system property; when that property is absent, new
 // URL(null) throws a MalformedURLException, which the empty catch drops, so the view still builds
 // and setUserCodebase is simply not called.
 try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
				catch (Exception exc) { }

 // First update, run before the widgets are created.
 update();

        // Swing widgets are built on the event dispatch thread; when the constructor already runs
        // there, createControl is called directly, because invokeAndWait called from that thread
        // throws an Error.
        if(SwingUtilities.isEventDispatchThread()) createControl();
        else try {
			// invokeAndWait blocks until createControl finishes, so the widget fields are filled
			// before the following lines run; a failure inside createControl or an interrupt is
			// only printed, and construction continues with whatever widgets were made.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); }
			});
        } catch(InvocationTargetException exc) { exc.printStackTrace(); }
	catch(InterruptedException exc) { exc.printStackTrace(); }

  // Second update, now with the widgets present, so they show the model's current values.
  addElementsMenuEntries();      update();
setUpdateSimulation(true);
		// One listener per model variable, 43 in all; each pairs the variable with the action
		// string apply("name") for that same name, and read(String) tests exactly these names.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("zmin","apply(\"zmin\")");
		addListener("zmax","apply(\"zmax\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("um","apply(\"um\")");
		addListener("l_play","apply(\"l_play\")");
		addListener("l_pause","apply(\"l_pause\")");
		addListener("l_reset","apply(\"l_reset\")");
		addListener("l_init","apply(\"l_init\")");
		addListener("l_intensity","apply(\"l_intensity\")");
		addListener("l_slitwidth","apply(\"l_slitwidth\")");
		addListener("l_slitseparation","apply(\"l_slitseparation\")");
		addListener("l_wavelength","apply(\"l_wavelength\")");
		addListener("l_N","apply(\"l_N\")");
		addListener("label","apply(\"label\")");
		addListener("nx","apply(\"nx\")");
		addListener("ny","apply(\"ny\")");
		addListener("Intensity","apply(\"Intensity\")");
		addListener("lambda","apply(\"lambda\")");
		addListener("lambdar","apply(\"lambdar\")");
		addListener("a","apply(\"a\")");
		addListener("L","apply(\"L\")");
		addListener("spectrumy","apply(\"spectrumy\")");
		addListener("spectrumy1","apply(\"spectrumy1\")");
		addListener("spectrumy2","apply(\"spectrumy2\")");
		addListener("Imax","apply(\"Imax\")");
		addListener("pi","apply(\"pi\")");
		addListener("XP","apply(\"XP\")");
		addListener("YP","apply(\"YP\")");
		addListener("YP2","apply(\"YP2\")");
		addListener("xscale","apply(\"xscale\")");
		addListener("yscale","apply(\"yscale\")");
		addListener("d","apply(\"d\")");
		addListener("N","apply(\"N\")");
		addListener("singleSlit","apply(\"singleSlit\")");
		addListener("ar","apply(\"ar\")");
		addListener("dr","apply(\"dr\")");
}

// --------------------------------
// Variable read/write methods
// --------------------------------

public void read() {
}

/**
 * Copies one view variable, chosen by name, into the matching model field and sets that variable's
 * flag back to true, undoing any earlier blockVariable. The tests are separate ifs, so the name is
 * compared against every case; since the names differ at most one matches, and an unknown name
 * changes nothing. Scalars are fetched with getDouble, getInt, getString or getBoolean according
 * to the field's type.
 */
public void read(String _n) {
	if("range".equals(_n)) {
		_model.range = getDouble("range");
		__range_canBeChanged__ = true;
	}
	if("xmin".equals(_n)) {
		_model.xmin = getDouble("xmin");
		__xmin_canBeChanged__ = true;
	}
	if("xmax".equals(_n)) {
		_model.xmax = getDouble("xmax");
		__xmax_canBeChanged__ = true;
	}
	if("ymin".equals(_n)) {
		_model.ymin = getDouble("ymin");
		__ymin_canBeChanged__ = true;
	}
	if("ymax".equals(_n)) {
		_model.ymax = getDouble("ymax");
		__ymax_canBeChanged__ = true;
	}
	if("zmin".equals(_n)) {
		_model.zmin = getDouble("zmin");
		__zmin_canBeChanged__ = true;
	}
	if("zmax".equals(_n)) {
		_model.zmax = getDouble("zmax");
		__zmax_canBeChanged__ = true;
	}
	if("t".equals(_n)) {
		_model.t = getDouble("t");
		__t_canBeChanged__ = true;
	}
	if("dt".equals(_n)) {
		_model.dt = getDouble("dt");
		__dt_canBeChanged__ = true;
	}
	if("size".equals(_n)) {
		_model.size = getDouble("size");
		__size_canBeChanged__ = true;
	}
	if("um".equals(_n)) {
		_model.um = getDouble("um");
		__um_canBeChanged__ = true;
	}
	if("l_play".equals(_n)) {
		_model.l_play = getString("l_play");
		__l_play_canBeChanged__ = true;
	}
	if("l_pause".equals(_n)) {
		_model.l_pause = getString("l_pause");
		__l_pause_canBeChanged__ = true;
	}
	if("l_reset".equals(_n)) {
		_model.l_reset = getString("l_reset");
		__l_reset_canBeChanged__ = true;
	}
	if("l_init".equals(_n)) {
		_model.l_init = getString("l_init");
		__l_init_canBeChanged__ = true;
	}
	if("l_intensity".equals(_n)) {
		_model.l_intensity = getString("l_intensity");
		__l_intensity_canBeChanged__ = true;
	}
	if("l_slitwidth".equals(_n)) {
		_model.l_slitwidth = getString("l_slitwidth");
		__l_slitwidth_canBeChanged__ = true;
	}
	if("l_slitseparation".equals(_n)) {
		_model.l_slitseparation = getString("l_slitseparation");
		__l_slitseparation_canBeChanged__ = true;
	}
	if("l_wavelength".equals(_n)) {
		_model.l_wavelength = getString("l_wavelength");
		__l_wavelength_canBeChanged__ = true;
	}
	if("l_N".equals(_n)) {
		_model.l_N = getString("l_N");
		__l_N_canBeChanged__ = true;
	}
	if("label".equals(_n)) {
		_model.label = getString("label");
		__label_canBeChanged__ = true;
	}
	// nx and ny are read as ints; nx also caps how many points each polygon holds, through its
	// maxpoints property.
	if("nx".equals(_n)) {
		_model.nx = getInt("nx");
		__nx_canBeChanged__ = true;
	}
	if("ny".equals(_n)) {
		_model.ny = getInt("ny");
		__ny_canBeChanged__ = true;
	}
	if("Intensity".equals(_n)) {
		// Arrays are copied element by element into the model's existing array rather than
		// replacing the reference, so the model keeps the array it allocated.
		double[][] _tmp_ = (double[][]) getValue("Intensity").getObject();
		int _size_ = _tmp_.length;
		// The row count is clipped to the shorter array. Example: a 3-by-5 incoming array against
		// a 2-by-4 model array copies rows 0 and 1, columns 0 to 3, and ignores the extra row and
		// column; if the incoming array were smaller, model cells beyond it would keep their old
		// values.
		if(_size_>_model.Intensity.length) _size_ = _model.Intensity.length;
		for(int _i_=0;_i_<_size_;_i_++) {
			int _size_i_ = _tmp_[_i_].length;
			// Columns are clipped row by row, so incoming rows of differing lengths each copy only
			// as far as both arrays reach.
			if(_size_i_>_model.Intensity[_i_].length) _size_i_ = _model.Intensity[_i_].length;
			for(int _j_=0;_j_<_size_i_;_j_++) {
				_model.Intensity[_i_][_j_] = _tmp_[_i_][_j_];
			}
		}
		__Intensity_canBeChanged__ = true;
	}
	if("lambda".equals(_n)) {
		_model.lambda = getDouble("lambda");
		__lambda_canBeChanged__ = true;
	}
	if("lambdar".equals(_n)) {
		_model.lambdar = getDouble("lambdar");
		__lambdar_canBeChanged__ = true;
	}
	if("a".equals(_n)) {
		_model.a = getDouble("a");
		__a_canBeChanged__ = true;
	}
	if("L".equals(_n)) {
		_model.L = getDouble("L");
		__L_canBeChanged__ = true;
	}
	if("spectrumy".equals(_n)) {
		_model.spectrumy = getDouble("spectrumy");
		__spectrumy_canBeChanged__ = true;
	}
	if("spectrumy1".equals(_n)) {
		_model.spectrumy1 = getDouble("spectrumy1");
		__spectrumy1_canBeChanged__ = true;
	}
	if("spectrumy2".equals(_n)) {
		_model.spectrumy2 = getDouble("spectrumy2");
		__spectrumy2_canBeChanged__ = true;
	}
	if("Imax".equals(_n)) {
		_model.Imax = getDouble("Imax");
		__Imax_canBeChanged__ = true;
	}
	if("pi".equals(_n)) {
		_model.pi = getDouble("pi");
		__pi_canBeChanged__ = true;
	}
	if("XP".equals(_n)) {
		// Same clipped copy as Intensity in one dimension: 10 incoming values against a model XP
		// of length 8 change only XP[0] to XP[7].
		double[] _tmp_ = (double[]) getValue("XP").getObject();
		int _size_ = _tmp_.length;
		if(_size_>_model.XP.length) _size_ = _model.XP.length;
		for(int _i_=0;_i_<_size_;_i_++) {
			_model.XP[_i_] = _tmp_[_i_];
		}
		__XP_canBeChanged__ = true;
	}
	if("YP".equals(_n)) {
		double[] _tmp_ = (double[]) getValue("YP").getObject();
		int _size_ = _tmp_.length;
		if(_size_>_model.YP.length) _size_ = _model.YP.length;
		for(int _i_=0;_i_<_size_;_i_++) {
			_model.YP[_i_] = _tmp_[_i_];
		}
		__YP_canBeChanged__ = true;
	}
	if("YP2".equals(_n)) {
		double[] _tmp_ = (double[]) getValue("YP2").getObject();
		int _size_ = _tmp_.length;
		if(_size_>_model.YP2.length) _size_ = _model.YP2.length;
		for(int _i_=0;_i_<_size_;_i_++) {
			_model.YP2[_i_] = _tmp_[_i_];
		}
		__YP2_canBeChanged__ = true;
	}
	if("xscale".equals(_n)) {
		_model.xscale = getDouble("xscale");
		__xscale_canBeChanged__ = true;
	}
	if("yscale".equals(_n)) {
		_model.yscale = getDouble("yscale");
		__yscale_canBeChanged__ = true;
	}
	if("d".equals(_n)) {
		_model.d = getDouble("d");
		__d_canBeChanged__ = true;
	}
	if("N".equals(_n)) {
		// N is read as an int; SliderN, which is bound to N, runs from 1 to 20.
		_model.N = getInt("N");
		__N_canBeChanged__ = true;
	}
	if("singleSlit".equals(_n)) {
		_model.singleSlit = getBoolean("singleSlit");
		__singleSlit_canBeChanged__ = true;
	}
	if("ar".equals(_n)) {
		// ar, dr and lambdar are the variables that SliderA, Sliderd and Sliderlambda are bound
		// to.
		_model.ar = getDouble("ar");
		__ar_canBeChanged__ = true;
	}
	if("dr".equals(_n)) {
		_model.dr = getDouble("dr");
		__dr_canBeChanged__ = true;
	}
}

	/**
	 * Pushes model values to the view. _isPlaying and _isPaused are set on every call with no flag
	 * check; every other variable is sent only while its flag is true, so a variable stopped by
	 * blockVariable keeps the value the view holds until read or reset sets its flag again.
	 */
	@Override
	public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
	if(__range_canBeChanged__) {
		setValue("range",_model.range);
	}
	if(__xmin_canBeChanged__) {
		setValue("xmin",_model.xmin);
	}
	if(__xmax_canBeChanged__) {
		setValue("xmax",_model.xmax);
	}
	if(__ymin_canBeChanged__) {
		setValue("ymin",_model.ymin);
	}
	if(__ymax_canBeChanged__) {
		setValue("ymax",_model.ymax);
	}
	if(__zmin_canBeChanged__) {
		setValue("zmin",_model.zmin);
	}
	if(__zmax_canBeChanged__) {
		setValue("zmax",_model.zmax);
	}
	if(__t_canBeChanged__) {
		setValue("t",_model.t);
	}
	if(__dt_canBeChanged__) {
		setValue("dt",_model.dt);
	}
	if(__size_canBeChanged__) {
		setValue("size",_model.size);
	}
	if(__um_canBeChanged__) {
		setValue("um",_model.um);
	}
	if(__l_play_canBeChanged__) {
		setValue("l_play",_model.l_play);
	}
	if(__l_pause_canBeChanged__) {
		setValue("l_pause",_model.l_pause);
	}
	if(__l_reset_canBeChanged__) {
		setValue("l_reset",_model.l_reset);
	}
	if(__l_init_canBeChanged__) {
		setValue("l_init",_model.l_init);
	}
	if(__l_intensity_canBeChanged__) {
		setValue("l_intensity",_model.l_intensity);
	}
	if(__l_slitwidth_canBeChanged__) {
		setValue("l_slitwidth",_model.l_slitwidth);
	}
	if(__l_slitseparation_canBeChanged__) {
		setValue("l_slitseparation",_model.l_slitseparation);
	}
	if(__l_wavelength_canBeChanged__) {
		setValue("l_wavelength",_model.l_wavelength);
	}
	if(__l_N_canBeChanged__) {
		setValue("l_N",_model.l_N);
	}
	if(__label_canBeChanged__) {
		setValue("label",_model.label);
	}
	if(__nx_canBeChanged__) {
		setValue("nx",_model.nx);
	}
	if(__ny_canBeChanged__) {
		setValue("ny",_model.ny);
	}
	if(__Intensity_canBeChanged__) {
		// Intensity feeds both grid plots through their z property.
		setValue("Intensity",_model.Intensity);
	}
	if(__lambda_canBeChanged__) {
		setValue("lambda",_model.lambda);
	}
	if(__lambdar_canBeChanged__) {
		setValue("lambdar",_model.lambdar);
	}
	if(__a_canBeChanged__) {
		setValue("a",_model.a);
	}
	if(__L_canBeChanged__) {
		setValue("L",_model.L);
	}
	if(__spectrumy_canBeChanged__) {
		setValue("spectrumy",_model.spectrumy);
	}
	if(__spectrumy1_canBeChanged__) {
		setValue("spectrumy1",_model.spectrumy1);
	}
	if(__spectrumy2_canBeChanged__) {
		setValue("spectrumy2",_model.spectrumy2);
	}
	if(__Imax_canBeChanged__) {
		setValue("Imax",_model.Imax);
	}
	if(__pi_canBeChanged__) {
		setValue("pi",_model.pi);
	}
	if(__XP_canBeChanged__) {
		// XP supplies the x values of both polygons; YP and YP2 supply their y values.
		setValue("XP",_model.XP);
	}
	if(__YP_canBeChanged__) {
		setValue("YP",_model.YP);
	}
	if(__YP2_canBeChanged__) {
		setValue("YP2",_model.YP2);
	}
	if(__xscale_canBeChanged__) {
		setValue("xscale",_model.xscale);
	}
	if(__yscale_canBeChanged__) {
		setValue("yscale",_model.yscale);
	}
	if(__d_canBeChanged__) {
		setValue("d",_model.d);
	}
	if(__N_canBeChanged__) {
		setValue("N",_model.N);
	}
	if(__singleSlit_canBeChanged__) {
		setValue("singleSlit",_model.singleSlit);
	}
	if(__ar_canBeChanged__) {
		setValue("ar",_model.ar);
	}
	if(__dr_canBeChanged__) {
		setValue("dr",_model.dr);
	}
}

	/**
	 * Clears the flag of the named variable so that propagateValues skips it; the value itself is
	 * left alone in both model and view. Unknown names are ignored, and a blocked name stays
	 * blocked until read(String) for that name or reset runs. Example: after
	 * blockVariable("xscale"), changes to the model's xscale no longer reach the view until the
	 * flag is set again.
	 */
	public void blockVariable(String _n) {
		if("range".equals(_n)) {
			__range_canBeChanged__ = false;
		}
		if("xmin".equals(_n)) {
			__xmin_canBeChanged__ = false;
		}
		if("xmax".equals(_n)) {
			__xmax_canBeChanged__ = false;
		}
		if("ymin".equals(_n)) {
			__ymin_canBeChanged__ = false;
		}
		if("ymax".equals(_n)) {
			__ymax_canBeChanged__ = false;
		}
		if("zmin".equals(_n)) {
			__zmin_canBeChanged__ = false;
		}
		if("zmax".equals(_n)) {
			__zmax_canBeChanged__ = false;
		}
		if("t".equals(_n)) {
			__t_canBeChanged__ = false;
		}
		if("dt".equals(_n)) {
			__dt_canBeChanged__ = false;
		}
		if("size".equals(_n)) {
			__size_canBeChanged__ = false;
		}
		if("um".equals(_n)) {
			__um_canBeChanged__ = false;
		}
		if("l_play".equals(_n)) {
			__l_play_canBeChanged__ = false;
		}
		if("l_pause".equals(_n)) {
			__l_pause_canBeChanged__ = false;
		}
		if("l_reset".equals(_n)) {
			__l_reset_canBeChanged__ = false;
		}
		if("l_init".equals(_n)) {
			__l_init_canBeChanged__ = false;
		}
		if("l_intensity".equals(_n)) {
			__l_intensity_canBeChanged__ = false;
		}
		if("l_slitwidth".equals(_n)) {
			__l_slitwidth_canBeChanged__ = false;
		}
		if("l_slitseparation".equals(_n)) {
			__l_slitseparation_canBeChanged__ = false;
		}
		if("l_wavelength".equals(_n)) {
			__l_wavelength_canBeChanged__ = false;
		}
		if("l_N".equals(_n)) {
			__l_N_canBeChanged__ = false;
		}
		if("label".equals(_n)) {
			__label_canBeChanged__ = false;
		}
		if("nx".equals(_n)) {
			__nx_canBeChanged__ = false;
		}
		if("ny".equals(_n)) {
			__ny_canBeChanged__ = false;
		}
		if("Intensity".equals(_n)) {
			__Intensity_canBeChanged__ = false;
		}
		if("lambda".equals(_n)) {
			__lambda_canBeChanged__ = false;
		}
		if("lambdar".equals(_n)) {
			__lambdar_canBeChanged__ = false;
		}
		if("a".equals(_n)) {
			__a_canBeChanged__ = false;
		}
		if("L".equals(_n)) {
			__L_canBeChanged__ = false;
		}
		if("spectrumy".equals(_n)) {
			__spectrumy_canBeChanged__ = false;
		}
		if("spectrumy1".equals(_n)) {
			__spectrumy1_canBeChanged__ = false;
		}
		if("spectrumy2".equals(_n)) {
			__spectrumy2_canBeChanged__ = false;
		}
		if("Imax".equals(_n)) {
			__Imax_canBeChanged__ = false;
		}
		if("pi".equals(_n)) {
			__pi_canBeChanged__ = false;
		}
		if("XP".equals(_n)) {
			__XP_canBeChanged__ = false;
		}
		if("YP".equals(_n)) {
			__YP_canBeChanged__ = false;
		}
		if("YP2".equals(_n)) {
			__YP2_canBeChanged__ = false;
		}
		if("xscale".equals(_n)) {
			__xscale_canBeChanged__ = false;
		}
		if("yscale".equals(_n)) {
			__yscale_canBeChanged__ = false;
		}
		if("d".equals(_n)) {
			__d_canBeChanged__ = false;
		}
		if("N".equals(_n)) {
			__N_canBeChanged__ = false;
		}
		if("singleSlit".equals(_n)) {
			__singleSlit_canBeChanged__ = false;
		}
		if("ar".equals(_n)) {
			__ar_canBeChanged__ = false;
		}
		if("dr".equals(_n)) {
			__dr_canBeChanged__ = false;
		}
	}

	/**
	 * One flag per variable, all starting true so the first propagateValues sends every value; the
	 * names must match the cases in read, propagateValues, blockVariable and reset, so adding a
	 * variable needs a flag and a branch in each.
	 */
	private boolean __range_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __zmin_canBeChanged__ = true;
	private boolean __zmax_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __um_canBeChanged__ = true;
	private boolean __l_play_canBeChanged__ = true;
	private boolean __l_pause_canBeChanged__ = true;
	private boolean __l_reset_canBeChanged__ = true;
	private boolean __l_init_canBeChanged__ = true;
	private boolean __l_intensity_canBeChanged__ = true;
	private boolean __l_slitwidth_canBeChanged__ = true;
	private boolean __l_slitseparation_canBeChanged__ = true;
	private boolean __l_wavelength_canBeChanged__ = true;
	private boolean __l_N_canBeChanged__ = true;
	private boolean __label_canBeChanged__ = true;
	private boolean __nx_canBeChanged__ = true;
	private boolean __ny_canBeChanged__ = true;
	private boolean __Intensity_canBeChanged__ = true;
	private boolean __lambda_canBeChanged__ = true;
	private boolean __lambdar_canBeChanged__ = true;
	private boolean __a_canBeChanged__ = true;
	private boolean __L_canBeChanged__ = true;
	private boolean __spectrumy_canBeChanged__ = true;
	private boolean __spectrumy1_canBeChanged__ = true;
	private boolean __spectrumy2_canBeChanged__ = true;
	private boolean __Imax_canBeChanged__ = true;
	private boolean __pi_canBeChanged__ = true;
	private boolean __XP_canBeChanged__ = true;
	private boolean __YP_canBeChanged__ = true;
	private boolean __YP2_canBeChanged__ = true;
	private boolean __xscale_canBeChanged__ = true;
	private boolean __yscale_canBeChanged__ = true;
	private boolean __d_canBeChanged__ = true;
	private boolean __N_canBeChanged__ = true;
	private boolean __singleSlit_canBeChanged__ = true;
	private boolean __ar_canBeChanged__ = true;
	private boolean __dr_canBeChanged__ = true;

// -------------------------------------------
// Create the control
// -------------------------------------------

private void createControl() {
         // Elements are added parent first, and each parent property names an element added above
         // it, such as Panel2 inside Panel inside Frame. The first element is an invisible green
         // 100-by-100 frame created before the main Frame.
         addElement(new ControlFrame(),"_TOP_SECRET_")
          .setProperty("waitForReset","true")
          .setProperty("visible","false")
          .setProperty("background","green")
          .setProperty("size","100,100");
         // Main window in border layout, with DrawingPanel in the centre, Panel to the south,
         // Panel3 to the north and SliderYscale to the east; closing it runs _model._onExit().
         // Title and size go through translateString with a key and a default, here Frame and
         // 627,379.
         Frame = (Component)addElement(new ControlFrame(),"Frame")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("exit","true")
          .setProperty("onExit","_model._onExit()")
          .setProperty("waitForReset","true")
          .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
          .setProperty("layout","border")
          .setProperty("visible","true")
          .setProperty("size",_simulation.translateString("View.Frame.size","\"627,379\""))
          .setProperty("background","DARKGRAY")
          .getObject();
         // Vertical box whose only child is Panel2.
         Panel = (JPanel)addElement(new ControlPanel(),"Panel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","south")
          .setProperty("parent","Frame")
          .setProperty("layout","vbox")
          .setProperty("background","DARKGRAY")
          .setProperty("foreground","192,255,64")
          .getObject();
         // Holds the four parameter sliders SliderN, SliderA, Sliderd and Sliderlambda.
         Panel2 = (JPanel)addElement(new ControlPanel(),"Panel2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","Panel")
          .setProperty("layout","grid:1,0,0,0")
          .getObject();
         // SliderN sets N from 1 to 20 with 20 ticks and a starting value of 2; its format is
         // %l_N%, the model's l_N string, so the caption text is kept in the model.
         SliderN = (JSliderDouble)addElement(new ControlSlider(),"SliderN")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","Panel2")
          .setProperty("variable","N")
          .setProperty("value","2")
          .setProperty("minimum","1")
          .setProperty("maximum","20")
          .setProperty("format",_simulation.translateString("View.SliderN.format","%l_N%"))
          .setProperty("ticks","20")
          .setProperty("closest","true")
          .getObject();
         // SliderA drives ar, not a, over 1.0 to 100. with 100 ticks; it sets no starting value,
         // so it shows ar as the model holds it.
         SliderA = (JSliderDouble)addElement(new ControlSlider(),"SliderA")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","Panel2")
          .setProperty("variable","ar")
          .setProperty("minimum","1.0")
          .setProperty("maximum","100.")
          .setProperty("format",_simulation.translateString("View.SliderA.format","%l_slitwidth%"))
          .setProperty("ticks","100")
          .setProperty("closest","true")
          .getObject();
         // Sliderd drives dr over 1.0 to 300 with 300 ticks; whether it can be moved comes from
         // _model._method_for_Sliderd_enabled(), which makes it the only widget here whose enabled
         // state the model decides.
         Sliderd = (JSliderDouble)addElement(new ControlSlider(),"Sliderd")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","Panel2")
          .setProperty("variable","dr")
          .setProperty("value","99.86734")
          .setProperty("minimum","1.0")
          .setProperty("maximum","300")
          .setProperty("format",_simulation.translateString("View.Sliderd.format","%l_slitseparation%"))
          .setProperty("ticks","300")
          .setProperty("closest","true")
          .setProperty("enabled","%_model._method_for_Sliderd_enabled()%")
          .getObject();
         // Sliderlambda drives lambdar over 0.1 to 1.0 with 46 ticks and a starting value just
         // under 0.4.
         Sliderlambda = (JSliderDouble)addElement(new ControlSlider(),"Sliderlambda")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","Panel2")
          .setProperty("variable","lambdar")
          .setProperty("value","0.39997000000000005")
          .setProperty("minimum","0.1")
          .setProperty("maximum","1.0")
          .setProperty("format",_simulation.translateString("View.Sliderlambda.format","%l_wavelength%"))
          .setProperty("ticks","46")
          .setProperty("closest","true")
          .getObject();
         // Both axes are pinned to the model's xmin, xmax, ymin and ymax with autoscale off, and
         // the square property is set.
         DrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"DrawingPanel")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","Frame")
          .setProperty("autoscaleX","false")
          .setProperty("autoscaleY","false")
          .setProperty("minimumX","xmin")
          .setProperty("maximumX","xmax")
          .setProperty("minimumY","ymin")
          .setProperty("maximumY","ymax")
          .setProperty("square","true")
          .setProperty("showCoordinates","true")
          .getObject();
         // GridPlot draws Intensity in grayscale over the y band from spectrumy1 to spectrumy2,
         // with z fixed from 0 up to the value of _model._method_for_GridPlot_maximumZ(), black
         // floor and white ceiling colours, and 100 levels.
         GridPlot = (Plot2DWrapper)addElement(new ControlZGridPlot(),"GridPlot")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("z","Intensity")
          .setProperty("autoscaleZ","false")
          .setProperty("minimumZ","0")
          .setProperty("maximumZ","%_model._method_for_GridPlot_maximumZ()%")
          .setProperty("minimumX","xmin")
          .setProperty("maximumX","xmax")
          .setProperty("minimumY","spectrumy1")
          .setProperty("maximumY","spectrumy2")
          .setProperty("levels","100")
          .setProperty("colormode","GRAYSCALE")
          .setProperty("floorcolor","black")
          .setProperty("ceilingcolor","white")
          .setProperty("showgrid","false")
          .getObject();
         // GridPlot22 draws the same Intensity array in red over the y band from spectrumy to
         // spectrumy1, so spectrumy1 is the edge it shares with GridPlot; its z range is
         // autoscaled rather than fixed.
         GridPlot22 = (Plot2DWrapper)addElement(new ControlZGridPlot(),"GridPlot22")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("z","Intensity")
          .setProperty("autoscaleZ","true")
          .setProperty("minimumX","xmin")
          .setProperty("maximumX","xmax")
          .setProperty("minimumY","spectrumy")
          .setProperty("maximumY","spectrumy1")
          .setProperty("levels","100")
          .setProperty("colormode","RED")
          .getObject();
         // Polygon2 and Polygon plot the same XP values against YP2 and YP as open connected lines
         // of at most nx points; both are shown or hidden by showXY, the variable the Ctrace
         // checkbox sets.
         Polygon2 = (InteractivePoligon)addElement(new ControlPoligon(),"Polygon2")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("maxpoints","nx")
          .setProperty("x","XP")
          .setProperty("y","YP2")
          .setProperty("visible","showXY")
          .setProperty("closed","false")
          .setProperty("secondaryColor","magenta")
          .setProperty("connected","true")
          .getObject();
         Polygon = (InteractivePoligon)addElement(new ControlPoligon(),"Polygon")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","DrawingPanel")
          .setProperty("maxpoints","nx")
          .setProperty("x","XP")
          .setProperty("y","YP")
          .setProperty("visible","showXY")
          .setProperty("closed","false")
          .setProperty("secondaryColor","red")
          .setProperty("connected","true")
          .getObject();
         // SliderYscale runs vertically along the east edge and drives yscale; its minimum and
         // maximum come from two model methods, so its range is set by the model.
         SliderYscale = (JSliderDouble)addElement(new ControlSlider(),"SliderYscale")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","east")
          .setProperty("parent","Frame")
          .setProperty("variable","yscale")
          .setProperty("minimum","%_model._method_for_SliderYscale_minimum()%")
          .setProperty("maximum","%_model._method_for_SliderYscale_maximum()%")
          .setProperty("orientation","VERTICAL")
          .setProperty("enabled","true")
          .setProperty("background","64,64,0")
          .getObject();
         Panel3 = (JPanel)addElement(new ControlPanel(),"Panel3")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","north")
          .setProperty("parent","Frame")
          .setProperty("layout","border")
          .getObject();
         // SliderXscale fills the centre of Panel3 and drives xscale from 0.1 to 10.
         SliderXscale = (JSliderDouble)addElement(new ControlSlider(),"SliderXscale")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","Panel3")
          .setProperty("variable","xscale")
          .setProperty("minimum","0.1")
          .setProperty("maximum","10")
          .setProperty("background","64,64,0")
          .getObject();
         // Ctrace toggles showXY and starts selected, so both polygons are visible at first; its
         // text is the model's l_intensity string.
         Ctrace = (JCheckBox)addElement(new ControlCheckBox(),"Ctrace")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","east")
          .setProperty("parent","Panel3")
          .setProperty("variable","showXY")
          .setProperty("selected","true")
          .setProperty("text",_simulation.translateString("View.Ctrace.text","%l_intensity%"))
          .setProperty("foreground","128,255,0")
          .getObject();
         // The reset button at the west of Panel3 runs _model._method_for_reset_action(); its
         // image and size are looked up through translateString.
         reset = (JButton)addElement(new ControlButton(),"reset")
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","west")
          .setProperty("parent","Panel3")
          .setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset1.gif\""))
          .setProperty("action","_model._method_for_reset_action()")
          .setProperty("size",_simulation.translateString("View.reset.size","\"90,35\""))
          .getObject();
}

// -----------------------
// Reset
// -----------------------

@Override
public void reset() {
	// Only constant properties are reapplied; properties bound to model variables or methods, such
	// as variable, minimumX or Sliderd's enabled, are not set here.
	getElement("Frame")
          .setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
          .setProperty("visible","true")
          .setProperty("background","DARKGRAY");
	getElement("Panel")
          .setProperty("background","DARKGRAY")
          .setProperty("foreground","192,255,64");
	getElement("Panel2");
	// SliderN, Sliderd and Sliderlambda get their createControl starting values again; SliderA has
	// no starting value in either place.
	getElement("SliderN")
          .setProperty("value","2")
          .setProperty("minimum","1")
          .setProperty("maximum","20")
          .setProperty("ticks","20")
          .setProperty("closest","true");
	getElement("SliderA")
          .setProperty("minimum","1.0")
          .setProperty("maximum","100.")
          .setProperty("ticks","100")
          .setProperty("closest","true");
	getElement("Sliderd")
          .setProperty("value","99.86734")
          .setProperty("minimum","1.0")
          .setProperty("maximum","300")
          .setProperty("ticks","300")
          .setProperty("closest","true");
	getElement("Sliderlambda")
          .setProperty("value","0.39997000000000005")
          .setProperty("minimum","0.1")
          .setProperty("maximum","1.0")
          .setProperty("ticks","46")
          .setProperty("closest","true");
	getElement("DrawingPanel")
          .setProperty("autoscaleX","false")
          .setProperty("autoscaleY","false")
          .setProperty("square","true")
          .setProperty("showCoordinates","true");
	getElement("GridPlot")
          .setProperty("autoscaleZ","false")
          .setProperty("minimumZ","0")
          .setProperty("levels","100")
          .setProperty("colormode","GRAYSCALE")
          .setProperty("floorcolor","black")
          .setProperty("ceilingcolor","white")
          .setProperty("showgrid","false");
	getElement("GridPlot22")
          .setProperty("autoscaleZ","true")
          .setProperty("levels","100")
          .setProperty("colormode","RED");
	getElement("Polygon2")
          .setProperty("closed","false")
          .setProperty("secondaryColor","magenta")
          .setProperty("connected","true");
	getElement("Polygon")
          .setProperty("closed","false")
          .setProperty("secondaryColor","red")
          .setProperty("connected","true");
	getElement("SliderYscale")
          .setProperty("orientation","VERTICAL")
          .setProperty("enabled","true")
          .setProperty("background","64,64,0");
	getElement("Panel3");
	getElement("SliderXscale")
          .setProperty("minimum","0.1")
          .setProperty("maximum","10")
          .setProperty("background","64,64,0");
	getElement("Ctrace")
          .setProperty("selected","true")
          .setProperty("foreground","128,255,0");
	getElement("reset")
          .setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset1.gif\""))
          .setProperty("size",_simulation.translateString("View.reset.size","\"90,35\""));

		// Every flag returns to true, so after reset propagateValues sends all variables again,
		// including those that blockVariable had stopped.
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__zmin_canBeChanged__ = true;
		__zmax_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__um_canBeChanged__ = true;
		__l_play_canBeChanged__ = true;
		__l_pause_canBeChanged__ = true;
		__l_reset_canBeChanged__ = true;
		__l_init_canBeChanged__ = true;
		__l_intensity_canBeChanged__ = true;
		__l_slitwidth_canBeChanged__ = true;
		__l_slitseparation_canBeChanged__ = true;
		__l_wavelength_canBeChanged__ = true;
		__l_N_canBeChanged__ = true;
		__label_canBeChanged__ = true;
		__nx_canBeChanged__ = true;
		__ny_canBeChanged__ = true;
		__Intensity_canBeChanged__ = true;
		__lambda_canBeChanged__ = true;
		__lambdar_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__L_canBeChanged__ = true;
		__spectrumy_canBeChanged__ = true;
		__spectrumy1_canBeChanged__ = true;
		__spectrumy2_canBeChanged__ = true;
		__Imax_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__XP_canBeChanged__ = true;
		__YP_canBeChanged__ = true;
		__YP2_canBeChanged__ = true;
		__xscale_canBeChanged__ = true;
		__yscale_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__N_canBeChanged__ = true;
		__singleSlit_canBeChanged__ = true;
		__ar_canBeChanged__ = true;
		__dr_canBeChanged__ = true;
	// The base reset runs last, after the widget properties and flags are restored.
	super.reset();
}



}
