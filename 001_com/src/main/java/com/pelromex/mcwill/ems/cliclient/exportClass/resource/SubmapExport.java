/*
 * Writes one add-submap CLI command for a submap element. checkResource loads the submap by
 * resourceID and caches it. export must follow a successful call, and appends the quoted name, the
 * quoted description when non-empty, and the parent id.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;

public class SubmapExport extends AbstractExport {

	private static final String ACTION_NAME = "resource.AddSubmapAction" ;
	private Submap submap ;
	public boolean checkResource() throws Exception{
		// element type 0: submap
		submap = (Submap) (ResourceManagerModel.getInstance()).getElement(new Long(resourceID), 
				0) ;
		if(null == submap){
			return false ;
		}

		return true ;
	}
	
	public SubmapExport(CLIDataModel model) {
		super(model);
	}

	public String export() throws Exception {
		BaseCommand com = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(com.getName() +" ") ;
		commandScript.append(com.getOptName("name") + " \"" + 
				submap.getName() + "\" ") ;
		if(null != submap.getDesc() && !"".equals(submap.getDesc())){
			commandScript.append(com.getOptName("description") + " \"" +
					submap.getDesc() + "\" ") ;	
		}
		// The parent id has no trailing space, so the ';' and CRLF follow it directly. A null
		// parent id throws.
		commandScript.append(com.getOptName("parentID") + " " + submap.getParentID().toString()) ;
		commandScript.append(";" + "\r\n") ;	
		
		return commandScript.toString();
	}

}
