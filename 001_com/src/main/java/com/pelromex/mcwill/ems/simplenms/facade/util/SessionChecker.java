/*
 * Checks a session against the SessionQueue service fetched from ServiceMan by name: an invalid id
 * throws ErrorSessionException, and a valid id without privilege for the given object throws
 * SessionPrivilegeException.
 */
package com.pelromex.mcwill.ems.simplenms.facade.util;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

public class SessionChecker implements ISessionChecker {
	public void checkSession(String sessionID, Object objects) throws Exception {
		if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)){
			throw new ErrorSessionException();
		}
		// Reached only for a valid session, so an invalid one never reports a privilege error.
		if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID,objects)){
			throw new SessionPrivilegeException();
		}
	}
}
