/*
 * Reads and writes network-element rows. getByNeType runs an HQL query filtered on NeType. The
 * update methods load the stored row by Id through lockRowLoad and refuse the edit with
 * DBDirtyWriteException when the stored timestamp is newer than the incoming one. If the check
 * passes, they copy eight fields with copydata and save through the base class. The one-argument
 * update manages its own session and transaction, while the session-taking forms leave transaction
 * control to the caller; updateWithoutModifyTimestamp differs only in keeping the stored
 * timestamp.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmNeDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class TRmNeDAO extends BaseTRmNeDAO
{
	public List getByNeType(int NeType) throws HibernateException {
		_RootDAO.initialize();
		// The int is concatenated into the query text, so NeType 3 produces "from TRmNe s where
		// s.NeType=3".
		return find("from TRmNe s where s.NeType=" + NeType);
	}
	
	
	public void update(com.pelromex.mcwill.ems.dbEntity.TRmNe tRmNe) throws net.sf.hibernate.HibernateException
	{		
		net.sf.hibernate.Session hsession = null;
		net.sf.hibernate.Transaction trans = null;
		try {
			hsession = _RootDAO.createSession();
			trans = hsession.beginTransaction();
			
			TRmNe tRmNeInDB = (TRmNe)lockRowLoad(TRmNe.class,hsession,"Id",tRmNe.getId());
			// Example: stored 2000 and incoming 1500 is rejected as a stale edit; incoming 2000
			// passes, and a null timestamp on either side bypasses the check.
			if(tRmNeInDB.getTimestamp() != null && tRmNe.getTimestamp() != null && tRmNeInDB.getTimestamp() > tRmNe.getTimestamp())
			{
				trans.rollback();
				// The rollback above runs first, so the transaction is closed before the exception
				// leaves the method.
				throw new DBDirtyWriteException("");
			}
			copydata(tRmNeInDB,tRmNe);			
			// Setting a fresh time here is the step updateWithoutModifyTimestamp leaves out.
			tRmNeInDB.setTimestamp(new Long(System.currentTimeMillis()));
			super.update(tRmNeInDB,hsession);
			trans.commit();
		}
		catch (net.sf.hibernate.HibernateException he) {
			// trans is null only if session creation or beginTransaction failed, and then there is
			// nothing to roll back.
			if(null != trans){
				trans.rollback();
			}
			throw he;
		}
		finally {
			// The session is closed whether the update committed, was rejected or failed.
			super.closeSession();
		}

	 }
	
	public void update(com.pelromex.mcwill.ems.dbEntity.TRmNe tRmNe,net.sf.hibernate.Session sess) throws net.sf.hibernate.HibernateException, DBDirtyWriteException
	{
		TRmNe tRmNeInDB = (TRmNe)lockRowLoad(TRmNe.class,sess,"Id",tRmNe.getId());
		if(tRmNeInDB.getTimestamp() != null && tRmNe.getTimestamp() != null && tRmNeInDB.getTimestamp() > tRmNe.getTimestamp())
		{
			// No rollback here; the caller who supplied the session decides how to end its
			// transaction.
			throw new DBDirtyWriteException("");
		}
		
		copydata(tRmNeInDB,tRmNe);
		tRmNeInDB.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(tRmNeInDB,sess);
	 }

	/** 与 update 相同，但不修改时间戳
	 * @see com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO#update(com.pelromex.mcwill.ems.dbEntity.TRmNe, net.sf.hibernate.Session)
	 */
	public void updateWithoutModifyTimestamp(com.pelromex.mcwill.ems.dbEntity.TRmNe tRmNe,net.sf.hibernate.Session sess) throws net.sf.hibernate.HibernateException, DBDirtyWriteException
	{
		TRmNe tRmNeInDB = (TRmNe)lockRowLoad(TRmNe.class,sess,"Id",tRmNe.getId());
		if(tRmNeInDB.getTimestamp() != null && tRmNe.getTimestamp() != null && tRmNeInDB.getTimestamp() > tRmNe.getTimestamp())
		{
			// The same staleness rule as update applies, so a newer stored timestamp still blocks
			// this write.
			throw new DBDirtyWriteException("");
		}
		
		copydata(tRmNeInDB,tRmNe);
		// The timestamp stays as loaded, so another copy holding that same value still passes the
		// check afterwards.
		super.update(tRmNeInDB,sess);
	 }
	
	
	/**
	 * Copies defaultGateway, ipAddress, name, neType, provisioned, submapMask, time and userId; Id
	 * and Timestamp are not copied, so each calling method decides the timestamp.
	 */
	private Object copydata(TRmNe tRmNeInDB
			,TRmNe tRmNe){
		
		tRmNeInDB.setDefaultGateway(tRmNe.getDefaultGateway());
		tRmNeInDB.setIpAddress(tRmNe.getIpAddress());
		tRmNeInDB.setName(tRmNe.getName());
		tRmNeInDB.setNeType(tRmNe.getNeType());
		tRmNeInDB.setProvisioned(tRmNe.getProvisioned());
		tRmNeInDB.setSubmapMask(tRmNe.getSubmapMask());
		tRmNeInDB.setTime(tRmNe.getTime());
		tRmNeInDB.setUserId(tRmNe.getUserId());
		return tRmNeInDB;		
	}
}
