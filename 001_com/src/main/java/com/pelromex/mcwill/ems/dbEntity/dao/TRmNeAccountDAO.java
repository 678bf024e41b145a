/*
 * Saves changes to an NE account row with the same stale-write guard as the other account DAO.
 * Each update loads the current row by Id via lockRowLoad and compares timestamps, throwing
 * DBDirtyWriteException if the database copy is newer. If the check passes, it copies
 * encryptArithmetic, free and password, sets the timestamp to the current time and hands the row
 * to the base class update. The single-argument update controls its own session and transaction.
 * The session-taking update leaves commit and rollback to its caller.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TRmNeAccount;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmNeAccountDAO;

public class TRmNeAccountDAO extends BaseTRmNeAccountDAO
{
	public void update(com.pelromex.mcwill.ems.dbEntity.TRmNeAccount tRmNeAccount)
	throws net.sf.hibernate.HibernateException {
		net.sf.hibernate.Session hsession = null;
		net.sf.hibernate.Transaction trans = null;
		try {
			hsession = _RootDAO.createSession();
			trans = hsession.beginTransaction();
			
			TRmNeAccount tRmNeAccountInDB = (TRmNeAccount)lockRowLoad(TRmNeAccount.class,hsession,"Id",tRmNeAccount.getId());
			// Equal timestamps pass; stored 5000 against incoming 4999 fails, and if either value
			// is null the write proceeds unchecked.
			if(tRmNeAccountInDB.getTimestamp() != null && tRmNeAccount.getTimestamp() != null && tRmNeAccountInDB.getTimestamp() > tRmNeAccount.getTimestamp())
			{
				// Rolling back before the throw ends the transaction opened above, so the rejected
				// edit leaves no pending changes.
				trans.rollback();
				throw new DBDirtyWriteException("");
			}
			
			copydata(tRmNeAccountInDB,tRmNeAccount);  	
			// The new time becomes the value every later caller must match or exceed to pass the
			// check.
			tRmNeAccountInDB.setTimestamp(new Long(System.currentTimeMillis()));	
			super.update(tRmNeAccountInDB,hsession);
			trans.commit();
		}
		catch (net.sf.hibernate.HibernateException he) {
			// A null trans means the failure happened before a transaction existed.
			if(null != trans){
				trans.rollback();
			}
			throw he;
		}
		finally {
			super.closeSession();
		}
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TRmNeAccount tRmNeAccount,net.sf.hibernate.Session sess)
	throws net.sf.hibernate.HibernateException, DBDirtyWriteException {
		
		TRmNeAccount tRmNeAccountInDB = (TRmNeAccount)lockRowLoad(TRmNeAccount.class,sess,"Id",tRmNeAccount.getId());
		if(tRmNeAccountInDB.getTimestamp() != null && tRmNeAccount.getTimestamp() != null && tRmNeAccountInDB.getTimestamp() > tRmNeAccount.getTimestamp())
		{
			// The caller's transaction stays open after this throw, and the caller must end it.
			throw new DBDirtyWriteException("");
		}
		
		copydata(tRmNeAccountInDB,tRmNeAccount);
		tRmNeAccountInDB.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(tRmNeAccountInDB,sess);
	}

	
	/**
	 * Copies three fields only; Id and Timestamp are not touched here, and the timestamp is set by
	 * the update methods afterwards.
	 */
	private Object copydata(TRmNeAccount tRmNeAccountInDB
			,TRmNeAccount tRmNeAccount){
		tRmNeAccountInDB.setEncryptArithmetic(tRmNeAccount.getEncryptArithmetic());
		tRmNeAccountInDB.setFree(tRmNeAccount.getFree());
		tRmNeAccountInDB.setPassword(tRmNeAccount.getPassword());
		return tRmNeAccountInDB;
	}
}
