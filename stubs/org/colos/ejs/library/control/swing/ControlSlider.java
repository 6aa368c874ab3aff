/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a variable.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        if (!slider.setting) changed(slider.getDoubleValue());
      }
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void set(String property, Object value) {
    if (property.equals("variable") || property.equals("value")) slider.setDoubleValue(number(value));
    else if (property.equals("minimum")) slider.setDoubleMinimum(number(value));
    else if (property.equals("maximum")) slider.setDoubleMaximum(number(value));
    else if (property.equals("ticks")) slider.setTicks((int) number(value));
    else if (property.equals("closest")) slider.setClosest((Boolean) value);
    else if (property.equals("format")) slider.setFormat((String) value);
    else if (property.equals("orientation")) slider.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
    else super.set(property, value);
  }
}
