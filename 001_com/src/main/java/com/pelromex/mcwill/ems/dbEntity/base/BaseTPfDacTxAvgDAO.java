package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfDacTxAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TPfDacTxAvg rows, with return types narrowed from _RootDAO.
 */
public abstract class BaseTPfDacTxAvgDAO extends _RootDAO {

	/**
	 * This lazy singleton is unsynchronized, so racing first calls may each create an instance.
	 * The field is public and writable.
	 */
	public static TPfDacTxAvgDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfDacTxAvgDAO getInstance () {
		if (null == instance) instance = new TPfDacTxAvgDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg load (Long key)
		throws HibernateException {
		// The cast depends on getReferenceClass returning TPfDacTxAvg.
		return (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg) this.load(getReferenceClass(), key);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg load (Long key, Session s)
		throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg) this.load(getReferenceClass(), key, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg loadInitialize (Long key, Session s)
		throws HibernateException {
		// This forces a possible proxy to load while the session is open, so its fields can be
		// read after the session closes.
		com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg obj = load(key, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg tPfDacTxAvg)
		throws HibernateException {
		// The cast assumes the mapped identifier is a Long.
		return (java.lang.Long) super.save(tPfDacTxAvg);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg tPfDacTxAvg, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfDacTxAvg, s);
	}

	/**
	 * Save or update the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg tPfDacTxAvg)
		throws HibernateException {
		super.saveOrUpdate(tPfDacTxAvg);
	}

	/**
	 * Save or update the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg tPfDacTxAvg, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfDacTxAvg, s);
	}

	/**
	 * Update the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg tPfDacTxAvg)
		throws HibernateException {
		super.update(tPfDacTxAvg);
	}

	/**
	 * Update the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg tPfDacTxAvg, Session s)
		throws HibernateException {
		super.update(tPfDacTxAvg, s);
	}

	/**
	 * Delete the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public void delete (Long key)
		throws HibernateException {
		// The entity is loaded before it is deleted, so a missing key fails in the load.
		super.delete(load(key));
	}

	/**
	 * Delete the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public void delete (Long key, Session s)
		throws HibernateException {
		super.delete(load(key, s), s);
	}

	/**
	 * Delete the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg tPfDacTxAvg)
		throws HibernateException {
		super.delete(tPfDacTxAvg);
	}

	/**
	 * Delete the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg tPfDacTxAvg, Session s)
		throws HibernateException {
		super.delete(tPfDacTxAvg, s);
	}

	/**
	 * Refresh the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfDacTxAvg tPfDacTxAvg, Session s)
		throws HibernateException {
		super.refresh(tPfDacTxAvg, s);
	}

	public String getDefaultOrderProperty () {
		// A null return means no default ordering.
		return null;
	}



}
