/*
 * Data-access helper for TPfValMin records on top of _RootDAO. It names TPfValMin as the reference
 * class, narrows inherited load and save results to the entity and its Long key, and forwards
 * update, delete, saveOrUpdate and refresh. Most operations have a variant taking a Session, so
 * several calls can share one session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfValMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfValMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfValMinDAO extends _RootDAO
{

	/**
	 * Builds a single TPfValMinDAO on first use and returns it from then on; the instance field is
	 * public, so a direct assignment replaces what this method returns.
	 */
	public static TPfValMinDAO getInstance() {
		if (null == instance) instance = new TPfValMinDAO();
		return instance;
	}

	@Override
	public Class getReferenceClass () {
		return TPfValMin.class;
	}


	/**
	 * Cast the object as a TPfValMin
	 */
	public TPfValMin load(Long id)
		throws HibernateException {
		return (TPfValMin) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TPfValMin
	 */
	public TPfValMin load(Long id, Session s)
		throws HibernateException {
		return (TPfValMin) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a TPfValMin
	 */
	public TPfValMin loadInitialize(Long id, Session s)
		throws HibernateException {
		// An uninitialized Hibernate proxy is filled in here while s is still open, so the
		// returned object can be read after that session ends.
		TPfValMin obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/* Generic methods */

	public Long save(TPfValMin tPfValMin)
			throws HibernateException {
		// The key comes back from the inherited save as Object; casting to Long throws
		// ClassCastException if the mapping uses another key type.
		return (Long) super.save(tPfValMin);
	}

	public Long save(TPfValMin tPfValMin, Session s)
			throws HibernateException {
		return (Long) super.save(tPfValMin, s);
	}

	public void saveOrUpdate(TPfValMin tPfValMin)
			throws HibernateException {
		super.saveOrUpdate(tPfValMin);
	}


	public void saveOrUpdate(TPfValMin tPfValMin, Session s)
			throws HibernateException {
		super.saveOrUpdate(tPfValMin, s);
	}

	public void update(TPfValMin tPfValMin)
		throws HibernateException {
		super.update(tPfValMin);
	}

	public void update(TPfValMin tPfValMin, Session s)
		throws HibernateException {
		super.update(tPfValMin, s);
	}


	public void delete(Long id)
		throws HibernateException {
		// The object is loaded by id before being deleted, because the inherited delete takes an
		// entity; the Session variant below does both steps in the given session.
		super.delete(load(id));
	}


	public void delete(Long id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}


	public void delete(TPfValMin tPfValMin)
		throws HibernateException {
		super.delete(tPfValMin);
	}

	public void delete(TPfValMin tPfValMin, Session s)
		throws HibernateException {
		super.delete(tPfValMin, s);
	}

	public void refresh(TPfValMin tPfValMin, Session s)
			throws HibernateException {
		super.refresh(tPfValMin, s);
	}


	/**
	 * Override this method with the default sort property *
	 */
	@Override
	public String getDefaultOrderProperty() {
		// Null here means no default sort property is supplied to the base class.
		return null;
	}

	public static TPfValMinDAO instance;

}
