/*
 * Connects the polygonraysn model to a Swing window built with the EJS control library. The
 * constructor resets the model, builds the element tree on the event dispatch thread and registers
 * one listener per model variable. Values move between view and model by variable name:
 * read(String) copies one named view value into the matching model field, and propagateValues
 * writes model fields back into the view. Each variable has a boolean flag that decides whether
 * propagateValues may overwrite it. blockVariable clears the flag, and read(String) or reset()
 * sets it again.
 */
package users.ntnu.fkh.polygonraysn_pkg;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlArrayPanel;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDataTable;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;

/**
 * A class to provide a View for the simulation polygonraysn.
 */
class polygonraysnView extends EjsControl implements View {

  /**
   * Kept so that propagateValues can ask for the play and pause state, and so that createControl
   * and reset can pass label and size texts through translateString.
   */
  private polygonraysnSimulation _simulation;
  /**
   * The same object the simulation returns from getModel. read(String) writes its public fields,
   * and propagateValues reads them back.
   */
  private polygonraysn _model;


/**
 * Constructor polygonraysnView
 */
  public polygonraysnView(polygonraysnSimulation _simulation, String _string, Frame _frame) {

    // The superclass receives the simulation, the string and the frame unchanged. The constructor
    // does nothing else with the last two.
    super(_simulation,_string,_frame);
    this._simulation = _simulation;
    // The cast requires getModel to return a polygonraysn. Any other model type throws
    // ClassCastException here, before any target, listener or element exists.
    this._model = (polygonraysn) _simulation.getModel();
    // Registers the simulation and the model under the names that the action strings in
    // createControl refer to, such as _model._onExit() and
    // _model._method_for_resetButton_action(). These two registrations therefore come before
    // createControl.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model.reset(); // Force reset
    // Runs after the model reset, so anything initialize takes from the model sees its reset
    // values rather than whatever the constructor of the model left.
    initialize();
    // Simulation updating is switched off here and only switched back on as the last step before
    // the listeners are added. That brackets the first update, the element building and the second
    // update.
    setUpdateSimulation(false);

    // System.getProperty returns null when jnlp.codebase is not defined, and new URL(null) then
    // throws MalformedURLException. The catch absorbs that exception and any other one, so startup
    // goes on without a codebase.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
    catch (Exception exc) { } // Leave the codebase unset if jnlp.codebase is missing or invalid
    // This first update runs before createControl has built any element. The update after
    // addElementsMenuEntries runs again once every element is registered.
    update();
    // Swing components are meant to be created on the event dispatch thread. When the constructor
    // already runs there, createControl is called directly, because SwingUtilities.invokeAndWait
    // throws an Error when called from that thread.
    if(SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      // Both possible failures are only printed. Construction then carries on with
      // addElementsMenuEntries and the second update, whatever state createControl reached.
      try {
        // invokeAndWait blocks the constructing thread until createControl returns. The element
        // fields assigned in createControl are therefore set before the following lines read the
        // elements.
        SwingUtilities.invokeAndWait(new Runnable() {
          // An exception thrown inside createControl here does not escape directly. It reaches the
          // caller wrapped in the InvocationTargetException caught below.
          public void run() { createControl(); }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
          catch (InterruptedException exc) { exc.printStackTrace(); }
    }
    // Placed after createControl has returned on either branch, so every element added there is
    // already registered when the menu entries are built.
    addElementsMenuEntries();
    // This second update runs with the full element tree in place. It is the first update that can
    // reach the widgets.
    update();
    // Matches the setUpdateSimulation(false) above. From here on simulation updating is on, and
    // the listeners below are added with it enabled.
    setUpdateSimulation(true);

    // Add listener to the relevant variables so that the model is notified of their changes.
    addListener("range","apply(\"range\")");
    // Each listener pairs a variable name with the action string apply("name"). The names, in the
    // same order, are exactly those that read(String) tests for. A new model variable therefore
    // needs entries in this list, in read(String), propagateValues, blockVariable and reset, plus
    // its own flag field; leaving one out silently breaks that direction of the link.
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("pi","apply(\"pi\")");
    addListener("pi2","apply(\"pi2\")");
    addListener("index0","apply(\"index0\")");
    addListener("index","apply(\"index\")");
    addListener("indexr","apply(\"indexr\")");
    addListener("R","apply(\"R\")");
    addListener("twopi","apply(\"twopi\")");
    addListener("min","apply(\"min\")");
    addListener("max","apply(\"max\")");
    addListener("debug","apply(\"debug\")");
    addListener("a2c","apply(\"a2c\")");
    addListener("n0","apply(\"n0\")");
    // n is both the value sliderN edits, between 3 and n0, and the element count of shapeSet. A
    // change to it changes how many vertex markers are drawn from px and py.
    addListener("n","apply(\"n\")");
    addListener("nt0","apply(\"nt0\")");
    addListener("nt","apply(\"nt\")");
    addListener("it","apply(\"it\")");
    // px and py feed the shapeSet markers and the polygon outline. An edit to either array moves
    // both drawings together.
    addListener("px","apply(\"px\")");
    addListener("py","apply(\"py\")");
    addListener("nx2","apply(\"nx2\")");
    addListener("ny2","apply(\"ny2\")");
    addListener("ndx","apply(\"ndx\")");
    addListener("ndy","apply(\"ndy\")");
    addListener("ncount","apply(\"ncount\")");
    // showN is the variable of checkBox5. It also sets whether segmentSetNorm is visible, so
    // ticking the box shows or hides those segments.
    addListener("showN","apply(\"showN\")");
    addListener("pxy","apply(\"pxy\")");
    addListener("cs","apply(\"cs\")");
    addListener("sx","apply(\"sx\")");
    addListener("sy","apply(\"sy\")");
    addListener("sc","apply(\"sc\")");
    addListener("ns","apply(\"ns\")");
    // xs and ys position the arrow in the drawing panel and are also shown by the two progress
    // bars in the dialog.
    addListener("xs","apply(\"xs\")");
    addListener("ys","apply(\"ys\")");
    addListener("d","apply(\"d\")");
    addListener("c","apply(\"c\")");
    addListener("ca","apply(\"ca\")");
    addListener("c1","apply(\"c1\")");
    addListener("dxs","apply(\"dxs\")");
    addListener("dys","apply(\"dys\")");
    addListener("id","apply(\"id\")");
    addListener("id1","apply(\"id1\")");
    addListener("in","apply(\"in\")");
    addListener("cx","apply(\"cx\")");
    addListener("cy","apply(\"cy\")");
    addListener("idr","apply(\"idr\")");
    addListener("np","apply(\"np\")");
    addListener("m","apply(\"m\")");
    addListener("m1","apply(\"m1\")");
    addListener("xt","apply(\"xt\")");
    addListener("yt","apply(\"yt\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("ids","apply(\"ids\")");
    addListener("b","apply(\"b\")");
    addListener("b1","apply(\"b1\")");
    addListener("xs1","apply(\"xs1\")");
    addListener("ys1","apply(\"ys1\")");
    addListener("r","apply(\"r\")");
    addListener("r1","apply(\"r1\")");
    addListener("rmax","apply(\"rmax\")");
    addListener("cid","apply(\"cid\")");
    addListener("id2","apply(\"id2\")");
    addListener("c2a","apply(\"c2a\")");
    addListener("dc","apply(\"dc\")");
    addListener("maxnt","apply(\"maxnt\")");
    addListener("ntc","apply(\"ntc\")");
    // sizep sets both the width and the height of every shapeSet marker, so the markers stay as
    // wide as they are tall.
    addListener("sizep","apply(\"sizep\")");
    // Imin is the variable of the slider placed north in drawingFrame. That slider ranges from
    // 0.001 to 0.100.
    addListener("Imin","apply(\"Imin\")");
    addListener("nl","apply(\"nl\")");
    addListener("rx2","apply(\"rx2\")");
    addListener("ry2","apply(\"ry2\")");
    addListener("csr","apply(\"csr\")");
    addListener("scr","apply(\"scr\")");
    addListener("nd","apply(\"nd\")");
    addListener("dx","apply(\"dx\")");
    addListener("dy","apply(\"dy\")");
    addListener("ytop","apply(\"ytop\")");
    addListener("clr","apply(\"clr\")");
    addListener("I","apply(\"I\")");
    addListener("out","apply(\"out\")");
    addListener("iv","apply(\"iv\")");
    addListener("dv","apply(\"dv\")");
    addListener("ci","apply(\"ci\")");
    addListener("cp","apply(\"cp\")");
    addListener("cr","apply(\"cr\")");
    addListener("c2","apply(\"c2\")");
    addListener("m2","apply(\"m2\")");
    // dragid receives the index of the shapeSet element that is selected. That is how the model
    // learns which vertex a drag refers to.
    addListener("dragid","apply(\"dragid\")");
    addListener("nid","apply(\"nid\")");
    addListener("dv1","apply(\"dv1\")");
    addListener("showall","apply(\"showall\")");
    // drag is the variable of checkBox2. It is also the enabledPosition property of polygon, so
    // the polygon can be moved as a whole only while the box is ticked.
    addListener("drag","apply(\"drag\")");
    addListener("pdx","apply(\"pdx\")");
    addListener("pdy","apply(\"pdy\")");
    // msg is the text shown by the text element at the top of the drawing panel.
    addListener("msg","apply(\"msg\")");
    addListener("checkit","apply(\"checkit\")");
    addListener("rc","apply(\"rc\")");
    // rca is the variable of sliderrc, in the range 0 to 180. The slider stays disabled while
    // nmode is false.
    addListener("rca","apply(\"rca\")");
    addListener("test2","apply(\"test2\")");
    addListener("cs1","apply(\"cs1\")");
    addListener("sc1","apply(\"sc1\")");
    addListener("cs2","apply(\"cs2\")");
    addListener("sc2","apply(\"sc2\")");
    addListener("xp","apply(\"xp\")");
    addListener("yp","apply(\"yp\")");
    addListener("adb","apply(\"adb\")");
    addListener("rx","apply(\"rx\")");
    addListener("ry","apply(\"ry\")");
    addListener("nx","apply(\"nx\")");
    addListener("ny","apply(\"ny\")");
    addListener("nmode","apply(\"nmode\")");
    // showcontrol is the variable of checkBox4 and the visible property of the dialog. Unticking
    // the box hides the whole tabbed dialog.
    addListener("showcontrol","apply(\"showcontrol\")");
    addListener("traceid","apply(\"traceid\")");
    // cname and cformat reach the data table through the %cname% and %cformat% texts given for its
    // column names and column format.
    addListener("cname","apply(\"cname\")");
    addListener("cformat","apply(\"cformat\")");
    addListener("nr","apply(\"nr\")");
    addListener("nr2","apply(\"nr2\")");
    addListener("rows","apply(\"rows\")");
    // columnName supplies the column titles of arrayPanel, which shows pxy.
    addListener("columnName","apply(\"columnName\")");
  } // end of constructor


// Method to read input variables
  public void read() {
  }

// Method to read specific input variables; arrays are copied into the model's arrays up to the shorter length
  public void read(String _string) {
    // Each test puts the constant first, so a null _string matches nothing and the method returns
    // with the model unchanged. The tests are separate ifs, not else-ifs, but the names are all
    // distinct, so at most one branch runs for a given name.
    if ("range".equals(_string))  { _model.range = getDouble("range"); __range_canBeChanged__ = true; }
    // Setting the flag back to true ends any block placed by blockVariable. The next
    // propagateValues writes this variable to the view again.
    if ("xmin".equals(_string))  { _model.xmin = getDouble("xmin"); __xmin_canBeChanged__ = true; }
    if ("xmax".equals(_string))  { _model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true; }
    if ("ymin".equals(_string))  { _model.ymin = getDouble("ymin"); __ymin_canBeChanged__ = true; }
    if ("ymax".equals(_string))  { _model.ymax = getDouble("ymax"); __ymax_canBeChanged__ = true; }
    // Scalar doubles are read with getDouble and stored directly into the model field. No range
    // check is made here, so a value outside a widget's range is stored as given.
    if ("t".equals(_string))  { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
    if ("dt".equals(_string))  { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
    if ("size".equals(_string))  { _model.size = getDouble("size"); __size_canBeChanged__ = true; }
    if ("size2".equals(_string))  { _model.size2 = getDouble("size2"); __size2_canBeChanged__ = true; }
    if ("stroke".equals(_string))  { _model.stroke = getDouble("stroke"); __stroke_canBeChanged__ = true; }
    if ("pi".equals(_string))  { _model.pi = getDouble("pi"); __pi_canBeChanged__ = true; }
    if ("pi2".equals(_string))  { _model.pi2 = getDouble("pi2"); __pi2_canBeChanged__ = true; }
    if ("index0".equals(_string))  { _model.index0 = getDouble("index0"); __index0_canBeChanged__ = true; }
    if ("index".equals(_string))  { _model.index = getDouble("index"); __index_canBeChanged__ = true; }
    if ("indexr".equals(_string))  { _model.indexr = getDouble("indexr"); __indexr_canBeChanged__ = true; }
    if ("R".equals(_string))  { _model.R = getDouble("R"); __R_canBeChanged__ = true; }
    if ("twopi".equals(_string))  { _model.twopi = getDouble("twopi"); __twopi_canBeChanged__ = true; }
    if ("min".equals(_string))  { _model.min = getDouble("min"); __min_canBeChanged__ = true; }
    if ("max".equals(_string))  { _model.max = getDouble("max"); __max_canBeChanged__ = true; }
    // The getter must match the model field's type: booleans such as debug use getBoolean,
    // integers such as n0 use getInt, and doubles use getDouble.
    if ("debug".equals(_string))  { _model.debug = getBoolean("debug"); __debug_canBeChanged__ = true; }
    if ("a2c".equals(_string))  { _model.a2c = getDouble("a2c"); __a2c_canBeChanged__ = true; }
    if ("n0".equals(_string))  { _model.n0 = getInt("n0"); __n0_canBeChanged__ = true; }
    // sliderN sends its value here. Its minimum is the fixed 3 and its maximum follows n0, so the
    // model's n stays in 3..n0 when it comes from that slider.
    if ("n".equals(_string))  { _model.n = getInt("n"); __n_canBeChanged__ = true; }
    if ("nt0".equals(_string))  { _model.nt0 = getInt("nt0"); __nt0_canBeChanged__ = true; }
    if ("nt".equals(_string))  { _model.nt = getInt("nt"); __nt_canBeChanged__ = true; }
    if ("it".equals(_string))  { _model.it = getInt("it"); __it_canBeChanged__ = true; }
    // Arrays are copied element by element into the model's existing array instead of replacing
    // it, up to the shorter of the two lengths. With a 10-element view array and an 8-element px,
    // indices 0 to 7 are copied and the rest are ignored. With a 5-element view array, px[5]
    // onward keep their old values. The cast throws ClassCastException if the stored object is not
    // a double[].
    if ("px".equals(_string))  { double[] tmp = (double[]) getValue("px").getObject(); int length = tmp.length; if (length>_model.px.length) length = _model.px.length; for (int i=0; i<length; i++) _model.px[i] = tmp[i]; __px_canBeChanged__ = true; }
    // Same shorter-length copy as px. Since px and py are clipped independently, a view edit that
    // changes only one of them leaves the other's values as they were.
    if ("py".equals(_string))  { double[] tmp = (double[]) getValue("py").getObject(); int length = tmp.length; if (length>_model.py.length) length = _model.py.length; for (int i=0; i<length; i++) _model.py[i] = tmp[i]; __py_canBeChanged__ = true; }
    if ("nx2".equals(_string))  { double[] tmp = (double[]) getValue("nx2").getObject(); int length = tmp.length; if (length>_model.nx2.length) length = _model.nx2.length; for (int i=0; i<length; i++) _model.nx2[i] = tmp[i]; __nx2_canBeChanged__ = true; }
    if ("ny2".equals(_string))  { double[] tmp = (double[]) getValue("ny2").getObject(); int length = tmp.length; if (length>_model.ny2.length) length = _model.ny2.length; for (int i=0; i<length; i++) _model.ny2[i] = tmp[i]; __ny2_canBeChanged__ = true; }
    if ("ndx".equals(_string))  { double[] tmp = (double[]) getValue("ndx").getObject(); int length = tmp.length; if (length>_model.ndx.length) length = _model.ndx.length; for (int i=0; i<length; i++) _model.ndx[i] = tmp[i]; __ndx_canBeChanged__ = true; }
    if ("ndy".equals(_string))  { double[] tmp = (double[]) getValue("ndy").getObject(); int length = tmp.length; if (length>_model.ndy.length) length = _model.ndy.length; for (int i=0; i<length; i++) _model.ndy[i] = tmp[i]; __ndy_canBeChanged__ = true; }
    if ("ncount".equals(_string))  { _model.ncount = getInt("ncount"); __ncount_canBeChanged__ = true; }
    if ("showN".equals(_string))  { _model.showN = getBoolean("showN"); __showN_canBeChanged__ = true; }
    // pxy is copied with the shorter-length rule applied twice, and each row's limit is taken
    // separately. A 3-by-2 view array written into a 4-by-3 model array fills rows 0 to 2, columns
    // 0 and 1, and leaves row 3 and column 2 as they were.
    if ("pxy".equals(_string))  { double[][] tmp = (double[][]) getValue("pxy").getObject(); int length = tmp.length; if (length>_model.pxy.length) length = _model.pxy.length; for (int i=0; i<length; i++) { int length1 = tmp[i].length; if (length1>_model.pxy[i].length) length1 = _model.pxy[i].length; for (int j=0; j<length1; j++) _model.pxy[i][j] = tmp[i][j]; } __pxy_canBeChanged__ = true; }
    if ("cs".equals(_string))  { double[] tmp = (double[]) getValue("cs").getObject(); int length = tmp.length; if (length>_model.cs.length) length = _model.cs.length; for (int i=0; i<length; i++) _model.cs[i] = tmp[i]; __cs_canBeChanged__ = true; }
    if ("sx".equals(_string))  { double[] tmp = (double[]) getValue("sx").getObject(); int length = tmp.length; if (length>_model.sx.length) length = _model.sx.length; for (int i=0; i<length; i++) _model.sx[i] = tmp[i]; __sx_canBeChanged__ = true; }
    if ("sy".equals(_string))  { double[] tmp = (double[]) getValue("sy").getObject(); int length = tmp.length; if (length>_model.sy.length) length = _model.sy.length; for (int i=0; i<length; i++) _model.sy[i] = tmp[i]; __sy_canBeChanged__ = true; }
    if ("sc".equals(_string))  { double[] tmp = (double[]) getValue("sc").getObject(); int length = tmp.length; if (length>_model.sc.length) length = _model.sc.length; for (int i=0; i<length; i++) _model.sc[i] = tmp[i]; __sc_canBeChanged__ = true; }
    // ns is the element count of segmentSet. It decides how many entries of cx, cy, dx, dy and clr
    // are drawn.
    if ("ns".equals(_string))  { _model.ns = getInt("ns"); __ns_canBeChanged__ = true; }
    if ("xs".equals(_string))  { _model.xs = getDouble("xs"); __xs_canBeChanged__ = true; }
    if ("ys".equals(_string))  { _model.ys = getDouble("ys"); __ys_canBeChanged__ = true; }
    if ("d".equals(_string))  { _model.d = getDouble("d"); __d_canBeChanged__ = true; }
    if ("c".equals(_string))  { _model.c = getDouble("c"); __c_canBeChanged__ = true; }
    // ca can come from sliderc or from the number field. Both controls name ca, so an edit through
    // either one ends in this branch.
    if ("ca".equals(_string))  { _model.ca = getDouble("ca"); __ca_canBeChanged__ = true; }
    if ("c1".equals(_string))  { _model.c1 = getDouble("c1"); __c1_canBeChanged__ = true; }
    if ("dxs".equals(_string))  { _model.dxs = getDouble("dxs"); __dxs_canBeChanged__ = true; }
    if ("dys".equals(_string))  { _model.dys = getDouble("dys"); __dys_canBeChanged__ = true; }
    if ("id".equals(_string))  { _model.id = getInt("id"); __id_canBeChanged__ = true; }
    if ("id1".equals(_string))  { _model.id1 = getInt("id1"); __id1_canBeChanged__ = true; }
    // A boolean field read with getBoolean. It takes the same flag treatment as every other
    // branch.
    if ("in".equals(_string))  { _model.in = getBoolean("in"); __in_canBeChanged__ = true; }
    if ("cx".equals(_string))  { double[] tmp = (double[]) getValue("cx").getObject(); int length = tmp.length; if (length>_model.cx.length) length = _model.cx.length; for (int i=0; i<length; i++) _model.cx[i] = tmp[i]; __cx_canBeChanged__ = true; }
    if ("cy".equals(_string))  { double[] tmp = (double[]) getValue("cy").getObject(); int length = tmp.length; if (length>_model.cy.length) length = _model.cy.length; for (int i=0; i<length; i++) _model.cy[i] = tmp[i]; __cy_canBeChanged__ = true; }
    // An int array, copied with the same shorter-length rule as the double arrays. The cast
    // expects an int[], not a double[].
    if ("idr".equals(_string))  { int[] tmp = (int[]) getValue("idr").getObject(); int length = tmp.length; if (length>_model.idr.length) length = _model.idr.length; for (int i=0; i<length; i++) _model.idr[i] = tmp[i]; __idr_canBeChanged__ = true; }
    if ("np".equals(_string))  { _model.np = getInt("np"); __np_canBeChanged__ = true; }
    if ("m".equals(_string))  { _model.m = getDouble("m"); __m_canBeChanged__ = true; }
    if ("m1".equals(_string))  { _model.m1 = getDouble("m1"); __m1_canBeChanged__ = true; }
    if ("xt".equals(_string))  { _model.xt = getDouble("xt"); __xt_canBeChanged__ = true; }
    if ("yt".equals(_string))  { _model.yt = getDouble("yt"); __yt_canBeChanged__ = true; }
    if ("x".equals(_string))  { double[] tmp = (double[]) getValue("x").getObject(); int length = tmp.length; if (length>_model.x.length) length = _model.x.length; for (int i=0; i<length; i++) _model.x[i] = tmp[i]; __x_canBeChanged__ = true; }
    if ("y".equals(_string))  { double[] tmp = (double[]) getValue("y").getObject(); int length = tmp.length; if (length>_model.y.length) length = _model.y.length; for (int i=0; i<length; i++) _model.y[i] = tmp[i]; __y_canBeChanged__ = true; }
    if ("ids".equals(_string))  { int[] tmp = (int[]) getValue("ids").getObject(); int length = tmp.length; if (length>_model.ids.length) length = _model.ids.length; for (int i=0; i<length; i++) _model.ids[i] = tmp[i]; __ids_canBeChanged__ = true; }
    if ("b".equals(_string))  { _model.b = getDouble("b"); __b_canBeChanged__ = true; }
    if ("b1".equals(_string))  { _model.b1 = getDouble("b1"); __b1_canBeChanged__ = true; }
    if ("xs1".equals(_string))  { _model.xs1 = getDouble("xs1"); __xs1_canBeChanged__ = true; }
    if ("ys1".equals(_string))  { _model.ys1 = getDouble("ys1"); __ys1_canBeChanged__ = true; }
    if ("r".equals(_string))  { _model.r = getDouble("r"); __r_canBeChanged__ = true; }
    if ("r1".equals(_string))  { _model.r1 = getDouble("r1"); __r1_canBeChanged__ = true; }
    if ("rmax".equals(_string))  { _model.rmax = getDouble("rmax"); __rmax_canBeChanged__ = true; }
    if ("cid".equals(_string))  { _model.cid = getInt("cid"); __cid_canBeChanged__ = true; }
    if ("id2".equals(_string))  { _model.id2 = getInt("id2"); __id2_canBeChanged__ = true; }
    if ("c2a".equals(_string))  { _model.c2a = getDouble("c2a"); __c2a_canBeChanged__ = true; }
    if ("dc".equals(_string))  { _model.dc = getDouble("dc"); __dc_canBeChanged__ = true; }
    if ("maxnt".equals(_string))  { _model.maxnt = getInt("maxnt"); __maxnt_canBeChanged__ = true; }
    if ("ntc".equals(_string))  { _model.ntc = getInt("ntc"); __ntc_canBeChanged__ = true; }
    if ("sizep".equals(_string))  { _model.sizep = getDouble("sizep"); __sizep_canBeChanged__ = true; }
    if ("Imin".equals(_string))  { _model.Imin = getDouble("Imin"); __Imin_canBeChanged__ = true; }
    if ("nl".equals(_string))  { _model.nl = getDouble("nl"); __nl_canBeChanged__ = true; }
    if ("rx2".equals(_string))  { _model.rx2 = getDouble("rx2"); __rx2_canBeChanged__ = true; }
    if ("ry2".equals(_string))  { _model.ry2 = getDouble("ry2"); __ry2_canBeChanged__ = true; }
    if ("csr".equals(_string))  { _model.csr = getDouble("csr"); __csr_canBeChanged__ = true; }
    if ("scr".equals(_string))  { _model.scr = getDouble("scr"); __scr_canBeChanged__ = true; }
    if ("nd".equals(_string))  { _model.nd = getDouble("nd"); __nd_canBeChanged__ = true; }
    if ("dx".equals(_string))  { double[] tmp = (double[]) getValue("dx").getObject(); int length = tmp.length; if (length>_model.dx.length) length = _model.dx.length; for (int i=0; i<length; i++) _model.dx[i] = tmp[i]; __dx_canBeChanged__ = true; }
    if ("dy".equals(_string))  { double[] tmp = (double[]) getValue("dy").getObject(); int length = tmp.length; if (length>_model.dy.length) length = _model.dy.length; for (int i=0; i<length; i++) _model.dy[i] = tmp[i]; __dy_canBeChanged__ = true; }
    if ("ytop".equals(_string))  { _model.ytop = getDouble("ytop"); __ytop_canBeChanged__ = true; }
    // clr is a Color array and gives the line colour of each segmentSet segment. It is clipped to
    // the model's length like the numeric arrays.
    if ("clr".equals(_string))  { Color[] tmp = (Color[]) getValue("clr").getObject(); int length = tmp.length; if (length>_model.clr.length) length = _model.clr.length; for (int i=0; i<length; i++) _model.clr[i] = tmp[i]; __clr_canBeChanged__ = true; }
    if ("I".equals(_string))  { double[] tmp = (double[]) getValue("I").getObject(); int length = tmp.length; if (length>_model.I.length) length = _model.I.length; for (int i=0; i<length; i++) _model.I[i] = tmp[i]; __I_canBeChanged__ = true; }
    // out is a boolean array, copied with the same shorter-length rule.
    if ("out".equals(_string))  { boolean[] tmp = (boolean[]) getValue("out").getObject(); int length = tmp.length; if (length>_model.out.length) length = _model.out.length; for (int i=0; i<length; i++) _model.out[i] = tmp[i]; __out_canBeChanged__ = true; }
    if ("iv".equals(_string))  { _model.iv = getInt("iv"); __iv_canBeChanged__ = true; }
    if ("dv".equals(_string))  { _model.dv = getDouble("dv"); __dv_canBeChanged__ = true; }
    if ("ci".equals(_string))  { _model.ci = getDouble("ci"); __ci_canBeChanged__ = true; }
    if ("cp".equals(_string))  { _model.cp = getDouble("cp"); __cp_canBeChanged__ = true; }
    if ("cr".equals(_string))  { _model.cr = getDouble("cr"); __cr_canBeChanged__ = true; }
    if ("c2".equals(_string))  { _model.c2 = getDouble("c2"); __c2_canBeChanged__ = true; }
    if ("m2".equals(_string))  { _model.m2 = getDouble("m2"); __m2_canBeChanged__ = true; }
    // dragid comes from shapeSet's elementSelected property, as an int index.
    if ("dragid".equals(_string))  { _model.dragid = getInt("dragid"); __dragid_canBeChanged__ = true; }
    if ("nid".equals(_string))  { _model.nid = getInt("nid"); __nid_canBeChanged__ = true; }
    if ("dv1".equals(_string))  { _model.dv1 = getDouble("dv1"); __dv1_canBeChanged__ = true; }
    // showall is the variable of checkBox.
    if ("showall".equals(_string))  { _model.showall = getBoolean("showall"); __showall_canBeChanged__ = true; }
    // drag is the variable of checkBox2 and gates whether the polygon can be dragged.
    if ("drag".equals(_string))  { _model.drag = getBoolean("drag"); __drag_canBeChanged__ = true; }
    // pdx and pdy are the polygon's x and y properties, so a polygon drag reports its position
    // through these two branches.
    if ("pdx".equals(_string))  { _model.pdx = getDouble("pdx"); __pdx_canBeChanged__ = true; }
    if ("pdy".equals(_string))  { _model.pdy = getDouble("pdy"); __pdy_canBeChanged__ = true; }
    // msg is read with getString and drives the label at the top of the drawing panel.
    if ("msg".equals(_string))  { _model.msg = getString("msg"); __msg_canBeChanged__ = true; }
    if ("checkit".equals(_string))  { _model.checkit = getBoolean("checkit"); __checkit_canBeChanged__ = true; }
    if ("rc".equals(_string))  { _model.rc = getDouble("rc"); __rc_canBeChanged__ = true; }
    // rca is read with getInt even though the slider that sets it works with doubles, so the model
    // keeps an integer value.
    if ("rca".equals(_string))  { _model.rca = getInt("rca"); __rca_canBeChanged__ = true; }
    if ("test2".equals(_string))  { _model.test2 = getBoolean("test2"); __test2_canBeChanged__ = true; }
    if ("cs1".equals(_string))  { _model.cs1 = getDouble("cs1"); __cs1_canBeChanged__ = true; }
    if ("sc1".equals(_string))  { _model.sc1 = getDouble("sc1"); __sc1_canBeChanged__ = true; }
    if ("cs2".equals(_string))  { _model.cs2 = getDouble("cs2"); __cs2_canBeChanged__ = true; }
    if ("sc2".equals(_string))  { _model.sc2 = getDouble("sc2"); __sc2_canBeChanged__ = true; }
    if ("xp".equals(_string))  { _model.xp = getDouble("xp"); __xp_canBeChanged__ = true; }
    if ("yp".equals(_string))  { _model.yp = getDouble("yp"); __yp_canBeChanged__ = true; }
    if ("adb".equals(_string))  { _model.adb = getDouble("adb"); __adb_canBeChanged__ = true; }
    if ("rx".equals(_string))  { _model.rx = getDouble("rx"); __rx_canBeChanged__ = true; }
    if ("ry".equals(_string))  { _model.ry = getDouble("ry"); __ry_canBeChanged__ = true; }
    if ("nx".equals(_string))  { _model.nx = getDouble("nx"); __nx_canBeChanged__ = true; }
    if ("ny".equals(_string))  { _model.ny = getDouble("ny"); __ny_canBeChanged__ = true; }
    if ("nmode".equals(_string))  { _model.nmode = getBoolean("nmode"); __nmode_canBeChanged__ = true; }
    if ("showcontrol".equals(_string))  { _model.showcontrol = getBoolean("showcontrol"); __showcontrol_canBeChanged__ = true; }
    if ("traceid".equals(_string))  { _model.traceid = getInt("traceid"); __traceid_canBeChanged__ = true; }
    // cname is a String array copied with the shorter-length rule. Entries beyond the view array's
    // length keep their previous names.
    if ("cname".equals(_string))  { String[] tmp = (String[]) getValue("cname").getObject(); int length = tmp.length; if (length>_model.cname.length) length = _model.cname.length; for (int i=0; i<length; i++) _model.cname[i] = tmp[i]; __cname_canBeChanged__ = true; }
    if ("cformat".equals(_string))  { String[] tmp = (String[]) getValue("cformat").getObject(); int length = tmp.length; if (length>_model.cformat.length) length = _model.cformat.length; for (int i=0; i<length; i++) _model.cformat[i] = tmp[i]; __cformat_canBeChanged__ = true; }
    if ("nr".equals(_string))  { _model.nr = getInt("nr"); __nr_canBeChanged__ = true; }
    if ("nr2".equals(_string))  { _model.nr2 = getInt("nr2"); __nr2_canBeChanged__ = true; }
    if ("rows".equals(_string))  { double[] tmp = (double[]) getValue("rows").getObject(); int length = tmp.length; if (length>_model.rows.length) length = _model.rows.length; for (int i=0; i<length; i++) _model.rows[i] = tmp[i]; __rows_canBeChanged__ = true; }
    // columnName is the last name handled here. It holds the column titles of arrayPanel and is
    // copied like cname.
    if ("columnName".equals(_string))  { String[] tmp = (String[]) getValue("columnName").getObject(); int length = tmp.length; if (length>_model.columnName.length) length = _model.columnName.length; for (int i=0; i<length; i++) _model.columnName[i] = tmp[i]; __columnName_canBeChanged__ = true; }
  }

  /**
   * Writes the play and pause state on every call, since neither has a flag. It then writes each
   * model variable whose flag is true. A variable blocked by blockVariable keeps its view value
   * until read(String) or reset() sets the flag again.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Every flag starts true, so before any blockVariable call each pass writes all variables to
    // the view.
    if(__range_canBeChanged__) setValue("range", _model.range);
    if(__xmin_canBeChanged__) setValue("xmin", _model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax", _model.xmax);
    if(__ymin_canBeChanged__) setValue("ymin", _model.ymin);
    // ymax is also the y position of the text element, so changing it moves the label as well as
    // the top edge of the drawing panel.
    if(__ymax_canBeChanged__) setValue("ymax", _model.ymax);
    if(__t_canBeChanged__) setValue("t", _model.t);
    if(__dt_canBeChanged__) setValue("dt", _model.dt);
    if(__size_canBeChanged__) setValue("size", _model.size);
    if(__size2_canBeChanged__) setValue("size2", _model.size2);
    if(__stroke_canBeChanged__) setValue("stroke", _model.stroke);
    if(__pi_canBeChanged__) setValue("pi", _model.pi);
    if(__pi2_canBeChanged__) setValue("pi2", _model.pi2);
    if(__index0_canBeChanged__) setValue("index0", _model.index0);
    if(__index_canBeChanged__) setValue("index", _model.index);
    if(__indexr_canBeChanged__) setValue("indexr", _model.indexr);
    if(__R_canBeChanged__) setValue("R", _model.R);
    if(__twopi_canBeChanged__) setValue("twopi", _model.twopi);
    if(__min_canBeChanged__) setValue("min", _model.min);
    if(__max_canBeChanged__) setValue("max", _model.max);
    if(__debug_canBeChanged__) setValue("debug", _model.debug);
    if(__a2c_canBeChanged__) setValue("a2c", _model.a2c);
    if(__n0_canBeChanged__) setValue("n0", _model.n0);
    // n and n0 together shape sliderN: n is its value and n0 is its maximum.
    if(__n_canBeChanged__) setValue("n", _model.n);
    if(__nt0_canBeChanged__) setValue("nt0", _model.nt0);
    if(__nt_canBeChanged__) setValue("nt", _model.nt);
    if(__it_canBeChanged__) setValue("it", _model.it);
    // Arrays are passed to setValue whole. No length clipping is done in this direction, unlike in
    // read(String).
    if(__px_canBeChanged__) setValue("px", _model.px);
    if(__py_canBeChanged__) setValue("py", _model.py);
    if(__nx2_canBeChanged__) setValue("nx2", _model.nx2);
    if(__ny2_canBeChanged__) setValue("ny2", _model.ny2);
    if(__ndx_canBeChanged__) setValue("ndx", _model.ndx);
    if(__ndy_canBeChanged__) setValue("ndy", _model.ndy);
    if(__ncount_canBeChanged__) setValue("ncount", _model.ncount);
    if(__showN_canBeChanged__) setValue("showN", _model.showN);
    // pxy is written as one two-dimensional array for arrayPanel, with no per-row handling on this
    // side.
    if(__pxy_canBeChanged__) setValue("pxy", _model.pxy);
    if(__cs_canBeChanged__) setValue("cs", _model.cs);
    if(__sx_canBeChanged__) setValue("sx", _model.sx);
    if(__sy_canBeChanged__) setValue("sy", _model.sy);
    if(__sc_canBeChanged__) setValue("sc", _model.sc);
    // ns is written before cx, cy, dx, dy and clr, the arrays whose first ns entries segmentSet
    // draws.
    if(__ns_canBeChanged__) setValue("ns", _model.ns);
    if(__xs_canBeChanged__) setValue("xs", _model.xs);
    if(__ys_canBeChanged__) setValue("ys", _model.ys);
    if(__d_canBeChanged__) setValue("d", _model.d);
    if(__c_canBeChanged__) setValue("c", _model.c);
    if(__ca_canBeChanged__) setValue("ca", _model.ca);
    if(__c1_canBeChanged__) setValue("c1", _model.c1);
    if(__dxs_canBeChanged__) setValue("dxs", _model.dxs);
    if(__dys_canBeChanged__) setValue("dys", _model.dys);
    if(__id_canBeChanged__) setValue("id", _model.id);
    if(__id1_canBeChanged__) setValue("id1", _model.id1);
    if(__in_canBeChanged__) setValue("in", _model.in);
    if(__cx_canBeChanged__) setValue("cx", _model.cx);
    if(__cy_canBeChanged__) setValue("cy", _model.cy);
    if(__idr_canBeChanged__) setValue("idr", _model.idr);
    if(__np_canBeChanged__) setValue("np", _model.np);
    if(__m_canBeChanged__) setValue("m", _model.m);
    if(__m1_canBeChanged__) setValue("m1", _model.m1);
    if(__xt_canBeChanged__) setValue("xt", _model.xt);
    if(__yt_canBeChanged__) setValue("yt", _model.yt);
    if(__x_canBeChanged__) setValue("x", _model.x);
    if(__y_canBeChanged__) setValue("y", _model.y);
    if(__ids_canBeChanged__) setValue("ids", _model.ids);
    if(__b_canBeChanged__) setValue("b", _model.b);
    if(__b1_canBeChanged__) setValue("b1", _model.b1);
    if(__xs1_canBeChanged__) setValue("xs1", _model.xs1);
    if(__ys1_canBeChanged__) setValue("ys1", _model.ys1);
    if(__r_canBeChanged__) setValue("r", _model.r);
    if(__r1_canBeChanged__) setValue("r1", _model.r1);
    if(__rmax_canBeChanged__) setValue("rmax", _model.rmax);
    if(__cid_canBeChanged__) setValue("cid", _model.cid);
    if(__id2_canBeChanged__) setValue("id2", _model.id2);
    if(__c2a_canBeChanged__) setValue("c2a", _model.c2a);
    if(__dc_canBeChanged__) setValue("dc", _model.dc);
    if(__maxnt_canBeChanged__) setValue("maxnt", _model.maxnt);
    if(__ntc_canBeChanged__) setValue("ntc", _model.ntc);
    if(__sizep_canBeChanged__) setValue("sizep", _model.sizep);
    if(__Imin_canBeChanged__) setValue("Imin", _model.Imin);
    if(__nl_canBeChanged__) setValue("nl", _model.nl);
    if(__rx2_canBeChanged__) setValue("rx2", _model.rx2);
    if(__ry2_canBeChanged__) setValue("ry2", _model.ry2);
    if(__csr_canBeChanged__) setValue("csr", _model.csr);
    if(__scr_canBeChanged__) setValue("scr", _model.scr);
    if(__nd_canBeChanged__) setValue("nd", _model.nd);
    if(__dx_canBeChanged__) setValue("dx", _model.dx);
    if(__dy_canBeChanged__) setValue("dy", _model.dy);
    if(__ytop_canBeChanged__) setValue("ytop", _model.ytop);
    // clr carries one colour per segment of segmentSet.
    if(__clr_canBeChanged__) setValue("clr", _model.clr);
    if(__I_canBeChanged__) setValue("I", _model.I);
    if(__out_canBeChanged__) setValue("out", _model.out);
    if(__iv_canBeChanged__) setValue("iv", _model.iv);
    if(__dv_canBeChanged__) setValue("dv", _model.dv);
    if(__ci_canBeChanged__) setValue("ci", _model.ci);
    if(__cp_canBeChanged__) setValue("cp", _model.cp);
    if(__cr_canBeChanged__) setValue("cr", _model.cr);
    if(__c2_canBeChanged__) setValue("c2", _model.c2);
    if(__m2_canBeChanged__) setValue("m2", _model.m2);
    if(__dragid_canBeChanged__) setValue("dragid", _model.dragid);
    if(__nid_canBeChanged__) setValue("nid", _model.nid);
    if(__dv1_canBeChanged__) setValue("dv1", _model.dv1);
    if(__showall_canBeChanged__) setValue("showall", _model.showall);
    if(__drag_canBeChanged__) setValue("drag", _model.drag);
    if(__pdx_canBeChanged__) setValue("pdx", _model.pdx);
    if(__pdy_canBeChanged__) setValue("pdy", _model.pdy);
    // msg reaches the view as a String for the text element.
    if(__msg_canBeChanged__) setValue("msg", _model.msg);
    if(__checkit_canBeChanged__) setValue("checkit", _model.checkit);
    if(__rc_canBeChanged__) setValue("rc", _model.rc);
    if(__rca_canBeChanged__) setValue("rca", _model.rca);
    if(__test2_canBeChanged__) setValue("test2", _model.test2);
    if(__cs1_canBeChanged__) setValue("cs1", _model.cs1);
    if(__sc1_canBeChanged__) setValue("sc1", _model.sc1);
    if(__cs2_canBeChanged__) setValue("cs2", _model.cs2);
    if(__sc2_canBeChanged__) setValue("sc2", _model.sc2);
    if(__xp_canBeChanged__) setValue("xp", _model.xp);
    if(__yp_canBeChanged__) setValue("yp", _model.yp);
    if(__adb_canBeChanged__) setValue("adb", _model.adb);
    if(__rx_canBeChanged__) setValue("rx", _model.rx);
    if(__ry_canBeChanged__) setValue("ry", _model.ry);
    if(__nx_canBeChanged__) setValue("nx", _model.nx);
    if(__ny_canBeChanged__) setValue("ny", _model.ny);
    if(__nmode_canBeChanged__) setValue("nmode", _model.nmode);
    // showcontrol controls both checkBox4 and the dialog's visibility, so writing it here can open
    // or close the dialog.
    if(__showcontrol_canBeChanged__) setValue("showcontrol", _model.showcontrol);
    if(__traceid_canBeChanged__) setValue("traceid", _model.traceid);
    if(__cname_canBeChanged__) setValue("cname", _model.cname);
    if(__cformat_canBeChanged__) setValue("cformat", _model.cformat);
    if(__nr_canBeChanged__) setValue("nr", _model.nr);
    if(__nr2_canBeChanged__) setValue("nr2", _model.nr2);
    if(__rows_canBeChanged__) setValue("rows", _model.rows);
    if(__columnName_canBeChanged__) setValue("columnName", _model.columnName);
  }

// Method to block input variables that should not be modified
  public void blockVariable(String _string) {
    // Clears one flag so that propagateValues stops writing that variable to the view. The block
    // lasts until read(String) receives the same name or reset() runs. A null or unknown name
    // changes nothing, and blocking the same name twice has the same effect as once.
    if ("range".equals(_string)) __range_canBeChanged__ = false;
    if ("xmin".equals(_string)) __xmin_canBeChanged__ = false;
    if ("xmax".equals(_string)) __xmax_canBeChanged__ = false;
    if ("ymin".equals(_string)) __ymin_canBeChanged__ = false;
    if ("ymax".equals(_string)) __ymax_canBeChanged__ = false;
    if ("t".equals(_string)) __t_canBeChanged__ = false;
    if ("dt".equals(_string)) __dt_canBeChanged__ = false;
    if ("size".equals(_string)) __size_canBeChanged__ = false;
    if ("size2".equals(_string)) __size2_canBeChanged__ = false;
    if ("stroke".equals(_string)) __stroke_canBeChanged__ = false;
    if ("pi".equals(_string)) __pi_canBeChanged__ = false;
    if ("pi2".equals(_string)) __pi2_canBeChanged__ = false;
    if ("index0".equals(_string)) __index0_canBeChanged__ = false;
    if ("index".equals(_string)) __index_canBeChanged__ = false;
    if ("indexr".equals(_string)) __indexr_canBeChanged__ = false;
    if ("R".equals(_string)) __R_canBeChanged__ = false;
    if ("twopi".equals(_string)) __twopi_canBeChanged__ = false;
    if ("min".equals(_string)) __min_canBeChanged__ = false;
    if ("max".equals(_string)) __max_canBeChanged__ = false;
    if ("debug".equals(_string)) __debug_canBeChanged__ = false;
    if ("a2c".equals(_string)) __a2c_canBeChanged__ = false;
    if ("n0".equals(_string)) __n0_canBeChanged__ = false;
    if ("n".equals(_string)) __n_canBeChanged__ = false;
    if ("nt0".equals(_string)) __nt0_canBeChanged__ = false;
    if ("nt".equals(_string)) __nt_canBeChanged__ = false;
    if ("it".equals(_string)) __it_canBeChanged__ = false;
    // One flag covers the whole px array, so a block stops every element of it, not single
    // entries.
    if ("px".equals(_string)) __px_canBeChanged__ = false;
    if ("py".equals(_string)) __py_canBeChanged__ = false;
    if ("nx2".equals(_string)) __nx2_canBeChanged__ = false;
    if ("ny2".equals(_string)) __ny2_canBeChanged__ = false;
    if ("ndx".equals(_string)) __ndx_canBeChanged__ = false;
    if ("ndy".equals(_string)) __ndy_canBeChanged__ = false;
    if ("ncount".equals(_string)) __ncount_canBeChanged__ = false;
    if ("showN".equals(_string)) __showN_canBeChanged__ = false;
    // Blocking pxy stops the whole table of arrayPanel from being refreshed by propagateValues.
    if ("pxy".equals(_string)) __pxy_canBeChanged__ = false;
    if ("cs".equals(_string)) __cs_canBeChanged__ = false;
    if ("sx".equals(_string)) __sx_canBeChanged__ = false;
    if ("sy".equals(_string)) __sy_canBeChanged__ = false;
    if ("sc".equals(_string)) __sc_canBeChanged__ = false;
    if ("ns".equals(_string)) __ns_canBeChanged__ = false;
    if ("xs".equals(_string)) __xs_canBeChanged__ = false;
    if ("ys".equals(_string)) __ys_canBeChanged__ = false;
    if ("d".equals(_string)) __d_canBeChanged__ = false;
    if ("c".equals(_string)) __c_canBeChanged__ = false;
    if ("ca".equals(_string)) __ca_canBeChanged__ = false;
    if ("c1".equals(_string)) __c1_canBeChanged__ = false;
    if ("dxs".equals(_string)) __dxs_canBeChanged__ = false;
    if ("dys".equals(_string)) __dys_canBeChanged__ = false;
    if ("id".equals(_string)) __id_canBeChanged__ = false;
    if ("id1".equals(_string)) __id1_canBeChanged__ = false;
    // Boolean, integer and array variables are blocked the same way. The flag does not depend on
    // the variable's type.
    if ("in".equals(_string)) __in_canBeChanged__ = false;
    if ("cx".equals(_string)) __cx_canBeChanged__ = false;
    if ("cy".equals(_string)) __cy_canBeChanged__ = false;
    if ("idr".equals(_string)) __idr_canBeChanged__ = false;
    if ("np".equals(_string)) __np_canBeChanged__ = false;
    if ("m".equals(_string)) __m_canBeChanged__ = false;
    if ("m1".equals(_string)) __m1_canBeChanged__ = false;
    if ("xt".equals(_string)) __xt_canBeChanged__ = false;
    if ("yt".equals(_string)) __yt_canBeChanged__ = false;
    if ("x".equals(_string)) __x_canBeChanged__ = false;
    if ("y".equals(_string)) __y_canBeChanged__ = false;
    if ("ids".equals(_string)) __ids_canBeChanged__ = false;
    if ("b".equals(_string)) __b_canBeChanged__ = false;
    if ("b1".equals(_string)) __b1_canBeChanged__ = false;
    if ("xs1".equals(_string)) __xs1_canBeChanged__ = false;
    if ("ys1".equals(_string)) __ys1_canBeChanged__ = false;
    if ("r".equals(_string)) __r_canBeChanged__ = false;
    if ("r1".equals(_string)) __r1_canBeChanged__ = false;
    if ("rmax".equals(_string)) __rmax_canBeChanged__ = false;
    if ("cid".equals(_string)) __cid_canBeChanged__ = false;
    if ("id2".equals(_string)) __id2_canBeChanged__ = false;
    if ("c2a".equals(_string)) __c2a_canBeChanged__ = false;
    if ("dc".equals(_string)) __dc_canBeChanged__ = false;
    if ("maxnt".equals(_string)) __maxnt_canBeChanged__ = false;
    if ("ntc".equals(_string)) __ntc_canBeChanged__ = false;
    if ("sizep".equals(_string)) __sizep_canBeChanged__ = false;
    if ("Imin".equals(_string)) __Imin_canBeChanged__ = false;
    if ("nl".equals(_string)) __nl_canBeChanged__ = false;
    if ("rx2".equals(_string)) __rx2_canBeChanged__ = false;
    if ("ry2".equals(_string)) __ry2_canBeChanged__ = false;
    if ("csr".equals(_string)) __csr_canBeChanged__ = false;
    if ("scr".equals(_string)) __scr_canBeChanged__ = false;
    if ("nd".equals(_string)) __nd_canBeChanged__ = false;
    if ("dx".equals(_string)) __dx_canBeChanged__ = false;
    if ("dy".equals(_string)) __dy_canBeChanged__ = false;
    if ("ytop".equals(_string)) __ytop_canBeChanged__ = false;
    if ("clr".equals(_string)) __clr_canBeChanged__ = false;
    if ("I".equals(_string)) __I_canBeChanged__ = false;
    if ("out".equals(_string)) __out_canBeChanged__ = false;
    if ("iv".equals(_string)) __iv_canBeChanged__ = false;
    if ("dv".equals(_string)) __dv_canBeChanged__ = false;
    if ("ci".equals(_string)) __ci_canBeChanged__ = false;
    if ("cp".equals(_string)) __cp_canBeChanged__ = false;
    if ("cr".equals(_string)) __cr_canBeChanged__ = false;
    if ("c2".equals(_string)) __c2_canBeChanged__ = false;
    if ("m2".equals(_string)) __m2_canBeChanged__ = false;
    if ("dragid".equals(_string)) __dragid_canBeChanged__ = false;
    if ("nid".equals(_string)) __nid_canBeChanged__ = false;
    if ("dv1".equals(_string)) __dv1_canBeChanged__ = false;
    if ("showall".equals(_string)) __showall_canBeChanged__ = false;
    if ("drag".equals(_string)) __drag_canBeChanged__ = false;
    if ("pdx".equals(_string)) __pdx_canBeChanged__ = false;
    if ("pdy".equals(_string)) __pdy_canBeChanged__ = false;
    if ("msg".equals(_string)) __msg_canBeChanged__ = false;
    if ("checkit".equals(_string)) __checkit_canBeChanged__ = false;
    if ("rc".equals(_string)) __rc_canBeChanged__ = false;
    if ("rca".equals(_string)) __rca_canBeChanged__ = false;
    if ("test2".equals(_string)) __test2_canBeChanged__ = false;
    if ("cs1".equals(_string)) __cs1_canBeChanged__ = false;
    if ("sc1".equals(_string)) __sc1_canBeChanged__ = false;
    if ("cs2".equals(_string)) __cs2_canBeChanged__ = false;
    if ("sc2".equals(_string)) __sc2_canBeChanged__ = false;
    if ("xp".equals(_string)) __xp_canBeChanged__ = false;
    if ("yp".equals(_string)) __yp_canBeChanged__ = false;
    if ("adb".equals(_string)) __adb_canBeChanged__ = false;
    if ("rx".equals(_string)) __rx_canBeChanged__ = false;
    if ("ry".equals(_string)) __ry_canBeChanged__ = false;
    if ("nx".equals(_string)) __nx_canBeChanged__ = false;
    if ("ny".equals(_string)) __ny_canBeChanged__ = false;
    if ("nmode".equals(_string)) __nmode_canBeChanged__ = false;
    if ("showcontrol".equals(_string)) __showcontrol_canBeChanged__ = false;
    if ("traceid".equals(_string)) __traceid_canBeChanged__ = false;
    if ("cname".equals(_string)) __cname_canBeChanged__ = false;
    if ("cformat".equals(_string)) __cformat_canBeChanged__ = false;
    if ("nr".equals(_string)) __nr_canBeChanged__ = false;
    if ("nr2".equals(_string)) __nr2_canBeChanged__ = false;
    if ("rows".equals(_string)) __rows_canBeChanged__ = false;
    // columnName is the last name tested here.
    if ("columnName".equals(_string)) __columnName_canBeChanged__ = false;
  }

/**
 * Method to create the view
 */
  private void createControl() {
    // Elements are added parent first, and each child names its parent by element name, so a child
    // must come after the element it names. Every setProperty call returns the element, which lets
    // the properties chain. _TOP_SECRET_ is an invisible 100-by-100 frame, and no element here
    // names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // The main window. Closing it goes through _model._onExit(). It sits at x=7 with a width of
    // 591, so it ends near x=598, just before the dialog placed at x=597. getObject returns the
    // Swing component that is stored in the field.
    drawingFrame = (java.awt.Component) addElement(new ControlFrame(),"drawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","7,6")
        .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"591,587\""))
        .getObject();
    // Autoscaling is off on both axes, so the visible range comes only from xmin, xmax, ymin and
    // ymax. With square set to true, both axes keep the same scale.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","drawingFrame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","xmin")
        .setProperty("maximumX","xmax")
        .setProperty("minimumY","ymin")
        .setProperty("maximumY","ymax")
        .setProperty("square","true")
        .getObject();
    // Draws n markers at (px[i], py[i]), each sizep wide and high. The markers can be dragged, and
    // the index of the selected one is written to dragid. The model method named in dragAction
    // runs when a marker is dragged.
    shapeSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"shapeSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("numberOfElements","n")
        .setProperty("x","px")
        .setProperty("y","py")
        .setProperty("sizeX","sizep")
        .setProperty("sizeY","sizep")
        .setProperty("enabledPosition","true")
        .setProperty("elementSelected","dragid")
        .setProperty("dragAction","_model._method_for_shapeSet_dragAction()")
        .getObject();
    // Draws a closed outline through the same px and py arrays as shapeSet, filled light grey with
    // black lines. Its position is pdx, pdy, and it can be dragged only while drag is true.
    polygon = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(),"polygon")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("xData","px")
        .setProperty("yData","py")
        .setProperty("x","pdx")
        .setProperty("y","pdy")
        .setProperty("enabledPosition","drag")
        .setProperty("dragAction","_model._method_for_polygon_dragAction()")
        .setProperty("closed","true")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","LIGHTGRAY")
        .setProperty("drawingLines","true")
        .setProperty("drawingFill","true")
        .getObject();
    // The arrow starts at (xs, ys) and spans (dxs, dys). Both its position and its size can be
    // dragged, and each drag calls the model method named in dragAction. Its line width follows
    // stroke.
    arrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"arrow")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","xs")
        .setProperty("y","ys")
        .setProperty("sizeX","dxs")
        .setProperty("sizeY","dys")
        .setProperty("enabledPosition","true")
        .setProperty("enabledSize","true")
        .setProperty("dragAction","_model._method_for_arrow_dragAction()")
        .setProperty("lineColor","BLUE")
        .setProperty("fillColor","BLUE")
        .setProperty("lineWidth","stroke")
        .getObject();
    // Draws ns segments, the i-th from (cx[i], cy[i]) spanning (dx[i], dy[i]), each coloured by
    // clr[i].
    segmentSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlSegmentSet2D(),"segmentSet")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("numberOfElements","ns")
        .setProperty("x","cx")
        .setProperty("y","cy")
        .setProperty("sizeX","dx")
        .setProperty("sizeY","dy")
        .setProperty("lineColor","clr")
        .getObject();
    // The label sits at y=ymax with its position set to NORTH, so it stays at the top edge of the
    // panel whatever range is shown. pixelSize makes its size independent of the drawing scale,
    // and %msg% shows the value of msg.
    text = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"text")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("y","ymax")
        .setProperty("pixelSize","true")
        .setProperty("text",_simulation.translateString("View.text.text","%msg%"))
        .setProperty("elementposition","NORTH")
        .getObject();
    // Draws ncount grey segments from (nx2, ny2) spanning (ndx, ndy). The whole set is shown only
    // while showN is true.
    segmentSetNorm = (org.opensourcephysics.drawing2d.Set) addElement(new ControlSegmentSet2D(),"segmentSetNorm")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("numberOfElements","ncount")
        .setProperty("x","nx2")
        .setProperty("y","ny2")
        .setProperty("sizeX","ndx")
        .setProperty("sizeY","ndy")
        .setProperty("visible","showN")
        .setProperty("lineColor","GRAY")
        .getObject();
    // The bottom strip of the main window. It lays out panel and panel3 side by side.
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","drawingFrame")
        .setProperty("layout","HBOX")
        .setProperty("borderType","LOWERED_ETCHED")
        .getObject();
    // Holds the three sliders and the column of three check boxes, in a horizontal row.
    panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("layout","HBOX")
        .getObject();
    // Edits rca from 0 to 180 and is enabled only while nmode is true. Thirty-seven ticks over 180
    // degrees give 36 intervals of 5 degrees each. The model method in dragaction runs while the
    // knob is dragged.
    sliderrc = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"sliderrc")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("variable","rca")
        .setProperty("minimum","0")
        .setProperty("maximum","180")
        .setProperty("format",_simulation.translateString("View.sliderrc.format","\"rotate=0 degree\""))
        .setProperty("ticks","37")
        .setProperty("enabled","nmode")
        .setProperty("dragaction","_model._method_for_sliderrc_dragaction()")
        .getObject();
    // Edits n between the fixed minimum 3 and the maximum n0. The model method in dragaction runs
    // while the knob moves, and the translated size gives the slider a width of 80.
    sliderN = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"sliderN")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("variable","n")
        .setProperty("minimum","3")
        .setProperty("maximum","n0")
        .setProperty("format",_simulation.translateString("View.sliderN.format","\"N=0\""))
        .setProperty("dragaction","_model._method_for_sliderN_dragaction()")
        .setProperty("size",_simulation.translateString("View.sliderN.size","\"80,0\""))
        .getObject();
    // Edits index between 1.2 and 1.8. There is no dragaction, so nothing beyond the variable
    // update is requested while dragging.
    slider2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"slider2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("variable","index")
        .setProperty("minimum","1.2")
        .setProperty("maximum","1.8")
        .setProperty("format",_simulation.translateString("View.slider2.format","\"index of refraction=0.000\""))
        .getObject();
    // A one-column grid layout (0 rows, 1 column, no gaps), so the three check boxes stack
    // vertically.
    panel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("layout","GRID:0,1,0,0")
        .getObject();
    // Toggles showall.
    checkBox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","showall")
        .setProperty("text",_simulation.translateString("View.checkBox.text","\"show all\""))
        .getObject();
    // Toggles drag, which in turn decides whether the polygon responds to dragging.
    checkBox2 = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBox2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","drag")
        .setProperty("text",_simulation.translateString("View.checkBox2.text","\"drag mode\""))
        .getObject();
    // Toggles showN, the visibility of segmentSetNorm.
    checkBox5 = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBox5")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("variable","showN")
        .setProperty("text",_simulation.translateString("View.checkBox5.text","\"show norm\""))
        .getObject();
    // A second one-column stack at the right end of the bottom strip, holding two check boxes and
    // the reset button.
    panel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel")
        .setProperty("layout","GRID:0,1,0,0")
        .getObject();
    // Toggles checkit.
    checkBox3 = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBox3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel3")
        .setProperty("variable","checkit")
        .setProperty("text",_simulation.translateString("View.checkBox3.text","\"check\""))
        .getObject();
    // Toggles showcontrol and starts ticked. Because the dialog's visibility is also showcontrol,
    // this box opens and closes the dialog.
    checkBox4 = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBox4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel3")
        .setProperty("variable","showcontrol")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View.checkBox4.text","\"table\""))
        .getObject();
    // The icon comes from a resource path given as the translateString default. The button's
    // action calls the model's reset-button method.
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel3")
        .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
        .setProperty("action","_model._method_for_resetButton_action()")
        .getObject();
    // Placed north in the main window, above the drawing panel. It edits Imin from 0.001 to 0.100.
    slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"slider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","drawingFrame")
        .setProperty("variable","Imin")
        .setProperty("minimum","0.001")
        .setProperty("maximum","0.100")
        .setProperty("format",_simulation.translateString("View.slider.format","\"Imin=0.000\""))
        .setProperty("orientation","HORIZONTAL")
        .getObject();
    // A separate window next to the main frame, 405 by 460. It is visible only while showcontrol
    // is true.
    dialog = (javax.swing.JDialog) addElement(new ControlDialog(),"dialog")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.dialog.title","\"dialog\""))
        .setProperty("layout","border")
        .setProperty("visible","showcontrol")
        .setProperty("location","597,8")
        .setProperty("size",_simulation.translateString("View.dialog.size","\"405,460\""))
        .getObject();
    // Fills the dialog. Intensity and Polygons become its two tabs, in that order, because both
    // name it as parent.
    tabbedPanel = (javax.swing.JTabbedPane) addElement(new ControlTabbedPanel(),"tabbedPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","dialog")
        .getObject();
    // The first tab. Controls go north and the data table goes in the centre.
    Intensity = (javax.swing.JPanel) addElement(new ControlPanel(),"Intensity")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("layout","border")
        .getObject();
    // A horizontal row across the top of the Intensity tab, holding sliderc, the number field and
    // the bar column.
    panel4 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","Intensity")
        .setProperty("layout","HBOX")
        .getObject();
    // Edits ca from -180 to 180, a full turn. The model method in dragaction runs while the knob
    // is dragged.
    sliderc = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"sliderc")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel4")
        .setProperty("variable","ca")
        .setProperty("minimum","-180")
        .setProperty("maximum","180")
        .setProperty("format",_simulation.translateString("View.sliderc.format","\"c=0.0 degree\""))
        .setProperty("dragaction","_model._method_for_sliderc_dragaction()")
        .getObject();
    // A number field bound to ca, the same variable as sliderc. Its action calls the model's field
    // method when input is confirmed.
    field = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"field")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel4")
        .setProperty("variable","ca")
        .setProperty("action","_model._method_for_field_action()")
        .getObject();
    // A one-column stack for the two progress bars.
    panel5 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel5")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel4")
        .setProperty("layout","GRID:0,1,0,0")
        .getObject();
    // Shows xs on a scale from xmin to xmax. For example, with xmin -1, xmax 1 and xs 0, the bar
    // is half full.
    bar = (javax.swing.JProgressBar) addElement(new ControlBar(),"bar")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel5")
        .setProperty("variable","xs")
        .setProperty("minimum","xmin")
        .setProperty("maximum","xmax")
        .setProperty("format",_simulation.translateString("View.bar.format","\"pointerX=0.00\""))
        .getObject();
    // Shows ys on a scale from ymin to ymax, the same way as the x bar.
    bar2 = (javax.swing.JProgressBar) addElement(new ControlBar(),"bar2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel5")
        .setProperty("variable","ys")
        .setProperty("minimum","ymin")
        .setProperty("maximum","ymax")
        .setProperty("format",_simulation.translateString("View.bar2.format","\"pointerY=0.00\""))
        .getObject();
    // Holds the data table in its centre.
    panel6 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel6")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","Intensity")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .getObject();
    // Keeps at most 12 rows, and norepeat is set to true. Column names and formats come from cname
    // and cformat through the placeholder texts.
    dataTable = (org.opensourcephysics.display.DataPanel) addElement(new ControlDataTable(),"dataTable")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","panel6")
        .setProperty("maxPoints","12")
        .setProperty("norepeat","true")
        .setProperty("showRowNumber","true")
        .setProperty("columnNames",_simulation.translateString("View.dataTable.columnNames","%cname%"))
        .setProperty("columnFormat",_simulation.translateString("View.dataTable.columnFormat","%cformat%"))
        .getObject();
    // The second tab, holding only the array panel.
    Polygons = (javax.swing.JPanel) addElement(new ControlPanel(),"Polygons")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("layout","border")
        .getObject();
    // Shows pxy as an editable table with row numbers. Its action calls the model's arrayPanel
    // method, and column titles come from columnName.
    arrayPanel = (org.opensourcephysics.display.EjsArrayPanel) addElement(new ControlArrayPanel(),"arrayPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","Polygons")
        .setProperty("data","pxy")
        .setProperty("action","_model._method_for_arrayPanel_action()")
        .setProperty("columnNames",_simulation.translateString("View.arrayPanel.columnNames","columnName"))
        .setProperty("showRowNumber","true")
        .getObject();
  }


  /**
   * Sets again only the fixed-value properties from createControl. Properties linked to variables,
   * such as drawingPanel's bounds or sliderN's maximum n0, are not touched here. After that, every
   * flag is set back to true, undoing all blockVariable calls, and super.reset() runs last.
   */
  @Override
  public void reset() {
    // The title and visibility of the main frame return to their creation values.
    getElement("drawingFrame")
        .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
        .setProperty("visible","true");
    getElement("drawingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("square","true");
    getElement("shapeSet")
        .setProperty("enabledPosition","true");
    getElement("polygon")
        .setProperty("closed","true")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","LIGHTGRAY")
        .setProperty("drawingLines","true")
        .setProperty("drawingFill","true");
    getElement("arrow")
        .setProperty("enabledPosition","true")
        .setProperty("enabledSize","true")
        .setProperty("lineColor","BLUE")
        .setProperty("fillColor","BLUE");
    // Elements with no fixed-value properties are still looked up, but nothing is set on them.
    getElement("segmentSet");
    getElement("text")
        .setProperty("pixelSize","true")
        .setProperty("elementposition","NORTH");
    getElement("segmentSetNorm")
        .setProperty("lineColor","GRAY");
    getElement("buttonsPanel")
        .setProperty("borderType","LOWERED_ETCHED");
    getElement("panel");
    // Restores the 0 to 180 range and the 37 ticks, but not enabled, which follows nmode.
    getElement("sliderrc")
        .setProperty("minimum","0")
        .setProperty("maximum","180")
        .setProperty("format",_simulation.translateString("View.sliderrc.format","\"rotate=0 degree\""))
        .setProperty("ticks","37");
    // Only the fixed minimum 3 is restored. The maximum stays tied to n0 and is not reset here.
    getElement("sliderN")
        .setProperty("minimum","3")
        .setProperty("format",_simulation.translateString("View.sliderN.format","\"N=0\""))
        .setProperty("size",_simulation.translateString("View.sliderN.size","\"80,0\""));
    getElement("slider2")
        .setProperty("minimum","1.2")
        .setProperty("maximum","1.8")
        .setProperty("format",_simulation.translateString("View.slider2.format","\"index of refraction=0.000\""));
    getElement("panel2");
    getElement("checkBox")
        .setProperty("text",_simulation.translateString("View.checkBox.text","\"show all\""));
    getElement("checkBox2")
        .setProperty("text",_simulation.translateString("View.checkBox2.text","\"drag mode\""));
    getElement("checkBox5")
        .setProperty("text",_simulation.translateString("View.checkBox5.text","\"show norm\""));
    getElement("panel3");
    getElement("checkBox3")
        .setProperty("text",_simulation.translateString("View.checkBox3.text","\"check\""));
    // checkBox4 is ticked again, matching its creation state.
    getElement("checkBox4")
        .setProperty("selected","true")
        .setProperty("text",_simulation.translateString("View.checkBox4.text","\"table\""));
    getElement("resetButton")
        .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("slider")
        .setProperty("minimum","0.001")
        .setProperty("maximum","0.100")
        .setProperty("format",_simulation.translateString("View.slider.format","\"Imin=0.000\""))
        .setProperty("orientation","HORIZONTAL");
    // Only the title is set. The dialog's visibility keeps following showcontrol.
    getElement("dialog")
        .setProperty("title",_simulation.translateString("View.dialog.title","\"dialog\""));
    getElement("tabbedPanel");
    getElement("Intensity");
    getElement("panel4");
    // Restores the -180 to 180 range and the format text of sliderc.
    getElement("sliderc")
        .setProperty("minimum","-180")
        .setProperty("maximum","180")
        .setProperty("format",_simulation.translateString("View.sliderc.format","\"c=0.0 degree\""));
    getElement("field");
    getElement("panel5");
    getElement("bar")
        .setProperty("format",_simulation.translateString("View.bar.format","\"pointerX=0.00\""));
    getElement("bar2")
        .setProperty("format",_simulation.translateString("View.bar2.format","\"pointerY=0.00\""));
    getElement("panel6")
        .setProperty("visible","true");
    // Restores the 12-row limit, norepeat and the row numbers of the data table.
    getElement("dataTable")
        .setProperty("maxPoints","12")
        .setProperty("norepeat","true")
        .setProperty("showRowNumber","true");
    getElement("Polygons");
    getElement("arrayPanel")
        .setProperty("showRowNumber","true");
    // Set canBeChanged to true for read/write variables
    __range_canBeChanged__ = true;
    // All flags become true again in the same order as their declarations, so after reset
    // propagateValues writes every variable, even ones blocked before.
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __pi2_canBeChanged__ = true;
    __index0_canBeChanged__ = true;
    __index_canBeChanged__ = true;
    __indexr_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __twopi_canBeChanged__ = true;
    __min_canBeChanged__ = true;
    __max_canBeChanged__ = true;
    __debug_canBeChanged__ = true;
    __a2c_canBeChanged__ = true;
    __n0_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __nt0_canBeChanged__ = true;
    __nt_canBeChanged__ = true;
    __it_canBeChanged__ = true;
    __px_canBeChanged__ = true;
    __py_canBeChanged__ = true;
    __nx2_canBeChanged__ = true;
    __ny2_canBeChanged__ = true;
    __ndx_canBeChanged__ = true;
    __ndy_canBeChanged__ = true;
    __ncount_canBeChanged__ = true;
    __showN_canBeChanged__ = true;
    __pxy_canBeChanged__ = true;
    __cs_canBeChanged__ = true;
    __sx_canBeChanged__ = true;
    __sy_canBeChanged__ = true;
    __sc_canBeChanged__ = true;
    __ns_canBeChanged__ = true;
    __xs_canBeChanged__ = true;
    __ys_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __ca_canBeChanged__ = true;
    __c1_canBeChanged__ = true;
    __dxs_canBeChanged__ = true;
    __dys_canBeChanged__ = true;
    __id_canBeChanged__ = true;
    __id1_canBeChanged__ = true;
    __in_canBeChanged__ = true;
    __cx_canBeChanged__ = true;
    __cy_canBeChanged__ = true;
    __idr_canBeChanged__ = true;
    __np_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __m1_canBeChanged__ = true;
    __xt_canBeChanged__ = true;
    __yt_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __ids_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __b1_canBeChanged__ = true;
    __xs1_canBeChanged__ = true;
    __ys1_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __r1_canBeChanged__ = true;
    __rmax_canBeChanged__ = true;
    __cid_canBeChanged__ = true;
    __id2_canBeChanged__ = true;
    __c2a_canBeChanged__ = true;
    __dc_canBeChanged__ = true;
    __maxnt_canBeChanged__ = true;
    __ntc_canBeChanged__ = true;
    __sizep_canBeChanged__ = true;
    __Imin_canBeChanged__ = true;
    __nl_canBeChanged__ = true;
    __rx2_canBeChanged__ = true;
    __ry2_canBeChanged__ = true;
    __csr_canBeChanged__ = true;
    __scr_canBeChanged__ = true;
    __nd_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __ytop_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __out_canBeChanged__ = true;
    __iv_canBeChanged__ = true;
    __dv_canBeChanged__ = true;
    __ci_canBeChanged__ = true;
    __cp_canBeChanged__ = true;
    __cr_canBeChanged__ = true;
    __c2_canBeChanged__ = true;
    __m2_canBeChanged__ = true;
    __dragid_canBeChanged__ = true;
    __nid_canBeChanged__ = true;
    __dv1_canBeChanged__ = true;
    __showall_canBeChanged__ = true;
    __drag_canBeChanged__ = true;
    __pdx_canBeChanged__ = true;
    __pdy_canBeChanged__ = true;
    __msg_canBeChanged__ = true;
    __checkit_canBeChanged__ = true;
    __rc_canBeChanged__ = true;
    __rca_canBeChanged__ = true;
    __test2_canBeChanged__ = true;
    __cs1_canBeChanged__ = true;
    __sc1_canBeChanged__ = true;
    __cs2_canBeChanged__ = true;
    __sc2_canBeChanged__ = true;
    __xp_canBeChanged__ = true;
    __yp_canBeChanged__ = true;
    __adb_canBeChanged__ = true;
    __rx_canBeChanged__ = true;
    __ry_canBeChanged__ = true;
    __nx_canBeChanged__ = true;
    __ny_canBeChanged__ = true;
    __nmode_canBeChanged__ = true;
    __showcontrol_canBeChanged__ = true;
    __traceid_canBeChanged__ = true;
    __cname_canBeChanged__ = true;
    __cformat_canBeChanged__ = true;
    __nr_canBeChanged__ = true;
    __nr2_canBeChanged__ = true;
    __rows_canBeChanged__ = true;
    __columnName_canBeChanged__ = true;
    // Called after the flags are restored, so the library's own reset sees every variable
    // unblocked.
    super.reset();
  }

// Variable declaration
  public java.awt.Component drawingFrame;
  /**
   * These element fields are assigned once in createControl from getObject(), cast to the type
   * each control is expected to return. They are null until createControl has run.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  public org.opensourcephysics.drawing2d.Set shapeSet;
  public org.opensourcephysics.drawing2d.ElementPolygon polygon;
  public org.opensourcephysics.drawing2d.ElementArrow arrow;
  public org.opensourcephysics.drawing2d.Set segmentSet;
  public org.opensourcephysics.drawing2d.ElementText text;
  public org.opensourcephysics.drawing2d.Set segmentSetNorm;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JPanel panel;
  /**
   * The sliders are held as JSliderDouble, the component the EJS slider control returns.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble sliderrc;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderN;
  public org.colos.ejs.library.control.swing.JSliderDouble slider2;
  public javax.swing.JPanel panel2;
  public javax.swing.JCheckBox checkBox;
  public javax.swing.JCheckBox checkBox2;
  public javax.swing.JCheckBox checkBox5;
  public javax.swing.JPanel panel3;
  public javax.swing.JCheckBox checkBox3;
  public javax.swing.JCheckBox checkBox4;
  public javax.swing.JButton resetButton;
  public org.colos.ejs.library.control.swing.JSliderDouble slider;
  public javax.swing.JDialog dialog;
  public javax.swing.JTabbedPane tabbedPanel;
  public javax.swing.JPanel Intensity;
  public javax.swing.JPanel panel4;
  public org.colos.ejs.library.control.swing.JSliderDouble sliderc;
  public javax.swing.JTextField field;
  public javax.swing.JPanel panel5;
  /**
   * The progress bars that show xs and ys.
   */
  public javax.swing.JProgressBar bar;
  public javax.swing.JProgressBar bar2;
  public javax.swing.JPanel panel6;
  /**
   * The table that lists the model's data in the Intensity tab.
   */
  public org.opensourcephysics.display.DataPanel dataTable;
  public javax.swing.JPanel Polygons;
  /**
   * The editable view of pxy in the Polygons tab.
   */
  public org.opensourcephysics.display.EjsArrayPanel arrayPanel;
// End of variable declaration


  private boolean     __range_canBeChanged__ = true,
                      __xmin_canBeChanged__ = true,
                      __xmax_canBeChanged__ = true,
                      __ymin_canBeChanged__ = true,
                      __ymax_canBeChanged__ = true,
                      __t_canBeChanged__ = true,
                      __dt_canBeChanged__ = true,
                      __size_canBeChanged__ = true,
                      __size2_canBeChanged__ = true,
                      __stroke_canBeChanged__ = true,
                      __pi_canBeChanged__ = true,
                      __pi2_canBeChanged__ = true,
                      __index0_canBeChanged__ = true,
                      __index_canBeChanged__ = true,
                      __indexr_canBeChanged__ = true,
                      __R_canBeChanged__ = true,
                      __twopi_canBeChanged__ = true,
                      __min_canBeChanged__ = true,
                      __max_canBeChanged__ = true,
                      __debug_canBeChanged__ = true,
                      __a2c_canBeChanged__ = true,
                      __n0_canBeChanged__ = true,
                      __n_canBeChanged__ = true,
                      __nt0_canBeChanged__ = true,
                      __nt_canBeChanged__ = true,
                      __it_canBeChanged__ = true,
                      __px_canBeChanged__ = true,
                      __py_canBeChanged__ = true,
                      __nx2_canBeChanged__ = true,
                      __ny2_canBeChanged__ = true,
                      __ndx_canBeChanged__ = true,
                      __ndy_canBeChanged__ = true,
                      __ncount_canBeChanged__ = true,
                      __showN_canBeChanged__ = true,
                      __pxy_canBeChanged__ = true,
                      __cs_canBeChanged__ = true,
                      __sx_canBeChanged__ = true,
                      __sy_canBeChanged__ = true,
                      __sc_canBeChanged__ = true,
                      __ns_canBeChanged__ = true,
                      __xs_canBeChanged__ = true,
                      __ys_canBeChanged__ = true,
                      __d_canBeChanged__ = true,
                      __c_canBeChanged__ = true,
                      __ca_canBeChanged__ = true,
                      __c1_canBeChanged__ = true,
                      __dxs_canBeChanged__ = true,
                      __dys_canBeChanged__ = true,
                      __id_canBeChanged__ = true,
                      __id1_canBeChanged__ = true,
                      __in_canBeChanged__ = true,
                      __cx_canBeChanged__ = true,
                      __cy_canBeChanged__ = true,
                      __idr_canBeChanged__ = true,
                      __np_canBeChanged__ = true,
                      __m_canBeChanged__ = true,
                      __m1_canBeChanged__ = true,
                      __xt_canBeChanged__ = true,
                      __yt_canBeChanged__ = true,
                      __x_canBeChanged__ = true,
                      __y_canBeChanged__ = true,
                      __ids_canBeChanged__ = true,
                      __b_canBeChanged__ = true,
                      __b1_canBeChanged__ = true,
                      __xs1_canBeChanged__ = true,
                      __ys1_canBeChanged__ = true,
                      __r_canBeChanged__ = true,
                      __r1_canBeChanged__ = true,
                      __rmax_canBeChanged__ = true,
                      __cid_canBeChanged__ = true,
                      __id2_canBeChanged__ = true,
                      __c2a_canBeChanged__ = true,
                      __dc_canBeChanged__ = true,
                      __maxnt_canBeChanged__ = true,
                      __ntc_canBeChanged__ = true,
                      __sizep_canBeChanged__ = true,
                      __Imin_canBeChanged__ = true,
                      __nl_canBeChanged__ = true,
                      __rx2_canBeChanged__ = true,
                      __ry2_canBeChanged__ = true,
                      __csr_canBeChanged__ = true,
                      __scr_canBeChanged__ = true,
                      __nd_canBeChanged__ = true,
                      __dx_canBeChanged__ = true,
                      __dy_canBeChanged__ = true,
                      __ytop_canBeChanged__ = true,
                      __clr_canBeChanged__ = true,
                      __I_canBeChanged__ = true,
                      __out_canBeChanged__ = true,
                      __iv_canBeChanged__ = true,
                      __dv_canBeChanged__ = true,
                      __ci_canBeChanged__ = true,
                      __cp_canBeChanged__ = true,
                      __cr_canBeChanged__ = true,
                      __c2_canBeChanged__ = true,
                      __m2_canBeChanged__ = true,
                      __dragid_canBeChanged__ = true,
                      __nid_canBeChanged__ = true,
                      __dv1_canBeChanged__ = true,
                      __showall_canBeChanged__ = true,
                      __drag_canBeChanged__ = true,
                      __pdx_canBeChanged__ = true,
                      __pdy_canBeChanged__ = true,
                      __msg_canBeChanged__ = true,
                      __checkit_canBeChanged__ = true,
                      __rc_canBeChanged__ = true,
                      __rca_canBeChanged__ = true,
                      __test2_canBeChanged__ = true,
                      __cs1_canBeChanged__ = true,
                      __sc1_canBeChanged__ = true,
                      __cs2_canBeChanged__ = true,
                      __sc2_canBeChanged__ = true,
                      __xp_canBeChanged__ = true,
                      __yp_canBeChanged__ = true,
                      __adb_canBeChanged__ = true,
                      __rx_canBeChanged__ = true,
                      __ry_canBeChanged__ = true,
                      __nx_canBeChanged__ = true,
                      __ny_canBeChanged__ = true,
                      __nmode_canBeChanged__ = true,
                      __showcontrol_canBeChanged__ = true,
                      __traceid_canBeChanged__ = true,
                      __cname_canBeChanged__ = true,
                      __cformat_canBeChanged__ = true,
                      __nr_canBeChanged__ = true,
                      __nr2_canBeChanged__ = true,
                      __rows_canBeChanged__ = true,
                      __columnName_canBeChanged__ = true;
} // end of polygonraysnView class
