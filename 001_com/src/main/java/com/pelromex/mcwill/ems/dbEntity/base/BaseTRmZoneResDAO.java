package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmZoneRes;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmZoneResDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed data-access wrapper for TRmZoneRes rows keyed by a single Long id.
 */
public abstract class BaseTRmZoneResDAO extends _RootDAO {

	// Constructor
	public BaseTRmZoneResDAO() {
	}

	public static TRmZoneResDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRmZoneResDAO getInstance() {
		// Created on the first call and reused afterwards.
		if (null == instance) {
			instance = new TRmZoneResDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TRmZoneRes.class;
	}

	/**
	 * Cast the object as a TRmZoneRes
	 */
	public TRmZoneRes load(Long id)
		throws HibernateException {
		return (TRmZoneRes) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TRmZoneRes
	 */
	public TRmZoneRes load(Long id, Session s)
		throws HibernateException {
		return (TRmZoneRes) load(getReferenceClass(), id, s);
	}

	/**
	 * Load an object into the session that is already initialized
	 * @param id the primary key
	 * @param s the session
	 */
	public TRmZoneRes loadInitialize(Long id, Session s)
		throws HibernateException {
		// Forces any lazy proxy to load now, so its fields stay readable after the session closes.
		TRmZoneRes obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Persist the object and return its identifier
	 */
	public Long save(TRmZoneRes obj) throws HibernateException {
		// The cast requires the mapping's identifier to be a Long.
		return (Long) super.save(obj);
	}

	/**
	 * Persist the object and return its identifier
	 */
	public Long save(TRmZoneRes obj, Session s)
		throws HibernateException {
		return (Long) super.save(obj, s);
	}

	/**
	 * Save the persistent class of the object
	 */
	public void saveOrUpdate(TRmZoneRes obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	/**
	 * Save the persistent class of the object
	 */
	public void saveOrUpdate(TRmZoneRes obj, Session s)
		throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	/**
	 * Update the persistent instance
	 */
	public void update(TRmZoneRes obj) throws HibernateException {
		super.update(obj);
	}

	/**
	 * Update the persistent instance
	 */
	public void update(TRmZoneRes obj, Session s)
		throws HibernateException {
		super.update(obj, s);
	}

	public void delete(Long id) throws HibernateException {
		// Loads by id first so delete receives a mapped instance rather than a bare key.
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
		throws HibernateException {
		// Both the load and the delete run in the caller's session s.
		super.delete(load(id, s), s);
	}

	public void delete(TRmZoneRes persistentInstance)
		throws HibernateException {
		super.delete(persistentInstance);
	}

	public void delete(TRmZoneRes persistentInstance, Session s)
		throws HibernateException {
		super.delete(persistentInstance, s);
	}

	public void refresh(TRmZoneRes persistentInstance, Session s)
		throws HibernateException {
		super.refresh(persistentInstance, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}
}
