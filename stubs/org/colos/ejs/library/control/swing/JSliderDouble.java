/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider of double values from a minimum to a maximum. With "closest" it moves in the steps
 * between its ticks, both ends included; its value is shown through its format above it.
 */
public class JSliderDouble extends JSlider {
  private static final Font TITLE_FONT = new Font(Font.DIALOG, Font.PLAIN, 11);
  private double minimum = 0, maximum = 1, value = 0;
  private int ticks = 0;
  private boolean closest = false;
  private String format = null;
  /** True while the program, not the user, moves the slider */
  boolean setting = false;

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; place(); }
  public void setDoubleMaximum(double maximum) { this.maximum = maximum; place(); }
  public void setDoubleValue(double value) { this.value = value; place(); }
  public void setTicks(int ticks) { this.ticks = ticks; place(); }
  public void setClosest(boolean closest) { this.closest = closest; place(); }
  /** A java.text.DecimalFormat pattern, such as "N=0" */
  public void setFormat(String format) { this.format = format; place(); }

  public double getDoubleValue() {
    return value;
  }

  /** Puts the knob where the value is */
  private void place() {
    setting = true;
    int steps = closest && ticks > 1 ? ticks - 1 : 1000;
    setMaximum(steps);
    setValue(maximum > minimum ? (int) Math.round((value - minimum) / (maximum - minimum) * steps) : 0);
    setting = false;
    showFormat();
  }

  protected void fireStateChanged() {
    if (!setting) value = minimum + getValue() * (maximum - minimum) / getMaximum();
    showFormat();
    super.fireStateChanged();
  }

  private void showFormat() {
    if (format == null) return;
    String text;
    try {
      text = new DecimalFormat(format).format(value);
    } catch (IllegalArgumentException exc) {
      text = format;
    }
    if (!(getBorder() instanceof TitledBorder) || !text.equals(((TitledBorder) getBorder()).getTitle())) {
      setBorder(BorderFactory.createTitledBorder(null, text, TitledBorder.LEADING, TitledBorder.TOP, TITLE_FONT));
    }
  }
}
