/*
 * Typed data-access helper for frequency-scan settings keyed by the network element id. Each
 * method casts or forwards the generic result of the inherited _RootDAO operation for the
 * TConfFreqScan type, in either a base-supplied session or a caller-given one. A lazily built
 * shared TConfFreqScanDAO is handed out by getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfFreqScan;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFreqScanDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfFreqScanDAO extends _RootDAO {
	
	public static TConfFreqScanDAO instance;

	/**
	 * Return a singleton helper/DAO for this class.
	 */
	public static TConfFreqScanDAO getInstance() {
		// Builds the shared DAO on the first request and returns that same object on every later
		// one.
		if (null == instance) instance = new TConfFreqScanDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return TConfFreqScan.class;
	}

	public TConfFreqScan load(java.lang.Long neid) throws HibernateException {
		// The neid is the primary key, so this fetches the settings of one network element.
		return (TConfFreqScan) load(getReferenceClass(), neid);
	}

	public TConfFreqScan load(java.lang.Long neid, Session s) throws HibernateException {
		return (TConfFreqScan) load(getReferenceClass(), neid, s);
	}

	public TConfFreqScan loadInitialize(java.lang.Long neid, Session s) throws HibernateException {
		TConfFreqScan tConfFreqScan = load(neid, s);
	  // An unfetched proxy is loaded now, within Session s, so its fields can be read after the
	  // session ends.
	  if(!Hibernate.isInitialized(tConfFreqScan)) {
	        Hibernate.initialize(tConfFreqScan);
	   }
	   return tConfFreqScan;
	}

	public Long save(TConfFreqScan tConfFreqScan)
		throws HibernateException {
		// The cast assumes the identifier returned from save is the Long neid.
		return (Long) super.save(tConfFreqScan);
	}
	
	public Long save(TConfFreqScan tConfFreqScan, Session s)
		throws HibernateException {
		return (Long) super.save(tConfFreqScan, s);
	}

	public void saveOrUpdate(TConfFreqScan tConfFreqScan)
		throws HibernateException	{
		super.saveOrUpdate(tConfFreqScan);
	}
	
	public void saveOrUpdate(TConfFreqScan tConfFreqScan, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfFreqScan, s);
	}

	public void update(TConfFreqScan tConfFreqScan)
		throws HibernateException {
		super.update(tConfFreqScan);
	}
	
	public void update(TConfFreqScan tConfFreqScan, Session s)
		throws HibernateException {
		super.update(tConfFreqScan, s);
	}

	public void delete(java.lang.Long id)
		throws HibernateException {
		// Loads by key before deleting, because the inherited delete expects an entity.
		super.delete(load(id));
	}
	
	public void delete(java.lang.Long id, Session s)
		throws HibernateException {
		// The load and the delete share the caller's Session.
		super.delete(load(id, s), s);
	}
	
	public void delete(TConfFreqScan tConfFreqScan)
		throws HibernateException {
		super.delete(tConfFreqScan);
	}
	
	public void delete(TConfFreqScan tConfFreqScan, Session s)
		throws HibernateException {
		super.delete(tConfFreqScan, s);
	}
		
	public void refresh(TConfFreqScan tConfFreqScan, Session s)
		throws HibernateException {
		super.refresh(tConfFreqScan, s);
	}

	public String getDefaultOrderProperty() {
		// Returns null, so no default sort property is named.
		return null;
	}

}
