/*
 * Replacement for a part of the simulation framework, which no package registry serves:
 * a slider for a double variable; its format shows the value as the slider's title.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Wraps a JSliderDouble; each change refreshes the format title and, unless values are being
 * pushed in, sets the variable and runs the drag action. Properties set range, ticks, orientation
 * and preferred size.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder title = new TitledBorder("");
  private DecimalFormat format;

  public ControlSlider() {
    slider.addChangeListener(_event -> {
      showValue();
      if (adjusting) return;
      variableChanged("variable", slider.getDoubleValue());
      invokeActions("dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void setValue(String _property, Object _value) {
    switch (_property) {
      case "variable": slider.setDoubleValue(toDouble(_value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(_value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(_value)); break;
      case "enabled": slider.setEnabled(toBoolean(_value)); break;
      case "format":
        format = toFormat(_value);
        slider.setBorder(title);
        showValue();
        break;
      case "ticks":
        int ticks = (int) toDouble(_value);
        slider.setMajorTickSpacing(ticks > 1 ? JSliderDouble.SCALE / (ticks - 1) : 0);
        slider.setPaintTicks(ticks > 1);
        break;
      case "orientation":
        slider.setOrientation("VERTICAL".equalsIgnoreCase(_value.toString()) ? JSlider.VERTICAL : JSlider.HORIZONTAL);
        break;
      case "size": // a 0 keeps the default of that dimension
        slider.setPreferredSize(null);
        Dimension size = slider.getPreferredSize();
        int[] wh = toInts(_value);
        slider.setPreferredSize(new Dimension(wh[0] == 0 ? size.width : wh[0], wh[1] == 0 ? size.height : wh[1]));
        break;
      default:
    }
  }

  private void showValue() {
    if (format == null) return;
    title.setTitle(format.format(slider.getDoubleValue()));
    slider.repaint();
  }
}
