package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TDdPerfParam, keyed by a Long id.
 */
public abstract class BaseTDdPerfParamDAO extends _RootDAO {
	public static TDdPerfParamDAO instance;

	/**
	 * Return a singleton of TDdPerfParamDAO
	 */
	public static TDdPerfParamDAO getInstance() {
		// Lazy singleton without synchronization; concurrent first calls may create separate
		// instances.
		if (null == instance)
			instance = new TDdPerfParamDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return TDdPerfParam.class;
	}

	/**
	 * Cast the object as a TDdPerfParam
	 */
	public TDdPerfParam load(java.lang.Long id) throws HibernateException {
		// The cast holds because getReferenceClass returns TDdPerfParam.class.
		return (TDdPerfParam) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TDdPerfParam
	 */
	public TDdPerfParam load(java.lang.Long id, Session s) throws HibernateException {
		return (TDdPerfParam) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a TDdPerfParam
	 * Use this inplace of load() if the optional class attribute 'lazy' in the
	 * .hbm.xml file is false or if uninitialized object fields need to be
	 * accessed.
	 */
	public TDdPerfParam loadInitialize(java.lang.Long id, Session s) throws HibernateException {
		// Forces a possibly lazy proxy to load so its fields can be used after the session ends.
		TDdPerfParam tddp = load(id, s);
		if (!Hibernate.isInitialized(tddp)) {
			Hibernate.initialize(tddp);
		}
		return tddp;
	}

	public java.lang.Long save(TDdPerfParam tddp) throws HibernateException {
		// The Long cast must match the id generator in the mapping, or it throws
		// ClassCastException.
		return (java.lang.Long) super.save(tddp);
	}

	public java.lang.Long save(TDdPerfParam tddp, Session s) throws HibernateException {
		return (java.lang.Long) super.save(tddp, s);
	}

	public void saveOrUpdate(TDdPerfParam tddp) throws HibernateException {
		super.saveOrUpdate(tddp);
	}

	/**
	 * Use this inplace of saveOrUpdate()
	 */
	public void saveOrUpdate(TDdPerfParam tddp, Session s) throws HibernateException {
		super.saveOrUpdate(tddp, s);
	}

	public void update(TDdPerfParam tddp) throws HibernateException {
		super.update(tddp);
	}

	public void update(TDdPerfParam tddp, Session s) throws HibernateException {
		super.update(tddp, s);
	}

	public void delete(java.lang.Long id) throws HibernateException {
		// The entity is loaded before deletion, so a missing id fails in load.
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TDdPerfParam tddp) throws HibernateException {
		super.delete(tddp);
	}

	public void delete(TDdPerfParam tddp, Session s) throws HibernateException {
		super.delete(tddp, s);
	}

	public void refresh(TDdPerfParam tddp, Session s) throws HibernateException {
		super.refresh(tddp, s);
	}

	// order by property
	public java.lang.String getDefaultOrderProperty() {
		// Null: callers get no default sort property.
		return null;
	}

}
