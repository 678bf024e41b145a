/*
 * Carries one command from parsing to execution: the resolved BaseCommand, the option names given
 * so far with their values, and the option currently being prompted. CommandParser fills it either
 * all at once from a parsed line or one answer at a time through fillWantOption, then asks it to
 * run. Running loads the command's action class by reflection, passes it each option value and the
 * command name through setters, and calls doAction. validateOption is the single-value check that
 * both filling paths use.
 */
package com.pelromex.mcwill.ems.cliclient.commandParser;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.Option;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIActionInterface;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.cliclient.platform.ExceptionHandler;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CommandParserState implements Serializable{

	private BaseCommand command;

	private CLIDataModel model;

	/**
	 * Option names given so far; each has an entry in hasOptValues and becomes a setter call on
	 * the action.
	 */
	private List hasOptNames;

	private HashMap hasOptValues;

	/**
	 * The option the next interactive answer belongs to; fillWantOption needs it set.
	 */
	private Option wantOption;
	
	/**
	 * Action built by initCommandAction and released after doAction.
	 */
	private CLIActionInterface commandAction;
	
	/**
	 * Set once getOptionsInfo finds nothing to report, so the parser does not fetch it again for
	 * this command.
	 */
	private boolean beforeOptionExec=false;

	public CommandParserState(CLIDataModel model, BaseCommand command) {
		this.model = model;
		this.command = command;
		hasOptNames = new ArrayList();
		hasOptValues = new HashMap();
	}

	/**
	 * Builds a new action on every call, so option values are read as they stand now; if the build
	 * fails, the commandError message is returned and doAction is never called.
	 */
	public String commandActionExec() {
		if(!initCommandAction()){
			return CLIMainFrameProUtil.getProperty("commandError");
		}
		String result=commandAction.doAction();
		commandAction=null;
		return result;
	}
	
	/**
	 * Asks a newly built action for text to show before prompting. Exceptions are logged and their
	 * handled message returned, and only an empty reply marks this step as done.
	 */
	public String getOptionsInfo(){
		if(!initCommandAction()){
			return CLIMainFrameProUtil.getProperty("commandError");
		}
		try{
			String result=commandAction.getOptionsInfo();
			if( !"".equals(result) ){
				return result;
			}
		}catch(Exception ex){
			String info = ExceptionHandler.handleException(ex);
			CliUtil.SystemLogger.info(info);
			return info;
		}
		beforeOptionExec=true;
		return "";
	}

	// Instantiates the command's action class by name and passes each option value through its setter
	private boolean initCommandAction() {
		ClassLoader classLoader=Thread.currentThread().getContextClassLoader();
	    if (classLoader == null) {
	    	classLoader = CommandParserState.class.getClassLoader();
	    }
		try {
			Class cls = classLoader.loadClass("com.pelromex.mcwill.ems.cliclient.commandAction."
							+ command.getActionName());
			Object obj = cls.getConstructor(new Class[]{CLIDataModel.class}).newInstance(
					new Object[]{model});
			Iterator iter = hasOptNames.iterator();
			String key = "";
			String methodName = "";
			while (iter.hasNext()) {
				key = (String) iter.next();
				// The setter name is set plus the field name with its first letter upper-cased, so
				// field ipAddr gives setIpAddr taking one String. A missing or throwing setter
				// aborts the whole build.
				methodName = command.getFieldName(key);
				Method setter = cls.getMethod("set"
						+ methodName.substring(0, 1).toUpperCase()
						+ methodName.substring(1), new Class[] { Class
						.forName("java.lang.String") });
				setter.invoke(obj, new Object[] { hasOptValues.get(key) });
			}
			Method setCommandName = cls.getMethod("setCommandName",new Class[]{Class.forName("java.lang.String")});
			setCommandName.invoke(obj, new Object[] { this.command.getName() });
			commandAction=(CLIActionInterface)obj;
			return true;
		} catch (Exception ex) {
			// Any reflection or setter failure is logged and reported as false.
			CliUtil.SystemLogger.info(ex);
			return false;
		}

	}

	/**
	 * Records the answer for wantOption. An empty answer is an error for a required option and
	 * otherwise stores an empty value. A non-empty answer must pass validateOption before it is
	 * stored and wantOption cleared; a rejected answer stores nothing.
	 */
	public String fillWantOption(String opValue) {
		if (null == opValue || "".equals(opValue)) {
			if (
					wantOption.isRequired()
					) {
				return CLIMainFrameProUtil.getProperty("invalidReOption");
			}
			hasOptNames.add(wantOption.getOpt());
			hasOptValues.put(wantOption.getOpt(), "");
			return "";
		}
		String _result = validateOption(wantOption, opValue);
		if (null != _result && !"".equals(_result.trim())) {
			return wantOption.getOpt()+":"+_result+"\r"+wantOption.getOpt()+":"+wantOption.getDescription();
		}
		hasOptNames.add(wantOption.getOpt());
		hasOptValues.put(wantOption.getOpt(), opValue);
		wantOption = null;
		return "";
	}

	public BaseCommand getCommand() {
		return command;
	}

	public void setCommand(BaseCommand command) {
		this.command = command;
	}

	public List getHasOptNames() {
		return hasOptNames;
	}

	public void setHasOptNames(List hasOptNames) {
		this.hasOptNames = hasOptNames;
	}

	public HashMap getHasOptValues() {
		return hasOptValues;
	}

	public void setHasOptValues(HashMap hasOptValues) {
		this.hasOptValues = hasOptValues;
	}

	public Option getWantOption() {
		return wantOption;
	}

	public void setWantOption(Option wantOption) {
		this.wantOption = wantOption;
	}

	/**
	 * Returns an empty string when the option has no ValidateMessage or the trimmed value passes;
	 * otherwise it returns the validator's hint or the handled exception message. Callers treat
	 * null or blank as success, and the value is written into the option's own ValidateMessage
	 * before checking.
	 */
	public static String validateOption(Option op, String value) {
		String _result = "";
		ValidateMessage vm =op.getValidateMessage();
		if(null==vm)
			return _result;
		vm.setValue(value.trim());
		try{
			ValidateResult result = ValidateFactory.getValidator().validateOne(vm);
	        	if (!result.isCorrect()) {
				_result = result.getErrorHint();
			}
		}
		catch(Exception ex){
			_result = ExceptionHandler.handleException(ex);
			
			if (_result == null) {
				_result = "Unknow Exception!";
			}
			CliUtil.SystemLogger.info(_result);
		}
		
		return _result;
		
	}

	public boolean isBeforeOptionExec() {
		return beforeOptionExec;
	}

	public void setBeforeOptionExec(boolean beforeOptionExec) {
		this.beforeOptionExec = beforeOptionExec;
	}
	
}
