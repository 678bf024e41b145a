/*
 * Logs the user out of the server using the current session id, ignores any failure, and returns
 * "success" in every case.
 */
package com.pelromex.mcwill.ems.webclient.action.login;

import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class LogoutAction extends AbstractActionSupport {

	@Override
	public String execute() throws Exception {
		//用户注销
		try {
			UserSecurityModel.getInstance().logout(getSessionID());
		} catch (Exception e) {
		}
		return "success";
	}

}
