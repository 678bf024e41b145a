package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.util.fault.AlertStatus;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.fault.NotificatorItem;
import com.pelromex.mcwill.ems.util.fault.NotificatorList;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;
import com.pelromex.mcwill.ems.util.fault.UtFaultType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * Builds Swing lists of the fault filter choices read from conf/fault (severities, fault types,
 * alarm states), each entry a PropertyItem with the keys "ID" and "description", in ID order.
 */
public class FaultEntityListFactory {

	/** Severity list for alarms: only severities 1 to 3 raise an alarm. */
	public static final int ALERT = 1;

	/** Severity list for events: every severity. */
	public static final int EVENT = 2;

	public static JList createSeverityList(int type) {
		DefaultListModel model = new DefaultListModel();
		Object[] ids = SeverityInfo.getServerInfoTable().keySet().toArray();
		sortIds(ids);
		for (int i = 0; i < ids.length; i++) {
			// IDs above 3 are dropped for ALERT. Every key must be a number string.
			if (type == ALERT && Integer.parseInt((String) ids[i]) > 3)
				continue;
			model.addElement(new PropertyItem((Properties) SeverityInfo.getServerInfoTable().get(ids[i])));
		}
		return new JList(model);
	}

	public static JList createTypeList() {
		return createList(FaultType.getFaultType());
	}

	/**
	 * Repeater alarms are kept with the UT alarms (t_fl_utperfalert) and take their fault types.
	 */
	public static JList createRptTypeList() {
		return createList(UtFaultType.getFaultType());
	}

	public static JList createUTTypeList() {
		return createList(UtFaultType.getFaultType());
	}

	public static JList createStatusList() {
		return createList(AlertStatus.getAlertStatus());
	}

	/**
	 * The notification methods of events and alarms (conf/fault/processor_*.xml), each as
	 * Properties with "class" and "description".
	 */
	public static ArrayList getNotificatordata() {
		ArrayList result = new ArrayList();
		// Event notifiers come first, then alert ones; a class in both lists appears twice.
		ArrayList items = new ArrayList(NotificatorList.getEventNotificatorList());
		items.addAll(NotificatorList.getAlertNotificatorList());
		for (int i = 0; i < items.size(); i++) {
			NotificatorItem item = (NotificatorItem) items.get(i);
			Properties p = new Properties();
			// Properties rejects null, so a null class name or description throws
			// NullPointerException.
			p.setProperty("class", item.getClassname());
			p.setProperty("description", item.getDescription());
			result.add(p);
		}
		return result;
	}

	/**
	 * One entry for each ID of an ID to description table.
	 */
	private static JList createList(Properties table) {
		DefaultListModel model = new DefaultListModel();
		// keySet holds only the table's own keys, not its defaults.
		Object[] ids = table.keySet().toArray();
		sortIds(ids);
		for (int i = 0; i < ids.length; i++) {
			Properties p = new Properties();
			p.setProperty("ID", (String) ids[i]);
			p.setProperty("description", table.getProperty((String) ids[i]));
			model.addElement(new PropertyItem(p));
		}
		return new JList(model);
	}

	private static void sortIds(Object[] ids) {
		Arrays.sort(ids, new java.util.Comparator() {
			public int compare(Object a, Object b) {
				// This is numeric order, so "10" follows "9". A key that is not an int throws
				// NumberFormatException.
				return Integer.parseInt((String) a) - Integer.parseInt((String) b);
			}
		});
	}
}
