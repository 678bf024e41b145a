/*
 * Removes one entry from the inherited conditions list by the position given in the index string;
 * with no index it returns INPUT.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.distributestatic;

import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;

public class DistributeDelAction extends ConditionAction {


	String index;

	public String execute() throws Exception{
		try{
			
			if(index==null){
				return INPUT;
			}
			// Because num is a primitive int, List.remove(int) removes by position: "1" drops the
			// second entry and moves later ones down. Text that is not a number, or a position out
			// of range, ends in manageException.
			int num = new Integer(index).intValue();
			conditions.remove(num);
			
			return SUCCESS;
		}catch(Exception e){
			return manageException(e);
		}
	}
	
	/**
	 * @return the index
	 */
	public String getIndex() {
		return index;
	}


	/**
	 * @param index the index to set
	 */
	public void setIndex(String index) {
		this.index = index;
	}


}
