package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfDbsBroadcastDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO handling the basic CRUD operations for
 * <code>TConfDbsBroadcast</code> objects.
 *
 * @see com.pelromex.mcwill.ems.dbEntity.dao.TConfDbsBroadcastDAO
 */

public abstract class BaseTConfDbsBroadcastDAO extends _RootDAO
{
	/**
	 * This instance is created lazily with no synchronization. The field is public and mutable.
	 */
	public static TConfDbsBroadcastDAO instance;

	/**
	 * Get a reference to the singleton instance
	 * @return the shared DAO instance
	 */
	public static TConfDbsBroadcastDAO getInstance () {
		// The concrete TConfDbsBroadcastDAO subclass is built on first use.
		if (null == instance) instance = new TConfDbsBroadcastDAO();
		return instance;
	}

	/**
	 * _RootDAO's generic operations use this entity class for the mapping.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast.class;
	}

	/**
	 * This loads by key using the root DAO's session handling.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast load(Long id)
	         throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast) load(getReferenceClass(), id);
	}

	/**
	 * Load an object from the given session
	 * @param id
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast load(Long id, Session s)
	         throws HibernateException {
		// The caller owns the session s.
		return (com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast) load(getReferenceClass(), id, s);
	}

	/**
	 * Load an object from the given session and initialize it if it is
	 * not initialized yet.
	 * @param id
	 * @param s
	 * @return object instance
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast loadInitialize(Long id, Session s)
	         throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast obj = load(id, s);
		// Forcing proxy initialization here makes the fields readable after s closes.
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
	public Long save(com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast tConfDbsBroadcast)
	         throws HibernateException {
		// The cast expects a Long identifier from the mapping.
		return (Long) super.save(tConfDbsBroadcast);
	}

	/**
	 * Cause the object to be saved to the database.
	 * @param obj - object to be saved
	 * @param s Session to use for saving object
	 * @return Long containing the PK that the object was saved with
	 */
	public Long save(com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast tConfDbsBroadcast, Session s)
		     throws HibernateException {
		return (Long) super.save(tConfDbsBroadcast, s);
	}

	/**
	 * Cause the object to be either saved or updated in the database,
	 * depending on whether it is a transient or detached object.
	 * @param obj - object requiring the update
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast tConfDbsBroadcast)
		     throws HibernateException {
		super.saveOrUpdate(tConfDbsBroadcast);
	}

	/**
	 * Cause the object to be either saved or updated in the database,
	 * depending on whether it is a transient or detached object.
	 * @param obj - object requiring the update
	 * @param s Session to use for saving object
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast tConfDbsBroadcast, Session s)
		     throws HibernateException {
		// Whether this inserts or updates depends on the object's transient or detached state.
		super.saveOrUpdate(tConfDbsBroadcast, s);
	}

	/**
	 * Forces object to be updated in the database.
	 * @param obj - object to be updated
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast tConfDbsBroadcast)
		     throws HibernateException {
		super.update(tConfDbsBroadcast);
	}

	/**
	 * Forces object to be updated in the database.
	 * @param obj - object to be updated
	 * @param s Session to use for saving object
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast tConfDbsBroadcast, Session s)
		     throws HibernateException {
		super.update(tConfDbsBroadcast, s);
	}

	/**
	 * The row is loaded and then deleted; an unknown id fails in load.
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
		// The load and the delete share the session s.
		super.delete( load(id, s), s );
	}

	/**
	 * Remove the object from the datastore
	 * @param obj
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast tConfDbsBroadcast)
	         throws HibernateException {
		super.delete(tConfDbsBroadcast);
	}

	/**
	 * Remove the object from the datastore
	 * @param obj
	 * @param s Session to use for delete operation
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast tConfDbsBroadcast, Session s)
		     throws HibernateException {
		super.delete(tConfDbsBroadcast, s);
	}

	/**
	 * Re-read the state of the given instance from a provided datastore.
	 * @param obj
	 * @param s Session to use for retrieving the object
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast tConfDbsBroadcast, Session s)
		     throws HibernateException {
		// Unsaved in-memory changes are replaced by the stored state.
		super.refresh(tConfDbsBroadcast, s);
	}



	/**
	 * Default order property name; none is set.
	 */
	public String getDefaultOrderProperty () {
		// A null return means no default sort is applied.
		return null;
	}

}
