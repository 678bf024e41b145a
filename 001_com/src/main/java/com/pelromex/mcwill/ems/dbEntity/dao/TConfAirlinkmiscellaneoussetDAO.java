/*
 * Updates a TConfAirlinkmiscellaneousset row with a timestamp guard against overwriting newer
 * data. The stored row is reloaded by Id via lockRowLoad. If its timestamp is later than the
 * caller's, DBDirtyWriteException is thrown; otherwise the threshold and interval fields and
 * configstatus are copied onto it and it is restamped with the current time. One update owns its
 * session and transaction from begin to close; the other expects the caller's open session and
 * does not commit.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAirlinkmiscellaneoussetDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfAirlinkmiscellaneoussetDAO extends
		BaseTConfAirlinkmiscellaneoussetDAO {

	public TConfAirlinkmiscellaneoussetDAO() {
		super();
	}

	public void update(TConfAirlinkmiscellaneousset airlinkmiscellaneousset) throws HibernateException{
		TConfAirlinkmiscellaneousset tpTConfAirlinkmiscellaneousset=null;
		Session tpSession=null;
		Transaction tx=null;
		try{
		tpSession = createSession();
		tx=tpSession.beginTransaction();
		// The loaded entity, not the caller's object, is what gets written, so fields outside
		// copydata keep their stored values.
		tpTConfAirlinkmiscellaneousset = (TConfAirlinkmiscellaneousset)lockRowLoad(TConfAirlinkmiscellaneousset.class,tpSession,"Id",airlinkmiscellaneousset.getId());
		  
		// A null timestamp on either side disables the check; equal timestamps pass, so only a
		// strictly newer stored value, e.g. 5000 against 4000, is refused.
		if(tpTConfAirlinkmiscellaneousset.getTimestamp()!=null && airlinkmiscellaneousset.getTimestamp() != null ){
	            if(tpTConfAirlinkmiscellaneousset.getTimestamp().longValue()>airlinkmiscellaneousset.getTimestamp().longValue()){
	            	tx.rollback();
	            	throw new DBDirtyWriteException("");
	            }
	       }
		
		copydata(tpTConfAirlinkmiscellaneousset,airlinkmiscellaneousset);
		// Restamping means a client still holding the previous timestamp will be refused on its
		// next update, since the stored value is now larger.
		tpTConfAirlinkmiscellaneousset.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(tpTConfAirlinkmiscellaneousset, tpSession);
		// Commit follows a successful update; any HibernateException rolls back if a transaction
		// was begun, and the session is closed in every case.
		tx.commit();
		}catch(HibernateException  he){
			if(null != tx)tx.rollback();
			throw he;
		}finally{
			super.closeSession();
		}
	}
	
	
	/**
	 * Caller-session variant: it throws on a stale copy without rolling back, leaving transaction
	 * handling to the caller.
	 */
	public void update(TConfAirlinkmiscellaneousset airlinkmiscellaneousset,Session tpSession) throws HibernateException,DBDirtyWriteException{
		TConfAirlinkmiscellaneousset tpTConfAirlinkmiscellaneousset=(TConfAirlinkmiscellaneousset)lockRowLoad(TConfAirlinkmiscellaneousset.class,tpSession,"Id",airlinkmiscellaneousset.getId());
		  
		if(tpTConfAirlinkmiscellaneousset.getTimestamp()!=null && airlinkmiscellaneousset.getTimestamp() != null ){
	            if(tpTConfAirlinkmiscellaneousset.getTimestamp().longValue()>airlinkmiscellaneousset.getTimestamp().longValue()){
	            	throw new DBDirtyWriteException("");
	            }
	       }
		
		copydata(tpTConfAirlinkmiscellaneousset,airlinkmiscellaneousset);
		tpTConfAirlinkmiscellaneousset.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(tpTConfAirlinkmiscellaneousset, tpSession);
	}
	
	
	/**
	 * Copies seven fields, six thresholds and intervals plus configstatus, onto the loaded entity;
	 * the return value is unused.
	 */
	private Object copydata(TConfAirlinkmiscellaneousset oggTConfAirlinkmiscellaneousset,	TConfAirlinkmiscellaneousset tpTConfAirlinkmiscellaneousset) {
		oggTConfAirlinkmiscellaneousset.setBtsloadthresholdforentering(tpTConfAirlinkmiscellaneousset.getBtsloadthresholdforentering());
		oggTConfAirlinkmiscellaneousset.setBtsloadthresholdforleaving(tpTConfAirlinkmiscellaneousset.getBtsloadthresholdforleaving());
		oggTConfAirlinkmiscellaneousset.setSignalstrengththresholdforsync(tpTConfAirlinkmiscellaneousset.getSignalstrengththresholdforsync());
		oggTConfAirlinkmiscellaneousset.setSleepmodewakeupinterval(tpTConfAirlinkmiscellaneousset.getSleepmodewakeupinterval());
		oggTConfAirlinkmiscellaneousset.setSnrthresholdforentering(tpTConfAirlinkmiscellaneousset.getSnrthresholdforentering());
		oggTConfAirlinkmiscellaneousset.setSnrthresholdforleaving(tpTConfAirlinkmiscellaneousset.getSnrthresholdforleaving());
		oggTConfAirlinkmiscellaneousset.setConfigstatus(tpTConfAirlinkmiscellaneousset.getConfigstatus());
		return oggTConfAirlinkmiscellaneousset;
	}
}
