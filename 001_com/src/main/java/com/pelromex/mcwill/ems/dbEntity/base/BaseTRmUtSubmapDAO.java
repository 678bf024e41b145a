package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmUtSubmap;
import com.pelromex.mcwill.ems.dbEntity.TRmUtSubmapPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmUtSubmapDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed data-access wrapper for TRmUtSubmap rows keyed by the composite TRmUtSubmapPK; each method
 * narrows a generic _RootDAO call to these types.
 */
public abstract class BaseTRmUtSubmapDAO extends _RootDAO {

	// Constructor
	public BaseTRmUtSubmapDAO() {
	}

	public static TRmUtSubmapDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRmUtSubmapDAO getInstance() {
		// Created on the first call and reused afterwards; a value assigned directly to the public
		// field is returned instead.
		if (null == instance) {
			instance = new TRmUtSubmapDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TRmUtSubmap.class;
	}

	/**
	 * Cast the object as a TRmUtSubmap
	 */
	public TRmUtSubmap load(TRmUtSubmapPK id)
		throws HibernateException {
		// The cast holds because getReferenceClass names TRmUtSubmap.
		return (TRmUtSubmap) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TRmUtSubmap
	 */
	public TRmUtSubmap load(TRmUtSubmapPK id, Session s)
		throws HibernateException {
		return (TRmUtSubmap) load(getReferenceClass(), id, s);
	}

	/**
	 * Load an object into the session that is already initialized
	 * @param id the primary key
	 * @param s the session
	 */
	public TRmUtSubmap loadInitialize(TRmUtSubmapPK id, Session s)
		throws HibernateException {
		// Forces any lazy proxy to load now, so its fields stay readable after the session closes.
		TRmUtSubmap obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Persist the object and return its identifier
	 */
	public TRmUtSubmapPK save(TRmUtSubmap obj) throws HibernateException {
		// The identifier comes back as TRmUtSubmapPK, so the mapping must use that composite key
		// class.
		return (com.pelromex.mcwill.ems.dbEntity.TRmUtSubmapPK) super.save(obj);
	}

	/**
	 * Persist the object and return its identifier
	 */
	public TRmUtSubmapPK save(TRmUtSubmap obj, Session s)
		throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TRmUtSubmapPK) super.save(obj, s);
	}

	/**
	 * Save the persistent class of the object
	 */
	public void saveOrUpdate(TRmUtSubmap obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	/**
	 * Save the persistent class of the object
	 */
	public void saveOrUpdate(TRmUtSubmap obj, Session s)
		throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	/**
	 * Update the persistent instance
	 */
	public void update(TRmUtSubmap obj) throws HibernateException {
		super.update(obj);
	}

	/**
	 * Update the persistent instance
	 */
	public void update(TRmUtSubmap obj, Session s)
		throws HibernateException {
		super.update(obj, s);
	}

	public void delete(TRmUtSubmapPK id) throws HibernateException {
		// Loads the row first so delete receives a mapped instance rather than a bare key.
		super.delete(load(id));
	}

	public void delete(TRmUtSubmapPK id, Session s)
		throws HibernateException {
		// Both the load and the delete run in the caller's session s.
		super.delete(load(id, s), s);
	}

	public void delete(TRmUtSubmap persistentInstance)
		throws HibernateException {
		super.delete(persistentInstance);
	}

	public void delete(TRmUtSubmap persistentInstance, Session s)
		throws HibernateException {
		super.delete(persistentInstance, s);
	}

	public void refresh(TRmUtSubmap persistentInstance, Session s)
		throws HibernateException {
		super.refresh(persistentInstance, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}
}
