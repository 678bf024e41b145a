/*
 * Typed data-access layer for one entity class. Each method forwards to the matching _RootDAO
 * method, passing the entity class for lookups and casting results to the concrete type.
 * getInstance builds one shared instance on first use and hands it back afterwards. Methods with a
 * Session argument run in the caller's session; the others use the session-less _RootDAO forms.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3OamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3OamDAO extends _RootDAO {

	/**
	 * Shared instance set lazily by getInstance; as a public field it can also be replaced from
	 * outside.
	 */
	public static TPfL3OamDAO instance;



	public BaseTPfL3OamDAO () {}

	/**
	 * A new instance is made only while the field is null; later calls return that same object.
	 */
	public static TPfL3OamDAO getInstance(){
		if(null == instance)
			instance = new TPfL3OamDAO();
		return instance;
	}

	/**
	 * Entity class handed to the generic load calls, whose results are cast to it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3Oam.class;
	}



	public com.pelromex.mcwill.ems.dbEntity.TPfL3Oam load (java.lang.Long id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3Oam) load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3Oam load (java.lang.Long id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3Oam) load(getReferenceClass(), id, s);
	}

	/**
	 * If load yields a proxy that is not yet initialized, Hibernate.initialize fetches its state
	 * now, so the object stays readable once the session is closed.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3Oam loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3Oam obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Result is the generated identifier cast to Long, which assumes the mapping's id type is
	 * Long.
	 */
	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam) throws HibernateException {
        return (java.lang.Long) super.save(tPfL3Oam);
	}

	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam, Session s) throws HibernateException {
        return (java.lang.Long) super.save(tPfL3Oam, s);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam) throws HibernateException {
        super.saveOrUpdate(tPfL3Oam);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam, Session s) throws HibernateException {
        super.saveOrUpdate(tPfL3Oam, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam) throws HibernateException {
        super.update(tPfL3Oam);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam, Session s) throws HibernateException {
        super.update(tPfL3Oam, s);
	}

	/**
	 * Loads the entity by id first and deletes that object; if the load throws, nothing is
	 * deleted.
	 */
	public void delete (java.lang.Long id) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam = load(id);
		super.delete(tPfL3Oam);
	}

	public void delete (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam = load(id, s);
		super.delete(tPfL3Oam, s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam) throws HibernateException {
		super.delete(tPfL3Oam);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam, Session s) throws HibernateException {
		super.delete(tPfL3Oam, s);
	}


	/**
	 * Needs the caller's session; no session-less overload exists.
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL3Oam tPfL3Oam, Session s) throws HibernateException {
        super.refresh(tPfL3Oam, s);
	}



	/**
	 * No default sort property is named.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
