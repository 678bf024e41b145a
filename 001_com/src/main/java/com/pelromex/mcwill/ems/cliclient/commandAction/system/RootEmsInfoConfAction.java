/*
 * Edits the root EMS connection record held by SystemVersionDataModel. getOptionsInfo loads the
 * record and hands its fields as strings to the data model through setBeforeOptions. actionExec
 * loads the record again, overwrites only the fields whose option was given a non-empty value, and
 * saves it with a single updateRootEmsInfo call. The same keys name the map entries and the
 * setters, and a confirmation is appended on success.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo;

import java.util.HashMap;
import java.util.Map;

public class RootEmsInfoConfAction extends CLIAbstractAction {
	/**
	 * Every option starts as "", which means keep the stored value, so options the user leaves out
	 * do not touch the record.
	 */
	private String emsID = "";
	private String emsUnit = "";
	private String emsIP = "";
	private String emsPort = "";
	private String userName = "";
	private String password = "";
	
	public RootEmsInfoConfAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		try {
			SystemVersionDataModel pd=SystemVersionDataModel.getInstance();
			RootEmsInfo emsInfo=pd.getRootEmsInfo();
			// emsID is read as hexadecimal, so "1A2B" stores 6699. Bad hex or a bad port number
			// throws before updateRootEmsInfo runs, so nothing is saved and the exception goes to
			// manageException.
			if(!"".equals(emsID)) emsInfo.setEmsId(Long.parseLong(emsID,16));
			if(!"".equals(emsUnit)) emsInfo.setPairName(emsUnit);
			if(!"".equals(emsIP)) emsInfo.setEmsIp(emsIP);
			if(!"".equals(emsPort)) emsInfo.setPort(Integer.parseInt(emsPort));
			if(!"".equals(userName)) emsInfo.setUserName(userName);
			if(!"".equals(password)) emsInfo.setPassword(password);
			// Nothing is written until this single call, after every field has been applied.
			pd.updateRootEmsInfo(emsInfo);
			result.append(CLIMainFrameProUtil.getProperty("rootEmsInfoResult"));
		} catch (Exception e) {
			manageException(e);
		}
	}
	/**
	 * Always returns ""; the real output is the before-options map given to the model. The ID is
	 * shown with Long.toHexString in lower case, so 6699 appears as "1a2b", which parses back to
	 * 6699 with radix 16. Exceptions reach the caller here, unlike in actionExec.
	 */
	public String getOptionsInfo() throws Exception{
		SystemVersionDataModel pd=SystemVersionDataModel.getInstance();
		RootEmsInfo emsInfo=pd.getRootEmsInfo();
		Map optionsMap=new HashMap();
		optionsMap.put("emsID",Long.toHexString(emsInfo.getEmsId()));
		optionsMap.put("emsUnit",emsInfo.getPairName());
		optionsMap.put("emsIP",emsInfo.getEmsIp());
		optionsMap.put("emsPort",String.valueOf(emsInfo.getPort()));
		optionsMap.put("userName",emsInfo.getUserName());
		optionsMap.put("password",emsInfo.getPassword());
		model.setBeforeOptions(optionsMap);
		return "";
	}
	public String getEmsID() {
		return emsID;
	}
	public void setEmsID(String emsID) {
		this.emsID = emsID;
	}
	public String getEmsIP() {
		return emsIP;
	}
	public void setEmsIP(String emsIP) {
		this.emsIP = emsIP;
	}
	public String getEmsPort() {
		return emsPort;
	}
	public void setEmsPort(String emsPort) {
		this.emsPort = emsPort;
	}
	public String getEmsUnit() {
		return emsUnit;
	}
	public void setEmsUnit(String emsUnit) {
		this.emsUnit = emsUnit;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
