/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A curve through the points (x[i], y[i]).
 */
public class InteractivePoligon implements Drawable {
  private double[] x = new double[0], y = new double[0];
  private int maxPoints = Integer.MAX_VALUE;
  private boolean connected = true, closed = false, visible = true;
  private Color color = Color.BLACK;

  public void setX(double[] x) { this.x = x; }
  public void setY(double[] y) { this.y = y; }
  public void setMaxPoints(int maxPoints) { this.maxPoints = maxPoints; }
  /** Joins the points by lines */
  public void setConnected(boolean connected) { this.connected = connected; }
  /** Joins the last point to the first */
  public void setClosed(boolean closed) { this.closed = closed; }
  public void setVisible(boolean visible) { this.visible = visible; }
  /** The colour of the line */
  public void setSecondaryColor(Color color) { this.color = color; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    int n = Math.min(maxPoints, Math.min(x.length, y.length));
    int[] px = new int[n], py = new int[n];
    for (int i = 0; i < n; i++) {
      px[i] = panel.xToPix(x[i]);
      py[i] = panel.yToPix(y[i]);
    }
    g.setColor(color);
    if (!connected) for (int i = 0; i < n; i++) g.fillRect(px[i] - 1, py[i] - 1, 3, 3);
    else if (closed) g.drawPolygon(px, py, n);
    else g.drawPolyline(px, py, n);
  }
}
