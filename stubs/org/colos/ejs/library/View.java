/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * What the simulation asks of a view.
 */
public interface View {
  /** The element of that name */
  ControlElement getElement(String name);
  /** The element's component; for a window, its content */
  Component getComponent(String name);
  /** Copies the view's variable of that name into the model */
  void read(String variable);
  /** Shows the model's values in the elements */
  void update();
  /** Sets the elements back to their start */
  void reset();
}
