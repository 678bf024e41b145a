/*
 * Supplies a paged search of real-time performance values for the SearchCase framework. The row
 * count and each page come from remote calls on a PerfParamValue through MBeanAdaptor, both
 * passing the condition string from getConditionSQL. Column titles and table rows are built from
 * paramList in the same order, so a parameter's title and its values line up. paramList must be
 * set before titles or rows are built.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.recordquery;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class RealDataSearchCase extends SearchCase {
	private ArrayList paramList;
	/**
	 * Starts as a placeholder Object, so getEntityObject falls back to paramTable only after
	 * setEntityObject(null).
	 */
	private Object net;
	/**
	 * Defaults to 1 until setEntityType is called.
	 */
	private int entityType;
	private ParamTableItem paramTable;
	
	public RealDataSearchCase(){
		net = new Object();
		entityType = 1;
	}
		
	/**
	 * Fetches one page of count rows from startIndex through the remote
	 * getPerfParamListByCondition call; the signature strings name the boxed argument types in
	 * order.
	 */
	public List excuteQuery(int startIndex, int count) throws Exception {
		PerfParamValue anotherbean = new PerfParamValue();
		return (List) MBeanAdaptor.getMBeanAdaptor().
				invoke(anotherbean, "getPerfParamListByCondition", new Object[] { getConditionSQL(), new Integer(startIndex), new Integer(count) }, new String[] { "java.lang.String", "java.lang.Integer", "java.lang.Integer" });
	}

	/**
	 * Total row count for the same condition, for paging; the remote result is cast to Integer.
	 */
	public int getResultNumber() throws Exception {
		PerfParamValue anotherbean = new PerfParamValue();
		return ((Integer) MBeanAdaptor.getMBeanAdaptor().
				invoke(anotherbean, "getPerfParamListCountByCondition", new Object[] { getConditionSQL() }, new String[] { "java.lang.String" })).intValue();
	}

	/**
	 * One title per parameter in paramList order, then start and end time; a unit whose localized
	 * label is non-empty is appended in parentheses after a unit-column caption.
	 */
	public Vector getTitleVetor() {
		Vector title = new Vector();
		SystemConst.getProperty("platform");
		for (int i = 0; i < paramList.size(); i++) {
			String columnTitle = "";
			String unitLabel = "";
			String unit = ((ParamItem)paramList.get(i)).getOne().getUnit();
			if (unit != null && !"".equals(unit)){
				unitLabel = FrameCommon.getProperty("all", unit);
			}
			if (unitLabel != null && !"".equals(unitLabel)){
				columnTitle += ((ParamItem)paramList.get(i)).toString() + "(" + FrameCommon.getProperty("multistatic", "multistatic.unitcolumn") + ":" + unitLabel + ")";
			}else{
				columnTitle += ((ParamItem)paramList.get(i)).toString();
			}
			title.add(columnTitle);
		}

		title.add(FrameCommon.getProperty("perfdataquery", "recordqueryresultframe.starttime"));
		title.add(FrameCommon.getProperty("perfdataquery", "recordqueryresultframe.endtime"));
		return title;
	}

	/**
	 * Clears value, then makes one row per result array: its position i, the parameter values,
	 * then start and end time. Each array holds paramList.size() values followed by two
	 * epoch-millisecond times; with 3 parameters, obj[3] is the start and obj[4] the end. A null
	 * time shows the current time instead.
	 */
	public void initDataVector(List list, Vector value) {
		value.removeAllElements();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				
				Object[] obj = (Object[])list.get(i);
				Vector row = new Vector();
				row.add(new Integer(i));
				for (int j = 0; j < paramList.size(); j++){
					row.add(obj[j]);
				}

				if (obj[paramList.size()] == null) {
					String curTime = DateTimeUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
					row.add(curTime + "");
				} else {
					row.add(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd HH:mm:ss", ((Long)obj[paramList.size()]).longValue()));
				}

				if (obj[paramList.size() + 1] == null) {
					String curTime = DateTimeUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss");
					row.add(curTime + "");
				} else {
					row.add(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd HH:mm:ss", ((Long)obj[paramList.size() + 1]).longValue()));
				}
				
				value.add(row);
			}
		}
	}

	public void setEntityObject(Object net){
		this.net = net;
	}
	
	/**
	 * Returns paramTable's selected entity when net is null, so setParamTableItem must have been
	 * called in that case.
	 */
	public Object getEntityObject(){
		if(net == null){
			return paramTable.getSelectEntity();
		}
		return net;
	}
	
	public void setEntityType(int entityType){
		this.entityType = entityType;
	}
	
	public int getEntityType(){
		return entityType;
	}
	
	public ParamTableItem getParamTableItem(){
		return paramTable;
	}
	
	public void setParamTableItem(ParamTableItem paramTable){
		this.paramTable = paramTable;
	}


	public ArrayList getParamList() {
		return paramList;
	}


	/**
	 * Must be set before getTitleVetor or initDataVector, both of which index into it and follow
	 * its order.
	 */
	public void setParamList(ArrayList paramList) {
		this.paramList = paramList;
	}
	
	
	
}
