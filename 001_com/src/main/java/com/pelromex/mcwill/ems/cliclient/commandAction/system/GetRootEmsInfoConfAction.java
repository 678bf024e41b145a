/*
 * Prints the root EMS connection settings as label-value lines. The labels come from the options
 * of the command registered as "system.RootEmsInfoConfAction", and the values from the RootEmsInfo
 * held by SystemVersionDataModel. The emsID is shown in hexadecimal, and the password is never
 * shown as stored.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo;

/**
 * 
 * 右EMS信息（emsID、单板名、EMS IP、端口号、用户名、密码）
 */
public class GetRootEmsInfoConfAction extends CLIAbstractAction{
	private static final String ACTION_NAME = "system.RootEmsInfoConfAction";
	public GetRootEmsInfoConfAction(
			CLIDataModel model) {
		super(model);
	}	    	
	
	protected void actionExec() {
		BaseCommand action = model.getCommandByActionName(ACTION_NAME);
		try {
			//get emsinfo
            RootEmsInfo emsInfo = SystemVersionDataModel.getInstance().getRootEmsInfo();
            
            // Each label gets ": " and width 20 through addStrLen, and each line ends with a bare
            // carriage return.
            result.append(CommandStates.addStrLen(action.getOptName("emsID") + ": ", 20) + Long.toHexString(emsInfo.getEmsId()) + "\r");    
            result.append(CommandStates.addStrLen(action.getOptName("emsUnit") + ": ", 20) + emsInfo.getPairName() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("emsIP") + ": ", 20) + emsInfo.getEmsIp() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("emsPort") + ": ", 20) + emsInfo.getPort() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("userName") + ": ", 20) + emsInfo.getUserName() + "\r");
            result.append(CommandStates.addStrLen(action.getOptName("password") + ": ", 20) + maskPassword(emsInfo.getPassword()) + "\r");
            
		} catch (Exception e) {
			manageException(e);
		}		
	}

	/**
	 * Returns "" for a null or empty password and six asterisks for any other, whatever its
	 * length, so the output shows only whether a password is set.
	 */
	private static String maskPassword(String password) {
		if (password == null || password.length() == 0) {
			return "";
		}
		return "******";
	}
}
