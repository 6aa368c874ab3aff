/*
 * Drives each slider, check box and button of the model's window on the Swing event thread, then
 * checks the model's fields, the slider's border title and the computed curve. Each test gets a
 * fresh model from start, and closeWindows closes its windows, so no test sees another's changes.
 * Fringe positions are read off the arrays XP and YP through index, isMaximum and firstFringe.
 * Drawing is checked by painting the panel into an image.
 */
package users.br.ahmed.diffraction_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Each control of the window, driven as a user drives it. */
public class ControlsTest {
  private diffraction model;
  private diffractionView view;

  @Before
  public void start() {
    // With no arguments the model starts from its own defaults, and the expected numbers below
    // assume those defaults.
    model = new diffraction(new String[0]);
    view = model._view;
  }

  @After
  public void closeWindows() {
    // Frees the model's memory and disposes every window the simulation lists; without it each
    // test would leave a window open.
    model._onExit();
  }

  static void move(JSliderDouble slider, int position) throws Exception {
    // invokeAndWait returns only after the change and what it sets off on the event thread have
    // run, so the assertions that follow see the new values.
    SwingUtilities.invokeAndWait(() -> slider.setValue(position));
  }

  static String title(JSliderDouble slider) {
    // The title carries the slider's current value, so this is how a test reads what the user
    // sees.
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  /** The drawing as the panel paints it */
  static BufferedImage paint(DrawingPanel2D panel) throws Exception {
    // The panel must already be laid out: a zero width or height makes the BufferedImage
    // constructor throw.
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    SwingUtilities.invokeAndWait(() -> panel.paint(image.getGraphics()));
    return image;
  }

  private int index(double x) {
    int i = 0;
    while (model.XP[i] < x) i++;
    return i;
  }

  private boolean isMaximum(int i) {
    // The rise on the left is strict and the fall on the right is not, so a flat top counts once,
    // at its first point; i needs a neighbour on both sides.
    return model.YP[i] > model.YP[i - 1] && model.YP[i] >= model.YP[i + 1];
  }

  /** Maxima of the curve between the central peak and the next main peak, at x = 40 */
  private int weakMaxima() {
    int count = 0;
    // For N slits, N-2 weaker maxima lie between two main peaks; the range from x=2 to x=38 leaves
    // out both peaks, so 4 slits give 2.
    for (int i = index(2); i < index(38); i++) if (isMaximum(i)) count++;
    return count;
  }

  /** Where the first maximum right of the central peak stands */
  private double firstFringe() {
    int i = index(2);
    while (!isMaximum(i)) i++;
    return model.XP[i];
  }

  @Test
  public void numberOfSlits() throws Exception {
    move(view.SliderN, 3);
    assertEquals(4, model.N);
    assertEquals("N=4", title(view.SliderN));
    // Slider position 3 is expected to give 4 slits.
    assertEquals(2, weakMaxima());
  }

  @Test
  public void slitWidth() throws Exception {
    double envelope = model.YP2[index(100)];
    move(view.SliderA, 19);
    assertEquals(20, model.ar, 1e-9);
    assertEquals("Slit Width=20 um", title(view.SliderA));
    // A wider slit narrows the envelope YP2, so its value at x=100 drops.
    assertTrue(model.YP2[index(100)] < envelope);
  }

  @Test
  public void slitSeparation() throws Exception {
    move(view.Sliderd, 199);
    assertEquals(200e-6, model.d, 1e-12);
    assertEquals("Slit Separation=200 um", title(view.Sliderd));
    // The fringe spacing goes as wavelength over separation: doubling the default 100 um
    // separation moves the first fringe from 40 to 20.
    assertEquals(20, firstFringe(), 0.5);
  }

  @Test
  public void wavelength() throws Exception {
    move(view.Sliderlambda, 25);
    assertEquals(0.6e-6, model.lambda, 1e-12);
    assertEquals("Wavelength=0.60 um", title(view.Sliderlambda));
    // A wavelength of 0.60 um instead of the default 0.40 um moves the first fringe from 40 to 40
    // × 0.6/0.4 = 60.
    assertEquals(60, firstFringe(), 0.5);
  }

  @Test
  public void heightScale() throws Exception {
    double height = model.YP[model.nx / 2] - model.spectrumy1;
    move(view.SliderYscale, 500);
    assertEquals(2.75, model.yscale, 1e-9);
    // The curve's height above its base line spectrumy1 is expected to grow by the new yscale,
    // 2.75.
    assertEquals(2.75 * height, model.YP[model.nx / 2] - model.spectrumy1, 1e-6);
  }

  @Test
  public void spreadScale() throws Exception {
    move(view.SliderXscale, 500);
    assertEquals(5.05, model.xscale, 1e-9);
    // A spread of 5.05 instead of the default 10 moves the first fringe from 40 to 40 × 5.05/10 =
    // 20.2.
    assertEquals(20.2, firstFringe(), 0.5);
  }

  @Test
  public void curvesShownOrHidden() throws Exception {
    SwingUtilities.invokeAndWait(() -> view.Ctrace.doClick());
    assertFalse(view.getBoolean("showXY"));
    // The intensity curve is expected in pure red at its central point, so a hidden curve leaves
    // another colour there.
    assertNotEquals(0xFF0000, pixelAtPeak());
    SwingUtilities.invokeAndWait(() -> view.Ctrace.doClick());
    assertEquals(0xFF0000, pixelAtPeak());
  }

  private int pixelAtPeak() throws Exception {
    int i = model.nx / 2;
    // The mask drops the alpha byte that getRGB includes, leaving 0xRRGGBB.
    return paint(view.DrawingPanel).getRGB(view.DrawingPanel.xToPix(model.XP[i]), view.DrawingPanel.yToPix(model.YP[i])) & 0xFFFFFF;
  }

  @Test
  public void resetButton() throws Exception {
    move(view.SliderN, 0);
    move(view.SliderA, 50);
    move(view.Sliderlambda, 40);
    move(view.SliderXscale, 100);
    SwingUtilities.invokeAndWait(() -> view.Ctrace.doClick());
    SwingUtilities.invokeAndWait(() -> view.reset.doClick());
    assertEquals(2, model.N);
    assertEquals(10, model.ar, 0);
    // These are the exact stored values, not the rounded ones the titles show (100 um, 0.40 um).
    assertEquals(99.86734, model.dr, 0);
    assertEquals(0.39997000000000005, model.lambdar, 0);
    assertEquals(10, model.xscale, 0);
    assertTrue(view.Ctrace.isSelected());
    assertTrue(view.getBoolean("showXY"));
    assertEquals("N=2", title(view.SliderN));
    assertEquals("Slit Width=10 um", title(view.SliderA));
    assertEquals("Slit Separation=100 um", title(view.Sliderd));
    assertEquals("Wavelength=0.40 um", title(view.Sliderlambda));
    assertEquals(1000, view.SliderXscale.getValue());
    // Reset brings N back to 2, so the separation slider, which a single slit turns off, is
    // enabled again.
    assertTrue(view.Sliderd.isEnabled());
  }

  @Test
  public void separationStaysAboveWidth() throws Exception {
    move(view.SliderA, 99);
    // A 100 um width pushes the separation up to 120 um, and dragging the separation slider to its
    // bottom leaves it at that value.
    assertEquals(120, model.dr, 1e-9);
    assertEquals("Slit Separation=120 um", title(view.Sliderd));
    assertEquals(119, view.Sliderd.getValue());
    move(view.Sliderd, 0);
    assertEquals(120, model.dr, 1e-9);
    assertEquals(119, view.Sliderd.getValue());
  }

  @Test
  public void singleSlit() throws Exception {
    assertEquals(111, view.SliderYscale.getValue());
    move(view.SliderN, 0);
    // Position 0 is one slit: the separation slider turns off, the height slider drops to 0 and
    // the curve equals its envelope YP2.
    assertTrue(model.singleSlit);
    assertFalse(view.Sliderd.isEnabled());
    assertEquals(0, view.SliderYscale.getValue());
    assertEquals(model.YP2[100], model.YP[100], 1e-12);
    move(view.SliderN, 1);
    assertTrue(view.Sliderd.isEnabled());
    // Back at two slits, the height slider returns to its earlier position 111.
    assertEquals(111, view.SliderYscale.getValue());
  }
}
