/*
 * Reads and updates TConfBtsGerneral rows. getByBTSID returns the first row with a matching BtsId.
 * The update methods reload the stored row by Id through lockRowLoad and refuse the write with
 * DBDirtyWriteException when the stored timestamp is newer than the caller's. Otherwise they copy
 * fourteen fields onto the loaded entity and write it. The two update variants differ in session
 * ownership: one opens, commits and closes its own, the other uses the caller's. A third variant
 * leaves the stored timestamp as it was.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsGerneralDAO;

import java.util.List;
import java.util.ListIterator;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfBtsGerneralDAO extends BaseTConfBtsGerneralDAO {

	public TConfBtsGerneralDAO() {
		super();
	}

	/**
	 * Returns the first row whose BtsId matches, or null when find returns null or an empty list.
	 */
	public TConfBtsGerneral getByBTSID(long btsID) throws HibernateException{
		initialize();
		// The id is concatenated into the HQL as a number, so with several matches the one
		// returned depends on the order find gives.
		List tpList=find("from TConfBtsGerneral s where s.BtsId=" + btsID   );
		if(null == tpList)return null;
		ListIterator tpListIterator=tpList.listIterator();
		// The loop body returns at once, so it acts as a single if: at most one element is ever
		// read.
		while(tpListIterator.hasNext()){
			return (TConfBtsGerneral)tpListIterator.next();
		}
		return null;
	}
	
	public void update(TConfBtsGerneral btsGerneral) throws HibernateException{
		TConfBtsGerneral tpTConfBtsGerneral=null;
		Session tpSession=null;
		Transaction tx=null;
		try{
		tpSession = createSession();
		tx=tpSession.beginTransaction();
		// The loaded entity, not the caller's object, is written back, so fields outside copydata
		// keep their stored values.
		tpTConfBtsGerneral = (TConfBtsGerneral)lockRowLoad(TConfBtsGerneral.class,tpSession,"Id",btsGerneral.getId());
		  
		// Skipped if either timestamp is null; stored 7000 against caller 6000 throws, stored 6000
		// against caller 7000 proceeds.
		if(tpTConfBtsGerneral.getTimestamp()!=null && btsGerneral.getTimestamp() != null ){
	            if(tpTConfBtsGerneral.getTimestamp().longValue()>btsGerneral.getTimestamp().longValue()){
	            	// Rolls back before throwing; the finally block still closes the session.
	            	tx.rollback();
	            	throw new DBDirtyWriteException("");
	            }
	       }
		
		copydata(tpTConfBtsGerneral,btsGerneral);
		// Restamping to the current time makes any client holding the earlier timestamp fail its
		// next update.
		tpTConfBtsGerneral.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(tpTConfBtsGerneral, tpSession);
		tx.commit();
		}catch(HibernateException  he){
			if(null != tx)tx.rollback();
			throw he;
		}finally{
			super.closeSession();
		}
	}
	
	
	/**
	 * Caller-session variant: it does no commit, rollback or close, and it throws on a stale copy
	 * for the caller to handle.
	 */
	public void update(TConfBtsGerneral btsGerneral,Session tpSession) throws HibernateException,DBDirtyWriteException{
		TConfBtsGerneral tpTConfBtsGerneral=(TConfBtsGerneral)lockRowLoad(TConfBtsGerneral.class,tpSession,"Id",btsGerneral.getId());
		  
		if(tpTConfBtsGerneral.getTimestamp()!=null && btsGerneral.getTimestamp() != null ){
	            if(tpTConfBtsGerneral.getTimestamp().longValue()>btsGerneral.getTimestamp().longValue()){
	            	throw new DBDirtyWriteException("");
	            }
	       }
		
		copydata(tpTConfBtsGerneral,btsGerneral);
		tpTConfBtsGerneral.setTimestamp(new Long(System.currentTimeMillis()));
		super.update(tpTConfBtsGerneral, tpSession);
	}
	
	/**
	 * Same check and copy as the session update, but the stored timestamp is kept, so clients that
	 * read the row earlier still pass the check afterward.
	 */
	public void updateWithoutModifyTimestamp(TConfBtsGerneral btsGerneral,Session tpSession) throws HibernateException,DBDirtyWriteException{
		TConfBtsGerneral tpTConfBtsGerneral=(TConfBtsGerneral)lockRowLoad(TConfBtsGerneral.class,tpSession,"Id",btsGerneral.getId());
		  
		if(tpTConfBtsGerneral.getTimestamp()!=null && btsGerneral.getTimestamp() != null ){
	            if(tpTConfBtsGerneral.getTimestamp().longValue()>btsGerneral.getTimestamp().longValue()){
	            	throw new DBDirtyWriteException("");
	            }
	       }
		
		copydata(tpTConfBtsGerneral,btsGerneral);
		super.update(tpTConfBtsGerneral, tpSession);
	}
	
	/**
	 * Copies fourteen fields, BtsId included, onto the loaded entity; the return value is ignored
	 * by every caller.
	 */
	private Object copydata(TConfBtsGerneral oggTConfBtsGerneral,	TConfBtsGerneral tpTConfBtsGerneral) {
		oggTConfBtsGerneral.setBtsId(tpTConfBtsGerneral.getBtsId());

		oggTConfBtsGerneral.setCity(tpTConfBtsGerneral.getCity());

		oggTConfBtsGerneral.setContactPerson(tpTConfBtsGerneral.getContactPerson());

		oggTConfBtsGerneral.setEmsCommIpAddress(tpTConfBtsGerneral.getEmsCommIpAddress());

		oggTConfBtsGerneral.setHardwareversion(tpTConfBtsGerneral.getHardwareversion());

		oggTConfBtsGerneral.setIsPrivisioned(tpTConfBtsGerneral.getIsPrivisioned());

		oggTConfBtsGerneral.setPostZip(tpTConfBtsGerneral.getPostZip());

		oggTConfBtsGerneral.setSoftwareversion(tpTConfBtsGerneral.getSoftwareversion());

		oggTConfBtsGerneral.setState(tpTConfBtsGerneral.getState());

		oggTConfBtsGerneral.setStatus(tpTConfBtsGerneral.getStatus());

		oggTConfBtsGerneral.setStreetAddress(tpTConfBtsGerneral.getStreetAddress());
		oggTConfBtsGerneral.setAntenaType(tpTConfBtsGerneral.getAntenaType());
		oggTConfBtsGerneral.setAntennaDegree(tpTConfBtsGerneral.getAntennaDegree());
		oggTConfBtsGerneral.setTemplateId(tpTConfBtsGerneral.getTemplateId());
		
		return oggTConfBtsGerneral;
	}
	
	/**
	 * Loads all rows, prints the count and the first row's BtsId, then exits with status 1. It
	 * fails with an exception when the table is empty.
	 */
	public static void main(String[] args) {

		try {
			initialize();
			List tpList=getInstance().findAll();
			System.out.println(tpList.size());
			TConfBtsGerneral tpTConfBtsGerneral = (TConfBtsGerneral)tpList.listIterator().next();
			System.out.println(tpTConfBtsGerneral.getBtsId());
			System.exit(1);
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
}
