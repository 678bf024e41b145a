/*
 * Typed data access for TConfSwitchParam records on top of _RootDAO. The load, save, saveOrUpdate,
 * update, delete and refresh methods each forward to a generic root method, give getReferenceClass
 * as the mapped type where one is needed, and cast the result back to TConfSwitchParam or Long.
 * Most operations exist twice: once taking a caller-supplied Hibernate Session and once without,
 * where _RootDAO picks the session. getInstance hands out one shared TConfSwitchParamDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSwitchParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfSwitchParamDAO extends _RootDAO {

	/**
	 * Shared by all callers of getInstance; because it is public, assigning it replaces the object
	 * they receive.
	 */
	public static TConfSwitchParamDAO instance;

	/**
	 * Return a singleton support instance of this class.
	 *
	 * @return TConfSwitchParamDAO
	 */
	public static TConfSwitchParamDAO getInstance() {
		// Lazily created on the first call and reused afterwards.
		if (null == instance) instance = new TConfSwitchParamDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam.class;
	}

	public TConfSwitchParam load(Long id) 
		throws HibernateException {
		// The root load is told which mapped class to read through getReferenceClass, and the
		// result is cast to TConfSwitchParam.
		return (TConfSwitchParam) load(getReferenceClass(), id);
	}

	public TConfSwitchParam load(Long id, Session s) 
		throws HibernateException {
		return (TConfSwitchParam) load(getReferenceClass(), id, s);
	}

	public TConfSwitchParam loadInitialize (
		Long id, 
		Session s) throws HibernateException {
		TConfSwitchParam obj = load(id, s);
		// A proxy that has not been initialized is filled in here while session s is still usable,
		// so the returned object can be read once the session is gone.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfSwitchParam tConfSwitchparam)
		throws HibernateException {
		// The identifier that the root save returns is cast to Long, matching the Long id of the
		// entity.
		return (Long) super.save(tConfSwitchparam);
	}

	public Long save(
		TConfSwitchParam tConfSwitchparam,
		Session s)
		throws HibernateException {
		return (Long) super.save(tConfSwitchparam, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property. 
	 */
	public void saveOrUpdate(TConfSwitchParam tConfSwitchparam)
		throws HibernateException {
		super.saveOrUpdate(tConfSwitchparam);
	}

	public void saveOrUpdate(
		TConfSwitchParam tConfSwitchparam,
		Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfSwitchparam, s);
	}

	/**
	 * Update the persistent state of the given instance.
	 */
	public void update(TConfSwitchParam tConfSwitchparam)
		throws HibernateException {
		super.update(tConfSwitchparam);
	}

	public void update(
		TConfSwitchParam tConfSwitchparam,
		Session s)
		throws HibernateException {
		super.update(tConfSwitchparam, s);
	}

	public void delete(Long id)
		throws HibernateException {
		// Removing by id loads the matching entity first and passes that object to the root
		// delete.
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TConfSwitchParam tConfSwitchparam)
		throws HibernateException {
		super.delete((Object) tConfSwitchparam);
	}

	public void delete(TConfSwitchParam tConfSwitchparam, Session s)
		throws HibernateException {
		super.delete((Object) tConfSwitchparam, s);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 */
	public void refresh(TConfSwitchParam persistentTConfSwitchparam, Session s)
		throws HibernateException {
		super.refresh(persistentTConfSwitchparam, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}
}
