/*
 * Maps user-type ids to descriptions read from the attributes of the root's children in
 * conf/usertype.xml. The table is loaded on the first getType call, and constants "1" to "8" name
 * the id values.
 */
package com.pelromex.mcwill.ems.common;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Hashtable;

public class UserType {
	private static Hashtable typeTable = null;
	private static String configFile = "conf"+File.separator+"usertype.xml";
	public static String GUI = "1";
	public static String CLI = "2";
	public static String WEB = "3";
	public static String FRONT = "4";
	public static String SERVER = "5";
	public static String FTP = "6";
	public static String CorbaAgent = "7";
	public static String Location = "8";
	public static APLogger logger = APLoggerFactory.getInstance().getLogger("loginfailure", 10);

	public static void init() {
		// The table is created before the file is read, so an unreadable file or an empty root
		// leaves it empty, and getType then returns null.
		typeTable = new Hashtable();
		XmlManage xml = new XmlManage();
		if (!xml.read(configFile)) {
			return;
		}
		ElementManage xmle = xml.getRootElement();
		if (!xmle.moveFirstChild()) {
			return;
		}
		do {
			
			// Each child's ID attribute becomes the key and its description attribute the value.
			typeTable.put(xmle.getAttributeValue("ID"), xmle.getAttributeValue("description"));
		} while (xmle.moveNext());
	}

	public static String getType(String id) {
		// init runs only while the table is null, so a failed read is not tried again.
		if (typeTable == null) {
			UserType.init();
		}
		return (String)typeTable.get(id);
	}

}
