/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button that runs its action; its image is found through the resource search paths.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        act();
      }
    });
  }

  public Object getObject() {
    return button;
  }

  protected void set(String property, Object value) {
    if (property.equals("image")) {
      URL image = ResourceLoader.getResource((String) value);
      button.setIcon(image == null ? null : new ImageIcon(image));
    }
    else super.set(property, value);
  }
}
