/*
 * Typed data-access layer for TPfDacTx entities that passes every operation to the inherited
 * _RootDAO methods and narrows their results to TPfDacTx or Long. Each operation comes in two
 * forms: one without a Session, and one that takes a caller-supplied Session so several calls can
 * share it. The id-based delete and loadInitialize first call this class's own load and then act
 * on the object it returns.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfDacTx;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfDacTxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfDacTxDAO extends _RootDAO {
	
	/**
	 * Shared lazily created instance; getInstance fills it on first use, and any later assignment
	 * replaces what getInstance returns.
	 */
	public static TPfDacTxDAO instance;
	
	/**
	 * Return a singleton of TPfDacTxDAO
	 */
	public static TPfDacTxDAO getInstance () {
		if (null == instance) instance = new TPfDacTxDAO();
		return instance;
	}
	
	public Class getReferenceClass () {
		return TPfDacTx.class;
	}
	
	public Long save(TPfDacTx tPfDacTx)
		throws HibernateException {
		// The cast requires the mapped identifier of TPfDacTx to be a Long; any other identifier
		// type fails here with a ClassCastException.
		return (Long) super.save(tPfDacTx);
	}
	
	public Long save(TPfDacTx tPfDacTx, Session s)
		throws HibernateException {
		return (Long) super.save(tPfDacTx, s);
	}

	public void saveOrUpdate(TPfDacTx tPfDacTx)
		throws HibernateException {
		super.saveOrUpdate(tPfDacTx);
	}
	
	public void saveOrUpdate(TPfDacTx tPfDacTx, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfDacTx, s);
	}
	
	public void update(TPfDacTx tPfDacTx)
		throws HibernateException {
		super.update(tPfDacTx);
	}
	
	public void update(TPfDacTx tPfDacTx, Session s)
		throws HibernateException {
		super.update(tPfDacTx, s);
	}

	public void delete(Long id)
		throws HibernateException {
		// Deleting by id loads the object first, so an id with no row fails inside load before
		// anything is deleted.
		super.delete(load(id));
	}
	
	
    public void delete(Long id, Session s) 
		throws HibernateException {
		// The same Session s is passed to both load and delete, so the object is deleted in the
		// session that loaded it.
		super.delete(load(id, s), s);
	}
	
	
	public void delete(TPfDacTx tPfDacTx) 
		throws HibernateException {
		super.delete(tPfDacTx);
	}
	
	
	public void delete(TPfDacTx tPfDacTx, Session s) 
		throws HibernateException {
		super.delete(tPfDacTx, s);
	}
	
	public void refresh(TPfDacTx tPfDacTx, Session s)
	throws HibernateException {
		super.refresh(tPfDacTx, s);
	}

	/**
	 * Names no default ordering property; callers get null.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

	public TPfDacTx load(Long id)
		throws HibernateException {
		return (TPfDacTx) load(getReferenceClass(), id);
	}

	public TPfDacTx load(Long id, Session s)
		throws HibernateException {
		return (TPfDacTx) load(getReferenceClass(), id, s);
	}
	
	/**
	 * If load hands back an uninitialized Hibernate proxy, Hibernate.initialize fills in its state
	 * through s, so the object can be read without lazy-loading errors after the session closes.
	 */
	public TPfDacTx loadInitialize (Long id, Session s) 
		throws HibernateException {
		
		TPfDacTx tPfDacTx = load(id, s);
		if (!Hibernate.isInitialized(tPfDacTx)) {
			Hibernate.initialize(tPfDacTx);
		}

		return tPfDacTx;
	}

}
