/*
 * Updates TSysLog rows with an optimistic timestamp guard. An update reloads the row by Id and
 * throws DBDirtyWriteException when the stored timestamp is later than the caller's. Otherwise it
 * copies the log fields (Abv, action type, description, module, time, user id, operated object id
 * and type), sets the timestamp to the current time and passes the row to the base update. One
 * overload owns its transaction; the other works inside the caller's.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysLogDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TSysLogDAO extends BaseTSysLogDAO {

	/**
	 * Commits its own transaction on success, rolls back and rethrows on HibernateException, and
	 * closes the session in finally.
	 */
	public void update(TSysLog transientInstance)
			throws net.sf.hibernate.HibernateException {
		Session session = null;
		Transaction tx = null;

		try {
			session = _RootDAO.createSession();
			tx = session.beginTransaction();
			// Example: a stored 300 against the caller's 250 is refused, while an equal or later
			// caller timestamp passes. A null timestamp skips the check.
			TSysLog persistent = (TSysLog) this.lockRowLoad(
					TSysLog.class, session, "Id",
					transientInstance.getId());
			// reject the write if the stored row is newer than the caller's copy
			if (persistent.getTimestamp() != null
					&& transientInstance.getTimestamp() != null
					&& persistent.getTimestamp() > transientInstance
							.getTimestamp()) {
				tx.rollback();
				throw new DBDirtyWriteException("");
			}

			copydata(persistent, transientInstance);
			// Separate from the copied Time field: only this line changes Timestamp, using the
			// server clock.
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
	 * Operates in the caller's session without touching the transaction, so rollback on refusal is
	 * the caller's job.
	 */
	public void update(TSysLog transientInstance,
			Session session)
			throws net.sf.hibernate.HibernateException, DBDirtyWriteException {
		TSysLog persistent = (TSysLog) this.lockRowLoad(
				TSysLog.class, session, "Id", transientInstance.getId());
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
	 * Copies the eight log columns. Id and Timestamp stay as loaded.
	 */
	private Object copydata(TSysLog persistent,
			TSysLog transientInstance) {
		
		persistent.setAbv(transientInstance.getAbv());
		persistent.setActionType(transientInstance.getActionType());
		persistent.setDescription(transientInstance.getDescription());
		persistent.setModule(transientInstance.getModule());
		persistent.setTime(transientInstance.getTime());
		persistent.setUserId(transientInstance.getUserId());
        persistent.setOper_obj_id(transientInstance.getOper_obj_id());
        persistent.setOper_obj_type(transientInstance.getOper_obj_type());
		return persistent;
	}
}
