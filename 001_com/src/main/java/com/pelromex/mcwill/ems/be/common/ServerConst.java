/*
 * Caches the child elements of the "system" element in conf/server.xml as name/text properties,
 * loaded once by initProperties. getProperty and setProperty work only on that in-memory cache,
 * and saveProperties writes cached values back into the matching elements and then reloads.
 */
package com.pelromex.mcwill.ems.be.common;

import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Server properties read from the "system" section of conf/server.xml.
 */
public abstract class ServerConst {
	/**
	 * Makes initProperties read the file only once; saveProperties clears it to force a reread.
	 */
	static boolean isInit = false;
	private static Properties nmProperties = new Properties();
	private static String configFile = "conf" + File.separator
			+ "server.xml";

	public static synchronized boolean initProperties() {
		if (isInit)
			return true;
		XmlManage xml = new XmlManage();
		if (!xml.read(configFile))
			return false;
		ElementManage em = xml.getRootElement().selectChild("system");
		// With no child elements under "system", false is returned and isInit stays false, so a
		// later call reads the file again.
		if (!em.moveFirstChild())
			return false;
		do {
			nmProperties.setProperty(em.getElementName(), em.getElementText());
		} while (em.moveNext());
		isInit = true;

		return true;
	}

	public static String getProperty(String key) {
		if (nmProperties != null)
			return nmProperties.getProperty(key);
		return null;
	}

	public static void setProperty(String key, String value) {
		if (nmProperties != null)
			nmProperties.setProperty(key, value);
	}

	public static boolean saveProperties() {
		XmlManage xml = new XmlManage();
		if (!xml.read(configFile))
			return false;
		ElementManage em = xml.getRootElement().selectChild("system");
		if (!em.moveFirstChild())
			return false;
		do {
			String elementName = em.getElementName();
			Enumeration keys = nmProperties.keys();
			while (keys.hasMoreElements()) {
				String key = keys.nextElement().toString();
				// Keys match element names ignoring case, so key "Port" updates element "port";
				// elements without a matching key keep their text.
				if (!key.equalsIgnoreCase(elementName))
					continue;
				String value = nmProperties.getProperty(key);
				// An empty value ends the save with false before the file is written.
				if (value.equals(""))
					return false;
				em.setElementText(value);
				break;
			}
		} while (em.moveNext());
		// file operation
		xml.write(configFile);

		// Clearing the flag lets initProperties reread the written file, overwriting cached values
		// with the file's text.
		isInit = false;
		initProperties();

		return true;
	}
}
