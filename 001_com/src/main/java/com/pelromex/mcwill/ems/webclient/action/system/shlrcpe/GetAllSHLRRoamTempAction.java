/*
 * Loads every SHLR roaming template for the session when the SHLR version is 2 or higher. Older
 * versions get an empty list, so a successful run never leaves roamingTemplates null.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllSHLRRoamTempAction extends AbstractAction {

	private static final long serialVersionUID = 4143999718755090107L;
	private List roamingTemplates;
	
	@Override
	public String execute() throws Exception {
		try {
			
			//get SHLR version ...
			
			int ver = GetSHLRVersionAction.getSHLRVersion(getSessionID());
			
			// If the version lookup or the query fails, the result goes to manageException and
			// roamingTemplates is left unset.
			if (ver >= 2)
				roamingTemplates = ResourceQueryModel.getInstance().getAllShlrRoamTemps(getSessionID());
			else
			    roamingTemplates = new ArrayList();		
			
		} catch (Exception e) {
			return manageException(e);
		}
		return SUCCESS;
	}
	public List getRoamingTemplates() {
		return roamingTemplates;
	}

	public void setRoamingTemplates(List roamingTemplates) {
		this.roamingTemplates = roamingTemplates;
	}
	
}
