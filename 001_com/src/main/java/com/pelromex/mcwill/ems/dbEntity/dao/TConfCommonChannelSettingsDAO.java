/*
 * Updates the common channel settings row under an optimistic timestamp check. Both update forms
 * load the stored row by Id through lockRowLoad and refuse a caller whose timestamp is older than
 * the stored one. They then copy the listed tuning values and config status onto the loaded
 * object, stamp it with the current time and save it. The one-argument form opens, commits and
 * closes its own session, rolling back on failure; the session form leaves the transaction to its
 * caller.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCommonChannelSettingsDAO;

import java.util.Date;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfCommonChannelSettingsDAO extends BaseTConfCommonChannelSettingsDAO {
	public void update(TConfCommonChannelSettings obj)
			throws HibernateException {
		Session dbSess = null;
		Transaction trx = null;
		try {
			dbSess = _RootDAO.createSession();
			trx = dbSess.beginTransaction();
			TConfCommonChannelSettings oldObj = (TConfCommonChannelSettings) lockRowLoad(
					TConfCommonChannelSettings.class, dbSess, "Id", obj.getId());
			// For example, a stored 3000 against a caller 2999 throws, 3000 against 3000 passes,
			// and a null on either side passes.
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
			// trx is still null when createSession or beginTransaction threw, so no rollback is
			// attempted then.
			if (null != trx) {
				trx.rollback();
			}
			throw err;
		} finally {
			super.closeSession();
		}
	}

	public void update(TConfCommonChannelSettings obj, Session sess)
			throws HibernateException, DBDirtyWriteException {
		TConfCommonChannelSettings oldObj = (TConfCommonChannelSettings) lockRowLoad(
				TConfCommonChannelSettings.class, sess, "Id", obj.getId());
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
	private Object copydata(TConfCommonChannelSettings oldObj,
			TConfCommonChannelSettings newObject) {
		// Only these fields are taken from the caller's object; Id, timestamp and anything not
		// listed keep their loaded values, and neither caller uses the returned object.
		oldObj.setAlgorithmSwitch(newObject.getAlgorithmSwitch());
		oldObj.setCiJumpDetection(newObject.getCiJumpDetection());
		oldObj.setUTPowerLockTimerTh(newObject.getUTPowerLockTimerTh());
		oldObj.setBTSPowerLockTimerTh(newObject.getBTSPowerLockTimerTh());
		oldObj.setPairListSize(newObject.getPairListSize());
		oldObj.setProportionThreshold(newObject.getProportionThreshold());
		oldObj.setRAMax(newObject.getRAMax());
		oldObj.setProfileMsgTimerTh(newObject.getProfileMsgTimerTh());
		oldObj.setReleaseHoldTimerTh(newObject.getReleaseHoldTimerTh());
		oldObj.setHCapWindow(newObject.getHCapWindow());
		oldObj.setConfigstatus(newObject.getConfigstatus());
		return oldObj;
	}
}
