package com.pelromex.mcwill.ems.webclient.action;

import com.pelromex.mcwill.ems.webclient.platform.WebUtil;
import com.pelromex.mcwill.ems.webclient.util.ExceptionHandler;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title:AbstractActionSupport.java</p>
 * <p>Description: continued from xwork ActionSupport,
 * offer some common instance for all action classes,
 * such as exceptionMessage,successScript,successInfo,sessionID.......</p>
 *
 */

public abstract class AbstractActionSupport extends ActionSupport {
	
	/*Java exception*/
	private String exceptionMessage;
	
	/*client script*/
	private String successScript;
	
	private String successInfo;
	
	/*session id*/
	private String sessionID;
	
	private int needClose;
	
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
		boolean logSystemExecption = true;
		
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
		
		setExceptionMessage(exceptionInfo);
		
		return "error";
	}

	
	/**
	 * @return Returns the successScript.
	 */
	public String getSuccessScript() {
		return successScript;
	}
	
	/**
	 * @param _successScript script wrapped in a guard on the parent resource tree
	 */
	
	public void setSuccessScript(String _successScript) {
		// The given script runs only if the parent frame has treePage.resTree. For example, "a();"
		// becomes "<script>if (parent.treePage != null && parent.treePage.resTree != null) {a();}
		// </script>". The getter returns this wrapped form, and setting a value again wraps it
		// anew.
		StringBuffer sbSuccessScript=new StringBuffer();
		sbSuccessScript.append("<script>")
		.append("if (parent.treePage != null && parent.treePage.resTree != null) {")
		.append(_successScript)
		.append("} </script>");
		successScript=sbSuccessScript.toString();
	}

	public String getSuccessInfo() {
		return successInfo;
	}

	public void setSuccessInfo(String successInfo) {
		this.successInfo = successInfo;
	}
	
	/**
	 * get multilingual
	 * @return multilingual info
	 */
	public List getValiErrors(){
		// Each field error value is a list per field and each action error is a single entry.
		// Their toString forms go through getAllErrorMessage, and duplicates after trimming are
		// dropped, keeping first-seen order.
		List list = new ArrayList(getFieldErrors().values());
		list.addAll(getActionErrors());
		int size = list.size();
		List errorList = new ArrayList();
		
		for(int index=0;index<size;index++){	
			// The trim removes the leading space added when the first part gave null.
			String errorString = getAllErrorMessage(list.get(index).toString()).trim();
			if(!errorList.contains(errorString))
				errorList.add(errorString);
		}
		return errorList;
	}
	
	/**
	 * get all the error message
	 * @param errorMessage multilingual info
	 * @return the translated messages joined by spaces
	 */
	private String getAllErrorMessage(String errorMessage){
		StringBuffer sbErrorMessage = new StringBuffer();
		
		// Strips one pair of brackets left by List.toString, for example "[a/b, c/d]" becomes
		// "a/b, c/d".
		if(errorMessage.startsWith("[")){
			errorMessage = errorMessage.substring(1,errorMessage.length());
		}
		if(errorMessage.endsWith("]")){
			errorMessage = errorMessage.substring(0,errorMessage.length()-1);
		}
		
		// A message that itself contains a comma is split into separate parts.
		String[] errorArray = errorMessage.split(",");
		int arrayLength = errorArray.length;
		
			for(int index=0;index<arrayLength;index++){
				String temp = getErrorMessage(errorArray[index]);
				
				// Parts whose lookup yields null are skipped.
				if(null != temp){
					// This is a substring test, so a part already contained in earlier text, such
					// as "required" after "name required", is dropped.
					if(sbErrorMessage.toString().indexOf(temp)==-1){
						if(index==0)
							sbErrorMessage.append(temp);
						else
							sbErrorMessage.append(" "+temp);
					}
				}
			}
		return sbErrorMessage.toString();
	}


	/**
	 * get error message
	 * @param errorMessage "bundle/key" or plain text
	 * @return the looked-up property, or the input itself
	 */
	private String getErrorMessage(String errorMessage){
		// Exactly one slash means a bundle/key lookup, for example "fault/alarm.required" calls
		// getProperty("fault","alarm.required"). Any other text is returned unchanged.
		String[] err_str = errorMessage.split("/");
		if(err_str.length == 2)
			return WebClientUtil.getProperty(err_str[0].trim(),err_str[1].trim());
		else
			return errorMessage;
	}

	/**
	 * @return needClose
	 */
	public int getNeedClose() {
		return needClose;
	}

	/**
	 * @param needClose :needClose
	 */
	public void setNeedClose(int needClose) {
		this.needClose = needClose;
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
