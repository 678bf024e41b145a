/*
 * Login-side contract: test takes a user name, password, client ip, host name and client name,
 * returns a String, and declares exceptions for no user, bad session, database error or an already
 * logged-in user. The other calls log out, send heartbeats, and sync Properties by session id,
 * plus a JMX validity check.
 */
package com.pelromex.mcwill.ems.fe.security;

import com.pelromex.mcwill.ems.exception.DBException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.NoUserException;
import com.pelromex.mcwill.ems.exception.security.UserHasLoginException;

import java.util.Properties;

public interface IUser
{
	public String test(String userName,String password,String ip,String hostname,String ClientName)
		throws NoUserException,ErrorSessionException,DBException,UserHasLoginException;
	public void logoutSession(String sessionId)
		throws Exception;
	public boolean jmxValidCheck();
	public void heartBeat(String sessionId) throws ErrorSessionException;
	public Properties syncProperties(String sessionID)throws Exception;
}
