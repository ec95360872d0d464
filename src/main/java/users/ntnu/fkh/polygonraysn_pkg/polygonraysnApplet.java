/*
 * Runs the polygonraysn model as an applet: it registers resource search paths, builds the model
 * inside the browser's parent frame when one exists, starts the simulation, and forwards the
 * reset, initialize and stop calls to the model.
 */
package users.ntnu.fkh.polygonraysn_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class polygonraysnApplet extends LauncherApplet {
    static {
        // Runs once when the class loads, so the flag is already off before init builds any model.
        OSPRuntime.loadExportTool = false;
	}

  // --------------------------
  // Constructor
  // --------------------------

  public 	polygonraysnApplet () {}


  public void init () {
    super.init();
    // Adds two search paths, one based on the applet's code base and one relative, for loading
    // resources.
    ResourceLoader.addSearchPath(this.getCodeBase()+"users/ntnu/fkh/");
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    if (getParentFrame()!=null && getParentFrame() instanceof Frame)  {
            // When there is a parent frame, the view's main window is named drawingFrame and
            // placed in that frame; otherwise a null name and a null frame are passed.
            _model = new polygonraysn("drawingFrame",getParentFrame(),this.getCodeBase(), this,null,  true);
            _simulation = _model.getSimulation();
            _view = _model.getView();
    } else {
            _model = new polygonraysn(null,null,this.getCodeBase(), this,null,  true);
            _simulation = _model.getSimulation();
            _view = _model.getView();
    }
    // Called only after the model, simulation and view fields are all set.
    _simulation.initEmersion();
  }
    
  // --------------------------
  // Implementation of launcher methods
  // --------------------------

  public void _reset () {

    ((polygonraysn)_model)._reset();
  }


  public void _initialize () {

    ((polygonraysn)_model)._initialize();
  }


  /**
   * Stopping the applet calls the model's exit hook.
   */
  public void stop () {

    ((polygonraysn)_model)._onExit();
  }


}
