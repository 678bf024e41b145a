/*
 * Gives typed access to TPfL3GeneralInternalAvg records on top of the methods inherited from
 * _RootDAO. getReferenceClass names the entity class. Each load, save, saveOrUpdate, update,
 * delete and refresh overload forwards to the inherited method of the same name; load and save
 * cast the result to the entity or to its Long id. Most operations come in pairs, one taking an
 * explicit Session and one not. One shared TPfL3GeneralInternalAvgDAO is created on first use by
 * getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralInternalAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class  BaseTPfL3GeneralInternalAvgDAO extends _RootDAO {

	/**
	 * getInstance returns whatever this field holds and fills it only while it is null.
	 */
	public static TPfL3GeneralInternalAvgDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralInternalAvgDAO getInstance () {
		// The first call creates the DAO, and later calls return that same object.
		if (null == instance) instance = new TPfL3GeneralInternalAvgDAO();
		return instance;
	}

	/**
	 * The load overloads below pass this class to the inherited load, so their casts match it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalAvg.class;
	}

	/**
	 * Returns null, so this DAO names no default ordering property.
	 */
	public java.lang.String getDefaultOrderProperty() {
		return null;
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalAvg
	 */
	public TPfL3GeneralInternalAvg load (java.lang.Long id)
		throws HibernateException {
		// The lookup is by getReferenceClass and the given id, with the result narrowed to the
		// entity type.
		return (TPfL3GeneralInternalAvg) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalAvg
	 */
	public TPfL3GeneralInternalAvg load (java.lang.Long id, Session s)
		throws HibernateException {
		return (TPfL3GeneralInternalAvg) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalAvg
	 */
	public TPfL3GeneralInternalAvg loadInitialize (java.lang.Long id, Session s)
		throws HibernateException {
		TPfL3GeneralInternalAvg obj = load(id, s);
		// If the loaded object is a lazy proxy not yet filled, Hibernate.initialize loads its
		// state while session s is still open, so fields can be read afterwards.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Persist the instance and return its identifier
	 */
	public java.lang.Long save (TPfL3GeneralInternalAvg tPfL3GeneralInternalAvg)
		throws HibernateException {
		// The identifier returned by the inherited save is cast to Long, matching the type of
		// getId.
		return (java.lang.Long) super.save(tPfL3GeneralInternalAvg);
	}

	/**
	 * Persist the instance and return its identifier
	 */
	public java.lang.Long save (TPfL3GeneralInternalAvg tPfL3GeneralInternalAvg, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfL3GeneralInternalAvg, s);
	}


	public void saveOrUpdate (TPfL3GeneralInternalAvg tPfL3GeneralInternalAvg)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralInternalAvg);
	}

	public void saveOrUpdate (TPfL3GeneralInternalAvg tPfL3GeneralInternalAvg, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralInternalAvg, s);
	}


	public void update (TPfL3GeneralInternalAvg tPfL3GeneralInternalAvg)
		throws HibernateException {
		super.update(tPfL3GeneralInternalAvg);
	}

	public void update (TPfL3GeneralInternalAvg tPfL3GeneralInternalAvg, Session s)
		throws HibernateException {
		super.update(tPfL3GeneralInternalAvg, s);
	}

	public void delete (java.lang.Long id)
		throws HibernateException {
		// The object is loaded first without a caller session, and the loaded instance is then
		// deleted.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s)
		throws HibernateException {
		// Loading and deleting both use session s, so the deleted instance is the one that session
		// holds.
		super.delete(load(id, s), s);
	}

	public void delete (TPfL3GeneralInternalAvg tPfL3GeneralInternalAvg)
		throws HibernateException {
		super.delete(tPfL3GeneralInternalAvg);
	}

	public void delete (TPfL3GeneralInternalAvg tPfL3GeneralInternalAvg, Session s)
		throws HibernateException {
		super.delete(tPfL3GeneralInternalAvg, s);
	}

	public void refresh (TPfL3GeneralInternalAvg tPfL3GeneralInternalAvg, Session s)
		throws HibernateException {
		// refresh exists only in the form that takes a Session.
		super.refresh(tPfL3GeneralInternalAvg, s);
	}

}
