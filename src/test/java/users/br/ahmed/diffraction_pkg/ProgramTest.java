/*
 * Starts the model as its main does, checks that its window shows, finds the curve's highest point
 * and checks that the panel paints the curve.
 */
package users.br.ahmed.diffraction_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The program started as main starts it. */
public class ProgramTest {
  private diffraction model;

  @After
  public void closeWindows() {
    model._onExit();
  }

  @Test
  public void startDrawsTheComputedPattern() throws Exception {
    String[] args = new String[0];
    // The shared setup is expected to succeed with no arguments.
    assertTrue(diffraction._common_initialization(args));
    model = new diffraction(args);
    JFrame frame = (JFrame) model._view.Frame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());

    int peak = 0;
    // Strict > keeps the first of equal highest points; that point is expected within one point of
    // the middle and at spectrumy2.
    for (int i = 0; i < model.nx; i++) if (model.YP[i] > model.YP[peak]) peak = i;
    assertEquals(model.nx / 2, peak, 1);
    assertEquals(model.spectrumy2, model.YP[peak], 0.1);

    DrawingPanel2D panel = model._view.DrawingPanel;
    BufferedImage image = ControlsTest.paint(panel);
    for (int i = 0; i < model.nx; i += 50) {
      // Every 50th point of the curve must be painted pure red; the mask drops the alpha byte.
      assertEquals("point " + i, 0xFF0000, image.getRGB(panel.xToPix(model.XP[i]), panel.yToPix(model.YP[i])) & 0xFFFFFF);
    }
  }
}
