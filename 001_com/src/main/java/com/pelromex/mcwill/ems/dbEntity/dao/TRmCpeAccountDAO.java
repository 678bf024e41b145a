/*
 * Writes edits of a CPE account row back to the database, guarded by an optimistic timestamp
 * check. Both update methods load the stored row by Id through lockRowLoad. They reject the edit
 * with DBDirtyWriteException when the stored timestamp is newer than the caller's. Otherwise they
 * copy three fields across with copydata, stamp the current time and save through the base class.
 * The one-argument form opens, commits and closes its own session; the two-argument form runs
 * inside a session the caller supplies.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TRmCpeAccount;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmCpeAccountDAO;

public class TRmCpeAccountDAO extends BaseTRmCpeAccountDAO
{
	public void update(com.pelromex.mcwill.ems.dbEntity.TRmCpeAccount tRmCpeAccount) throws net.sf.hibernate.HibernateException {
		net.sf.hibernate.Session hsession = null;
		net.sf.hibernate.Transaction trans = null;
		try {
			hsession = _RootDAO.createSession();
			trans = hsession.beginTransaction();
			
			// The stored row is read in the same transaction as the write, so the check and the
			// save act on the same loaded copy.
			TRmCpeAccount tRmCpeAccountInDB = (TRmCpeAccount)lockRowLoad(TRmCpeAccount.class,hsession,"Id",tRmCpeAccount.getId());
			// Example: with a stored timestamp of 1000, an incoming 900 is rejected, while an
			// incoming 1000 or 1100 passes; a null on either side skips the check.
			if(tRmCpeAccountInDB.getTimestamp() != null && tRmCpeAccount.getTimestamp() != null && tRmCpeAccountInDB.getTimestamp() > tRmCpeAccount.getTimestamp())
			{
				trans.rollback();
				throw new DBDirtyWriteException("");
			}
			copydata(tRmCpeAccountInDB,tRmCpeAccount);			
			// Stamping a fresh time makes any other copy that still holds the old timestamp fail
			// this check on its next update.
			tRmCpeAccountInDB.setTimestamp(new Long(System.currentTimeMillis()));		
			super.update(tRmCpeAccountInDB,hsession);
			trans.commit();
		}
		catch (net.sf.hibernate.HibernateException he) {
			// trans is still null if creating the session or beginning the transaction threw, so
			// there is nothing to roll back.
			if(null != trans){
				trans.rollback();
			}
			throw he;
		}
		finally {
			super.closeSession();
		}
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TRmCpeAccount tRmCpeAccount,net.sf.hibernate.Session sess) throws net.sf.hibernate.HibernateException, DBDirtyWriteException
	{
		TRmCpeAccount tRmCpeAccountInDB = (TRmCpeAccount)lockRowLoad(TRmCpeAccount.class,sess,"Id",tRmCpeAccount.getId());
		if(tRmCpeAccountInDB.getTimestamp() != null && tRmCpeAccount.getTimestamp() != null && tRmCpeAccountInDB.getTimestamp() > tRmCpeAccount.getTimestamp())
		{
			// Nothing is rolled back here; ending the transaction on failure is left to whoever
			// owns the session.
			throw new DBDirtyWriteException("");
		}
		
		copydata(tRmCpeAccountInDB,tRmCpeAccount);			
		tRmCpeAccountInDB.setTimestamp(new Long(System.currentTimeMillis()));		
		
		super.update(tRmCpeAccountInDB,sess);
	}
	
	/**
	 * Only encryptArithmetic, free and password are copied, so every other column of the stored
	 * row keeps its database value; callers ignore the returned object.
	 */
	private Object copydata(TRmCpeAccount tRmCpeAccountInDB
			,TRmCpeAccount tRmCpeAccount){
		tRmCpeAccountInDB.setEncryptArithmetic(tRmCpeAccount.getEncryptArithmetic());
		tRmCpeAccountInDB.setFree(tRmCpeAccount.getFree());
		tRmCpeAccountInDB.setPassword(tRmCpeAccount.getPassword());
		return tRmCpeAccountInDB;
	}
}
