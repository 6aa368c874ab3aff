/*
 * Runs the model in the other ways it can be hosted: its pane inside a host frame, as a
 * LauncherApplet with or without an eMersion address, with its texts in another language, and with
 * its pages switched off and on. closeWindows disposes every frame after each test, since neither
 * the hosts nor the model's windows are kept in fields. frameShowing and sliderTitled find the
 * model's own window and its sliders without going through the view's fields. The applet helper
 * gives each applet a stub that answers only the eMersionURL parameter.
 */
package users.br.ahmed.diffraction_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static users.br.ahmed.diffraction_pkg.ControlsTest.move;
import static users.br.ahmed.diffraction_pkg.ControlsTest.title;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Test;

/** The model embedded in another frame, run as an applet, in another language and with its pages off. */
@SuppressWarnings({ "deprecation", "removal" })
public class OtherUsesTest {
  @After
  public void closeWindows() {
    // Covers every frame in the JVM, including those left by earlier tests in the same run.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  private static boolean frameShowing() {
    // "Frame" is the title of the model's own window, as ProgramTest checks; when the model is
    // hosted elsewhere that window must stay hidden.
    return Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && "Frame".equals(f.getTitle()));
  }

  private static JSliderDouble sliderTitled(Container container, String title) {
    for (Component c : container.getComponents()) {
      // A depth-first search that matches the whole title, value included, so it returns null once
      // the slider has moved off that value.
      if (c instanceof JSliderDouble && title.equals(title((JSliderDouble) c))) return (JSliderDouble) c;
      if (c instanceof Container && sliderTitled((Container) c, title) != null) return sliderTitled((Container) c, title);
    }
    return null;
  }

  @Test
  public void embeddedInAnotherFrame() throws Exception {
    JFrame host = new JFrame("host");
    JComponent pane = diffraction.getModelPane(new String[0], host);
    host.add(pane);
    host.pack();
    host.setVisible(true);
    // The model's content goes into the host, so its own window does not open.
    assertFalse(frameShowing());
    JSliderDouble separation = sliderTitled(pane, "Slit Separation=100 um");
    assertTrue(separation.isEnabled());
    // Position 0 means one slit, which turns off the separation slider found before the move.
    move(sliderTitled(pane, "N=2"), 0);
    assertFalse(separation.isEnabled());
  }

  private static diffractionApplet applet(String eMersionURL) throws Exception {
    URL codebase = diffractionApplet.class.getProtectionDomain().getCodeSource().getLocation();
    diffractionApplet applet = new diffractionApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      // Any other parameter comes back null, as if the page gave none.
      public String getParameter(String name) { return "eMersionURL".equals(name) ? eMersionURL : null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    return applet;
  }

  @Test
  public void appletInsideAFrame() throws Exception {
    diffractionApplet applet = applet(null);
    JFrame host = new JFrame("host");
    host.add(applet);
    applet.init();
    // getParentFrame gives the applet's window ancestor, here the host.
    assertSame(host, applet.getParentFrame());
    diffraction model = (diffraction) applet._model;
    assertTrue(SwingUtilities.isDescendingFrom(model._view.DrawingPanel, applet));
    assertFalse(frameShowing());
    // No eMersionURL is given, so no connection is made.
    assertNull(applet._simulation.eMersion);
    move(model._view.SliderN, 4);
    applet._reset();
    assertEquals(2, model.N);
    model.XP[0] = 0;
    applet._initialize();
    // _initialize runs the model's initialization again and then the update, putting back the
    // first x that the test overwrote.
    assertEquals(model.xmin, model.XP[0], 0);
    applet.stop();
    // The test expects stop to free the model's arrays.
    assertNull(model.XP);
  }

  @Test
  public void appletWithEmersionServer() throws Exception {
    diffractionApplet applet = applet("http://localhost/emersion");
    applet.init();
    // This applet was never added to a window, so it has no window ancestor.
    assertNull(applet.getParentFrame());
    assertTrue(SwingUtilities.isDescendingFrom(((diffraction) applet._model)._view.DrawingPanel, applet));
    assertFalse(frameShowing());
    // An address is given, so a connection object exists; its constructor here does nothing, so no
    // server is contacted.
    assertNotNull(applet._simulation.eMersion);
    applet.stop();
  }

  @Test
  public void language() {
    diffraction model = new diffraction(new String[0]);
    diffractionView view = model._view;
    model.locale("en");
    assertEquals("N=2", title(view.SliderN));
    model.locale("zh_tw");
    assertNotEquals("N=0", model.l_N);
    // The translated labels carry "=0" (or "=0.00" for the wavelength), and the titles are
    // expected to be those labels with the current values put in: 2 slits, 10 um, 100 um and 0.40
    // um.
    assertEquals(model.l_N.replace("=0", "=2"), title(view.SliderN));
    assertEquals(model.l_slitwidth.replace("=0", "=10"), title(view.SliderA));
    assertEquals(model.l_slitseparation.replace("=0", "=100"), title(view.Sliderd));
    assertEquals(model.l_wavelength.replace("=0.00", "=0.40"), title(view.Sliderlambda));
    assertEquals(model.l_intensity, view.Ctrace.getText());
  }

  @Test
  public void pagesOffAndOn() throws Exception {
    diffraction model = new diffraction(new String[0]);
    double[] pattern = model.YP.clone();
    // With the constraints page off no control recomputes YP, and with the initialization page off
    // _initialize leaves XP alone.
    model._setPageEnabled("Cons Page", false);
    model._setPageEnabled("Init Page", false);
    move(model._view.SliderN, 3);
    assertTrue(Arrays.equals(pattern, model.YP));
    model.XP[0] = 0;
    model._initialize();
    assertEquals(0, model.XP[0], 0);
    model._setPageEnabled("Init Page", true);
    model._initialize();
    assertEquals(model.xmin, model.XP[0], 0);

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Page names are matched exactly: the lower-case name is not found, the message goes to
    // System.out and is captured here, and nothing changes. System.out is restored before the
    // assertion, so a failure still prints.
    System.setOut(new PrintStream(printed));
    model._setPageEnabled("cons page", true);
    System.setOut(out);
    assertTrue(printed.toString().contains("Page not found: cons page"));
    // Cons Page is still off, so moving to 3 slits leaves the original pattern.
    move(model._view.SliderN, 2);
    assertTrue(Arrays.equals(pattern, model.YP));

    model._setPageEnabled("Cons Page", true);
    move(model._view.SliderN, 3);
    double[] fourSlits = model.YP.clone();
    // With the page back on, the move to four slits recomputes the curve.
    assertFalse(Arrays.equals(pattern, fourSlits));

    model._setPageEnabled("Cons Page", false);
    // Reset runs the initialization again, so XP[0] is back at xmin; with the constraints off, the
    // four-slit curve stays through the reset and through the move that follows.
    model._reset();
    assertEquals(model.xmin, model.XP[0], 0);
    move(model._view.SliderN, 3);
    assertTrue(Arrays.equals(fourSlits, model.YP));
  }
}
