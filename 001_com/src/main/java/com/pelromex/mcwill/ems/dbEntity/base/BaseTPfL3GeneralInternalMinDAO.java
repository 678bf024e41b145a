/*
 * Gives typed access to stored TPfL3GeneralInternalMin records. Every method either forwards to
 * the generic operations inherited from _RootDAO, or casts their results, with or without a
 * caller-supplied session. getReferenceClass supplies the class that the generic load receives,
 * and getInstance hands out one shared DAO object.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralInternalMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract  class BaseTPfL3GeneralInternalMinDAO extends _RootDAO { 


	public static TPfL3GeneralInternalMinDAO instance;
	
	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralInternalMinDAO getInstance () {
		// The instance is created on the first call and reused afterwards. The field is public, so
		// any code that assigns it changes what later callers get.
		if (null == instance) instance = new TPfL3GeneralInternalMinDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TPfL3GeneralInternalMin.class;
	}


	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMin load(java.lang.Long key)
		throws HibernateException {
		// Casts the generic result to the entity type; the key is the record's Long id.
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMin) load(getReferenceClass(), key);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMin load(java.lang.Long key, Session s)
		throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMin) load(getReferenceClass(), key, s);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMin loadInitialize(java.lang.Long key, Session s)
		throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMin obj = load(key, s);
		// Hibernate.initialize forces any still-unloaded state of obj to be fetched, so its fields
		// can be read without further loading.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public java.lang.Long save(TPfL3GeneralInternalMin obj)
		throws HibernateException {
		return (java.lang.Long) super.save(obj);
	}

	public java.lang.Long save(TPfL3GeneralInternalMin obj, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(obj, s);
	}

	public void saveOrUpdate(TPfL3GeneralInternalMin obj)
		throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TPfL3GeneralInternalMin obj, Session s)
		throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TPfL3GeneralInternalMin obj)
		throws HibernateException {
		super.update(obj);
	}

	public void update(TPfL3GeneralInternalMin obj, Session s)
		throws HibernateException {
		super.update(obj, s);
	}

	public void delete(java.lang.Long id)
		throws HibernateException {
		// Loads the record first and then deletes that instance, so a delete by id also costs a
		// read. A HibernateException from the load propagates before any delete.
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s)
		throws HibernateException {
		// Both the load and the delete run in the caller's session s.
		super.delete(load(id, s), s);
	}

	public void delete(TPfL3GeneralInternalMin obj)
		throws HibernateException {
		super.delete(obj);
	}

	public void delete(TPfL3GeneralInternalMin obj, Session s)
		throws HibernateException {
		super.delete(obj, s);
	}

	public void refresh(TPfL3GeneralInternalMin obj, Session s)
		throws HibernateException {
		super.refresh(obj, s);
	}

	public String getDefaultOrderProperty() {
		// Returns null, so no default order property is supplied.
		return null;
	}
}
