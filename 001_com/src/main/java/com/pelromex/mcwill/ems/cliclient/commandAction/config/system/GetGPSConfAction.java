/*
 * Displays one base station's GPS settings: latitude, longitude, height, GMT offset and minimum
 * tracking satellites. ConfigGPSAction.Long2Str formats the coordinates.
 * ConfigGPSAction.getGMTInformation turns the stored GMT offset into an index, and the text of the
 * matching gmt_ property is printed; GetGMTInfoAction lists the same properties. The output mode
 * picks a table layout or label/value lines.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;

public class GetGPSConfAction extends CLIConfigAbstractAction {
	/**
	 * 基站GPS数据
	 */
	private String id;

	/**
	 * Labels come from the options of the GPS configuration command, so both commands show the
	 * same names.
	 */
	private static final String ACTION_NAME = "config.system.ConfigGPSAction";

	public GetGPSConfAction(CLIDataModel model) {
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
			TConfGpsdata gpsdataConf = ConfigDataModel.getInstance().getGpsdataConf(new Long(B_id[0]));
			
			if(null == gpsdataConf){
				result.clearOld();

				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				
				return;
			}
			
			// The stored height is divided by 100 as a double, so a stored 12345 prints as 123.45.
			double height = gpsdataConf.getHeight().doubleValue()/100;
			
			// output mode 1: table layout
			if(CLIAgentProcessor.getOutputMode() == 1){
				result.append(command.getOptName("latitude"));
				result.append(command.getOptName("longitude"));
				result.append(command.getOptName("height"));
				result.append(command.getOptName("gmtoffset"));
				result.append(command.getOptName("minsatel"));
				
				result.append2("\r\n");
				
				// The value row follows the header order: latitude, longitude, height, GMT text,
				// minimum satellites.
				result.append(ConfigGPSAction.Long2Str(gpsdataConf.getLatitude()));
				result.append(ConfigGPSAction.Long2Str(gpsdataConf.getLongitude()));
				result.append(String.valueOf(height));
				// The index from getGMTInformation completes the property key, so index 8 prints
				// the text of "gmt_8".
				result.append(CLIMainFrameProUtil.getProperty("confframe","gmt_" + ConfigGPSAction.getGMTInformation(gpsdataConf.getGmtoffset().longValue())));
				result.append(gpsdataConf.getMinimumtrackingsatellite().toString());
				
				result.append2("\r\n");
	   		}else{
				// Label/value layout: the same five values, one per line, each label padded with
				// addStrLen to width 20 and each line ending with "\r".
				result.append(CommandStates.addStrLen(command.getOptName("latitude")+ ": ", 20)
									+ConfigGPSAction.Long2Str(gpsdataConf.getLatitude())+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("longitude")+ ": ", 20)
									+ConfigGPSAction.Long2Str(gpsdataConf.getLongitude())+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("height")+ ": ", 20)
									+String.valueOf(height)+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("gmtoffset")+ ": ", 20)
									+CLIMainFrameProUtil.getProperty("confframe","gmt_" + ConfigGPSAction.getGMTInformation(gpsdataConf.getGmtoffset().longValue()))+"\r");
				result.append(CommandStates.addStrLen(command.getOptName("minsatel")+ ": ", 20)
									+gpsdataConf.getMinimumtrackingsatellite().toString()+"\r");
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
