/* Stand-in for the simulation library that the model imports, which no registry here serves. */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An element of a view: a widget or a drawable, set through named properties. A value in quotes
 * is a constant string, %name% binds to a variable, %target.method()% is evaluated on every
 * update, and a value that is not a constant of the property's type is a variable's name.
 */
public abstract class ControlElement {
  private static final Set<String> TEXTS = new HashSet<String>(Arrays.asList("title", "layout", "size",
      "parent", "position", "format", "text", "image", "colormode", "orientation", "action", "onExit",
      "_ejs_SecondAction_"));
  private static final Set<String> BOOLEANS = new HashSet<String>(Arrays.asList("visible", "enabled",
      "exit", "waitForReset", "autoscaleX", "autoscaleY", "autoscaleZ", "square", "showCoordinates",
      "showgrid", "connected", "closed", "selected", "closest"));
  private static final Set<String> COLORS = new HashSet<String>(Arrays.asList("background", "foreground",
      "floorcolor", "ceilingcolor", "secondaryColor"));

  protected EjsControl control = null;
  private final Map<String, String> properties = new HashMap<String, String>();
  /** The properties read again on every update */
  private final Set<String> bound = new LinkedHashSet<String>();

  /** The widget or drawable */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    boolean quoted = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
    if (value.startsWith("%") || (!quoted && constant(property, value) == null)) bound.add(property);
    else bound.remove(property);
    Object object = value(property);
    if (object != null) set(property, object);
    return this;
  }

  /** The property as it was given */
  protected String getProperty(String property) {
    return properties.get(property);
  }

  /** Reads the bound properties again */
  public void refresh() {
    for (String property : bound) {
      Object object = value(property);
      if (object != null) set(property, object);
    }
  }

  /** Sets a property's value; those of every component are set here */
  protected void set(String property, Object value) {
    if (property.equals("parent")) control.getElement((String) value).addChild(this);
    if (!(getObject() instanceof Component)) return;
    Component component = (Component) getObject();
    if (property.equals("background")) component.setBackground((Color) value);
    else if (property.equals("foreground")) component.setForeground((Color) value);
    else if (property.equals("visible")) component.setVisible((Boolean) value);
    else if (property.equals("enabled")) component.setEnabled((Boolean) value);
    else if (property.equals("size")) component.setPreferredSize(dimension(value));
  }

  /** The container where children go */
  protected Container getContainer() {
    return (Container) getObject();
  }

  /** Adds a child at its position: north, south, east, west or center */
  protected void addChild(ControlElement child) {
    String position = child.getProperty("position");
    if (position != null) position = Character.toUpperCase(position.charAt(0)) + position.substring(1);
    getContainer().add((Component) child.getObject(), position == null ? BorderLayout.CENTER : position);
  }

  /** The user changed the element's variable */
  protected void changed(Object value) {
    control.variableChanged(getProperty("variable"), value);
    act();
  }

  /** Runs the element's action, then its second action */
  protected void act() {
    if (getProperty("action") != null) control.invoke(getProperty("action"));
    if (control.updateSimulation && getProperty("_ejs_SecondAction_") != null) control.invoke(getProperty("_ejs_SecondAction_"));
  }

  protected static double number(Object value) {
    return ((Number) value).doubleValue();
  }

  /** "w,h" */
  protected static Dimension dimension(Object value) {
    String[] size = ((String) value).split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  private Object value(String property) {
    String raw = properties.get(property);
    if (raw.length() > 1 && raw.startsWith("%") && raw.endsWith("%")) {
      String inner = raw.substring(1, raw.length() - 1);
      return inner.endsWith(")") ? control.invoke(inner) : control.getValue(inner).getObject();
    }
    if (raw.length() > 1 && raw.startsWith("\"") && raw.endsWith("\"")) return raw.substring(1, raw.length() - 1);
    Object constant = constant(property, raw);
    return constant != null ? constant : control.getValue(raw).getObject();
  }

  /** The constant the text stands for, or null if it is a variable's name */
  private static Object constant(String property, String raw) {
    if (TEXTS.contains(property)) return raw;
    if (BOOLEANS.contains(property)) return raw.equals("true") ? Boolean.TRUE : raw.equals("false") ? Boolean.FALSE : null;
    if (COLORS.contains(property)) return color(raw);
    try {
      return Double.valueOf(raw);
    } catch (NumberFormatException exc) {
      return null;
    }
  }

  /** A colour by its name, such as DARKGRAY, or as "r,g,b" */
  private static Color color(String raw) {
    String[] rgb = raw.split(",");
    try {
      if (rgb.length == 3) return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
      for (Field field : Color.class.getFields()) {
        if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(raw)) return (Color) field.get(null);
      }
    } catch (NumberFormatException | IllegalAccessException exc) { // not a colour
    }
    return null;
  }
}
