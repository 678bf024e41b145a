/*
 * Starts the client runtime for an automated tool and builds a ready CLIDataModel. init loads the
 * property sets, starts ServiceMan from the "servicecliclient" service file and logs in as a CLI
 * user. It stores the returned session id in ClientConst, sets the CONFIG frame level, and loads
 * command, resource and config type definitions into the model. getModel returns null until init
 * has run, and exit stops ServiceMan.
 */
package com.pelromex.mcwill.ems.cliclient.autotool;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.config.InitConfigType;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.resource.InitResourceType;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.net.InetAddress;

public class CliInit {

	private CLIDataModel model;
	
	public void init() throws Exception{
		// Property sets load in this order, with "platform" forced to "en" before the client and
		// frame properties are read.
		SystemConst.initProperties();
		SystemConst.setProperty("platform", "en");
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ServiceMan.getInstance().setFileName("servicecliclient");
		// A failed init throws before start, so ServiceMan is never started.
		if(!ServiceMan.getInstance().init())
			throw new Exception("ServiceMan init fail!");
		
        ServiceMan.getInstance().start();
        
        model = new CLIDataModel();
        // The session id is stored before any command definitions are loaded into the model.
        this.login();
        
        //By default,the security level is CONFIG.
        model.setFrameLevel(CommandStates.CONFIG);
        
        //initialize the command definitions.
        InitCommands initCommands = new InitCommands(model);
        if(!initCommands.init())
        	throw new Exception("InitCommands init fail!");
        // the resource and config types too, as the CLI window loads them (ResourceTypes, ExportConfig)
        new InitResourceType(model).init();
        new InitConfigType(model).init();
	}
	
	private void login() throws Exception{
    	// The local host address is sent as the client IP for this session.
    	String ip = InetAddress.getLocalHost().getHostAddress();
    	// The login name and the password, encrypted by CipherUtil, come from ClientConst
    	// properties.
    	String sessionID = UserSecurityModel.getInstance().login(ClientConst.getProperty("autotoolloginname"),
    			CipherUtil.getInstance().encrypt(ClientConst.getProperty("autotoolloginpassword")),ip,UserType.CLI);
        ClientConst.setProperty("sessionid",sessionID);
	}
	
	public void exit(){
		// Only ServiceMan is stopped; no logout call is made for the stored session.
		ServiceMan.getInstance().stop();
	}
	
	public CLIDataModel getModel(){
		return this.model;
	}
}
