/*
 * Deletes one stored base-station version, found by its name, base-station type and app type, from
 * SystemVersionDataModel. A lookup miss appends a not-found message and removes nothing.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.btsVersion;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;

public class RemoveBTSVersionAction extends CLIAbstractAction{
	
	private String version;
	private String btsType;
	private String appType;
	public RemoveBTSVersionAction(CLIDataModel model){
		super(model);
	}
	
	protected void actionExec(){
		try {
			// btsType and appType are parsed here, so non-numeric input throws
			// NumberFormatException and ends in manageException before any lookup.
			VersionInfo nv=SystemVersionDataModel.getInstance().getNeVersion(version, new Long(btsType), new Integer(appType), null);
			if(null==nv){
				result.append(CLIMainFrameProUtil.getProperty("checkmessage","clibtsversionnull"));
				return;
			}
			// The object returned by getNeVersion is the one passed for removal.
			SystemVersionDataModel.getInstance().removeNeVersion(nv,null);
			result.append(CLIMainFrameProUtil.getProperty("removeBTSVersionResult"));
		} catch (Exception e) {
			this.manageException(e);
		}
	}


	public void setBtsType(String btsType) {
		this.btsType = btsType;
	}


	public void setVersion(String version) {
		this.version = version;
	}


	public void setAppType(String appType) {
		this.appType = appType;
	}
	
	
	
}
