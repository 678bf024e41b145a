package com.ixsarex.mcwill.stat.guiclient.rd;

/**
 * Stand-in for the trend viewer of the statistics product: where its charts come from.
 */
public class ChartConst {
	public static String ServerPath;
}
