package users.ntnu.fkh.polygonraysn_pkg;

import java.awt.Color;
import java.util.Arrays;

/**
 * The model of the simulation polygonraysn: a laser ray that refracts and reflects inside a glass
 * polygon.
 */
public class polygonraysn extends org.colos.ejs.library.Model {

  public polygonraysnSimulation _simulation = null;
  public polygonraysnView _view = null;
  private org.colos.ejs.library.LauncherApplet _applet = null;

  public double range, xmin, xmax, ymin, ymax, t, dt, size, size2, stroke, pi, pi2, index0, index,
      indexr, R, twopi, min, max;
  public boolean debug;
  public double a2c;
  public int n0, n, nt0, nt, it;
  /**
   * px, py hold the n corners; nx2, ny2 are edge midpoints and ndx, ndy normals of length nd, all
   * four sized n0, so n must not exceed n0 = 32.
   */
  public double[] px, py, nx2, ny2, ndx, ndy;
  public int ncount;
  public boolean showN;
  /**
   * pxy is the table's copy of the corners: copyToTable refreshes it after each accepted change,
   * and the corner drag and table handlers restore from it or read it.
   */
  public double[][] pxy;
  public double[] cs, sx, sy, sc;
  public int ns;
  public double xs, ys, d, c, ca, c1, dxs, dys;
  public int id, id1;
  public boolean in;
  public double[] cx, cy;
  public int[] idr;
  public int np;
  public double m, m1, xt, yt;
  public double[] x, y;
  public int[] ids;
  public double b, b1, xs1, ys1, r, r1, rmax;
  public int cid, id2;
  public double c2a, dc;
  /**
   * maxnt sizes the per-segment arrays in reset and caps how many segments addRay queues; nt0 caps
   * the hits along one path.
   */
  public int maxnt, ntc;
  public double sizep, Imin, nl, rx2, ry2, csr, scr, nd;
  public double[] dx, dy;
  public double ytop;
  public Color[] clr;
  public double[] I;
  public boolean[] out;
  public int iv;
  public double dv, ci, cp, cr, c2, m2;
  public int dragid, nid;
  public double dv1;
  public boolean showall, drag;
  public double pdx, pdy;
  public String msg;
  public boolean checkit;
  public double rc;
  public int rca;
  public boolean test2;
  public double cs1, sc1, cs2, sc2, xp, yp, adb, rx, ry, nx, ny;
  public boolean nmode, showcontrol;
  public int traceid;
  public String[] cname, cformat;
  public int nr, nr2;
  public double[] rows;
  public String[] columnName;

  public static void main(String[] _args) {
    // Runs standalone, with no replacement name, frame, codebase or applet, and with autoplay
    // allowed.
    new polygonraysn(null, null, null, null, _args, true);
  }

  public polygonraysn(String _replacementName, java.awt.Frame _replacementFrame, java.net.URL _codebase,
      org.colos.ejs.library.LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    _applet = _anApplet;
    _simulation = new polygonraysnSimulation(this, _replacementName, _replacementFrame, _codebase, _allowAutoplay);
  }

  public polygonraysnSimulation getSimulation() { return _simulation; }

  public polygonraysnView getView() { return _view; }

  public boolean _isApplet() { return _applet != null; }

  public org.colos.ejs.library.LauncherApplet _getApplet() { return _applet; }

  public int _getStepsPerDisplay() { return 1; }

  public void _reset() { _simulation.reset(); }

  public void _initialize() { _simulation.initialize(); }

  public void _onExit() { _simulation.onExit(); }

