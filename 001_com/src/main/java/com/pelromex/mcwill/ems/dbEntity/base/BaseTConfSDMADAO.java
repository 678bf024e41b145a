/*
 * Maps typed TConfSDMA operations onto the untyped _RootDAO methods, using a Long identifier.
 * Callers get the shared DAO from getInstance. Reads cast what the base returns, and writes pass
 * the entity through unchanged. Delete by id works by calling load first. Methods without a
 * Session argument rely on _RootDAO for the session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSDMADAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfSDMADAO extends _RootDAO
{

	public static TConfSDMADAO instance;

	/**
	 * Lazily creates a TConfSDMADAO and caches it in instance, so repeated calls return the same
	 * DAO.
	 */
	public static TConfSDMADAO getInstance() {
		if (null == instance) {
			instance = new TConfSDMADAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfSDMA.class;
	}



	public TConfSDMA load(Long id) throws HibernateException {
		return (TConfSDMA) load(getReferenceClass(), id);
	}

	/**
	 * Same lookup as load(Long), but through the caller's session s, so the result is associated
	 * with s.
	 */
	public TConfSDMA load(Long id, Session s)
			throws HibernateException {
		return (TConfSDMA) load(getReferenceClass(), id, s);
	}

	public TConfSDMA loadInitialize(Long id, Session s)
			throws HibernateException {
		// Hibernate.initialize is called only for a proxy that is not yet loaded. This keeps the
		// returned object usable once s is closed.
		TConfSDMA obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}




	public Long save(TConfSDMA obj) throws HibernateException {
		return (Long) super.save(obj);
	}

	/**
	 * The inherited save's result is cast to Long. This assumes TConfSDMA identifiers are Longs.
	 */
	public Long save(TConfSDMA obj, Session s)
			throws HibernateException {
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TConfSDMA obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfSDMA obj, Session s)
			throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfSDMA obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfSDMA obj, Session s)
			throws HibernateException {
		super.update(obj, s);
	}



	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	/**
	 * The entity is loaded and deleted in the same session s, so both steps see the same state.
	 */
	public void delete(Long id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TConfSDMA obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfSDMA obj, Session s)
			throws HibernateException {
		super.delete(obj, s);
	}





	public void refresh(TConfSDMA obj, Session s)
			throws HibernateException {
		super.refresh(obj, s);
	}

	/**
	 * Null means no default ordering property is declared here.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}


}
