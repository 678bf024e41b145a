/*
 * Registers a base-station software version from a file on disk. The setters supply the version
 * name, directory and type. actionExec checks that the file exists, fills a VersionInfo and passes
 * it to SystemVersionDataModel, then appends a status text to result. Any exception, including a
 * non-numeric type in new Long, goes to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.btsVersion;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUtil;

import java.io.File;

public class AddBTSVersionAction extends CLIAbstractAction{

	private String version;
	/**
	 * Holds a directory, not a file: actionExec appends the separator and the file name that
	 * VersionUtil derives from version and btsType.
	 */
	private String versionFile;
	private String btsType;
	
	public AddBTSVersionAction(CLIDataModel model){
		super(model);
	}
	
	protected void actionExec(){
		try {
			String filePath=versionFile+File.separator+VersionUtil.getVersionFileName(version, new Long(btsType));
			File file=new File(filePath);
			// A missing path and a directory both end the command with the not-exist message, and
			// nothing is added.
			if(!file.exists()||!file.isFile()){
				result.append(FrameCommon.getProperty("systemversionframe","filenotexist"));
				return;
			}
			VersionInfo vs=new VersionInfo();
			vs.setTypeId(new Long(this.btsType));
			vs.setVersionFile(file);
			vs.setVersionName(this.version);
			vs.setUt(false);
			//判断版本文件所属类型
			String fileName=file.getName();
			// Only these three name prefixes set an app type; any other file name leaves it at
			// whatever VersionInfo holds by default.
			if(fileName.startsWith("RRU_MCU")) vs.setAppType(10001);
			else if(fileName.startsWith("RRU_FPGA")) vs.setAppType(10002);
			else if(fileName.startsWith("BBU_RRU")) vs.setAppType(2);
			SystemVersionDataModel.getInstance().addNeVersion(vs,null);
			result.append(CLIMainFrameProUtil.getProperty("addBTSVersionResult"));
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


	public void setVersionFile(String versionFile) {
		this.versionFile = versionFile;
	}
	
		
}
