package com.ixsarex.mcwill.stat.guiclient.rd;

/**
 * Settings of the trend charts.
 */
public class ChartConst {

	/** Server URL the chart files come from in Web Start mode; null when run locally. */
	public static String ServerPath = null;
}
