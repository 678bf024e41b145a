/*
 * Displays the four temperature thresholds of one base station: high and low alarm, and high and
 * low shutdown. These are the values ConfigTempMonitAction edits. The labels come from that
 * command's options, and the output mode picks a table layout or label/value lines.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;

public class GetTempMonitConfAction extends CLIConfigAbstractAction {
	/**
	 * 基站温度监视数据
	 */
	private String id;
	
	/**
	 * Ties the labels to ConfigTempMonitAction, whose option names highAlert, lowAlert, highClose
	 * and lowClose are looked up below.
	 */
	private static final String ACTION_NAME = "config.system.ConfigTempMonitAction";

	public GetTempMonitConfAction(CLIDataModel model) {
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
			
			// Only the first resolved id is read. The multi-station branch in
			// ConfigTempMonitAction has no equivalent here.
			TConfTemperaturemonitor temperaturemonitorConf = ConfigDataModel.getInstance().getTemperaturemonitorConf(new Long(B_id[0]));
			
			if(null == temperaturemonitorConf){
				result.clearOld();

				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				
				return;
			}
			
			// output mode 1: table layout
			if(CLIAgentProcessor.getOutputMode() == 1){
				// The header row holds the four option names, and the value row below follows in
				// the same order.
				result.append(command.getOptName("highAlert"));
				result.append(command.getOptName("lowAlert"));
				result.append(command.getOptName("highClose"));
				result.append(command.getOptName("lowClose"));
				
				result.append2("\r\n");
				
				result.append(temperaturemonitorConf.getAlarmhightemperature().toString());
				result.append(temperaturemonitorConf.getAlarmlowtemperature().toString());
				result.append(temperaturemonitorConf.getShutdownhightemperature().toString());
				result.append(temperaturemonitorConf.getShutdownlowtemperature().toString());
				
				result.append2("\r\n");
	   		}else{
				// Each label plus ": " is padded with addStrLen to width 20 and followed by the
				// threshold; each line ends with "\r".
				result.append(CommandStates.addStrLen(command.getOptName("highAlert")+": ", 20)
											+temperaturemonitorConf.getAlarmhightemperature().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("lowAlert")+": ", 20)
											+temperaturemonitorConf.getAlarmlowtemperature().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("highClose")+": ", 20)
									+temperaturemonitorConf.getShutdownhightemperature().toString()+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("lowClose")+": ", 20)
									+temperaturemonitorConf.getShutdownlowtemperature().toString()+"\r");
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
