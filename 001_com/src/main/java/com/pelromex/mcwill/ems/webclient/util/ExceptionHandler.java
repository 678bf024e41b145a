/*
 * Turns an exception into a message for the user: session and SAG sync failures wrapped in an
 * MBeanException map to fixed texts from the "all" properties file, and everything else goes to
 * the shared handler.
 */
package com.pelromex.mcwill.ems.webclient.util;

import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.simplenms.util.SyncSagFailException;

import javax.management.MBeanException;

public class ExceptionHandler
{

	public static String handleException(Exception e)
	{
		if (e instanceof MBeanException)
		{
			Exception sessionExcep = ((MBeanException) e).getTargetException();
			// The shared handler then receives the unwrapped target, not the wrapper.
			e = sessionExcep;
			if (sessionExcep instanceof ErrorSessionException)
			{
				return WebClientUtil.getProperty("all", "sessionrelogin");
			} else if (sessionExcep instanceof SyncSagFailException)
			{
				return WebClientUtil.getProperty("all", "notivifysagfail");
			}
		}
		
		return ExceptionHandlerFactory.getHandler().handle(e);
	}
	
}
