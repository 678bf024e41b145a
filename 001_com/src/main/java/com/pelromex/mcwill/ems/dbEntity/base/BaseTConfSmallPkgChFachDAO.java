/*
 * Offers typed data access for TConfSmallPkgChFach entities identified by a TConfSmallPkgChFachPK
 * composite key. Every method delegates to _RootDAO: loads supply getReferenceClass() and cast the
 * result, saves cast the returned key, and delete by key loads the entity before removing it. Each
 * operation has a form that takes a caller's Session, except refresh, which only exists in that
 * form.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFach;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfSmallPkgChFachDAO extends _RootDAO {

	public static TConfSmallPkgChFachDAO instance;

	/**
	 * Returns the cached TConfSmallPkgChFachDAO, constructing it on the first call when instance
	 * is still null.
	 */
	public static TConfSmallPkgChFachDAO getInstance() {
		if (null == instance) {
			instance = new TConfSmallPkgChFachDAO();
		}
		return instance;
	}

	/**
	 * The entity class that both load overloads hand to the generic _RootDAO load.
	 */
	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFach.class;
	}

	public TConfSmallPkgChFach load(TConfSmallPkgChFachPK id)
			throws HibernateException {
		return (TConfSmallPkgChFach) load(getReferenceClass(), id);
	}

	public TConfSmallPkgChFach load(TConfSmallPkgChFachPK id, Session s)
			throws HibernateException {
		return (TConfSmallPkgChFach) load(getReferenceClass(), id, s);
	}

	/**
	 * Loads through s, then fetches the object's state if Hibernate reports an uninitialized
	 * proxy. The result can then be read outside the session.
	 */
	public TConfSmallPkgChFach loadInitialize(TConfSmallPkgChFachPK id, Session s)
			throws HibernateException {
		TConfSmallPkgChFach obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * The new identifier comes back from the inherited save and is cast to the composite key type
	 * TConfSmallPkgChFachPK.
	 */
	public TConfSmallPkgChFachPK save(TConfSmallPkgChFach obj)
			throws HibernateException {
		return (TConfSmallPkgChFachPK) super.save(obj);
	}

	public TConfSmallPkgChFachPK save(TConfSmallPkgChFach obj, Session s)
			throws HibernateException {
		return (TConfSmallPkgChFachPK) super.save(obj, s);
	}

	/**
	 * Passes the entity straight to the inherited saveOrUpdate. Nothing here checks whether it is
	 * new or already stored.
	 */
	public void saveOrUpdate(TConfSmallPkgChFach obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfSmallPkgChFach obj, Session s)
			throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfSmallPkgChFach obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfSmallPkgChFach obj, Session s)
			throws HibernateException {
		super.update(obj, s);
	}

	public void delete(TConfSmallPkgChFachPK id) throws HibernateException {
		super.delete(load(id));
	}

	/**
	 * Runs both the load and the delete in s, so the deleted object is the instance that session
	 * loaded.
	 */
	public void delete(TConfSmallPkgChFachPK id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TConfSmallPkgChFach obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfSmallPkgChFach obj, Session s)
			throws HibernateException {
		super.delete(obj, s);
	}

	/**
	 * Delegates to the inherited refresh with session s. This class has no refresh without a
	 * session.
	 */
	public void refresh(TConfSmallPkgChFach obj, Session s)
			throws HibernateException {
		super.refresh(obj, s);
	}

	/**
	 * Null means no default ordering property is given for TConfSmallPkgChFach.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
