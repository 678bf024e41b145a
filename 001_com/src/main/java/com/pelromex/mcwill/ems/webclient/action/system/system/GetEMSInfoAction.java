/*
 * Fills the EMS configuration form: it fetches EmsInfo through getEmsInfo and copies each field
 * into a string property, except calDataResult, which stays an int. The property names match
 * EMSInfoConfigAction, which parses the same strings back and writes them with updateEmsInfo.
 * execute overwrites every field on each call.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.EmsInfo;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class GetEMSInfoAction  extends
		AbstractAction {
	private String emsID;
	private String netID;
	private String serverName;
	private String serverIP;
	private String EMSCode;
	private String initRoutingJumpNum;
	private String maxGroupConfigNum;
	private String maxNMSNum;
	private int calDataResult; 
	private String SHLRIP;
	private String SHLRPort;
	private String SHLRCode;

	public String execute() throws Exception {

		
		
		try {
			SystemVersionManager sv = new SystemVersionManager();
EmsInfo emsinfo = (EmsInfo)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sv, "getEmsInfo", new Object[]{this.getSessionID()},new String[]{"java.lang.String"});
// The ID is shown in lowercase hexadecimal, e.g. 31 becomes "1f", which EMSInfoConfigAction parses
// back with radix 16.
emsID = Long.toHexString(emsinfo.getEmsId());
netID = emsinfo.getNetWorkId();
serverName = emsinfo.getServerName();
serverIP = emsinfo.getServerIp();
// Numeric values become decimal strings, the form EMSInfoConfigAction reads back with
// Integer.parseInt.
EMSCode = String.valueOf(emsinfo.getEmsCode());
initRoutingJumpNum = String.valueOf(emsinfo.getInitRoutingJumpNum());
maxGroupConfigNum = String.valueOf(emsinfo.getMaxGroupConfigNum());
maxNMSNum = String.valueOf(emsinfo.getMaxNMSNum());
// calDataResult is copied as an int, unlike the values around it.
calDataResult = emsinfo.getCalDataResult();
SHLRIP = emsinfo.getSHLRIP();
SHLRPort  = String.valueOf(emsinfo.getSHLRPort()) ;
SHLRCode = String.valueOf(emsinfo.getSHLRCode());
			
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
