/*
 * Gives typed access to stored TPfL3GeneralInternalSum records. Each method either forwards to the
 * generic operations inherited from _RootDAO or casts their results, with or without a
 * caller-supplied session. getReferenceClass names the class given to the generic load, and
 * getInstance returns one shared DAO object.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralInternalSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract  class BaseTPfL3GeneralInternalSumDAO extends _RootDAO { 


	public static TPfL3GeneralInternalSumDAO instance;
	
	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralInternalSumDAO getInstance () {
		// The first call creates the instance and later calls reuse it. The public field can also
		// be reassigned directly, which changes what later callers receive.
		if (null == instance) instance = new TPfL3GeneralInternalSumDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TPfL3GeneralInternalSum.class;
	}


	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalSum load(java.lang.Long key)
		throws HibernateException {
		// Narrows the generic load result to the entity type, looked up by its Long id.
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalSum) load(getReferenceClass(), key);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalSum load(java.lang.Long key, Session s)
		throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalSum) load(getReferenceClass(), key, s);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalSum loadInitialize(java.lang.Long key, Session s)
		throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalSum obj = load(key, s);
		// If obj is not yet initialized, Hibernate.initialize loads its state now, so reading its
		// fields needs no further loading.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public java.lang.Long save(TPfL3GeneralInternalSum obj)
		throws HibernateException {
		return (java.lang.Long) super.save(obj);
	}

	public java.lang.Long save(TPfL3GeneralInternalSum obj, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(obj, s);
	}

	public void saveOrUpdate(TPfL3GeneralInternalSum obj)
		throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TPfL3GeneralInternalSum obj, Session s)
		throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TPfL3GeneralInternalSum obj)
		throws HibernateException {
		super.update(obj);
	}

	public void update(TPfL3GeneralInternalSum obj, Session s)
		throws HibernateException {
		super.update(obj, s);
	}

	public void delete(java.lang.Long id)
		throws HibernateException {
		// Deleting by id first loads the record and then deletes that instance. Any
		// HibernateException from the load stops the call before any delete.
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s)
		throws HibernateException {
		// The lookup and the delete share the caller's session s.
		super.delete(load(id, s), s);
	}

	public void delete(TPfL3GeneralInternalSum obj)
		throws HibernateException {
		super.delete(obj);
	}

	public void delete(TPfL3GeneralInternalSum obj, Session s)
		throws HibernateException {
		super.delete(obj, s);
	}

	public void refresh(TPfL3GeneralInternalSum obj, Session s)
		throws HibernateException {
		super.refresh(obj, s);
	}

	public String getDefaultOrderProperty() {
		// No default ordering property is given; null is returned.
		return null;
	}
}
