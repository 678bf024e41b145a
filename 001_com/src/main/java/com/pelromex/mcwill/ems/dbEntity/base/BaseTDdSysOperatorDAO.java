package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdSysOperator;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdSysOperatorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TDdSysOperator, keyed by a Long id.
 */
public abstract class BaseTDdSysOperatorDAO extends _RootDAO {
	public static TDdSysOperatorDAO instance;

	/**
	 * Return a singleton of TDdSysOperatorDAO
	 */
	public static TDdSysOperatorDAO getInstance() {
		// Lazy singleton without locking, so concurrent first access may create duplicate
		// instances.
		if (null == instance)
			instance = new TDdSysOperatorDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return TDdSysOperator.class;
	}

	/**
	 * Cast the object as a TDdSysOperator
	 */
	public TDdSysOperator load(java.lang.Long id) throws HibernateException {
		// The cast holds because getReferenceClass returns TDdSysOperator.class.
		return (TDdSysOperator) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TDdSysOperator
	 */
	public TDdSysOperator load(java.lang.Long id, Session s) throws HibernateException {
		return (TDdSysOperator) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a TDdSysOperator
	 * Use this inplace of load() if the optional class attribute 'lazy' in the
	 * .hbm.xml file is false or if uninitialized object fields need to be
	 * accessed.
	 */
	public TDdSysOperator loadInitialize(java.lang.Long id, Session s) throws HibernateException {
		// load may hand back an uninitialized proxy. Initializing it here allows field access
		// after the session closes.
		TDdSysOperator tddso = load(id, s);
		if (!Hibernate.isInitialized(tddso)) {
			Hibernate.initialize(tddso);
		}
		return tddso;
	}

	public java.lang.Long save(TDdSysOperator tddso) throws HibernateException {
		// The Long cast must agree with the mapping's id type, or it fails at runtime.
		return (java.lang.Long) super.save(tddso);
	}

	public java.lang.Long save(TDdSysOperator tddso, Session s) throws HibernateException {
		return (java.lang.Long) super.save(tddso, s);
	}

	public void saveOrUpdate(TDdSysOperator tddso) throws HibernateException {
		super.saveOrUpdate(tddso);
	}

	/**
	 * Use this inplace of saveOrUpdate()
	 */
	public void saveOrUpdate(TDdSysOperator tddso, Session s) throws HibernateException {
		super.saveOrUpdate(tddso, s);
	}

	public void update(TDdSysOperator tddso) throws HibernateException {
		super.update(tddso);
	}

	public void update(TDdSysOperator tddso, Session s) throws HibernateException {
		super.update(tddso, s);
	}

	public void delete(java.lang.Long id) throws HibernateException {
		// The entity is loaded before the delete, so a nonexistent id raises an exception from
		// load.
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TDdSysOperator tddso) throws HibernateException {
		super.delete(tddso);
	}

	public void delete(TDdSysOperator tddso, Session s) throws HibernateException {
		super.delete(tddso, s);
	}

	public void refresh(TDdSysOperator tddso, Session s) throws HibernateException {
		super.refresh(tddso, s);
	}

	// order by property
	public java.lang.String getDefaultOrderProperty() {
		// Null: no default sort order.
		return null;
	}

}
