/*
 * Holds string constants: action names for base-station and UT upgrade steps, and language codes,
 * of which EMSClientAPIHelper.init compares only "zh" to pick its error resource.
 */
package com.ixsarex.emsclientapi;

public class Consts
{
	public static final String ACTION_BSUPGRADE_UPLOAD = "uploadNeVersion";
	public static final String ACTION_BSUPGRADE_DOWNLOAD = "dowloadBTSSoftware";
	public static final String ACTION_BSUPGRADE_UPGRADE = "upgradeBTSSoftware";
	
	public static final String ACTION_UTUPGRADE_UPLOAD = "uploadUtVersion";
	public static final String ACTION_UTUPGRADE_GETINFO = "getCpeInfo";
	public static final String ACTION_UTUPGRADE_DOWNLOAD = "dowloadUTSoftware";
	public static final String ACTION_UTUPGRADE_UPGRADE = "utSoftwareUpgrade";
	
	public static final String LANGUAGE_ZH = "zh";
	public static final String LANGUAGE_EN = "en";
}
