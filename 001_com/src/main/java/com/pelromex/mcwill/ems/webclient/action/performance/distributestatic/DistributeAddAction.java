/*
 * Appends one statistic condition to the conditions list inherited from ConditionAction and
 * returns SUCCESS. The condition is built from the inherited parameter, table, entity and time
 * range values. When the list is absent it is first created as an XWorkList of ParamTableItems, so
 * the first add also works. Any exception is passed to manageException, whose result string is
 * returned instead.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.distributestatic;

import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ParamTableItems;
import com.opensymphony.xwork.util.XWorkList;

public class DistributeAddAction extends ConditionAction {

	/** 统计类型:主要指在报表汇总统计中收集同一采集周期内的数据(平均,绝对值,汇总)*/
	private String staticType;


	public String execute() throws Exception{
		try{
			// A new item is built on each request, and the value of getNeKey becomes its entity
			// id.
			ParamTableItems items = new ParamTableItems();
			System.out.println("select Table Id:"+getSelectTable());
			System.out.println("select Table Name:"+getSelectTableName());
			System.out.println("select Param Name:"+getSelectParamName());
			System.out.println("Ne id:="+getNeKey());
			System.out.println("start time:"+getStartTime());
			System.out.println("end time:"+getEndTime());
			items.setParamId(getSelectParam());
		    items.setTableId(getSelectTable());
		    items.setStartTime(getStartTime());
		    items.setEndTime(getEndTime());
		    items.setEntityId(getNeKey());
		    items.setEntityName(this.getSelectEntityName());
		    items.setParamName(getSelectParamName());
		    items.setTableName(getSelectTableName());
			
			System.out.println("conditons size:"+(conditions==null?0:conditions.size()));
		    // The null check must come before add, or a null list would throw and the request
		    // would end in manageException.
		    if(conditions==null){
		    	conditions = new  XWorkList(ParamTableItems.class);
		    }
		    conditions.add(items);
		    System.out.println("conditons size:"+conditions.size());
			return SUCCESS;
		}catch(Exception e){
			return manageException(e);
		}
	}

	
	/**
	 * @return the staticType
	 */
	public String getStaticType() {
		return staticType;
	}

	/**
	 * @param staticType the staticType to set
	 */
	public void setStaticType(String staticType) {
		this.staticType = staticType;
	}

}
