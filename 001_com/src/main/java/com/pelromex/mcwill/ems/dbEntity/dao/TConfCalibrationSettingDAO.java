/*
 * Updates the periodic calibration setting row under an optimistic timestamp check. The stored row
 * is loaded by Id through lockRowLoad, and a write whose timestamp is older than the stored one is
 * refused with DBDirtyWriteException. Only the interval, type and config status are then copied
 * onto the loaded object before it is restamped and saved. The one-argument update manages its own
 * session and transaction; the session form joins the caller's.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationSettingDAO;

import java.util.Date;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfCalibrationSettingDAO extends BaseTConfCalibrationSettingDAO {
	public void update(TConfCalibrationSetting obj) throws HibernateException {
		Session dbSess = null;
		Transaction trx = null;
		try {
			dbSess = _RootDAO.createSession();
			trx = dbSess.beginTransaction();
			TConfCalibrationSetting oldObj = (TConfCalibrationSetting) lockRowLoad(
					TConfCalibrationSetting.class, dbSess, "Id", obj.getId());
			// A stored 5000 against a caller 4000 throws; a null timestamp on either side skips
			// the check.
			if (oldObj.getTimestamp() != null
					&& obj.getTimestamp() != null
					&& oldObj.getTimestamp().longValue() > obj.getTimestamp()
							.longValue()) {
				trx.rollback();
				throw new DBDirtyWriteException("");
			}
			copydata(oldObj, obj);
			// The new millisecond timestamp makes any copy read before this write stale for the
			// next update.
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

	public void update(TConfCalibrationSetting obj, Session sess)
			throws HibernateException, DBDirtyWriteException {
		TConfCalibrationSetting oldObj = (TConfCalibrationSetting) lockRowLoad(
				TConfCalibrationSetting.class, sess, "Id", obj.getId());
		if (oldObj.getTimestamp() != null
				&& obj.getTimestamp() != null
				&& oldObj.getTimestamp().longValue() > obj.getTimestamp()
						.longValue()) {

			// No rollback here; the caller owns the transaction.
			throw new DBDirtyWriteException("");
		}
		copydata(oldObj, obj);
		oldObj.setTimestamp(new Long((new Date()).getTime()));
		super.update(oldObj, sess);
	}

	/**
	 * Copies the editable fields of newObject onto oldObj.
	 */
	private Object copydata(TConfCalibrationSetting oldObj,
			TConfCalibrationSetting newObject) {
		oldObj.setPeriodiccalibrationinterval(newObject
				.getPeriodiccalibrationinterval());
		oldObj.setPeriodiccalibrationtype(newObject
				.getPeriodiccalibrationtype());
		oldObj.setConfigstatus(newObject.getConfigstatus());
		return oldObj;
	}
}
