/*
 * Supplies the alert list's column titles and fetches its rows and total count from the server
 * through MBeanAdaptor. The row query and the count both use this case's condition SQL.
 * excuteQuery returns one Object[] per alert for a row range, and initDataVector copies each one
 * into a Vector for the table.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class AlertSearchCase extends SearchCase {
	/**
	 * This is built once, when the class loads; its order fixes the column indices the frames rely
	 * on, such as 3 for content and 5 for type.
	 */
	private static final Vector TABLE_TITLE = new Vector();
	static {

		TABLE_TITLE.add(FrameCommon.getProperty("fault",
				"netelement")); // 网元
		TABLE_TITLE.add(FrameCommon.getProperty("fault",
				"severity")); // 级别
		TABLE_TITLE.add(FrameCommon.getProperty("fault",
				"time")); // 发生时间
		TABLE_TITLE.add(FrameCommon.getProperty("fault",
				"content")); // 告警内容
		TABLE_TITLE.add(FrameCommon.getProperty("fault",
				"status")); // 告警状态
		TABLE_TITLE.add(FrameCommon.getProperty("fault",
				"type")); // 告警类型
		TABLE_TITLE.add(FrameCommon.getProperty("fault",
				"entity")); // 业务实体
		TABLE_TITLE.add(FrameCommon.getProperty("fault",
				"entity_index")); // 实体索引
		TABLE_TITLE.add(FrameCommon.getProperty("fault",
				"alarm_code")); // 告警码
	}

	@Override
	public List excuteQuery(int startRow, int endRow) throws Exception{
		FaultQuery faultQuery = new FaultQuery();
		MBeanAdaptor mbeanadapter = MBeanAdaptor.getMBeanAdaptor();
		// The row range and the condition go to the remote getAlert as Integer, Integer and
		// String, matched by position with argType.
		Object[] param = new Object[] { new Integer(startRow),
				new Integer(endRow), this.getConditionSQL()};
		String argType[] = new String[] { "java.lang.Integer", "java.lang.Integer",
				"java.lang.String"};
		return (List) mbeanadapter.invoke(faultQuery, "getAlert", param,
				argType);
	}

	@Override
	public int getResultNumber()throws Exception{
		FaultPolicyConfig faultConfig = new FaultPolicyConfig();
		MBeanAdaptor mbeanadapter = MBeanAdaptor.getMBeanAdaptor();
		// getRecordCount receives a leading Integer 5 along with the same condition SQL that
		// excuteQuery uses.
		Object[] param = new Object[] { new Integer(5),
				this.getConditionSQL()};
		String argType[] = new String[] { 
			"java.lang.Integer","java.lang.String"};
    return ((Integer) mbeanadapter.invoke(faultConfig, 
    		"getRecordCount", param, argType)).intValue();
	}

	@Override
	public void initDataVector(List pagedata, Vector dataVector) {
		// The vector is cleared first, so a null page leaves the table empty instead of showing
		// the previous rows.
		dataVector.removeAllElements();
    if (pagedata==null)
            return;
    for (int i = 0; i < pagedata.size(); i++) {
        Object[] one_row = (Object[]) pagedata.get(i);
        Vector aVector = new Vector();
        for (int ie = 0; ie < one_row.length; ie++) {
            aVector.add(one_row[ie]);
        }
        dataVector.add(aVector);
    }
		
	}

	@Override
	public Vector getTitleVetor() {
		// This returns the shared static vector, not a copy, so a caller's change affects every
		// instance.
		return TABLE_TITLE;
	}

}
