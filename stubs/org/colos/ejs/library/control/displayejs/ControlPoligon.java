/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control.displayejs;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * A curve in a drawing panel.
 */
public class ControlPoligon extends ControlElement {
  private final InteractivePoligon poligon = new InteractivePoligon();

  public Object getObject() {
    return poligon;
  }

  protected void set(String property, Object value) {
    if (property.equals("x")) poligon.setX((double[]) value);
    else if (property.equals("y")) poligon.setY((double[]) value);
    else if (property.equals("maxpoints")) poligon.setMaxPoints((int) number(value));
    else if (property.equals("visible")) poligon.setVisible((Boolean) value);
    else if (property.equals("connected")) poligon.setConnected((Boolean) value);
    else if (property.equals("closed")) poligon.setClosed((Boolean) value);
    else if (property.equals("secondaryColor")) poligon.setSecondaryColor((Color) value);
    else super.set(property, value);
  }
}
