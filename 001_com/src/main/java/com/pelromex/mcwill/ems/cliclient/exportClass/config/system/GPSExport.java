/*
 * Builds one CLI command line that recreates a BTS's GPS settings. checkResource maps the
 * inherited resourceID to a database id and loads the GPS record into conf. export then reads that
 * record and appends each option name, taken from the command registered under ACTION_NAME,
 * followed by its value to the inherited commandScript buffer. checkResource must return true
 * before export is called, because export uses conf without checking it.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.system.ConfigGPSAction;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;

public class GPSExport extends AbstractConfigExport{

	private static final String ACTION_NAME = "config.system.ConfigGPSAction" ;
	private TConfGpsdata conf ;
	
	
	public boolean checkResource() throws Exception{
		// A null mapping means the BTS id has no database id, so nothing is loaded and false tells
		// the caller to skip this export.
		Long id = this.btsID2ID(this.resourceID) ;
		if(null == id){
			return false ;
		}
		conf = ConfigDataModel.getInstance().getGpsdataConf(id) ;
		if(null == conf)
			return false ;
		return true ;
	}
	
	public GPSExport(CLIDataModel model) {
		super(model);
	}

	public String export() throws Exception {
		BaseCommand com = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(com.getName() +" ") ;
		commandScript.append(com.getOptName("id") + " " + this.resourceID + " ") ;
		// Latitude and longitude are formatted by ConfigGPSAction.Long2Str, a helper on the action
		// class whose command is being produced.
		commandScript.append(com.getOptName("latitude") + " " + ConfigGPSAction.Long2Str(conf.getLatitude()) + " ") ;
		commandScript.append(com.getOptName("longitude") + " " + ConfigGPSAction.Long2Str(conf.getLongitude()) + " ") ;
		// height is stored in centimetres
		commandScript.append(com.getOptName("height") + " " + String.valueOf(conf.getHeight().longValue()/100.0) + " ") ;
		commandScript.append(com.getOptName("gmtoffset") + " " + ConfigGPSAction.getGMTInformation(conf.getGmtoffset().longValue()) + " ") ;
		// The satellite count closes the command with ';' and CRLF instead of the trailing space
		// used after every other option.
		commandScript.append(com.getOptName("minsatel") + " " + conf.getMinimumtrackingsatellite().toString() + ";" + "\r\n") ;	
	
		
		return commandScript.toString();
	}

}
