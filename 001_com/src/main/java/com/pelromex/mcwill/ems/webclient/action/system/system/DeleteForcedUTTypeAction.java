/*
 * Removes forced upgrade entries, chosen by the type IDs in keys, from the session list that
 * AddForcedUTTypeAction builds under "forcedTypes".
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class DeleteForcedUTTypeAction  extends
		AbstractAction {
	 private String[] keys;
	
	public String execute() throws Exception {
		
		try {
			List data = null;
			data = (List)(ActionContext.getContext().getSession().get("forcedTypes"));
			// Each key removes at most the first matching entry, and keys with no match are
			// ignored. If the session has no list yet or keys is null, the NullPointerException
			// goes to manageException.
			for(int i = 0;i<keys.length;i++){
				long typeID = Long.parseLong(keys[i]);
				for(int j = 0;j<data.size();j++){
					ForcedUTTypeforDisplay forcedUTTemp = (ForcedUTTypeforDisplay)data.get(j);
					if(typeID == forcedUTTemp.getTypeID()){
						// Leaving the inner loop right after remove keeps its index from running
						// over the shifted list.
						data.remove(forcedUTTemp);
						break;
					}
				}
			}
			

			return "success";

		}
		catch (Exception e) {

			return manageException(e);
		}

	}

	public String[] getKeys() {
		return keys;
	}


	public void setKeys(String[] keys) {
		this.keys = keys;
	}

	
	
	

}
