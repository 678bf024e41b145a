/*
 * Updates TSysRole rows, copying only description and role name, under a timestamp check. The row
 * is loaded by Id and refused with DBDirtyWriteException if its stored timestamp is later than the
 * caller's. It is then restamped with the current time and written through the base update. The
 * sessionless overload runs a full transaction; the other joins the caller's.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TSysRole;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysRoleDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TSysRoleDAO extends BaseTSysRoleDAO {

	
	/**
	 * Opens and commits its own transaction. On HibernateException it rolls back and rethrows, and
	 * the session is closed in finally.
	 */
	public void update(TSysRole transientInstance)
			throws net.sf.hibernate.HibernateException {
		Session session = null;
		Transaction tx = null;

		try {
			session = _RootDAO.createSession();
			tx = session.beginTransaction();
			// Example: a caller timestamp of 40 against a stored 45 is rejected. A null on either
			// side lets the update through unchecked.
			TSysRole persistent = (TSysRole) this.lockRowLoad(TSysRole.class,
					session, "Id", transientInstance.getId());
			// reject the write if the stored row is newer than the caller's copy
			if (persistent.getTimestamp() != null
					&& transientInstance.getTimestamp() != null
					&& persistent.getTimestamp() > transientInstance
							.getTimestamp()) {
				tx.rollback();
				throw new DBDirtyWriteException("");
			}

			copydata(persistent, transientInstance);
			// Restamping causes copies loaded before this update to fail their next update.
			persistent.setTimestamp(new Long(System.currentTimeMillis()));
			super.update(persistent, session);
			tx.commit();
		} catch (HibernateException he) {
			if (null != tx)
				tx.rollback();
			throw he;
		} finally {
			super.closeSession();
		}
	}

	/**
	 * Does no transaction handling, so the caller commits or rolls back.
	 */
	public void update(TSysRole transientInstance,
			Session session)
			throws net.sf.hibernate.HibernateException ,DBDirtyWriteException{
		TSysRole persistent = (TSysRole) this.lockRowLoad(TSysRole.class,
				session, "Id", transientInstance.getId());
		if (persistent.getTimestamp() != null
				&& transientInstance.getTimestamp() != null
				&& persistent.getTimestamp() > transientInstance.getTimestamp()) {
			throw new DBDirtyWriteException("");
		}

		copydata(persistent, transientInstance);
		persistent.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(persistent, session);
	}
	/**
	 * Only description and role name are taken over; all other columns keep their stored values.
	 */
	private Object copydata(TSysRole persistent, TSysRole transientInstance){
		
			persistent.setDescription(transientInstance.getDescription());
			persistent.setRoleName(transientInstance.getRoleName());
		
		return persistent;
	}

}
