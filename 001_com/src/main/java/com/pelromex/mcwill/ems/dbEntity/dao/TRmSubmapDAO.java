/*
 * Updates TRmSubmap rows with the same timestamp guard as the other DAOs here. The row is loaded
 * by Id and refused with DBDirtyWriteException if the stored timestamp is later than the caller's.
 * Its description, parent, name and type are then overwritten, it is restamped with the current
 * time and saved through the base update.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmap;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSubmapDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TRmSubmapDAO extends BaseTRmSubmapDAO {

    /**
     * Self-contained form that opens, commits or rolls back its own transaction. The session is
     * closed in finally whether the update succeeds or fails.
     */
    public void update(TRmSubmap transientInstance)
			throws net.sf.hibernate.HibernateException {
		Session session = null;
		Transaction tx = null;

		try {
			session = _RootDAO.createSession();
			tx = session.beginTransaction();
			// Example: stored 2000 against the caller's 1500 is refused, while 1500 against 1500
			// proceeds. A null timestamp on either side bypasses the check.
			TRmSubmap persistent = (TRmSubmap) this.lockRowLoad(
					TRmSubmap.class, session, "Id",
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
			// The timestamp is set after copying, so the caller's timestamp is never written back.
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
	 * Joins the caller's session. Transaction control, including any rollback after
	 * DBDirtyWriteException, stays with the caller.
	 */
	public void update(TRmSubmap transientInstance,
			Session session)
			throws net.sf.hibernate.HibernateException, DBDirtyWriteException {
		TRmSubmap persistent = (TRmSubmap) this.lockRowLoad(
				TRmSubmap.class, session, "Id", transientInstance.getId());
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
	 * Leaves Id and Timestamp untouched and returns the same object it modified.
	 */
	private Object copydata(TRmSubmap persistent,
			TRmSubmap transientInstance) {
		persistent.setDescription(transientInstance.getDescription());
		persistent.setParentSubmapId(transientInstance.getParentSubmapId());
		persistent.setSubmapName(transientInstance.getSubmapName());
		persistent.setSubmapType(transientInstance.getSubmapType());
		return persistent;
	}
}
