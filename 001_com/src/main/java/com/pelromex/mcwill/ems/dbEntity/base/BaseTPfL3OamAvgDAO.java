/*
 * Typed data-access layer for one entity class. Each method hands the entity class, id or object
 * to the matching _RootDAO method and casts loaded objects and generated ids to their concrete
 * types. One shared instance is created lazily by getInstance. Overloads that take a Session work
 * in the caller's session, while the rest call the session-less _RootDAO forms.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3OamAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3OamAvgDAO extends _RootDAO {

	/**
	 * Shared instance, filled by getInstance on its first call; being public, it can also be
	 * assigned directly.
	 */
	public static TPfL3OamAvgDAO instance;



	public BaseTPfL3OamAvgDAO () {}

	/**
	 * Creates the instance only when the field is still null, then returns the same object on
	 * every later call.
	 */
	public static TPfL3OamAvgDAO getInstance(){
		if(null == instance)
			instance = new TPfL3OamAvgDAO();
		return instance;
	}

	/**
	 * Entity class passed to the generic load calls below; the typed load methods cast their
	 * results to it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg.class;
	}



	public com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg load (java.lang.Long id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg) load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg load (java.lang.Long id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg) load(getReferenceClass(), id, s);
	}

	/**
	 * Loads within the given session and, if Hibernate returned an uninitialized proxy, forces its
	 * state to be fetched now so it can be read after that session closes.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Returns the generated identifier, cast to Long; the cast holds only while the mapping's id
	 * type is Long.
	 */
	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg) throws HibernateException {
        return (java.lang.Long) super.save(tPfL3OamAvg);
	}

	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg, Session s) throws HibernateException {
        return (java.lang.Long) super.save(tPfL3OamAvg, s);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg) throws HibernateException {
        super.saveOrUpdate(tPfL3OamAvg);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg, Session s) throws HibernateException {
        super.saveOrUpdate(tPfL3OamAvg, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg) throws HibernateException {
        super.update(tPfL3OamAvg);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg, Session s) throws HibernateException {
        super.update(tPfL3OamAvg, s);
	}

	/**
	 * Deletes by id in two steps: the entity is loaded first and that object is then passed to
	 * delete, so a load that throws stops the delete.
	 */
	public void delete (java.lang.Long id) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg = load(id);
		super.delete(tPfL3OamAvg);
	}

	public void delete (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg = load(id, s);
		super.delete(tPfL3OamAvg, s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg) throws HibernateException {
		super.delete(tPfL3OamAvg);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg, Session s) throws HibernateException {
		super.delete(tPfL3OamAvg, s);
	}


	/**
	 * Only a session-bound form is offered, so the caller must supply the session that holds the
	 * object.
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL3OamAvg tPfL3OamAvg, Session s) throws HibernateException {
        super.refresh(tPfL3OamAvg, s);
	}



	/**
	 * Names no default sort property for this entity.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
