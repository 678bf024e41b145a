/*
 * Reads the children of the "system" element in conf/ems.xml once into a shared static Properties
 * table. It gives read and write access to that table, plus flag helpers that treat the value "1"
 * as enabled.
 */
package com.pelromex.mcwill.ems.common;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Locale;
import java.util.Properties;

public abstract class SystemConst {
	public static final APLogger logger = APLoggerFactory.getInstance()
			.getLogger("ems_system", 10);
	public static final long R3R5_NE_TYPE = 101l;

	private static Properties nmProperties = new Properties();
	private static String configFile = "conf"+File.separator+"ems.xml";
static 	boolean isInit = false;

	/**
	 * Returns false if the file cannot be read or "system" has no children. isInit then stays
	 * false, so a later call tries again.
	 */
	public static synchronized boolean  initProperties() {
		if(isInit){
			return true;
			}
		XmlManage xml = new XmlManage();
		if (!xml.read(configFile)) {
			return false;
		}
		ElementManage xmle = xml.getRootElement().selectChild("system");
		if (!xmle.moveFirstChild()) {
			return false;
		}
		do {
			// Each child element's name becomes a key and its text the value; a repeated name
			// replaces the earlier value.
			nmProperties.setProperty(xmle.getElementName(), xmle
					.getElementText());
		} while (xmle.moveNext());
		if (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE)) {
			// This runs after the file values are read, so it replaces any "platform" entry from
			// the file: the default locale gives "cn" for Simplified Chinese and "en" otherwise.
			setProperty("platform", "cn");
		} else {
			setProperty("platform", "en");
		}
		isInit = true;
		return true;
	}

	public static String getProperty(String key) {
		String value = null;
		if (nmProperties != null)
			value = nmProperties.getProperty(key);
		return value;
	}

	public static Properties getProperties() {
		// Returns a copy, so changes to it leave the shared table untouched.
		Properties pts = new Properties();
		if (nmProperties != null)
			pts.putAll(nmProperties);
		return pts;
	}

	public static void setProperty(String key, String value) {
		if (nmProperties != null)
			nmProperties.setProperty(key, value);
	}
	
	public static boolean isSHLRClient(){
		return isPropertyEnable("isv52");
	}
	
	public static boolean isClusterClient(){
		return isPropertyEnable("clusterEnable");
	}
	
	public static boolean isRestrictAreaEnable(){
		return isPropertyEnable("restrict_area_enable");
	}
	
	public static boolean isPropertyEnable(String key){
		String pro = getProperty(key);
		// Only the exact text "1" counts as enabled; "true", "01" or a missing key give false.
		if (pro != null && pro.equals("1")) {
			return true;
		}
		return false;
	}
}
