/*
 * Data access for TConfWeakVoiceFault records on Hibernate, extending _RootDAO. Typed load, save,
 * update, delete and refresh methods pass TConfWeakVoiceFault, through getReferenceClass or a
 * cast, to the matching generic method. Each has a form that uses a caller-given Session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWeakVoiceFaultDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfWeakVoiceFaultDAO extends _RootDAO {

	public static TConfWeakVoiceFaultDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfWeakVoiceFaultDAO getInstance () {
		// Built lazily on the first call; every later call returns the stored instance.
		if (null == instance) instance = new TConfWeakVoiceFaultDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TConfWeakVoiceFault.class;
	}

	public TConfWeakVoiceFault load(java.lang.Long id)
		throws HibernateException {
		// Calls the generic load with the reference class and the Long id, and casts what comes
		// back.
		return (TConfWeakVoiceFault) load(getReferenceClass(), id);
	}

	public TConfWeakVoiceFault load(java.lang.Long id, Session s)
		throws HibernateException {
		return (TConfWeakVoiceFault) load(getReferenceClass(), id, s);
	}

	public TConfWeakVoiceFault loadInitialize(java.lang.Long id, Session s) 
		throws HibernateException {
		TConfWeakVoiceFault obj = load(id, s);
		// If the loaded object is still an uninitialized proxy, its data is fetched here within
		// session s rather than on first access.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}






	/* Generic methods */

	public java.lang.Long save(TConfWeakVoiceFault tConfWeakVoiceFault)
		throws HibernateException {
		// The generic save returns the new identifier as an Object, and it is cast to Long here.
		return (java.lang.Long) super.save(tConfWeakVoiceFault);
	}

	public java.lang.Long save(TConfWeakVoiceFault tConfWeakVoiceFault, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tConfWeakVoiceFault, s);
	}

	public void saveOrUpdate(TConfWeakVoiceFault tConfWeakVoiceFault)
		throws HibernateException {
		// The choice between insert and update is left to the generic saveOrUpdate.
		super.saveOrUpdate(tConfWeakVoiceFault);
	}

	public void saveOrUpdate(TConfWeakVoiceFault tConfWeakVoiceFault, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfWeakVoiceFault, s);
	}

	public void update(TConfWeakVoiceFault tConfWeakVoiceFault)
		throws HibernateException {
		super.update(tConfWeakVoiceFault);
	}

	public void update(TConfWeakVoiceFault tConfWeakVoiceFault, Session s)
		throws HibernateException {
		super.update(tConfWeakVoiceFault, s);
	}

	public void delete (java.lang.Long id) 
		throws HibernateException {
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s) 
		throws HibernateException {
		// Loading and deleting both use session s, so the object handed to delete comes from that
		// same session.
		super.delete(load(id, s), s);
	}

	public void delete (TConfWeakVoiceFault tConfWeakVoiceFault) 
		throws HibernateException {
		super.delete(tConfWeakVoiceFault);
	}

	public void delete (TConfWeakVoiceFault tConfWeakVoiceFault, Session s) 
		throws HibernateException {
		super.delete(tConfWeakVoiceFault, s);
	}

	public void refresh(TConfWeakVoiceFault tConfWeakVoiceFault, Session s)
		throws HibernateException {
		super.refresh(tConfWeakVoiceFault, s);
	}

	public String getDefaultOrderProperty() {
		// Returns null, so this DAO names no default order property.
		return null;
	}	
}
