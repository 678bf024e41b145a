/*
 * Empties the inherited conditions list in place and returns SUCCESS; a null list stays null
 * instead of being created.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.multistatic;

import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;

public class MultiStaticClearConditionAction extends ConditionAction {

	public String execute() throws Exception{
		try{
			if(conditions!=null){
				conditions.clear();
			}
			return SUCCESS;
		}catch(Exception e){
			return manageException(e);
		}
	}

}
