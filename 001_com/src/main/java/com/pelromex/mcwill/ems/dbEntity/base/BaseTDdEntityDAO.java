package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TDdEntityDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

/**
 * Typed DAO for TDdEntity that adds Long-keyed load, save and delete methods on top of _RootDAO.
 */
public abstract class BaseTDdEntityDAO extends _RootDAO
{

	/**
	 * This is a lazily created shared instance. It is public and not final, and creation is not
	 * synchronized, so two threads can each create one.
	 */
	public static TDdEntityDAO instance;

	/**
	 * Return the shared DAO instance, creating it on first use
	 */
	public static TDdEntityDAO getInstance () {
		// The first call creates the instance, and every later call returns the same object unless
		// the field is reassigned.
		if (null == instance) instance = new TDdEntityDAO();
		return instance;
	}

	@Override
	public java.lang.Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TDdEntity.class;
	}

	/**
	 * Returning null means no default ordering is supplied to _RootDAO.
	 */
	@Override
	public java.lang.String getDefaultOrderProperty () {
		return null;
	}


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
     */
	public com.pelromex.mcwill.ems.dbEntity.TDdEntity load (java.lang.Long key)
		throws net.sf.hibernate.HibernateException {
		// The result is cast to TDdEntity. The id type must be Long to match the key that save
		// returns.
		return (com.pelromex.mcwill.ems.dbEntity.TDdEntity) this.load(getReferenceClass(), key);
	}

	/**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
     */
	public com.pelromex.mcwill.ems.dbEntity.TDdEntity load (java.lang.Long key, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdEntity) this.load(getReferenceClass(), key, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
	 */
	public com.pelromex.mcwill.ems.dbEntity.TDdEntity loadInitialize (java.lang.Long key, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		// The load may return an uninitialized proxy, so the following step forces it to be
		// populated while the session s is still open.
		com.pelromex.mcwill.ems.dbEntity.TDdEntity tDdEntity = (com.pelromex.mcwill.ems.dbEntity.TDdEntity) this.load(getReferenceClass(), key, s);
		// Initialization is skipped when the object is already loaded, which avoids another
		// database round trip.
		if (!net.sf.hibernate.Hibernate.isInitialized(tDdEntity)) {
			net.sf.hibernate.Hibernate.initialize(tDdEntity);
		}

		return tDdEntity;
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
	 * @param tDdEntity a transient instance of a persistent class 
     * @return the class identifier
	 */
	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TDdEntity tDdEntity)
		throws net.sf.hibernate.HibernateException {
		// The cast to Long assumes the mapped identifier is a Long. Any other id type throws
		// ClassCastException here.
		return (java.lang.Long) super.save(tDdEntity);
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
	 * @param tDdEntity a transient instance of a persistent class
	 * @param s the Session
     * @return the class identifier
	 */
	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TDdEntity tDdEntity, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		return (java.lang.Long) super.save(tDdEntity, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon resolution of the unsaved-value checks (see the
	 * manual for discussion of unsaved-value checking).
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
	 * @param tDdEntity a transient instance containing new or updated state 
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TDdEntity tDdEntity)
		throws net.sf.hibernate.HibernateException {
		super.saveOrUpdate(tDdEntity);
	}

	/**
	 * Either save() or update() the given instance, depending upon resolution of the unsaved-value checks (see the
	 * manual for discussion of unsaved-value checking).
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
	 * @param tDdEntity a transient instance containing new or updated state
	 * @param s the Session
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TDdEntity tDdEntity, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.saveOrUpdate(tDdEntity, s);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if there is a persistent
	 * instance with the same identifier in the current session.
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
	 * @param tDdEntity a transient instance containing updated state
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TDdEntity tDdEntity)
		throws net.sf.hibernate.HibernateException {
		super.update(tDdEntity);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if there is a persistent
	 * instance with the same identifier in the current session.
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
	 * @param tDdEntity a transient instance containing updated state
	 * @param s the Session
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TDdEntity tDdEntity, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.update(tDdEntity, s);
	}

	public void delete (java.lang.Long id)
		throws net.sf.hibernate.HibernateException {
		// The row is loaded first and then deleted, which takes two steps. A missing id fails
		// inside load, before the delete runs.
		super.delete(load(id));
	}
	public void delete (java.lang.Long id, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		// The same session s is used for both the load and the delete, so the loaded instance is
		// attached to the session that removes it.
		super.delete(load(id, s), s);
	}

	/**
	 * Delete a persistent instance
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
	 * @param tDdEntity the instance to be removed
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TDdEntity tDdEntity)
		throws net.sf.hibernate.HibernateException {
		super.delete(tDdEntity);
	}

	/**
	 * Delete a persistent instance
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
	 * @param tDdEntity the instance to be removed
	 * @param s the Session
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TDdEntity tDdEntity, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.delete(tDdEntity, s);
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
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TDdEntity
     */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TDdEntity tDdEntity, net.sf.hibernate.Session s)
		throws net.sf.hibernate.HibernateException {
		super.refresh(tDdEntity, s);
	}



}
