/*
 * Parses console command lines against a fixed table of command templates that the private
 * constructor builds once. Each template comes from a spec string such as "01 eid=l cnt=i": the
 * first token is the command name and each name=type token after it becomes a parameter.
 * getCommand splits a line on single spaces, copies the matching template, fills and validates its
 * parameters, and returns the copy.
 */
package com.pelromex.mcwill.ems.shlrut;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

class CommandFactory
{
	private Hashtable mCommands;
	private static CommandFactory mInstance;
	
	private CommandFactory() {
		mCommands = new Hashtable();
		
		addType("? c=s", "help command", "help command");
		addType("ls", "list all command", "list all command");
		addType("quit", "quit", "quit");
		
		
		// Registers "01" with two required parameters: eid of type 1 (l) and cnt of type 0 (i).
		addType("01 eid=l cnt=i", "01", "01");
		addType("02 bid=l", "02", "02");
		addType("03 bid=l aid=l", "03", "03");
		
		// These commands take no parameters and share the help text and brief "03".
		addType("hlr", "03", "03");
		addType("ut", "03", "03");
		addType("tmp", "03"	, "03");
		addType("group", "03", "03");
		addType("sd", "03", "03");
	}
	
	/**
	 * 解析命令行，返回填好参数值的命令副本
	 * @param s 命令行
	 * @throws InvalidCommandException
	 */
	public Command getCommand(String s) throws InvalidCommandException
	{
		String[] s1 = s.trim().split(" ");
		// An empty line is caught here. A line of only spaces trims to "" and fails the name
		// lookup below instead.
		if(s1.length == 0 || s.equals(""))throw new InvalidCommandException("empty command!");
		Command command = (Command)mCommands.get(s1[0]);
		if(command == null)throw new InvalidCommandException("unknow command name:"+s1[0]);
		command = command.getClone();
		
		for(int i = 1; i < s1.length; i++)
		{
			// Consecutive spaces leave empty tokens, and a token like "cnt=" splits into one part;
			// both are rejected here. Example: "01 eid=5 cnt=3" sets eid to "5" and cnt to "3".
			String[] nameValue = s1[i].trim().split("=");
			if(nameValue.length != 2)throw new InvalidCommandException("invalid parameter input:" + s1[i]);
			CommandParameter p = command.getParameter(nameValue[0]);
			if(p == null)throw new InvalidCommandException("unknow parameter name:" + nameValue[0]);
			p.setParamValue(nameValue[1]);
			try
			{
				// Called only so that a NumberFormatException from it is reported as an invalid
				// value for the token.
				p.getVal();
			} catch(NumberFormatException e)
			{
				throw new InvalidCommandException("invalid parameter value:" + s1[i]);
			}
		}
		if(!command.checkMustInput())throw new InvalidCommandException("not all required parameter is inputed");
		return command;
	}
	
	public String getCommandHelper(String commandName)
	{
		Command c = (Command)mCommands.get(commandName);
		if(c == null)return "Command Not Found!";
		// The description that addType built: the help text, a newline, then the spec string.
		return c.getCommandDesc();
	}
	
	public String getCommandBriefs()
	{
		StringBuffer result = new StringBuffer();
		Map.Entry e;
		// Hashtable iteration order is unspecified, so the listing need not follow registration
		// order.
		for(Iterator i = mCommands.entrySet().iterator(); i.hasNext();)
		{
			e = (Map.Entry)i.next();
			Command c = (Command)e.getValue();
			result.append(c.getCommandName());
			result.append("\t");
			result.append(c.getCommandBrief());
			result.append("\n");
		}
		return result.toString();
	}
	

	/**
	 * 添加命令
	 * @param s 命令串
	 * @param ht 帮助文字
	 * @param cb 简要说明
	 */
	private void addType(String s, String ht, String cb)
	{
		String[] s1 = s.trim().split(" ");
		try
		{
			Command c = new Command();
			c.setCommandName(s1[0]);
			// Parameters before a "|" token become required and those after it become optional,
			// because each parameter gets the negation of this local.
			boolean allowNull = true;
			for(int i = 1;i < s1.length; i++)
			{
				if(s1[i].trim().equals("|"))
				{
					allowNull = false;
					continue;
				}
				
				// A token without "=" throws at s2[1], and an unknown type letter throws below.
				// Either exception is caught and printed, and the command is not registered.
				String[] s2 = s1[i].trim().split("=");
				CommandParameter cp = new CommandParameter();
				cp.setAllowNull(!allowNull);
				cp.setParamName(s2[0].trim());
				cp.setParamValue(null);
				if(s2[1].trim().equals("i"))cp.setType(0);
				else if(s2[1].trim().equals("l"))cp.setType(1);
				else if(s2[1].trim().equals("s"))cp.setType(2);
				else if(s2[1].trim().equals("d"))cp.setType(3);
				else throw new Exception("Parameter Type not been found");
				
				c.addParameter(cp);
			}
			c.setCommandDesc(ht + "\n" + s);
			c.setCommandBrief(cb);
			mCommands.put(c.getCommandName(), c);
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	

	public static CommandFactory getInstance() 
	{
		// Builds the table on the first call and returns the same factory afterwards.
		if(mInstance == null)
			mInstance = new CommandFactory();
		return mInstance;
	}
}
