/*
 * Parses console command lines against a registry of command templates that the private
 * constructor builds once. Each template comes from a one-line syntax string that addType turns
 * into a Command with typed parameters. getCommand clones the matching template, copies name=value
 * tokens into it, and rejects the line if a required parameter stays empty. getCommandHelper and
 * getCommandBriefs read the same registry to print help.
 */
package com.pelromex.mcwill.ems.front.test.nms;

import java.util.Hashtable;

class CommandFactory {
	
	private Hashtable mCommands = new Hashtable(); //command name ---> command template
	
	public Command getCommand (String CommandLine) throws InvalidCommandException {
		// Tokens are split on single spaces, so 'x a=1  b=2' with two spaces yields an empty token
		// that fails the name=value check below.
		String[] CommandStrs = CommandLine.trim().split(" ");
		if (CommandStrs.length == 0 || CommandLine.equals("") ) {
			throw new InvalidCommandException("empty command!");
		}
		Command CommandPrototype = (Command)mCommands.get(CommandStrs[0]);
		if ( CommandPrototype == null ) {
			throw new InvalidCommandException("unknow command name:" + CommandStrs[0]);
		}
		
		Command cmd = CommandPrototype.getClone();
		
		// set value
		for (int i=1; i<CommandStrs.length; i++) {
			// Each token must hold exactly one '=': 'c=ls' sets c to ls, while 'c' or 'a=b=c' is
			// rejected.
			String[] values = CommandStrs[i].trim().split("=");
			if (values.length != 2) {
				throw new InvalidCommandException("invalid parameter input:" + CommandStrs[i]);
			}
			CommandParameter p = cmd.getParameter(values[0]);
			if (p == null) {
				throw new InvalidCommandException("unknow parameter name:" + values[0]);
			}
			p.setParamValue(values[1]);
		}
		// try to verify
		if ( cmd.checkMustInput() == false) {
			throw new InvalidCommandException("not all required parameter is inputed");
		}
		
		return cmd;
		
	}
	
	public String getCommandHelper (String CommandName) {
		Command cmd = (Command)mCommands.get(CommandName);
		if (cmd == null) {
			return "Command Not Found!";
		} else {
			return cmd.getCommandDesc();
		}
		
	}
	
	public String getCommandBriefs ( ) {
		StringBuffer sb = new StringBuffer();
		// Hashtable iteration order is unspecified, so the listing does not follow registration
		// order.
		for (java.util.Iterator it = mCommands.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry elem = (java.util.Map.Entry) it.next();
			Command cmd = (Command)elem.getValue();
			sb.append(cmd.getCommandName());
			sb.append("\t");
			sb.append(cmd.getCommandBrief());
			sb.append("\n");
		}
		return sb.toString();
	}
	
	/**
	 * The definition is the command name followed by name=type tokens, where type is i, l, s or d,
	 * and every parameter after a lone '|' token is optional. For example, '? c=s' registers '?'
	 * with one required string parameter c. A malformed token, such as one without '=' or with an
	 * unknown type, aborts the whole definition; the error is printed and the command is not
	 * registered.
	 */
	private void addType (String CommandDefine, String CommandDesc, String CommandBrief) {
		String[] strs = CommandDefine.trim().split(" ");
		try {
			boolean isMustInput = true;
			Command cmd = new Command();
			cmd.setCommandName(strs[0]);
			
			for (int i=1; i<strs.length; i++) {
				if ( strs[i].trim().equals("|") ) {
					isMustInput = false;
					continue;
				}
				String[] p1 = strs[i].trim().split("=");
				CommandParameter cp = new CommandParameter();
				cp.setAllowNull(!isMustInput);
				cp.setParamName(p1[0].trim());
				cp.setParamValue(null);
				
				if (p1[1].trim().equals("i")) {
					cp.setType(CommandParameter.TYPE_INT);
				} else if (p1[1].trim().equals("l")) {
					cp.setType(CommandParameter.TYPE_LONG);
				} else if (p1[1].trim().equals("s")) {
					cp.setType(CommandParameter.TYPE_STRING);
				} else if (p1[1].trim().equals("d")) {
					cp.setType(CommandParameter.TYPE_DOUBLE);
				} else {
					throw new Exception ("Parameter Type not been found");
				}
				cmd.addParameter(cp);
			}
			// The definition line is appended so that help output also shows the syntax.
			cmd.setCommandDesc(CommandDesc + "\n" + CommandDefine);
			cmd.setCommandBrief(CommandBrief);
			
			mCommands.put(cmd.getCommandName(), cmd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private CommandFactory () {
		// register all the command format
		
		addType ("? c=s", "help command", "help command");
		addType ("ls", "list all command", "list all command");
		addType ("quit", "quit", "quit");
		addType ("connect", "connect to ems", "connect");
		addType ("disconnect", "disconnect from ems", "disconnect");
		
		addType ("addBTS", "addBTS", "addBTS");
		addType ("updateBTS", "updateBTS", "updateBTS");
		addType ("deleteBTS", "deleteBTS", "deleteBTS");
		addType ("getBTS", "getBTS", "getBTS");
		addType ("getAllBTS", "getAllBTS", "getAllBTS");
		addType ("getAllBTSId", "getAllBTSId", "getAllBTSId");
		addType ("setAlertStatus", "setAlertStatus", "setAlertStatus");
		addType ("getBTSAlert", "getBTSAlert", "getBTSAlert");
		addType ("getCurrentAlert", "getCurrentAlert", "getCurrentAlert");
	}
	
	private static CommandFactory mInstance = null;
	public static CommandFactory getInstance() {
	   if (mInstance == null) {
	      mInstance = new CommandFactory();
	   }
	   return mInstance;
	}
}