  public void reset() {
    // rmax = 3*range = 300 is the length a ray that hits no edge is drawn with, well past the ±100
    // range.
    range = 100; xmin = ymin = -range; xmax = ymax = range; rmax = 3*range;
    pi = Math.PI; pi2 = pi/2; twopi = 2*pi; a2c = 180/pi;
    index0 = 1; index = 1.5; R = 50;
    n0 = 32; n = 6; nt0 = 20; maxnt = 200;
    rca = 0; rc = 0; nmode = true;
    // The laser's tail is at (-90,20) with direction (20,0), so arrowAngle in initialize gives c =
    // 0 and d = 20.
    xs = -90; ys = 20; dxs = 20; dys = 0; d = 20; c = 0; ca = 0;
    stroke = 2; sizep = 4; nd = 10; Imin = 0.01;
    showall = drag = showN = false; checkit = true; showcontrol = true;
    cname = new String[] {"c", "Ir", "It"};
    cformat = new String[] {"0.0", "0.000", "0.000"};
    columnName = new String[] {"x", "y"};
    // Arrays sized by n are reallocated by regularPolygon and copyToTable when n changes; those
    // sized by n0 and maxnt are allocated only here.
    px = new double[n]; py = new double[n]; pxy = new double[n][2];
    nx2 = new double[n0]; ny2 = new double[n0]; ndx = new double[n0]; ndy = new double[n0];
    cx = new double[maxnt]; cy = new double[maxnt]; dx = new double[maxnt]; dy = new double[maxnt];
    cs = new double[maxnt]; sc = new double[maxnt]; I = new double[maxnt];
    idr = new int[maxnt]; ids = new int[maxnt]; out = new boolean[maxnt];
    clr = new Color[maxnt]; Arrays.fill(clr, Color.RED);
    sx = new double[0]; sy = new double[0]; x = new double[0]; y = new double[0]; rows = new double[0];
    t = dt = size = size2 = indexr = min = max = c1 = m = m1 = xt = yt = b = b1 = xs1 = ys1 = r = r1 = 0;
    c2a = dc = nl = rx2 = ry2 = csr = scr = ytop = dv = ci = cp = cr = c2 = m2 = dv1 = pdx = pdy = 0;
    cs1 = sc1 = cs2 = sc2 = xp = yp = adb = rx = ry = nx = ny = 0;
    nt = it = ncount = ns = id = id1 = np = cid = id2 = ntc = iv = dragid = nid = traceid = nr = nr2 = 0;
    debug = in = test2 = false;
    msg = "";
    // Simulation.reset then resets and initializes the view and calls update, which runs the first
    // trace.
    initialize();
  }

  public void initialize() {
    // rca is in degrees, rc in radians: rca = 30 gives rc = 0.5236.
    rc = rca/a2c;
    regularPolygon();
    arrowAngle();
  }

  public void update() {
    normals();
    trace();
    msg = "rays=" + ns;
    // rows stays empty when the laser's first segment hits no edge, so such a trace adds no table
    // row.
    if (rows.length > 0) _view.dataTable.appendRow(rows);
  }

  /** A dragged corner moves; with checkit, a move that leaves the polygon not convex is undone. */
  public void _method_for_shapeSet_dragAction() {
    // pxy still holds the corners from before the drag, since copyToTable runs only after this
    // check, so restoring from it undoes the move of corner dragid.
    if (checkit && !isConvex(px, py)) {
      px[dragid] = pxy[dragid][0];
      py[dragid] = pxy[dragid][1];
    }
    copyToTable();
    // nmode false marks the shape as edited by hand; the sliderN handler sets it back to true.
    nmode = false;
  }

  /** In drag mode, the whole polygon moves by (pdx,pdy). */
  public void _method_for_polygon_dragAction() {
    for (int i = 0; i < n; i++) { px[i] += pdx; py[i] += pdy; }
    // Moving the centre (xp,yp) as well keeps later regular polygons and rotations at the
    // polygon's new place.
    xp += pdx; yp += pdy;
    // Zeroed so that a repeat call adds no second offset.
    pdx = pdy = 0;
    copyToTable();
  }

  /** The laser's angle and length follow its dragged tail or head. */
  public void _method_for_arrow_dragAction() { arrowAngle(); }

  /** The regular polygon turns to the slider's angle. */
  public void _method_for_sliderrc_dragaction() {
    // regularPolygon rebuilds every corner from the centre, so hand edits are lost.
    rc = rca/a2c;
    regularPolygon();
  }

  /** A regular polygon with the slider's number of sides. */
  public void _method_for_sliderN_dragaction() {
    regularPolygon();
    nmode = true;
  }

  /** Back to the initial state. */
  public void _method_for_resetButton_action() { _reset(); }

  /** The laser turns to the slider's angle ca. */
  public void _method_for_sliderc_dragaction() { arrowFromAngle(); }

  /** The laser turns to the typed angle ca. */
  public void _method_for_field_action() { arrowFromAngle(); }

  /** Corners typed into the table; with checkit, a polygon that is not convex is refused. */
  public void _method_for_arrayPanel_action() {
    // Cloning px only gives arrays of length n; every entry is then overwritten from the edited
    // table.
    double[] xa = px.clone(), ya = py.clone();
    for (int i = 0; i < n; i++) { xa[i] = pxy[i][0]; ya[i] = pxy[i][1]; }
    // When refused, px/py keep their values and copyToTable below writes them back over the
    // rejected table entries.
    if (!checkit || isConvex(xa, ya)) {
      System.arraycopy(xa, 0, px, 0, n);
      System.arraycopy(ya, 0, py, 0, n);
    }
    copyToTable();
    nmode = false;
  }

