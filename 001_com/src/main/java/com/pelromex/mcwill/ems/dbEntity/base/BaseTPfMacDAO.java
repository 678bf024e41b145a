package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfMacDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed wrapper over _RootDAO for TPfMac. Each method casts the generic result to the entity or
 * Long id type.
 */
public abstract class BaseTPfMacDAO extends _RootDAO {

	/**
	 * The shared instance is public and settable. getInstance() only creates one when it is null.
	 */
	public static TPfMacDAO instance;

	/**
	 * Return a lazily created shared instance of the DAO
	 */
	public static TPfMacDAO getInstance () {
		// The lazy creation is unsynchronized. Concurrent first calls may build separate
		// instances.
		if (null == instance) {
			instance = new TPfMacDAO();
		}
		return instance;
	}

	public BaseTPfMacDAO () {}
	
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfMac.class;
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfMac load(java.lang.Long id)
		throws HibernateException {
		// The cast assumes the session returns the class from getReferenceClass().
		return (com.pelromex.mcwill.ems.dbEntity.TPfMac) load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfMac load(java.lang.Long id, Session s)
		throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfMac) load(getReferenceClass(), id, s);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfMac loadInitialize(java.lang.Long id, Session s)
		throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfMac obj = load(id, s);
		// load may give an uninitialized proxy. Initializing it allows use outside the session.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/**
	 * Save the persistent instance 
	 * @param tPfMac a transient instance of a persistent 
	 */
	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfMac tPfMac)
		throws HibernateException {
		// The cast to Long relies on the mapped identifier type being Long.
		return (java.lang.Long) super.save(tPfMac);
	}

	/**
	 * Save the persistent instance 
	 * @param tPfMac a transient instance of a persistent 
	 * @param s the Session
	 */
	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfMac tPfMac, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfMac, s);
	}

	/**
	 * Saves or updates the persistent instance 
	 * @param tPfMac a transient instance of a persistent 
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfMac tPfMac)
		throws HibernateException {
		super.saveOrUpdate(tPfMac);
	}

	/**
	 * Saves or updates the persistent instance 
	 * @param tPfMac a transient instance of a persistent 
	 * @param s the Session
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfMac tPfMac, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfMac, s);
	}
	
	/**
	 * Updates the persistent instance 
	 * @param tPfMac a transient instance of a persistent 
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfMac tPfMac)
		throws HibernateException {
		super.update(tPfMac);
	}

	/**
	 * Updates the persistent instance 
	 * @param tPfMac a transient instance of a persistent 
	 * @param s the Session
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfMac tPfMac, Session s)
		throws HibernateException {
		super.update(tPfMac, s);
	}
	
	/**
	 * Delete the persistent instance 
	 * @param id the instance ID to be removed
	 */
	public void delete(java.lang.Long id)
		throws HibernateException {
		// Loads the instance first, so deleting a missing id raises a HibernateException.
		super.delete(load(id));
	}

	/**
	 * Delete the persistent instance 
	 * @param id the instance ID to be removed
	 * @param s the Session
	 */
	public void delete(java.lang.Long id, Session s)
		throws HibernateException {
		// Both the load and the delete run in the given session.
		super.delete(load(id, s), s);
	}	
	
	/**
	 * Delete the persistent instance 
	 * @param tPfMac a transient instance to be removed
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfMac tPfMac)
		throws HibernateException {
		super.delete(tPfMac);
	}

	/**
	 * Delete the persistent instance 
	 * @param tPfMac a transient instance to be removed
	 * @param s the Session
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfMac tPfMac, Session s)
		throws HibernateException {
		super.delete(tPfMac, s);
	}


	/**
	 * Re-read the state of the given instance from the underlying database.
	 * 
	 * @param tPfMac a persistent instance
	 * @param s the Session
	 */
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TPfMac tPfMac, Session s)
		throws HibernateException {
		super.refresh(tPfMac, s);
	}
	
	@Override
	public String getDefaultOrderProperty() {
		// null means no default ordering for queries.
		return null;
	}

}
