/*
 * Loads per-hardware-type terminal statistics into statInfoList for the session, provided the SHLR
 * version supports it.
 */
package com.pelromex.mcwill.ems.webclient.action.system.shlrcpe;

import com.pelromex.mcwill.ems.client.shlrutbiz.UTStatClientBizImpl;
import com.pelromex.mcwill.ems.shlrut.SHLRVersionNotSupportException;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetShlrCPEHWTypeStatAction extends AbstractAction {

	private static final long serialVersionUID = 2416280132424873025L;

	private List statInfoList;

	public String execute() throws Exception {
		try {
			int version = GetSHLRVersionAction.getSHLRVersion(getSessionID());
			// Versions below 4 throw SHLRVersionNotSupportException inside the try, so they reach
			// manageException like any server failure and statInfoList stays unset.
			if (version < 4) {
				throw new SHLRVersionNotSupportException(version);
			}
			statInfoList = UTStatClientBizImpl.getInstance().getUTTypeStatic(getSessionID());
		}
		catch (Exception e) {
			return manageException(e);
		}
		return SUCCESS;
	}

	public List getStatInfoList() {
		return statInfoList;
	}

	public void setStatInfoList(List statInfoList) {
		this.statInfoList = statInfoList;
	}

}
