/*
 * Wraps the generic _RootDAO operations for TConfRpt entities, which use Long ids. Each typed
 * method either passes getReferenceClass() so the untyped load knows the entity, or casts the
 * untyped result back. Session overloads let several calls share one caller-owned session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRptDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfRptDAO extends _RootDAO
{

	/**
	 * The one shared DAO, filled lazily by getInstance. It is public and non-final, so other code
	 * can replace it.
	 */
	public static TConfRptDAO instance;

	public static TConfRptDAO getInstance() {
		if (null == instance) {
			instance = new TConfRptDAO();
		}
		return instance;
	}

	/**
	 * The entity class given to every generic load below. This is what ties the untyped base
	 * methods to TConfRpt.
	 */
	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfRpt.class;
	}



	public TConfRpt load(Long id) throws HibernateException {
		return (TConfRpt) load(getReferenceClass(), id);
	}

	public TConfRpt load(Long id, Session s)
			throws HibernateException {
		return (TConfRpt) load(getReferenceClass(), id, s);
	}

	/**
	 * Forces an uninitialized proxy returned by load(id, s) to be fetched while s is open. An
	 * already-initialized object is returned unchanged.
	 */
	public TConfRpt loadInitialize(Long id, Session s)
			throws HibernateException {
		TConfRpt obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}




	public Long save(TConfRpt obj) throws HibernateException {
		return (Long) super.save(obj);
	}

	public Long save(TConfRpt obj, Session s)
			throws HibernateException {
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TConfRpt obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfRpt obj, Session s)
			throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfRpt obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfRpt obj, Session s)
			throws HibernateException {
		super.update(obj, s);
	}



	/**
	 * Deletes by id in two steps: load(id) fetches the TConfRpt, then the inherited delete removes
	 * that object.
	 */
	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TConfRpt obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfRpt obj, Session s)
			throws HibernateException {
		super.delete(obj, s);
	}





	public void refresh(TConfRpt obj, Session s)
			throws HibernateException {
		super.refresh(obj, s);
	}

	/**
	 * Returns null, so no default ordering property is set for TConfRpt.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}


}
