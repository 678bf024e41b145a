/*
 * Holds one console command template: a name, help text, a brief line and a Hashtable of
 * CommandParameter objects keyed by parameter name. CommandFactory keeps one template per command
 * and hands out copies made by getClone, then fills their parameters and checks them with
 * checkMustInput.
 */
package com.pelromex.mcwill.ems.shlrut;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
* 试验命令</br>
* 格式: 命令名 参数名=类型 ...</br>
* 注：</br>
* 1.i->int l->long s->String d->date</br>
* 2.| 之后的参数可选
*/
class Command {
	private Hashtable mParameters = new Hashtable();
	private String mCommandName;
	private String mCommandDesc;
	private String mCommandBrief;
	
	/**
	 * Returns null for an unknown parameter name; otherwise it returns the parameter's getVal.
	 */
	public Object getVal(String name)
	{
		CommandParameter p = getParameter(name);
		if(p == null)
			return null;
		return p.getVal();
	}
	
	/**
	 * Returns false at the first parameter that disallows null but still has a null value; a
	 * command with no parameters passes.
	 */
	public boolean checkMustInput()
	{
		Map.Entry e;
		for(Iterator i = mParameters.entrySet().iterator(); i.hasNext();)
		{
			e = (Map.Entry)i.next();
			CommandParameter c = (CommandParameter)e.getValue();
			if(!c.isAllowNull() && c.getParamValue() == null)
				return false;
		}
		return true;
	}
	
	/**
	 * getCommand sets values on this copy, not on the registered template; each parameter in the
	 * copy comes from its own getClone.
	 */
	public Command getClone()
	{
		Command result = new Command();
		
		result.setCommandName(this.getCommandName());
		result.setCommandBrief(this.getCommandBrief());
		result.setCommandDesc(this.getCommandDesc());
		
		Map.Entry e;
		for(Iterator i = mParameters.entrySet().iterator(); i.hasNext();)
		{
			e = (Map.Entry)i.next();
			result.addParameter(((CommandParameter)e.getValue()).getClone());
		}
		
		return result;
	}
	
	public CommandParameter getParameter(String name)
	{
		return (CommandParameter)mParameters.get(name);
	}
	
	/**
	 * Keyed by name, so a second parameter with the same name replaces the first.
	 */
	public void addParameter(CommandParameter parameter)
	{
		mParameters.put(parameter.getParamName(), parameter);
	}
	
	public Hashtable getParameters() {
		return mParameters;
	}
	public String getCommandName() {
		return mCommandName;
	}
	public void setCommandName(String name) {
		mCommandName = name;
	}
	public String getCommandDesc() {
		return mCommandDesc;
	}
	public void setCommandDesc(String commandDescription) {
		mCommandDesc = commandDescription;
	}
	public String getCommandBrief() {
		return mCommandBrief;
	}
	public void setCommandBrief(String commandBrief) {
		this.mCommandBrief = commandBrief;
	}
}
