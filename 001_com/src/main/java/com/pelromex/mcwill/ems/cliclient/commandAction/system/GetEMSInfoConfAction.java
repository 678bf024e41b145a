/*
 * Prints the current EMS settings as label-value lines. The labels come from getOptName on the
 * command registered under "system.EMSInfoConfAction", so each one reads like the matching option
 * of that configure command. The values come from the EmsInfo held by SystemVersionDataModel, and
 * failures go to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.sysman.EmsInfo;

/**
 * 
 * 描述：查询系统信息，<br>
 *       包括emsID、NetID、ServerName、ServerIP、EMSCode、InitRoutingJumpNum、MaxGroupConfigNum、
 *       MaxNMSNum、CalDataResult、SHLRIP、SHLRPort、SHLRCode;
 */
public class GetEMSInfoConfAction extends CLIAbstractAction {
	/**
	 * actionExec finds its labels through this name, so it has to stay in step with the name under
	 * which the configure command is registered.
	 */
	private static final String ACTION_NAME = "system.EMSInfoConfAction";
	public GetEMSInfoConfAction(
			CLIDataModel model) {
		super(model);
	}    	
	
	protected void actionExec() {
		BaseCommand action = model.getCommandByActionName(ACTION_NAME);
		try {
        	//get ems
            EmsInfo emsInfo = SystemVersionDataModel.getInstance().getEmsInfo();

            // Each label gets ": " and width 20 through addStrLen, and each line ends with a bare
            // carriage return. emsID is shown in hexadecimal, the same form EMSInfoConfAction
            // parses back, so 26 prints as 1a.
            result.append(CommandStates.addStrLen(action.getOptName("emsID") + ": ", 20) + Long.toHexString(emsInfo.getEmsId()) + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("netID") + ": ", 20) + emsInfo.getNetWorkId() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("serverName") + ": ", 20) + emsInfo.getServerName() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("serverIP") + ": ", 20) + emsInfo.getServerIp() + "\r");
           
            result.append(CommandStates.addStrLen(action.getOptName("EMSCode") + ": ", 20) + emsInfo.getEmsCode() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("initRoutingJumpNum") + ": ", 20) + emsInfo.getInitRoutingJumpNum() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("maxGroupConfigNum") + ": ", 20) + emsInfo.getMaxGroupConfigNum() + "\r");  
            result.append(CommandStates.addStrLen(action.getOptName("maxNMSNum") + ": ", 20) + emsInfo.getMaxNMSNum() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("calDataResult") + ": ", 20) + emsInfo.getCalDataResult() + "\r");
           
            result.append(CommandStates.addStrLen(action.getOptName("SHLRIP") + ": ", 20) + emsInfo.getSHLRIP() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("SHLRPort") + ": ", 20) + emsInfo.getSHLRPort() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("SHLRCode") + ": ", 20) + emsInfo.getSHLRCode() + "\r");
		} catch (Exception e) {
			manageException(e);
		}		
	}
}
