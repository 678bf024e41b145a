/*
 * Typed data access for TConfSubRfconfPs records built on _RootDAO: load, save, saveOrUpdate,
 * update, delete and refresh forward to the root's generic methods, passing getReferenceClass as
 * the mapped type where needed and casting results back to the entity or to Long. Most operations
 * come in pairs, one using a Hibernate Session supplied by the caller and one that leaves the
 * choice of session to _RootDAO. Callers reach one shared TConfSubRfconfPsDAO through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubRfconfPsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfSubRfconfPsDAO extends _RootDAO {

	/**
	 * Public and assignable, so code that sets it directly changes what every later getInstance
	 * call returns.
	 */
	public static TConfSubRfconfPsDAO instance;

	/**
	 * Return a singleton support instance of this class.
	 *
	 * @return TConfSubRfconfPsDAO
	 */
	public static TConfSubRfconfPsDAO getInstance() {
		// Built on the first call while the field is still null, then the same object is returned
		// each time after.
		if (null == instance) instance = new TConfSubRfconfPsDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs.class;
	}

	public TConfSubRfconfPs load(Long id) 
		throws HibernateException {
		// getReferenceClass names the mapped class for the root load, and the result is cast back
		// to TConfSubRfconfPs.
		return (TConfSubRfconfPs) load(getReferenceClass(), id);
	}

	public TConfSubRfconfPs load(Long id, Session s) 
		throws HibernateException {
		return (TConfSubRfconfPs) load(getReferenceClass(), id, s);
	}

	public TConfSubRfconfPs loadInitialize (
		Long id, 
		Session s) throws HibernateException {
		TConfSubRfconfPs obj = load(id, s);
		// If load returned an uninitialized Hibernate proxy, this fetches its state now, while
		// session s is open, so its fields stay readable after that session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfSubRfconfPs tConfSubRfconfPs)
		throws HibernateException {
		return (Long) super.save(tConfSubRfconfPs);
	}

	public Long save(
		TConfSubRfconfPs tConfSubRfconfPs,
		Session s)
		throws HibernateException {
		return (Long) super.save(tConfSubRfconfPs, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property. 
	 */
	public void saveOrUpdate(TConfSubRfconfPs tConfSubRfconfPs)
		throws HibernateException {
		super.saveOrUpdate(tConfSubRfconfPs);
	}

	public void saveOrUpdate(
		TConfSubRfconfPs tConfSubRfconfPs,
		Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfSubRfconfPs, s);
	}

	/**
	 * Update the persistent state of the given instance.
	 */
	public void update(TConfSubRfconfPs tConfSubRfconfPs)
		throws HibernateException {
		super.update(tConfSubRfconfPs);
	}

	public void update(
		TConfSubRfconfPs tConfSubRfconfPs,
		Session s)
		throws HibernateException {
		super.update(tConfSubRfconfPs, s);
	}

	public void delete(Long id)
		throws HibernateException {
		// Deletion by id loads the entity first and hands that object to the root delete.
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TConfSubRfconfPs tConfSubRfconfPs)
		throws HibernateException {
		super.delete((Object) tConfSubRfconfPs);
	}

	public void delete(TConfSubRfconfPs tConfSubRfconfPs, Session s)
		throws HibernateException {
		super.delete((Object) tConfSubRfconfPs, s);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 */
	public void refresh(TConfSubRfconfPs persistentTConfSubRfconfPs, Session s)
		throws HibernateException {
		super.refresh(persistentTConfSubRfconfPs, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}
}
