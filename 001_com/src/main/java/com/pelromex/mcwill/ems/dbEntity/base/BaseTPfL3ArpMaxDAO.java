/*
 * Gives the TPfL3ArpMax entity typed data access on top of _RootDAO. Loads pass TPfL3ArpMax.class
 * from getReferenceClass to the generic load and cast the result. Saves cast the returned
 * identifier to Long. Update, delete and refresh pass the entity straight to the inherited call.
 * Each operation that has a Session form keeps its load and its write on the same session, or on
 * none.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3ArpMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3ArpMaxDAO extends _RootDAO {
	/**
	 * The single TPfL3ArpMaxDAO that getInstance returns; it remains null until the first call.
	 */
	public static TPfL3ArpMaxDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity. 
	 * @return a singleton helper/DAO class for this entity
	 */
	public static TPfL3ArpMaxDAO getInstance () {
		// The DAO is constructed on the first call, and the stored object is reused after that.
		if (null == instance) instance = new TPfL3ArpMaxDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// Every typed load, and so every id-based delete, fetches with this class.
		return com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax.class;
	}

	/**
	 * Cast the object as a <val>com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax</val>
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax load(Long id)
			throws HibernateException {
		// The cast depends on the class argument coming from getReferenceClass.
		return (TPfL3ArpMax) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a <val>com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax</val>
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax load(Long id, Session s)
			throws HibernateException {
		return (TPfL3ArpMax) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a <val>com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax</val>
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax loadInitialize(Long id,
			Session s) throws HibernateException {
		TPfL3ArpMax obj = load(id, s);
		// A proxy that has not been fetched yet is loaded through session s here, so the returned
		// object already carries its data.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax)
			throws HibernateException {
		// The cast assumes the identifier from the inherited save for TPfL3ArpMax is a Long.
		return (Long) super.save(tPfL3ArpMax);
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax,
			Session s) throws HibernateException {
		return (Long) super.save(tPfL3ArpMax, s);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax)
			throws HibernateException {
		super.saveOrUpdate(tPfL3ArpMax);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax, Session s)
			throws HibernateException {
		super.saveOrUpdate(tPfL3ArpMax, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax)
			throws HibernateException {
		super.update(tPfL3ArpMax);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax,
			Session s) throws HibernateException {
		super.update(tPfL3ArpMax, s);
	}

	public void delete(Long id) throws HibernateException {
		// A delete by key first loads the entity, because the inherited delete works on objects
		// rather than ids.
		com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax = load(id);
		super.delete(tPfL3ArpMax);
	}

	public void delete(Long id, Session s) throws HibernateException {
		// The load and the delete both use s, so the object removed is the one that session holds.
		com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax = load(id, s);
		super.delete(tPfL3ArpMax, s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax)
			throws HibernateException {
		super.delete(tPfL3ArpMax);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax,
			Session s) throws HibernateException {
		super.delete(tPfL3ArpMax, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMax tPfL3ArpMax,
			Session s) throws HibernateException {
		super.refresh(tPfL3ArpMax, s);
	}

	public String getDefaultOrderProperty() {
		// This DAO names no default ordering property.
		return null;
	}

}
