package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdParamVersion;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdParamVersionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TDdParamVersion, keyed by a String id. Each method casts the untyped _RootDAO
 * results.
 */
public abstract class BaseTDdParamVersionDAO extends _RootDAO {
	public static TDdParamVersionDAO instance;

	/**
	 * Return a singleton of TDdParamVersionDAO
	 */
	public static TDdParamVersionDAO getInstance() {
		// The unsynchronized check-then-create may produce two instances under concurrent first
		// calls.
		if (null == instance)
			instance = new TDdParamVersionDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return TDdParamVersion.class;
	}

	/**
	 * Cast the object as a TDdParamVersion
	 */
	public TDdParamVersion load(String id) throws HibernateException {
		// The cast is valid because getReferenceClass returns TDdParamVersion.class.
		return (TDdParamVersion) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TDdParamVersion
	 */
	public TDdParamVersion load(String id, Session s) throws HibernateException {
		return (TDdParamVersion) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a TDdParamVersion
	 * Use this inplace of load() if the optional class attribute 'lazy' in the .hbm.xml file is false or
	 * if uninitialized object fields need to be accessed.
	 */
	public TDdParamVersion loadInitialize(String id, Session s) throws HibernateException {
		// load may return a lazy proxy. Initializing it makes fields readable outside the session.
		TDdParamVersion tddpv = load(id, s);
		if (!Hibernate.isInitialized(tddpv)) {
			Hibernate.initialize(tddpv);
		}
		return tddpv;
	}

	public String save(TDdParamVersion tddpv) throws HibernateException {
		// The cast to String follows the String key type and fails if the mapping generates
		// another type.
		return (String) super.save(tddpv);
	}

	public String save(TDdParamVersion tddpv, Session s) throws HibernateException {
		return (String) super.save(tddpv, s);
	}

	public void saveOrUpdate(TDdParamVersion tddpv) throws HibernateException {
		super.saveOrUpdate(tddpv);
	}

	/**
	 * Use this inplace of saveOrUpdate()
	 */
	public void saveOrUpdate(TDdParamVersion tddpv, Session s) throws HibernateException {
		super.saveOrUpdate(tddpv, s);
	}

	public void update(TDdParamVersion tddpv) throws HibernateException {
		super.update(tddpv);
	}

	public void update(TDdParamVersion tddpv, Session s) throws HibernateException {
		super.update(tddpv, s);
	}

	public void delete(String id) throws HibernateException {
		// The row is loaded first, so an unknown id throws from load and no delete runs.
		super.delete(load(id));
	}

	public void delete(String id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TDdParamVersion tddpv) throws HibernateException {
		super.delete(tddpv);
	}

	public void delete(TDdParamVersion tddpv, Session s) throws HibernateException {
		super.delete(tddpv, s);
	}

	public void refresh(TDdParamVersion tddpv, Session s) throws HibernateException {
		super.refresh(tddpv, s);
	}

	public String getDefaultOrderProperty() {
		// Null: no default ordering.
		return null;
	}
}
