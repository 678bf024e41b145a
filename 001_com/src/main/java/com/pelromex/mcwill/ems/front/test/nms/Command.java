/*
 * Represents a parsed command: a name, help text and a table of typed parameters keyed by
 * parameter name. CommandFactory keeps one prototype per command and clones it for each input
 * line. It fills in the values and calls checkMustInput before handing the command out, and
 * callers then read typed results through getVal.
 */
package com.pelromex.mcwill.ems.front.test.nms;

import java.util.Hashtable;

class Command {
	
	private String mCommandName;
	private String mCommandDesc;
	private String mCommandBrief;
	
	private Hashtable mParameters = new Hashtable();
	
	public Object getVal (String ParamName) {
		CommandParameter p = getParameter(ParamName);
		if ( p == null ) {
			return null;
		}
		return p.getVal();
	}
	
	/**
	 * Returns false as soon as any parameter that is not optional still has no value; a command
	 * with no parameters always passes.
	 */
	public boolean checkMustInput () {
		for (java.util.Iterator it = mParameters.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry elem = (java.util.Map.Entry) it.next();
			CommandParameter p = (CommandParameter)elem.getValue();
			if ( !p.isAllowNull() && p.getParamValue() == null) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Parameters are cloned one by one, so values set on the copy never reach the shared
	 * prototype.
	 */
	public Command getClone () {
		Command dest = new Command();
		dest.setCommandName(this.getCommandName());
		dest.setCommandBrief(this.getCommandBrief());
		dest.setCommandDesc(this.getCommandDesc());
		for (java.util.Iterator it = mParameters.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry elem = (java.util.Map.Entry) it.next();
			CommandParameter pa = (CommandParameter)elem.getValue();
			dest.addParameter(pa.getClone());
		}
		return dest;
		
	}
	
	
	public CommandParameter getParameter (String ParameterName) {
		return (CommandParameter)mParameters.get(ParameterName);
	}
	
	/**
	 * Keyed by parameter name, so adding a second parameter with the same name replaces the first.
	 */
	public void addParameter (CommandParameter Value) {
		mParameters.put(Value.getParamName(), Value);
	}
	
	public Hashtable getParameters () {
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
