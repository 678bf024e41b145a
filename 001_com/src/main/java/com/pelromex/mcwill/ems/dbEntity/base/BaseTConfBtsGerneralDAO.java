/*
 * Typed access to stored TConfBtsGerneral entities keyed by Long, built on the generic operations
 * inherited from _RootDAO. Loads pass getReferenceClass() as the entity type and cast the returned
 * object, and saves cast the returned identifier to Long. Most operations come in two forms: one
 * that calls the inherited overload without a Session, and one that runs in a Session the caller
 * supplies and manages.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfBtsGerneralDAO extends _RootDAO {
	/**
	 * Shared instance, filled on the first getInstance call; because it is public, assigning it
	 * changes what later getInstance calls return.
	 */
	public static TConfBtsGerneralDAO instance;

	/**
	 * Return a singleton helper/DAO
	 */
	public static TConfBtsGerneralDAO getInstance () {
		if (null == instance) instance = new TConfBtsGerneralDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral.class;
	}

	public TConfBtsGerneral load(Long key)
		throws HibernateException {
		return (TConfBtsGerneral) load(getReferenceClass(), key);
	}

	public TConfBtsGerneral load(Long key, Session s)
		throws HibernateException {
		return (TConfBtsGerneral) load(getReferenceClass(), key, s);
	}

	public TConfBtsGerneral loadInitialize(Long key, Session s)
		throws HibernateException {
		TConfBtsGerneral obj = load(key, s);
		// If load handed back an uninitialized Hibernate proxy, this fetches its state through s
		// now, so the object can still be read after the session is closed.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfBtsGerneral obj) throws HibernateException {
		return (Long) super.save(obj);
	}

	public Long save(TConfBtsGerneral obj, Session s) throws HibernateException {
		return (Long) super.save(obj, s);
	}

	/* Generic methods */

	public void saveOrUpdate(TConfBtsGerneral obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfBtsGerneral obj, Session s) throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfBtsGerneral obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfBtsGerneral obj, Session s) throws HibernateException {
		super.update(obj, s);
	}

	public void delete(Long key) throws HibernateException {
		// The inherited delete works on an object, so the row is first loaded by key and the
		// loaded object is passed on.
		Object obj = load(key);
		super.delete(obj);
	}

	public void delete(Long key, Session s) throws HibernateException {
		Object obj = load(key, s);
		super.delete(obj, s);
	}
	public void delete(TConfBtsGerneral obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfBtsGerneral obj, Session s) throws HibernateException {
		super.delete(obj, s);
	}

	public void refresh(TConfBtsGerneral obj, Session s) throws HibernateException {
		super.refresh(obj, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}
}
