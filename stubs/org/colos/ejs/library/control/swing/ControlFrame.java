/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. One that waits for the reset shows only once the simulation has been reset; one that
 * is embedded never shows: its content is shown inside another container.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame(EjsControl.getDefaultScreen());
  private final JPanel content = new JPanel(new BorderLayout());
  private boolean exit = false, waitForReset = false, visible = false, resetDone = false, embedded = false;

  public ControlFrame() {
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        if (getProperty("onExit") != null) control.invoke(getProperty("onExit"));
        if (exit) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected Container getContainer() {
    return content;
  }

  /** Keeps the window hidden and gives its content to be shown elsewhere */
  public JComponent embed() {
    embedded = true;
    show();
    return content;
  }

  /** The simulation has been reset */
  public void resetDone() {
    resetDone = true;
    show();
  }

  private void show() {
    frame.setVisible(visible && !embedded && (resetDone || !waitForReset));
  }

  protected void set(String property, Object value) {
    if (property.equals("title")) frame.setTitle((String) value);
    else if (property.equals("layout")) content.setLayout(ControlPanel.layout(content, (String) value));
    else if (property.equals("exit")) exit = (Boolean) value;
    else if (property.equals("waitForReset")) waitForReset = (Boolean) value;
    else if (property.equals("visible")) { visible = (Boolean) value; show(); }
    else if (property.equals("size")) {
      frame.setSize(dimension(value));
      content.setPreferredSize(dimension(value));
    }
    else if (property.equals("background")) content.setBackground((Color) value);
    else super.set(property, value);
  }
}
