/*
 * Plots the amplitude in dB of each selected antenna's calibration row as one line series against
 * the sample index. setData stores the full table and hands the mask to setMask, which rebuilds
 * the dataset from the stored rows through addData. getValue turns each complex sample into dB.
 * The plot's dataset is replaced as a whole on each mask change.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import com.pelromex.mcwill.ems.common.FrameCommon;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * Chart of the calibration data amplitude (in dB) over the frequency index.
 **/
public class ABSChart extends ChartPanel {

	private JFreeChart chart;

	private XYSeriesCollection collection;

	/**
	 * Row i holds the samples of antenna i+1; setMask reads rows 0 to 7, but only those whose mask
	 * bit is set.
	 */
	private Complex[][] data;

	public ABSChart(JFreeChart chart) {
		super(chart);
		this.chart = chart;
	}

	public ABSChart() {
		this(ChartFactory.createXYLineChart("", FrameCommon
				.getProperty("confframe", "calresult_freqindex"),
				FrameCommon.getProperty("confframe", "calresult_abs"), null,
				PlotOrientation.VERTICAL, true, true, false));
	}

	public void setData(Complex[][] data, int mask) {
		// A null table is ignored and the earlier table and plot stay as they were.
		if (data == null)
			return;
		this.data = data;
		setMask(mask);
	}

	public void addData(int i, Complex[] data) {
		if (data == null)
			return;
		XYSeries xy = new XYSeries(FrameCommon.getProperty("confframe",
				"calresult_ann")
				+ (i + 1));
		// The first and last 16 samples are left out, and x is the raw index j, so a row of 40
		// samples gives points at x = 16 to 23, and a row of 32 or fewer gives an empty series;
		// null samples are plotted as 0.
		for (int j = 16; j < data.length - 16; j++) {
			double val = 0;
			if (data[j] != null) {
				val = getValue(data[j]);
			} 
			xy.add(j, val);
		}
		collection.addSeries(xy);
	}

	// magnitude in dB (20 * log10), 0 for a zero magnitude
	private double getValue(Complex c) {
		double max = 0;
		double val = c.abs();
		if (val == 0) {
			return 0d;
		}
		// log10 is taken as ln(v)/ln(10), so a magnitude of 10 gives 20 dB and 0.1 gives -20 dB.
		return 20 * Math.log(val) / Math.log(10);
	}

	public void setTitle(String title) {
		chart.setTitle(title);
	}

	public static void main(String[] args) {
		System.out.println(Math.log(Math.E));
	}

	/**
	 * Shows the series of the antennas whose bit is set in the mask
	 * (bit 0 is antenna 1).
	 */
	public void setMask(int mask) {
		// Starts a fresh collection each time, so series never pile up; e.g. mask 0x05 (binary
		// 101) plots rows 0 and 2 as antennas 1 and 3.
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
}
