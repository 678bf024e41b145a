package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdr;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralTdrDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TPfL3GeneralTdr; the typed methods add casts over the generic _RootDAO calls.
 */
public abstract class BaseTPfL3GeneralTdrDAO extends _RootDAO {
	/**
	 * Lazily created without locking, so parallel first calls can yield different instances.
	 */
	public static TPfL3GeneralTdrDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralTdrDAO getInstance () {
		if (null == instance) instance = new TPfL3GeneralTdrDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdr.class;
	}



	public TPfL3GeneralTdr load(java.lang.Long id) throws HibernateException {
		// Casting assumes the reference class maps to TPfL3GeneralTdr.
		return (TPfL3GeneralTdr) load(getReferenceClass(), id);
	}


	/**
	 * Cast the object as a TPfL3GeneralTdr
	 */
	public TPfL3GeneralTdr load(java.lang.Long id, Session s) throws HibernateException {
		return (TPfL3GeneralTdr) load(getReferenceClass(), id, s);
	}

	/**
	 * Load the TPfL3GeneralTdr and initialize it if it is not yet initialized
	 */
	public TPfL3GeneralTdr loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		TPfL3GeneralTdr obj = load(id, s);
		// load may hand back a proxy; forcing initialization makes its fields usable outside the
		// session.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}

		return obj;
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. <p />
	 * @param tPfL3GeneralTdr a transient instance of a persistent class
	 * @return the class identifier
	 */
	public java.lang.Long save(TPfL3GeneralTdr tPfL3GeneralTdr) throws HibernateException {
		// The cast requires the mapping to generate Long identifiers.
		return (java.lang.Long) super.save(tPfL3GeneralTdr);
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. <p />
	 * Use the Session given.
	 * @param tPfL3GeneralTdr a transient instance of a persistent class
	 * @param s the Session
	 * @return the class identifier
	 */
	public java.lang.Long save(TPfL3GeneralTdr tPfL3GeneralTdr, Session s) throws HibernateException {
		return (java.lang.Long) super.save(tPfL3GeneralTdr, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property. <p />
	 * @param tPfL3GeneralTdr a transient instance containing new or updated state
	 */
	public void saveOrUpdate(TPfL3GeneralTdr tPfL3GeneralTdr) throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralTdr);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property. <p />
	 * Use the Session given.
	 * @param tPfL3GeneralTdr a transient instance containing new or updated state
	 * @param s the Session
	 */
	public void saveOrUpdate(TPfL3GeneralTdr tPfL3GeneralTdr, Session s) throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralTdr, s);
	}


	/**
	 * Update the persistent state associated with the given identifier. <p/>
	 * @param tPfL3GeneralTdr a transient instance containing updated state
	 */
	public void update(TPfL3GeneralTdr tPfL3GeneralTdr) throws HibernateException {
		super.update(tPfL3GeneralTdr);
	}

	/**
	 * Update the persistent state associated with the given identifier. <p/>
	 * Use the Session given.
	 * @param tPfL3GeneralTdr a transient instance containing updated state
	 * @param s the Session
	 */
	public void update(TPfL3GeneralTdr tPfL3GeneralTdr, Session s) throws HibernateException {
		super.update(tPfL3GeneralTdr, s);
	}

	/**
	 * Remove a persistent instance from the datastore. <p />
	 * @param id the instance ID to be removed
	 */
	public void delete(java.lang.Long id) throws HibernateException {
		// Deleting by id loads the entity first, so a missing row fails during the load.
		super.delete(load(id));
	}

	/**
	 * Remove a persistent instance from the datastore. <p />
	 * Use the Session given.
	 * @param id the instance ID to be removed
	 * @param s the Session
	 */
	public void delete(java.lang.Long id, Session s) throws HibernateException {
		// Load and delete both use the given session, keeping them in one unit of work.
		super.delete(load(id, s), s);
	}

	/**
	 * Remove a persistent instance from the datastore. <p />
	 * @param tPfL3GeneralTdr the instance to be removed
	 */
	public void delete(TPfL3GeneralTdr tPfL3GeneralTdr) throws HibernateException {
		super.delete(tPfL3GeneralTdr);
	}

	/**
	 * Remove a persistent instance from the datastore. <p />
	 * Use the Session given.
	 * @param tPfL3GeneralTdr the instance to be removed
	 * @param s the Session
	 */
	public void delete(TPfL3GeneralTdr tPfL3GeneralTdr, Session s) throws HibernateException {
		super.delete(tPfL3GeneralTdr, s);
	}

	/**
	 * Re-read the state of the given instance from the underlying database. <p />
	 * Use the Session given.
	 * @param tPfL3GeneralTdr a persistent class
	 * @param s the Session
	 */
	public void refresh(TPfL3GeneralTdr tPfL3GeneralTdr, Session s) throws HibernateException {
		super.refresh(tPfL3GeneralTdr, s);
	}


	/**
	 * Returns the name of the default sort column
	 */
	public String getDefaultOrderProperty() {
		// Returning null leaves results in the order the database returns them.
		return null;
	}

}
