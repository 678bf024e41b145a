/*
 * User is both a profile bean and the login and session service for one caller. test checks the
 * credentials against TSysUser and writes a login entry to the system log. It then loads the
 * operator abbreviations granted through the user's role, registers a new session in the shared
 * "SessionQueue" service and returns its id. heartBeat and logoutSession look up sessions in that
 * same queue, so they only recognise ids that test has put there.
 */
package com.pelromex.mcwill.ems.fe.security;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.DBException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.NoUserException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.security.UserHasLoginException;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.session.SessionFactory;

import java.io.Serializable;
import java.util.List;
import java.util.Properties;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public class User implements IUser, Serializable {

	private Long ID;

	private String userId;

	private String name;

	private String password;

	private String email;

	private String cellPhone;

	private String department;

	private String offciePhone;

	private long roleID;

	private String male;

	private Long timeStamp;

	/**
	 * Only read and written through its accessors; test never consults it.
	 */
	private boolean isSystemUser;

	public boolean isSystemUser() {
		return isSystemUser;
	}

	public void setSystemUser(boolean isSystemUser) {
		this.isSystemUser = isSystemUser;
	}

	public String getMale() {
		return male;
	}

	public Long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setMale(String male) {
		this.male = male;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String test(String username, String password, String ip,
			String clientType, String vmName) throws NoUserException,
			ErrorSessionException, DBException, UserHasLoginException {
		// An empty or null username is rejected before any decryption or database work.
		if (username == null || username.length() == 0)
			throw new NoUserException();

		List l = null;
		List<TSysUser> users;
		try {
			// The password arrives encrypted and the decrypted text is what gets matched against
			// the stored Password column; a decryption failure reaches the generic catch and
			// becomes ErrorSessionException.
			password = CipherUtil.getInstance().decrypt(password);

			_RootDAO.initialize();
			// user input is bound as query parameters
			Session userSess = _RootDAO.createSession();
			try {
				users = userSess.createQuery(
						"from TSysUser s where s.UserId=:userId and s.Password=:password")
						.setString("userId", username)
						.setString("password", password).list();
			} finally {
				try {
					// Close errors are swallowed so they cannot replace the query result or the
					// exception already in flight.
					TSysUserDAO.getInstance().closeSession();
				} catch (Exception ex1) {
				}
			}
		} catch (HibernateException e) {
			// This catch must stay before the Exception one, or database failures would be
			// reported as ErrorSessionException instead of DBException.
			throw new DBException();
		} catch (Exception e) {
			throw new ErrorSessionException();
		}

		// No row means either an unknown id or a wrong password; both give the same
		// NoUserException, carrying the username.
		if (users.size() == 0) {
			NoUserException noUSer = new NoUserException();
			noUSer.setUserName(username);
			UserType.logger.info(noUSer);
			throw noUSer;
		}

		// If the username already holds a session, CorbaAgent or SERVER clients and the user "SAC"
		// (any case) get the existing id back. That path writes no log entry and reloads no roles.
		// Every other client is refused with UserHasLoginException.
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isUserExist(username)) {
			// a peer EMS registering again (roaming) keeps its session, as the CORBA agent does
			if (clientType.equals(UserType.CorbaAgent) || clientType.equals(UserType.SERVER)) {
				return ((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue"))
						.getSessionId(username);
			} else if (username.equalsIgnoreCase("SAC")) {
				return ((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue"))
						.getSessionId(username);
			} else {
				UserHasLoginException wrongResult = new UserHasLoginException(
						username);
				UserType.logger.info(wrongResult);
				throw wrongResult;
			}
		}
		// Only the first matching row is used.
		Long userId = users.get(0).getId();
		TSysLog tlog = new TSysLog();
		tlog.setActionType(new Integer(5));
		tlog.setModule(new Integer(5));
		// The template's placeholder is replaced by the username and the text is cut just before
		// the type/action marker; for example "xxxuserxxx logged in (xxxtypexxx,xxxactionxxx)"
		// with user "ops" becomes "ops logged in ".
		String Abv = FrameCommon.getProperty("all", "loginsucceed")
				.replaceAll("xxxuserxxx", username);
		tlog.setAbv(Abv.substring(0, Abv
				.indexOf("(xxxtypexxx,xxxactionxxx)")));
		tlog.setTime(new Long(System.currentTimeMillis()));
		tlog.setUserId(userId);
		// A failure to write the log entry is only logged, so the login still proceeds.
		try {
			tlog.setDescription("Logining Type:"
					+ UserType.getType(clientType));
			SyslogUtil.getInstance().addLog(tlog);
		} catch (Exception e) {
			SyslogUtil.logger.info(e);
		}

		Session sess = null;
		try {
			_RootDAO.initialize();

			sess = _RootDAO.createSession();

			// The four-table join returns the NameAbv of every operator linked to the user's role;
			// that list becomes the session's roles.
			l = sess
					.createQuery(
							"select a.NameAbv from TDdSysOperator a,TSysUser b, TSysRole c,  TSysRoleOperator d where b.UserId=:userId"
									+ " and b.RoleId=c.Id and c.Id=d.RoleId and d.OperatorId=a.Id")
					.setString("userId", username)
					.list();

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ErrorSessionException();
		} finally {
			// Cleanup.
			try {
				if (null != sess) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception ex1) {
			}
		}

		String sessionid = SessionFactory.getSessionID("jmx");
		com.pelromex.mcwill.ems.be.session.Session session = new com.pelromex.mcwill.ems.be.session.Session();
		session.setActiveTime(System.currentTimeMillis());
		session.setSessionID(sessionid);
		session.setUserName(username);
		session.setIp(ip);
		session.setUserId(userId);
		session.setUserRoles(l);
		try {
			// clientType must be a decimal integer. A non-numeric value fails the login here,
			// after the log entry has already been written.
			session.setSessionHostType(Integer.parseInt(clientType));
		} catch (Exception e) {
			throw new ErrorSessionException();
		}
		((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).put(session);
		System.out.println("username " + username + " sessionID ");
		return sessionid;

	}

	@Override
	public void heartBeat(String sessionid) throws ErrorSessionException {
		SessionQueue sqObj = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		// Only checks validity; nothing here refreshes the session's active time.
		if (!sqObj.isValidSession(sessionid))
			throw new ErrorSessionException();
	}

	@Override
	public boolean jmxValidCheck() {
		return true;
	}

	@Override
	public void logoutSession(String sessionid) throws Exception {
		SessionQueue sqObj = (SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue");
		// An unknown or expired id returns quietly, so repeated logouts of the same id do not
		// fail.
		if (!sqObj.isValidSession(sessionid)) {
			return;
		}
		// The privilege check is made against this User instance, not against the session's owner
		// looked up from the id.
		if (!sqObj.isVaildPrivilege(sessionid, this)) {
			SessionPrivilegeException er = new SessionPrivilegeException();
			throw er;
		}
		sqObj.deleteById(sessionid);
	}

	// Returns the system properties
	@Override
	public Properties syncProperties(String sessionID) throws Exception {
		// The session id is not used, so every caller gets the same properties.
		return SystemConst.getProperties();
	}

	public Long getID() {
		return ID;
	}

	public void setID(Long id) {
		ID = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOffciePhone() {
		return offciePhone;
	}

	public void setOffciePhone(String offciePhone) {
		this.offciePhone = offciePhone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCellPhone() {
		return cellPhone;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * A primitive, so an unset role reads as 0 rather than null.
	 */
	public long getRoleID() {
		return roleID;
	}

	public void setRoleID(long roleID) {
		this.roleID = roleID;
	}

}
