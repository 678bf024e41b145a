/*
 * Typed data-access layer for one entity class, forwarding each call to the matching _RootDAO
 * method. Lookups pass the entity class, and loaded objects and generated ids are cast to their
 * concrete types. getInstance creates one shared instance lazily. Overloads with a Session use the
 * caller's session, and the rest use the session-less _RootDAO methods.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3OamMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3OamMaxDAO extends _RootDAO {

	/**
	 * Shared instance, filled on the first getInstance call; being public, it may also be set
	 * directly.
	 */
	public static TPfL3OamMaxDAO instance;



	public BaseTPfL3OamMaxDAO () {}

	/**
	 * Builds the instance only while the field is null; every later call returns that same object.
	 */
	public static TPfL3OamMaxDAO getInstance(){
		if(null == instance)
			instance = new TPfL3OamMaxDAO();
		return instance;
	}

	/**
	 * Entity class given to the generic load calls, whose results the typed load methods cast to
	 * it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax.class;
	}



	public com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax load (java.lang.Long id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax) load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax load (java.lang.Long id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax) load(getReferenceClass(), id, s);
	}

	/**
	 * When load returns a proxy that is not yet initialized, its state is fetched here, so the
	 * object can still be read after the session ends.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Returns the generated identifier cast to Long; this holds only while the mapping uses a Long
	 * id.
	 */
	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax) throws HibernateException {
        return (java.lang.Long) super.save(tPfL3OamMax);
	}

	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax, Session s) throws HibernateException {
        return (java.lang.Long) super.save(tPfL3OamMax, s);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax) throws HibernateException {
        super.saveOrUpdate(tPfL3OamMax);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax, Session s) throws HibernateException {
        super.saveOrUpdate(tPfL3OamMax, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax) throws HibernateException {
        super.update(tPfL3OamMax);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax, Session s) throws HibernateException {
        super.update(tPfL3OamMax, s);
	}

	/**
	 * Loads by id and then deletes that loaded object; an exception from the load means nothing is
	 * deleted.
	 */
	public void delete (java.lang.Long id) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax = load(id);
		super.delete(tPfL3OamMax);
	}

	public void delete (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax = load(id, s);
		super.delete(tPfL3OamMax, s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax) throws HibernateException {
		super.delete(tPfL3OamMax);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax, Session s) throws HibernateException {
		super.delete(tPfL3OamMax, s);
	}


	/**
	 * Only the session-bound form exists, so the caller provides the session holding the object.
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMax tPfL3OamMax, Session s) throws HibernateException {
        super.refresh(tPfL3OamMax, s);
	}



	/**
	 * No default sort property is named for this entity.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
