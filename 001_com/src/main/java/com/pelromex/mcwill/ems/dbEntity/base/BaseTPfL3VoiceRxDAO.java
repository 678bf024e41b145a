/*
 * Typed data access for TPfL3VoiceRx, with the same shape as the DAO above: a lazy shared
 * instance, and typed wrappers over _RootDAO's generic methods, each with and without an explicit
 * Session. getReferenceClass picks TPfL3VoiceRx as the class that ids are loaded from.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRx;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3VoiceRxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3VoiceRxDAO extends _RootDAO {

	/**
	 * The instance is created on first getInstance call without locking. Because the field is
	 * public and not final, other code can also replace it.
	 */
	public static TPfL3VoiceRxDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3VoiceRxDAO getInstance () {
		if (null == instance) instance = new TPfL3VoiceRxDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// Every load in this class looks ids up against this class.
		return TPfL3VoiceRx.class;
	}



	public TPfL3VoiceRx load(Long id)
			throws HibernateException {
		// The cast narrows the generic result; no null check is done here.
		return (TPfL3VoiceRx) load(getReferenceClass(), id);
	}

	public TPfL3VoiceRx load(Long id, Session s)
			throws HibernateException {
		return (TPfL3VoiceRx) load(getReferenceClass(), id, s);
	}

	/**
	 * Load the object and make sure it is initialized, not a lazy proxy.
	 */
	public TPfL3VoiceRx loadInitialize(Long id, Session s)
			throws HibernateException {
		TPfL3VoiceRx obj = load(id, s);
		// Initialization is triggered only for an uninitialized proxy, and must happen while
		// Session s is open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	public String getDefaultOrderProperty() {
		return null;
	}




	public Long save(TPfL3VoiceRx tPfL3VoiceRx) throws HibernateException {
		// The generated identifier is assumed to be a Long; any other type fails at this cast.
		return (Long) super.save(tPfL3VoiceRx);
	}

	public Long save(TPfL3VoiceRx tPfL3VoiceRx, Session s) throws HibernateException {
		return (Long) super.save(tPfL3VoiceRx, s);
	}

	public void saveOrUpdate(TPfL3VoiceRx tPfL3VoiceRx) throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceRx);
	}

	public void saveOrUpdate(TPfL3VoiceRx tPfL3VoiceRx, Session s) throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceRx, s);
	}

	public void update(TPfL3VoiceRx tPfL3VoiceRx) throws HibernateException {
		super.update(tPfL3VoiceRx);
	}

	public void update(TPfL3VoiceRx tPfL3VoiceRx, Session s) throws HibernateException {
		super.update(tPfL3VoiceRx, s);
	}

	public void delete(Long id) throws HibernateException {
		// Loads first so that the inherited delete receives an entity object rather than a bare
		// id.
		TPfL3VoiceRx tPfL3VoiceRx = load(id);
		super.delete(tPfL3VoiceRx);
	}

	public void delete(Long id, Session s) throws HibernateException {
		TPfL3VoiceRx tPfL3VoiceRx = load(id, s);
		// Uses the passed session for both load and delete, so the object being deleted belongs to
		// the session doing the deleting.
		super.delete(tPfL3VoiceRx, s);
	}

	public void delete(TPfL3VoiceRx tPfL3VoiceRx) throws HibernateException {
		super.delete(tPfL3VoiceRx);
	}

	public void delete(TPfL3VoiceRx tPfL3VoiceRx, Session s) throws HibernateException {
		super.delete(tPfL3VoiceRx, s);
	}

	public void refresh(TPfL3VoiceRx tPfL3VoiceRx, Session s) throws HibernateException {
		super.refresh(tPfL3VoiceRx, s);
	}
}
