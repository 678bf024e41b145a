/*
 * Provides typed persistence operations for TConfPerflogging entities on top of _RootDAO. Each
 * method forwards to the corresponding inherited generic call, and casts the results of load and
 * save back to TConfPerflogging and Long. Most operations have one overload without a Session and
 * one that runs in a Session the caller provides. Callers reach the shared TConfPerfloggingDAO
 * through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfPerfloggingDAO extends _RootDAO {
	public static TConfPerfloggingDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfPerfloggingDAO getInstance() {
		// The instance is built on first use and reused afterwards. As the field is public,
		// assigning it directly changes what getInstance returns.
		if (null == instance)
			instance = new TConfPerfloggingDAO();
		return instance;
	}

	public Class getReferenceClass() {
		// This class is supplied to every inherited load call, so lookups here read
		// TConfPerflogging rows.
		return com.pelromex.mcwill.ems.dbEntity.TConfPerflogging.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfPerflogging
	 */
	public TConfPerflogging load(Long oid)
			throws HibernateException {
		// The cast succeeds only if the inherited load returns a TConfPerflogging or null; any
		// other type throws ClassCastException.
		return (TConfPerflogging) load(getReferenceClass(), oid);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfPerflogging
	 */
	public TConfPerflogging load(Long oid,
			Session s) throws HibernateException {
		return (TConfPerflogging) load(getReferenceClass(), oid, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfPerflogging
	 */
	public TConfPerflogging loadInitialize(Long oid,
			Session s) throws HibernateException {
		TConfPerflogging obj = load(oid, s);
		// An uninitialized Hibernate proxy is loaded now, while s is still open, so its fields
		// remain readable after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfPerflogging tConfPerflogging)
			throws HibernateException {
		// The Serializable identifier is cast to Long, matching the id type taken by load and
		// delete.
		return (Long) super.save(tConfPerflogging);
	}

	public Long save(TConfPerflogging tConfPerflogging, Session s)
			throws HibernateException {
		return (Long) super.save(tConfPerflogging, s);
	}

	public void saveOrUpdate(TConfPerflogging tConfPerflogging)
			throws HibernateException {
		super.saveOrUpdate(tConfPerflogging);
	}

	public void saveOrUpdate(TConfPerflogging tConfPerflogging,
			Session s) throws HibernateException {
		super.saveOrUpdate(tConfPerflogging, s);
	}

	public void update(TConfPerflogging tConfPerflogging)
			throws HibernateException {
		super.update(tConfPerflogging);
	}

	public void update(TConfPerflogging tConfPerflogging,
			Session s) throws HibernateException {
		super.update(tConfPerflogging, s);
	}

	public void delete(Long oid) throws HibernateException {
		// oid is resolved to an entity first, because the inherited delete is passed the entity
		// and not the id.
		super.delete(load(oid));
	}

	public void delete(Long oid, Session s)
			throws HibernateException {
		// The load and the delete run in the same caller session s.
		super.delete(load(oid, s), s);
	}

	public void delete(TConfPerflogging tConfPerflogging)
			throws HibernateException {
		super.delete(tConfPerflogging);
	}

	public void delete(TConfPerflogging tConfPerflogging,
			Session s) throws HibernateException {
		super.delete(tConfPerflogging, s);
	}

	public void refresh(TConfPerflogging tConfPerflogging,
			Session s) throws HibernateException {
		super.refresh(tConfPerflogging, s);
	}

	/**
	 * @see com.pelromex.mcwill.ems.dbEntity.dao._RootDAO#getDefaultOrderProperty()
	 */
	public String getDefaultOrderProperty() {
		// Returning null supplies no default ordering property to _RootDAO.
		return null;
	}

}
