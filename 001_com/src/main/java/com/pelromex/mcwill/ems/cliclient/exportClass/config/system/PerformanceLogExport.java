/*
 * Emits one CLI command line that restores a BTS's performance-logging settings: the FTP server
 * address and port, plus the report and collection intervals. checkResource resolves resourceID to
 * a database id and caches the logging record in conf. export must follow a successful
 * checkResource, and appends each option name and stored value to the inherited commandScript
 * buffer.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.util.ConvertUtil;

public class PerformanceLogExport extends AbstractConfigExport{

	private static final String ACTION_NAME = "config.system.ConfigPerformanceLogAction" ;
	private TConfPerflogging conf ;
	
	public boolean checkResource() throws Exception{
		Long id = this.btsID2ID(this.resourceID) ;
		if(null == id){
			return false ;
		}
		// False is returned both when the id has no mapping and when no logging record exists for
		// it.
		conf = ConfigDataModel.getInstance().getPerfloggingConf(id) ;
		if(null == conf)
			return false ;
		return true ;
	}
	
	public PerformanceLogExport(CLIDataModel model) {
		super(model);
	}

	public String export() throws Exception {
		BaseCommand com = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(com.getName() +" ") ;
		commandScript.append(com.getOptName("id") + " " + this.resourceID + " ") ;
		// The server address is stored as a number; its int value is turned into address text by
		// ConvertUtil.integerToIp.
		commandScript.append(com.getOptName("ftpIP") + " " +
				ConvertUtil.integerToIp(conf.getPerfserveripaddress().intValue()) + " ") ;
		commandScript.append(com.getOptName("ftpPort") + " " +
				conf.getPerfserverportnum().toString() + " ") ;
		commandScript.append(com.getOptName("reportInterval") + " " +
				conf.getPerfreportinterval().toString() + " ") ;
		// The collection interval carries the terminating ';' and CRLF.
		commandScript.append(com.getOptName("collectInterval") + " " +
				conf.getPerfcollectinginterval().toString() + ";" + "\r\n") ;	
		
		return commandScript.toString();
	}

}
