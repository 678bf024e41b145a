/*
 * Updates a TConfAclTotal row with a timestamp check. The stored row is reloaded by Id through
 * lockRowLoad and rejected with DBDirtyWriteException if its timestamp is newer than the caller's
 * copy. Otherwise it takes the caller's configstatus and is stamped with the current time. The
 * one-argument update opens, commits and closes its own session and transaction; the two-argument
 * one runs inside a session the caller supplies.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAclTotalDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfAclTotalDAO extends BaseTConfAclTotalDAO {

	public TConfAclTotalDAO() {
		super();
	}

	public void update(TConfAclTotal aclTotal) throws HibernateException {
		TConfAclTotal tpTConfAclTotal = null;
		Session tpSession = null;
		Transaction tx = null;
		try {
			tpSession = createSession();
			tx = tpSession.beginTransaction();
			tpTConfAclTotal = (TConfAclTotal) lockRowLoad(TConfAclTotal.class,
					tpSession, "Id", aclTotal.getId());

			// The check is skipped when either timestamp is null, and equal values pass: stored
			// 1000 against caller 1000 proceeds, while stored 1000 against caller 900 is rejected.
			if (tpTConfAclTotal.getTimestamp() != null
					&& aclTotal.getTimestamp() != null) {
				if (tpTConfAclTotal.getTimestamp().longValue() > aclTotal
						.getTimestamp().longValue()) {
					tx.rollback();
					throw new DBDirtyWriteException("");
				}
			}

			copydata(tpTConfAclTotal, aclTotal);
			tpTConfAclTotal.setTimestamp(new Long(System.currentTimeMillis()));
			super.update(tpTConfAclTotal, tpSession);
			tx.commit();
		} catch (HibernateException he) {
			if (null != tx) {
				tx.rollback();
			}
			throw he;
		} finally {
			super.closeSession();
		}
	}

	/**
	 * Same steps on the caller's session, with no commit, rollback or close here, so the caller
	 * must end the transaction.
	 */
	public void update(TConfAclTotal aclTotal, Session tpSession)
			throws HibernateException, DBDirtyWriteException {
		TConfAclTotal tpTConfAclTotal = (TConfAclTotal) lockRowLoad(
				TConfAclTotal.class, tpSession, "Id", aclTotal.getId());

		if (tpTConfAclTotal.getTimestamp() != null
				&& aclTotal.getTimestamp() != null) {
			if (tpTConfAclTotal.getTimestamp().longValue() > aclTotal
					.getTimestamp().longValue()) {
				throw new DBDirtyWriteException("");
			}
		}

		copydata(tpTConfAclTotal, aclTotal);
		tpTConfAclTotal.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(tpTConfAclTotal, tpSession);
	}

	public static void main(String[] args) {
		try {
			initialize();
			TConfAclTotal tpTConfAclTotal=getInstance().load(new Long(129)
			);
			System.in.read();
			getInstance().update(tpTConfAclTotal);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}		
	
	private Object copydata(TConfAclTotal oggTConfAclTotal,	TConfAclTotal tpTConfAclTotal) {
		oggTConfAclTotal.setConfigstatus(tpTConfAclTotal.getConfigstatus());

		
		return oggTConfAclTotal;
	}

}
