/*
 * Supplies FTP server accounts. Any login name counts as existing and is mapped to an enabled user
 * rooted at the directory given to the constructor. Password checks query the system user table
 * through the DAO layer. save and delete do nothing, and getAllUserNames returns a fixed, sorted
 * list of three names.
 */
package com.pelromex.mcwill.ems.ftpserver;

import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import java.io.File;

import ranab.server.ftp.usermanager.User;
import ranab.server.ftp.usermanager.UserManager;

public class ImUserManager extends UserManager {

	private File m_rootDirectory = null;

	public ImUserManager(ranab.server.ftp.FtpConfig ftpConfig,
			File rootDirectory) throws java.io.IOException {
		super(ftpConfig);
		this.m_rootDirectory = rootDirectory;
	}

	public void save(User user) throws Exception {
	}

	public void delete(String login) throws Exception {
	}

	public User getUserByName(String login) {
		// doesExist returns true for every login, so with the code shown this null return is never
		// reached.
		if (!doesExist(login)) {
			return null;
		}
		User user = new User();
		user.setName(login);
		user.setPassword(login + 1);
		user.setEnabled(true);

		// Every user gets the same root directory with write access. The idle time of 60 and the
		// rates of 0 are passed to the FTP library unchanged.
		user.getVirtualDirectory()
				.setRootDirectory(this.m_rootDirectory);
		user.getVirtualDirectory().setWritePermission(true);
		user.setMaxIdleTime(60);
		user.setMaxUploadRate(0);
		user.setMaxDownloadRate(0);
		return user;
	}

	public java.util.Collection getAllUserNames() {
		java.util.ArrayList userlist = new java.util.ArrayList();
		userlist.add("admin");
		userlist.add("anonymous");
		userlist.add("ftpuser");
		java.util.Collections.sort(userlist);
		return userlist;
	}

	public boolean doesExist(String login) {
		return true;
	}

	public boolean authenticate(String login, String password) {
		try {
			// Initialization runs before the query on every call. Any exception from it or from
			// the query is caught and reported as a failed login.
			_RootDAO.initialize();
	        java.util.List result = TSysUserDAO.getInstance().find( 
	        		"from TSysUser s where s.UserId='" + escapeHql(login)+"' and s.Password='"+escapeHql(password)+"'"
	        		);
	        // One or more matching rows authenticate the login.
	        if(result.size() != 0)
	        	return true;
	        else
	        	return false;
		} catch (Exception ex) {
			return false;
		}
	}

	// Doubles single quotes so the value cannot leave the HQL string literal.
	private static String escapeHql(String value) {
		if (value == null)
			return null;
		return value.replace("'", "''");
	}

}
