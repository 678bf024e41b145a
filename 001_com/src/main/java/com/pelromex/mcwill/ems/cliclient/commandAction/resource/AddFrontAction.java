/*
 * Adds a front through the CLI. Setters store the command's string parameters, and actionExec
 * copies them into a Front with a fixed parent submap. It submits that Front with
 * ResourceManagerModel.addFront and appends the success message followed by the server's reply.
 * Any exception from addFront goes to manageException, and nothing more is appended.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.front.Front;

public class AddFrontAction extends CLIAbstractAction{

	private String name = "";
	
	private String ip = "";
	
	private String defaultGateway = "";
	
	private String submask = "";
	
	private String corbaPort = "";
	
	public AddFrontAction(CLIDataModel model) {
		super(model);
	}

	/**
	 * corbaPort must be a decimal integer; the default empty string makes Integer.parseInt throw
	 * before the try block is reached.
	 */
	protected void actionExec() {
		
		// Create front
		Front frontAdd = new Front();
		// Set name
		frontAdd.setName(name);
		// Set IP
		frontAdd.setIP(ip);
		// Set default gateway
		frontAdd.setDefaultGateway(defaultGateway);
		// Set submask
		frontAdd.setSubmask(submask);
		// Set corbaPort
		frontAdd.setCorbaPort(Integer.parseInt(corbaPort));
		// The parent submap of a front is always 100000002, as in the GUI
		frontAdd.setParentID(new Long(100000002L));
		
		String rsp = "";

		try {
			// The reply string from addFront is appended after the "addFrontSuc" property text.
			rsp = ResourceManagerModel.getInstance().addFront(frontAdd);
		} catch (Exception e) {
			manageException(e);
			return;
		}	
		
		result.append(CLIMainFrameProUtil.getProperty("addFrontSuc")+rsp);
		
	}

	public void setCorbaPort(String corbaPort) {
		this.corbaPort = corbaPort;
	}

	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSubmask(String submask) {
		this.submask = submask;
	}
	
}
