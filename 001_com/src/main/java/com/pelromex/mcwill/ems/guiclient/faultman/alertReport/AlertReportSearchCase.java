/*
 * Supplies the paged search over saved alert report definitions for the generic page-search
 * component. Both queries call the remote AlertReportPolicy through MBeanAdaptor and pass the
 * condition SQL from the base class. "getReport" fetches one page by start row and page size, and
 * "getRecordCount" counts all matches. initDataVector copies each returned Object[] row into a
 * Vector, and AlertReportSearchModel later narrows those rows to the six titled columns.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertReport;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.report.AlertReportPolicy;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

/**
 * 报表查询条件
 */
public class AlertReportSearchCase extends SearchCase {

	/**
	 * Shared by all instances and filled once by the static block; the six titles must stay in the
	 * same order as the columns picked in AlertReportSearchModel.getDataOfPage.
	 */
	private static final Vector TABLE_TITLE = new Vector();
	
	static{
		TABLE_TITLE.add(FrameCommon.getProperty("report","name"));
		TABLE_TITLE.add(FrameCommon.getProperty("report","objectproperty"));
		TABLE_TITLE.add(FrameCommon.getProperty("report","timepolicy"));
		TABLE_TITLE.add(FrameCommon.getProperty("report","customedoperator"));
		TABLE_TITLE.add(FrameCommon.getProperty("report","customedtime"));
		TABLE_TITLE.add(FrameCommon.getProperty("report","description"));
	}
	/**
	 * 获得标题向量
	 */
	public Vector getTitleVetor() {
		// Returns the shared static vector itself, so a caller that changes it changes the titles
		// for every instance.
		return TABLE_TITLE;
	}

	/**
	 * 执行查询
	 */
	public List excuteQuery(int startRow, int pageSize) throws Exception {
		AlertReportPolicy policy=new AlertReportPolicy();
		// The signature strings must match the remote operation's parameter types exactly, which
		// is why the ints are boxed as Integer.
		return (List) MBeanAdaptor.getMBeanAdaptor().invoke(policy,
				"getReport", new Object[] { new Integer(startRow),
						new Integer(pageSize), getConditionSQL() },
				new String[] { Integer.class.getName(),
						Integer.class.getName(),
						String.class.getName()});
	}
	
	/**
	 * 获取所有符合条件的记录数
	 */
	public int getResultNumber() throws Exception {
		AlertReportPolicy policy=new AlertReportPolicy();
		// The remote result is cast to Integer, so any other return type throws
		// ClassCastException.
		return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(policy,
				"getRecordCount", new Object[] { getConditionSQL() },
				new String[] { String.class.getName() })).intValue();
	}

	/**
	 * 根据查询的记录,初始化DATAVECTOR
	 */
	public void initDataVector(List dataList, Vector dataVector) {
		// The vector is cleared first so rows from the previous page do not stay; a null list
		// leaves it empty.
		dataVector.removeAllElements();
		if( dataList==null) return;
		for( int i=0; i < dataList.size(); i++) {
			Object[] rowObject=(Object[]) dataList.get(i);
			Vector rowVector=new Vector();
			// The full row width is kept here; trimming to the displayed columns happens in the
			// model.
			for( int j=0; j < rowObject.length; j++)
				rowVector.add(rowObject[j]);
			dataVector.add(rowVector);
		}

	}




}
