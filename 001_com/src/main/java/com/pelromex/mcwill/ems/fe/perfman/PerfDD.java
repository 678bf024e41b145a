/*
 * Read-only lookups for performance tables and parameters, entities, alarm codes and users. Every
 * method first asks the SessionQueue service whether the session is valid, then whether it holds
 * the privilege for this object. It raises ErrorSessionException or SessionPrivilegeException
 * before any database work. Only after both checks does it initialize _RootDAO and run an HQL
 * query through the matching DAO singleton. Each catch rethrows the exception unchanged, so
 * callers see the original failure.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdEntityDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlAlertCodeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.List;

public class PerfDD implements IPerfDD {

	@Override
	public List getTableById(Long ID, String session) throws Exception {
		try {
			// Validity is checked before privilege, so an expired session always reports
			// ErrorSessionException even when it also lacks the privilege.
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
				throw new ErrorSessionException();
			}
			// The privilege check receives this instance, so the rights are judged against this
			// object.
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
				throw new SessionPrivilegeException();
			}
			_RootDAO.initialize();
			return TDdPerfTableDAO.getInstance().find("from TDdPerfTable s where s.Id=" + ID.toString());
		} catch (Exception e1) {
			throw e1;
		}
	}

	@Override
	public ArrayList getCPETable(String session) throws Exception {
		try {
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
				throw new ErrorSessionException();
			}
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
				throw new SessionPrivilegeException();
			}
			_RootDAO.initialize();
			// Id bounds are inclusive, 10000 to 20000, sorted by TableNameEn. getAllTable covers
			// Id below 10000, so no table is in both lists, and tables above 20000 are in neither.
			List list = TDdPerfTableDAO.getInstance().find("from TDdPerfTable s where s.Id>=10000 and s.Id<=20000 order by s.TableNameEn");
			// The DAO list is copied into an ArrayList to match the declared return type.
			return new ArrayList(list);
		} catch (Exception e1) {
			throw e1;
		}
	}

	@Override
	public ArrayList getAllTable(String session) throws Exception {
		try {
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
				throw new ErrorSessionException();
			}
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
				throw new SessionPrivilegeException();
			}
			_RootDAO.initialize();
			// Returns the tables below the range used by getCPETable, sorted by English table
			// name.
			List list = TDdPerfTableDAO.getInstance().find("from TDdPerfTable s where s.Id<10000 order by s.TableNameEn");
			return new ArrayList(list);
		} catch (Exception e1) {
			throw e1;
		}
	}

	@Override
	public List getParamByParamId(Long ID, String session) throws Exception {
		try {
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
				throw new ErrorSessionException();
			}
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
				throw new SessionPrivilegeException();
			}
			_RootDAO.initialize();
			// Returns the parameters whose Id equals the given value.
			return TDdPerfParamDAO.getInstance().find("from TDdPerfParam s where s.Id=" + ID.toString());
		} catch (Exception e1) {
			throw e1;
		}
	}

	@Override
	public ArrayList getParam(Long tableId, String session) throws Exception {
		try {
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
				throw new ErrorSessionException();
			}
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
				throw new SessionPrivilegeException();
			}
			_RootDAO.initialize();
			// Returns all parameters of one table, sorted by ParamNameEn.
			List list = TDdPerfParamDAO.getInstance().find("from TDdPerfParam s where s.TableId=" + tableId.toString() + " order by s.ParamNameEn");
			return new ArrayList(list);
		} catch (Exception e1) {
			throw e1;
		}

	}

	@Override
	public ArrayList getParamByType(Long tableId, Integer type, String session) throws Exception {
		try {
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
				throw new ErrorSessionException();
			}
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
				throw new SessionPrivilegeException();
			}
			_RootDAO.initialize();
			List list;
			ArrayList temp;
			switch (type.intValue()) {
			case 0:
				list = TDdPerfParamDAO.getInstance().find("from TDdPerfParam s where s.TableId=" + tableId.toString() + " order by s.ParamNameEn");
				break;
			case 1:
				list = TDdPerfParamDAO.getInstance().find("from TDdPerfParam s where s.TableId='" + tableId.toString() + "'" + " and s.ParamType='" + 1 + "' order by s.ParamNameEn");
				break;
			case 2:
				// This branch has no order by, so rows come back in whatever order the database
				// returns.
				list = TDdPerfParamDAO.getInstance().find("from TDdPerfParam s where s.TableId='" + tableId.toString() + "'" + " and s.ParamType='" + 0 + "'");
				break;
			default:
				list = TDdPerfParamDAO.getInstance().find("from TDdPerfParam s where s.TableId=" + tableId.toString() + " order by s.ParamNameEn");
				break;
			}
			temp = new ArrayList(list);
			return temp;
		} catch (Exception e1) {
			throw e1;
		}
	}

	@Override
	public List getAllEntity(String session) throws Exception {
		try {
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
				throw new ErrorSessionException();
			}
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
				throw new SessionPrivilegeException();
			}
			_RootDAO.initialize();
			// Returns only entities whose EntityType is set; rows with a null EntityType are left
			// out.
			return TDdEntityDAO.getInstance().find("from TDdEntity s where s.EntityType is not null");
		} catch (Exception e1) {
			throw e1;
		}
	}

	@Override
	public List getEntityByParent(Long EntityType, String session) throws Exception {
		try {
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
				throw new ErrorSessionException();
			}
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
				throw new SessionPrivilegeException();
			}
			_RootDAO.initialize();
			// Matches entities whose EntityType equals the given value.
			return TDdEntityDAO.getInstance().find("from TDdEntity s where s.EntityType =" + EntityType.toString());
		} catch (Exception e1) {
			throw e1;
		}
	}

	@Override
	public List getAllAlarmCode(String session) throws Exception {
		try {
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
				throw new ErrorSessionException();
			}
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
				throw new SessionPrivilegeException();
			}
			_RootDAO.initialize();
			// Returns every alert code, with no filter and no ordering.
			return TFlAlertCodeDAO.getInstance().find("from TFlAlertCode s");
		} catch (Exception e1) {
			throw e1;
		}
	}

	@Override
	public List getAllUser(String session) throws Exception {
		try {
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
				throw new ErrorSessionException();
			}
			if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
				throw new SessionPrivilegeException();
			}
			_RootDAO.initialize();
			// Returns every system user row, with no filter and no ordering.
			return TSysUserDAO.getInstance().find("from TSysUser s");
		} catch (Exception e1) {
			throw e1;
		}

	}

}
