/*
 * Saves the backup settings held in info by passing them with the session ID to
 * SystemVersionManager's updateBakupInfo. GetBackUpInfoAction reads the same settings back for
 * display. Any failure in the call is turned into a result by manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.BackUpInfo;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class BackUpConfigAction extends
		AbstractActionSupport {
	private BackUpInfo info;
	

	public String execute() throws Exception {

		
		
		try {
			SystemVersionManager sv = new SystemVersionManager();
		 MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sv, "updateBakupInfo", new Object[]{info,this.getSessionID()},new String[]{"com.pelromex.mcwill.ems.fe.sysman.BackUpInfo", "java.lang.String"});	
			return "success";

		}
		catch (Exception e) {

			return manageException(e);
		}

	}
	

	public BackUpInfo getInfo() {
		return info;
	}

	public void setInfo(BackUpInfo info) {
		this.info = info;
	}

	

}
