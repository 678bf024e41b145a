/*
 * User and role administration in which every method takes the caller's session id as its last
 * argument and may throw. Users and roles can be listed, fetched, added, updated and removed, and
 * the add methods return the new Long id. A role can also be looked up by name or by user name, a
 * role's users listed, and its supported operator list read or replaced. A listing of all
 * operators is also provided.
 */
package com.pelromex.mcwill.ems.fe.security;

import java.util.ArrayList;
import java.util.List;

public interface IUserManager {
	public ArrayList getAllUser(String sessionId)
		throws Exception;
	public ArrayList getAllRole(String sessionId)
		throws Exception;
	public Long addRole(Role p, String sessionId)
		throws Exception;
	public void removeRole(Long l, String sessionId)
		throws Exception;
	public Long addUser(User s1, String sessionId)
		throws Exception;
	public List getUserRoles(String userId, String sessionId)
		throws Exception;
	public void removeUser(Long l, String sessionId)
		throws Exception;
	public void updateUser(User s, String sessionId)
		throws Exception;
	public void updateRole(Role p, String sessionId)
		throws Exception;
	public User getUser(String userId, String sessionId) throws Exception;
	public Role getRole(Long roleId, String sessionId) throws Exception;
	public Role getRoleOfUser(String username, String sessionId) throws Exception;
	public ArrayList getAllUserOfRole(Long roleId, String sessionId) throws Exception;
	public ArrayList getAllOperator(String sessionId) throws Exception;
	public Role getRoleByName(String roleName,String sessionID)
		throws Exception;
	
	public List getRoleSupportOperList(Long roleId,String sessionId) 
		throws Exception;
	public void setRoleSupportOperList(Long roleId,List list,String sessionId)
		throws Exception;
}
