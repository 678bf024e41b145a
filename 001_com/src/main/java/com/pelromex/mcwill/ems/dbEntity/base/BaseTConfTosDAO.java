/*
 * Gives typed persistence operations for TConfTos records keyed by a Long id, built on _RootDAO.
 * Every method passes getReferenceClass() or the entity to the inherited method and casts where a
 * type is returned. Each operation has a version taking an explicit Hibernate Session and one
 * without. getInstance creates one TConfTosDAO on first use and returns it afterwards.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfTos;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTosDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfTosDAO extends _RootDAO {

	/**
	 * Holds the shared object from getInstance. Because it is public, other code may overwrite it.
	 */
	public static TConfTosDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfTosDAO getInstance() {
		if (null == instance) {
			instance = new TConfTosDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfTos.class;
	}

	public TConfTos load(Long id) throws HibernateException {
		return (TConfTos) load(getReferenceClass(), id);
	}

	public TConfTos load(Long id, Session s) throws HibernateException {
		return (TConfTos) load(getReferenceClass(), id, s);
	}

	public TConfTos loadInitialize(Long id, Session s)
			throws HibernateException {
		TConfTos obj = load(id, s);
		// A lazy proxy returned by load is made to fetch its state now, while s is still open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfTos obj) throws HibernateException {
		// The generated or assigned identifier is returned as a Long, and a different id type
		// throws ClassCastException.
		return (Long) super.save(obj);
	}

	public Long save(TConfTos obj, Session s)
			throws HibernateException {
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TConfTos obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfTos obj, Session s)
			throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfTos obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfTos obj, Session s)
			throws HibernateException {
		super.update(obj, s);
	}

	public void delete(Long id) throws HibernateException {
		// Loads the entity first so the inherited delete receives an object, not a key.
		Object obj = load(id);
		super.delete(obj);
	}

	public void delete(Long id, Session s) throws HibernateException {
		Object obj = load(id, s);
		super.delete(obj, s);
	}

	public void delete(TConfTos obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfTos obj, Session s)
			throws HibernateException {
		super.delete(obj, s);
	}

	public void refresh(TConfTos obj, Session s) throws HibernateException {
			super.refresh(obj, s);
	}

	public String getDefaultOrderProperty() {
		// No default ordering property is named.
		return null;
	}
}
