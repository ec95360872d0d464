/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the table of named variables, the elements of a view, the targets of their actions and the
 * listeners of the variables.
 */
package org.colos.ejs.library.control;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;

public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((.*)\\);?");
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, Object> targets = new LinkedHashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final String replacementName;
  private boolean updateSimulation = true;

  /** The window named _replacementName is replaced by the host's frame, so it is never shown. */
  public EjsControl(Object _simulation, String _replacementName, java.awt.Frame _replacementFrame) {
    // This stub ignores _simulation and _replacementFrame, unlike the framework's control, which
    // uses both.
    replacementName = _replacementName;
  }

  public boolean isReplaced(String _name) { return _name.equals(replacementName); }

  // --- Variables

  public void setValue(String _name, double _value) { variables.put(_name, _value); }

  public void setValue(String _name, int _value) { variables.put(_name, _value); }

  public void setValue(String _name, boolean _value) { variables.put(_name, _value); }

  public void setValue(String _name, String _value) { variables.put(_name, _value); }

  public void setValue(String _name, Object _value) { variables.put(_name, _value); }

  public boolean hasVariable(String _name) { return variables.containsKey(_name); }

  public Value getValue(String _name) { return new Value(variables.get(_name)); }

  public double getDouble(String _name) { return ((Number) variables.get(_name)).doubleValue(); }

  public int getInt(String _name) { return (int) Math.round(getDouble(_name)); }

  public boolean getBoolean(String _name) { return (Boolean) variables.get(_name); }

  public String getString(String _name) {
    Object value = variables.get(_name);
    return value == null ? null : value.toString();
  }

  /** A variable's value as the view reads it. */
  public static class Value {
    private final Object object;

    Value(Object _object) { object = _object; }

    public Object getObject() { return object; }
  }

  // --- Elements, targets and listeners

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.setGroup(this, _name);
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }

  public void addListener(String _variable, String _call) {
    List<String> calls = listeners.get(_variable);
    if (calls == null) listeners.put(_variable, calls = new ArrayList<String>());
    calls.add(_call);
  }

  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }

  public boolean isUpdateSimulation() { return updateSimulation; }

  /**
   * The codebase is ignored here; the framework uses it to find resources.
   */
  public void setUserCodebase(URL _codebase) { }

  public void addElementsMenuEntries() { }

  /** A user change of a variable: stores it and runs its listeners. */
  void userChange(String _variable, Object _value) {
    variables.put(_variable, _value);
    List<String> calls = listeners.get(_variable);
    if (calls != null) for (String call : calls) invokeAction(call);
  }

  /** Makes the view read the variable into the model. */
  public void apply(String _variable) { read(_variable); }

  /** Reads a variable into the model; the view does it. */
  public void read(String _variable) { }

  /**
   * Runs a call such as _model.m(), apply("x") or updateAfterModelAction(): on the named target,
   * or else on this control first and then on each target.
   */
  public void invokeAction(String _call) {
    Matcher matcher = CALL.matcher(_call.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a method call: " + _call);
    String argument = matcher.group(3).trim();
    Object[] args = argument.isEmpty() ? new Object[0] : new Object[] { argument.replaceAll("^\"|\"$", "") };
    List<Object> candidates = new ArrayList<Object>();
    if (matcher.group(1) != null) candidates.add(targets.get(matcher.group(1)));
    else { candidates.add(this); candidates.addAll(targets.values()); }
    for (Object candidate : candidates) {
      for (Method method : candidate.getClass().getMethods()) {
        if (!method.getName().equals(matcher.group(2)) || method.getParameterCount() != args.length) continue;
        try { method.invoke(candidate, args); }
        catch (InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
        catch (IllegalAccessException exc) { throw new RuntimeException(exc); }
        return;
      }
    }
    throw new IllegalArgumentException("No method for: " + _call);
  }

  // --- Life cycle

  /** Pushes the model's values into the table, then into the elements' bound properties. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.propagate();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof JComponent) ((JComponent) element.getObject()).repaint();
    }
  }

  /** Copies the model's values into the table; the view does it. */
  public void propagateValues() { }

  public void reset() { for (ControlElement element : elements.values()) element.reset(); }

  public void initialize() { for (ControlElement element : elements.values()) element.initialize(); }
}
