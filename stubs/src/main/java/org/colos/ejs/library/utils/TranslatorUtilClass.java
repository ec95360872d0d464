/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a plain stand-in for the translation tool; Simulation.translateString reads the bundle itself.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {

  public TranslatorUtilClass(Simulation _simulation) {
  }
}
