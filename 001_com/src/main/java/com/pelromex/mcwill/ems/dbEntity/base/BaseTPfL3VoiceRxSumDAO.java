/*
 * Typed access to TPfL3VoiceRxSum rows through Hibernate, delegating load, save, saveOrUpdate,
 * update, delete and refresh to the generic methods of _RootDAO. Most operations come in a pair:
 * one form leaves session handling to _RootDAO, the other works in a Session the caller supplies.
 * refresh and loadInitialize exist only in the Session form. getReferenceClass tells the root
 * which mapped class to use, and getInstance hands out one shared TPfL3VoiceRxSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3VoiceRxSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3VoiceRxSumDAO extends _RootDAO {

	public static TPfL3VoiceRxSumDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3VoiceRxSumDAO getInstance () {
		// The instance is created on the first call and returned on every later call. Because the
		// field is public and static, it can also be assigned directly, and getInstance then
		// returns that object.
		if (null == instance) instance = new TPfL3VoiceRxSumDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum.class;
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum load(java.lang.Long id)
		throws HibernateException {
		// The root load returns Object, so the cast relies on getReferenceClass naming
		// TPfL3VoiceRxSum.
		return (TPfL3VoiceRxSum) load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum load(java.lang.Long id, Session s)
		throws HibernateException {
		return (TPfL3VoiceRxSum) load(getReferenceClass(), id, s);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum obj = load(id, s);
		// Hibernate's load may return an uninitialized proxy. Initializing it here, while s is
		// still open, fills in its state so it stays readable after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum tPfL3VoiceRxSum)
		throws HibernateException {
		// The generated identifier is cast to Long, which matches the Long id type of the entity.
		return (java.lang.Long) super.save(tPfL3VoiceRxSum);
	}

	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum tPfL3VoiceRxSum, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save((Object) tPfL3VoiceRxSum, s);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum tPfL3VoiceRxSum)
		throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceRxSum);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum tPfL3VoiceRxSum, Session s)
		throws HibernateException {
		super.saveOrUpdate((Object) tPfL3VoiceRxSum, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum tPfL3VoiceRxSum)
		throws HibernateException {
		super.update(tPfL3VoiceRxSum);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum tPfL3VoiceRxSum, Session s)
		throws HibernateException {
		super.update((Object) tPfL3VoiceRxSum, s);
	}

	public void delete(java.lang.Long id)
		throws HibernateException {
		// Delete by id first loads the entity and then deletes the loaded object. It therefore
		// goes through the same load path as load(id).
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s)
		throws HibernateException {
	    super.delete(load(id, s), s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum tPfL3VoiceRxSum)
		throws HibernateException {
		super.delete(tPfL3VoiceRxSum);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum tPfL3VoiceRxSum, Session s)
		throws HibernateException {
	    super.delete((Object) tPfL3VoiceRxSum, s);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxSum tPfL3VoiceRxSum, Session s) throws HibernateException {
	    super.refresh(tPfL3VoiceRxSum, s);
	}

	public String getDefaultOrderProperty() {
		// Returning null means this DAO supplies no default property to sort by.
		return null;
	}

}
