/*
 * Provides typed persistence operations for TConfMBMSBts entities on top of _RootDAO. Each method
 * hands its entity or id to the matching inherited generic call; load results are cast to
 * TConfMBMSBts and save results to Long. Most operations exist both without a Session and with a
 * caller-supplied Session. getInstance returns the shared TConfMBMSBtsDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfMBMSBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfMBMSBtsDAO extends _RootDAO {
	public static TConfMBMSBtsDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfMBMSBtsDAO getInstance() {
		// The instance is made on the first call and kept. Because the field is public, a direct
		// assignment changes what later calls receive.
		if (null == instance)
			instance = new TConfMBMSBtsDAO();
		return instance;
	}

	public Class getReferenceClass() {
		// This class is passed to the inherited load calls so that lookups read TConfMBMSBts rows.
		return com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts
	 */
	public TConfMBMSBts load(Long oid)
			throws HibernateException {
		// The cast works only when the inherited load returns a TConfMBMSBts or null; any other
		// type throws ClassCastException.
		return (TConfMBMSBts) load(getReferenceClass(), oid);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts
	 */
	public TConfMBMSBts load(Long oid,
			Session s) throws HibernateException {
		return (TConfMBMSBts) load(getReferenceClass(), oid, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts
	 */
	public TConfMBMSBts loadInitialize(Long oid,
			Session s) throws HibernateException {
		TConfMBMSBts obj = load(oid, s);
		// Forces an uninitialized Hibernate proxy to load while s is open, so its fields stay
		// readable after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfMBMSBts tConfMBMSBts)
			throws HibernateException {
		// The Serializable id is cast to Long, the type the load and delete overloads take.
		return (Long) super.save(tConfMBMSBts);
	}

	public Long save(TConfMBMSBts tConfMBMSBts, Session s)
			throws HibernateException {
		return (Long) super.save(tConfMBMSBts, s);
	}

	public void saveOrUpdate(TConfMBMSBts tConfMBMSBts)
			throws HibernateException {
		super.saveOrUpdate(tConfMBMSBts);
	}

	public void saveOrUpdate(TConfMBMSBts tConfMBMSBts,
			Session s) throws HibernateException {
		super.saveOrUpdate(tConfMBMSBts, s);
	}

	public void update(TConfMBMSBts tConfMBMSBts)
			throws HibernateException {
		super.update(tConfMBMSBts);
	}

	public void update(TConfMBMSBts tConfMBMSBts,
			Session s) throws HibernateException {
		super.update(tConfMBMSBts, s);
	}

	public void delete(Long oid) throws HibernateException {
		// The entity is loaded by oid first, because the inherited delete needs the entity itself.
		super.delete(load(oid));
	}

	public void delete(Long oid, Session s)
			throws HibernateException {
		// The lookup and the delete share the caller's session s.
		super.delete(load(oid, s), s);
	}

	public void delete(TConfMBMSBts tConfMBMSBts)
			throws HibernateException {
		super.delete(tConfMBMSBts);
	}

	public void delete(TConfMBMSBts tConfMBMSBts,
			Session s) throws HibernateException {
		super.delete(tConfMBMSBts, s);
	}

	public void refresh(TConfMBMSBts tConfMBMSBts,
			Session s) throws HibernateException {
		super.refresh(tConfMBMSBts, s);
	}

	/**
	 * @see com.pelromex.mcwill.ems.dbEntity.dao._RootDAO#getDefaultOrderProperty()
	 */
	public String getDefaultOrderProperty() {
		// Returning null gives _RootDAO no default ordering property.
		return null;
	}

}
