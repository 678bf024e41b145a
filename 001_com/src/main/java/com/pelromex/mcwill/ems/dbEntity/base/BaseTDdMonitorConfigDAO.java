package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdMonitorConfig;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdMonitorConfigDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TDdMonitorConfig, whose primary key is the String badgeNo. Typed wrappers cast the
 * Object results of _RootDAO to the entity or key type.
 */
public abstract class BaseTDdMonitorConfigDAO extends _RootDAO {
	public static TDdMonitorConfigDAO instance;

	/**
	 * Return a singleton of TDdMonitorConfigDAO
	 */
	public static TDdMonitorConfigDAO getInstance() {
		// Lazy creation is not synchronized, so two threads calling this at once may each build an
		// instance. The public field can also be reassigned from outside.
		if (null == instance)
			instance = new TDdMonitorConfigDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return TDdMonitorConfig.class;
	}

	/**
	 * Cast the object as a TDdMonitorConfig
	 */
	public TDdMonitorConfig load(String badgeNo) throws HibernateException {
		// The cast holds because getReferenceClass returns TDdMonitorConfig.class.
		return (TDdMonitorConfig) load(getReferenceClass(), badgeNo);
	}

	/**
	 * Cast the object as a TDdMonitorConfig
	 */
	public TDdMonitorConfig load(String badgeNo, Session s) throws HibernateException {
		return (TDdMonitorConfig) load(getReferenceClass(), badgeNo, s);
	}

	/**
	 * Cast the object as a TDdMonitorConfig
	 * Use this inplace of load() if the optional class attribute 'lazy' in the .hbm.xml file is false or
	 * if uninitialized object fields need to be accessed.
	 */
	public TDdMonitorConfig loadInitialize(String badgeNo, Session s) throws HibernateException {
		// Hibernate's load may return an uninitialized proxy. Forcing initialization here lets
		// fields be read after the session closes.
		TDdMonitorConfig tddmc = load(badgeNo, s);
		if (!Hibernate.isInitialized(tddmc)) {
			Hibernate.initialize(tddmc);
		}
		return tddmc;
	}

	public String save(TDdMonitorConfig tddmc) throws HibernateException {
		// The cast to String matches the String badgeNo key. If the mapping's id type changes,
		// this throws ClassCastException.
		return (String) super.save(tddmc);
	}

	public String save(TDdMonitorConfig tddmc, Session s) throws HibernateException {
		return (String) super.save(tddmc, s);
	}

	public void saveOrUpdate(TDdMonitorConfig tddmc) throws HibernateException {
		super.saveOrUpdate(tddmc);
	}

	/**
	 * Use this inplace of saveOrUpdate()
	 */
	public void saveOrUpdate(TDdMonitorConfig tddmc, Session s) throws HibernateException {
		super.saveOrUpdate(tddmc, s);
	}
	
	public void update(TDdMonitorConfig tddmc) throws HibernateException {
		super.update(tddmc);
	}
	
	public void update(TDdMonitorConfig tddmc, Session s) throws HibernateException {
		super.update(tddmc, s);
	}

	public void delete(String badgeNo) throws HibernateException {
		// Loads first so the parent receives an entity rather than a key. A missing badgeNo fails
		// in load, before any delete is issued.
		super.delete(load(badgeNo));
	}
	
	public void delete(String badgeNo, Session s) throws HibernateException {
		super.delete(load(badgeNo, s), s);
	}
	
	public void delete(TDdMonitorConfig tddmc) throws HibernateException {
		super.delete(tddmc);
	}

	public void delete(TDdMonitorConfig tddmc, Session s) throws HibernateException {
		super.delete(tddmc, s);
	}

	public void refresh(TDdMonitorConfig tddmc, Session s) throws HibernateException {
		super.refresh(tddmc, s);
	}

	public String getDefaultOrderProperty() {
		// Null means no default ordering property is supplied.
		return null;
	}
}
