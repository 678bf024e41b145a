package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Generated DAO for TPfL3GeneralMax. It narrows the generic _RootDAO calls to this entity type and
 * a Long key.
 */
public abstract class BaseTPfL3GeneralMaxDAO extends _RootDAO {

	public BaseTPfL3GeneralMaxDAO () {}

	/**
	 * Lazy singleton with no synchronization. Two threads calling at once may each create an
	 * instance, and the field is public and writable.
	 */
	public static TPfL3GeneralMaxDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralMaxDAO getInstance () {
		if (null == instance) instance = new TPfL3GeneralMaxDAO();
		return instance;
	}

	/**
	 * Selects the entity class that every inherited load and delete acts on.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax.class;
	}


	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax load (java.lang.Long id) throws HibernateException {
		// The cast to the entity type assumes the mapping for this class loads that class.
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax) load(getReferenceClass(), id);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax
	 * @param id
	 * @param session
	 * @return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax
	 * @throws HibernateException
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax load (java.lang.Long id, Session session) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax) load(getReferenceClass(), id, session);
	}

	/**
	* Load an instance of com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax and initialize.
	 * @param id
	 * @param session
	 * @return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax
	 * @throws HibernateException
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax loadInitialize (
		java.lang.Long id, 
		Session session) throws HibernateException {

		// load may return an uninitialized proxy. Initializing it here lets the result be read
		// after the session closes.
		com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax tPfL3GeneralMax = load(id, session);
		if (!Hibernate.isInitialized(tPfL3GeneralMax)) {
			Hibernate.initialize(tPfL3GeneralMax);
		}

		return tPfL3GeneralMax;
	}


	/**
	 * Save the instance in the database.
	 * @param tPfL3GeneralMax
	 * @throws HibernateException
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax tPfL3GeneralMax) throws HibernateException {
		// The cast assumes the mapped identifier type is Long.
		return (Long) super.save(tPfL3GeneralMax);
	}

	/**
	 * Save the instance in the database using a session provided by the caller
	 * @param tPfL3GeneralMax
	 * @param session
	 * @throws HibernateException
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax tPfL3GeneralMax, Session session) throws HibernateException {
		return (Long) super.save(tPfL3GeneralMax, session);
	}

	/**
	 * Either save() or update() the given instance
	 * @param tPfL3GeneralMax
	 * @throws HibernateException
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax tPfL3GeneralMax) throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralMax);
	}

	/**
	* Either save() or update() the given instance
	 * @param tPfL3GeneralMax
	 * @param session
	 * @throws HibernateException
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax tPfL3GeneralMax, Session session) throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralMax, session);
	}

	/**
	 * Update the persistent state associated with the given identifier.
	 * @param tPfL3GeneralMax
	 * @throws HibernateException
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax tPfL3GeneralMax) throws HibernateException {
		super.update(tPfL3GeneralMax);
	}

	/**
	* Update the persistent state associated with the given identifier.
	 * @param tPfL3GeneralMax
	 * @param s
	 * @throws HibernateException
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax tPfL3GeneralMax, Session s) throws HibernateException {
		super.update(tPfL3GeneralMax, s);
	}

	public void delete (java.lang.Long id) throws HibernateException {
		// Loads the row first so that a reference can be passed to delete. A missing id fails
		// inside load.
		super.delete(load(id));
	}

	/**
	 * Remove a persistent instance from the datastore.
	 * @param tPfL3GeneralMax
	 * @throws HibernateException
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax tPfL3GeneralMax) throws HibernateException {
		super.delete(tPfL3GeneralMax);
	}

	/**
	 * Delete persistent object using a session provided by the caller.
	 * @param id
	 * @param s
	 * @throws HibernateException
	 */
	public void delete (java.lang.Long id, Session s) throws HibernateException {
		// Load and delete both use the caller's session, so the loaded instance belongs to that
		// session.
		super.delete(load(id, s), s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax tPfL3GeneralMax, Session session) throws HibernateException {
		super.delete(tPfL3GeneralMax, session);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 * @param tPfL3GeneralMax
	 * @param session
	 * @throws HibernateException
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralMax tPfL3GeneralMax, Session session) throws HibernateException {
		super.refresh(tPfL3GeneralMax, session);
	}

	/**
	* Retrieve the default property that will act as default ordering when nothing defined.
	 */
	public String getDefaultOrderProperty () {
		// null means no default ordering is applied.
		return null;
	}


}
