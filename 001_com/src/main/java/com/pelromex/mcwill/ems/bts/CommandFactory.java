/*
 * Turns console input lines into Command objects. The private constructor registers each command
 * from a spec string through addType. getCommand clones the matching template, fills in name=value
 * tokens and checks that required parameters are present, throwing InvalidCommandException on any
 * mismatch. getCommandHelper and getCommandBriefs build help text from the same templates.
 */
package com.pelromex.mcwill.ems.bts;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class CommandFactory {
	private Hashtable mCommands=new Hashtable();
	
	public Command getCommand(String inputstr) throws InvalidCommandException{
		
		String[] tokens=inputstr.trim().split(" ");
		// The emptiness check looks at the untrimmed input, so a line of only spaces gets past it
		// and is rejected as an unknown command with an empty name.
		if(tokens.length==0||inputstr.equals("")){
			throw new InvalidCommandException("empty command!");
		}
		Command c=(Command)mCommands.get(tokens[0]);
		if(c==null){
			throw new InvalidCommandException("unknow command name:"+tokens[0]);
		}else{
			//分析输入的指令，并填入相应的参数到指令
			Command retc=c.getClone();
			for(int i=1;i<tokens.length;i++){
				// Exactly one '=' is needed: "p=" splits to one part and "p=1=2" to three, and
				// both are rejected; a repeated name just overwrites the earlier value.
				String[] ps=tokens[i].trim().split("=");
				if(ps.length!=2){
					throw new InvalidCommandException("invalid parameter input:"+tokens[i]);
				}else{
					CommandParameter p=retc.getParameter(ps[0]);
					if(p==null){
						throw new InvalidCommandException("unknow parameter name:"+ps[0]);
					}
					
					// The raw text is stored without a type check, and conversion happens only
					// when getVal is called.
					p.setParamValue(ps[1]);
				}
			}
			
			//检查是否所有的必选参数都填入。
			if(retc.checkMustInput()==false){
				throw new InvalidCommandException("not all required parameter is inputed");
			}
			return retc;
		}
	}
	
	public String getCommandHelper(String commandname){
		Command c=(Command)mCommands.get(commandname);
		if(c==null){
			return "Command Not Found!";
		}else{
			return c.getCommandDesc();
		}
	}
	
	public String getCommandBriefs(){
		StringBuffer sb=new StringBuffer();
		
		Set s=mCommands.entrySet();
		for(Iterator it=s.iterator();it.hasNext();){
			Map.Entry me=(Map.Entry)it.next();
			Command c=(Command)me.getValue();
			sb.append(c.getCommandName());
			sb.append("\t");
			sb.append(c.getCommandBrief());
			sb.append("\n");
		}
		return sb.toString();
	}
	
	/**
	 * A spec is the command name followed by name=type tokens, where the type is i, l, s or d; a
	 * lone | makes every later parameter optional. An unknown type or a token without = aborts the
	 * spec and prints the error, and the command is not registered because put comes last.
	 */
	private void addType(String CommandInfo,String description,String brief){
		String[] cs=CommandInfo.trim().split(" ");
		try{
			Command c=new Command();
			c.setCommandName(cs[0]);
			
			//"|"之前的参数为必选参数，之后的参数为可选参数
			boolean allowNull=false;
			for(int i=1;i<cs.length;i++){
				if(cs[i].trim().equals("|")){
					allowNull=true;
					continue;
				}
				String[] es=cs[i].trim().split("=");
				CommandParameter p=new CommandParameter();
				p.setAllowNull(allowNull);
				p.setParamName(es[0].trim());
				p.setParamValue(null);
				
				//解析参数的类型
				if(es[1].trim().equals("i")){
					p.setType(CommandParameter.TYPE_INT);
				}else if(es[1].trim().equals("l")){
					p.setType(CommandParameter.TYPE_LONG);
				}else if(es[1].trim().equals("s")){
					p.setType(CommandParameter.TYPE_STRING);
				}else if(es[1].trim().equals("d")){
					p.setType(CommandParameter.TYPE_DOUBLE);
				}else{
					throw new Exception("Parameter Type not been found");
				}
				c.addParameter(p);
			}
			c.setCommandDesc(description+"\n"+CommandInfo);
			c.setCommandBrief(brief);
			mCommands.put(c.getCommandName(),c);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private static CommandFactory mInstance;
	public static CommandFactory getInstance(){
		if(mInstance==null){
			mInstance=new CommandFactory();
		}
		return mInstance;
	}
	
	private CommandFactory(){
		addType("? | c=s","help command","help command");
		addType("quit","quit","quit");
		
		addType("start | btsip=s","start all bts","start bts");
		addType("shutdown | btsip=s","shutdown bts","shutdown bts");
		
		addType("printbts","printbts","printbts");
		addType("init dbip=s dbport=i dbname=s dbuser=s dbpsw=s","init","printbts");
		addType("printperf","printperf","printperf");
		
		addType("utpoweroff btsip=s eid=s","send ut poweroff message","send ut poweroff message");
		addType("perfupload btsip=s filename=s","send perfupload message","send perfupload message");
		addType("notiprogress btsip=s p=i t=i","send notiprogress","send notiprogress");
		addType("notiresult btsip=s p=i t=i","send notiresult","send notiresult");
		addType("utregist btsip=s eid=i","send notiresult","send notiresult");
	}
}
