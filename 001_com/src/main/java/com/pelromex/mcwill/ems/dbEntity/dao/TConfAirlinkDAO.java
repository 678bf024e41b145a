/*
 * Updates a TConfAirlink row only when the caller's copy is not older than the stored one. The row
 * is reloaded by Id through lockRowLoad and its timestamp compared with the caller's; then
 * selected airlink fields are copied onto it and its timestamp is set to the current time. The
 * one-argument update manages its own session and transaction, while the two-argument one works
 * inside the caller's session and leaves commit and close to it.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAirlinkDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfAirlinkDAO extends BaseTConfAirlinkDAO {

	public TConfAirlinkDAO() {
		super();
	}

	public void update(TConfAirlink airLink) throws HibernateException {
		TConfAirlink tpTConfAirlink = null;
		Session tpSession = null;
		Transaction tx = null;
		try {
			tpSession = createSession();
			tx = tpSession.beginTransaction();
			// The object written back is this freshly loaded entity, not the caller's, so any
			// field copydata does not copy keeps its stored value.
			tpTConfAirlink = (TConfAirlink) lockRowLoad(TConfAirlink.class,
					tpSession, "Id", airLink.getId());

			// Skipped if either timestamp is null; stored 2000 against caller 1500 throws, stored
			// 1500 against caller 2000 proceeds.
			if (tpTConfAirlink.getTimestamp() != null
					&& airLink.getTimestamp() != null) {
				if (tpTConfAirlink.getTimestamp().longValue() > airLink
						.getTimestamp().longValue()) {
					// Rolls back before throwing so the open transaction is ended; the finally
					// block still closes the session.
					tx.rollback();
					throw new DBDirtyWriteException("");
				}
			}

			copydata(tpTConfAirlink, airLink);
			tpTConfAirlink.setTimestamp(new Long(System.currentTimeMillis()));
			super.update(tpTConfAirlink, tpSession);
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

	public void update(TConfAirlink airLink, Session tpSession)
			throws HibernateException, DBDirtyWriteException {
		TConfAirlink tpTConfAirlink = (TConfAirlink) lockRowLoad(
				TConfAirlink.class, tpSession, "Id", airLink.getId());

		if (tpTConfAirlink.getTimestamp() != null
				&& airLink.getTimestamp() != null) {
			if (tpTConfAirlink.getTimestamp().longValue() > airLink
					.getTimestamp().longValue()) {
				throw new DBDirtyWriteException("");
			}
		}

		copydata(tpTConfAirlink, airLink);
		tpTConfAirlink.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(tpTConfAirlink, tpSession);
	}
	
	/**
	 * Copies ten fields from the caller's entity onto the loaded one; both callers ignore the
	 * return value.
	 */
	private Object copydata(TConfAirlink oggTConfAirlink,	TConfAirlink tpTConfAirlink) {
		oggTConfAirlink.setDownlinktsnumber(tpTConfAirlink.getDownlinktsnumber());
		oggTConfAirlink.setPreambleScale(tpTConfAirlink.getPreambleScale());
		oggTConfAirlink.setSequenceid(tpTConfAirlink.getSequenceid());
		oggTConfAirlink.setSubcarriergroupmask(tpTConfAirlink.getSubcarriergroupmask());
		oggTConfAirlink.setTotaltimeslotnumber(tpTConfAirlink.getTotaltimeslotnumber());
		oggTConfAirlink.setConfigstatus(tpTConfAirlink.getConfigstatus());
		oggTConfAirlink.setMaxScale(tpTConfAirlink.getMaxScale());
		oggTConfAirlink.setForbidenTch(tpTConfAirlink.getForbidenTch());
		oggTConfAirlink.setMicrobts_antindex(tpTConfAirlink.getMicrobts_antindex());
		oggTConfAirlink.setMicrobts_flag(tpTConfAirlink.getMicrobts_flag());
		return oggTConfAirlink;
	}
	
	
}
