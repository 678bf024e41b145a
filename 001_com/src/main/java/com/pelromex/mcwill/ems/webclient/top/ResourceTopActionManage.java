/*
 * Sends a top-view request to an action class chosen by name. The first element of the parameter
 * list is a simple class name, which is resolved in the top.action package, created by reflection
 * and given the whole list to process.
 */
package com.pelromex.mcwill.ems.webclient.top;

import com.pelromex.mcwill.ems.webclient.platform.WebUtil;
import com.pelromex.mcwill.ems.webclient.top.action.TopAction;

import java.util.ArrayList;

public class ResourceTopActionManage {
	
	private static final String actionPath = "com.pelromex.mcwill.ems.webclient.top.action";
	
	/**
	 * param.get(0) must be a String naming a TopAction subclass, for example "GetCPE". The action
	 * receives the same list, with that name still at index 0.
	 */
	public static ArrayList ActionExec(ArrayList param) {
		TopAction action = getTopAction((String)param.get(0));
		return action.getActionExecResult(param);
	}
	
	private static TopAction getTopAction(String name){
		String classname = actionPath + "." + name;
		Class actionClass = null;
        Object obj = null;
        // Uses the thread's context class loader and falls back to this class's loader when none
        // is set.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
        	cl = ResourceTopActionManage.class.getClassLoader();
        }

        try {
            actionClass = cl.loadClass(classname);
            
            obj = actionClass.newInstance();
            return (TopAction) obj;
        } catch (Exception classnotfoundexception) {
        	WebUtil.SystemLogger.info(classnotfoundexception.getMessage());
        	return null;
        }
	}	
	

}
