/*
 * Looks up one repeater version by a colon-separated versionID and keeps it in version for
 * display. execute returns "success" and rptVersionInfoExe returns rptVersionInfo.
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

/**
 * 取得rpt version的action
 */
public class GetRptVersionAction extends AbstractAction {
	
	private VersionInfo version;
	
	/**
	 * Three parts joined by colons: a numeric id, a text key and an integer. For example,
	 * "7:abc:2" becomes getRptVersion("abc", 7L, 2, session).
	 */
	private String versionID;
	
	public static final String RPTVERSION = "rptVersionInfo";
	
	@Override
	public String execute() throws Exception {
		// The split is outside the try, so a null versionID throws out of execute. Missing or
		// non-numeric parts fail inside the try and go to manageException.
		String[] key = versionID.split(":");
		try {
			version = SystemVersionDataModel.getInstance().getRptVersion(key[1],
					new Long(key[0]), new Integer(key[2]), getSessionID());
		} catch (Exception e) {
			return manageException(e);
		}

		return "success";
	}
	
	public String rptVersionInfoExe() throws Exception {
		String[] key = versionID.split(":");
		try {
			version = SystemVersionDataModel.getInstance().getRptVersion(key[1],
					new Long(key[0]), new Integer(key[2]), getSessionID());
		} catch (Exception e) {
			return manageException(e);
		}

		return RPTVERSION;
	}
	
	public VersionInfo getVersion() {
		return version;
	}

	public void setVersion(VersionInfo version) {
		this.version = version;
	}

	public String getVersionID() {
		return versionID;
	}

	public void setVersionID(String versionID) {
		this.versionID = versionID;
	}
	
}
