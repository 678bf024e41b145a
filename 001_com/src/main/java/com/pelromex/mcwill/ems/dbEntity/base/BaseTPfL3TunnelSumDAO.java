package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3TunnelSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3TunnelSumDAO extends _RootDAO {

	public static TPfL3TunnelSumDAO instance;

	/**
	 * Return a singleton helper/DAO for this object
	 */
	public static TPfL3TunnelSumDAO getInstance () {
		// Creates the instance lazily with no locking, so two threads calling this at the same
		// time may each build their own DAO.
		if (null == instance) instance = new TPfL3TunnelSumDAO();
		return instance;
	}

	/**
	 * Every typed load and delete below goes through this class.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum.class;
	}







	/**
	 * Return a loaded object for the given object id
	 *
	 */

	public com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum load(Long id) throws HibernateException {
		// Uses Hibernate's load(), which may return an uninitialized proxy and fail only when that
		// proxy is first touched if the row does not exist.
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum) load(getReferenceClass(), id);
	}

	/**
	 * Load the object for the given object id
	 *
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum load(Long id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum) load(getReferenceClass(), id, s);
	}



	/**
	 * Load the object for the given object id
	 * and initialize the instance
	 *
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum loadInitialize (Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum obj = load(id, s);
		// Forces a lazily loaded proxy to fetch its state while the session s is still open, so
		// its fields can be read after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}




	/**
	 * Re-persist a given mapped instance. This assumes that the
	 * actual implemented class is passed in.
	 *
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum tPfL3TunnelSum) throws HibernateException {
		// The cast to Long assumes the mapped identifier is a Long, matching the type of getId().
		return (Long) super.save(tPfL3TunnelSum);
	}

	/**
	 * Re-persist a given mapped instance. This assumes that the
	 * actual implemented class is passed in.
	 *
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum tPfL3TunnelSum, Session s) throws HibernateException {
		return (Long) super.save(tPfL3TunnelSum, s);
	}




	/**
	 * Either save() or update() the given instance,
	 * depending upon resolution of the unsaved-value checks.
	 *
	 * This assumes that the actual implemented class is passed in.
	 *
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum tPfL3TunnelSum) throws HibernateException {
		// Whether this inserts or updates depends on the unsaved-value check on the id, so an
		// object given an id by hand may be treated as already stored.
		super.saveOrUpdate(tPfL3TunnelSum);
	}

	/**
	 * Either save() or update() the given instance,
	 * depending upon resolution of the unsaved-value checks.
	 *
	 * This assumes that the actual implemented class is passed in.
	 *
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum tPfL3TunnelSum, Session s) throws HibernateException {
		super.saveOrUpdate(tPfL3TunnelSum, s);
	}






	/**
	 * Update the database representation of the given object.
	 * This assumes that the actual object class is passed in.
	 *
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum tPfL3TunnelSum) throws HibernateException {
		super.update(tPfL3TunnelSum);
	}


	/**
	 * Update the database representation of the given object.
	 * This assumes that the actual object class is passed in.
	 *
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum tPfL3TunnelSum, Session s) throws HibernateException {
		super.update(tPfL3TunnelSum, s);
	}

	public void delete(Long id) throws HibernateException {
		// Loads the object first and then deletes it. A missing id makes this fail at load or
		// delete time, not silently.
		super.delete(load(id));
	}

	/**
	 * Remove the database representation of the object with the given id.
	 *
	 */
	public void delete(Long id,Session s) throws HibernateException {
		// Loads and deletes within the same caller-supplied session s, so the object is never
		// attached to two sessions.
		super.delete(load(id,s),s);
	}
	/**
	 * Remove the database representation of the given object.
	 * This assumes that the actual object class is passed in.
	 *
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum tPfL3TunnelSum) throws HibernateException {
		super.delete(tPfL3TunnelSum);
	}

	/**
	 * Remove the database representation of the given object.
	 * This assumes that the actual object class is passed in.
	 *
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum tPfL3TunnelSum, Session s) throws HibernateException {
		super.delete(tPfL3TunnelSum, s);
	}


	/**
	 * Re-read the state of the given instance from the underlying database.
	 * This assumes that the actual implemented class is passed in.
	 *
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelSum tPfL3TunnelSum, Session s) throws HibernateException {
		super.refresh(tPfL3TunnelSum, s);
	}




	/**
	 * No default order property is defined for this object
	 */
	public String getDefaultOrderProperty() {
		// Returning null means the base DAO applies no ORDER BY by default.
		return null;
	}



}
