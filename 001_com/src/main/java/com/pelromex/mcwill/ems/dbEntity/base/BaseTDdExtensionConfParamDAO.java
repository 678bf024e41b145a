package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TDdExtensionConfParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

/**
 * Typed DAO for TDdExtensionConfParam, which is keyed by a String id.
 */
public abstract class BaseTDdExtensionConfParamDAO extends _RootDAO
{

	/**
	 * This shared instance is lazily created without synchronization and can be reassigned by any
	 * caller.
	 */
	public static TDdExtensionConfParamDAO instance;

	/**
	 * Return the shared DAO instance, creating it on first use
	 */
	public static TDdExtensionConfParamDAO getInstance () {
		// Every call after the first returns the same instance.
		if (null == instance) instance = new TDdExtensionConfParamDAO();
		return instance;
	}

	@Override
	public java.lang.Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam.class;
	}

	/**
	 * Returning null means no default ordering is applied.
	 */
	@Override
	public java.lang.String getDefaultOrderProperty () {
		return null;
	}


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
     */
	public com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam load (java.lang.String key)
		throws net.sf.hibernate.HibernateException {
		// This casts whatever the generic load returns for a String key.
		return (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam) this.load(getReferenceClass(), key);
	}

	/**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
     */
	public com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam load (java.lang.String key, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam) this.load(getReferenceClass(), key, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
	 */
	public com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam loadInitialize (java.lang.String key, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		// Loads within the session s and then forces any lazy proxy to be populated so the object
		// can be used after s closes.
		com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam tDdExtensionConfParam = (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam) this.load(getReferenceClass(), key, s);
		// The initialize call is made only when the object is not yet loaded.
		if (!net.sf.hibernate.Hibernate.isInitialized(tDdExtensionConfParam)) {
			net.sf.hibernate.Hibernate.initialize(tDdExtensionConfParam);
		}

		return tDdExtensionConfParam;
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
	 * @param tDdExtensionConfParam a transient instance of a persistent class 
     * @return the class identifier
	 */
	public java.lang.String save (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam tDdExtensionConfParam)
		throws net.sf.hibernate.HibernateException {
		// The cast to String assumes the mapped identifier type is String.
		return (java.lang.String) super.save(tDdExtensionConfParam);
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
	 * @param tDdExtensionConfParam a transient instance of a persistent class
	 * @param s the Session
     * @return the class identifier
	 */
	public java.lang.String save (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam tDdExtensionConfParam, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		return (java.lang.String) super.save(tDdExtensionConfParam, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon resolution of the unsaved-value checks (see the
	 * manual for discussion of unsaved-value checking).
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
	 * @param tDdExtensionConfParam a transient instance containing new or updated state 
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam tDdExtensionConfParam)
		throws net.sf.hibernate.HibernateException {
		super.saveOrUpdate(tDdExtensionConfParam);
	}

	/**
	 * Either save() or update() the given instance, depending upon resolution of the unsaved-value checks (see the
	 * manual for discussion of unsaved-value checking).
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
	 * @param tDdExtensionConfParam a transient instance containing new or updated state
	 * @param s the Session
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam tDdExtensionConfParam, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.saveOrUpdate(tDdExtensionConfParam, s);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if there is a persistent
	 * instance with the same identifier in the current session.
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
	 * @param tDdExtensionConfParam a transient instance containing updated state
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam tDdExtensionConfParam)
		throws net.sf.hibernate.HibernateException {
		super.update(tDdExtensionConfParam);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if there is a persistent
	 * instance with the same identifier in the current session.
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
	 * @param tDdExtensionConfParam a transient instance containing updated state
	 * @param s the Session
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam tDdExtensionConfParam, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.update(tDdExtensionConfParam, s);
	}

	/**
	 * This override of _RootDAO.delete(String) loads the row first, so an unknown id fails in load
	 * before anything is deleted.
	 */
	@Override
	public void delete (java.lang.String id)
		throws net.sf.hibernate.HibernateException {
		super.delete(load(id));
	}
	public void delete (java.lang.String id, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		// Loading and deleting both happen in session s, so the instance being removed belongs to
		// that session.
		super.delete(load(id, s), s);
	}

	/**
	 * Delete a persistent instance
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
	 * @param tDdExtensionConfParam the instance to be removed
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam tDdExtensionConfParam)
		throws net.sf.hibernate.HibernateException {
		super.delete(tDdExtensionConfParam);
	}

	/**
	 * Delete a persistent instance
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
	 * @param tDdExtensionConfParam the instance to be removed
	 * @param s the Session
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam tDdExtensionConfParam, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.delete(tDdExtensionConfParam, s);
	}

	/**
     * Re-read the state of the given instance from the underlying database. It is inadvisable to use this to implement
     * long-running sessions that span many business tasks. This method is, however, useful in certain special circumstances.
     * For example
     *      <ul>
     *      <li>where a database trigger alters the object state upon insert or update</li>
     *      <li>after executing direct SQL (eg. a mass update) in the same session</li>
     *      <li>after inserting a Blob or Clob</li>
     *      </ul>
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam
     */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TDdExtensionConfParam tDdExtensionConfParam, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.refresh(tDdExtensionConfParam, s);
	}



}
