/*
 * Maps each persistence operation for the configuration control table entity onto the generic
 * helpers inherited from _RootDAO, and narrows their untyped results to the entity class or its
 * composite TDdConfControlTableId key. getReferenceClass names the mapped class that every load
 * passes up to the parent. Each operation comes in two forms: one takes a caller-supplied Session
 * and one does not. Callers get a shared object through the static getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfControlTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * This class is the base data access object class for the mapped hibernate entity
 * com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable in database.
 */
public abstract class BaseTDdConfControlTableDAO extends _RootDAO {
	/**
	 * Public and non-final, so any code can replace or clear the shared object; getInstance builds
	 * a new one only while this field is null.
	 */
	public static TDdConfControlTableDAO  instance = null;
	/**
	 * Creates a TDdConfControlTableDAO on the first call and returns that same object on later
	 * calls, as long as the field is not reassigned.
	 */
	public static TDdConfControlTableDAO getInstance() {
		if (null == instance) instance = new TDdConfControlTableDAO();
		return instance;
	}

	/**
	 * Tells the inherited load helpers which mapped class to fetch; the casts in the typed load
	 * methods depend on this matching TDdConfControlTable.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable.class;
	}


	public com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable load(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId tDdConfControlTableId) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable) load(getReferenceClass(), tDdConfControlTableId);
	}

	public com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable load(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId tDdConfControlTableId, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable) load(getReferenceClass(), tDdConfControlTableId, s);
	}

	/**
	 * Loads by key in the given session. If Hibernate returns an uninitialized proxy, it forces
	 * the state to be fetched while that session is still open, so the fields can be read after
	 * the session closes.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable loadInitialize (com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId tDdConfControlTableId, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable obj = load(tDdConfControlTableId, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}

		return obj;
	}

	/**
	 * Save the transient instance.
	 **/
	public com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId save(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable tDdConfControlTable) throws HibernateException {
		// The cast assumes the parent hands back the identifier as a TDdConfControlTableId; any
		// other identifier type fails here with ClassCastException.
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId) super.save(tDdConfControlTable);
	}

	public com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId save(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable tDdConfControlTable, Session session) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId) super.save(tDdConfControlTable, session);
	}

	/**
     * Save or update the transient instance.
     **/
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable tDdConfControlTable) throws HibernateException {
		super.saveOrUpdate(tDdConfControlTable);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable tDdConfControlTable, Session session) throws HibernateException {
		super.saveOrUpdate(tDdConfControlTable, session);
	}

	/**
	 * Update the persistent instance.
	 **/
	public void update(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable tDdConfControlTable) throws HibernateException {
		super.update(tDdConfControlTable);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable tDdConfControlTable, Session session) throws HibernateException {
		super.update(tDdConfControlTable, session);
	}

	

    /**
     * Delete persistent instance by identifier.
     **/
	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId tDdConfControlTableId) throws HibernateException {
		// Deleting by key first loads the entity and then deletes that object, so anything the
		// load raises propagates before any delete is attempted.
		super.delete(load(tDdConfControlTableId));
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTableId tDdConfControlTableId, Session s) throws HibernateException {
		// The load and the delete both run in the same session s, so the object that session
		// fetched is the one it removes.
		super.delete(load(tDdConfControlTableId, s), s);
	}

	/**
     * Delete persistent instances.
     **/
	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable tDdConfControlTable) throws HibernateException {
		super.delete(tDdConfControlTable);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable tDdConfControlTable, Session s) throws HibernateException {
		super.delete(tDdConfControlTable, s);
	}

	/**
	 * ReFresh the persistent instance.
	 **/
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable tDdConfControlTable, Session session) throws HibernateException {
		// Only a session-taking form of refresh exists here, unlike the other operations, so the
		// caller must already hold a Session.
		super.refresh(tDdConfControlTable, session);
	}

	/**
	 * No default order property.
	 **/
	public String getDefaultOrderProperty() {
		return null;
	}
}
