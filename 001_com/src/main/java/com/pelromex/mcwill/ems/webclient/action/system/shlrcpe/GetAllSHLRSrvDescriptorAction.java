/*
 * Loads every SHLR service descriptor for the session when the SHLR version is 2 or higher. Older
 * versions get an empty list, so a successful run never leaves srvDescriptors null.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllSHLRSrvDescriptorAction extends AbstractAction{

	private static final long serialVersionUID = 957180066266821142L;

	private List srvDescriptors;
	
	public String execute() throws Exception {
		try {
			
			//get SHLR version ...
			
			int ver = GetSHLRVersionAction.getSHLRVersion(getSessionID());
			
			// A failure in the version lookup or in the query returns through manageException
			// rather than SUCCESS.
			if (ver >= 2)
				srvDescriptors = ResourceQueryModel.getInstance().getAllShlrSrvDescriptors(getSessionID());
			else
				srvDescriptors = new ArrayList();
		} catch (Exception e) {
			return manageException(e);
		}
		return SUCCESS;
	}

	public List getSrvDescriptors() {
		return srvDescriptors;
	}

	public void setSrvDescriptors(List srvDescriptors) {
		this.srvDescriptors = srvDescriptors;
	}
	
}
