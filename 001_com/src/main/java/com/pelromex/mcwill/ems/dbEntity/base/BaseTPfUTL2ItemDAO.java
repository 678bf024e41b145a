package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfUTL2Item;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfUTL2ItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed wrapper over _RootDAO for TPfUTL2Item; the methods cast and delegate.
 */
public abstract class BaseTPfUTL2ItemDAO extends _RootDAO {
	public static TPfUTL2ItemDAO instance;

	/**
	 * Return a static instance of TPfUTL2ItemDAO
	 */
	public static TPfUTL2ItemDAO getInstance () {
		// Unsynchronized lazy singleton; concurrent first calls may each build an instance.
		if (null == instance) instance = new TPfUTL2ItemDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TPfUTL2Item.class;
	}


	/** 
	 * Return a persistent instance of TPfUTL2Item
	 */
	public TPfUTL2Item load (Long id) throws HibernateException {
		// May return a lazy proxy that needs an open session before its fields are read.
		return (TPfUTL2Item) load(getReferenceClass(), id);
	}


	/** 
	 * Return a persistent instance of TPfUTL2Item
	 */
	public TPfUTL2Item load (Long id, Session s) throws HibernateException {
		return (TPfUTL2Item) load(getReferenceClass(), id, s);
	}


	/**
	 * Load an instance of TPfUTL2Item
	 * and initialize the instance
	 */
	public TPfUTL2Item loadInitialize (Long id, Session s) throws HibernateException {
		TPfUTL2Item obj = load(id, s);
		// Initializes the proxy within the supplied session so the object can be used after that
		// session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Persist the given transient instance
	 */
	public Long save (TPfUTL2Item tPfUTL2Item) throws HibernateException {
		// Assumes the mapped identifier type is Long.
		return (Long) super.save(tPfUTL2Item);
	}
	/**
	 * Persist the given transient instance
	 */
	public Long save (TPfUTL2Item tPfUTL2Item, Session s) throws HibernateException {
		return (Long) super.save(tPfUTL2Item, s);
	}


	/**
	 * Save or update the given persistent instance,
	 * according to its id (saves the given instance)
	 */
	public void saveOrUpdate (TPfUTL2Item tPfUTL2Item) throws HibernateException {
		super.saveOrUpdate(tPfUTL2Item);
	}

	/**
	 * Save or update the given persistent instance,
	 * according to its id (saves the given instance)
	 */
	public void saveOrUpdate (TPfUTL2Item tPfUTL2Item, Session s) throws HibernateException {
		super.saveOrUpdate(tPfUTL2Item, s);
	}


	/**
	 * Update the persistent state associated with the given identifier
	 */
	public void update (TPfUTL2Item tPfUTL2Item) throws HibernateException {
		super.update(tPfUTL2Item);
	}

	/**
	 * Update the persistent state associated with the given identifier
	 */
	public void update (TPfUTL2Item tPfUTL2Item, Session s) throws HibernateException {
		super.update(tPfUTL2Item, s);
	}





	/**
	 * Remove a persistent instance from the datastore
	 */
	public void delete (Long id) throws HibernateException {
		// Loads before deleting, so a missing id fails during the load.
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
	public void delete (TPfUTL2Item tPfUTL2Item) throws HibernateException {
		super.delete(tPfUTL2Item);
	}

	/**
	 * Remove a persistent instance from the datastore
	 */
	public void delete (TPfUTL2Item tPfUTL2Item, Session s) throws HibernateException {
		super.delete(tPfUTL2Item, s);
	}


	/**
	 * Re-read the state of the given instance from the underlying database
	 */
	public void refresh (TPfUTL2Item tPfUTL2Item, Session s) throws HibernateException {
		super.refresh(tPfUTL2Item, s);
	}
	

	/**
	 * Null here means queries get no default ordering.
	 */
	public String getDefaultOrderProperty () {
		return null;
	}
}
