/*
 * Loads the UT service descriptor configuration by calling getUtservicedescriptorConf on a new
 * ResourceConfig through MBeanAdaptor.invokeSecurity with the session id, and keeps it in
 * descritors for the view.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllDescritorAction extends AbstractAction {

	private List descritors;
		
	public String execute() throws Exception {
		try{
			ResourceConfig rc = new ResourceConfig();
			// A non-ArrayList result or any call failure goes to manageException, which picks the
			// outcome.
			descritors = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					rc,
					"getUtservicedescriptorConf",
					new Object[]{getSessionID()},
					new String[]{"java.lang.String"});
		}catch(Exception e){
			return  manageException(e);
		}
		return "success";
	}

	public List getDescritors() {
		return descritors;
	}

	public void setDescritors(List descritors) {
		this.descritors = descritors;
	}
}
