/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A drawing panel: its children are drawables. Only the fixed world that the properties give is
 * drawn: autoscaleX and autoscaleY are not followed.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() {
    return panel;
  }

  protected void addChild(ControlElement child) {
    panel.addDrawable((Drawable) child.getObject());
  }

  /** The drawables may have changed: draw again */
  public void refresh() {
    super.refresh();
    panel.repaint();
  }

  protected void set(String property, Object value) {
    if (property.equals("minimumX")) panel.setXmin(number(value));
    else if (property.equals("maximumX")) panel.setXmax(number(value));
    else if (property.equals("minimumY")) panel.setYmin(number(value));
    else if (property.equals("maximumY")) panel.setYmax(number(value));
    else if (property.equals("square")) panel.setSquare((Boolean) value);
    else if (property.equals("showCoordinates")) panel.setShowCoordinates((Boolean) value);
    else super.set(property, value);
  }
}
