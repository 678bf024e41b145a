/*
 * Writes edits to a BTS general-data row under an optimistic timestamp check. Each update loads
 * the stored row by Id through lockRowLoad and refuses the write if the stored timestamp is later
 * than the caller's. It then copies the editable fields onto the loaded object with copydata and
 * saves that object, so the caller's object is not itself passed to super.update. The one-argument
 * update owns its session and transaction, while the two-argument forms run inside a session the
 * caller supplies and leave commit or rollback to it.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsgeneraldataDAO;

import java.util.Date;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfBtsgeneraldataDAO extends BaseTConfBtsgeneraldataDAO {
	/**
	 * Runs the whole load, check, copy and save sequence in a fresh session and transaction and
	 * commits it; the base closeSession in finally runs on success and failure alike.
	 */
	public void update(TConfBtsgeneraldata obj) throws HibernateException {
		Session dbSess = null;
		Transaction trx = null;
		try {
			dbSess = _RootDAO.createSession();
			trx = dbSess.beginTransaction();
			TConfBtsgeneraldata oldObj = (TConfBtsgeneraldata) lockRowLoad(
					TConfBtsgeneraldata.class, dbSess, "Id", obj.getId());
			// A write based on stale data is refused: a stored timestamp of 1000 against a caller
			// timestamp of 900 throws, while equal values pass. If either timestamp is null the
			// check is skipped and the write goes ahead.
			if (oldObj.getTimestamp() != null
					&& obj.getTimestamp() != null
					&& oldObj.getTimestamp().longValue() > obj.getTimestamp()
							.longValue()) {
				// Rolls back before throwing, so nothing from this transaction is committed.
				trx.rollback();
				throw new DBDirtyWriteException("");
			}
			copydata(oldObj, obj);
			// Stamps the row with the current time in milliseconds, so a caller still holding the
			// value read before this write will be refused next time.
			oldObj.setTimestamp(new Long((new Date()).getTime()));
			super.update(oldObj, dbSess);
			trx.commit();
		} catch (HibernateException err) {
			// trx is still null when createSession or beginTransaction threw, so there is no
			// transaction to roll back.
			if (null != trx) {
				trx.rollback();
			}
			throw err;
		} finally {
			super.closeSession();
		}
	}

	/**
	 * Performs the same check, copy and restamp as the one-argument update but on the caller's
	 * session; on a stale write it throws without rolling back, leaving that to the caller's
	 * transaction.
	 */
	public void update(TConfBtsgeneraldata obj, Session sess)
			throws HibernateException, DBDirtyWriteException {
		TConfBtsgeneraldata oldObj = (TConfBtsgeneraldata) lockRowLoad(
				TConfBtsgeneraldata.class, sess, "Id", obj.getId());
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
	 * 更新数据时不变更最后修改时间
	 * 
	 * @param obj
	 * @param sess
	 */
	public void updateWithoutModifyTimestamp(TConfBtsgeneraldata obj,
			Session sess) throws HibernateException, DBDirtyWriteException {
		TConfBtsgeneraldata oldObj = (TConfBtsgeneraldata) lockRowLoad(
				TConfBtsgeneraldata.class, sess, "Id", obj.getId());
		/**
		 * 数据在命令执行中期间被更新。
		 */
		if (oldObj.getTimestamp() != null
				&& obj.getTimestamp() != null
				&& oldObj.getTimestamp().longValue() > obj.getTimestamp()
						.longValue()) {
			throw new DBDirtyWriteException("");
		}
		// The stored timestamp survives because copydata does not copy it and no new one is set,
		// so later callers holding the same timestamp still pass the check.
		copydata(oldObj, obj);
		super.update(oldObj, sess);
	}

	/**
	 * Copies the editable fields of newObject onto oldObj.
	 */
	private Object copydata(TConfBtsgeneraldata oldObj,
			TConfBtsgeneraldata newObject) {
		// Any property not set here, including Id and the timestamp, keeps the value loaded from
		// the database; the returned oldObj is ignored by every caller.
		oldObj.setBootupdatasource(newObject.getBootupdatasource());
		oldObj.setBtsipaddress(newObject.getBtsipaddress());
		oldObj.setBtssignalpointcode(newObject.getBtssignalpointcode());
		oldObj.setDefaultgateway(newObject.getDefaultgateway());
		oldObj.setEmsipaddr(newObject.getEmsipaddr());
		oldObj.setLocationareaid(newObject.getLocationareaid());
		oldObj.setNetworkid(newObject.getNetworkid());
		oldObj.setSagid(newObject.getSagid());
		oldObj.setSagipaddressforsignal(newObject.getSagipaddressforsignal());
		oldObj.setSagipaddressforvoice(newObject.getSagipaddressforvoice());
		oldObj.setSagrxportforsignal(newObject.getSagrxportforsignal());
		oldObj.setSagrxportforvoice(newObject.getSagrxportforvoice());
		oldObj.setSagsignalpointcode(newObject.getSagsignalpointcode());
		oldObj.setSagtxportforsignal(newObject.getSagtxportforsignal());
		oldObj.setSagtxportforvoice(newObject.getSagtxportforvoice());
		oldObj.setSubnetmask(newObject.getSubnetmask());
		oldObj.setConfigstatus(newObject.getConfigstatus());
		oldObj.setNatAPKey(newObject.getNatAPKey());
		oldObj.setSagipaddress(newObject.getSagipaddress());
		oldObj.setSagVlanUsage(newObject.getSagVlanUsage());
		oldObj.setSagVlanID(newObject.getSagVlanID());
		oldObj.setForbidflag(newObject.getForbidflag());
		return oldObj;
	}
}
