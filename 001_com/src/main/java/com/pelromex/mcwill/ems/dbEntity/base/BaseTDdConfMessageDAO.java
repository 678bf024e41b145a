/*
 * Wraps the inherited _RootDAO helpers for the configuration message entity, whose key is a plain
 * String. Results are cast to TDdConfMessage or to String. Every load names the mapped class
 * through getReferenceClass. Each operation has a form that takes a caller's Session and one that
 * does not. A shared object comes from the static getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfMessageDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * This class is the base data access object class for the mapped hibernate entity
 * com.pelromex.mcwill.ems.dbEntity.TDdConfMessage in database.
 */
public abstract class BaseTDdConfMessageDAO extends _RootDAO {
	public static TDdConfMessageDAO instance = null;
	/**
	 * Lazily creates the shared TDdConfMessageDAO on first use and returns the same object on
	 * later calls.
	 */
	public static TDdConfMessageDAO getInstance() {
		if (null == instance) instance = new TDdConfMessageDAO();
		return instance;
	}

	/**
	 * Supplies the class that the inherited load helpers fetch; the TDdConfMessage casts below
	 * rely on it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TDdConfMessage.class;
	}


	public com.pelromex.mcwill.ems.dbEntity.TDdConfMessage load(String id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfMessage) load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TDdConfMessage load(String id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfMessage) load(getReferenceClass(), id, s);
	}

	/**
	 * Forces an uninitialized proxy to load its state inside session s, so the returned object can
	 * be read once that session is closed.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TDdConfMessage loadInitialize (String id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TDdConfMessage obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}

		return obj;
	}

	/**
	 * Save the transient instance.
	 **/
	public String save(com.pelromex.mcwill.ems.dbEntity.TDdConfMessage tDdConfMessage) throws HibernateException {
		// The cast expects the parent to return the saved entity's identifier as a String.
		return (String) super.save(tDdConfMessage);
	}

	public String save(com.pelromex.mcwill.ems.dbEntity.TDdConfMessage tDdConfMessage, Session session) throws HibernateException {
		return (String) super.save(tDdConfMessage, session);
	}

	/**
     * Save or update the transient instance.
     **/
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TDdConfMessage tDdConfMessage) throws HibernateException {
		super.saveOrUpdate(tDdConfMessage);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TDdConfMessage tDdConfMessage, Session session) throws HibernateException {
		super.saveOrUpdate(tDdConfMessage, session);
	}

	/**
	 * Update the persistent instance.
	 **/
	public void update(com.pelromex.mcwill.ems.dbEntity.TDdConfMessage tDdConfMessage) throws HibernateException {
		super.update(tDdConfMessage);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TDdConfMessage tDdConfMessage, Session session) throws HibernateException {
		super.update(tDdConfMessage, session);
	}

	

    /**
     * Delete persistent instance by identifier.
     **/
	public void delete(java.lang.String id) throws HibernateException {
		// Loads the entity by id and then deletes the loaded object, so a failing load stops the
		// call before any delete is attempted.
		super.delete(load(id));
	}

	public void delete(java.lang.String id, Session s) throws HibernateException {
		// Running the load and the delete in the same session s keeps the deleted object bound to
		// that session.
		super.delete(load(id, s), s);
	}

	/**
     * Delete persistent instances.
     **/
	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfMessage tDdConfMessage) throws HibernateException {
		super.delete(tDdConfMessage);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfMessage tDdConfMessage, Session s) throws HibernateException {
		super.delete(tDdConfMessage, s);
	}

	/**
	 * ReFresh the persistent instance.
	 **/
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TDdConfMessage tDdConfMessage, Session session) throws HibernateException {
		// Refresh has only a session-taking form, so the caller must already hold a Session.
		super.refresh(tDdConfMessage, session);
	}

	/**
	 * No default order property.
	 **/
	public String getDefaultOrderProperty() {
		return null;
	}
}
