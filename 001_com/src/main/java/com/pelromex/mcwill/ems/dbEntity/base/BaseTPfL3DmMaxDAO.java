/*
 * Data-access object for TPfL3DmMax records, built on the shared _RootDAO methods. Every typed
 * method passes the TPfL3DmMax class from getReferenceClass and casts the inherited result, so
 * callers work with TPfL3DmMax objects and Long keys. Most operations come in two forms: one
 * without a Session, and one that runs in a Session the caller supplies and keeps open.
 * getInstance provides the shared object.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3DmMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3DmMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3DmMaxDAO extends _RootDAO {

	/**
	 * Shared instance returned by getInstance; because it is public and not final, it can also be
	 * assigned directly.
	 */
	public static TPfL3DmMaxDAO instance;

	public static TPfL3DmMaxDAO getInstance() {
		// Created on the first call and reused for every call after that.
		if (null == instance) instance = new TPfL3DmMaxDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TPfL3DmMax.class;
	}


	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3DmMax
	 */
	public TPfL3DmMax load(Long key) 
		throws HibernateException {
		return (TPfL3DmMax) load(getReferenceClass(), key);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3DmMax
	 */
	public TPfL3DmMax load(Long key,
							  Session s) 
		throws HibernateException {
		return (TPfL3DmMax) load(getReferenceClass(),key,s);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3DmMax
	 */
	public TPfL3DmMax loadInitialize(Long key,
							  Session s) 
		throws HibernateException {
		TPfL3DmMax obj = load(key,s);
		// If load returned an uninitialized proxy, Hibernate.initialize loads its state now, while
		// session s is still open, so the fields can be read after the session is closed.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	public Long save ( TPfL3DmMax tPfL3DmMax)
		throws HibernateException {
		// The cast assumes the identifier generated for this entity is a Long; any other key type
		// would raise a ClassCastException here.
		return (Long) super.save(tPfL3DmMax);
	}

	public Long save ( TPfL3DmMax tPfL3DmMax,
					 Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3DmMax, s);
	}

	public void saveOrUpdate ( TPfL3DmMax tPfL3DmMax)
		throws HibernateException {
			super.saveOrUpdate(tPfL3DmMax);
	}

	
	public void saveOrUpdate ( TPfL3DmMax tPfL3DmMax,
					 Session s)
		throws HibernateException {
			super.saveOrUpdate(tPfL3DmMax, s);
	}

	
	public void update(TPfL3DmMax tPfL3DmMax)
		throws HibernateException {
		super.update(tPfL3DmMax);
	}

	public void update(TPfL3DmMax tPfL3DmMax,
					 Session s)
		throws HibernateException {
		super.update(tPfL3DmMax, s);
	}

	
	public void delete(Long id) 
		throws HibernateException {
		// The row is loaded by id first so that the inherited delete receives an entity rather
		// than a bare key.
		super.delete(load(id));
	}

	
	public void delete(Long id,
						 Session s) 
		throws HibernateException {
		super.delete(load(id,s), s);
	}

	public void delete(TPfL3DmMax tPfL3DmMax)
		throws HibernateException {
		super.delete(tPfL3DmMax);
	}

	public void delete(TPfL3DmMax tPfL3DmMax,
					 Session s)
		throws HibernateException {
		super.delete(tPfL3DmMax, s);
	}

	public void refresh(TPfL3DmMax tPfL3DmMax,
					 Session s)
		throws HibernateException {
		super.refresh(tPfL3DmMax, s);
	}

	public String getDefaultOrderProperty() {
		// No default ordering property is given for this entity.
		return null;
	}

	

}
