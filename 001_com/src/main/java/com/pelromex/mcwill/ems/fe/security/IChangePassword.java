/*
 * Changes a user's password and fetches a user; each call passes a session id.
 */
package com.pelromex.mcwill.ems.fe.security;

public interface IChangePassword {
	public void changePassword(Long userId,String password,String sessionId) throws Exception;
	public User getUser(String userId, String sessionId) throws Exception;
}
