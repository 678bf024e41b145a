/*
 * Removes one repeater version named by a colon-separated versionID, using the same id:key:number
 * layout as GetRptVersionAction.
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

/**
 * 删除系统中的rpt version
 */
public class RemoveRptVersionAction extends AbstractAction {

	private String versionID;

	@Override
	public String execute() throws Exception {
		String[] key = versionID.split(":");
		try {
			// The VersionInfo is looked up first because removeRptVersion takes the object rather
			// than the id parts. Failures in the lookup or the removal go to manageException.
			VersionInfo vInfo = SystemVersionDataModel.getInstance()
					.getRptVersion(key[1], new Long(key[0]), new Integer(key[2]),
							getSessionID());
			SystemVersionDataModel.getInstance().removeRptVersion(vInfo,
					getSessionID());
		} catch (Exception e) {
			return manageException(e);
		}

		return "success";
	}

	public String getVersionID() {
		return versionID;
	}

	public void setVersionID(String versionID) {
		this.versionID = versionID;
	}

}
