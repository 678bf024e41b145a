/*
 * Removes one UT version, identified by version name, hexadecimal UT type and decimal application
 * type. It looks the version up with getUtVersion. If none matches, it appends a localized message
 * and returns without removing anything. Otherwise it calls removeUtVersion and appends a
 * confirmation. Parse errors and failed calls go to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.UTVersion;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;

public class RemoveUTVersionAction extends CLIAbstractAction {
	private String version;
	private String UTType;
	private String appType;
	public RemoveUTVersionAction(CLIDataModel model) {
		super(model);
	}
	protected void actionExec() {
		try {
			// UTType is parsed in base 16, so "1F" becomes 31, while appType below is parsed as
			// decimal.
			int type = TypeUtil.getType(Integer.parseInt(UTType,16), 0);
			VersionInfo info=SystemVersionDataModel.getInstance().getUtVersion(version,new Long(type), Integer.parseInt(appType),null);
			
			if(null==info){				
				result.append(CLIMainFrameProUtil.getProperty("checkmessage", "cliutversionnull"));
				return ;
			}
			SystemVersionDataModel.getInstance().removeUtVersion(info,null);
			result.append(CLIMainFrameProUtil.getProperty("removeUTVersionResult"));
		} catch (Exception e) {
			manageException(e);
		}

	}
	public void setUTType(String uTType) {
		UTType = uTType;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public void setAppType(String appType) {
		this.appType = appType;
	}
	
}
