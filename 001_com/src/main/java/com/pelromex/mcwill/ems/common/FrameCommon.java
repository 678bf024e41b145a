/*
 * Loads per-frame display settings into a shared static map and serves lookups from it.
 * initProperties reads conf/framecommon.xml, follows each child's filename attribute to
 * conf/frame/<filename>_<platform>.xml, and stores that file's elementname/elementvalue pairs as a
 * Properties under the filename key in frame. The getters only read frame, so they return null or
 * fallbacks until initProperties has succeeded.
 */
package com.pelromex.mcwill.ems.common;

import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Hashtable;
import java.util.Properties;

/**
 * 定义framecommon.xml文件设置值
 */
public abstract class FrameCommon {

	/**
	 * Set only after every listed file loads. A failure returns false midway, leaves the earlier
	 * tables in frame, and lets the next call retry from the start.
	 */
	static boolean isInit = false;

	public static Hashtable frame = new Hashtable();

	public static String fileName = "conf" + File.separator + "framecommon.xml";

	public static synchronized boolean initProperties() {
		if (isInit) {
			return true;
		}
		XmlManage xmlManage = new XmlManage();
		if (xmlManage.read(fileName) == false) {
			return false;
		}
		ElementManage element = xmlManage.getRootElement();
		if (element.moveFirstChild() == false) {
			return false;
		}
		do {
			String fileName2 = element.getAttributeValue("filename");
			// The local fileName hides the static field. The platform value from SystemConst picks
			// which variant of each frame file is read.
			String fileName = "conf" + File.separator + "frame" + File.separator + fileName2 + "_"
					+ SystemConst.getProperty("platform") + ".xml";

			xmlManage = new XmlManage();
			System.out.println(fileName);

			if (xmlManage.read(fileName) == false) {
				return false;
			}
			ElementManage embedElm = xmlManage.getRootElement().selectChild("frame");
			if (embedElm.moveFirstChild() == false) {
				return false;
			}
			Properties pro = new Properties();
			do {
				pro.setProperty(embedElm.getAttributeValue("elementname"),
						embedElm.getAttributeValue("elementvalue"));
			} while (embedElm.moveNext());

			frame.put(fileName2, pro);
		} while (element.moveNext());

		isInit = true;
		return true;

	}

	/**
	 * 取得oss的错误描述
	 * 
	 * @param errorCode 错误码
	 * @return 错误描述，取不到时返回"oss"加错误码
	 */
	public static String getOssErrorCodeInfo(int errorCode) {
		try {
			return com.ixsarex.hlr.HLRConfig.getErrorMessageBy(errorCode);
		} catch (Throwable ex) {
			SystemConst.logger.infoThrowable(ex);
			return "oss" + errorCode;
		}
	}

	public static String getProperty(String table, String name) {
		if (frame != null) {
			Properties pro = (Properties) frame.get(table);
			if (pro != null)
				return pro.getProperty(name);
			else
				return null;
		} else {
			return null;
		}
	}

	public static String getNoneNullProperty(String table, String name, String def) {
		String ret = getProperty(table, name);

		if (ret == null) {
			if (def != null) {
				ret = def;
			} else {
				// With no stored value and no default, a readable placeholder is returned: table
				// "menu" and name "title" give "title of menu".
				ret = name + " of " + table;
			}
		}

		return ret;
	}

	public static String getSafeDisplayValue(Object obj) {
		return (obj == null) ? "" : obj.toString();
	}
}
