/*
 * Base class for the web actions. Each subclass implements getActionExecResult and returns status
 * "0" or "1" at index 0, and uses manageException to log an exception and get its message text.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.webclient.platform.WebUtil;
import com.pelromex.mcwill.ems.webclient.util.ExceptionHandler;

import java.util.ArrayList;

/**
 * 描述:    Control抽象基类<br>
 */
public abstract class TopAction {

	protected static final String SUCCESS = "0";

	protected static final String ERROR = "1";

	protected String sessionID;

	protected String manageException(Exception exception) {
		String errorInfo;

		errorInfo = ExceptionHandler.handleException(exception);
		WebUtil.SystemLogger.info(errorInfo);

		return errorInfo;
	}

	abstract public ArrayList getActionExecResult(ArrayList param);

}
