/*
 * Implements online-user management over the SessionQueue service, which is fetched from
 * ServiceMan by name on every use. Each method first requires a valid session and then privilege
 * for this manager, throwing ErrorSessionException or SessionPrivilegeException otherwise. Listing
 * returns SessionQueue's client users. Removal also requires the caller's user to be "Admin"
 * before the given Session is deleted.
 */
package com.pelromex.mcwill.ems.fe.security;

import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.List;

/**
 * 在线用户管理
 */
public class OnlineUserManager implements IOnlineUserManager
{

	public List getAllOnlineUser(String sessionId) throws Exception
	{
		if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
			throw new ErrorSessionException();
		if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))
			throw new SessionPrivilegeException();
		return  ((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).getAllClientUser();
	}

	public void removeOnlineUser(Session s, String sessionId) throws Exception
	{
		if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
			throw new ErrorSessionException();
		if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))
			throw new SessionPrivilegeException();
		// The comparison is case-sensitive, so a user named "admin" is refused with
		// SessionPrivilegeException.
		if (!(((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).getUser(sessionId).equals("Admin")))
			throw new SessionPrivilegeException();
		((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).delete(s);
		return;
	}
}
