/*
 * Typed data access for TConfTemperaturemonitor records layered on _RootDAO. Its load, save,
 * saveOrUpdate, update, delete and refresh methods pass straight through to the root's generic
 * methods, naming the mapped type through getReferenceClass where needed and casting what comes
 * back to TConfTemperaturemonitor or Long. Most operations are offered twice, with a
 * caller-supplied Hibernate Session for work inside the caller's own session, or without one,
 * leaving the session to _RootDAO. One shared TConfTemperaturemonitorDAO is obtained through
 * getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemperaturemonitorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfTemperaturemonitorDAO extends _RootDAO {

	/**
	 * Holds the object getInstance returns; being public, it can be replaced from outside, which
	 * changes the result of every later call.
	 */
	public static TConfTemperaturemonitorDAO instance;

	/**
	 * Return a singleton support instance of this class.
	 *
	 * @return TConfTemperaturemonitorDAO
	 */
	public static TConfTemperaturemonitorDAO getInstance() {
		// The first call finds null and creates the subclass; every later call returns that same
		// object.
		if (null == instance) instance = new TConfTemperaturemonitorDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// Names the class that the root load uses, so load(id) reads TConfTemperaturemonitor rows.
		return com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor.class;
	}

	public TConfTemperaturemonitor load(Long id) 
		throws HibernateException {
		return (TConfTemperaturemonitor) load(getReferenceClass(), id);
	}

	public TConfTemperaturemonitor load(Long id, Session s) 
		throws HibernateException {
		return (TConfTemperaturemonitor) load(getReferenceClass(), id, s);
	}

	public TConfTemperaturemonitor loadInitialize (
		Long id, 
		Session s) throws HibernateException {
		TConfTemperaturemonitor obj = load(id, s);
		// When load gives back an uninitialized Hibernate proxy, its state is fetched now through
		// session s, so reading it later does not depend on that session being open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfTemperaturemonitor tConfTemperaturemonitor)
		throws HibernateException {
		// The root save returns the new identifier as an Object, which is cast to Long, the type
		// of this entity's id.
		return (Long) super.save(tConfTemperaturemonitor);
	}

	public Long save(
		TConfTemperaturemonitor tConfTemperaturemonitor,
		Session s)
		throws HibernateException {
		return (Long) super.save(tConfTemperaturemonitor, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property. 
	 */
	public void saveOrUpdate(TConfTemperaturemonitor tConfTemperaturemonitor)
		throws HibernateException {
		super.saveOrUpdate(tConfTemperaturemonitor);
	}

	public void saveOrUpdate(
		TConfTemperaturemonitor tConfTemperaturemonitor,
		Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfTemperaturemonitor, s);
	}

	/**
	 * Update the persistent state of the given instance.
	 */
	public void update(TConfTemperaturemonitor tConfTemperaturemonitor)
		throws HibernateException {
		super.update(tConfTemperaturemonitor);
	}

	public void update(
		TConfTemperaturemonitor tConfTemperaturemonitor,
		Session s)
		throws HibernateException {
		super.update(tConfTemperaturemonitor, s);
	}

	public void delete(Long id)
		throws HibernateException {
		// Deleting by id loads the entity first and passes the loaded object on to the root
		// delete.
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TConfTemperaturemonitor tConfTemperaturemonitor)
		throws HibernateException {
		// The cast to Object selects the root's generic delete overload for the entity.
		super.delete((Object) tConfTemperaturemonitor);
	}

	public void delete(TConfTemperaturemonitor tConfTemperaturemonitor, Session s)
		throws HibernateException {
		super.delete((Object) tConfTemperaturemonitor, s);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 */
	public void refresh(TConfTemperaturemonitor persistentTConfTemperaturemonitor, Session s)
		throws HibernateException {
		super.refresh(persistentTConfTemperaturemonitor, s);
	}

	public String getDefaultOrderProperty() {
		// Supplies no default order property to _RootDAO.
		return null;
	}
}
