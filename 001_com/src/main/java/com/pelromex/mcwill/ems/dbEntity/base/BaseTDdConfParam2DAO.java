/*
 * Provides typed wrappers over the inherited _RootDAO helpers for the TDdConfParam2 entity, whose
 * key is a TDdConfParam2PK. getReferenceClass tells every load which mapped class to fetch.
 * Results are cast to the entity or key type. Each operation comes in a form with a
 * caller-supplied Session and one without. The static getInstance hands out a shared object.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfParam2DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * This class is the base data access object class for the mapped hibernate entity
 * com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 in database.
 */
public abstract class BaseTDdConfParam2DAO extends _RootDAO {
	/**
	 * Public and non-final; getInstance replaces it only when it is null, so code that assigns
	 * this field changes what later callers receive.
	 */
	public static TDdConfParam2DAO instance = null;
	/**
	 * Creates the TDdConfParam2DAO on the first call and returns that same object afterwards.
	 */
	public static TDdConfParam2DAO getInstance() {
		if (null == instance) instance = new TDdConfParam2DAO();
		return instance;
	}

	/**
	 * Names the mapped class for the inherited load helpers; the TDdConfParam2 casts in the load
	 * methods depend on it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TDdConfParam2.class;
	}


	public com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 load(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK tDdConfParam2PK) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfParam2) load(getReferenceClass(), tDdConfParam2PK);
	}

	public com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 load(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK tDdConfParam2PK, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfParam2) load(getReferenceClass(), tDdConfParam2PK, s);
	}

	/**
	 * Loads by composite key in session s. If the result is an uninitialized proxy, it initializes
	 * it while s is still open, so its fields stay readable afterwards.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 loadInitialize (com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK tDdConfParam2PK, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 obj = load(tDdConfParam2PK, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}

		return obj;
	}

	/**
	 * Save the transient instance.
	 **/
	public com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK save(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 tDdConfParam2) throws HibernateException {
		// Expects the parent to return the generated key as a TDdConfParam2PK; another key type
		// would fail this cast with ClassCastException.
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK) super.save(tDdConfParam2);
	}

	public com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK save(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 tDdConfParam2, Session session) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK) super.save(tDdConfParam2, session);
	}

	/**
     * Save or update the transient instance.
     **/
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 tDdConfParam2) throws HibernateException {
		super.saveOrUpdate(tDdConfParam2);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 tDdConfParam2, Session session) throws HibernateException {
		super.saveOrUpdate(tDdConfParam2, session);
	}

	/**
	 * Update the persistent instance.
	 **/
	public void update(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 tDdConfParam2) throws HibernateException {
		super.update(tDdConfParam2);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 tDdConfParam2, Session session) throws HibernateException {
		super.update(tDdConfParam2, session);
	}

	

    /**
     * Delete persistent instance by identifier.
     **/
	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK tDdConfParam2PK) throws HibernateException {
		// Deletion by key costs a load first; the loaded object is what gets deleted, and any load
		// failure propagates before the delete.
		super.delete(load(tDdConfParam2PK));
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK tDdConfParam2PK, Session s) throws HibernateException {
		// The same session s serves both the load and the delete, so the removed object belongs to
		// that session.
		super.delete(load(tDdConfParam2PK, s), s);
	}

	/**
     * Delete persistent instances.
     **/
	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 tDdConfParam2) throws HibernateException {
		super.delete(tDdConfParam2);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 tDdConfParam2, Session s) throws HibernateException {
		super.delete(tDdConfParam2, s);
	}

	/**
	 * ReFresh the persistent instance.
	 **/
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TDdConfParam2 tDdConfParam2, Session session) throws HibernateException {
		// Refresh is offered only with an explicit Session, unlike the other operations.
		super.refresh(tDdConfParam2, session);
	}

	/**
	 * No default order property.
	 **/
	public String getDefaultOrderProperty() {
		return null;
	}
}
