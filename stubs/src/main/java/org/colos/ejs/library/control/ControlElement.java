/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the base of every element of a view. A property's value is the name of a variable (or
 * %name%), which binds the property to it; a method call, for the action properties; or else
 * a constant.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = new HashSet<String>(
      Arrays.asList("action", "dragaction", "onexit", "_ejs_secondaction_"));
  private final Map<String, String> bound = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private EjsControl group;
  private String name, position;
  /** True while values are pushed into the element, which are no user changes. */
  protected boolean adjusting;

  /** The Swing or drawing object of the element. */
  public abstract Object getObject();

  /** Applies a property: a constant, quotes stripped, or the current value of its variable. */
  protected abstract void setValue(String _property, Object _value);

  /** Clears what the element gathers; nothing for most elements. */
  public void reset() { }

  public void initialize() { }

  void setGroup(EjsControl _group, String _name) {
    group = _group;
    name = _name;
  }

  public EjsControl getGroup() { return group; }

  public String getName() { return name; }

  public ControlElement setProperty(String _property, String _value) {
    String value = _value.trim();
    if ("parent".equals(_property)) group.getElement(value).addChild(this);
    else if ("position".equals(_property)) position = Character.toUpperCase(value.charAt(0)) + value.substring(1).toLowerCase();
    else if (ACTIONS.contains(_property.toLowerCase())) actions.put(_property.toLowerCase(), value);
    else {
      if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) value = value.substring(1, value.length() - 1);
      if (group.hasVariable(value)) {
        bound.put(_property, value);
        apply(_property, group.getValue(value).getObject());
      }
      else {
        bound.remove(_property);
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
        apply(_property, value);
      }
    }
    return this;
  }

  private void apply(String _property, Object _value) {
    adjusting = true;
    try { setValue(_property, _value); }
    finally { adjusting = false; }
  }

  /** Hands each bound property the current value of its variable. */
  void propagate() {
    for (Map.Entry<String, String> entry : bound.entrySet()) apply(entry.getKey(), group.getValue(entry.getValue()).getObject());
  }

  /** Adds a child element's component to this element's container, at the child's position. */
  protected void addChild(ControlElement _child) {
    ((Container) getObject()).add((Component) _child.getObject(), _child.position);
  }

  /** The user changed a property: its variable gets the value, then the variable's listeners run. */
  protected void variableChanged(String _property, Object _value) {
    String variable = bound.get(_property);
    if (variable != null && group.isUpdateSimulation()) group.userChange(variable, _value);
  }

  /** After the user's change: the element's own action, if it has one, then its second action. */
  protected void invokeActions(String _action) {
    invokeAction(_action);
    invokeAction("_ejs_SecondAction_");
  }

  /** Runs the element's action of that property, if it has one. */
  protected void invokeAction(String _action) {
    String action = actions.get(_action.toLowerCase());
    if (action != null && group.isUpdateSimulation()) group.invokeAction(action);
  }

  // --- Conversions of property values

  protected static double toDouble(Object _value) {
    return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(_value.toString().trim());
  }

  protected static boolean toBoolean(Object _value) {
    return _value instanceof Boolean ? (Boolean) _value : Boolean.parseBoolean(_value.toString().trim());
  }

  /** A format such as "c=0.0 degree"; a negative value shows as "c=-5.0 degree". */
  protected static DecimalFormat toFormat(Object _pattern) {
    String pattern = _pattern.toString();
    return new DecimalFormat(pattern + ";" + pattern.replaceFirst("([0#][0#.,]*)", "-$1"));
  }

  /** "591,587" as {591, 587}. */
  protected static int[] toInts(Object _value) {
    String[] parts = _value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = (int) Math.round(Double.parseDouble(parts[i].trim()));
    return ints;
  }

  /** A Color, or a colour's name in any case (BLUE, LIGHTGRAY, green). */
  protected static Color toColor(Object _value) {
    if (_value instanceof Color) return (Color) _value;
    String wanted = _value.toString().replace("_", "");
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(wanted)) {
        try { return (Color) field.get(null); }
        catch (IllegalAccessException exc) { throw new IllegalStateException(exc); }
      }
    }
    throw new IllegalArgumentException("No colour: " + _value);
  }
}
