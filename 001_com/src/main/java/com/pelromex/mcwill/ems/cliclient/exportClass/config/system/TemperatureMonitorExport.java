/*
 * Writes one CLI command line that recreates a BTS's temperature limits: two alarm thresholds and
 * two shutdown thresholds. checkResource maps resourceID to a database id and loads the monitor
 * record into conf, returning false when either step finds nothing. export then appends each
 * option name from the registered command, followed by the stored value. It must only run after
 * checkResource has returned true.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;

public class TemperatureMonitorExport extends AbstractConfigExport {

	private static final String ACTION_NAME = "config.system.ConfigTempMonitAction" ;
	private TConfTemperaturemonitor conf ;
	
	public boolean checkResource() throws Exception{
		Long id = this.btsID2ID(this.resourceID) ;
		if(null == id){
			return false ;
		}
		conf = ConfigDataModel.getInstance().getTemperaturemonitorConf(id) ;
		if(null == conf)
			return false ;
		return true ;
	}
	
	public TemperatureMonitorExport(CLIDataModel model) {
		super(model);
	}

	public String export() throws Exception {
		BaseCommand com = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(com.getName() +" ") ;
		commandScript.append(com.getOptName("id") + " " + this.resourceID + " ") ;
		commandScript.append(com.getOptName("highAlert") + " " + 
				conf.getAlarmhightemperature().toString() + " ") ;
		commandScript.append(com.getOptName("lowAlert") + " " + 
				conf.getAlarmlowtemperature().toString() + " ") ;
		commandScript.append(com.getOptName("highClose") + " " + 
				conf.getShutdownhightemperature().toString() + " ") ;
		// Values are written exactly as stored, via toString. The low shutdown threshold comes
		// last and carries the terminating ';' and CRLF.
		commandScript.append(com.getOptName("lowClose") + " " + 
				conf.getShutdownlowtemperature().toString() + ";" + "\r\n") ;	
		
		return commandScript.toString();
	}

}
