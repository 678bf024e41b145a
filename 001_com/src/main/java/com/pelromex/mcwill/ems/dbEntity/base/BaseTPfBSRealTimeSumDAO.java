/*
 * Gives typed persistence calls for TPfBSRealTimeSum records on top of the inherited _RootDAO
 * operations. Each method casts the result of, or forwards to, an inherited overload that takes a
 * plain Object or Class, passing getReferenceClass() where a class is needed. Overloads with a
 * Session argument pass the caller's session on; the others call the session-less inherited
 * overloads.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfBSRealTimeSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfBSRealTimeSumDAO extends _RootDAO {
	/**
	 * One shared TPfBSRealTimeSumDAO for every caller; it starts null and getInstance creates the
	 * subclass object on first use, then returns that same object.
	 */
	public static TPfBSRealTimeSumDAO instance;

	public static TPfBSRealTimeSumDAO getInstance() {
		if (null == instance)
			instance = new TPfBSRealTimeSumDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeSum.class;
	}

	public TPfBSRealTimeSum load(Long id) throws HibernateException {
		return (TPfBSRealTimeSum) load(getReferenceClass(), id);
	}

	public TPfBSRealTimeSum load(Long id, Session s) throws HibernateException {
		return (TPfBSRealTimeSum) load(getReferenceClass(), id, s);
	}

	public TPfBSRealTimeSum loadInitialize(Long id, Session s) throws HibernateException {
		TPfBSRealTimeSum obj = load(id, s);
		// Hibernate.initialize fetches the state behind a lazy proxy, and the isInitialized check
		// skips that work when the object is already loaded; it needs session s still open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TPfBSRealTimeSum tPfBSRealTimeSum) throws HibernateException {
		// The cast to Long expects the generated identifier to be a Long; any other identifier
		// type raises ClassCastException here.
		return (Long) super.save(tPfBSRealTimeSum);
	}

	public Long save(TPfBSRealTimeSum tPfBSRealTimeSum, Session s) throws HibernateException {
		return (Long) super.save(tPfBSRealTimeSum, s);
	}

	public void saveOrUpdate(TPfBSRealTimeSum tPfBSRealTimeSum) throws HibernateException {
		super.saveOrUpdate(tPfBSRealTimeSum);
	}

	public void saveOrUpdate(TPfBSRealTimeSum tPfBSRealTimeSum, Session s) throws HibernateException {
		super.saveOrUpdate(tPfBSRealTimeSum, s);
	}

	public void update(TPfBSRealTimeSum tPfBSRealTimeSum) throws HibernateException {
		super.update(tPfBSRealTimeSum);
	}

	public void update(TPfBSRealTimeSum tPfBSRealTimeSum, Session s) throws HibernateException {
		super.update(tPfBSRealTimeSum, s);
	}

	public void delete(Long id) throws HibernateException {
		// Deleting by id first loads the object through load(id), then hands that object to the
		// inherited delete.
		com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeSum tPfBSRealTimeSum = load(id);
		super.delete(tPfBSRealTimeSum);
	}

	public void delete(Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeSum tPfBSRealTimeSum = load(id, s);
		super.delete(tPfBSRealTimeSum, s);
	}

	public void delete(TPfBSRealTimeSum tPfBSRealTimeSum) throws HibernateException {
		super.delete(tPfBSRealTimeSum);
	}

	public void delete(TPfBSRealTimeSum tPfBSRealTimeSum, Session s) throws HibernateException {
		super.delete(tPfBSRealTimeSum, s);
	}

	public void refresh(TPfBSRealTimeSum tPfBSRealTimeSum, Session s) throws HibernateException {
		super.refresh(tPfBSRealTimeSum, s);
	}

	public String getDefaultOrderProperty() {
		// Returns null, so this type offers no default ordering property.
		return null;
	}
}
