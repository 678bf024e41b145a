/*
 * Turns each telnet line into a CLI command, runs it through a fresh CommandParser over the shared
 * model, and writes the echoed command followed by its result back to the client.
 */
package com.pelromex.mcwill.ems.cliclient.autotool;

import com.pelromex.mcwill.ems.cliclient.autotool.telnet.TelnetDisplayInterface;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParser;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileUtil;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.platform.ExceptionHandler;

import java.io.File;
import java.io.PrintWriter;

public class AutoToolMessageProcessor implements TelnetDisplayInterface {
	
	private CLIDataModel model;
	
	public AutoToolMessageProcessor(CLIDataModel cliDataModel){
		this.model = cliDataModel;
	}
	
	public void processReceiveMessage(PrintWriter output, String msg) {
		String result="";
		CommandParser parser = new CommandParser(this.model);
		// Semicolons anywhere in the line are removed, so "show;" and "show" run the same command.
		String cmd = msg.trim().replaceAll(";", "");
		// This matches the literal four-character text backslash-r-backslash-n, not a real line
		// break; such input gets only an empty line back.
		if (cmd.trim().equals("\\r\\n")) {
			output.write("\r\n");
			output.flush();
			return;
		}
		System.out.println("receive command:" + cmd);
		
		try {
			String tmp = parser.scriptParser(cmd);
			if (!"".equals(tmp.trim())) {
				result += tmp;
			}
		} catch(java.lang.Exception exe) {
			// Parser failures are turned into text here, so the client still gets a reply after
			// its echoed command.
			result += ExceptionHandler.handleException(exe);
		}
		output.write(cmd + "\r\n");
		System.out.println(result);
		output.write("\r\n" + result + "\r\n");
		output.flush();
	}
	
	private String formatCommand(String cmd){
		// Commands over 124 characters keep their first 114 and gain six dots, giving 120 in all.
		if(cmd.length() > 124) {
			String k = cmd.substring(0, 114);
			cmd = k + "......";
		}
		return cmd;
	}
	
	private void writeFile(String result) {
		try {
			ScriptFileUtil.commands2File(result,
					System.getProperty("user.dir") + File.separator + "log"
							+ "autotoolExec" + ".log");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
