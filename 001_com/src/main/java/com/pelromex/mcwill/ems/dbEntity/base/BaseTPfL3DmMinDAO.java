/*
 * Data-access object for TPfL3DmMin records, built on the shared _RootDAO methods. Every typed
 * method passes the TPfL3DmMin class from getReferenceClass and casts what comes back, so callers
 * handle TPfL3DmMin objects and Long keys. Most operations have two forms: one with no Session,
 * and one that runs in a Session the caller opens and keeps open. getInstance hands out the shared
 * object.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3DmMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3DmMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3DmMinDAO extends _RootDAO {

	/**
	 * Shared instance returned by getInstance; because it is public and not final, code can also
	 * replace it.
	 */
	public static TPfL3DmMinDAO instance;

	public static TPfL3DmMinDAO getInstance() {
		// Built lazily on the first call and reused for every call after that.
		if (null == instance) instance = new TPfL3DmMinDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TPfL3DmMin.class;
	}


	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3DmMin
	 */
	public TPfL3DmMin load(Long key) 
		throws HibernateException {
		return (TPfL3DmMin) load(getReferenceClass(), key);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3DmMin
	 */
	public TPfL3DmMin load(Long key,
							  Session s) 
		throws HibernateException {
		return (TPfL3DmMin) load(getReferenceClass(),key,s);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3DmMin
	 */
	public TPfL3DmMin loadInitialize(Long key,
							  Session s) 
		throws HibernateException {
		TPfL3DmMin obj = load(key,s);
		// An uninitialized proxy has its state loaded here, while session s is still open, so the
		// returned object stays usable after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	public Long save ( TPfL3DmMin tPfL3DmMin)
		throws HibernateException {
		// The cast requires the identifier generated for this entity to be a Long; any other key
		// type would throw a ClassCastException.
		return (Long) super.save(tPfL3DmMin);
	}

	public Long save ( TPfL3DmMin tPfL3DmMin,
					 Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3DmMin, s);
	}

	public void saveOrUpdate ( TPfL3DmMin tPfL3DmMin)
		throws HibernateException {
			super.saveOrUpdate(tPfL3DmMin);
	}

	
	public void saveOrUpdate ( TPfL3DmMin tPfL3DmMin,
					 Session s)
		throws HibernateException {
			super.saveOrUpdate(tPfL3DmMin, s);
	}

	
	public void update(TPfL3DmMin tPfL3DmMin)
		throws HibernateException {
		super.update(tPfL3DmMin);
	}

	public void update(TPfL3DmMin tPfL3DmMin,
					 Session s)
		throws HibernateException {
		super.update(tPfL3DmMin, s);
	}

	
	public void delete(Long id) 
		throws HibernateException {
		// The entity is loaded by id before deletion, since the inherited delete is given an
		// object rather than a key.
		super.delete(load(id));
	}

	
	public void delete(Long id,
						 Session s) 
		throws HibernateException {
		super.delete(load(id,s), s);
	}

	public void delete(TPfL3DmMin tPfL3DmMin)
		throws HibernateException {
		super.delete(tPfL3DmMin);
	}

	public void delete(TPfL3DmMin tPfL3DmMin,
					 Session s)
		throws HibernateException {
		super.delete(tPfL3DmMin, s);
	}

	public void refresh(TPfL3DmMin tPfL3DmMin,
					 Session s)
		throws HibernateException {
		super.refresh(tPfL3DmMin, s);
	}

	public String getDefaultOrderProperty() {
		// No default ordering property is supplied for this entity.
		return null;
	}

	

}
