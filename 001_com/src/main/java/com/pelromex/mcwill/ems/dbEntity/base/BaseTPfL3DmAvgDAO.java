/*
 * Data-access object for TPfL3DmAvg records, built on the shared _RootDAO methods. Each typed
 * method fixes the entity class through getReferenceClass and casts the inherited result, so
 * callers work with TPfL3DmAvg objects and Long keys rather than Object. Most operations come in
 * two forms: one takes no Session, and the other runs inside a Session that the caller supplies
 * and keeps open. Callers normally reach it through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3DmAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3DmAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3DmAvgDAO extends _RootDAO {

	/**
	 * Shared instance handed out by getInstance; because it is public and not final, it can also
	 * be assigned directly.
	 */
	public static TPfL3DmAvgDAO instance;

	public static TPfL3DmAvgDAO getInstance() {
		// The instance is created on the first call and reused after that.
		if (null == instance) instance = new TPfL3DmAvgDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TPfL3DmAvg.class;
	}


	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3DmAvg
	 */
	public TPfL3DmAvg load(Long key) 
		throws HibernateException {
		return (TPfL3DmAvg) load(getReferenceClass(), key);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3DmAvg
	 */
	public TPfL3DmAvg load(Long key,
							  Session s) 
		throws HibernateException {
		return (TPfL3DmAvg) load(getReferenceClass(),key,s);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3DmAvg
	 */
	public TPfL3DmAvg loadInitialize(Long key,
							  Session s) 
		throws HibernateException {
		TPfL3DmAvg obj = load(key,s);
		// If load returned an uninitialized proxy, Hibernate.initialize fetches its state now,
		// while session s is still open, so the fields can be read after the session is closed.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	public Long save ( TPfL3DmAvg tPfL3DmAvg)
		throws HibernateException {
		// The cast assumes the identifier generated for this entity is a Long; any other key type
		// would fail here with a ClassCastException.
		return (Long) super.save(tPfL3DmAvg);
	}

	public Long save ( TPfL3DmAvg tPfL3DmAvg,
					 Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3DmAvg, s);
	}

	public void saveOrUpdate ( TPfL3DmAvg tPfL3DmAvg)
		throws HibernateException {
			super.saveOrUpdate(tPfL3DmAvg);
	}

	
	public void saveOrUpdate ( TPfL3DmAvg tPfL3DmAvg,
					 Session s)
		throws HibernateException {
			super.saveOrUpdate(tPfL3DmAvg, s);
	}

	
	public void update(TPfL3DmAvg tPfL3DmAvg)
		throws HibernateException {
		super.update(tPfL3DmAvg);
	}

	public void update(TPfL3DmAvg tPfL3DmAvg,
					 Session s)
		throws HibernateException {
		super.update(tPfL3DmAvg, s);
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

	public void delete(TPfL3DmAvg tPfL3DmAvg)
		throws HibernateException {
		super.delete(tPfL3DmAvg);
	}

	public void delete(TPfL3DmAvg tPfL3DmAvg,
					 Session s)
		throws HibernateException {
		super.delete(tPfL3DmAvg, s);
	}

	public void refresh(TPfL3DmAvg tPfL3DmAvg,
					 Session s)
		throws HibernateException {
		super.refresh(tPfL3DmAvg, s);
	}

	public String getDefaultOrderProperty() {
		// No default ordering property is given for this entity.
		return null;
	}

	

}
