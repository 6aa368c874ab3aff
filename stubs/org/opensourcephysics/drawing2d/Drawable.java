/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Something drawn in a drawing panel, in the panel's world coordinates.
 */
public interface Drawable {
  void draw(DrawingPanel2D panel, Graphics2D g);
}
