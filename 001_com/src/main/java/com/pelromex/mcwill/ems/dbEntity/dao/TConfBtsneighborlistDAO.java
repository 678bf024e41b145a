/*
 * Updates a BTS neighbor-list row under an optimistic timestamp check. The stored row is loaded by
 * Id through lockRowLoad, and a caller timestamp older than the stored one is refused. Then only
 * the neighbor BTS number and config status are copied onto the loaded object, which gets a fresh
 * timestamp and is saved. The one-argument update owns its session and transaction; the session
 * form relies on the caller's.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsneighborlistDAO;

import java.util.Date;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfBtsneighborlistDAO extends BaseTConfBtsneighborlistDAO {
	public void update(TConfBtsneighborlist obj) throws HibernateException {
		Session dbSess = null;
		Transaction trx = null;
		try {
			dbSess = _RootDAO.createSession();
			trx = dbSess.beginTransaction();
			TConfBtsneighborlist oldObj = (TConfBtsneighborlist) lockRowLoad(
					TConfBtsneighborlist.class, dbSess, "Id", obj.getId());
			// For example, a stored 2000 against a caller 1500 throws DBDirtyWriteException; an
			// equal or later caller value, or a null on either side, lets the write proceed.
			if (oldObj.getTimestamp() != null
					&& obj.getTimestamp() != null
					&& oldObj.getTimestamp().longValue() > obj.getTimestamp()
							.longValue()) {
				trx.rollback();
				throw new DBDirtyWriteException("");
			}
			copydata(oldObj, obj);
			oldObj.setTimestamp(new Long((new Date()).getTime()));
			super.update(oldObj, dbSess);
			trx.commit();
		} catch (HibernateException err) {
			if (null != trx) {
				trx.rollback();
			}
			throw err;
		} finally {
			super.closeSession();
		}
	}

	public void update(TConfBtsneighborlist obj, Session sess)
			throws HibernateException, DBDirtyWriteException {
		// Throws without a rollback, so the caller's transaction decides what to undo.
		TConfBtsneighborlist oldObj = (TConfBtsneighborlist) lockRowLoad(
				TConfBtsneighborlist.class, sess, "Id", obj.getId());
		if (oldObj.getTimestamp() != null
				&& obj.getTimestamp() != null
				&& oldObj.getTimestamp().longValue() > obj.getTimestamp()
						.longValue()) {

			throw new DBDirtyWriteException("");
		}
		copydata(oldObj, obj);
		oldObj.setTimestamp(new Long((new Date()).getTime()));
		super.update(oldObj, sess);
	}

	/**
	 * Copies the editable fields of newObject onto oldObj.
	 */
	private Object copydata(TConfBtsneighborlist oldObj,
			TConfBtsneighborlist newObject) {
		oldObj.setNeighborbtsnumber(newObject.getNeighborbtsnumber());
		oldObj.setConfigstatus(newObject.getConfigstatus());
		return oldObj;
	}
	
}
