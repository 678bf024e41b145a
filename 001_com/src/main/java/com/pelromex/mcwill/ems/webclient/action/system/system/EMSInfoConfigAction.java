/*
 * Updates the EMS server configuration by read-modify-write: it fetches the current EmsInfo
 * through getEmsInfo, overwrites its fields with the submitted strings, then sends the whole
 * object back with updateEmsInfo. Fields of EmsInfo not set here keep their fetched values. The
 * properties mirror GetEMSInfoAction, which fills the same names for the form.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.EmsInfo;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class EMSInfoConfigAction extends
		AbstractActionSupport {
	private String emsID;
	private String netID;
	private String serverName;
	private String serverIP;
	private String EMSCode;
	private String initRoutingJumpNum;
	private String maxGroupConfigNum;
	private String maxNMSNum;
	/**
	 * Held as an int and passed straight through, unlike the other numeric values, which arrive as
	 * strings.
	 */
	private int calDataResult; 
	private String SHLRIP;
	private String SHLRPort;
	private String SHLRCode;
	public String execute() throws Exception {

		
		
		try {
			SystemVersionManager sv = new SystemVersionManager();
			// Fetching first means only the fields set below change on the server.
			EmsInfo emsinfo = (EmsInfo)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sv, "getEmsInfo", new Object[]{this.getSessionID()},new String[]{"java.lang.String"});
			// The EMS ID is hexadecimal, matching the Long.toHexString form GetEMSInfoAction
			// shows; e.g. "1f" stores 31.
			emsinfo.setEmsId(Long.parseLong(emsID,16));
			emsinfo.setNetWorkId(netID);
			emsinfo.setServerName(serverName);
			emsinfo.setServerIp(serverIP);
			// The remaining numbers parse as decimal. Any blank or non-numeric value throws before
			// updateEmsInfo, so a bad field leaves the stored configuration as it was and
			// manageException produces the result.
			emsinfo.setEmsCode(Integer.parseInt(EMSCode));
			emsinfo.setInitRoutingJumpNum(Integer.parseInt(initRoutingJumpNum));
			emsinfo.setMaxGroupConfigNum(Integer.parseInt(maxGroupConfigNum));
			emsinfo.setMaxNMSNum(Integer.parseInt(maxNMSNum));
			emsinfo.setCalDataResult(calDataResult);
			emsinfo.setSHLRIP(SHLRIP);
			emsinfo.setSHLRPort(Integer.parseInt(SHLRPort));
			emsinfo.setSHLRCode(Integer.parseInt(SHLRCode));
		 // The modified object and the session ID go back in a single call.
		 MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sv, "updateEmsInfo", new Object[]{emsinfo,this.getSessionID()},new String[]{"com.pelromex.mcwill.ems.fe.sysman.EmsInfo", "java.lang.String"});	
			return "success";

		}
		catch (Exception e) {

			return manageException(e);
		}

	}
	public String getEmsID() {
		return emsID;
	}
	public void setEmsID(String emsID) {
		this.emsID = emsID;
	}
	public String getNetID() {
		return netID;
	}
	public void setNetID(String netID) {
		this.netID = netID;
	}
	public String getServerIP() {
		return serverIP;
	}
	public void setServerIP(String serverIP) {
		this.serverIP = serverIP;
	}
	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public int getCalDataResult() {
		return calDataResult;
	}
	public void setCalDataResult(int calDataResult) {
		this.calDataResult = calDataResult;
	}
	public String getEMSCode() {
		return EMSCode;
	}
	public void setEMSCode(String code) {
		EMSCode = code;
	}
	public String getInitRoutingJumpNum() {
		return initRoutingJumpNum;
	}
	public void setInitRoutingJumpNum(String initRoutingJumpNum) {
		this.initRoutingJumpNum = initRoutingJumpNum;
	}
	public String getMaxGroupConfigNum() {
		return maxGroupConfigNum;
	}
	public void setMaxGroupConfigNum(String maxGroupConfigNum) {
		this.maxGroupConfigNum = maxGroupConfigNum;
	}
	public String getSHLRCode() {
		return SHLRCode;
	}
	public void setSHLRCode(String shlrcode) {
		SHLRCode = shlrcode;
	}
	public String getSHLRIP() {
		return SHLRIP;
	}
	public void setSHLRIP(String shlrip) {
		SHLRIP = shlrip;
	}
	public String getSHLRPort() {
		return SHLRPort;
	}
	public void setSHLRPort(String shlrport) {
		SHLRPort = shlrport;
	}
	public String getMaxNMSNum() {
		return maxNMSNum;
	}
	public void setMaxNMSNum(String maxNMSNum) {
		this.maxNMSNum = maxNMSNum;
	}

}
