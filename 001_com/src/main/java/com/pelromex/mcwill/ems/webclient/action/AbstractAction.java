/*
 * Base class for actions that adds exception-message, success-info and session-ID properties to
 * what PagesAction provides, leaving execute to subclasses. Its shared routine, manageException,
 * turns an exception into text, logs it to a logger picked from the concrete subclass's package
 * name, stores it in exceptionMessage and returns "error".
 */
package com.pelromex.mcwill.ems.webclient.action;

import com.pelromex.mcwill.ems.webclient.platform.WebUtil;
import com.pelromex.mcwill.ems.webclient.util.ExceptionHandler;
import com.opensymphony.xwork.Action;

/**
 * <p>Title:AbstractAction.java</p>
 * <p>Description: continued from xwork Action,
 * offer some common instance for all action classes,
 * such as conditionSQL,order,orderType,currentPageIndex.......</p>
 *
 */

public abstract class AbstractAction extends PagesAction  implements Action{
	
	/*Java exception*/
	private String exceptionMessage;
	
	private String successInfo;
	
	/*session id*/
	private String sessionID;
	
	/*action implements*/
	public abstract String execute() throws Exception;
	

	public String getExceptionMessage() {
		return exceptionMessage;
	}

	public void setExceptionMessage(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}
	
	/**
	 * Exception Management(log handler)
	 * @param e Exception
	 * @return	"error"
	 */
	protected String manageException(Exception e) {
		String exceptionInfo = ExceptionHandler.handleException(e);
		String className = getClass().getName();
		// Stays true only when no package segment below matches, making the system logger the
		// fallback.
		boolean logSystemExecption = true;
		
		// The checks are independent, so a class name holding several segments, such as
		// a.configman.faultman.X, logs to each matching logger.
		if(className.indexOf(".configman.")>0){
			WebUtil.ConfigLogger.info(exceptionInfo);
			logSystemExecption=false;
		}
		if(className.indexOf(".faultman.")>0){
			WebUtil.FaultLogger.info(exceptionInfo);
			logSystemExecption=false;
		}
		if(className.indexOf(".performance.")>0){
			WebUtil.PerfmanLogger.info(exceptionInfo);
			logSystemExecption=false;
		}
		// Any of these four subpackages routes to the resource logger.
		if(className.indexOf(".system.bts.")>0
				||className.indexOf(".system.cpe.")>0
				||className.indexOf(".system.front.")>0
				||className.indexOf(".system.submap.")>0
		){
			WebUtil.ResourceLogger.info(exceptionInfo);
			logSystemExecption=false;
		}
		
		if(logSystemExecption)
			WebUtil.SystemLogger.info(exceptionInfo);
		
		// Kept so getExceptionMessage returns the handled text after this call.
		setExceptionMessage(exceptionInfo);
		
		return "error";
	}

	public String getSuccessInfo() {
		return successInfo;
	}

	public void setSuccessInfo(String successInfo) {
		this.successInfo = successInfo;
	}

	/**
	 * @return sessionID
	 */
	public String getSessionID() {
		return sessionID;
	}

	/**
	 * @param sessionID :sessionID
	 */
	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

}
