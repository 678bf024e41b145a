/*
 * Applies edited EMS settings. actionExec fetches the current EmsInfo, overwrites each field whose
 * option text is non-empty (converting the numeric ones), sends the object back through
 * updateEmsInfo and appends a confirmation. getOptionsInfo goes the other way: it reads the same
 * EmsInfo into a map keyed by the option names and stores it on the model as the before-options.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.sysman.EmsInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 描述：修改系统信息，<br>
 *       包括emsID、NetID、ServerName、ServerIP、EMSCode、InitRoutingJumpNum、MaxGroupConfigNum、
 *       MaxNMSNum、CalDataResult、SHLRIP、SHLRPort、SHLRCode;
 */
public class EMSInfoConfAction extends CLIAbstractAction {
    /**
     * Every option is held as raw text and converted only inside actionExec, so a malformed number
     * is reported there rather than in its setter.
     */
    private String emsID;
    private String netID;   
    private String serverName;
    private String  serverIP;
   
    private String EMSCode;    
    private String initRoutingJumpNum;
   
    private String maxGroupConfigNum;
    private String  maxNMSNum;
    private String  calDataResult;

    private String SHLRIP;
    private String SHLRPort;
    private String  SHLRCode;

	public EMSInfoConfAction(
			CLIDataModel model) {
		super(model);
	}    	
	
	protected void actionExec() {
		try {
            //get ems
            EmsInfo emsInfo = SystemVersionDataModel.getInstance().getEmsInfo();
            //set ems
            if(!"".endsWith(emsID)){
            	// The guard is true only for a non-empty value, since the empty string ends only
            	// with the empty string. A null field makes endsWith throw, so every field must be
            	// set before actionExec runs. emsID alone is parsed as hexadecimal, so "1A" stores
            	// 26.
            	emsInfo.setEmsId(Long.parseLong(emsID,16));
            }
            if(!"".endsWith(netID)){
            	emsInfo.setNetWorkId(netID);
            }
            if(!"".endsWith(serverName)){
            	emsInfo.setServerName(serverName);
            }
            if(!"".endsWith(serverIP)){
            	emsInfo.setServerIp(serverIP);
            } 
            if(!"".endsWith(EMSCode)){      
                // The integer options are parsed as decimal. Text such as "12a" throws
                // NumberFormatException; the fields already assigned on emsInfo stay changed on
                // that object, but updateEmsInfo is not reached.
                emsInfo.setEmsCode(Integer.parseInt(EMSCode));
            } 
            if(!"".endsWith(initRoutingJumpNum)){
            	emsInfo.setInitRoutingJumpNum(Integer.parseInt(initRoutingJumpNum));
            } 
            if(!"".endsWith(maxGroupConfigNum)){
                emsInfo.setMaxGroupConfigNum(Integer.parseInt(maxGroupConfigNum));
            } 
            if(!"".endsWith(maxNMSNum)){
                emsInfo.setMaxNMSNum(Integer.parseInt(maxNMSNum));
            }             
            if(!"".endsWith(calDataResult)){
            	emsInfo.setCalDataResult(Integer.parseInt(calDataResult));
            } 
            if(!"".endsWith(SHLRIP)){
            	emsInfo.setSHLRIP(SHLRIP);
            } 
            if(!"".endsWith(SHLRPort)){
            	emsInfo.setSHLRPort(Integer.parseInt(SHLRPort));
            }
            if(!"".endsWith(SHLRCode)){
            	emsInfo.setSHLRCode(Integer.parseInt(SHLRCode));
            }
          
            //invoke MB to modify emsinfo
            SystemVersionDataModel.getInstance().updateEmsInfo(emsInfo);            		
            // The confirmation is appended only after updateEmsInfo returns without throwing.
            result.append(CLIMainFrameProUtil.getProperty("emsInfoResult")) ;
		} catch (Exception e) {
			manageException(e);
		}		
	}

	/**
	 * The useful output is the map handed to model.setBeforeOptions, and the returned string is
	 * always empty. Keys match the setter option names, and every number is written in decimal
	 * except emsID.
	 */
	public String getOptionsInfo() throws Exception {
        EmsInfo emsInfo = SystemVersionDataModel.getInstance().getEmsInfo();
        Map map = new HashMap();
        // Hex here pairs with Long.parseLong(emsID,16) in actionExec: an id of 26 is shown as "1a"
        // and reads back as 26.
        map.put("emsID", Long.toHexString(emsInfo.getEmsId()));
        map.put("netID", String.valueOf(emsInfo.getNetWorkId()));
        map.put("serverName", emsInfo.getServerName());
        map.put("serverIP", emsInfo.getServerIp());
        map.put("EMSCode", String.valueOf(emsInfo.getEmsCode()));
        map.put("initRoutingJumpNum", String.valueOf(emsInfo.getInitRoutingJumpNum()));
        map.put("maxGroupConfigNum", String.valueOf(emsInfo.getMaxGroupConfigNum()));
        map.put("maxNMSNum", String.valueOf(emsInfo.getMaxNMSNum()));
        map.put("calDataResult", String.valueOf(emsInfo.getCalDataResult()));
        map.put("SHLRIP", emsInfo.getSHLRIP());
        map.put("SHLRPort", String.valueOf(emsInfo.getSHLRPort()));
        map.put("SHLRCode", String.valueOf(emsInfo.getSHLRCode()));
        model.setBeforeOptions(map);
        return "";
    }
	
	public void setEmsID(String emsID) {
		this.emsID = emsID;
	}

	public void setNetID(String netID) {
		this.netID = netID;
	}

	public void setServerIP(String serverIP) {
		this.serverIP = serverIP;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setCalDataResult(String calDataResult) {
		this.calDataResult = calDataResult;
	}

	public void setEMSCode(String code) {
		EMSCode = code;
	}

	public void setInitRoutingJumpNum(String initRoutingJumpNum) {
		this.initRoutingJumpNum = initRoutingJumpNum;
	}

	public void setMaxGroupConfigNum(String maxGroupConfigNum) {
		this.maxGroupConfigNum = maxGroupConfigNum;
	}

	public void setSHLRCode(String code) {
		SHLRCode = code;
	}

	public void setSHLRIP(String code) {
		SHLRIP = code;
	}

	public void setSHLRPort(String port) {
		SHLRPort = port;
	}

	public void setMaxNMSNum(String maxNMSNum) {
		this.maxNMSNum = maxNMSNum;
	}
}
