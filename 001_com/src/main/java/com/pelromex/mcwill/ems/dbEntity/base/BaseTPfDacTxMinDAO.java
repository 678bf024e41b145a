/*
 * Typed data-access layer for TPfDacTxMin entities that passes each operation to the inherited
 * _RootDAO methods and casts their results to TPfDacTxMin or Long. Each operation exists both with
 * and without a caller-supplied Session. The id-based delete and loadInitialize first go through
 * this class's own load.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfDacTxMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfDacTxMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfDacTxMinDAO extends _RootDAO {
	
	/**
	 * Shared instance that getInstance creates on first call and returns afterwards.
	 */
	public static TPfDacTxMinDAO instance;
	
	/**
	 * Return a singleton of TPfDacTxMinDAO
	 */
	public static TPfDacTxMinDAO getInstance () {
		if (null == instance) instance = new TPfDacTxMinDAO();
		return instance;
	}
	
	public Class getReferenceClass () {
		return TPfDacTxMin.class;
	}
	
	public Long save(TPfDacTxMin tPfDacTxMin)
		throws HibernateException {
		// The cast succeeds only if TPfDacTxMin's mapped identifier is a Long; any other type
		// throws ClassCastException.
		return (Long) super.save(tPfDacTxMin);
	}
	
	public Long save(TPfDacTxMin tPfDacTxMin, Session s)
		throws HibernateException {
		return (Long) super.save(tPfDacTxMin, s);
	}

	public void saveOrUpdate(TPfDacTxMin tPfDacTxMin)
		throws HibernateException {
		super.saveOrUpdate(tPfDacTxMin);
	}
	
	public void saveOrUpdate(TPfDacTxMin tPfDacTxMin, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfDacTxMin, s);
	}
	
	public void update(TPfDacTxMin tPfDacTxMin)
		throws HibernateException {
		super.update(tPfDacTxMin);
	}
	
	public void update(TPfDacTxMin tPfDacTxMin, Session s)
		throws HibernateException {
		super.update(tPfDacTxMin, s);
	}

	public void delete(Long id)
		throws HibernateException {
		// The object is loaded before it is deleted, so an unknown id fails in load and nothing is
		// deleted.
		super.delete(load(id));
	}
	
	
    public void delete(Long id, Session s) 
		throws HibernateException {
		// Load and delete share the Session s, so the deleted object is the one attached to that
		// session.
		super.delete(load(id, s), s);
	}
	
	
	public void delete(TPfDacTxMin tPfDacTxMin) 
		throws HibernateException {
		super.delete(tPfDacTxMin);
	}
	
	
	public void delete(TPfDacTxMin tPfDacTxMin, Session s) 
		throws HibernateException {
		super.delete(tPfDacTxMin, s);
	}
	
	public void refresh(TPfDacTxMin tPfDacTxMin, Session s)
	throws HibernateException {
		super.refresh(tPfDacTxMin, s);
	}

	/**
	 * No default ordering property; null is returned.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

	public TPfDacTxMin load(Long id)
		throws HibernateException {
		return (TPfDacTxMin) load(getReferenceClass(), id);
	}

	public TPfDacTxMin load(Long id, Session s)
		throws HibernateException {
		return (TPfDacTxMin) load(getReferenceClass(), id, s);
	}
	
	public TPfDacTxMin loadInitialize (Long id, Session s) 
		throws HibernateException {
		
		// If load yields an uninitialized proxy, Hibernate.initialize loads its state through s,
		// so the object is usable after the session ends.
		TPfDacTxMin tPfDacTxMin = load(id, s);
		if (!Hibernate.isInitialized(tPfDacTxMin)) {
			Hibernate.initialize(tPfDacTxMin);
		}

		return tPfDacTxMin;
	}

}
