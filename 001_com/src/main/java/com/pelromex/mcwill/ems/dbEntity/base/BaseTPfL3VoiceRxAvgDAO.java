/*
 * Typed data access for TPfL3VoiceRxAvg, built on the generic load, save, update, delete and
 * refresh methods of _RootDAO. Each operation comes in two forms: one that lets the inherited
 * method supply the session, and one that uses the Session the caller passes in. Loading goes
 * through getReferenceClass, so that method decides which mapped class is fetched. One shared
 * instance is created lazily and handed out by getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3VoiceRxAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3VoiceRxAvgDAO extends _RootDAO {

	/**
	 * The field is public, static and not final. getInstance fills it on first use without any
	 * locking, so two threads calling it at the same time can each create an instance.
	 */
	public static TPfL3VoiceRxAvgDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3VoiceRxAvgDAO getInstance () {
		if (null == instance) instance = new TPfL3VoiceRxAvgDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// Passed to the inherited generic load, so it decides which mapped class an id is looked
		// up in.
		return TPfL3VoiceRxAvg.class;
	}



	public TPfL3VoiceRxAvg load(Long id)
			throws HibernateException {
		// The inherited load returns Object, and the cast narrows it to the entity type.
		return (TPfL3VoiceRxAvg) load(getReferenceClass(), id);
	}

	public TPfL3VoiceRxAvg load(Long id, Session s)
			throws HibernateException {
		return (TPfL3VoiceRxAvg) load(getReferenceClass(), id, s);
	}

	/**
	 * Load the object and make sure it is initialized, not a lazy proxy.
	 */
	public TPfL3VoiceRxAvg loadInitialize(Long id, Session s)
			throws HibernateException {
		TPfL3VoiceRxAvg obj = load(id, s);
		// A proxy is initialized only when it is not already, which forces its state to be read
		// while Session s is still usable. Call this before the session closes if the object will
		// be used afterwards.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	public String getDefaultOrderProperty() {
		// null means no default sort property is given.
		return null;
	}




	public Long save(TPfL3VoiceRxAvg tPfL3VoiceRxAvg) throws HibernateException {
		// The identifier from the inherited save is cast to Long. A non-Long identifier would
		// throw ClassCastException here.
		return (Long) super.save(tPfL3VoiceRxAvg);
	}

	public Long save(TPfL3VoiceRxAvg tPfL3VoiceRxAvg, Session s) throws HibernateException {
		return (Long) super.save(tPfL3VoiceRxAvg, s);
	}

	public void saveOrUpdate(TPfL3VoiceRxAvg tPfL3VoiceRxAvg) throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceRxAvg);
	}

	public void saveOrUpdate(TPfL3VoiceRxAvg tPfL3VoiceRxAvg, Session s) throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceRxAvg, s);
	}

	public void update(TPfL3VoiceRxAvg tPfL3VoiceRxAvg) throws HibernateException {
		super.update(tPfL3VoiceRxAvg);
	}

	public void update(TPfL3VoiceRxAvg tPfL3VoiceRxAvg, Session s) throws HibernateException {
		super.update(tPfL3VoiceRxAvg, s);
	}

	public void delete(Long id) throws HibernateException {
		// Deleting by id takes two steps: load the object, then delete it. Whatever load does with
		// an unknown id happens before any delete is attempted.
		TPfL3VoiceRxAvg tPfL3VoiceRxAvg = load(id);
		super.delete(tPfL3VoiceRxAvg);
	}

	public void delete(Long id, Session s) throws HibernateException {
		// Both steps use the same caller-supplied session, so the loaded object belongs to the
		// session that deletes it.
		TPfL3VoiceRxAvg tPfL3VoiceRxAvg = load(id, s);
		super.delete(tPfL3VoiceRxAvg, s);
	}

	public void delete(TPfL3VoiceRxAvg tPfL3VoiceRxAvg) throws HibernateException {
		super.delete(tPfL3VoiceRxAvg);
	}

	public void delete(TPfL3VoiceRxAvg tPfL3VoiceRxAvg, Session s) throws HibernateException {
		super.delete(tPfL3VoiceRxAvg, s);
	}

	public void refresh(TPfL3VoiceRxAvg tPfL3VoiceRxAvg, Session s) throws HibernateException {
		super.refresh(tPfL3VoiceRxAvg, s);
	}
}
