/*
 * Gives typed persistence operations for TConfTimeSync records keyed by a Long id, layered on
 * _RootDAO. Loads pass getReferenceClass() to the inherited load and cast the result. Saves cast
 * the returned identifier to Long. Deletes by id load the entity before removing it. Each
 * operation has a form taking an explicit Hibernate Session and one that leaves the session to
 * _RootDAO. getInstance creates one TConfTimeSyncDAO on its first call.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTimeSyncDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfTimeSyncDAO extends _RootDAO {

	/**
	 * Filled lazily by getInstance. Because it is public, it can also be set from outside.
	 */
	public static TConfTimeSyncDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfTimeSyncDAO getInstance() {
		if (null == instance) {
			instance = new TConfTimeSyncDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfTimeSync.class;
	}

	public TConfTimeSync load(Long id) throws HibernateException {
		return (TConfTimeSync) load(getReferenceClass(), id);
	}

	public TConfTimeSync load(Long id, Session s) throws HibernateException {
		return (TConfTimeSync) load(getReferenceClass(), id, s);
	}

	public TConfTimeSync loadInitialize(Long id, Session s)
			throws HibernateException {
		TConfTimeSync obj = load(id, s);
		// Initializes a lazy proxy while s is open, so its fields remain readable once the session
		// closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfTimeSync obj) throws HibernateException {
		// A mapping whose id is not a Long would make this cast throw ClassCastException.
		return (Long) super.save(obj);
	}

	public Long save(TConfTimeSync obj, Session s)
			throws HibernateException {
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TConfTimeSync obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfTimeSync obj, Session s)
			throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfTimeSync obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfTimeSync obj, Session s)
			throws HibernateException {
		super.update(obj, s);
	}

	public void delete(Long id) throws HibernateException {
		// The inherited delete needs the entity object, so the id is first turned into one by
		// load.
		Object obj = load(id);
		super.delete(obj);
	}

	public void delete(Long id, Session s) throws HibernateException {
		Object obj = load(id, s);
		super.delete(obj, s);
	}

	public void delete(TConfTimeSync obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfTimeSync obj, Session s)
			throws HibernateException {
		super.delete(obj, s);
	}

	public void refresh(TConfTimeSync obj, Session s) throws HibernateException {
			super.refresh(obj, s);
	}

	public String getDefaultOrderProperty() {
		// Returns null, meaning this DAO gives no default ordering property.
		return null;
	}
}
