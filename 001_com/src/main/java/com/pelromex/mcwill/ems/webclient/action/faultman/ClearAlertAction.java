/*
 * Clears one alert by calling FaultProcessor's clearOneAlert through MBeanAdaptor.invokeSecurity,
 * passing the alert id and the caller's session id. Any failure becomes a message from the
 * registered exception handler and the result "error"; otherwise the result is "success".
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.faultman.FaultProcessor;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class ClearAlertAction extends AbstractAction {
	private Long alertId;

	public Long getAlertId() {
		return alertId;
	}

	public void setAlertId(Long alertId) {
		this.alertId = alertId;
	}

	@Override
	public String execute() throws Exception {
		FaultProcessor bp = new FaultProcessor();
		try {
			// The String array lists the parameter types in the same order as the argument array.
			// alertId stays null if the request never set it.
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(bp, "clearOneAlert", new Object[]{alertId, getSessionID()}
			, new String[]{"java.lang.Long", "java.lang.String"});
		} catch (Exception e) {
			this.setExceptionMessage(ExceptionHandlerFactory.getHandler().handle(e));
			return "error";
		}
		return "success";
	}

}
