/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * the runtime switch that the applet sets; no export tool exists here to load.
 */
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean loadExportTool = true;
}
