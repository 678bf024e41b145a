package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceIPv6DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO handling the basic CRUD operations for
 * <code>TConfDataserviceIPv6</code> objects.
 * 
 * @see com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceIPv6DAO
 */

public abstract class BaseTConfDataserviceIPv6DAO extends _RootDAO {
	/**
	 * This instance is created lazily and without locking, so concurrent first calls may each
	 * create a DAO. The field is public and can be replaced.
	 */
	public static TConfDataserviceIPv6DAO instance;

	/**
	 * Get a reference to the singleton instance
	 * 
	 * @return the shared DAO instance
	 */
	public static TConfDataserviceIPv6DAO getInstance() {
		// The concrete TConfDataserviceIPv6DAO subclass is built here.
		if (null == instance)
			instance = new TConfDataserviceIPv6DAO();
		return instance;
	}

	/**
	 * The generic operations in _RootDAO resolve the mapping through this class.
	 */
	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6.class;
	}

	/**
	 * This loads by primary key using the root DAO's default session handling.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 load(Long id)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6) load(
				getReferenceClass(), id);
	}

	/**
	 * Load an object from the given session
	 * @param id
	 * @param s
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 load(Long id,
			Session s) throws HibernateException {
		// The caller supplies the session s and is responsible for closing it.
		return (com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6) load(
				getReferenceClass(), id, s);
	}

	/**
	 * Load an object from the given session and initialize it if it is
	 * not initialized yet.
	 * @param id
	 * @param s
	 * @return object instance
	 * @throws HibernateException
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 loadInitialize(
			Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 obj = this.load(
				id, s);
		// Initializing a lazy proxy here lets callers use the object after s closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Cause the object to be saved to the database.
	 * 
	 * @param obj -
	 *            object to be saved
	 * @return Long containing the PK that the object was saved with
	 */
	public Long save(
			com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 tConfDataserviceIPv6)
			throws HibernateException {
		// The cast assumes the configured generator returns a Long key.
		return (Long) super.save(tConfDataserviceIPv6);
	}

	/**
	 * Cause the object to be saved to the database.
	 * 
	 * @param obj -
	 *            object to be saved
	 * @param s -
	 *            Session to use for saving object
	 * @return Long containing the PK that the object was saved with
	 */
	public Long save(
			com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 tConfDataserviceIPv6,
			Session s) throws HibernateException {
		return (Long) super.save(tConfDataserviceIPv6, s);
	}

	/**
	 * Cause the object to be either saved or updated in the database,
	 * depending on whether it is a transient or detached object.
	 * @param obj - object requiring the update
	 */
	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 tConfDataserviceIPv6)
	throws HibernateException {
		super.saveOrUpdate(tConfDataserviceIPv6);
	}

	/**
	 * Cause the object to be either saved or updated in the database,
	 * depending on whether it is a transient or detached object.
	 * @param obj - object requiring the update
	 * @param s Session to use for saving object
	 */
	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 tConfDataserviceIPv6, Session s)
	throws HibernateException {
		// Whether this becomes an insert or an update depends on whether the entity is transient
		// or detached.
		super.saveOrUpdate(tConfDataserviceIPv6, s);
	}

	/**
	 * Forces object to be updated in the database.
	 * 
	 * @param obj -
	 *            object to be updated
	 */
	public void update(
			com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 tConfDataserviceIPv6)
			throws HibernateException {
		super.update(tConfDataserviceIPv6);
	}

	/**
	 * Forces object to be updated in the database.
	 * 
	 * @param obj -
	 *            object to be updated
	 * @param s -
	 *            Session to use for saving object
	 */
	public void update(
			com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 tConfDataserviceIPv6,
			Session s) throws HibernateException {
		super.update(tConfDataserviceIPv6, s);
	}

	/**
	 * The row is loaded before it is deleted, so an absent id fails in load.
	 */
	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	/**
	 * Remove the object from the datastore
	 * 
	 * @param id
	 * @param s -
	 *            Session to use for delete operation
	 */
	public void delete(Long id, Session s) throws HibernateException {
		// The load and the delete share the session s.
		super.delete(load(id, s), s);
	}

	/**
	 * Remove the object from the datastore
	 * 
	 * @param obj
	 */
	public void delete(
			com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 tConfDataserviceIPv6)
			throws HibernateException {
		super.delete(tConfDataserviceIPv6);
	}

	/**
	 * Remove the object from the datastore
	 * 
	 * @param obj
	 * @param s -
	 *            Session to use for delete operation
	 */
	public void delete(
			com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 tConfDataserviceIPv6,
			Session s) throws HibernateException {
		super.delete(tConfDataserviceIPv6, s);
	}

	/**
	 * Re-read the state of the given instance from a provided datastore.
	 * @param obj
	 * @param s Session to use for retrieving the object
	 */
	public void refresh(
			com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6 tConfDataserviceIPv6,
			Session s) throws HibernateException {
		// This discards in-memory changes in favour of the stored state.
		super.refresh(tConfDataserviceIPv6, s);
	}

	/**
	 * Default order property name; none is set.
	 */
	public String getDefaultOrderProperty() {
		// A null return means queries get no default ordering.
		return null;
	}
}
