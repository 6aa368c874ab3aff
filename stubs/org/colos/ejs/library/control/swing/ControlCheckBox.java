/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A check box bound to a boolean variable; "selected" sets the box and its variable.
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        changed(checkBox.isSelected());
      }
    });
  }

  public Object getObject() {
    return checkBox;
  }

  protected void set(String property, Object value) {
    if (property.equals("variable")) checkBox.setSelected((Boolean) value);
    else if (property.equals("selected")) {
      checkBox.setSelected((Boolean) value);
      control.setValue(getProperty("variable"), value);
    }
    else if (property.equals("text")) checkBox.setText((String) value);
    else super.set(property, value);
  }
}
