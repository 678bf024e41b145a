/*
 * Plots the phase in degrees of calibration rows against the sample index. It works the same way
 * as the amplitude chart: setData(table, mask) keeps the table, and setMask builds one series per
 * set mask bit. setData(i, row) instead shows that single row alone. Each call that changes what
 * is shown puts a newly built collection into the plot.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.util.Hashtable;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * Chart of the calibration data phase angle (in degrees) over the frequency index.
 **/
public class AngleChart extends ChartPanel {

	private JFreeChart chart;

	private XYSeriesCollection collection;

	/**
	 * Emptied by clear(); nothing else in this class reads or fills it.
	 */
	private Hashtable xyseriesMap = new Hashtable();

	private Complex[][] data;

	public AngleChart(JFreeChart chart) {
		super(chart);
		this.chart = chart;
	}

	public AngleChart() {
		this(ChartFactory.createXYLineChart("", FrameCommon.getProperty(
				"confframe", "calresult_freqindex"), FrameCommon.getProperty(
				"confframe", "calresult_angle"), null,
				PlotOrientation.VERTICAL, true, true, false));
	}

	public void setData(Complex[][] data, int mask) {
		if (data == null)
			return;
		this.data = data;
		setMask(mask);
	}

	/**
	 * Shows only this row as antenna i+1 and does not read or change the stored table.
	 */
	public void setData(int i, Complex[] data) {
		if (data == null)
			return;
		collection = new XYSeriesCollection();
		XYPlot plot = chart.getXYPlot();
		addData(i, data);
		plot.setDataset(collection);
	}

	public void addData(int i, Complex[] data) {
		if (data == null)
			return;
		XYSeries xy = new XYSeries(FrameCommon.getProperty("confframe",
				"calresult_ann")
				+ (i + 1));
		// As in the amplitude chart, 16 samples are dropped at each end, x is the sample index,
		// and null samples are plotted as 0.
		for (int j =16; j < data.length-16; j++) {
			double val = 0;
			if (data[j] != null) {
				val = getValue(data[j]);
			}
			xy.add(j, val);
		}
		collection.addSeries(xy);
	}

	// phase angle converted from radians to degrees
	private double getValue(Complex c) {
		double max = 0;
		// Radians times 180/π, so an angle of π/2 is plotted as 90.
		return (c.angle()) * 180 / Math.PI;
	}

	public void setTitle(String title) {
		chart.setTitle(title);
	}

	/**
	 * Each set bit from bit 0 upward adds row i; for example, mask 0x03 shows antennas 1 and 2.
	 */
	public void setMask(int mask) {
		collection = new XYSeriesCollection();
		int m = mask;
		for (int i = 0; i < 8; i++) {
			if ((m & 0x01) == 1) {
				addData(i, data[i]);
			}
			m = (m >> 1);
		}
		chart.getXYPlot().setDataset(collection);
	}

	/**
	 * Only empties the map; the plotted dataset stays as it is.
	 */
	public void clear() {
		xyseriesMap.clear();
	}
}
