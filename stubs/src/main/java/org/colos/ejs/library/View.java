/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * what the simulation asks of a view.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {

  ControlElement getElement(String _name);

  void reset();

  void initialize();

  void update();
}
