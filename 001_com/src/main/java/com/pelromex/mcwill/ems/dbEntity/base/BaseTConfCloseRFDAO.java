/*
 * Typed data access for TConfCloseRF: the load, save, saveOrUpdate, update, delete and refresh
 * methods cast the result of, or pass their argument to, the matching generic method inherited
 * from _RootDAO, and getReferenceClass names the entity class for the generic loads. Every
 * operation except refresh has a plain form and one taking a caller's Hibernate Session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfCloseRF;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCloseRFDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfCloseRFDAO extends _RootDAO {

	/**
	 * Shared instance, null until getInstance first runs; it is public, so other code may also
	 * assign it.
	 */
	public static TConfCloseRFDAO instance;

	/**
	 * Builds the concrete TConfCloseRFDAO on the first call and returns that same object on later
	 * calls.
	 */
	public static TConfCloseRFDAO getInstance() {
		if (null == instance)
			instance = new TConfCloseRFDAO();
		return instance;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class getReferenceClass() {
		return TConfCloseRF.class;
	}

	/**
	 * Cast the object as a TConfCloseRF
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfCloseRF load(Long id)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfCloseRF) load(
				getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfCloseRF load(Long id,
			Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfCloseRF) load(
				getReferenceClass(), id, s);
	}

	/**
	 * Loads through s; if the result is an uninitialized Hibernate proxy, Hibernate.initialize
	 * fetches its state now, while s is open, so the fields stay readable after the session
	 * closes.
	 */
	public TConfCloseRF loadInitialize(Long id, Session s)
			throws HibernateException {
		TConfCloseRF obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Save the TConfCloseRF
	 */
	public Long save(com.pelromex.mcwill.ems.dbEntity.TConfCloseRF tConfCloseRF)
			throws HibernateException {
		// The cast assumes the entity's identifier is a Long; an id of any other type throws
		// ClassCastException here.
		return (Long) super.save(tConfCloseRF);
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TConfCloseRF tConfCloseRF,
			Session s) throws HibernateException {
		return (Long) super.save(tConfCloseRF, s);
	}

	/**
	 * Save or update the element.
	 */
	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TConfCloseRF tConfCloseRF)
			throws HibernateException {
		super.saveOrUpdate(tConfCloseRF);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TConfCloseRF tConfCloseRF, Session s)
			throws HibernateException {
		super.saveOrUpdate(tConfCloseRF, s);
	}

	/**
	 * Update the element.
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCloseRF tConfCloseRF)
			throws HibernateException {
		super.update(tConfCloseRF);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCloseRF tConfCloseRF,
			Session s) throws HibernateException {
		super.update(tConfCloseRF, s);
	}

	/**
	 * Loads the entity by id first because the inherited delete takes an object; the Session
	 * overload below runs both steps in s.
	 */
	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	public void delete(Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCloseRF tConfCloseRF)
			throws HibernateException {
		super.delete(tConfCloseRF);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCloseRF tConfCloseRF,
			Session s) throws HibernateException {
		super.delete(tConfCloseRF, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfCloseRF tConfCloseRF,
			Session s) throws HibernateException {
		super.refresh(tConfCloseRF, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}
}
