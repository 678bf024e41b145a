/*
 * Gives the TPfL3Arp entity typed data access on top of _RootDAO. Load methods pass TPfL3Arp.class
 * from getReferenceClass to the generic load and cast what comes back. The write, delete and
 * refresh methods forward the entity to the inherited call. Every operation except refresh exists
 * both with and without an explicit Session, and the two forms are never mixed inside one method.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3Arp;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3ArpDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3ArpDAO extends _RootDAO {
	/**
	 * The shared TPfL3ArpDAO returned by getInstance; it is null until that method first runs.
	 */
	public static TPfL3ArpDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity. 
	 * @return a singleton helper/DAO class for this entity
	 */
	public static TPfL3ArpDAO getInstance () {
		// The object is built lazily on first use and then returned again on every later call.
		if (null == instance) instance = new TPfL3ArpDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3Arp.class;
	}

	/**
	 * Cast the object as a <val>com.pelromex.mcwill.ems.dbEntity.TPfL3Arp</val>
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3Arp load(Long id)
			throws HibernateException {
		// The generic load is given the class from getReferenceClass, so its result can be cast to
		// TPfL3Arp.
		return (TPfL3Arp) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a <val>com.pelromex.mcwill.ems.dbEntity.TPfL3Arp</val>
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3Arp load(Long id, Session s)
			throws HibernateException {
		return (TPfL3Arp) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a <val>com.pelromex.mcwill.ems.dbEntity.TPfL3Arp</val>
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3Arp loadInitialize(Long id,
			Session s) throws HibernateException {
		TPfL3Arp obj = load(id, s);
		// An unfetched proxy is initialized inside session s, so the caller gets an object whose
		// state is already loaded.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp)
			throws HibernateException {
		// The identifier from the inherited save is cast to Long, so this entity's key must map to
		// a Long.
		return (Long) super.save(tPfL3Arp);
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp,
			Session s) throws HibernateException {
		return (Long) super.save(tPfL3Arp, s);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp)
			throws HibernateException {
		super.saveOrUpdate(tPfL3Arp);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp, Session s)
			throws HibernateException {
		super.saveOrUpdate(tPfL3Arp, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp)
			throws HibernateException {
		super.update(tPfL3Arp);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp,
			Session s) throws HibernateException {
		super.update(tPfL3Arp, s);
	}

	public void delete(Long id) throws HibernateException {
		// The row is loaded by id so that the inherited delete, which takes an entity, can be
		// used.
		com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp = load(id);
		super.delete(tPfL3Arp);
	}

	public void delete(Long id, Session s) throws HibernateException {
		// Loading and deleting both go through s, so the object being deleted belongs to the
		// caller's session.
		com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp = load(id, s);
		super.delete(tPfL3Arp, s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp)
			throws HibernateException {
		super.delete(tPfL3Arp);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp,
			Session s) throws HibernateException {
		super.delete(tPfL3Arp, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TPfL3Arp tPfL3Arp,
			Session s) throws HibernateException {
		super.refresh(tPfL3Arp, s);
	}

	public String getDefaultOrderProperty() {
		// Returns null, so no default ordering property is named for this entity.
		return null;
	}

}
