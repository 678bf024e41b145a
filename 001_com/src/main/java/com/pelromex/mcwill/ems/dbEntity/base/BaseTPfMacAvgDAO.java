package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfMacAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed wrapper over _RootDAO for TPfMacAvg. Each method casts the generic result to the entity or
 * Long id type.
 */
public abstract class BaseTPfMacAvgDAO extends _RootDAO {

	/**
	 * The shared instance is public and settable. getInstance() only creates one when it is null.
	 */
	public static TPfMacAvgDAO instance;

	/**
	 * Return a lazily created shared instance of the DAO
	 */
	public static TPfMacAvgDAO getInstance () {
		// The lazy creation is unsynchronized. Concurrent first calls may each build a separate
		// instance.
		if (null == instance) {
			instance = new TPfMacAvgDAO();
		}
		return instance;
	}

	public BaseTPfMacAvgDAO () {}
	
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfMacAvg.class;
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfMacAvg load(java.lang.Long id)
		throws HibernateException {
		// The cast assumes the session returns the class from getReferenceClass().
		return (com.pelromex.mcwill.ems.dbEntity.TPfMacAvg) load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfMacAvg load(java.lang.Long id, Session s)
		throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfMacAvg) load(getReferenceClass(), id, s);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfMacAvg loadInitialize(java.lang.Long id, Session s)
		throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfMacAvg obj = load(id, s);
		// load may return an uninitialized proxy. Forcing it here lets the object be read after
		// the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/**
	 * Save the persistent instance 
	 * @param tPfMacAvg a transient instance of a persistent 
	 */
	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfMacAvg tPfMacAvg)
		throws HibernateException {
		// The cast to Long holds only while the mapped identifier type is Long.
		return (java.lang.Long) super.save(tPfMacAvg);
	}

	/**
	 * Save the persistent instance 
	 * @param tPfMacAvg a transient instance of a persistent 
	 * @param s the Session
	 */
	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfMacAvg tPfMacAvg, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfMacAvg, s);
	}

	/**
	 * Saves or updates the persistent instance 
	 * @param tPfMacAvg a transient instance of a persistent 
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfMacAvg tPfMacAvg)
		throws HibernateException {
		super.saveOrUpdate(tPfMacAvg);
	}

	/**
	 * Saves or updates the persistent instance 
	 * @param tPfMacAvg a transient instance of a persistent 
	 * @param s the Session
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfMacAvg tPfMacAvg, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfMacAvg, s);
	}
	
	/**
	 * Updates the persistent instance 
	 * @param tPfMacAvg a transient instance of a persistent 
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfMacAvg tPfMacAvg)
		throws HibernateException {
		super.update(tPfMacAvg);
	}

	/**
	 * Updates the persistent instance 
	 * @param tPfMacAvg a transient instance of a persistent 
	 * @param s the Session
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfMacAvg tPfMacAvg, Session s)
		throws HibernateException {
		super.update(tPfMacAvg, s);
	}
	
	/**
	 * Delete the persistent instance 
	 * @param id the instance ID to be removed
	 */
	public void delete(java.lang.Long id)
		throws HibernateException {
		// Loads the instance first, so deleting a missing id raises a HibernateException rather
		// than doing nothing.
		super.delete(load(id));
	}

	/**
	 * Delete the persistent instance 
	 * @param id the instance ID to be removed
	 * @param s the Session
	 */
	public void delete(java.lang.Long id, Session s)
		throws HibernateException {
		// Both the load and the delete use the given session.
		super.delete(load(id, s), s);
	}	
	
	/**
	 * Delete the persistent instance 
	 * @param tPfMacAvg a transient instance to be removed
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfMacAvg tPfMacAvg)
		throws HibernateException {
		super.delete(tPfMacAvg);
	}

	/**
	 * Delete the persistent instance 
	 * @param tPfMacAvg a transient instance to be removed
	 * @param s the Session
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfMacAvg tPfMacAvg, Session s)
		throws HibernateException {
		super.delete(tPfMacAvg, s);
	}


	/**
	 * Re-read the state of the given instance from the underlying database.
	 * 
	 * @param tPfMacAvg a persistent instance
	 * @param s the Session
	 */
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TPfMacAvg tPfMacAvg, Session s)
		throws HibernateException {
		super.refresh(tPfMacAvg, s);
	}
	
	@Override
	public String getDefaultOrderProperty() {
		// null means no default ordering for queries.
		return null;
	}

}
