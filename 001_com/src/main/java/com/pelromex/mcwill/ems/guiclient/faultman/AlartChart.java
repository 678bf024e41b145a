/*
 * Shows a live line chart of four integer series against wall-clock time, one coloured line per
 * series. The constructor builds the dataset with createData and wraps it in the plot from
 * createChart. Each setData call appends one point per series, stamped with the current
 * millisecond. The time axis always spans the most recent ten minutes, and each series keeps at
 * most 600 points. The dataset is also kept in a static field, which every createData call
 * replaces.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import java.awt.Color;
import java.text.SimpleDateFormat;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;

/**
 * 告警图形显示
 */
public class AlartChart extends ChartPanel {

    /**
     * Holds the dataset from the latest createData call and is shared by every instance; setData
     * does not use it and reads the dataset back from the plot instead.
     */
    private static TimeSeriesCollection ts;
    private JFreeChart chart;

    /**
     * 构造函数
     */
    public AlartChart() {
        // The dataset must exist before the chart is built, so it is created inline inside the
        // super call.
        super(createChart(createData()));

    }

    /**
     * 生成四个空的时间序列组成的数据集合，每个序列最多保留600个点
     */
    public static XYDataset createData() {
        TimeSeries s1 = new TimeSeries("1", Millisecond.class);
        // Once a series holds 600 points, each new point drops the oldest one, which keeps memory
        // bounded however long the panel runs.
        s1.setMaximumItemCount(600);
        TimeSeries s2 = new TimeSeries("2", Millisecond.class);
        s2.setMaximumItemCount(600);
        TimeSeries s3 = new TimeSeries("3", Millisecond.class);
        s3.setMaximumItemCount(600);
        TimeSeries s4 = new TimeSeries("4", Millisecond.class);
        s4.setMaximumItemCount(600);
        ts = new TimeSeriesCollection();
        ts.addSeries(s1);
        ts.addSeries(s2);
        ts.addSeries(s3);
        ts.addSeries(s4);
        // Treats each millisecond as an exact instant rather than a period, so points sit on their
        // timestamps.
        ts.setDomainIsPointsInTime(true);
        return ts;
    }

    /**
     * 图形生成
     */
    protected static JFreeChart createChart(final XYDataset dataset) {
        final JFreeChart result = ChartFactory.createTimeSeriesChart(
                null, null, null, dataset, false, true, true);
        final XYPlot plot = (XYPlot) result.getPlot();
        DateAxis axis = (DateAxis) plot.getDomainAxis();
        axis.setAutoRange(true);
        // Width of the visible window in milliseconds: 600000 ms is 10 minutes, and the window
        // follows the newest point.
        axis.setFixedAutoRange(600000.0);

        // Places a tick every 15 seconds, which gives 40 labels across the 10-minute window.
        axis.setTickUnit(new DateTickUnit(DateTickUnit.SECOND, 15, new SimpleDateFormat("HH:mm:ss")));
        StandardXYItemRenderer renderer = new StandardXYItemRenderer();
        // Colours follow series order: index 0 red, 1 orange, 2 yellow, 3 green, matching the
        // series named 1 to 4.
        renderer.setSeriesPaint(0, Color.red);
        renderer.setSeriesPaint(1, Color.ORANGE);
        renderer.setSeriesPaint(2, Color.YELLOW);
        renderer.setSeriesPaint(3, Color.GREEN);
        plot.setRenderer(0, renderer);

        final NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        rangeAxis.setAutoRange(true);

        return result;
    }

    /**
     * Entry i of status becomes a new point in series i, so status may hold at most four values;
     * two calls within the same millisecond produce the same time period for each series.
     */
    public void setData(int[] status) {
        TimeSeriesCollection data = (TimeSeriesCollection) getChart().getXYPlot().getDataset();
        for (int i = 0; i < status.length; i++) {
            data.getSeries(i).add(new Millisecond(), status[i]);
        }
    }

    /**
     * Demonstration: shows the panel with a single point per series.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        AlartChart chart = new AlartChart();
        frame.setContentPane(chart);
        frame.setSize(500, 500);
        chart.setData(new int[] { 500, 450, 600, 4560 });
        frame.setVisible(true);
    }
}
