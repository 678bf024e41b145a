/*
 * Registers a UT version from a file. The path must name an existing regular file, which
 * VersionUtil.readCPEVersionInfo parses into a VersionInfo. That info is passed to
 * SystemVersionDataModel.addUtVersion, and a localized confirmation is appended. A missing file
 * and an unparsable file each clear the output, set their own error text and set error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.UTVersion;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUtil;

import java.io.File;

public class AddUTVersionAction extends CLIAbstractAction {
	private String versionFile;
	public AddUTVersionAction(CLIDataModel model) {
		super(model);
	}
	protected void actionExec() {
		try {
			File file=new File(versionFile);
			// A directory fails this check as well as a missing path.
			if(!file.exists() || !file.isFile()){
				this.result.clearOld();
				this.result.appendErrorInfo("versionFile is not existed");
				this.result.setErrorcode(1);
				return;
			}
			
			VersionInfo versionInfo=null;
			// This inner try keeps a parse failure apart from failures in addUtVersion; the latter
			// reach manageException in the outer catch, without error code 1.
			try{
				versionInfo=VersionUtil.readCPEVersionInfo(file,null);				
			}
			catch(Exception ex)
			{
				this.result.clearOld();
				this.result.appendErrorInfo("invalid versionFile");
				this.result.setErrorcode(1);
				return;
			}
			
			SystemVersionDataModel pd=SystemVersionDataModel.getInstance();
			pd.addUtVersion(versionInfo,null);
			result.append(CLIMainFrameProUtil.getProperty("addUTVersionResult"));
		} catch (Exception e) {
			manageException(e);
		}

	}
	public void setVersionFile(String versionFile) {
		this.versionFile = versionFile;
	}
}
