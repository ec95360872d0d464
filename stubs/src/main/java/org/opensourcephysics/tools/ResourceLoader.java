/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a plain stand-in. The resources of this program come from the class path, so no other
 * path is ever tried.
 */
package org.opensourcephysics.tools;

public class ResourceLoader {

  /**
   * The path is ignored in this stub, unlike the OSP ResourceLoader, which adds it to the paths it
   * searches.
   */
  public static void addSearchPath(String _path) {
  }
}
