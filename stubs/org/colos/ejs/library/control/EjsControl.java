/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: named elements, the variables they show and change, and the targets of their actions.
 * A control that changes its variable keeps the value here, the variable's listeners run, then
 * the element's action and its second action. An update pushes the model's values here
 * (propagateValues) and has every element read its variables and expressions again.
 */
public class EjsControl {
  private static int defaultScreen = -1;
  /** The window of this name is shown inside the frame, not on its own */
  private final String name;
  private final Frame frame;
  private final Map<String, Object> targets = new LinkedHashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.name = name;
    this.frame = frame;
  }

  /** The screen where the windows open, if that screen exists */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** The configuration of that screen, or null for the usual one */
  public static GraphicsConfiguration getDefaultScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  /** Actions name their target: "target.method()" */
  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Starts the view's variables afresh */
  public void initialize() {
    variables.clear();
  }

  /** Whether a control's change runs its second action, the update of the simulation */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Resources are looked for at the user's code base too */
  public void setUserCodebase(URL codebase) {
    ResourceLoader.addSearchPath(codebase.toString());
  }

  /** No popup menus in this replacement */
  public void addElementsMenuEntries() {
  }

  /** The action runs whenever a control changes the variable */
  public void addListener(String variable, String action) {
    if (!listeners.containsKey(variable)) listeners.put(variable, new ArrayList<String>());
    listeners.get(variable).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (element instanceof ControlFrame && name.equals(this.name) && frame != null) ((ControlFrame) element).embed();
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** The element's component; for a window, its content */
  public Component getComponent(String name) {
    Object object = getElement(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  public void setValue(String name, Object value) {
    variables.put(name, value);
  }

  public Value getValue(String name) {
    return new Value(variables.get(name));
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) variables.get(name)).intValue();
  }

  public String getString(String name) {
    return (String) variables.get(name);
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  /** Pushes the model's values to the view's variables: the subclass knows them */
  public void propagateValues() {
  }

  /** Keeps a variable that a control is changing from being overwritten: the subclass knows them */
  public void blockVariable(String variable) {
  }

  /** The simulation has been reset: the windows that wait for it may show */
  public void reset() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlFrame) ((ControlFrame) element).resetDone();
    }
  }

  /** Pushes the model's values to the view and has every element show them */
  public void update() {
    propagateValues();
    Runnable refresh = new Runnable() {
      public void run() {
        for (ControlElement element : elements.values()) element.refresh();
      }
    };
    if (SwingUtilities.isEventDispatchThread()) refresh.run();
    else try {
      SwingUtilities.invokeAndWait(refresh);
    } catch (InterruptedException | InvocationTargetException exc) {
      throw new RuntimeException(exc);
    }
  }

  /** A control changed a variable: keep the value, then let the variable's listeners read it */
  void variableChanged(String variable, Object value) {
    blockVariable(variable);
    variables.put(variable, value);
    List<String> actions = listeners.get(variable);
    if (actions != null) for (String action : actions) invoke(action);
  }

  /** Runs "target.method()" or "method(\"argument\")", without a target on the first that has it */
  public Object invoke(String action) {
    int open = action.indexOf('(');
    String call = action.substring(0, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    int dot = call.lastIndexOf('.');
    Collection<Object> candidates = dot < 0 ? targets.values() : Collections.singletonList(targets.get(call.substring(0, dot)));
    String method = call.substring(dot + 1);
    for (Object target : candidates) {
      try {
        if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
        return target.getClass().getMethod(method, String.class).invoke(target, argument.substring(1, argument.length() - 1));
      } catch (NoSuchMethodException exc) { // try the next target
      } catch (InvocationTargetException exc) {
        throw new RuntimeException(action, exc.getCause());
      } catch (IllegalAccessException exc) {
        throw new RuntimeException(action, exc);
      }
    }
    throw new IllegalArgumentException("No target has the action " + action);
  }

  /** The value of a view variable */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }
}
