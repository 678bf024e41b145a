/*
 * Lists online users and removes a given Session; both calls pass the caller's session id.
 */
package com.pelromex.mcwill.ems.fe.security;

import com.pelromex.mcwill.ems.be.session.Session;

import java.util.List;

public interface IOnlineUserManager {
	public List getAllOnlineUser(String sessionId)throws Exception;
	public void removeOnlineUser(Session s,String sessionId)throws Exception;
}
