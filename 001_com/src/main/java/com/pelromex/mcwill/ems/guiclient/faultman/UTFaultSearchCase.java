/*
 * Serves one page of a paged search over terminal fault detail records. excuteQuery fetches the
 * rows for an index range through a remote management-bean call on FaultQuery, and getResultNumber
 * gets the total count through FaultPolicyConfig. Both calls use the same getConditionSQL filter,
 * so the page contents and the count stay consistent. initDataVector then turns each returned
 * Object[] row into a Vector whose positions line up with the eight column titles.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

/**
 * 终端告警明细
 *
 */
public class UTFaultSearchCase extends SearchCase {

	/**
	 * One static list of titles shared by every instance, in the display order that
	 * initDataVector's row layout must follow.
	 */
	private static final Vector TABLE_TITLE = new Vector();
    
    static {
        TABLE_TITLE.add(
            FrameCommon.getProperty(
                "resourcemanagerframe", "table.uteid"));
        TABLE_TITLE.add(
            FrameCommon.getProperty(
                "resourcemanagerframe", "table.utuserid"));
        TABLE_TITLE.add(
                FrameCommon.getProperty(
                    "resourcemanagerframe", "table.uthomebtsid"));
        TABLE_TITLE.add(
            FrameCommon.getProperty(
                "resourcemanagerframe", "table.utgroupid"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "type"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "severity"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "time"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "content"));
    }
    
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase#excuteQuery(int, int)
	 */
	public List excuteQuery(int fromIndex, int toIndex) throws Exception {
		FaultQuery faultQuery = new FaultQuery();
		// The type-name strings must match the remote method's parameter types, so the indices are
		// boxed as Integer to agree with them.
		return (List) MBeanAdaptor.getMBeanAdaptor().invoke(
			faultQuery,
			"getUTEvent",
			new Object[] {
				new Integer(fromIndex),
				new Integer(toIndex),
				getConditionSQL()},
			new String[] {
				"java.lang.Integer",
				"java.lang.Integer",
				"java.lang.String"});
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase#getResultNumber()
	 */
	public int getResultNumber() throws Exception {
		FaultPolicyConfig config = new FaultPolicyConfig();
		// The remote result is cast to Integer and unboxed, so a null return throws
		// NullPointerException here.
		return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
			config,
			"getRecordCount",
			new Object[] { new Integer(41), getConditionSQL()},
			new String[] {
				"java.lang.Integer",
				"java.lang.String" })).intValue();
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase#initDataVector(java.util.List, java.util.Vector)
	 */
	public void initDataVector(List result, Vector data) {
		// Clearing first keeps rows from the previous page out of the table, and a null result
		// leaves it empty.
		data.removeAllElements();

		if (result == null)
			return;

		Object[] objects = null;
		Vector v = null;
		
		if (ClientConst.isSHLRClient()) {
		    // 插入两个空字段,使各列位置与非SHLR结果一致
		    for (int i = 0; i < result.size(); i++) {
	            objects = ((Object[]) result.get(i));
	            v = new Vector();
	            // For example, the row [id, user, type, severity, time, content] becomes [id,
	            // user, "", "", type, severity, time, content], so the blanks fill the home BTS
	            // and group columns.
	            v.add(objects[0]);
	            v.add(objects[1]);
	            v.add(new String());
                v.add(new String());
                v.add(objects[2]);
                for(int j = 3; j < objects.length; j++)
                    v.add(objects[j]);
    
	            data.add(v);
	        }
		} else {
	        // Rows from other clients are copied unchanged, so their column order must already
	        // match the titles.
	        for (int i = 0; i < result.size(); i++) {
	            objects = ((Object[]) result.get(i));
	            v = new Vector();
	            for(int j = 0; j < objects.length; j++)
	                v.add(objects[j]);
	
	            data.add(v);
	        }
		}
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase#getTitleVetor()
	 */
	public Vector getTitleVetor() {
		// The shared vector itself is returned, so changing it would alter the titles for every
		// instance.
		return TABLE_TITLE;
	}
}
