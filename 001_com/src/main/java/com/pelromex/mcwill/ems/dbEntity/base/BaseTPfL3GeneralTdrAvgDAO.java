package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralTdrAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for the averaged entity; every typed method casts to and from TPfL3GeneralTdrAvg and passes
 * the work on to _RootDAO.
 */
public abstract class BaseTPfL3GeneralTdrAvgDAO extends _RootDAO {
	/**
	 * Lazily created shared instance without synchronization; concurrent first calls may each
	 * build one.
	 */
	public static TPfL3GeneralTdrAvgDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralTdrAvgDAO getInstance () {
		if (null == instance) instance = new TPfL3GeneralTdrAvgDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrAvg.class;
	}



	public TPfL3GeneralTdrAvg load(java.lang.Long id) throws HibernateException {
		// The cast assumes the mapped reference class is TPfL3GeneralTdrAvg; a different mapping
		// fails here with ClassCastException.
		return (TPfL3GeneralTdrAvg) load(getReferenceClass(), id);
	}


	/**
	 * Cast the object as a TPfL3GeneralTdrAvg
	 */
	public TPfL3GeneralTdrAvg load(java.lang.Long id, Session s) throws HibernateException {
		return (TPfL3GeneralTdrAvg) load(getReferenceClass(), id, s);
	}

	/**
	 * Load the TPfL3GeneralTdrAvg and initialize it if it is not yet initialized
	 */
	public TPfL3GeneralTdrAvg loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		TPfL3GeneralTdrAvg obj = load(id, s);
		// Hibernate may return an uninitialized proxy; initializing it here lets fields be read
		// after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}

		return obj;
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. <p />
	 * @param tPfL3GeneralTdrAvg a transient instance of a persistent class
	 * @return the class identifier
	 */
	public java.lang.Long save(TPfL3GeneralTdrAvg tPfL3GeneralTdrAvg) throws HibernateException {
		// The generated identifier is expected to be a Long; any other id type fails at this cast.
		return (java.lang.Long) super.save(tPfL3GeneralTdrAvg);
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. <p />
	 * Use the Session given.
	 * @param tPfL3GeneralTdrAvg a transient instance of a persistent class
	 * @param s the Session
	 * @return the class identifier
	 */
	public java.lang.Long save(TPfL3GeneralTdrAvg tPfL3GeneralTdrAvg, Session s) throws HibernateException {
		return (java.lang.Long) super.save(tPfL3GeneralTdrAvg, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property. <p />
	 * @param tPfL3GeneralTdrAvg a transient instance containing new or updated state
	 */
	public void saveOrUpdate(TPfL3GeneralTdrAvg tPfL3GeneralTdrAvg) throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralTdrAvg);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property. <p />
	 * Use the Session given.
	 * @param tPfL3GeneralTdrAvg a transient instance containing new or updated state
	 * @param s the Session
	 */
	public void saveOrUpdate(TPfL3GeneralTdrAvg tPfL3GeneralTdrAvg, Session s) throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralTdrAvg, s);
	}


	/**
	 * Update the persistent state associated with the given identifier. <p/>
	 * @param tPfL3GeneralTdrAvg a transient instance containing updated state
	 */
	public void update(TPfL3GeneralTdrAvg tPfL3GeneralTdrAvg) throws HibernateException {
		super.update(tPfL3GeneralTdrAvg);
	}

	/**
	 * Update the persistent state associated with the given identifier. <p/>
	 * Use the Session given.
	 * @param tPfL3GeneralTdrAvg a transient instance containing updated state
	 * @param s the Session
	 */
	public void update(TPfL3GeneralTdrAvg tPfL3GeneralTdrAvg, Session s) throws HibernateException {
		super.update(tPfL3GeneralTdrAvg, s);
	}

	/**
	 * Remove a persistent instance from the datastore. <p />
	 * @param id the instance ID to be removed
	 */
	public void delete(java.lang.Long id) throws HibernateException {
		// The row is loaded first and then deleted, so a missing id fails during the load, before
		// any delete.
		super.delete(load(id));
	}

	/**
	 * Remove a persistent instance from the datastore. <p />
	 * Use the Session given.
	 * @param id the instance ID to be removed
	 * @param s the Session
	 */
	public void delete(java.lang.Long id, Session s) throws HibernateException {
		// Load and delete share the caller's session, so both run in its transaction.
		super.delete(load(id, s), s);
	}

	/**
	 * Remove a persistent instance from the datastore. <p />
	 * @param tPfL3GeneralTdrAvg the instance to be removed
	 */
	public void delete(TPfL3GeneralTdrAvg tPfL3GeneralTdrAvg) throws HibernateException {
		super.delete(tPfL3GeneralTdrAvg);
	}

	/**
	 * Remove a persistent instance from the datastore. <p />
	 * Use the Session given.
	 * @param tPfL3GeneralTdrAvg the instance to be removed
	 * @param s the Session
	 */
	public void delete(TPfL3GeneralTdrAvg tPfL3GeneralTdrAvg, Session s) throws HibernateException {
		super.delete(tPfL3GeneralTdrAvg, s);
	}

	/**
	 * Re-read the state of the given instance from the underlying database. <p />
	 * Use the Session given.
	 * @param tPfL3GeneralTdrAvg a persistent class
	 * @param s the Session
	 */
	public void refresh(TPfL3GeneralTdrAvg tPfL3GeneralTdrAvg, Session s) throws HibernateException {
		super.refresh(tPfL3GeneralTdrAvg, s);
	}


	/**
	 * Returns the name of the default sort column
	 */
	public String getDefaultOrderProperty() {
		// Null means no default sort column is applied.
		return null;
	}

}