  /** n corners at radius R around (xp,yp), clockwise from the top, turned by rc. */
  private void regularPolygon() {
    if (px.length != n) { px = new double[n]; py = new double[n]; }
    for (int i = 0; i < n; i++) {
      // The angle runs from +y, with sin for x and cos for y, so corner 0 is on top and i runs
      // clockwise: n = 6, R = 50, centre (0,0), rc = 0 gives (0,50), then (43.30,25).
      double a = rc + i*twopi/n;
      px[i] = xp + R*Math.sin(a);
      py[i] = yp + R*Math.cos(a);
    }
    copyToTable();
  }

  /** Whether the closed polygon (xa,ya) is convex: it turns one way only, once around. */
  private boolean isConvex(double[] xa, double[] ya) {
    int k = xa.length, turn = 0;
    double sum = 0;
    for (int i = 0; i < k; i++) {
      int j = (i + 1)%k, l = (i + 2)%k;
      double ax = xa[j] - xa[i], ay = ya[j] - ya[i], bx = xa[l] - xa[j], by = ya[l] - ya[j];
      // The cross product of consecutive edges gives the turn direction at corner j; collinear
      // corners, with zero cross, are left out of the sign test.
      double cross = ax*by - ay*bx;
      if (cross != 0) {
        int s = cross > 0 ? 1 : -1;
        if (turn != 0 && s != turn) return false;
        turn = s;
      }
      // atan2(cross, dot) is the signed turning angle at corner j, so a convex polygon sums to
      // ±2π, while a pentagram turns one way at each corner but sums to ±4π and fails below.
      sum += Math.atan2(cross, ax*bx + ay*by);
    }
    return Math.abs(Math.abs(sum) - twopi) < 1e-6;
  }

  /** Whether (x0,y0) lies inside the polygon (even-odd rule). */
  private boolean isInside(double x0, double y0) {
    boolean inside = false;
    for (int i = 0, j = n - 1; i < n; j = i++) {
      // The straddle test keeps py[i] - py[j] nonzero before dividing; each edge that a ray from
      // (x0,y0) toward +x crosses flips the result.
      if ((py[i] > y0) != (py[j] > y0) && x0 < px[j] + (px[i] - px[j])*(y0 - py[j])/(py[i] - py[j])) inside = !inside;
    }
    return inside;
  }

  private void copyToTable() {
    if (pxy.length != n) pxy = new double[n][2];
    for (int i = 0; i < n; i++) { pxy[i][0] = px[i]; pxy[i][1] = py[i]; }
  }

  private void arrowAngle() {
    // (20,20) gives c = π/4, ca = 45 and d = 28.28.
    c = Math.atan2(dys, dxs);
    ca = c*a2c;
    d = Math.sqrt(dxs*dxs + dys*dys);
  }

  private void arrowFromAngle() {
    // Keeps the length d: ca = 30, d = 20 gives dxs = 17.32, dys = 10.
    c = ca/a2c;
    dxs = d*Math.cos(c);
    dys = d*Math.sin(c);
  }

  /** +1 when the corners run counterclockwise, -1 when clockwise. */
  private double orientation() {
    // The shoelace sum is twice the signed area, positive for counterclockwise corners with y up;
    // regularPolygon's corners give -1, and a zero area counts as +1.
    double area = 0;
    for (int i = 0; i < n; i++) {
      int j = (i + 1)%n;
      area += px[i]*py[j] - px[j]*py[i];
    }
    return area < 0 ? -1 : 1;
  }

  private void normals() {
    double o = orientation();
    for (int i = 0; i < n; i++) {
      int j = (i + 1)%n;
      double ex = px[j] - px[i], ey = py[j] - py[i], len = Math.sqrt(ex*ex + ey*ey);
      nx2[i] = (px[i] + px[j])/2;
      ny2[i] = (py[i] + py[j])/2;
      // (ey,-ex) points right of edge i→j, outward for counterclockwise corners; o = -1 turns it
      // left for clockwise ones. Hexagon edge (0,50)→(43.30,25) gives (5, 8.66) at midpoint
      // (21.65,37.5); a zero-length edge gets a zero normal.
      ndx[i] = len > 0 ? o*ey/len*nd : 0;
      ndy[i] = len > 0 ? -o*ex/len*nd : 0;
    }
    ncount = n;
  }

