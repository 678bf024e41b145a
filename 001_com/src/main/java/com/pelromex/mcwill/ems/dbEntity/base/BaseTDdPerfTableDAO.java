package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TDdPerfTable, keyed by a Long id.
 */
public abstract class BaseTDdPerfTableDAO extends _RootDAO {
	public static TDdPerfTableDAO instance;

	/**
	 * Return a singleton of TDdPerfTableDAO
	 */
	public static TDdPerfTableDAO getInstance() {
		// Unsynchronized lazy creation; parallel first calls can build two DAOs.
		if (null == instance)
			instance = new TDdPerfTableDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return TDdPerfTable.class;
	}

	/**
	 * Cast the object as a TDdPerfTable
	 */
	public TDdPerfTable load(java.lang.Long id) throws HibernateException {
		// The cast is valid because getReferenceClass returns TDdPerfTable.class.
		return (TDdPerfTable) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TDdPerfTable
	 */
	public TDdPerfTable load(java.lang.Long id, Session s) throws HibernateException {
		return (TDdPerfTable) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a TDdPerfTable
	 * Use this inplace of load() if the optional class attribute 'lazy' in the
	 * .hbm.xml file is false or if uninitialized object fields need to be
	 * accessed.
	 */
	public TDdPerfTable loadInitialize(java.lang.Long id, Session s) throws HibernateException {
		// Ensures a lazily loaded proxy is populated before it leaves the session.
		TDdPerfTable tddpt = load(id, s);
		if (!Hibernate.isInitialized(tddpt)) {
			Hibernate.initialize(tddpt);
		}
		return tddpt;
	}

	public java.lang.Long save(TDdPerfTable tddpt) throws HibernateException {
		// The Long cast depends on the mapped id type being Long.
		return (java.lang.Long) super.save(tddpt);
	}

	public java.lang.Long save(TDdPerfTable tddpt, Session s) throws HibernateException {
		return (java.lang.Long) super.save(tddpt, s);
	}

	public void saveOrUpdate(TDdPerfTable tddpt) throws HibernateException {
		super.saveOrUpdate(tddpt);
	}

	/**
	 * Use this inplace of saveOrUpdate()
	 */
	public void saveOrUpdate(TDdPerfTable tddpt, Session s) throws HibernateException {
		super.saveOrUpdate(tddpt, s);
	}

	public void update(TDdPerfTable tddpt) throws HibernateException {
		super.update(tddpt);
	}

	public void update(TDdPerfTable tddpt, Session s) throws HibernateException {
		super.update(tddpt, s);
	}

	public void delete(java.lang.Long id) throws HibernateException {
		// The row is loaded first; an unknown id throws from load and nothing is deleted.
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TDdPerfTable tddpt) throws HibernateException {
		super.delete(tddpt);
	}

	public void delete(TDdPerfTable tddpt, Session s) throws HibernateException {
		super.delete(tddpt, s);
	}

	public void refresh(TDdPerfTable tddpt, Session s) throws HibernateException {
		super.refresh(tddpt, s);
	}

	// order by property
	public java.lang.String getDefaultOrderProperty() {
		// Null: no default ordering property.
		return null;
	}

}
