package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO handling the basic CRUD operations for
 * <code>TConfDataservice</code> objects.
 *
 * @see com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceDAO
 */

public abstract class BaseTConfDataserviceDAO extends _RootDAO
{
	/**
	 * This instance is created lazily with no synchronization, so two threads that race on the
	 * first call can each build one. The field is public and can be replaced.
	 */
	public static TConfDataserviceDAO instance;

	/**
	 * Get a reference to the singleton instance
	 * @return the shared DAO instance
	 */
	public static TConfDataserviceDAO getInstance () {
		// The concrete TConfDataserviceDAO is created here, so the base class depends on its own
		// subclass.
		if (null == instance) instance = new TConfDataserviceDAO();
		return instance;
	}

	/**
	 * All generic loads and queries in _RootDAO use this class as the mapped entity.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfDataservice.class;
	}

	/**
	 * This loads by primary key through the root DAO's own session handling.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfDataservice load(Long id)
	         throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfDataservice) load(getReferenceClass(), id);
	}

	/**
	 * Load an object from the given session
	 * @param id
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfDataservice load(Long id, Session s)
	         throws HibernateException {
		// The caller owns the session s: opening it, closing it and its transaction.
		return (com.pelromex.mcwill.ems.dbEntity.TConfDataservice) load(getReferenceClass(), id, s);
	}

	/**
	 * Load an object from the given session and initialize it if it is
	 * not initialized yet.
	 * @param id
	 * @param s
	 * @return object instance
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfDataservice loadInitialize(Long id, Session s)
	         throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TConfDataservice obj = load(id, s);
		// load may return an uninitialized proxy; initializing it here lets the caller read fields
		// after the session closes.
		if(!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Cause the object to be saved to the database.
	 * @param obj - object to be saved
	 * @return Long containing the PK that the object was saved with
	 */
	public Long save(com.pelromex.mcwill.ems.dbEntity.TConfDataservice tConfDataservice)
	         throws HibernateException {
		// The cast to Long assumes the identifier generator for this entity yields Long keys.
		return (Long) super.save(tConfDataservice);
	}

	/**
	 * Cause the object to be saved to the database.
	 * @param obj - object to be saved
	 * @param s Session to use for saving object
	 * @return Long containing the PK that the object was saved with
	 */
	public Long save(com.pelromex.mcwill.ems.dbEntity.TConfDataservice tConfDataservice, Session s)
		     throws HibernateException {
		return (Long) super.save(tConfDataservice, s);
	}

	/**
	 * Cause the object to be either saved or updated in the database,
	 * depending on whether it is a transient or detached object.
	 * @param obj - object requiring the update
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfDataservice tConfDataservice)
		     throws HibernateException {
		super.saveOrUpdate(tConfDataservice);
	}

	/**
	 * Cause the object to be either saved or updated in the database,
	 * depending on whether it is a transient or detached object.
	 * @param obj - object requiring the update
	 * @param s Session to use for saving object
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfDataservice tConfDataservice, Session s)
		     throws HibernateException {
		super.saveOrUpdate(tConfDataservice, s);
	}

	/**
	 * Forces object to be updated in the database.
	 * @param obj - object to be updated
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfDataservice tConfDataservice)
		     throws HibernateException {
		super.update(tConfDataservice);
	}

	/**
	 * Forces object to be updated in the database.
	 * @param obj - object to be updated
	 * @param s Session to use for saving object
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfDataservice tConfDataservice, Session s)
		     throws HibernateException {
		super.update(tConfDataservice, s);
	}

	/**
	 * This makes two steps: the entity is loaded first and then deleted. A missing id fails in
	 * load, before the delete runs.
	 */
	public void delete (Long id)
	         throws HibernateException {
		super.delete( load(id) );
	}

	/**
	 * Remove the object from the datastore
	 * @param id
	 * @param s Session to use for delete operation
	 */
	public void delete (Long id, Session s)
	         throws HibernateException {
		// The load and the delete use the same session s, so the object passed to delete belongs
		// to that session.
		super.delete( load(id, s), s );
	}

	/**
	 * Remove the object from the datastore
	 * @param obj
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TConfDataservice tConfDataservice)
	         throws HibernateException {
		super.delete(tConfDataservice);
	}

	/**
	 * Remove the object from the datastore
	 * @param obj
	 * @param s Session to use for delete operation
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TConfDataservice tConfDataservice, Session s)
		     throws HibernateException {
		super.delete(tConfDataservice, s);
	}

	/**
	 * Re-read the state of the given instance from a provided datastore.
	 * @param obj
	 * @param s Session to use for retrieving the object
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TConfDataservice tConfDataservice, Session s)
		     throws HibernateException {
		// This overwrites any unsaved in-memory changes with the stored row.
		super.refresh(tConfDataservice, s);
	}



	/**
	 * Default order property name; none is set.
	 */
	public String getDefaultOrderProperty () {
		// A null return means no default ordering is applied.
		return null;
	}

}
