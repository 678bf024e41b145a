/*
 * Exports a BTS's neighbour list as one CLI command. checkResource loads the list into conf.
 * export then writes each neighbour, joined by '/', as the value that getBTSBTSIDs maps its
 * neighbour id to, or null when the list is empty.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;

import java.util.HashMap;
import java.util.Iterator;

public class NeighbourListExport extends AbstractConfigExport {
	
	private final static String ACTION_NAME = "config.layer3.ConfigNeighbourListAction";
	private TConfBtsneighborlist conf;

	@Override
	public boolean checkResource() throws Exception {
		// The BTS key and its stored neighbour list must both exist; otherwise export is never
		// meaningful.
		Long bts = this.btsID2ID(resourceID);
		if (null == bts)return false;
		
		conf = ConfigDataModel.getInstance().getBtsneighborlistConf(bts);
		if (null == conf)return false;
		
		return true;
	}

	public NeighbourListExport(CLIDataModel model) {
		super(model);
	}

	@Override
	public String export() throws Exception {
		
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(cmd.getName() + " ");
		commandScript.append(cmd.getOptName("id") + " " + resourceID + " ");
		
		commandScript.append(cmd.getOptName("neighborlist") + " ");
		// An empty list writes the literal null so that the neighborlist option is never left
		// blank.
		if (conf.lstTConfSubBtsneighborlist.size() == 0) {
			commandScript.append("null");
		}
		
		int index = 0;
		// maps neighbour ids to their BTS ids
		HashMap myMap = this.getBTSBTSIDs();
		for(Iterator iter = conf.lstTConfSubBtsneighborlist.iterator(); iter.hasNext();) {
			TConfSubBtsneighborlist btsNeighborList = (TConfSubBtsneighborlist)iter.next();
			
			// Each neighbour's id is looked up in the map. An id missing from the map concatenates
			// as the text null. A '/' follows every entry but the last.
			if (iter.hasNext()) {
				commandScript.append(
					myMap.get(btsNeighborList.getNeighborId()) +
					"/");
			} else {
				commandScript.append(
						myMap.get(btsNeighborList.getNeighborId()));
			}
			
			index++;
		}
		commandScript.append(";\r\n");
		
		return commandScript.toString();
	}

}
