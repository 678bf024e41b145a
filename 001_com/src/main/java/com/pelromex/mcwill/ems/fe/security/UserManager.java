/*
 * Manages user accounts, roles and operator lists by turning Hibernate entities into transfer
 * objects and back. Every public call that takes a session id first checks it with the
 * SessionQueue service, and most also check the caller's privilege before reaching the database.
 * User rows convert between TSysUser and User through the two getUser converters, and role work is
 * handed to a RoleManager held in a field. Successful writes append an audit entry through
 * addSysLog, and user deletes and updates also send a UserOperInfo to SessionQueue. The methods
 * that read users, operators or a user's granted operators call _RootDAO.initialize() themselves,
 * but checkExist, checkUser, checkUserRole, modifyUser and getRoleOfUser do not.
 */
package com.pelromex.mcwill.ems.fe.security;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.be.session.UserOperInfo;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TDdSysOperator;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysRole;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdSysOperatorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SecurityManagerOperatorErrorException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.faultman.FaultDelete;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

public class UserManager implements IUserManager, Serializable {
	/**
	 * Shared by all instances; the methods that catch a failure log it here at info level and then
	 * rethrow it.
	 */
	public static APLogger logger = APLoggerFactory.getInstance().getLogger(
			"Fe_System", 10);

	/**
	 * Holds the role logic; the role methods below only add session and privilege checks, and
	 * sometimes audit logging, before delegating here.
	 */
	private RoleManager mgm = new RoleManager();

