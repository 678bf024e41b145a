/*
 * Shows one base station's performance-logging settings: the FTP server address and port, the
 * report and collection intervals, and, in table layout only, the user name and password. The
 * server address is stored as a number and printed in dotted form by ConvertUtil.integerToIp. The
 * output mode picks a table layout or label/value lines.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.util.ConvertUtil;

public class GetPerformanceLogConfAction extends CLIConfigAbstractAction {
	/**
	 * 基站PerformanceLog数据
	 */
	private String id;
	
	/**
	 * Labels come from the options of the performance-log configuration command.
	 */
	private static final String ACTION_NAME = "config.system.ConfigPerformanceLogAction";

	public GetPerformanceLogConfAction(CLIDataModel model) {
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
			TConfPerflogging perfloggingConf = ConfigDataModel.getInstance().getPerfloggingConf(new Long(B_id[0]));
			
			if(null == perfloggingConf){
				result.clearOld();

				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				
				return;
			}
			
			// output mode 1: table layout
			if(CLIAgentProcessor.getOutputMode() == 1){
				// The table layout has six columns: a header row of option names, then a value row
				// in the same order.
				result.append(command.getOptName("ftpIP"));
				result.append(command.getOptName("ftpPort"));
				result.append(command.getOptName("reportInterval"));
				result.append(command.getOptName("collectInterval"));
				result.append(command.getOptName("userName"));
				result.append(command.getOptName("password"));
				
				result.append2("\r\n");
				
				// The stored address is taken as an int and converted to dotted IP text.
				result.append(ConvertUtil.integerToIp(perfloggingConf.getPerfserveripaddress().intValue()));
				result.append(perfloggingConf.getPerfserverportnum().toString());
				result.append(perfloggingConf.getPerfreportinterval().toString());
				result.append(perfloggingConf.getPerfcollectinginterval().toString());
				result.append(perfloggingConf.getPerfusername());
				result.append(perfloggingConf.getPerfpassword());
				
				result.append2("\r\n");
	   		}else{
				// The label/value layout prints four lines: address, port and the two intervals.
				// The user name and password appear only in the table layout.
				result.append(CommandStates.addStrLen(command.getOptName("ftpIP")+": ", 20)
						  +ConvertUtil.integerToIp(perfloggingConf.getPerfserveripaddress().intValue())+ "\r");
				result.append(CommandStates.addStrLen(command.getOptName("ftpPort")+": ", 20)
						  +perfloggingConf.getPerfserverportnum().toString()+ "\r");
				result.append(CommandStates.addStrLen(command.getOptName("reportInterval")+": ", 20)
						  +perfloggingConf.getPerfreportinterval().toString()+ "\r");
				result.append(CommandStates.addStrLen(command.getOptName("collectInterval")+": ", 20)
						  +perfloggingConf.getPerfcollectinginterval().toString()+ "\r");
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
