/*
 * Loads one UT version for display, keyed by a "type:name:appType" string, and keeps it in the
 * version field for the view. execute and utVersionInfoExe do the same lookup and differ only in
 * the result name they return on success.
 */
package com.pelromex.mcwill.ems.webclient.action.version.cpe;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class GetUtVersionAction extends AbstractAction{
	public static final String UTVERSION = "utVersionInfo";
	private VersionInfo version;
	private String versionID;
	public GetUtVersionAction()
	{
		super();
	}
	public String execute()throws Exception
	{
		// For "5:V2:1" the lookup gets name "V2", type 5 and application type 1. A null versionID
		// fails before the try, while missing parts fail inside it.
		String[] versionParts = versionID.split(":");
		try
		{
			version = SystemVersionDataModel.getInstance().
					getUtVersion(versionParts[1], new Long(versionParts[0]), new Integer(versionParts[2]).intValue(), getSessionID());
		}catch (Exception e)
		{
			return this.manageException(e);
		}
		return "success";
	}
	public String utVersionInfoExe()throws Exception
	{
		String[] versionParts = versionID.split(":");
		try
		{
			version = SystemVersionDataModel.getInstance().
					getUtVersion(versionParts[1], new Long(versionParts[0]), new Integer(versionParts[2]).intValue(), getSessionID());
		}catch (Exception e)
		{
			return this.manageException(e);
		}
		return UTVERSION;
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
