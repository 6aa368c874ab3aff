/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;

/**
 * A colour map of a grid of values in a drawing panel. Its grid lines are not drawn: showgrid is
 * not followed.
 */
public class ControlZGridPlot extends ControlElement {
  private final Plot2DWrapper plot = new Plot2DWrapper();

  public Object getObject() {
    return plot;
  }

  protected void set(String property, Object value) {
    if (property.equals("z")) plot.z = (double[][]) value;
    else if (property.equals("autoscaleZ")) plot.autoscaleZ = (Boolean) value;
    else if (property.equals("minimumZ")) plot.zmin = number(value);
    else if (property.equals("maximumZ")) plot.zmax = number(value);
    else if (property.equals("minimumX")) plot.xmin = number(value);
    else if (property.equals("maximumX")) plot.xmax = number(value);
    else if (property.equals("minimumY")) plot.ymin = number(value);
    else if (property.equals("maximumY")) plot.ymax = number(value);
    else if (property.equals("levels")) plot.levels = (int) number(value);
    else if (property.equals("colormode")) plot.red = "RED".equals(value);
    else if (property.equals("floorcolor")) plot.floor = (Color) value;
    else if (property.equals("ceilingcolor")) plot.ceiling = (Color) value;
    else super.set(property, value);
  }
}
