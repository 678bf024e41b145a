/*
 * Provides typed persistence operations for TConfPowerMonitor entities on top of _RootDAO. Each
 * method passes its entity or id to the matching inherited generic call; load results are cast to
 * TConfPowerMonitor and save results to Long. Most operations come in a form without a Session and
 * a form that takes the caller's Session. getInstance returns one shared TConfPowerMonitorDAO,
 * creating it on first use.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPowerMonitorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfPowerMonitorDAO extends _RootDAO {
	public static TConfPowerMonitorDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfPowerMonitorDAO getInstance() {
		// Later calls return the same object. Because the field is public, a direct assignment
		// replaces it for every later caller.
		if (null == instance)
			instance = new TConfPowerMonitorDAO();
		return instance;
	}

	public Class getReferenceClass() {
		// Each inherited load call here receives this class, which fixes the entity type being
		// read as TConfPowerMonitor.
		return com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor
	 */
	public TConfPowerMonitor load(Long oid)
			throws HibernateException {
		// The cast holds only if the inherited load yields a TConfPowerMonitor or null; any other
		// type throws ClassCastException.
		return (TConfPowerMonitor) load(getReferenceClass(), oid);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor
	 */
	public TConfPowerMonitor load(Long oid,
			Session s) throws HibernateException {
		return (TConfPowerMonitor) load(getReferenceClass(), oid, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor
	 */
	public TConfPowerMonitor loadInitialize(Long oid,
			Session s) throws HibernateException {
		TConfPowerMonitor obj = load(oid, s);
		// If a lazy Hibernate proxy was returned, its state is fetched here while s is open, so
		// the object can be used after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfPowerMonitor tConfPowerMonitor)
			throws HibernateException {
		// The identifier from the inherited save is Serializable and is cast to Long to match the
		// entity's Long key.
		return (Long) super.save(tConfPowerMonitor);
	}

	public Long save(TConfPowerMonitor tConfPowerMonitor, Session s)
			throws HibernateException {
		return (Long) super.save(tConfPowerMonitor, s);
	}

	public void saveOrUpdate(TConfPowerMonitor tConfPowerMonitor)
			throws HibernateException {
		super.saveOrUpdate(tConfPowerMonitor);
	}

	public void saveOrUpdate(TConfPowerMonitor tConfPowerMonitor,
			Session s) throws HibernateException {
		super.saveOrUpdate(tConfPowerMonitor, s);
	}

	public void update(TConfPowerMonitor tConfPowerMonitor)
			throws HibernateException {
		super.update(tConfPowerMonitor);
	}

	public void update(TConfPowerMonitor tConfPowerMonitor,
			Session s) throws HibernateException {
		super.update(tConfPowerMonitor, s);
	}

	public void delete(Long oid) throws HibernateException {
		// Deleting by id first loads the entity for oid, then the inherited delete removes that
		// loaded object.
		super.delete(load(oid));
	}

	public void delete(Long oid, Session s)
			throws HibernateException {
		// Both steps use the caller-supplied session s, so they share its transaction context.
		super.delete(load(oid, s), s);
	}

	public void delete(TConfPowerMonitor tConfPowerMonitor)
			throws HibernateException {
		super.delete(tConfPowerMonitor);
	}

	public void delete(TConfPowerMonitor tConfPowerMonitor,
			Session s) throws HibernateException {
		super.delete(tConfPowerMonitor, s);
	}

	public void refresh(TConfPowerMonitor tConfPowerMonitor,
			Session s) throws HibernateException {
		super.refresh(tConfPowerMonitor, s);
	}

	/**
	 * @see com.pelromex.mcwill.ems.dbEntity.dao._RootDAO#getDefaultOrderProperty()
	 */
	public String getDefaultOrderProperty() {
		// Returning null gives _RootDAO no default ordering property for this entity.
		return null;
	}

}
