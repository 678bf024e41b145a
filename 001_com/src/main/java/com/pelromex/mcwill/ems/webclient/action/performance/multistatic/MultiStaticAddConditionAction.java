/*
 * Builds one ParamTableItems from the inherited parameter, table, entity and time range values,
 * appends it to the inherited conditions list and returns SUCCESS. Failures go to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.multistatic;

import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ParamTableItems;
import com.opensymphony.xwork.util.XWorkList;

public class MultiStaticAddConditionAction extends ConditionAction {

	public String execute() throws Exception{
		try{
			ParamTableItems items = new ParamTableItems();
			items.setParamId(getSelectParam());
		    items.setTableId(getSelectTable());
		    items.setStartTime(getStartTime());
		    items.setEndTime(getEndTime());
		    // The getNeKey value is stored as the entity id, and getSelectEntityName supplies the
		    // name that goes with it.
		    items.setEntityId(getNeKey());
		    items.setEntityName(this.getSelectEntityName());
		    items.setParamName(getSelectParamName());
		    items.setTableName(getSelectTableName());
			
			System.out.println("conditons size:"+(conditions==null?0:conditions.size()));
		    // A null list is replaced with a new XWorkList of ParamTableItems before the add, so
		    // the size printed just above shows 0 in that case.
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
}
