/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its drawables over a world from xmin to xmax and ymin to ymax.
 */
public class DrawingPanel2D extends JPanel {
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private boolean square = false, showCoordinates = false;
  private double scaleX = 1, scaleY = 1, originX = 0, originY = 0;
  private final List<Drawable> drawables = new ArrayList<Drawable>();
  private Point mouse = null;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter tracker = new MouseAdapter() {
      public void mouseMoved(MouseEvent e) { mouse = e.getPoint(); repaint(); }
      public void mouseExited(MouseEvent e) { mouse = null; repaint(); }
    };
    addMouseListener(tracker);
    addMouseMotionListener(tracker);
  }

  public void setXmin(double x) { xmin = x; }
  public void setXmax(double x) { xmax = x; }
  public void setYmin(double y) { ymin = y; }
  public void setYmax(double y) { ymax = y; }
  /** Same scale on both axes */
  public void setSquare(boolean square) { this.square = square; }
  /** Shows the world coordinates of the mouse */
  public void setShowCoordinates(boolean show) { showCoordinates = show; }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
  }

  /** The pixel column of a world x */
  public int xToPix(double x) {
    return (int) Math.round(originX + (x - xmin) * scaleX);
  }

  /** The pixel row of a world y */
  public int yToPix(double y) {
    return (int) Math.round(originY + (ymax - y) * scaleY);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scaleX = getWidth() / (xmax - xmin);
    scaleY = getHeight() / (ymax - ymin);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = (getWidth() - scaleX * (xmax - xmin)) / 2;
    originY = (getHeight() - scaleY * (ymax - ymin)) / 2;
    for (Drawable drawable : drawables) drawable.draw(this, (Graphics2D) g);
    if (showCoordinates && mouse != null) {
      String text = String.format("x=%.2f y=%.2f", xmin + (mouse.x - originX) / scaleX, ymax - (mouse.y - originY) / scaleY);
      FontMetrics metrics = g.getFontMetrics();
      g.setColor(Color.YELLOW);
      g.fillRect(0, getHeight() - metrics.getHeight() - 4, metrics.stringWidth(text) + 8, metrics.getHeight() + 4);
      g.setColor(Color.BLACK);
      g.drawString(text, 4, getHeight() - metrics.getDescent() - 2);
    }
  }
}
