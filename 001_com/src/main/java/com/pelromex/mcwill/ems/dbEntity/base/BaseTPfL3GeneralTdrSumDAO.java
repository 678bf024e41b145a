/*
 * Provides Hibernate data access for TPfL3GeneralTdrSum records keyed by a Long id. Each operation
 * passes through to the matching _RootDAO method, either with or without a Session supplied by the
 * caller. getReferenceClass names the entity class that the load overloads hand to the parent, and
 * the result is cast back to TPfL3GeneralTdrSum. Deletes by id load the entity first and then pass
 * that object to the parent delete. One shared TPfL3GeneralTdrSumDAO is created lazily by
 * getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralTdrSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public  abstract class BaseTPfL3GeneralTdrSumDAO extends _RootDAO {

	static public TPfL3GeneralTdrSumDAO instance;

	/**
	 * Creates the shared instance on the first call and returns that same object on later calls;
	 * the null check and the assignment are not synchronized.
	 */
	public static TPfL3GeneralTdrSumDAO getInstance () {
		if (null == instance) instance = new TPfL3GeneralTdrSumDAO();
		return instance;
	}

	/**
	 * The load overloads pass this class to the parent, so changing it changes which entity every
	 * load fetches.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrSum.class;
	}

	public TPfL3GeneralTdrSum load (Long id)
		throws HibernateException {
		return (TPfL3GeneralTdrSum) this.load(this.getReferenceClass(), id);
	}

	/**
	 * Return a persistent instance of the TPfL3GeneralTdrSum class.
	 * @param id a Long representing the ID of the desired
	 * @param s an open Hibernate session
	 */
	public TPfL3GeneralTdrSum load (Long id, Session s)
		throws HibernateException {
		return (TPfL3GeneralTdrSum) this.load(this.getReferenceClass(), id, s);
	}

	/**
	 * Return a persistent instance of the TPfL3GeneralTdrSum class,
	 * initializing it if it is not yet initialized.
	 * @param id a Long representing the ID of the desired
	 * @param s an open Hibernate session
	 */
	public TPfL3GeneralTdrSum loadInitialize (Long id, Session s)
		throws HibernateException {
		TPfL3GeneralTdrSum obj = this.load(id, s);
		// Hibernate.initialize forces a lazy proxy to read its state while the session s is still
		// open; the call is skipped when the object is already initialized.
		if (!Hibernate.isInitialized(obj)) Hibernate.initialize(obj);
		return obj;
	}

	public Long save (TPfL3GeneralTdrSum tPfL3GeneralTdrSum)
		throws HibernateException {
		// The generated identifier is cast to Long, matching the Long id that load and delete
		// take.
		return (Long) super.save(tPfL3GeneralTdrSum);
	}

	public Long save (TPfL3GeneralTdrSum tPfL3GeneralTdrSum, Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3GeneralTdrSum, s);
	}

	public void saveOrUpdate (TPfL3GeneralTdrSum tPfL3GeneralTdrSum)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralTdrSum);
	}

	public void saveOrUpdate (TPfL3GeneralTdrSum tPfL3GeneralTdrSum, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralTdrSum, s);
	}

	public void update (TPfL3GeneralTdrSum tPfL3GeneralTdrSum)
		throws HibernateException {
		super.update(tPfL3GeneralTdrSum);
	}

	public void update (TPfL3GeneralTdrSum tPfL3GeneralTdrSum, Session s)
		throws HibernateException {
		super.update(tPfL3GeneralTdrSum, s);
	}

	public void delete (Long id)
		throws HibernateException {
		// Loads by id first so the parent delete receives an entity object rather than a bare key.
		TPfL3GeneralTdrSum tPfL3GeneralTdrSum = load(id);
		super.delete(tPfL3GeneralTdrSum);
	}

	public void delete (Long id, Session s)
		throws HibernateException {
		TPfL3GeneralTdrSum tPfL3GeneralTdrSum = load(id, s);
		super.delete(tPfL3GeneralTdrSum, s);
	}

	public void delete (TPfL3GeneralTdrSum tPfL3GeneralTdrSum)
		throws HibernateException {
		super.delete(tPfL3GeneralTdrSum);
	}

	public void delete (TPfL3GeneralTdrSum tPfL3GeneralTdrSum, Session s)
		throws HibernateException {
		super.delete(tPfL3GeneralTdrSum, s);
	}

	public void refresh ( TPfL3GeneralTdrSum tPfL3GeneralTdrSum, Session s ) throws HibernateException {
		super.refresh(tPfL3GeneralTdrSum, s);
	}

	/**
	 * Returns null, so this DAO supplies no default ordering property.
	 */
	public String getDefaultOrderProperty(){
	    return null;
	}
}
