/*
 * Gives typed access to TPfL3GeneralInternal records on top of the methods inherited from
 * _RootDAO. getReferenceClass supplies the entity class, and each load, save, saveOrUpdate,
 * update, delete and refresh overload forwards to the inherited method of the same name; load and
 * save cast the result to the entity or to its Long id. Most operations come both with and without
 * an explicit Session. getInstance creates one shared TPfL3GeneralInternalDAO on first use.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternal;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralInternalDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class  BaseTPfL3GeneralInternalDAO extends _RootDAO {

	/**
	 * getInstance hands out whatever is stored here and creates a new DAO only while it is null.
	 */
	public static TPfL3GeneralInternalDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralInternalDAO getInstance () {
		// Created on the first call and reused afterwards.
		if (null == instance) instance = new TPfL3GeneralInternalDAO();
		return instance;
	}

	/**
	 * The load overloads use this class, so their casts to TPfL3GeneralInternal match what is
	 * requested.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternal.class;
	}

	/**
	 * Null here means this DAO supplies no default ordering property.
	 */
	public java.lang.String getDefaultOrderProperty() {
		return null;
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternal
	 */
	public TPfL3GeneralInternal load (java.lang.Long id)
		throws HibernateException {
		// The lookup is by entity class and id, with the result narrowed to TPfL3GeneralInternal.
		return (TPfL3GeneralInternal) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternal
	 */
	public TPfL3GeneralInternal load (java.lang.Long id, Session s)
		throws HibernateException {
		return (TPfL3GeneralInternal) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternal
	 */
	public TPfL3GeneralInternal loadInitialize (java.lang.Long id, Session s)
		throws HibernateException {
		TPfL3GeneralInternal obj = load(id, s);
		// A lazy proxy that is not yet filled is loaded now, inside session s, so its fields can
		// be read after that session ends.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Persist the instance and return its identifier
	 */
	public java.lang.Long save (TPfL3GeneralInternal tPfL3GeneralInternal)
		throws HibernateException {
		// The inherited save yields the new identifier, which is cast to Long to match getId.
		return (java.lang.Long) super.save(tPfL3GeneralInternal);
	}

	/**
	 * Persist the instance and return its identifier
	 */
	public java.lang.Long save (TPfL3GeneralInternal tPfL3GeneralInternal, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfL3GeneralInternal, s);
	}


	public void saveOrUpdate (TPfL3GeneralInternal tPfL3GeneralInternal)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralInternal);
	}

	public void saveOrUpdate (TPfL3GeneralInternal tPfL3GeneralInternal, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralInternal, s);
	}


	public void update (TPfL3GeneralInternal tPfL3GeneralInternal)
		throws HibernateException {
		super.update(tPfL3GeneralInternal);
	}

	public void update (TPfL3GeneralInternal tPfL3GeneralInternal, Session s)
		throws HibernateException {
		super.update(tPfL3GeneralInternal, s);
	}

	public void delete (java.lang.Long id)
		throws HibernateException {
		// Deleting by id loads the object first, without a caller session, then deletes that
		// instance.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s)
		throws HibernateException {
		// Both steps run in session s, so the instance deleted is the one that session loaded.
		super.delete(load(id, s), s);
	}

	public void delete (TPfL3GeneralInternal tPfL3GeneralInternal)
		throws HibernateException {
		super.delete(tPfL3GeneralInternal);
	}

	public void delete (TPfL3GeneralInternal tPfL3GeneralInternal, Session s)
		throws HibernateException {
		super.delete(tPfL3GeneralInternal, s);
	}

	public void refresh (TPfL3GeneralInternal tPfL3GeneralInternal, Session s)
		throws HibernateException {
		// refresh is offered only with an explicit Session.
		super.refresh(tPfL3GeneralInternal, s);
	}

}
