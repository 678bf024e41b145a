/*
 * Typed data-access layer for TPfDacTxMax entities that passes each save, update, delete, refresh
 * and load call to the inherited _RootDAO methods. It casts their results to TPfDacTxMax or Long.
 * Each operation is offered both without a Session and with a caller-supplied Session. The
 * id-based delete and loadInitialize use this class's own load before acting on what it returns.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfDacTxMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfDacTxMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfDacTxMaxDAO extends _RootDAO {
	
	/**
	 * Lazily created shared instance that getInstance returns; it is public, so assigning it
	 * directly changes what getInstance returns.
	 */
	public static TPfDacTxMaxDAO instance;
	
	/**
	 * Return a singleton of TPfDacTxMaxDAO
	 */
	public static TPfDacTxMaxDAO getInstance () {
		if (null == instance) instance = new TPfDacTxMaxDAO();
		return instance;
	}
	
	public Class getReferenceClass () {
		return TPfDacTxMax.class;
	}
	
	public Long save(TPfDacTxMax tPfDacTxMax)
		throws HibernateException {
		// The cast assumes the identifier mapped for TPfDacTxMax is a Long; any other type throws
		// ClassCastException.
		return (Long) super.save(tPfDacTxMax);
	}
	
	public Long save(TPfDacTxMax tPfDacTxMax, Session s)
		throws HibernateException {
		return (Long) super.save(tPfDacTxMax, s);
	}

	public void saveOrUpdate(TPfDacTxMax tPfDacTxMax)
		throws HibernateException {
		super.saveOrUpdate(tPfDacTxMax);
	}
	
	public void saveOrUpdate(TPfDacTxMax tPfDacTxMax, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfDacTxMax, s);
	}
	
	public void update(TPfDacTxMax tPfDacTxMax)
		throws HibernateException {
		super.update(tPfDacTxMax);
	}
	
	public void update(TPfDacTxMax tPfDacTxMax, Session s)
		throws HibernateException {
		super.update(tPfDacTxMax, s);
	}

	public void delete(Long id)
		throws HibernateException {
		// The entity is loaded before it is deleted, so a missing id fails in load before delete
		// runs.
		super.delete(load(id));
	}
	
	
    public void delete(Long id, Session s) 
		throws HibernateException {
		// Using the same Session for the load and the delete keeps the object attached to the
		// session that deletes it.
		super.delete(load(id, s), s);
	}
	
	
	public void delete(TPfDacTxMax tPfDacTxMax) 
		throws HibernateException {
		super.delete(tPfDacTxMax);
	}
	
	
	public void delete(TPfDacTxMax tPfDacTxMax, Session s) 
		throws HibernateException {
		super.delete(tPfDacTxMax, s);
	}
	
	public void refresh(TPfDacTxMax tPfDacTxMax, Session s)
	throws HibernateException {
		super.refresh(tPfDacTxMax, s);
	}

	/**
	 * Returns null, so no property is named for default ordering.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

	public TPfDacTxMax load(Long id)
		throws HibernateException {
		return (TPfDacTxMax) load(getReferenceClass(), id);
	}

	public TPfDacTxMax load(Long id, Session s)
		throws HibernateException {
		return (TPfDacTxMax) load(getReferenceClass(), id, s);
	}
	
	public TPfDacTxMax loadInitialize (Long id, Session s) 
		throws HibernateException {
		
		// load may return an uninitialized proxy. In that case, Hibernate.initialize fetches its
		// state now through s, so it can be read after the session closes.
		TPfDacTxMax tPfDacTxMax = load(id, s);
		if (!Hibernate.isInitialized(tPfDacTxMax)) {
			Hibernate.initialize(tPfDacTxMax);
		}

		return tPfDacTxMax;
	}

}
