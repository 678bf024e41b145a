package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfDacRxSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TPfDacRxSum rows. It delegates to _RootDAO and narrows the return types to this entity.
 */
public abstract class BaseTPfDacRxSumDAO extends _RootDAO {

	/**
	 * This singleton is created lazily without synchronization, so concurrent first calls may
	 * build more than one instance. The field is public and can be replaced.
	 */
	public static TPfDacRxSumDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfDacRxSumDAO getInstance () {
		if (null == instance) instance = new TPfDacRxSumDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum load (Long key)
		throws HibernateException {
		// The cast relies on getReferenceClass naming TPfDacRxSum.
		return (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum) this.load(getReferenceClass(), key);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum load (Long key, Session s)
		throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum) this.load(getReferenceClass(), key, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum loadInitialize (Long key, Session s)
		throws HibernateException {
		// load may return an uninitialized proxy. Forcing initialization while the session is open
		// lets the fields be read after it closes.
		com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum obj = load(key, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum tPfDacRxSum)
		throws HibernateException {
		// The cast assumes the mapping generates a Long identifier.
		return (java.lang.Long) super.save(tPfDacRxSum);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum tPfDacRxSum, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfDacRxSum, s);
	}

	/**
	 * Save or update the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum tPfDacRxSum)
		throws HibernateException {
		super.saveOrUpdate(tPfDacRxSum);
	}

	/**
	 * Save or update the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum tPfDacRxSum, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfDacRxSum, s);
	}

	/**
	 * Update the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum tPfDacRxSum)
		throws HibernateException {
		super.update(tPfDacRxSum);
	}

	/**
	 * Update the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum tPfDacRxSum, Session s)
		throws HibernateException {
		super.update(tPfDacRxSum, s);
	}

	/**
	 * Delete the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public void delete (Long key)
		throws HibernateException {
		// Deleting by key loads the row first, so the row must exist.
		super.delete(load(key));
	}

	/**
	 * Delete the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public void delete (Long key, Session s)
		throws HibernateException {
		super.delete(load(key, s), s);
	}

	/**
	 * Delete the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum tPfDacRxSum)
		throws HibernateException {
		super.delete(tPfDacRxSum);
	}

	/**
	 * Delete the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum tPfDacRxSum, Session s)
		throws HibernateException {
		super.delete(tPfDacRxSum, s);
	}

	/**
	 * Refresh the current instance of com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfDacRxSum tPfDacRxSum, Session s)
		throws HibernateException {
		super.refresh(tPfDacRxSum, s);
	}

	public String getDefaultOrderProperty () {
		// A null return means no default ordering property.
		return null;
	}



}
