/*
 * Exports the global TOS to service-flow mapping table as one CLI command. Unlike the per-BTS
 * exports, it extends AbstractExport and writes no id option. checkResource loads the whole list
 * into conf, which export then numbers and joins.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfTos;

import java.util.ArrayList;
import java.util.Iterator;

public class TOSExport extends AbstractExport {
	
	private final static String ACTION_NAME = "config.layer3.ConfigTOSAction";
	private ArrayList conf;

	@Override
	public boolean checkResource() throws Exception {
		// The table is not tied to a BTS, so the only failure is a null list from ConfigDataModel.
		conf  = ConfigDataModel.getInstance().getQosConf();
		if (null == conf)return false;
		
		return true;
	}

	public TOSExport(CLIDataModel model) {
		super(model);
	}

	@Override
	public String export() throws Exception {
		// entries are written as index/mapping, joined by '&'
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(cmd.getName() + " ");
		
		commandScript.append(cmd.getOptName("tos") + " ");
		
		// The number written before each mapping is the entry's position in the list, counted from
		// 0; mappings 3 and 5 give 0/3&1/5.
		int index = 0;
		for(Iterator iter = conf.iterator(); iter.hasNext();) {
			TConfTos tos = (TConfTos)iter.next();
			
			if (iter.hasNext()) {
				commandScript.append(
					Integer.toString(index) + "/" +
					tos.getServiceflowmapping().toString() + 
					"&");
			} else {
				commandScript.append(
					Integer.toString(index) + "/" +
					tos.getServiceflowmapping().toString());
			}
			
			index++;
		}
		// An empty list leaves the tos option with no value before the terminating ';'.
		commandScript.append(";\r\n");
		
		return commandScript.toString();
	}

}