	/**
	 * Returns every stored user converted to User, or an empty list when the table is empty.
	 */
	public ArrayList getAllUser(String sessionID) throws Exception {
		// The session is checked before the privilege. Each check fetches SessionQueue by name
		// from ServiceMan again rather than keeping a reference.
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		try {
			_RootDAO.initialize();

			List lst = TSysUserDAO.getInstance().findAll();

			ArrayList arr = new ArrayList();
			for (int i = 0; i < lst.size(); i++) {
				TSysUser user = (TSysUser) lst.get(i);
				arr.add(getUser(user));
			}
			return arr;
		} catch (Exception ex) {
			logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Maps an entity to a transfer object. Role id and the system-user flag are unboxed, so both
	 * must be non-null or a NullPointerException follows. The flag becomes true only for a stored
	 * 1, so 2 maps to false.
	 */
	protected User getUser(TSysUser user) {
		User u = new User();
		u.setID(user.getId());
		u.setCellPhone(user.getCellPhone());
		u.setDepartment(user.getDepartment());
		u.setEmail(user.getEmail());
		u.setName(user.getUsername());
		u.setOffciePhone(user.getOfficePhone());
		u.setPassword(user.getPassword());
		u.setRoleID(user.getRoleId().longValue());
		u.setUserId(user.getUserId());
		u.setTimeStamp(user.getTimestamp());
		u.setSystemUser(user.getIsSystemUser().intValue() == 1);
		return u;
	}

	/**
	 * Reverse mapping: the boolean system flag is stored as 1 or 0, and the primary key is copied
	 * as it stands from the transfer object.
	 */
	private TSysUser getUser(User obj) {
		TSysUser user = new TSysUser();

		user.setCellPhone(obj.getCellPhone());
		user.setDepartment(obj.getDepartment());
		user.setEmail(obj.getEmail());
		user.setId(obj.getID());
		user.setOfficePhone(obj.getOffciePhone());
		user.setPassword(obj.getPassword());
		user.setRoleId(new Long(obj.getRoleID()));
		user.setUsername(obj.getName());
		user.setUserId(obj.getUserId());
		user.setTimestamp(obj.getTimeStamp());
		user.setIsSystemUser(new Integer(obj.isSystemUser() ? 1 : 0));
		return user;
	}

	/**
	 * Passes the session id through to RoleManager after the same two checks.
	 */
	public ArrayList getAllRole(String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		return mgm.getAllRole(sessionID);
	}

	public Long addRole(Role obj, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		try {
			// The role is saved first so its returned id can be written into each control's
			// composite id before the operation list is stored.
			Long id = mgm.addRole(obj, sessionID);

			ArrayList oplst = obj.getOperList();
			// Each element of the operation list must be a TDdConfControl, or the cast throws
			// ClassCastException.
			for (ListIterator lstIt = oplst.listIterator(); lstIt.hasNext();) {
				TDdConfControl control = (TDdConfControl) lstIt.next();
				control.getId().setRoleId(id);

			}

			mgm.setRoleSupportOperList(obj.getID(), oplst);
			// Log action code 0, module code 4, with the abbreviation looked up under the logabv
			// property group.
			addSysLog(0,
					4,
					FrameCommon.getProperty("logabv", "addrole"),
					obj, sessionID);
			return id;
		} catch (Exception ex) {
			throw ex;
		}
	}

	public void removeRole(Long id, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		// Role ids -1, 0, 1, 2 and 3 are refused with error code 4 before anything is deleted, so
		// those five roles cannot be removed here.
		if ((id.intValue() == 1) || (id.intValue() == 3) || (id.intValue() == 0)
				|| (id.intValue() == 2) || (id.intValue() == -1))
			throw new SecurityManagerOperatorErrorException(4);
		mgm.removeRole(id, sessionID);
		addSysLog(2,
				0,
				FrameCommon.getProperty("logabv", "deleterole"),
				id, sessionID);
	}

	/**
	 * Converts the user, then rejects a duplicate login id before saving, and returns the key that
	 * save produces.
	 */
	public Long addUser(User user, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		try {
			TSysUser sysUser = getUser(user);
			// With no session given, checkExist queries through the DAO. A user whose ID is null
			// clashes with any row that has the same UserId.
			checkExist(user, null);

			_RootDAO.initialize();
			Long result = TSysUserDAO.getInstance().save(sysUser);
			addSysLog(0,
					0,
					FrameCommon.getProperty("logabv", "adduser"),
					user, sessionID);
			return result;
		} catch (Exception ex) {
			logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Looks the row up by primary key. If no row matches, the delete and the session notice are
	 * skipped, but the audit entry and FaultDelete still run.
	 */
	public void removeUser(Long ID, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		try {
			_RootDAO.initialize();
			List lst = TSysUserDAO.getInstance().find(
					"from TSysUser s where s.Id=" + ID);
			if (lst.size() != 0) {
				TSysUser user = (TSysUser) lst.get(0);
				// Rows flagged as system users are refused with code 3 before deletion.
				if (user.getIsSystemUser().intValue() == 1) {
					throw new SecurityManagerOperatorErrorException(3);
				}
				TSysUserDAO.getInstance().delete(ID);

				// The removed row's role and login id are passed to SessionQueue with the DELETE
				// action type.
				UserOperInfo info = new UserOperInfo();
				info.setActionType(UserOperInfo.DELETE);
				info.setRoleID(user.getRoleId());
				info.setUserID(user.getUserId());
				((SessionQueue) ServiceMan.getInstance().getServiceInstance(
						"SessionQueue")).updateUser(info);
			}
			addSysLog(2,
					0,
					FrameCommon.getProperty("logabv", "deleteuser"),
					ID, sessionID);
			// Runs after the audit entry, so a failure here is rethrown even though the user row
			// is already gone.
			FaultDelete.deleteOneUser(ID);
		} catch (Exception ex) {
			logger.info(ex);
			throw ex;
		}
	}

	public Role getRole(Long id, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		return mgm.getRole(id, sessionID);
	}

	/**
	 * Looks up by login UserId, not by primary key. Returns null when nothing matches, otherwise
	 * the first match.
	 */
	public User getUser(String id, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		try {
			TSysUser user = null;

			_RootDAO.initialize();
			List lst = TSysUserDAO.getInstance().find(
					"from TSysUser s where s.UserId = ?", id);
			if (lst.size() == 0)
				return null;
			user = (TSysUser) lst.get(0);

			return getUser(user);
		} catch (Exception ex) {
			logger.info(ex);
			throw ex;
		}
	}

	public void updateRole(Role obj, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();

		// These same five protected role ids may be edited only when the session's user id is 0;
		// any other caller gets code 7.
		if (((obj.getID() == 0L) || (obj.getID() == 1L) || (obj.getID() == 2L) || (obj.getID() == 3L) || (obj
				.getID() == -1L))
				&& (((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue"))
						.getUserId(sessionID).intValue() != 0)) {
			throw new SecurityManagerOperatorErrorException(7);
		}
		mgm.updateRole(obj, sessionID);
		addSysLog(1,
				0,
				FrameCommon.getProperty("logabv", "updaterole"),
				obj, sessionID);
	}

	/**
	 * Saves an edited user, then sends its role and login id to SessionQueue with UPDATE and
	 * writes an audit entry.
	 */
	public void updateUser(User obj, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		// The user with primary key 0 can be changed only by the session whose user id is 0 (code
		// 6 otherwise).
		if ((obj.getID().intValue() == 0)
				&& (((SessionQueue) ServiceMan.getInstance()
						.getServiceInstance("SessionQueue"))
						.getUserId(sessionID).intValue() != 0)) {
			throw new SecurityManagerOperatorErrorException(6);
		}

		try {
			TSysUser sysUser = getUser(obj);
			// Because the ID is set here, checkExist skips this row. Keeping one's own login id
			// passes, while taking another user's raises code 0.
			checkExist(obj, null);
			_RootDAO.initialize();
			// The stored row is queried before the update, and its role and login id are what get
			// reported to SessionQueue.
			List lst = TSysUserDAO.getInstance().find(
					"from TSysUser user where user.Id=" + sysUser.getId());
			TSysUserDAO.getInstance().update(sysUser);

			TSysUser user = (TSysUser) lst.get(0);
			UserOperInfo info = new UserOperInfo();
			info.setActionType(UserOperInfo.UPDATE);
			info.setRoleID(user.getRoleId());
			info.setUserID(user.getUserId());
			((SessionQueue) ServiceMan.getInstance().getServiceInstance(
					"SessionQueue")).updateUser(info);

			addSysLog(1,
					0,
					FrameCommon.getProperty("logabv", "updateuser"),
					obj, sessionID);
		} catch (Exception ex) {
			logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Needs only a valid session, with no privilege check. The list is cleared on failure before
	 * the exception is rethrown.
	 */
	public ArrayList getAllUserOfRole(Long id, String sessionID)
			throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();
		ArrayList arr = new ArrayList();
		try {
			_RootDAO.initialize();
			List lst = TSysUserDAO.getInstance().find(
					"from TSysUser s where s.RoleId=" + id);

			for (int i = 0; i < lst.size(); i++) {
				TSysUser user = (TSysUser) lst.get(i);
				arr.add(getUser(user));
			}
			return arr;
		} catch (Exception ex) {
			arr.clear();
			logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Joins user, role, role-operator and operator rows and returns the NameAbv strings of the
	 * operators granted to the given login id's role. Any failure is logged and reported as
	 * ErrorSessionException.
	 */
	public List getUserRoles(String id, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();
		Session session = null;
		try {
			_RootDAO.initialize();
			session = _RootDAO.createSession();

			Query query = session
					.createQuery("select a.NameAbv from TDdSysOperator a,TSysUser b, TSysRole c,  TSysRoleOperator d where b.UserId=?"
							+ " and b.RoleId=c.Id and c.Id=d.RoleId and d.OperatorId=a.Id")
					.setString(0, id);
			return query.list();
		} catch (Exception ex) {
			logger.info(ex);
			throw new ErrorSessionException();
		} finally {
			// The session is closed through the DAO, and errors while closing are ignored so they
			// cannot replace the result or the original exception.
			try {
				if (null != session)
					TSysUserDAO.getInstance().closeSession();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Wraps each stored TDdSysOperator in an Operator after the session and privilege checks.
	 */
	public ArrayList getAllOperator(String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		try {
			_RootDAO.initialize();
			List lst = TDdSysOperatorDAO.getInstance().findAll();

			ArrayList arr = new ArrayList();
			for (int i = 0; i < lst.size(); i++) {
				TDdSysOperator user = (TDdSysOperator) lst.get(i);
				arr.add(new Operator(user));

			}

			return arr;
		} catch (Exception ex) {
			logger.info(ex);
			throw ex;
		}
	}

	/**
	 * Picks the query by whether the user already has a key. For example, with ID 5 and UserId
	 * "ad", a row with Id 5 and "ad" passes, while a row with Id 7 and "ad" throws code 0. The
	 * supplied Hibernate session is used when it is non-null, otherwise the DAO.
	 */
	public void checkExist(User fuser, Session session) throws Exception {
		String id = null;
		if (fuser.getID() == null)
			id = "from TSysUser s where s.UserId = ?";
		else
			id = "from TSysUser s where s.UserId = ? and s.Id !=" + fuser.getID();

		List lst = null;
		if (session != null)
			lst = session.createQuery(id).setString(0, fuser.getUserId()).list();
		else
			lst = TSysUserDAO.getInstance().find(id, fuser.getUserId());

		if (lst.size() > 0)
			throw new SecurityManagerOperatorErrorException(0);
	}

	/**
	 * Needs no session: returns 0 when a row matches both login id and password, and 1 otherwise.
	 */
	public int checkUser(String userID, String password) throws Exception {
		int result = 0;

		String query = "from TSysUser s where s.UserId =? and s.Password =?";

		List lst = null;

		lst = TSysUserDAO.getInstance().find(query, userID, password);

		if (lst.size() == 0)
			result = 1;
		return result;
	}

	/**
	 * Returns the role name of the user matching both credentials, or an empty string when none
	 * matches. The role is read by the user's RoleId.
	 */
	public String checkUserRole(String userID, String password) throws Exception {
		String query = "from TSysUser s where s.UserId=? and s.Password=?";

		List lst = TSysUserDAO.getInstance().find(query, userID, password);
		if (lst.size() != 0) {
			TSysUser user = (TSysUser) lst.get(0);

			List role = TSysRoleDAO.getInstance().find(
					"from TSysRole s where s.Id="
							+ user.getRoleId().longValue());

			return ((TSysRole) role.get(0)).getRoleName();
		}
		return "";
	}

	/**
	 * Returns 1 when the old password does not match and 0 after the new one is stored. Both
	 * branches assign the result, so the initial -1 is never returned.
	 */
	public int modifyUser(String userID, String oldpassword, String newpassword)
			throws Exception {
		int result = -1;

		String query = "from TSysUser s where s.UserId =? and s.Password =?";

		List lst = null;

		lst = TSysUserDAO.getInstance().find(query, userID, oldpassword);
		if (lst.size() == 0) {
			result = 1;
		} else {
			TSysUser user = (TSysUser) lst.get(0);

			user.setPassword(newpassword);
			TSysUserDAO.getInstance().update(user);
			result = 0;
		}

		return result;
	}

	/**
	 * Builds a partial user and calls addUser. Any exception is discarded, so a failure shows only
	 * through the logger.
	 */
	public static void main(String[] args) {
		User user = new User();
		user.setCellPhone("as");
		user.setDepartment("sss");
		user.setUserId("ad");
		UserManager mum = new UserManager();
		try {
			mum.addUser(user, "");
		} catch (Exception ex) {
		}
	}

	/**
	 * Stamps the current time and the session's user id, then builds the description. Strings,
	 * numbers and lists are described through toString, and any other object is passed whole to
	 * SyslogUtil.
	 */
	public void addSysLog(int actionType, int moduleType, String abv,
			Object obj, String session) {
		TSysLog aLog = new TSysLog();
		aLog.setActionType(new Integer(actionType));
		aLog.setModule(new Integer(moduleType));
		aLog.setTime(new Long(System.currentTimeMillis()));
		// This lookup sits outside the try, so an error here reaches the caller. Errors inside the
		// try are only logged, so a failed audit write does not undo the operation.
		aLog.setUserId(((SessionQueue) ServiceMan.getInstance()
				.getServiceInstance("SessionQueue")).getUserId(session));
		try {
			aLog.setAbv(abv);
			if ((obj instanceof String))
				aLog.setDescription(SyslogUtil.getInstance()
						.getObjectPropertoes(obj.toString()));
			else if ((obj instanceof Number))
				aLog.setDescription(SyslogUtil.getInstance()
						.getObjectPropertoes(obj.toString()));
			else if ((obj instanceof List))
				aLog.setDescription(SyslogUtil.getInstance()
						.getObjectPropertoes(obj.toString()));
			else
				aLog.setDescription(SyslogUtil.getInstance()
						.getObjectPropertoes(obj));

			SyslogUtil.getInstance().addLog(aLog);
		} catch (Exception ex) {
			logger.info(ex);
		}
	}

	/**
	 * Needs only a valid session. Returns null unless exactly one user has the login id, so both
	 * none and duplicates give null.
	 */
	public Role getRoleOfUser(String userID, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();
		List lst = TSysUserDAO.getInstance().find(
				"from TSysUser user where user.UserId = ?", userID);
		if (lst.size() != 1) {
			return null;
		}
		TSysUser user = (TSysUser) lst.get(0);
		return mgm.getRole(user.getRoleId(), sessionID);
	}

	/**
	 * The lookup by name goes to RoleManager without the session id.
	 */
	public Role getRoleByName(String name, String sessionID) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		return mgm.getRoleByName(name);
	}

	/**
	 * Returns the operation list RoleManager holds for the role id, after both checks.
	 */
	public List getRoleSupportOperList(Long id, String sessionID)
			throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		return mgm.getRoleSupportOperList(id);
	}

	/**
	 * Replaces the role's operation list through RoleManager. Unlike addRole, it writes no audit
	 * entry.
	 */
	public void setRoleSupportOperList(Long id, List lst, String sessionID)
			throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID))
			throw new ErrorSessionException();

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID, this))
			throw new SessionPrivilegeException();
		mgm.setRoleSupportOperList(id, lst);
	}
}
