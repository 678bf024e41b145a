/*
 * Converts any exception into an EMSClientAPIException whose reason is an operation description
 * followed by an error text, both looked up in a shared Properties resource, and logs a full trace
 * of the original exception.
 */
package com.ixsarex.emsclientapi;

import com.pelromex.mcwill.ems.util.log.APLogger;

import java.util.Properties;

public class EMSClientAPIExceptionHandler
{	
	private Properties apiErrorCode = null;
	
	public EMSClientAPIExceptionHandler(Properties apiErrorCode)
	{
		this.apiErrorCode = apiErrorCode;
	}

	public EMSClientAPIException handle(String action, Exception exception)
	{
		return this.handle(action, exception, EMSClientAPIHelper.loggerApi);
	}
	
	public EMSClientAPIException handle(String action, Exception exception, APLogger logger)
	{
		if (exception instanceof EMSClientAPIException)
		{
			EMSClientAPIException retException = (EMSClientAPIException)exception;
			// An existing sub-operation is kept, so one set deeper in the call chain wins over the
			// action passed here.
			if (retException.getSubOperation() == null)
			{
				retException.setSubOperation(action);
			}
			String operDesc = getOperDesc(retException.getSubOperation());
			String reason = retException.getReason();
			// Lookup order: a reason already set, then the resource text for the code, then a
			// fallback that quotes the code.
			if (reason == null)
			{
				reason = this.apiErrorCode.getProperty(retException.getErrorCode());
				if (reason == null)
				{
					reason = "unknow error(" + retException.getErrorCode() + ")";
				}
			}
			
			// A reason that was already set is kept and prefixed again, so handling the same
			// exception twice with a described action repeats the description.
			retException.setReason(operDesc + reason);
			logger.info(APIUtil.format(exception, action, reason));
			return retException;
		}
		else
		{
			EMSClientAPIException e = new EMSClientAPIException(action,"api0");
			String operDesc = getOperDesc(e.getSubOperation());
			String reason = this.apiErrorCode.getProperty(e.getErrorCode());
			e.setReason(operDesc + reason);
			logger.info(APIUtil.format(exception, action, reason));
			return e;
		}
	}
	
	/**
	 * Example: action "x" with a resource entry for "x" of "Upload" gives "Upload:"; with no entry
	 * it gives "x" with no colon; null gives the empty string.
	 */
	private String getOperDesc(String action)
	{
		String desc = "";
		if (action != null)
		{
			String actionDesc = apiErrorCode.getProperty(action);
			if (actionDesc == null)
			{
				desc = action;
			}
			else
			{
				desc = actionDesc + ":";
			}
		}
		return desc;
	}
	
}
