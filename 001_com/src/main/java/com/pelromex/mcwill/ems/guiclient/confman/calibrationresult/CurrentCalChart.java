/*
 * Plots one component of a row of complex calibration values as an XY line chart: the real part,
 * the imaginary part, or ABS2. The component is fixed when the panel is built. The type-only
 * constructor builds its chart through creatChart, and each setData call replaces the plotted
 * dataset with a single series.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.common.FrameCommon;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class CurrentCalChart extends ChartPanel {
  private JFreeChart chart;
  private XYSeriesCollection collection;
  /**
   * Selects which value getValue takes from each point. Only REAL, IMAG and ABS give nonzero
   * values; any other type plots zeros.
   */
  private int type = REAL;
  public static final int REAL = 0;
  public static final int IMAG = 1;
  public static final int ABS = 2;

  public CurrentCalChart(JFreeChart chart,int type) {
    super(chart);
    this.chart = chart;
    this.type = type;
  }

  public CurrentCalChart(int _type) {
    this(creatChart(_type),_type);
  }

  /**
   * The title is read from the confframe properties by type, and only ABS also gets axis labels;
   * an unknown type gives a blank chart. The dataset starts null and is supplied later by setData.
   * The legend and tooltips are on and URLs are off.
   */
  public static JFreeChart creatChart(int _type)
  {
    JFreeChart jchart = null;
  switch(_type)
  {
    case REAL:
    jchart = ChartFactory
          .createXYLineChart(FrameCommon.getProperty("confframe","calresult_real"), "", "",
                             null, PlotOrientation.VERTICAL, true, true, false);
    break;

    case IMAG:
    jchart = ChartFactory
          .createXYLineChart(FrameCommon.getProperty("confframe","calresult_imag"), "", "",
                             null, PlotOrientation.VERTICAL, true, true, false);
    break;

    case ABS:
    jchart = ChartFactory
          .createXYLineChart(FrameCommon.getProperty("confframe","calresult_abs"), FrameCommon.getProperty("confframe","calresult_freqindex"), FrameCommon.getProperty("confframe","calresult_abs"),
                             null, PlotOrientation.VERTICAL, true, true, false);
    break;
    default:
    jchart = ChartFactory
    .createXYLineChart("", "", "",
                       null, PlotOrientation.VERTICAL, true, true, false);
    break;


  }
  return jchart;
}


  public void setData(int port,Complex[] complex) {
    if(complex==null) return;
    
    collection = new XYSeriesCollection();
    // The series is named with the 1-based port, so port 0 becomes the label followed by "1".
    XYSeries series1 = new XYSeries(FrameCommon.getProperty("confframe","calresult_ann") + (port + 1));
    // The first and last 16 points are skipped, so a 640-entry row plots x from 16 to 623, which
    // is 608 points. Null entries, such as those CallibrationDataUtil leaves unfilled, are drawn
    // as 0.
    for (int i = 16; i < complex.length-16; i++) {
      double value = 0;
      if(complex[i]!=null)
        value = getValue(complex[i]);
      series1.add(i, value);
    }
    collection.addSeries(series1);
    XYPlot plot = chart.getXYPlot();
    plot.setDataset(collection);

  }

  private double getValue(Complex complex)
  {
    double val =0;
    switch(type)
    {
      case REAL:
        val = complex.getRealPart();
        break;
      case IMAG:
         val = complex.getImaginPart();
         break;
      case ABS:
        val = complex.ABS2();
        break;
        default:
          break;
    }
    return val;
  }
}
