/*
 * Loads the current backup settings into info for display by calling SystemVersionManager's
 * getBakupInfo with the session ID. BackUpConfigAction saves edited settings back the same way,
 * and errors here go to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.BackUpInfo;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class GetBackUpInfoAction extends
		AbstractAction {
	private BackUpInfo info;
	
	public String execute() throws Exception {

		
		
		try {
			SystemVersionManager sv = new SystemVersionManager();
			info = (BackUpInfo) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(sv, "getBakupInfo",
							new Object[] { this.getSessionID() },
							new String[] { "java.lang.String" });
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
