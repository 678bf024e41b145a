/*
 * Prints the parent ID, name and description of one submap held in ResourceManagerModel, found
 * with type argument 0 by the decimal ID given to setId before actionExec runs.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;

public class GetSubmapAction extends CLIAbstractAction {
	private static final String ACTION_NAME = "resource.AddSubmapAction";
	private String id;
	public GetSubmapAction(CLIDataModel dm) {
		super(dm);
	}
	@Override
	protected void actionExec() {
		BaseCommand cmd = this.model.getCommandByActionName(ACTION_NAME);		
		// The labelled block lets break conn leave the try early. A missing submap only appends
		// the hasNotSubmap message; unlike most actions here, no error code is set and earlier
		// result text is kept.
		conn:try{
			Submap submap = (Submap) ResourceManagerModel.getInstance().getElement(Long.valueOf(id), 0);
			if(null == submap){
				result.append(CLIMainFrameProUtil.getProperty("hasNotSubmap"));
				break conn;
			}
			
			result.append(CommandStates.addStrLen(cmd.getOptName("parentID") + ": ",20) + submap.getParentID() + "\r");		
			result.append(CommandStates.addStrLen(cmd.getOptName("name") + ": ",20) + submap.getName() + "\r");
			// A null description prints as empty; otherwise it goes through the inherited
			// formatInformation with 17.
			result.append(CommandStates.addStrLen(cmd.getOptName("description") + ": ",20) + (null == submap.getDesc()?"":formatInformation(submap.getDesc(),17)) + "\r");
			
		}catch(Exception e){
			this.manageException(e);
			break conn;
		}
	}
	public void setId(String id) {
		this.id = id;
	}
	
}
