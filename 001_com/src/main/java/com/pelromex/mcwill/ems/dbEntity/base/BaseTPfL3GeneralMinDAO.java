package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Generated DAO for TPfL3GeneralMin. It narrows the generic _RootDAO calls to this entity type and
 * a Long key.
 */
public abstract class BaseTPfL3GeneralMinDAO extends _RootDAO {

	public BaseTPfL3GeneralMinDAO () {}

	/**
	 * Lazy singleton with no synchronization. Concurrent first calls may each create an instance.
	 */
	public static TPfL3GeneralMinDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralMinDAO getInstance () {
		if (null == instance) instance = new TPfL3GeneralMinDAO();
		return instance;
	}

	/**
	 * Selects the entity class that every inherited load and delete acts on.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin.class;
	}


	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin load (java.lang.Long id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin) load(getReferenceClass(), id);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin
	 * @param id
	 * @param session
	 * @return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin
	 * @throws HibernateException
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin load (java.lang.Long id, Session session) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin) load(getReferenceClass(), id, session);
	}

	/**
	* Load an instance of com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin and initialize.
	 * @param id
	 * @param session
	 * @return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin
	 * @throws HibernateException
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin loadInitialize (
		java.lang.Long id, 
		Session session) throws HibernateException {

		// load may return an uninitialized proxy. Initializing it makes the result readable after
		// the session closes.
		com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin tPfL3GeneralMin = load(id, session);
		if (!Hibernate.isInitialized(tPfL3GeneralMin)) {
			Hibernate.initialize(tPfL3GeneralMin);
		}

		return tPfL3GeneralMin;
	}


	/**
	 * Save the instance in the database.
	 * @param tPfL3GeneralMin
	 * @throws HibernateException
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin tPfL3GeneralMin) throws HibernateException {
		// The cast assumes the mapped identifier type is Long.
		return (Long) super.save(tPfL3GeneralMin);
	}

	/**
	 * Save the instance in the database using a session provided by the caller
	 * @param tPfL3GeneralMin
	 * @param session
	 * @throws HibernateException
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin tPfL3GeneralMin, Session session) throws HibernateException {
		return (Long) super.save(tPfL3GeneralMin, session);
	}

	/**
	 * Either save() or update() the given instance
	 * @param tPfL3GeneralMin
	 * @throws HibernateException
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin tPfL3GeneralMin) throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralMin);
	}

	/**
	* Either save() or update() the given instance
	 * @param tPfL3GeneralMin
	 * @param session
	 * @throws HibernateException
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin tPfL3GeneralMin, Session session) throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralMin, session);
	}

	/**
	 * Update the persistent state associated with the given identifier.
	 * @param tPfL3GeneralMin
	 * @throws HibernateException
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin tPfL3GeneralMin) throws HibernateException {
		super.update(tPfL3GeneralMin);
	}

	/**
	* Update the persistent state associated with the given identifier.
	 * @param tPfL3GeneralMin
	 * @param s
	 * @throws HibernateException
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin tPfL3GeneralMin, Session s) throws HibernateException {
		super.update(tPfL3GeneralMin, s);
	}

	public void delete (java.lang.Long id) throws HibernateException {
		// Loads the row first, so a missing id fails inside load.
		super.delete(load(id));
	}

	/**
	 * Remove a persistent instance from the datastore.
	 * @param tPfL3GeneralMin
	 * @throws HibernateException
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin tPfL3GeneralMin) throws HibernateException {
		super.delete(tPfL3GeneralMin);
	}

	/**
	 * Delete persistent object using a session provided by the caller.
	 * @param id
	 * @param s
	 * @throws HibernateException
	 */
	public void delete (java.lang.Long id, Session s) throws HibernateException {
		// Load and delete share the caller's session.
		super.delete(load(id, s), s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin tPfL3GeneralMin, Session session) throws HibernateException {
		super.delete(tPfL3GeneralMin, session);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 * @param tPfL3GeneralMin
	 * @param session
	 * @throws HibernateException
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMin tPfL3GeneralMin, Session session) throws HibernateException {
		super.refresh(tPfL3GeneralMin, session);
	}

	/**
	* Retrieve the default property that will act as default ordering when nothing defined.
	 */
	public String getDefaultOrderProperty () {
		// null means no default ordering is applied.
		return null;
	}


}
