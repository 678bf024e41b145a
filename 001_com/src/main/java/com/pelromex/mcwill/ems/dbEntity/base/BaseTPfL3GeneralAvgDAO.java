/*
 * Gives typed access to TPfL3GeneralAvg rows on top of _RootDAO. Each method fixes the entity
 * class, passes the work to the inherited generic load, save, saveOrUpdate, update, delete or
 * refresh, and casts the result back. Most operations come in pairs: one takes a Hibernate Session
 * s and one does not, and where the second gets its session is left to _RootDAO. getInstance hands
 * out one shared TPfL3GeneralAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3GeneralAvgDAO extends _RootDAO {

	/**
	 * Set by the first getInstance call and reused after that.
	 */
	public static TPfL3GeneralAvgDAO instance;

	/** 
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralAvgDAO getInstance () {
		if (null == instance) instance = new TPfL3GeneralAvgDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// Every typed load passes this class to the inherited generic calls, so the casts below
		// depend on it.
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAvg.class;
	}

	public TPfL3GeneralAvg load (java.lang.Long id) throws HibernateException {
		return (TPfL3GeneralAvg) load(getReferenceClass(), id);
	}

	public TPfL3GeneralAvg load (java.lang.Long id, Session s) throws HibernateException {
		return (TPfL3GeneralAvg) load(getReferenceClass(), id, s);
	}

	public TPfL3GeneralAvg loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		TPfL3GeneralAvg obj = load(id, s);
		// load may return an uninitialized proxy. Hibernate.initialize fetches the row while s is
		// still open, so the fields can be read after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public java.lang.Long save (TPfL3GeneralAvg tPfL3GeneralAvg) throws HibernateException {
		// The generated identifier is cast to Long, which matches the entity's Long id.
		return (java.lang.Long) super.save(tPfL3GeneralAvg);
	}

	public java.lang.Long save (TPfL3GeneralAvg tPfL3GeneralAvg, Session s) throws HibernateException {
		return (java.lang.Long) super.save(tPfL3GeneralAvg, s);
	}

	public void saveOrUpdate (TPfL3GeneralAvg tPfL3GeneralAvg) throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralAvg);
	}
	
	public void saveOrUpdate (TPfL3GeneralAvg tPfL3GeneralAvg, Session s) throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralAvg, s);
	}

	public void update(TPfL3GeneralAvg tPfL3GeneralAvg) throws HibernateException {
		super.update(tPfL3GeneralAvg);
	}

	public void update (TPfL3GeneralAvg tPfL3GeneralAvg, Session s) throws HibernateException {
		super.update(tPfL3GeneralAvg, s);
	}

	public void delete (java.lang.Long id) throws HibernateException {
		// Deleting by id first loads the object and then deletes it.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s) throws HibernateException {
		// The same session s both loads and deletes, so the object is attached to the session that
		// removes it.
		super.delete(load(id, s), s);
	}

	public void delete (TPfL3GeneralAvg tPfL3GeneralAvg) throws HibernateException {
		super.delete(tPfL3GeneralAvg);
	}

	public void delete (TPfL3GeneralAvg tPfL3GeneralAvg, Session s) throws HibernateException {
		super.delete(tPfL3GeneralAvg, s);
	}

	public void refresh(TPfL3GeneralAvg tPfL3GeneralAvg, Session s) throws HibernateException {
		super.refresh(tPfL3GeneralAvg, s);
	}

	public String getDefaultOrderProperty() {
		// Returns null, so this DAO names no default order property.
		return null;
	}

	
}
