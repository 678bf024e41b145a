/*
 * Data-access helper for TPfValMax records built on _RootDAO. It fixes the reference class to
 * TPfValMax, casts inherited load and save results to the entity and its Long key, and passes the
 * other operations through unchanged. Most operations come in a form with and without an explicit
 * Session, so callers can keep several calls in one session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfValMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfValMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfValMaxDAO extends _RootDAO
{

	/**
	 * Creates one TPfValMaxDAO on the first call and returns that same object afterwards; because
	 * instance is public, assigning it directly changes what later calls return.
	 */
	public static TPfValMaxDAO getInstance() {
		if (null == instance) instance = new TPfValMaxDAO();
		return instance;
	}

	@Override
	public Class getReferenceClass () {
		return TPfValMax.class;
	}


	/**
	 * Cast the object as a TPfValMax
	 */
	public TPfValMax load(Long id)
		throws HibernateException {
		return (TPfValMax) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TPfValMax
	 */
	public TPfValMax load(Long id, Session s)
		throws HibernateException {
		return (TPfValMax) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a TPfValMax
	 */
	public TPfValMax loadInitialize(Long id, Session s)
		throws HibernateException {
		// If the loaded object is still an uninitialized Hibernate proxy, Hibernate.initialize
		// fetches its state now while s is open, so its fields stay readable after the session
		// closes.
		TPfValMax obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/* Generic methods */

	public Long save(TPfValMax tPfValMax)
			throws HibernateException {
		// The inherited save returns the identifier as Object; this cast assumes a Long key and
		// throws ClassCastException for any other type.
		return (Long) super.save(tPfValMax);
	}

	public Long save(TPfValMax tPfValMax, Session s)
			throws HibernateException {
		return (Long) super.save(tPfValMax, s);
	}

	public void saveOrUpdate(TPfValMax tPfValMax)
			throws HibernateException {
		super.saveOrUpdate(tPfValMax);
	}


	public void saveOrUpdate(TPfValMax tPfValMax, Session s)
			throws HibernateException {
		super.saveOrUpdate(tPfValMax, s);
	}

	public void update(TPfValMax tPfValMax)
		throws HibernateException {
		super.update(tPfValMax);
	}

	public void update(TPfValMax tPfValMax, Session s)
		throws HibernateException {
		super.update(tPfValMax, s);
	}


	public void delete(Long id)
		throws HibernateException {
		// Deletion works on an object, so the id is loaded first; the Session form below uses the
		// same session for both the load and the delete.
		super.delete(load(id));
	}


	public void delete(Long id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}


	public void delete(TPfValMax tPfValMax)
		throws HibernateException {
		super.delete(tPfValMax);
	}

	public void delete(TPfValMax tPfValMax, Session s)
		throws HibernateException {
		super.delete(tPfValMax, s);
	}

	public void refresh(TPfValMax tPfValMax, Session s)
			throws HibernateException {
		super.refresh(tPfValMax, s);
	}


	/**
	 * Override this method with the default sort property *
	 */
	@Override
	public String getDefaultOrderProperty() {
		// Returns null, so no default sort property is offered to the base class.
		return null;
	}

	public static TPfValMaxDAO instance;

}
