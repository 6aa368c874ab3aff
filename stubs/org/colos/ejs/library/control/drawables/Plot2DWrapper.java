/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A map of z[i][j], i along x and j along y, over xmin..xmax by ymin..ymax, in levels of grey or
 * of red from zmin to zmax (or from the data's own range with autoscaleZ). Values below or above
 * the range take the floor or ceiling colour where one is given.
 */
public class Plot2DWrapper implements Drawable {
  double[][] z = null;
  double xmin = -1, xmax = 1, ymin = -1, ymax = 1, zmin = 0, zmax = 1;
  boolean autoscaleZ = false, red = false;
  int levels = 256;
  Color floor = null, ceiling = null;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (z == null || z.length == 0 || z[0].length == 0) return;
    int nx = z.length, ny = z[0].length;
    double low = zmin, high = zmax;
    if (autoscaleZ) {
      low = Double.POSITIVE_INFINITY;
      high = Double.NEGATIVE_INFINITY;
      for (double[] column : z) for (double v : column) { low = Math.min(low, v); high = Math.max(high, v); }
    }
    BufferedImage image = new BufferedImage(nx, ny, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < nx; i++) {
      for (int j = 0; j < ny; j++) image.setRGB(i, ny - 1 - j, rgb(z[i][j], low, high));
    }
    int left = panel.xToPix(xmin), top = panel.yToPix(ymax);
    g.drawImage(image, left, top, panel.xToPix(xmax) - left, panel.yToPix(ymin) - top, null);
  }

  private int rgb(double v, double low, double high) {
    if (v < low && floor != null) return floor.getRGB();
    if (v > high && ceiling != null) return ceiling.getRGB();
    double level = high > low ? Math.floor(Math.max(0, Math.min(levels - 1, (v - low) / (high - low) * levels))) : 0;
    int c = (int) Math.round(255 * level / Math.max(1, levels - 1));
    return red ? c << 16 : c * 0x010101;
  }
}