  /**
   * Breadth-first trace: segment i is queued with its start (cx,cy), unit direction (cs,sc),
   * intensity I, the edge it starts on idr and the hits on its path ids; then it runs to the
   * nearest edge, where its reflected and transmitted rays are queued.
   */
  private void trace() {
    // eps scales with range so that a segment's own start, at tr near 0, is not taken as its next
    // hit.
    double o = orientation(), eps = 1e-9*range;
    in = isInside(xs, ys);
    rows = new double[0];
    ns = 0;
    // Edge -1 means the laser starts on no edge, so no edge is skipped for it.
    addRay(xs, ys, dxs, dys, 1, -1, 0);
    // ns grows as addRay queues children, so the loop ends only when the queue stops growing.
    for (int i = 0; i < ns; i++) {
      id = -1;
      r = rmax;
      for (int j = 0; j < n; j++) {
        // Skips the edge the segment starts on, where tr would be about 0.
        if (j == idr[i]) continue;
        int k = (j + 1)%n;
        double ex = px[k] - px[j], ey = py[k] - py[j], den = cs[i]*ey - sc[i]*ex;
        if (den == 0) continue;
        double wx = px[j] - cx[i], wy = py[j] - cy[i];
        // Solving start + tr·(cs,sc) = corner j + s·edge by cross products: tr is the distance
        // along the unit ray and s the fraction along the edge, which must lie in [0,1]; den = 0
        // means parallel.
        double tr = (wx*ey - wy*ex)/den, s = (wx*sc[i] - wy*cs[i])/den;
        if (tr > eps && tr < r && s >= 0 && s <= 1) { r = tr; id = j; }
      }
      dx[i] = cs[i]*r;
      dy[i] = sc[i]*r;
      out[i] = id < 0;
      // The alpha is the intensity, so weak rays fade; showall draws every ray opaque.
      clr[i] = showall ? Color.RED : new Color(1f, 0f, 0f, (float) I[i]);
      if (id < 0) continue;
      int k = (id + 1)%n;
      double ex = px[k] - px[id], ey = py[k] - py[id], len = Math.sqrt(ex*ex + ey*ey);
      // len is never zero here, since a zero-length edge gives den = 0 and is never hit.
      nx = o*ey/len;
      ny = -o*ex/len;
      double un = cs[i]*nx + sc[i]*ny, cosa = Math.abs(un);
      // un > 0 means the ray heads out of the glass, from index into index0.
      double n1 = un > 0 ? index : index0, n2 = un > 0 ? index0 : index;
      // Snell's law; sinb > 1 is total internal reflection, which leaves Rs = 1 and no transmitted
      // ray: index 1.5 to 1 at 50° gives sinb = 1.149.
      double sinb = n1*Math.sqrt(Math.max(0, 1 - cosa*cosa))/n2, cosb = 0, Rs = 1;
      if (sinb <= 1) {
        cosb = Math.sqrt(1 - sinb*sinb);
        // s-polarized Fresnel reflectance: straight onto glass, n1 = 1, n2 = 1.5, cosa = cosb = 1,
        // gives ((1 - 1.5)/2.5)² = 0.04.
        Rs = Math.pow((n1*cosa - n2*cosb)/(n1*cosa + n2*cosb), 2);
      }
      // Only the laser's first hit fills the table row: angle, reflected share and transmitted
      // share.
      if (i == 0) rows = new double[] {ca, Rs, 1 - Rs};
      double hx = cx[i] + dx[i], hy = cy[i] + dy[i], side = un > 0 ? 1 : -1, eta = n1/n2;
      int hits = ids[i] + 1;
      // Mirror direction: the ray's normal component is reversed.
      addRay(hx, hy, cs[i] - 2*un*nx, sc[i] - 2*un*ny, I[i]*Rs, id, hits);
      // Vector Snell's law, whose normal component is side·cosb: straight out, u = n, gives eta·n
      // + (1 - eta)·n = n, unbent.
      if (sinb <= 1) addRay(hx, hy, eta*cs[i] + (cosb - eta*cosa)*side*nx, eta*sc[i] + (cosb - eta*cosa)*side*ny, I[i]*(1 - Rs), id, hits);
    }
  }

  private void addRay(double x0, double y0, double ux, double uy, double intensity, int edge, int hits) {
    // Directions are normalized here, so the laser's (20,0) becomes (1,0).
    double len = Math.sqrt(ux*ux + uy*uy);
    // A ray is dropped for a zero direction, intensity below Imin, nt0 hits reached or a full
    // queue; ns never passes maxnt, which must not exceed the array size set in reset.
    if (len == 0 || intensity < Imin || hits >= nt0 || ns >= maxnt) return;
    cx[ns] = x0; cy[ns] = y0; cs[ns] = ux/len; sc[ns] = uy/len;
    I[ns] = intensity; idr[ns] = edge; ids[ns] = hits;
    ns++;
  }

}
