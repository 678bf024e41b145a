/*
 * Checks a session and its privilege through the "SessionQueue" service, then reads or updates a
 * TSysUser record through TSysUserDAO. Both methods run the same two checks before initializing
 * the DAO layer. changePassword finds the user by numeric Id and saves the new password, while
 * getUser finds the user by the UserId field and converts the first match with UserManager.
 */
package com.pelromex.mcwill.ems.fe.security;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.Serializable;
import java.util.List;

public class ChangePassword implements IChangePassword , Serializable {
	
	public void changePassword(Long userId, String password,String sessionId)
			throws Exception {
		// Validity is checked before privilege, so a session that fails both checks throws
		// ErrorSessionException.
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
			throw new ErrorSessionException();
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
			throw new SessionPrivilegeException();
		// The DAO layer is initialized before any TSysUserDAO query.
		_RootDAO.initialize();
		List list = TSysUserDAO.getInstance().find("from TSysUser s where s.Id="+userId);
		// If no row matches, the method returns without raising an error and nothing is changed.
		if(list.size()==0)
			return;
		// Only the first matching row is updated.
		TSysUser u = (TSysUser)list.get(0);
		u.setPassword(password);
		TSysUserDAO.getInstance().update(u);
	}
	
	public User getUser(String userId, String sessionId) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionId))
			throw new ErrorSessionException();
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionId, this))
			throw new SessionPrivilegeException();
		User user=null;
		UserManager um = new UserManager();
		try{
			_RootDAO.initialize();
			//用户名作为参数绑定
			List list= TSysUserDAO.getInstance().find("from TSysUser s where s.UserId = ?", userId);
			// If no row matches, the method returns null instead of throwing, so callers must
			// handle null.
			if(list.size()==0)
				return null;
			user=um.getUser((TSysUser)list.get(0));
			
		}catch(Exception ex){
			throw ex;
		}
		return user;
	}
}
