/*
 * Replaces the file of an existing UT version. execute looks the version up by its
 * "type:name:appType" key and reads the uploaded file with VersionUtil. Only when the file's type
 * id and version name both match the stored version does it attach the file and call
 * updateUtVersion.
 */
package com.pelromex.mcwill.ems.webclient.action.version.cpe;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.io.File;

public class UpdateUtVersionAction extends AbstractActionSupport{
	private String versionID;
	private String file;
	private VersionInfo version;
	public UpdateUtVersionAction()
	{
		super();
	}
	public String execute()throws Exception
	{
		String[] versionParts = versionID.split(":");
		// This lookup sits outside the try, so its exceptions leave execute directly instead of
		// going through manageException.
		version = SystemVersionDataModel.getInstance().
					getUtVersion(versionParts[1], new Long(versionParts[0]), Integer.parseInt(versionParts[2]), getSessionID());
		
		File versionFile = AddUtVersionAction.getVersionFile(file);
		if(versionFile.exists() && versionFile.isFile())
		{
			VersionInfo version1 = null;
			try
			{
				version1 = VersionUtil.readCPEVersionInfo(versionFile,getSessionID());
				// A file built for another type or version name is rejected with a field error and
				// "input", and the stored version stays unchanged.
				if(!version.getTypeId().equals(version1.getTypeId())
						||!version.getVersionName().equals(version1.getVersionName()))
				{
					this.addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"),
								"systemversionframe/versionfilemismatch");
					return "input";
				}
				else
				{
					// The stored VersionInfo is what gets updated, not the one read from the file,
					// so its other properties come from the lookup.
					version.setVersionFile(versionFile);
					SystemVersionDataModel.getInstance().updateUtVersion(version,getSessionID());
				}
			}catch (Exception e)
			{
				return this.manageException(e);
			}
			return "success";
		}
		else
		{
			this.addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir") , "systemversionframe/filenotexist");
			return "input";
		}
	}
	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
	public String getVersionID() {
		return versionID;
	}
	public void setVersionID(String versionID) {
		this.versionID = versionID;
	}
	public VersionInfo getVersion() {
		return version;
	}
	public void setVersion(VersionInfo version) {
		this.version = version;
	}
}
