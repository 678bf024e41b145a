/*
 * Provides typed persistence calls for TPfL3VoiceTx entities by forwarding to the generic _RootDAO
 * operations. One TPfL3VoiceTxDAO is created the first time getInstance is called and is shared
 * after that. Every operation comes in a form that takes an explicit Hibernate Session and a form
 * that does not, and results from the generic calls are cast to TPfL3VoiceTx or Long.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTx;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3VoiceTxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;

public abstract class BaseTPfL3VoiceTxDAO extends _RootDAO {

	public static TPfL3VoiceTxDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3VoiceTxDAO getInstance () {
		// Lazily created on the first call without locking, then reused.
		if (null == instance) instance = new TPfL3VoiceTxDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// The mapped class that the generic load calls fetch.
		return TPfL3VoiceTx.class;
	}



	public TPfL3VoiceTx load (Long id)
		throws HibernateException {
		return (TPfL3VoiceTx) load(getReferenceClass(), id);
	}

	public TPfL3VoiceTx load (Long id, net.sf.hibernate.Session s)
		throws HibernateException {
		return (TPfL3VoiceTx) load(getReferenceClass(), id, s);
	}

	public TPfL3VoiceTx loadInitialize (Long id, net.sf.hibernate.Session s)
		throws HibernateException {
		TPfL3VoiceTx obj = load(id, s);
		// Forces a possibly proxied result from load to be fetched before the caller uses it
		// outside the session.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/* Persist operations */
	public Long save (TPfL3VoiceTx tPfL3VoiceTx)
		throws HibernateException {
		// The generated identifier is returned as a Long, matching the entity's key type.
		return (Long) super.save(tPfL3VoiceTx);
	}

	public Long save (TPfL3VoiceTx tPfL3VoiceTx, net.sf.hibernate.Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3VoiceTx, s);
	}


	public void saveOrUpdate (TPfL3VoiceTx tPfL3VoiceTx)
		throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceTx);
	}

	public void saveOrUpdate (TPfL3VoiceTx tPfL3VoiceTx, net.sf.hibernate.Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceTx, s);
	}



	public void update (TPfL3VoiceTx tPfL3VoiceTx)
		throws HibernateException {
		super.update(tPfL3VoiceTx);
	}

	public void update (TPfL3VoiceTx tPfL3VoiceTx, net.sf.hibernate.Session s)
		throws HibernateException {
		super.update(tPfL3VoiceTx, s);
	}



	public void delete (Long id)
		throws HibernateException {
		// Deleting by id loads the entity first, adding a read before the delete.
		super.delete(load(id));
	}
	public void delete (Long id, net.sf.hibernate.Session s)
		throws HibernateException {
		// Both the lookup and the delete run in the caller's session.
		super.delete(load(id, s), s);
	}


	public void delete (TPfL3VoiceTx tPfL3VoiceTx)
		throws HibernateException {
		super.delete(tPfL3VoiceTx);
	}

	public void delete (TPfL3VoiceTx tPfL3VoiceTx, net.sf.hibernate.Session s)
		throws HibernateException {
		super.delete(tPfL3VoiceTx, s);
	}


	public void refresh (TPfL3VoiceTx tPfL3VoiceTx, net.sf.hibernate.Session s)
		throws HibernateException {
		// Reloads the entity's state from the database into the given object.
		super.refresh(tPfL3VoiceTx, s);

	}





	public String getDefaultOrderProperty () {
		// No default ordering property is defined for this entity.
		return null;
	}
}
