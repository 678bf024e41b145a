/*
 * Acknowledges one alert by calling FaultProcessor's affirmOneAlert through
 * MBeanAdaptor.invokeSecurity, passing the alert id and the session id. Any exception becomes a
 * handler-produced message with the result "error"; otherwise the result is "success".
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.faultman.FaultProcessor;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class ConfirmAlertAction extends AbstractAction {

	private Long alertId;
	
	@Override
	public String execute() throws Exception {
		FaultProcessor bp = new FaultProcessor();
		try {
			// The type names must match the argument array one for one: a Long alert id, then the
			// String session id.
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(bp, "affirmOneAlert", new Object[]{alertId, getSessionID()}
			, new String[]{"java.lang.Long", "java.lang.String"});
		} catch (Exception e) {
			this.setExceptionMessage(ExceptionHandlerFactory.getHandler().handle(e));
			return "error";
		}
		return "success";
	}

	public Long getAlertId() {
		return alertId;
	}

	public void setAlertId(Long alertId) {
		this.alertId = alertId;
	}

}
