/*
 * Updates the SMTP settings stored by SystemVersionDataModel. getOptionsInfo loads the current
 * server IP, user name and password and passes them to the data model as the before-options.
 * actionExec loads the settings again, replaces only the fields given a non-empty value, saves
 * them with updateSmtpInfo and appends a localized confirmation. Any exception in actionExec goes
 * to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.sysman.SMTPInfo;

import java.util.HashMap;
import java.util.Map;

public class SMTPInfoConfAction extends CLIAbstractAction {
	private String serverIP = "";
	private String userName = "";
	private String password = "";
	
	public SMTPInfoConfAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		try {
			SystemVersionDataModel pd=SystemVersionDataModel.getInstance();
			SMTPInfo smtpInfo=pd.getSMTPInfo();
			// An empty value keeps the stored one; for example, setting only serverIP leaves the
			// stored user name and password unchanged.
			if(!"".equals(serverIP)) smtpInfo.setSmptServerIp(serverIP);
			if(!"".equals(userName)) smtpInfo.setUseName(userName);
			if(!"".equals(password)) smtpInfo.setPassword(password);
			pd.updateSmtpInfo(smtpInfo);
			result.append(CLIMainFrameProUtil.getProperty("smtpInfoResult"));
		} catch (Exception e) {
			manageException(e);
		}

	}
	/**
	 * Always returns ""; its result is the map given to model.setBeforeOptions, keyed like the
	 * setters. Exceptions reach the caller.
	 */
	public String getOptionsInfo() throws Exception{
		SystemVersionDataModel pd=SystemVersionDataModel.getInstance();
		SMTPInfo smtpInfo=pd.getSMTPInfo();
		Map optionsMap=new HashMap();
		optionsMap.put("serverIP",smtpInfo.getSmptServerIp());
		optionsMap.put("userName",smtpInfo.getUseName());
		optionsMap.put("password",smtpInfo.getPassword());
		model.setBeforeOptions(optionsMap);
		return "";
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setServerIP(String serverIP) {
		this.serverIP = serverIP;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
