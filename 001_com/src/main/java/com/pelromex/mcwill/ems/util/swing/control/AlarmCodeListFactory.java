/*
 * Each createList call asks the server again through the MBean adaptor and puts the result into a
 * new list model; nothing is cached between calls.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TFlAlertCode;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;

import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * Lists of the alarm codes the server knows (PerfDD.getAllAlarmCode), one AlarmCodeItem each.
 */
public class AlarmCodeListFactory {

	public static JList createList() {
		DefaultListModel model = new DefaultListModel();
		try {
			List list = (List) MBeanAdaptor.getMBeanAdaptor().invoke(new PerfDD(),
					"getAllAlarmCode", null, null);
			for (int i = 0; i < list.size(); i++)
				model.addElement(new AlarmCodeItem((TFlAlertCode) list.get(i)));
		} catch (Exception e) {
			// A failed call, a null result or an entry that is not a TFlAlertCode is only logged.
			// The list keeps the items added so far, which may be none.
			ClientConst.logger.info(e);
		}
		return new JList(model);
	}
}
