/*
 * Data access for TDdConfControl records on Hibernate, built on _RootDAO and keyed by the
 * composite TDdConfControlPK rather than a number. Typed methods pass the reference class or the
 * entity to the generic _RootDAO methods and cast results back. Overloads with a Session run on
 * it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfControlDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTDdConfControlDAO extends _RootDAO {

	public static TDdConfControlDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TDdConfControlDAO getInstance () {
		// Created on the first call to getInstance and reused on every call after that.
		if (null == instance) instance = new TDdConfControlDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TDdConfControl.class;
	}

	public TDdConfControl load(TDdConfControlPK id)
		throws HibernateException {
		// The composite key object itself is passed to the generic load as the identifier.
		return (TDdConfControl) load(getReferenceClass(), id);
	}

	public TDdConfControl load(TDdConfControlPK id, Session s)
		throws HibernateException {
		return (TDdConfControl) load(getReferenceClass(), id, s);
	}

	public TDdConfControl loadInitialize(TDdConfControlPK id, Session s) 
		throws HibernateException {
		TDdConfControl obj = load(id, s);
		// Forces a not-yet-loaded proxy to be filled from session s before the object is returned.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}






	/* Generic methods */

	public TDdConfControlPK save(TDdConfControl tDdConfControl)
		throws HibernateException {
		// The identifier returned by the generic save is cast to TDdConfControlPK; any other type
		// would throw ClassCastException.
		return (TDdConfControlPK) super.save(tDdConfControl);
	}

	public TDdConfControlPK save(TDdConfControl tDdConfControl, Session s)
		throws HibernateException {
		return (TDdConfControlPK) super.save(tDdConfControl, s);
	}

	public void saveOrUpdate(TDdConfControl tDdConfControl)
		throws HibernateException {
		super.saveOrUpdate(tDdConfControl);
	}

	public void saveOrUpdate(TDdConfControl tDdConfControl, Session s)
		throws HibernateException {
		super.saveOrUpdate(tDdConfControl, s);
	}

	public void update(TDdConfControl tDdConfControl)
		throws HibernateException {
		super.update(tDdConfControl);
	}

	public void update(TDdConfControl tDdConfControl, Session s)
		throws HibernateException {
		super.update(tDdConfControl, s);
	}

	public void delete (TDdConfControlPK id) 
		throws HibernateException {
		// Looks up the row by key with load, then deletes the object it got back.
		super.delete(load(id));
	}

	public void delete (TDdConfControlPK id, Session s) 
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete (TDdConfControl tDdConfControl) 
		throws HibernateException {
		super.delete(tDdConfControl);
	}

	public void delete (TDdConfControl tDdConfControl, Session s) 
		throws HibernateException {
		super.delete(tDdConfControl, s);
	}

	public void refresh(TDdConfControl tDdConfControl, Session s)
		throws HibernateException {
		super.refresh(tDdConfControl, s);
	}

	public String getDefaultOrderProperty() {
		// Returns null, so no default order property is named for this entity.
		return null;
	}	
}
