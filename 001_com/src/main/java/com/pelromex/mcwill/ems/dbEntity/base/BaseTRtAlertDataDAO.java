package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TRtAlertDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed data-access wrapper for TRtAlertData rows keyed by the composite TRtAlertDataPK.
 */
public abstract class BaseTRtAlertDataDAO extends _RootDAO {

	// Constructor
	public BaseTRtAlertDataDAO() {
	}

	public static TRtAlertDataDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRtAlertDataDAO getInstance() {
		// Created on the first call; later calls return the same object.
		if (null == instance) {
			instance = new TRtAlertDataDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TRtAlertData.class;
	}

	/**
	 * Cast the object as a TRtAlertData
	 */
	public com.pelromex.mcwill.ems.dbEntity.TRtAlertData load(com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK id)
		throws HibernateException {
		// The cast holds because getReferenceClass names TRtAlertData.
		return (com.pelromex.mcwill.ems.dbEntity.TRtAlertData) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TRtAlertData
	 */
	public com.pelromex.mcwill.ems.dbEntity.TRtAlertData load(com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK id, Session s)
		throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TRtAlertData) load(getReferenceClass(), id, s);
	}

	/**
	 * Load an object into the session that is already initialized
	 * @param id the primary key
	 * @param s the session
	 */
	public com.pelromex.mcwill.ems.dbEntity.TRtAlertData loadInitialize(com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK id, Session s)
		throws HibernateException {
		// Forces any lazy proxy to load now, so its fields stay readable once the session closes.
		com.pelromex.mcwill.ems.dbEntity.TRtAlertData obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Persist the object and return its identifier
	 */
	public com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK save(com.pelromex.mcwill.ems.dbEntity.TRtAlertData obj) throws HibernateException {
		// The returned identifier is cast to TRtAlertDataPK, so the mapping must use that
		// composite key class.
		return (com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK) super.save(obj);
	}

	/**
	 * Persist the object and return its identifier
	 */
	public com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK save(com.pelromex.mcwill.ems.dbEntity.TRtAlertData obj, Session s)
		throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK) super.save(obj, s);
	}

	/**
	 * Save the persistent class of the object
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TRtAlertData obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	/**
	 * Save the persistent class of the object
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TRtAlertData obj, Session s)
		throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	/**
	 * Update the persistent instance
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TRtAlertData obj) throws HibernateException {
		super.update(obj);
	}

	/**
	 * Update the persistent instance
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TRtAlertData obj, Session s)
		throws HibernateException {
		super.update(obj, s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK id) throws HibernateException {
		// Loads by key first so delete receives a mapped instance; all seven key fields take part
		// in the lookup.
		super.delete(load(id));
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TRtAlertDataPK id, Session s)
		throws HibernateException {
		// Both the load and the delete run in the caller's session s.
		super.delete(load(id, s), s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TRtAlertData persistentInstance)
		throws HibernateException {
		super.delete(persistentInstance);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TRtAlertData persistentInstance, Session s)
		throws HibernateException {
		super.delete(persistentInstance, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TRtAlertData persistentInstance, Session s)
		throws HibernateException {
		super.refresh(persistentInstance, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}
}
