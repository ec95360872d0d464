/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * joins a model and its view. Nothing in this program plays, so there is no play loop.
 */
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;

  // Nothing in this program plays, records or loads from the codebase: these settings do nothing here.

  public void setUnderEjs(boolean _underEjs) { }

  public void setCodebase(URL _codebase) { }

  public void setFPS(int _fps) { }

  public void setStepsPerDisplay(int _steps) { }

  public void setAutoplay(boolean _play) { }

  public void setModel(Model _model) { model = _model; }

  public Model getModel() { return model; }

  /** Keeps the view, which exists now, and sets the translated properties of its elements. */
  public void setView(View _view) {
    view = _view;
    setViewLocale();
  }

  public View getView() { return view; }

  /**
   * Always false in this stub, unlike the EJS Simulation, whose answer follows its play loop.
   */
  public boolean isPlaying() { return false; }

  public boolean isPaused() { return !isPlaying(); }

  public void initEmersion() { }

  protected void setViewLocale() { }

  public abstract List<String> getWindowsList();

  /** The translation of the key in the model's properties bundle, where one exists. */
  public String translateString(String _key, String _default) {
    try { return ResourceBundle.getBundle(model.getClass().getName()).getString(_key); }
    catch (Exception exc) { return _default; }
  }

  public void reset() {
    model.reset();
    view.reset();
    view.initialize();
    update();
  }

  public void initialize() {
    model.initialize();
    view.initialize();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void updateAfterModelAction() {
    update();
  }

  /** Closes the windows of the view. */
  public void onExit() {
    for (String name : getWindowsList()) ((Window) view.getElement(name).getObject()).dispose();
  }
}
