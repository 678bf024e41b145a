/*
 * Produces one add-front CLI command from a front element. checkResource looks the element up in
 * the resource model by resourceID and caches it. export is usable only after checkResource
 * returned true. It writes the quoted name, the IP, the gateway and subnet mask when non-empty,
 * and finally the CORBA port.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.front.Front;

public class FrontExport extends AbstractExport {

	private static final String ACTION_NAME = "resource.AddFrontAction" ;
	private Front front ;
	public boolean checkResource() throws Exception{
		// element type 4: front
		front = (Front) (ResourceManagerModel.getInstance()).getElement(new Long(resourceID), 
				4) ;
		if(null == front){
			return false ;
		}
		return true ;
	}
	
	public FrontExport(CLIDataModel model) {
		super(model);
	}

	public String export() throws Exception {
		BaseCommand com = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(com.getName() +" ") ;
		commandScript.append(com.getOptName("name") + " \"" +
				front.getName() + "\" ") ;
		commandScript.append(com.getOptName("ip") + " " +
				front.getIP() + " ") ;
		
		// Gateway and mask are written unquoted, and left out entirely when null or empty.
		if(null != front.getDefaultGateway() && !"".equals(front.getDefaultGateway())){
			commandScript.append(com.getOptName("defaultGateway") + " " +
					front.getDefaultGateway() + " ") ;			
		}
		if(null != front.getSubmask() && !"".equals(front.getSubmask())){
			commandScript.append(com.getOptName("submask") + " " +
					front.getSubmask() + " ") ;			
		}
		// The CORBA port is written from its int value and carries the terminating ';' and CRLF.
		commandScript.append(com.getOptName("corbaPort") + " " +
					Integer.toString(front.getCorbaPort()) + ";" + "\r\n") ;	
		
		return commandScript.toString();
	}

}
