/*
 * Updates a TConfBillingdata row only if the caller's copy is not older than what is stored. The
 * row is reloaded by Id through lockRowLoad and timestamps are compared. Then the charging-related
 * fields and configstatus are copied onto the loaded entity, which is restamped with the current
 * time and written. The one-argument update opens, commits and closes its own session; the
 * two-argument update runs in the caller's session without committing.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBillingdataDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfBillingdataDAO extends BaseTConfBillingdataDAO {

	
	public TConfBillingdataDAO() {
		super();
	}

	public void update(TConfBillingdata billingdata) throws HibernateException{
		TConfBillingdata tpTConfBillingdata=null;
		Session tpSession=null;
		Transaction tx=null;
		try{
		tpSession = createSession();
		tx=tpSession.beginTransaction();
		// Writing back the loaded entity rather than the caller's object means fields not listed
		// in copydata are left as stored.
		tpTConfBillingdata = (TConfBillingdata)lockRowLoad(TConfBillingdata.class,tpSession,"Id",billingdata.getId());
		  
		// No check when either timestamp is null; stored 3000 against caller 3000 passes, stored
		// 3000 against caller 2999 throws.
		if(tpTConfBillingdata.getTimestamp()!=null && billingdata.getTimestamp() != null ){
	            if(tpTConfBillingdata.getTimestamp().longValue()>billingdata.getTimestamp().longValue()){
	            	// The transaction is rolled back before the exception leaves, and the finally
	            	// block then closes the session.
	            	tx.rollback();
	            	throw new DBDirtyWriteException("");
	            }
	       }
		
		copydata(tpTConfBillingdata,billingdata);
		// The new timestamp makes any client still holding an earlier value fail the check on its
		// next update.
		tpTConfBillingdata.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(tpTConfBillingdata, tpSession);
		tx.commit();
		}catch(HibernateException  he){
			if(null != tx)tx.rollback();
			throw he;
		}finally{
			super.closeSession();
		}
	}
	
	
	/**
	 * Same logic inside the caller's session; a stale copy throws without rollback, and commit is
	 * left to the caller.
	 */
	public void update(TConfBillingdata billingdata,Session tpSession) throws HibernateException,DBDirtyWriteException{
		TConfBillingdata tpTConfBillingdata=(TConfBillingdata)lockRowLoad(TConfBillingdata.class,tpSession,"Id",billingdata.getId());
		  
		if(tpTConfBillingdata.getTimestamp()!=null && billingdata.getTimestamp() != null ){
	            if(tpTConfBillingdata.getTimestamp().longValue()>billingdata.getTimestamp().longValue()){
	            	throw new DBDirtyWriteException("");
	            }
	       }
		
		copydata(tpTConfBillingdata,billingdata);
		tpTConfBillingdata.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(tpTConfBillingdata, tpSession);
	}
	
	/**
	 * Copies eight fields onto the loaded entity; both callers ignore the return value.
	 */
	private Object copydata(TConfBillingdata oggTConfBillingdata,	TConfBillingdata tpTConfBillingdata) {
		oggTConfBillingdata.setCdrDataPeriod(tpTConfBillingdata.getCdrDataPeriod());
		oggTConfBillingdata.setCdrPeriod(tpTConfBillingdata.getCdrPeriod());
		oggTConfBillingdata.setChargeIp(tpTConfBillingdata.getChargeIp());
		oggTConfBillingdata.setChargeSwitch(tpTConfBillingdata.getChargeSwitch());
		oggTConfBillingdata.setConfigstatus(tpTConfBillingdata.getConfigstatus());
		oggTConfBillingdata.setCb3000Ip(tpTConfBillingdata.getCb3000Ip());
		oggTConfBillingdata.setPort(tpTConfBillingdata.getPort());
		oggTConfBillingdata.setRealtimeChargeSwitch(tpTConfBillingdata.getRealtimeChargeSwitch());
		return oggTConfBillingdata;
	}
}
