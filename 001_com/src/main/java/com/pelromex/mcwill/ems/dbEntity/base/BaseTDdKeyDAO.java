package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TDdKeyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

/**
 * Typed DAO for TDdKey, which is keyed by table name.
 */
public abstract class BaseTDdKeyDAO extends _RootDAO
{

	/**
	 * This shared instance is lazily created without synchronization, and the public field can be
	 * reassigned.
	 */
	public static TDdKeyDAO instance;

	/**
	 * Return the shared DAO instance, creating it on first use
	 */
	public static TDdKeyDAO getInstance () {
		// Every call after the first returns the same instance.
		if (null == instance) instance = new TDdKeyDAO();
		return instance;
	}

	@Override
	public java.lang.Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TDdKey.class;
	}

	/**
	 * Returning null means no default ordering is applied.
	 */
	@Override
	public java.lang.String getDefaultOrderProperty () {
		return null;
	}


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
     */
	public com.pelromex.mcwill.ems.dbEntity.TDdKey load (java.lang.String key)
		throws net.sf.hibernate.HibernateException {
		// The key passed here is a table name, not a numeric id.
		return (com.pelromex.mcwill.ems.dbEntity.TDdKey) this.load(getReferenceClass(), key);
	}

	/**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
     */
	public com.pelromex.mcwill.ems.dbEntity.TDdKey load (java.lang.String key, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdKey) this.load(getReferenceClass(), key, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
	 */
	public com.pelromex.mcwill.ems.dbEntity.TDdKey loadInitialize (java.lang.String key, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		// Loads by table name within session s and then forces any lazy proxy to be populated.
		com.pelromex.mcwill.ems.dbEntity.TDdKey tDdKey = (com.pelromex.mcwill.ems.dbEntity.TDdKey) this.load(getReferenceClass(), key, s);
		// Initialization is skipped if the object is already loaded.
		if (!net.sf.hibernate.Hibernate.isInitialized(tDdKey)) {
			net.sf.hibernate.Hibernate.initialize(tDdKey);
		}

		return tDdKey;
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
	 * @param tDdKey a transient instance of a persistent class 
     * @return the class identifier
	 */
	public java.lang.String save (com.pelromex.mcwill.ems.dbEntity.TDdKey tDdKey)
		throws net.sf.hibernate.HibernateException {
		// Returns the table name as the identifier. The cast to String assumes that mapping.
		return (java.lang.String) super.save(tDdKey);
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
	 * @param tDdKey a transient instance of a persistent class
	 * @param s the Session
     * @return the class identifier
	 */
	public java.lang.String save (com.pelromex.mcwill.ems.dbEntity.TDdKey tDdKey, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		return (java.lang.String) super.save(tDdKey, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon resolution of the unsaved-value checks (see the
	 * manual for discussion of unsaved-value checking).
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
	 * @param tDdKey a transient instance containing new or updated state 
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TDdKey tDdKey)
		throws net.sf.hibernate.HibernateException {
		super.saveOrUpdate(tDdKey);
	}

	/**
	 * Either save() or update() the given instance, depending upon resolution of the unsaved-value checks (see the
	 * manual for discussion of unsaved-value checking).
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
	 * @param tDdKey a transient instance containing new or updated state
	 * @param s the Session
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TDdKey tDdKey, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.saveOrUpdate(tDdKey, s);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if there is a persistent
	 * instance with the same identifier in the current session.
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
	 * @param tDdKey a transient instance containing updated state
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TDdKey tDdKey)
		throws net.sf.hibernate.HibernateException {
		super.update(tDdKey);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if there is a persistent
	 * instance with the same identifier in the current session.
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
	 * @param tDdKey a transient instance containing updated state
	 * @param s the Session
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TDdKey tDdKey, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.update(tDdKey, s);
	}

	/**
	 * Loads the row by table name and then deletes it, so an unknown name fails in load.
	 */
	@Override
	public void delete (java.lang.String tableName)
		throws net.sf.hibernate.HibernateException {
		super.delete(load(tableName));
	}
	public void delete (java.lang.String tableName, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		// Loading and deleting both use session s.
		super.delete(load(tableName, s), s);
	}

	/**
	 * Delete a persistent instance
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
	 * @param tDdKey the instance to be removed
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TDdKey tDdKey)
		throws net.sf.hibernate.HibernateException {
		super.delete(tDdKey);
	}

	/**
	 * Delete a persistent instance
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
	 * @param tDdKey the instance to be removed
	 * @param s the Session
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TDdKey tDdKey, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.delete(tDdKey, s);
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
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdKey
     */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TDdKey tDdKey, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.refresh(tDdKey, s);
	}



}
