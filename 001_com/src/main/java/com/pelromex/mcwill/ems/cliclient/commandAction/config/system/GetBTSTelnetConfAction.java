/*
 * Shows the telnet user name and password stored for one base station. After the id is resolved
 * and the configuration loaded, the output mode reported by CLIAgentProcessor picks the layout.
 * Mode 1 gives a two-row table of option names and then values. Any other mode gives one
 * label/value line per field.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;

public class GetBTSTelnetConfAction extends CLIConfigAbstractAction {
	/**
	 * 基站数据
	 */
	private String id;
	
	/**
	 * Names the command whose option names label both layouts.
	 */
	private static final String ACTION_NAME = "config.system.BTSTelnetConfAction";

	public GetBTSTelnetConfAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		result.setIsretDataResult(true);
		
		BaseCommand command = model.getCommandByActionName(ACTION_NAME);
		
		try {
			String[] B_id = checkBTSExist(id);
			if(null == B_id){
				return;
			}
			
			// Only the first resolved id is read.
			TConfBtsTelnetUsrPwd btstelnetConf = ConfigDataModel.getInstance().getBtsTelnetConf(new Long(B_id[0]));
			
			if(null == btstelnetConf){
				result.clearOld();

				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				
				return;
			}
			
			// output mode 1: table layout
			if(CLIAgentProcessor.getOutputMode() == 1){
				// The header row holds the option names, and the value row below follows in the
				// same order. append2 with "\r\n" closes each row.
				result.append(command.getOptName("username"));
				result.append(command.getOptName("password"));
				result.append2("\r\n");
				
				result.append(btstelnetConf.getUsername());
				result.append(btstelnetConf.getPassword());
				
				result.append2("\r\n");
	   		}else{
				// Each label plus ": " goes through addStrLen with width 20, and the value
				// follows; every line ends with "\r".
				result.append(CommandStates.addStrLen(command.getOptName("username")+ ": ", 20)
									+btstelnetConf.getUsername()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("password")+ ": ", 20)
									+btstelnetConf.getPassword()+"\r");
	   		}
			
			result.setErrorcode(0);
		} catch (Exception exp) {
			result.clearOld();
			
			manageException(exp);
			result.setErrorcode(1);
		}
				
	}

	public void setId(String id) {
		this.id = id;
	}
}
