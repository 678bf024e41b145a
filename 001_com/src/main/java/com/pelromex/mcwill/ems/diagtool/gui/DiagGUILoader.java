package com.pelromex.mcwill.ems.diagtool.gui;

import com.pelromex.mcwill.ems.diagtool.util.DiagToolConst;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Labels of the diagnostic tool screens in the language of DiagToolConst "platform":
 * conf/diagtool/diaggui_<platform>.properties, keys "table.key". A label not found is shown as
 * its key.
 */
public class DiagGUILoader {

	private static Properties labels = new Properties();

	public static void initProperties() {
		String file = "conf" + File.separator + "diagtool" + File.separator + "diaggui_"
				+ DiagToolConst.getProperty("platform") + ".properties";
		Properties loaded = new Properties();
		try {
			String serverUrl = DiagToolConst.getProperty("serverurl");
			// With a server URL the same relative path is read under it, so the File.separator
			// backslashes become '/' for the URL.
			InputStream in = serverUrl == null ? new FileInputStream(file)
					: new URL(serverUrl + file.replace('\\', '/')).openStream();
			try {
				loaded.load(new java.io.InputStreamReader(in, "UTF-8"));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			System.out.println("DiagGUILoader: " + e);
		}
		// Swapped in only after the read; if the read fails, labels that were not loaded show as
		// their keys.
		labels = loaded;
	}

	public static String getProperty(String table, String key) {
		// For example table "btsgui" and key "title" look up "btsgui.title", falling back to
		// "title".
		return labels.getProperty(table + "." + key, key);
	}
}
