/*
 * Typed data-access layer for one entity class. Each method passes work to the matching _RootDAO
 * method, supplying the entity class for lookups and casting loaded objects and ids to their
 * concrete types. One shared instance comes from getInstance and is built on first use.
 * Session-taking overloads run in the caller's session; the rest use the session-less _RootDAO
 * forms.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3OamMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3OamMinDAO extends _RootDAO {

	/**
	 * Shared instance, set lazily by getInstance; as a public field it can also be assigned from
	 * outside.
	 */
	public static TPfL3OamMinDAO instance;



	public BaseTPfL3OamMinDAO () {}

	/**
	 * Creates the instance only while the field is null and returns the same object afterwards.
	 */
	public static TPfL3OamMinDAO getInstance(){
		if(null == instance)
			instance = new TPfL3OamMinDAO();
		return instance;
	}

	/**
	 * Entity class given to the generic load calls; the typed load methods cast results to it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin.class;
	}



	public com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin load (java.lang.Long id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin) load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin load (java.lang.Long id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin) load(getReferenceClass(), id, s);
	}

	/**
	 * If the loaded object is a proxy not yet initialized, Hibernate.initialize fetches its state
	 * now, so it remains readable after the session closes.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Gives back the generated identifier cast to Long, which requires a Long id in the mapping.
	 */
	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin) throws HibernateException {
        return (java.lang.Long) super.save(tPfL3OamMin);
	}

	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin, Session s) throws HibernateException {
        return (java.lang.Long) super.save(tPfL3OamMin, s);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin) throws HibernateException {
        super.saveOrUpdate(tPfL3OamMin);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin, Session s) throws HibernateException {
        super.saveOrUpdate(tPfL3OamMin, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin) throws HibernateException {
        super.update(tPfL3OamMin);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin, Session s) throws HibernateException {
        super.update(tPfL3OamMin, s);
	}

	/**
	 * Deleting by id first loads the entity and then deletes that object; if the load throws, no
	 * delete happens.
	 */
	public void delete (java.lang.Long id) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin = load(id);
		super.delete(tPfL3OamMin);
	}

	public void delete (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin = load(id, s);
		super.delete(tPfL3OamMin, s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin) throws HibernateException {
		super.delete(tPfL3OamMin);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin, Session s) throws HibernateException {
		super.delete(tPfL3OamMin, s);
	}


	/**
	 * Session-bound only; the caller must pass the session that holds the object.
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL3OamMin tPfL3OamMin, Session s) throws HibernateException {
        super.refresh(tPfL3OamMin, s);
	}



	/**
	 * No default sort property is defined here.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
