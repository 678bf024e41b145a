/*
 * Builds one CLI command line that reproduces a base station's periodic calibration setting.
 * checkResource resolves resourceID to an internal id and loads the setting into conf. export then
 * appends the name, id, enable flag, optional cycle and type to the inherited commandScript, so
 * checkResource must have returned true before export runs.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer1;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;

public class CalibrationDataExport extends AbstractConfigExport {
	private static final String ACTION_NAME = "config.layer1.ConfigCalibrationDataAction";
	private TConfCalibrationSetting conf;
	@Override
	public boolean checkResource() throws Exception {
		Long id = btsID2ID(resourceID);
		if (null == id)
			return false;
		conf = ConfigDataModel.getInstance()
		.getCalibrationconfdataConf(id);
		if (conf == null)
			return false;
		return true;
	}

	public CalibrationDataExport(CLIDataModel model) {
		super(model);
	}
	@Override
	public String export() throws Exception {

		
		BaseCommand command=model.getCommandByActionName(ACTION_NAME);
		commandScript.append(command.getName()+" ");
		commandScript.append(command.getOptName("id")+" "+resourceID+" ");
		// An interval of 0 is written as isEnable 0 with no Cyc option; any other value, say 30,
		// gives isEnable 1 Cyc 30.
		if (0==conf.getPeriodiccalibrationinterval()) 
			commandScript.append(command.getOptName("isEnable")+" "+"0"+" ");
		else {
			commandScript.append(command.getOptName("isEnable")+" "+"1"+" ");
			commandScript.append(command.getOptName("Cyc")+" "+conf.getPeriodiccalibrationinterval().toString()+" ");
		}
		commandScript.append(command.getOptName("type")+" "+conf.getPeriodiccalibrationtype().toString()+";" +
				""+"\r\n"
		);
		
		
		
		return commandScript.toString();
	}
}
