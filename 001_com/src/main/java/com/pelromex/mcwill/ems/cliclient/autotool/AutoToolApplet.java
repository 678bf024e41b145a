/*
 * Starts the automation tool: builds the CLI data model, wraps it in a message processor and
 * launches a telnet listener on the port from the telnetport property. The listener keeps running
 * on its own thread after main returns, and any startup failure, such as a non-numeric port, is
 * only logged.
 */
package com.pelromex.mcwill.ems.cliclient.autotool;

import com.pelromex.mcwill.ems.cliclient.autotool.telnet.ReceiveServer;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

public class AutoToolApplet {
	
	private static APLogger _log = APLoggerFactory.getInstance().getLogger(
			"AutoTestTool",10);
	
	public static void main(String[] args){
		try{
			CliInit cliinit = new CliInit();
			cliinit.init();
			CLIDataModel cliDataModel = cliinit.getModel();
			AutoToolMessageProcessor messageProcess = new AutoToolMessageProcessor(cliDataModel);
			int port = Integer.parseInt(ClientConst.getProperty("telnetport"));
			ReceiveServer receiveServer = new ReceiveServer("EmsServer",port,messageProcess);
			receiveServer.init();
		}catch(Exception ex){
			_log.info(ex);
		}
	}

}
