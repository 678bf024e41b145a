/*
 * Exposes Hibernate create, read, update, delete and refresh for TConfRepeater through typed
 * wrappers over the inherited _RootDAO methods. Reads pass getReferenceClass so the inherited load
 * knows the mapped class, and save casts the generated identifier to Long. A single
 * TConfRepeaterDAO is built on demand by getInstance and shared through a public static field.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfRepeaterDAO extends _RootDAO {

	public static TConfRepeaterDAO instance=null;

	/**
	 * While instance is null the method builds a TConfRepeaterDAO. Once it is set, the same object
	 * is returned to every caller.
	 */
	public static TConfRepeaterDAO getInstance() {
		if (null==instance){
			instance = new TConfRepeaterDAO();
			return instance;
		}else{
			return instance;
		}
	}
	
	@SuppressWarnings("unchecked")
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfRepeater.class;
	}

	public TConfRepeater load(Long id) throws HibernateException {
		return (TConfRepeater) load(getReferenceClass(), id);
	}
	public TConfRepeater load(Long id, Session s) throws HibernateException {
		return (TConfRepeater) load(getReferenceClass(), id, s);
	}


	/**
	 * Calls load(id, s) and then forces any uninitialized proxy to load in Session s, so its
	 * fields are already read into the object after that session closes.
	 */
	public TConfRepeater loadInitialize (Long id, Session s) throws HibernateException {
		TConfRepeater tConfRepeater = load(id, s);
		if (!Hibernate.isInitialized(tConfRepeater)) {
			Hibernate.initialize(tConfRepeater);
		}
		return tConfRepeater;
	}

	public Long save(TConfRepeater tConfRepeater)
			throws HibernateException {
		return (Long) super.save(tConfRepeater);
	}
	public Long save(TConfRepeater tConfRepeater, Session session)
			throws HibernateException {
		return (Long) super.save(tConfRepeater, session);
	}


	public void saveOrUpdate(TConfRepeater tConfRepeater)
			throws HibernateException {
		super.saveOrUpdate(tConfRepeater);
	}
	/**
	 * The Session overloads here and below work inside the caller's session, which the caller
	 * keeps open along with its transaction.
	 */
	public void saveOrUpdate(TConfRepeater tConfRepeater, Session session)
			throws HibernateException {
		super.saveOrUpdate(tConfRepeater, session);
	}


	public void update(TConfRepeater tConfRepeater)
			throws HibernateException {
		super.update(tConfRepeater);
	}
	public void update(TConfRepeater tConfRepeater, Session session)
			throws HibernateException {
		super.update(tConfRepeater, session);
	}

		// remove operations
	public void delete (Long id)
			throws HibernateException {
		super.delete(load(id));
	}
	public void delete (Long id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}
	public void delete (TConfRepeater tConfRepeater)
			throws HibernateException {
		super.delete(tConfRepeater);
	}
	public void delete (TConfRepeater tConfRepeater, Session s)
			throws HibernateException {
		super.delete(tConfRepeater, s);
	}

	/**
	 * Re-reads the state of tConfRepeater from the database through Session s, overwriting its
	 * in-memory values.
	 */
	public void refresh(TConfRepeater tConfRepeater, Session s)
	   throws HibernateException {
		super.refresh(tConfRepeater, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}


}
