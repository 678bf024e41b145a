/*
 * Mutable holder that pairs a JFreeChart TimeSeriesCollection with an int title and a line title
 * string.
 */
package com.pelromex.mcwill.ems.guiclient.perfman;

import org.jfree.data.time.TimeSeriesCollection;

public class PerformanceData {
    public PerformanceData() {
    }

	public int title;
	public TimeSeriesCollection timeSeriesCollection;
	public String lineTitle;

	public String getLineTitle() {
		return lineTitle;
	}

	public void setLineTitle(String lineTitle) {
		this.lineTitle = lineTitle;
	}
}
