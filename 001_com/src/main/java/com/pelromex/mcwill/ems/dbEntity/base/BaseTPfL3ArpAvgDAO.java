/*
 * Gives the TPfL3ArpAvg entity typed data access on top of _RootDAO. Load calls pass
 * TPfL3ArpAvg.class, taken from getReferenceClass, to the generic load and cast the result back.
 * Save, update, delete and refresh hand the entity to the inherited method of the same name. Each
 * operation has one form that takes a caller's Session and one that does not.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3ArpAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3ArpAvgDAO extends _RootDAO {
	/**
	 * Holds the one TPfL3ArpAvgDAO handed out by getInstance; it stays null until the first call.
	 */
	public static TPfL3ArpAvgDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity. 
	 * @return a singleton helper/DAO class for this entity
	 */
	public static TPfL3ArpAvgDAO getInstance () {
		// The object is created on the first call, and later calls return that same object until
		// the field is reassigned.
		if (null == instance) instance = new TPfL3ArpAvgDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg.class;
	}

	/**
	 * Cast the object as a <val>com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg</val>
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg load(Long id)
			throws HibernateException {
		// This cast holds only because the class passed in is the one named by getReferenceClass.
		return (TPfL3ArpAvg) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a <val>com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg</val>
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg load(Long id, Session s)
			throws HibernateException {
		return (TPfL3ArpAvg) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a <val>com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg</val>
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg loadInitialize(
			Long id, Session s) throws HibernateException {
		TPfL3ArpAvg obj = load(id, s);
		// If the loaded object is a Hibernate proxy whose state has not been fetched yet, it is
		// filled in here while session s is open, so its fields can be read later without another
		// fetch.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg)
			throws HibernateException {
		// The cast requires the identifier returned by the inherited save for this entity to be a
		// Long.
		return (Long) super.save(tPfL3ArpAvg);
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg,
			Session s) throws HibernateException {
		return (Long) super.save(tPfL3ArpAvg, s);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg)
			throws HibernateException {
		super.saveOrUpdate(tPfL3ArpAvg);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg, Session s)
			throws HibernateException {
		super.saveOrUpdate(tPfL3ArpAvg, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg)
			throws HibernateException {
		super.update(tPfL3ArpAvg);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg,
			Session s) throws HibernateException {
		super.update(tPfL3ArpAvg, s);
	}

	public void delete(Long id) throws HibernateException {
		// The inherited delete takes an entity rather than a key, so the row is loaded by id
		// first; the session-less load is paired with the session-less delete.
		com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg = load(id);
		super.delete(tPfL3ArpAvg);
	}

	public void delete(Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg = load(id, s);
		super.delete(tPfL3ArpAvg, s);
	}

	public void delete(
			com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg)
			throws HibernateException {
		super.delete(tPfL3ArpAvg);
	}

	public void delete(
			com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg, Session s)
			throws HibernateException {
		super.delete(tPfL3ArpAvg, s);
	}

	public void refresh(
			com.pelromex.mcwill.ems.dbEntity.TPfL3ArpAvg tPfL3ArpAvg, Session s)
			throws HibernateException {
		super.refresh(tPfL3ArpAvg, s);
	}

	public String getDefaultOrderProperty() {
		// A null here means this DAO names no property for default ordering.
		return null;
	}

}
