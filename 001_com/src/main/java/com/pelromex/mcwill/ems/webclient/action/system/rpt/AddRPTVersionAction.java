/*
 * Checks an uploaded RPT version file and registers it. execute turns the path in file into a File
 * and answers "input" with a field error unless the file exists, is a regular file, and has an
 * upper-cased name whose prefix matches rptversiontype. It then reads the file's VersionInfo with
 * the reader for that kind and hands it to SystemVersionDataModel.addRptVersion.
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.io.File;

public class AddRPTVersionAction extends AbstractActionSupport {
	
	private static final long serialVersionUID = 5558611243041360553L;
	
	public static final int INTERFACETYPE_LENGTH = 2;
	public static final int VERSIONNAME_LENGTH = 4;
	
	private String file;
	
	private String rptversiontype;

	public String execute() throws Exception {
		
		File f = getVersionFile(this.file);
		if (!f.exists() || !f.isFile())
		{
			this.addFieldError(WebClientUtil.getProperty("systemversionframe", "filedir"), "systemversionframe/"+"filenotexist");
			
			return "input";
		}
		String fname = f.getName();
		// This first check accepts either prefix in any case, e.g. rpt_bb_x.bin passes as
		// RPT_BB_X.BIN; the type-specific checks below then narrow it to one prefix.
		if(!(fname.toUpperCase().startsWith("RPT_CPE")||
				fname.toUpperCase().startsWith("RPT_BB"))){
			this.addFieldError(WebClientUtil.getProperty("systemversionframe", "rptversiontype"), "systemversionframe/"+"versionfilenameerror");
			return "input";
		}
		// Only the number 1 selects the CPE kind and any other number selects BB, so "1" with an
		// RPT_BB name fails and "2" with it passes. A non-numeric value throws
		// NumberFormatException straight out of execute, because this line is outside the try.
		boolean isRptCpe = (Integer.parseInt(rptversiontype)==1)?true:false;
		if(isRptCpe){
			if(!fname.toUpperCase().startsWith("RPT_CPE")){
				this.addFieldError(WebClientUtil.getProperty("systemversionframe", "rptversiontype"), "systemversionframe/"+"versionfilenameerror");
				return "input";
			}
		}else if(!fname.toUpperCase().startsWith("RPT_BB")){
			this.addFieldError(WebClientUtil.getProperty("systemversionframe", "rptversiontype"), "systemversionframe/"+"versionfilenameerror");
			return "input";
		}
		
		try {
			VersionInfo uo=null;
			// CPE files go to readRPTCPEVersionInfo and BB files to readRPTDSPVersionInfo; both
			// read with the current session ID.
			if(isRptCpe){
				uo =VersionUtil.readRPTCPEVersionInfo(f, getSessionID());
			}else{
				uo =VersionUtil.readRPTDSPVersionInfo(f, getSessionID());
			}
			SystemVersionDataModel.getInstance().addRptVersion(uo, getSessionID());
			return "success";
		} catch (Exception e) {
			return manageException(e);
		}
		
	}
	
	/**
	 * 获取文件对象
	 */
	public static File getVersionFile(String valuestr)
	{
		return new File(valuestr);
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public String getRptversiontype() {
		return rptversiontype;
	}

	public void setRptversiontype(String rptversiontype) {
		this.rptversiontype = rptversiontype;
	}

}
