/*
 * Reports the SHLR version for the session. execute stores it in shlrVersion for the view, and
 * other actions call the static getSHLRVersion before choosing a version-dependent path.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

public class GetSHLRVersionAction extends AbstractAction {

	private static final long serialVersionUID = -5715229400609776775L;

	private int shlrVersion;

	public String execute() throws Exception{
		try {
			shlrVersion = getSHLRVersion(getSessionID());
		}
		catch (Exception e) {
			return manageException(e);
		}
		return SUCCESS;
	}

	public static int getSHLRVersion(String sessionid) throws Exception {
		Integer intVersion = (Integer) ActionContext.getContext().getSession().get("shlrVersion");
		// The server is asked on every call and its answer overwrites the "shlrVersion" entry in
		// the session, reached through the current thread's xwork ActionContext.
		int version = ResourceQueryModel.getInstance().getShlrVersion(sessionid);
		
		ActionContext.getContext().getSession().put("shlrVersion", new Integer(version));
		return version;
	}

	public int getShlrVersion() {
		return shlrVersion;
	}

	public void setShlrVersion(int shlrVersion) {
		this.shlrVersion = shlrVersion;
	}

}
