package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TDdExtparamVersionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

/**
 * Typed DAO for TDdExtparamVersion, which is keyed by a String id.
 */
public abstract class BaseTDdExtparamVersionDAO extends _RootDAO
{

	/**
	 * This shared instance is created lazily and without synchronization. The field is public and
	 * can be reassigned.
	 */
	public static TDdExtparamVersionDAO instance;

	/**
	 * Return the shared DAO instance, creating it on first use
	 */
	public static TDdExtparamVersionDAO getInstance () {
		// Every call after the first returns the same instance.
		if (null == instance) instance = new TDdExtparamVersionDAO();
		return instance;
	}

	@Override
	public java.lang.Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion.class;
	}

	/**
	 * Returning null means no default ordering is applied.
	 */
	@Override
	public java.lang.String getDefaultOrderProperty () {
		return null;
	}


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
     */
	public com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion load (java.lang.String key)
		throws net.sf.hibernate.HibernateException {
		// This casts whatever the generic load returns for a String key.
		return (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion) this.load(getReferenceClass(), key);
	}

	/**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
     */
	public com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion load (java.lang.String key, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion) this.load(getReferenceClass(), key, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
	 */
	public com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion loadInitialize (java.lang.String key, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		// Loads within session s and forces any lazy proxy to be populated before the object is
		// returned.
		com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion tDdExtparamVersion = (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion) this.load(getReferenceClass(), key, s);
		// Initialization is skipped if the object is already loaded.
		if (!net.sf.hibernate.Hibernate.isInitialized(tDdExtparamVersion)) {
			net.sf.hibernate.Hibernate.initialize(tDdExtparamVersion);
		}

		return tDdExtparamVersion;
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
	 * @param tDdExtparamVersion a transient instance of a persistent class 
     * @return the class identifier
	 */
	public java.lang.String save (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion tDdExtparamVersion)
		throws net.sf.hibernate.HibernateException {
		// The cast to String assumes the mapped identifier type is String.
		return (java.lang.String) super.save(tDdExtparamVersion);
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
	 * @param tDdExtparamVersion a transient instance of a persistent class
	 * @param s the Session
     * @return the class identifier
	 */
	public java.lang.String save (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion tDdExtparamVersion, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		return (java.lang.String) super.save(tDdExtparamVersion, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon resolution of the unsaved-value checks (see the
	 * manual for discussion of unsaved-value checking).
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
	 * @param tDdExtparamVersion a transient instance containing new or updated state 
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion tDdExtparamVersion)
		throws net.sf.hibernate.HibernateException {
		super.saveOrUpdate(tDdExtparamVersion);
	}

	/**
	 * Either save() or update() the given instance, depending upon resolution of the unsaved-value checks (see the
	 * manual for discussion of unsaved-value checking).
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
	 * @param tDdExtparamVersion a transient instance containing new or updated state
	 * @param s the Session
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion tDdExtparamVersion, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.saveOrUpdate(tDdExtparamVersion, s);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if there is a persistent
	 * instance with the same identifier in the current session.
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
	 * @param tDdExtparamVersion a transient instance containing updated state
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion tDdExtparamVersion)
		throws net.sf.hibernate.HibernateException {
		super.update(tDdExtparamVersion);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if there is a persistent
	 * instance with the same identifier in the current session.
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
	 * @param tDdExtparamVersion a transient instance containing updated state
	 * @param s the Session
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion tDdExtparamVersion, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.update(tDdExtparamVersion, s);
	}

	/**
	 * Loads the row first and then deletes it, so an unknown id fails in load.
	 */
	@Override
	public void delete (java.lang.String id)
		throws net.sf.hibernate.HibernateException {
		super.delete(load(id));
	}
	public void delete (java.lang.String id, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		// Loading and deleting both use session s.
		super.delete(load(id, s), s);
	}

	/**
	 * Delete a persistent instance
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
	 * @param tDdExtparamVersion the instance to be removed
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion tDdExtparamVersion)
		throws net.sf.hibernate.HibernateException {
		super.delete(tDdExtparamVersion);
	}

	/**
	 * Delete a persistent instance
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
	 * @param tDdExtparamVersion the instance to be removed
	 * @param s the Session
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion tDdExtparamVersion, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.delete(tDdExtparamVersion, s);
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
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion
     */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TDdExtparamVersion tDdExtparamVersion, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.refresh(tDdExtparamVersion, s);
	}



}
