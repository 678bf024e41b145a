/*
 * Gives typed access to stored TPfUTL1 records. It wraps the generic methods inherited from
 * _RootDAO and casts their Object results to TPfUTL1 or Long. getReferenceClass tells the generic
 * load which entity class to fetch. Most operations come in pairs: one takes a caller's Session
 * and one leaves session handling to the superclass.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfUTL1;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfUtL1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfUtL1DAO extends _RootDAO {

	/**
	 * Shared instance, created on the first getInstance call. Because it is public and non-final,
	 * other code can also assign it directly.
	 */
	public static TPfUtL1DAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfUtL1DAO getInstance () {
		if (null == instance) instance = new TPfUtL1DAO();
		return instance;
	}
	
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfUTL1.class;
	}
	
	public String getDefaultOrderProperty () {
		// Returning null names no property to order results by.
		return null;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfUTL1
	 */
	public TPfUTL1 load(java.lang.Long id)
		throws HibernateException {
		return (TPfUTL1) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfUTL1
	 */
	public TPfUTL1 load(java.lang.Long id, Session s)
		throws HibernateException {
		return (TPfUTL1) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfUTL1
	 */
	public TPfUTL1 loadInitialize (java.lang.Long id, Session s) 
		throws HibernateException {

		TPfUTL1 obj = load(id, s);
		// An uninitialized proxy is filled from session s here, so s must still be open. An object
		// that is already loaded is returned unchanged.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}

		return obj;
	}

	public java.lang.Long save(TPfUTL1 tPfUTL1)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfUTL1);
	}

	public java.lang.Long save(TPfUTL1 tPfUTL1, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfUTL1, s);
	}

	public void saveOrUpdate(TPfUTL1 tPfUTL1)
		throws HibernateException {
		super.saveOrUpdate(tPfUTL1);
	}

	public void saveOrUpdate(TPfUTL1 tPfUTL1, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfUTL1, s);
	}

	public void update(TPfUTL1 tPfUTL1)
		throws HibernateException {
		super.update(tPfUTL1);
	}

	public void update(TPfUTL1 tPfUTL1, Session s)
		throws HibernateException {
		super.update(tPfUTL1, s);
	}

	public void delete(java.lang.Long id)
		throws HibernateException {
		// Deleting by id first loads the record, then passes the loaded object to the superclass
		// delete.
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TPfUTL1 tPfUTL1)
		throws HibernateException {
		super.delete(tPfUTL1);
	}

	public void delete(TPfUTL1 tPfUTL1, Session s)
		throws HibernateException {
		// The cast to Object makes this call use the superclass overload that takes Object and
		// Session.
		super.delete((Object) tPfUTL1, s);
	}

	public void refresh(TPfUTL1 tPfUTL1, Session s)
		throws HibernateException {
		super.refresh(tPfUTL1, s);
	}

}
