package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfMacSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfMacSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed wrapper over _RootDAO for TPfMacSum; each method only casts and forwards to the generic
 * operation.
 */
public abstract class BaseTPfMacSumDAO extends _RootDAO {
	public static TPfMacSumDAO instance;

	/**
	 * Return a static instance of TPfMacSumDAO
	 */
	public static TPfMacSumDAO getInstance () {
		// Lazy singleton without synchronization; two threads calling at the same time can each
		// create an instance, and the last one assigned wins.
		if (null == instance) instance = new TPfMacSumDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TPfMacSum.class;
	}


	/** 
	 * Return a persistent instance of TPfMacSum
	 */
	public TPfMacSum load (Long id) throws HibernateException {
		// The returned object may be an uninitialized proxy; use loadInitialize when its fields
		// will be read after the session closes.
		return (TPfMacSum) load(getReferenceClass(), id);
	}


	/** 
	 * Return a persistent instance of TPfMacSum
	 */
	public TPfMacSum load (Long id, Session s) throws HibernateException {
		return (TPfMacSum) load(getReferenceClass(), id, s);
	}


	/**
	 * Load an instance of TPfMacSum
	 * and initialize the instance
	 */
	public TPfMacSum loadInitialize (Long id, Session s) throws HibernateException {
		TPfMacSum obj = load(id, s);
		// Forces the proxy to load its state from the database while the given session is still
		// open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Persist the given transient instance
	 */
	public Long save (TPfMacSum tPfMacSum) throws HibernateException {
		// The cast assumes the mapping generates a Long identifier.
		return (Long) super.save(tPfMacSum);
	}
	/**
	 * Persist the given transient instance
	 */
	public Long save (TPfMacSum tPfMacSum, Session s) throws HibernateException {
		return (Long) super.save(tPfMacSum, s);
	}


	/**
	 * Save or update the given persistent instance,
	 * according to its id (saves the given instance)
	 */
	public void saveOrUpdate (TPfMacSum tPfMacSum) throws HibernateException {
		super.saveOrUpdate(tPfMacSum);
	}

	/**
	 * Save or update the given persistent instance,
	 * according to its id (saves the given instance)
	 */
	public void saveOrUpdate (TPfMacSum tPfMacSum, Session s) throws HibernateException {
		super.saveOrUpdate(tPfMacSum, s);
	}


	/**
	 * Update the persistent state associated with the given identifier
	 */
	public void update (TPfMacSum tPfMacSum) throws HibernateException {
		super.update(tPfMacSum);
	}

	/**
	 * Update the persistent state associated with the given identifier
	 */
	public void update (TPfMacSum tPfMacSum, Session s) throws HibernateException {
		super.update(tPfMacSum, s);
	}





	/**
	 * Remove a persistent instance from the datastore
	 */
	public void delete (Long id) throws HibernateException {
		// Loads first and then deletes, so an id with no row fails when loading rather than
		// deleting nothing.
		super.delete(load(id));
	}

	/**
	 * Remove a persistent instance from the datastore
	 */
	public void delete (Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	/**
	 * Remove a persistent instance from the datastore
	 */
	public void delete (TPfMacSum tPfMacSum) throws HibernateException {
		super.delete(tPfMacSum);
	}

	/**
	 * Remove a persistent instance from the datastore
	 */
	public void delete (TPfMacSum tPfMacSum, Session s) throws HibernateException {
		super.delete(tPfMacSum, s);
	}


	/**
	 * Re-read the state of the given instance from the underlying database
	 */
	public void refresh (TPfMacSum tPfMacSum, Session s) throws HibernateException {
		super.refresh(tPfMacSum, s);
	}
	

	/**
	 * Null means no default sort order is applied.
	 */
	public String getDefaultOrderProperty () {
		return null;
	}
}
