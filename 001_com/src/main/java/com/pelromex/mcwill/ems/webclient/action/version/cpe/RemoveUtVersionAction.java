/*
 * Deletes one UT version. It resolves the "type:name:appType" key to a VersionInfo through
 * SystemVersionDataModel, then passes that object back to removeUtVersion under the same session.
 */
package com.pelromex.mcwill.ems.webclient.action.version.cpe;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class RemoveUtVersionAction extends AbstractAction{
	private String versionID;
	public RemoveUtVersionAction()
	{
		super();
	}
	public String execute()throws Exception
	{
		String[] versionParts = versionID.split(":");
		try
		{
			// Any parse or lookup failure, including a bad key part, is caught and returned
			// through manageException.
			VersionInfo version = SystemVersionDataModel.getInstance().
					getUtVersion(versionParts[1], new Long(versionParts[0]), new Integer(versionParts[2]).intValue(), getSessionID());
			SystemVersionDataModel.getInstance().removeUtVersion(version,
					getSessionID());
		}catch (Exception e)
		{
			return this.manageException(e);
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
