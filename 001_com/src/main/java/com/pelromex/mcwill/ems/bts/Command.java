/*
 * Holds one command: a name, a brief and a description, plus its parameters keyed by name.
 * CommandFactory keeps one template per command and hands out clones filled with the input values.
 */
package com.pelromex.mcwill.ems.bts;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class Command{
	
	private String mCommandName;
	private String mCommandBrief;
	private String mCommandDesc;
	/**
	 * Keyed by parameter name, so adding a second parameter with the same name replaces the first.
	 */
	private Hashtable mParameters=new Hashtable();
	
	public Object getVal(String paramName){
		CommandParameter p=this.getParameter(paramName);
		if(p==null){
			return null;
		}else{
			return p.getVal();
		}
	}
	
	/**
	 * Returns false as soon as any required (non-nullable) parameter has no value; optional
	 * parameters and an empty map pass.
	 */
	public boolean checkMustInput(){
		Set s=mParameters.entrySet();
		for(Iterator it=s.iterator();it.hasNext();){
			Map.Entry me=(Map.Entry)it.next();
			CommandParameter cp=(CommandParameter)me.getValue();
			if(cp.isAllowNull()==false){
				if(cp.getParamValue()==null){
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * 返回当前Command的一个Clone版本，其中的每个Parameter也是各自的Clone。
	 */
	public Command getClone(){
		// Parameters are cloned one by one, so values set on the copy never reach the factory's
		// template.
		Command c=new Command();
		c.setCommandName(this.getCommandName());
		c.setCommandBrief(this.getCommandBrief());
		c.setCommandDesc(this.getCommandDesc());
		
		Set s=mParameters.entrySet();
		for(Iterator it=s.iterator();it.hasNext();){
			Map.Entry me=(Map.Entry)it.next();
			CommandParameter cp=(CommandParameter)me.getValue();
			c.addParameter(cp.getClone());
		}
		return c;
	}
	
	public CommandParameter getParameter(String paramName){
		return (CommandParameter)mParameters.get(paramName);
	}
	public void addParameter(CommandParameter p){
		mParameters.put(p.getParamName(),p);
	}
	
	public Hashtable getParameters(){
		return mParameters;
	}
	public String getCommandName() {
		return mCommandName;
	}
	public void setCommandName(String commandName) {
		mCommandName = commandName;
	}
	public String getCommandDesc() {
		return mCommandDesc;
	}
	public void setCommandDesc(String commandDesc) {
		mCommandDesc = commandDesc;
	}

	public String getCommandBrief() {
		return mCommandBrief;
	}

	public void setCommandBrief(String commandBrief) {
		mCommandBrief = commandBrief;
	}
}
