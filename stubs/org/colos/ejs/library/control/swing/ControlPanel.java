/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel whose layout is "border", "vbox" or "grid:rows,columns,hgap,vgap".
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() {
    return panel;
  }

  protected void set(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(panel, (String) value));
    else super.set(property, value);
  }

  static LayoutManager layout(Container target, String layout) {
    if (layout.equals("vbox")) return new BoxLayout(target, BoxLayout.Y_AXIS);
    if (!layout.startsWith("grid:")) return new BorderLayout();
    String[] n = layout.substring(5).split(",");
    return new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3]));
  }
}
