/*
 * Data-access object for TPfL3Dm records, built on the shared _RootDAO methods. Each typed method
 * passes the TPfL3Dm class from getReferenceClass and casts what comes back, so callers deal in
 * TPfL3Dm and Long keys. Most operations have two forms: one without a Session, and one that works
 * inside a Session the caller opens and manages. getInstance supplies the shared object.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3Dm;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3DmDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3DmDAO extends _RootDAO {

	/**
	 * Shared instance returned by getInstance; it is public and not final, so code can also
	 * replace it.
	 */
	public static TPfL3DmDAO instance;

	public static TPfL3DmDAO getInstance() {
		// Built lazily on the first call, then reused for every later call.
		if (null == instance) instance = new TPfL3DmDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TPfL3Dm.class;
	}


	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3Dm
	 */
	public TPfL3Dm load(Long key) 
		throws HibernateException {
		return (TPfL3Dm) load(getReferenceClass(), key);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3Dm
	 */
	public TPfL3Dm load(Long key,
							  Session s) 
		throws HibernateException {
		return (TPfL3Dm) load(getReferenceClass(),key,s);
	}

	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfL3Dm
	 */
	public TPfL3Dm loadInitialize(Long key,
							  Session s) 
		throws HibernateException {
		TPfL3Dm obj = load(key,s);
		// An uninitialized proxy gets its state loaded here, while s is still open, so the
		// returned object can be used once the session ends.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	public Long save ( TPfL3Dm tPfL3Dm)
		throws HibernateException {
		// The cast requires the generated identifier to be a Long.
		return (Long) super.save(tPfL3Dm);
	}

	public Long save ( TPfL3Dm tPfL3Dm,
					 Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3Dm, s);
	}

	public void saveOrUpdate ( TPfL3Dm tPfL3Dm)
		throws HibernateException {
			super.saveOrUpdate(tPfL3Dm);
	}

	
	public void saveOrUpdate ( TPfL3Dm tPfL3Dm,
					 Session s)
		throws HibernateException {
			super.saveOrUpdate(tPfL3Dm, s);
	}

	
	public void update(TPfL3Dm tPfL3Dm)
		throws HibernateException {
		super.update(tPfL3Dm);
	}

	public void update(TPfL3Dm tPfL3Dm,
					 Session s)
		throws HibernateException {
		super.update(tPfL3Dm, s);
	}

	
	public void delete(Long id) 
		throws HibernateException {
		// The entity is loaded by id before deletion because the inherited delete is given an
		// object, not a key.
		super.delete(load(id));
	}

	
	public void delete(Long id,
						 Session s) 
		throws HibernateException {
		super.delete(load(id,s), s);
	}

	public void delete(TPfL3Dm tPfL3Dm)
		throws HibernateException {
		super.delete(tPfL3Dm);
	}

	public void delete(TPfL3Dm tPfL3Dm,
					 Session s)
		throws HibernateException {
		super.delete(tPfL3Dm, s);
	}

	public void refresh(TPfL3Dm tPfL3Dm,
					 Session s)
		throws HibernateException {
		super.refresh(tPfL3Dm, s);
	}

	public String getDefaultOrderProperty() {
		// No default ordering property is supplied.
		return null;
	}

	

}
