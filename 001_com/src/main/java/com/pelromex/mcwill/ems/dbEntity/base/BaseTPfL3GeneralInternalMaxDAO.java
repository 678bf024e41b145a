/*
 * Gives typed access to TPfL3GeneralInternalMax records on top of the methods inherited from
 * _RootDAO. getReferenceClass names the entity class. Each load, save, saveOrUpdate, update,
 * delete and refresh overload forwards to the inherited method of the same name, and load and save
 * cast the result to the entity or to its Long id. Most operations come in pairs, with and without
 * an explicit Session. getInstance builds one shared TPfL3GeneralInternalMaxDAO on first use.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralInternalMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class  BaseTPfL3GeneralInternalMaxDAO extends _RootDAO {

	/**
	 * getInstance returns the value held here and fills it only while it is null.
	 */
	public static TPfL3GeneralInternalMaxDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralInternalMaxDAO getInstance () {
		// The first call creates the DAO, and every later call returns that object.
		if (null == instance) instance = new TPfL3GeneralInternalMaxDAO();
		return instance;
	}

	/**
	 * The load overloads pass this class to the inherited load, so their casts line up with it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMax.class;
	}

	/**
	 * Returns null, so this DAO declares no default ordering property.
	 */
	public java.lang.String getDefaultOrderProperty() {
		return null;
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMax
	 */
	public TPfL3GeneralInternalMax load (java.lang.Long id)
		throws HibernateException {
		// The lookup is by getReferenceClass and id, with the result narrowed to
		// TPfL3GeneralInternalMax.
		return (TPfL3GeneralInternalMax) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMax
	 */
	public TPfL3GeneralInternalMax load (java.lang.Long id, Session s)
		throws HibernateException {
		return (TPfL3GeneralInternalMax) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralInternalMax
	 */
	public TPfL3GeneralInternalMax loadInitialize (java.lang.Long id, Session s)
		throws HibernateException {
		TPfL3GeneralInternalMax obj = load(id, s);
		// If the result is a lazy proxy not yet filled, Hibernate.initialize loads it now within
		// session s, so its fields stay readable after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Persist the instance and return its identifier
	 */
	public java.lang.Long save (TPfL3GeneralInternalMax tPfL3GeneralInternalMax)
		throws HibernateException {
		// The identifier from the inherited save is cast to Long, the type getId returns.
		return (java.lang.Long) super.save(tPfL3GeneralInternalMax);
	}

	/**
	 * Persist the instance and return its identifier
	 */
	public java.lang.Long save (TPfL3GeneralInternalMax tPfL3GeneralInternalMax, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfL3GeneralInternalMax, s);
	}


	public void saveOrUpdate (TPfL3GeneralInternalMax tPfL3GeneralInternalMax)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralInternalMax);
	}

	public void saveOrUpdate (TPfL3GeneralInternalMax tPfL3GeneralInternalMax, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralInternalMax, s);
	}


	public void update (TPfL3GeneralInternalMax tPfL3GeneralInternalMax)
		throws HibernateException {
		super.update(tPfL3GeneralInternalMax);
	}

	public void update (TPfL3GeneralInternalMax tPfL3GeneralInternalMax, Session s)
		throws HibernateException {
		super.update(tPfL3GeneralInternalMax, s);
	}

	public void delete (java.lang.Long id)
		throws HibernateException {
		// The object is loaded without a caller session, and that loaded instance is deleted.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s)
		throws HibernateException {
		// Load and delete share session s, so the deleted instance is the one that session holds.
		super.delete(load(id, s), s);
	}

	public void delete (TPfL3GeneralInternalMax tPfL3GeneralInternalMax)
		throws HibernateException {
		super.delete(tPfL3GeneralInternalMax);
	}

	public void delete (TPfL3GeneralInternalMax tPfL3GeneralInternalMax, Session s)
		throws HibernateException {
		super.delete(tPfL3GeneralInternalMax, s);
	}

	public void refresh (TPfL3GeneralInternalMax tPfL3GeneralInternalMax, Session s)
		throws HibernateException {
		// refresh is available only in the Session-taking form.
		super.refresh(tPfL3GeneralInternalMax, s);
	}

}
