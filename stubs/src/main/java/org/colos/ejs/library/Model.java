/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the base of a model, with the members that the simulation and the applet call.
 */
package org.colos.ejs.library;

public abstract class Model {

  public abstract Simulation getSimulation();

  public abstract View getView();

  /** Sets the initial values, then runs the initialization. */
  public abstract void reset();

  /** Runs the initialization. */
  public abstract void initialize();

  /** Evaluates the fixed relations. */
  public abstract void update();
}
