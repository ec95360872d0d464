/*
 * Builds the simulation that ties a polygonraysn model to its Swing view. The constructor links
 * itself and a new view to the model, sets the frame rate and steps per display, then resets with
 * autoplay off. It also names the two windows and applies translated titles, sizes, slider formats
 * and checkbox texts to view elements. Each translation uses the given default text when no
 * translation is found.
 */
package users.ntnu.fkh.polygonraysn_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

//----------------------------------------------------------------
// Class for the simulation of the model polygonraysn
//----------------------------------------------------------------
class polygonraysnSimulation extends Simulation {
  public	polygonraysnSimulation (polygonraysn _model, String _view, Frame _frame, URL _codebase, boolean _first) {
    
    // Utilities translator & video
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
// The flag is true only when the osp_ejs system property is exactly "true". If reading the
// property throws, as it can under a security manager, the flag falls back to false.
try{ setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }catch(Exception _exc) { setUnderEjs(false);} 
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    // The model's _view field is set in the same expression that hands the new view to setView, so
    // the model and the simulation share one view.
    setView(_model._view = new polygonraysnView(this,_view,_frame));
    if (_model._isApplet()) 
	_model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    // Each displayed frame runs the number of steps per display that the model reports.
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches reset and turn autoplay off. They differ only in order: on first creation
    // autoplay is disabled before reset, otherwise after it.
    if (_first) {
      setAutoplay(false);
           reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
  }

  // --------------------------
  // Get windows list
  // --------------------------
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    // The first entry matches the name returned by getMainWindow.
    list.add("drawingFrame"); list.add("dialog"); return list;
  }

  public String getMainWindow() { return "drawingFrame"; }


  // --------------------------
  // Set the translated properties of the view elements
  // --------------------------

  protected void setViewLocale() {
    // Each translateString call takes a key and a default. Most defaults keep literal quote
    // characters, so the property receives a quoted string.
    getView().getElement("drawingFrame")
      .setProperty("title",translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("size",translateString("View.drawingFrame.size","\"591,587\""));
    // Elements with no translatable property are only looked up here.
    getView().getElement("drawingPanel");
    getView().getElement("shapeSet");
    getView().getElement("polygon");
    getView().getElement("arrow");
    getView().getElement("segmentSet");
    getView().getElement("text");
    getView().getElement("segmentSetNorm");
    getView().getElement("buttonsPanel");
    getView().getElement("panel");
    getView().getElement("sliderrc")
      .setProperty("format",translateString("View.sliderrc.format","\"rotate=0 degree\""));
    getView().getElement("sliderN")
      .setProperty("format",translateString("View.sliderN.format","\"N=0\""))
      .setProperty("size",translateString("View.sliderN.size","\"80,0\""));
    getView().getElement("slider2")
      .setProperty("format",translateString("View.slider2.format","\"index of refraction=0.000\""));
    getView().getElement("panel2");
    getView().getElement("checkBox")
      .setProperty("text",translateString("View.checkBox.text","\"show all\""));
    getView().getElement("checkBox2")
      .setProperty("text",translateString("View.checkBox2.text","\"drag mode\""));
    getView().getElement("checkBox5")
      .setProperty("text",translateString("View.checkBox5.text","\"show norm\""));
    getView().getElement("panel3");
    getView().getElement("checkBox3")
      .setProperty("text",translateString("View.checkBox3.text","\"check\""));
    getView().getElement("checkBox4")
      .setProperty("text",translateString("View.checkBox4.text","\"table\""));
    getView().getElement("resetButton")
      .setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("slider")
      .setProperty("format",translateString("View.slider.format","\"Imin=0.000\""));
    getView().getElement("dialog")
      .setProperty("title",translateString("View.dialog.title","\"dialog\""))
      .setProperty("size",translateString("View.dialog.size","\"405,460\""));
    getView().getElement("tabbedPanel");
    getView().getElement("Intensity");
    getView().getElement("panel4");
    getView().getElement("sliderc")
      .setProperty("format",translateString("View.sliderc.format","\"c=0.0 degree\""));
    getView().getElement("field");
    getView().getElement("panel5");
    getView().getElement("bar")
      .setProperty("format",translateString("View.bar.format","\"pointerX=0.00\""));
    getView().getElement("bar2")
      .setProperty("format",translateString("View.bar2.format","\"pointerY=0.00\""));
    getView().getElement("panel6");
    getView().getElement("dataTable");
    getView().getElement("Polygons");
    getView().getElement("arrayPanel");
    // The superclass locale handling runs after every element property above has been set.
    super.setViewLocale();
  }

}
