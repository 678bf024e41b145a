/*
 * Registers a new UT version from a file path submitted with the request. The path becomes a File
 * and is checked, then VersionUtil reads it into a VersionInfo, which is added through the shared
 * SystemVersionDataModel under the caller's session.
 */
package com.pelromex.mcwill.ems.webclient.action.version.cpe;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.io.File;

public class AddUtVersionAction extends AbstractActionSupport{
	public static final int INTERFACETYPE_LENGTH = 2;
	public static final int VERSIONNAME_LENGTH = 4;
	private String file;
	public AddUtVersionAction()
	{
		super();
	}
	public String execute()throws Exception
	{
		// A directory or an absent path fails the check below, so the action returns "input" with
		// a field error and never reaches the reader.
		File versionFile = AddUtVersionAction.getVersionFile(file);
		if(versionFile.exists() && versionFile.isFile())
		{
			try
			{
				VersionInfo version = VersionUtil.readCPEVersionInfo(versionFile,
						getSessionID());
				SystemVersionDataModel.getInstance().addUtVersion(version,
						getSessionID());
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
	/**
	 * UpdateUtVersionAction also calls this, so both actions turn a submitted path into a File the
	 * same way.
	 */
	public static File getVersionFile(String fileName)
	{
		return new File(fileName);
	}
	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
}
