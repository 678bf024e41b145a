/*
 * Loads the performance time policies and statistics types from conf/perf/perfbasic_<platform>.xml
 * and looks up their descriptions by ID. initProperties reads each child of timepolicy and
 * statisticstype into a Properties with ID and description keys and appends it to the matching
 * list. The getters load on first use, while the list is still null.
 */
package com.pelromex.mcwill.ems.common;

import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;
import java.util.Properties;

/**
 * 定义性能管理常量 统计策略，统计类型
 * 
 */
public abstract class PerfConst {

	/**
	 * 性能统计策略
	 */
	private static ArrayList policy = null;

	/**
	 * 性能统计类型
	 */
	private static ArrayList statistics = null;

	/**
	 * Path of the file last read, built from the platform setting.
	 */
	private static String configFile = "";

	/**
	 * 初始化参数
	 * 
	 * @return 读取配置文件成功返回true
	 */
	public static boolean initProperties() {
		// The lists are replaced before reading, so after a failed read they stay empty but
		// non-null and the getters do not retry. A missing statisticstype section leaves policy
		// filled and statistics empty.
		policy = new ArrayList();
		statistics = new ArrayList();
		configFile = "conf" + File.separator + "perf" + File.separator + "perfbasic_"
				+ SystemConst.getProperty("platform") + ".xml";
		XmlManage xmlManage = new XmlManage();
		if (xmlManage.read(configFile) == false) {
			return false;
		}
		ElementManage embedElm = xmlManage.getRootElement().selectChild("timepolicy");
		if (embedElm.moveFirstChild() == false) {
			return false;
		}
		do {
			Properties pro = new Properties();
			pro.setProperty("ID", embedElm.getAttributeValue("ID"));
			pro.setProperty("description", embedElm.getAttributeValue("description"));

			policy.add(pro);
		} while (embedElm.moveNext());

		embedElm = xmlManage.getRootElement().selectChild("statisticstype");
		if (embedElm.moveFirstChild() == false) {
			return false;
		}
		do {
			Properties pro = new Properties();
			pro.setProperty("ID", embedElm.getAttributeValue("ID"));
			pro.setProperty("description", embedElm.getAttributeValue("description"));

			statistics.add(pro);
		} while (embedElm.moveNext());

		return true;
	}

	public static ArrayList getPolicy() {
		if (policy == null) {
			initProperties();
		}
		return policy;
	}

	public static ArrayList getStatistics() {
		if (statistics == null) {
			initProperties();
		}
		return statistics;
	}

	public static String getPolicyOne(Integer timepolicy) {
		if (policy == null) {
			initProperties();
		}
		for (int i = 0; i < policy.size(); i++) {
			Properties pro = (Properties) policy.get(i);
			// IDs match as strings against Integer.toString, so 3 matches ID "3"; no match gives
			// the empty string.
			if (pro.getProperty("ID").equals(timepolicy.toString())) {
				return pro.getProperty("description");
			}
		}
		return "";
	}

	public static String getStaticsOne(Integer statimstype) {
		if (statistics == null) {
			initProperties();
		}
		for (int i = 0; i < statistics.size(); i++) {
			Properties pro = (Properties) statistics.get(i);
			if (pro.getProperty("ID").equals(statimstype.toString())) {
				return pro.getProperty("description");
			}
		}
		return "";
	}

}
