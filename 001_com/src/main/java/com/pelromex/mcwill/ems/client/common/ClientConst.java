package com.pelromex.mcwill.ems.client.common;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * EMS Client Const Object
 */
public abstract class ClientConst {
	/**
	 * Variable inited
	 */
	static boolean isInit = false;
	/**
	 * client.xml property cache
	 */
	private static Properties nmProperties = new Properties();
	/**
	 * client config xml
	 */
	private static String configFile = "conf"
			+ File.separator + "client.xml";
	/**
	 * log variable
	 */
	public static APLogger logger = APLoggerFactory.getInstance().getLogger(
			"client_general", 10);
	public static APLogger configLogger = APLoggerFactory.getInstance().
	getLogger("client_cfg", 10);
	public static APLogger resourceLogger = APLoggerFactory.getInstance().
	getLogger("client_res", 10);
	public static APLogger securityLogger = APLoggerFactory.getInstance().
	getLogger("client_sec", 10);
	public static APLogger sysLogger = APLoggerFactory.getInstance().
	getLogger("client_sys", 10);
	public static APLogger faultLogger =APLoggerFactory.getInstance().
	getLogger("client_fault", 10);
	public static APLogger perfLogger = APLoggerFactory.getInstance().
	getLogger("client_perf", 10);

	/**
	 * init client system properties
	 * 
	 */
	public synchronized static boolean initProperties() {
		// Properties are loaded at most once; later calls return true without rereading client.xml
		// until isInit is cleared.
		if (isInit) {
			return true;
		}
		XmlManage files = new XmlManage();
		// get config under the "system" element of client.xml and set the property in properties
		if (!files.read(configFile))
			return false;
		ElementManage rootBox = files.getRootElement().selectChild("system");
		// A "system" element with no children counts as a failure and leaves isInit false, so the
		// next call tries again.
		if (!rootBox.moveFirstChild())
			return false;
		// Each child of "system" becomes one property named by its element name; a repeated name
		// keeps the last text read.
		do{
			nmProperties.setProperty(rootBox.getElementName(),rootBox
					.getElementText());
		}while (rootBox.moveNext());
		isInit = true;
		return true;
	}
	/**
	 * method to check whether the client is a SHLR client
	 * 
	 */
	public static boolean isSHLRClient() {
		return isPropertyEnable("isv52");
	}
	
	/**
	 * method to check whether the client is a Cluster client
	 * 
	 */
	public static boolean isClusterClient() {
		return isPropertyEnable("clusterEnable");
	}
	/**
	 * check the restriction area
	 * 
	 */
	public static boolean isRestrictAreaEnable() {
		return isPropertyEnable("restrict_area_enable");
		
	}
	/**
	 * Return Property Value Enable,Conforming to 1
	 * @return true if property value equals 1
	 */
	public static boolean isPropertyEnable(String pName) {
		String result = getProperty(pName);
		// Only the exact text "1" enables a flag; "true", " 1" or an absent key all give false.
		if (result != null && result.equals("1"))
			return true;
		else
			return false;
	}
	/**
	 * Return pop menu id
	 * @param menuID
	 * @return return swing popmenu ID
	 */
	public static String getPopupMenuName(String menuID){
		return menuID+"_popup";
	}

	/**
	 * get client property by key.
	 * 
	 * @param key
	 *            the identify of property
	 * @return property value
	 */
	public static String getProperty(String key) {
		String result = null;
		if (nmProperties != null)
			result = nmProperties.getProperty(key);
		return result;
	}
	/**
	 * Set Property value
	 * @param key property name
	 * @param value property value
	 */
	public static void setProperty(String key,String value) {
		if (nmProperties != null)
			nmProperties.setProperty(key,value);
	}

	/**
	 * Save Configurations into client.xml. The configurations is getProperty
	 * from properties.
	 * 
	 */
	public synchronized static boolean saveProperties(
			List ceateNMLinkArrayinstances, List emsAlertManagerListeners) {
		
		XmlManage files = new XmlManage();
		if (!files.read(configFile))
			return false;
		ElementManage rootBox = files.getRootElement().selectChild("system");
		// A "system" element with no children makes the save return false at once, so the loop
		// below only starts when there is a first child.
		if (!rootBox.moveFirstChild())
			return false;
		do{
			String key = rootBox.getElementName();

			Enumeration e = nmProperties.keys();
			while (e.hasMoreElements()) {
				String k = e.nextElement().toString();
				// Element names are matched to property keys ignoring case, and the first match
				// wins.
				if (k.equalsIgnoreCase(key)) {
					String v = nmProperties.getProperty(k);
					// An empty property value aborts the whole save before the file is written,
					// leaving client.xml unchanged.
					if (v.equals(""))
						return false;
					rootBox.setElementText(v);
					break;
				}
			}
		}while (rootBox.moveNext());
		
		// Save Changes
		files.write(configFile);
		// Clearing isInit forces initProperties to reread the file just written, so the cache
		// reflects the saved XML.
		isInit = false;
		initProperties();
		return true;
	}
}
