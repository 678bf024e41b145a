/*
 * Typed data access for TFlThresholdParam records. Each method forwards to the matching generic
 * operation inherited from _RootDAO: loads pass getReferenceClass() and cast the result to
 * TFlThresholdParam, and saves cast the generated identifier to Long. Each operation except
 * loadInitialize and refresh has a version with an explicit Hibernate Session s and a version
 * without one. The shared object is obtained through getInstance().
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlThresholdParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTFlThresholdParamDAO extends _RootDAO {

	/**
	 * Holds the shared DAO; only getInstance() assigns it here.
	 */
	public static TFlThresholdParamDAO instance;

	/**
     * Return a singleton of the DAO
     */
    public static TFlThresholdParamDAO getInstance () {
    	// The first call builds the concrete DAO; every call after that returns the same object
    	// while the field is non-null.
    	if (null == instance) instance = new TFlThresholdParamDAO();
    	return instance;
    }

    public Class getReferenceClass () {
    	// This class is passed to the inherited load so that an id is resolved against the
    	// TFlThresholdParam mapping.
    	return com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam.class;
    }





	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam
	 */
	public TFlThresholdParam load(java.lang.Long id)
			throws HibernateException {
		return (TFlThresholdParam) this.load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam
	 */
	public TFlThresholdParam load(java.lang.Long id, Session s)
			throws HibernateException {
		return (TFlThresholdParam) this.load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam
	 */
	public TFlThresholdParam loadInitialize(java.lang.Long id, Session s)
			throws HibernateException {
		TFlThresholdParam obj = load(id, s);
		// If s returned an uninitialized proxy, initializing it now loads its state while the
		// session is open, so later field reads do not depend on s.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}





	public Long save(com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam tFlThresholdParam)
			throws HibernateException {
		// The identifier from the inherited save is an Object and is cast to Long, matching the
		// entity's Long id; a different type would throw ClassCastException.
		return (Long)super.save(tFlThresholdParam);
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam tFlThresholdParam, Session s)
			throws HibernateException {
		return (Long)super.save(tFlThresholdParam, s);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam tFlThresholdParam)
			throws HibernateException {
		super.saveOrUpdate(tFlThresholdParam);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam tFlThresholdParam, Session s)
			throws HibernateException {
		super.saveOrUpdate(tFlThresholdParam, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam tFlThresholdParam)
			throws HibernateException {
		super.update(tFlThresholdParam);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam tFlThresholdParam, Session s)
			throws HibernateException {
		super.update(tFlThresholdParam, s);
	}

	public void delete (java.lang.Long id)
			throws HibernateException {
		// Delete by id first loads the object through this DAO and then deletes that instance.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s)
			throws HibernateException {
		// Using s for both steps keeps the lookup and the delete in one session.
		super.delete(load(id, s), s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam tFlThresholdParam)
			throws HibernateException {
		super.delete(tFlThresholdParam);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam tFlThresholdParam, Session s)
			throws HibernateException {
		super.delete(tFlThresholdParam, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TFlThresholdParam tFlThresholdParam, Session s)
			throws HibernateException {
		super.refresh(tFlThresholdParam, s);
	}




	public String getDefaultOrderProperty() {
		// A null result names no default ordering property for this entity.
		return null;
	}
}
