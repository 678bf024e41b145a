/*
 * Gives typed access to TPfL3General rows on top of _RootDAO. Each method supplies
 * TPfL3General.class as the entity type, hands the call to the matching inherited generic method,
 * and casts the result back. Most operations exist both with and without an explicit Hibernate
 * Session s. getInstance lazily creates one TPfL3GeneralDAO and returns that same object on every
 * later call.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3General;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3GeneralDAO extends _RootDAO {

	/**
	 * Stays null until the first getInstance call fills it.
	 */
	public static TPfL3GeneralDAO instance;

	/** 
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralDAO getInstance () {
		if (null == instance) instance = new TPfL3GeneralDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// The loads below rely on this class to make their casts hold.
		return com.pelromex.mcwill.ems.dbEntity.TPfL3General.class;
	}

	public TPfL3General load (java.lang.Long id) throws HibernateException {
		return (TPfL3General) load(getReferenceClass(), id);
	}

	public TPfL3General load (java.lang.Long id, Session s) throws HibernateException {
		return (TPfL3General) load(getReferenceClass(), id, s);
	}

	public TPfL3General loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		// The object may come back as an unfetched proxy.
		TPfL3General obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			// Fetches the row now, while s is open, so the object can be used after the session
			// ends.
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public java.lang.Long save (TPfL3General tPfL3General) throws HibernateException {
		// The identifier returned by the inherited save is cast to Long, matching the entity's id
		// type.
		return (java.lang.Long) super.save(tPfL3General);
	}

	public java.lang.Long save (TPfL3General tPfL3General, Session s) throws HibernateException {
		return (java.lang.Long) super.save(tPfL3General, s);
	}

	public void saveOrUpdate (TPfL3General tPfL3General) throws HibernateException {
		super.saveOrUpdate(tPfL3General);
	}
	
	public void saveOrUpdate (TPfL3General tPfL3General, Session s) throws HibernateException {
		super.saveOrUpdate(tPfL3General, s);
	}

	public void update(TPfL3General tPfL3General) throws HibernateException {
		super.update(tPfL3General);
	}

	public void update (TPfL3General tPfL3General, Session s) throws HibernateException {
		super.update(tPfL3General, s);
	}

	public void delete (java.lang.Long id) throws HibernateException {
		// Costs one load before the delete itself.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s) throws HibernateException {
		// Load and delete share session s.
		super.delete(load(id, s), s);
	}

	public void delete (TPfL3General tPfL3General) throws HibernateException {
		super.delete(tPfL3General);
	}

	public void delete (TPfL3General tPfL3General, Session s) throws HibernateException {
		super.delete(tPfL3General, s);
	}

	public void refresh(TPfL3General tPfL3General, Session s) throws HibernateException {
		super.refresh(tPfL3General, s);
	}

	public String getDefaultOrderProperty() {
		// Null means no default order property is given.
		return null;
	}

	
}
