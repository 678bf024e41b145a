package com.pelromex.mcwill.ems.diagtool.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Settings of the diagnostic tool: conf/diagtool/diagtool.properties, read from the working
 * directory or, in Web Start mode, from the server URL; callers may set more (e.g. platform).
 */
public class DiagToolConst {

	public static final String CONF_FILE = "conf" + File.separator + "diagtool" + File.separator + "diagtool.properties";

	private static Properties properties = new Properties();

	/**
	 * Reads the local file; a missing file leaves the settings as they are.
	 */
	public static void initProperties() {
		try {
			// Loads over the current settings: keys in the file replace those already set, and the
			// others stay.
			load(new FileInputStream(CONF_FILE));
		} catch (Exception e) {
			System.out.println("DiagToolConst: " + e);
		}
	}

	public static void initProperties(String serverUrl) {
		// Stored first, so DiagGUILoader reads its labels from the same server even when this load
		// fails.
		properties.setProperty("serverurl", serverUrl);
		try {
			// The server URL is joined directly to the relative path, so serverUrl needs its
			// trailing '/'.
			load(new URL(serverUrl + CONF_FILE.replace('\\', '/')).openStream());
		} catch (Exception e) {
			System.out.println("DiagToolConst: " + e);
		}
	}

	/**
	 * The stream is closed whether or not the load succeeds.
	 */
	private static void load(InputStream in) throws Exception {
		try {
			properties.load(in);
		} finally {
			in.close();
		}
	}

	public static String getProperty(String key) {
		return properties.getProperty(key);
	}

	public static void setProperty(String key, String value) {
		properties.setProperty(key, value);
	}
}
