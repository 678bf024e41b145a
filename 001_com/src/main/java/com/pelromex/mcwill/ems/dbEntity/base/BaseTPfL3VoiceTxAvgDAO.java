/*
 * Gives typed data-access calls for TPfL3VoiceTxAvg records on top of the generic _RootDAO
 * operations. A shared TPfL3VoiceTxAvgDAO is created on first request and reused afterwards. Each
 * load, save, saveOrUpdate, update and delete comes in two overloads: one passes an explicit
 * Hibernate Session and the other leaves session handling to the inherited method. The typed
 * overloads mostly cast or forward the generic results, and delete by id first loads the record
 * and then deletes it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3VoiceTxAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;

public abstract class BaseTPfL3VoiceTxAvgDAO extends _RootDAO {

	public static TPfL3VoiceTxAvgDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3VoiceTxAvgDAO getInstance () {
		// Built on the first call and returned on every later one; this check has no locking.
		if (null == instance) instance = new TPfL3VoiceTxAvgDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// Tells the inherited generic load which mapped class to fetch.
		return TPfL3VoiceTxAvg.class;
	}



	public TPfL3VoiceTxAvg load (Long id)
		throws HibernateException {
		return (TPfL3VoiceTxAvg) load(getReferenceClass(), id);
	}

	public TPfL3VoiceTxAvg load (Long id, net.sf.hibernate.Session s)
		throws HibernateException {
		return (TPfL3VoiceTxAvg) load(getReferenceClass(), id, s);
	}

	public TPfL3VoiceTxAvg loadInitialize (Long id, net.sf.hibernate.Session s)
		throws HibernateException {
		TPfL3VoiceTxAvg obj = load(id, s);
		// Session.load may return an uninitialized proxy; initializing it here fetches its state
		// while the given session is still open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/* Persist operations */
	public Long save (TPfL3VoiceTxAvg tPfL3VoiceTxAvg)
		throws HibernateException {
		// The cast holds because the entity's key is a Long.
		return (Long) super.save(tPfL3VoiceTxAvg);
	}

	public Long save (
		TPfL3VoiceTxAvg tPfL3VoiceTxAvg,
		net.sf.hibernate.Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3VoiceTxAvg, s);
	}


	public void saveOrUpdate (TPfL3VoiceTxAvg tPfL3VoiceTxAvg)
		throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceTxAvg);
	}

	public void saveOrUpdate (
		TPfL3VoiceTxAvg tPfL3VoiceTxAvg,
		net.sf.hibernate.Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceTxAvg, s);
	}



	public void update (TPfL3VoiceTxAvg tPfL3VoiceTxAvg)
		throws HibernateException {
		super.update(tPfL3VoiceTxAvg);
	}

	public void update (
		TPfL3VoiceTxAvg tPfL3VoiceTxAvg,
		net.sf.hibernate.Session s)
		throws HibernateException {
		super.update(tPfL3VoiceTxAvg, s);
	}



	public void delete (Long id)
		throws HibernateException {
		// The record is loaded first, so delete by id costs a read before the delete.
		super.delete(load(id));
	}
	public void delete (Long id, net.sf.hibernate.Session s)
		throws HibernateException {
		// The same session is used for both the load and the delete.
		super.delete(load(id, s), s);
	}


	public void delete (TPfL3VoiceTxAvg tPfL3VoiceTxAvg)
		throws HibernateException {
		super.delete(tPfL3VoiceTxAvg);
	}

	public void delete (
		TPfL3VoiceTxAvg tPfL3VoiceTxAvg,
		net.sf.hibernate.Session s)
		throws HibernateException {
		super.delete(tPfL3VoiceTxAvg, s);
	}


	public void refresh (
		TPfL3VoiceTxAvg tPfL3VoiceTxAvg,
		net.sf.hibernate.Session s
	)
		throws HibernateException {
		// Overwrites the object's fields with the current database state in the given session.
		super.refresh(tPfL3VoiceTxAvg, s);

	}






	public String getDefaultOrderProperty () {
		// Returns null, so no default ordering property is named for this entity.
		return null;
	}
}
