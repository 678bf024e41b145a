/*
 * Typed data-access object for TPfL3OamSum, keyed by Long. Each method narrows a generic _RootDAO
 * operation to this entity and casts the loaded object or the generated id back to its concrete
 * type. Every operation has two forms: one takes a caller's Session, and the other leaves session
 * handling to _RootDAO. Callers reach one shared TPfL3OamSumDAO through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3OamSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3OamSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3OamSumDAO extends _RootDAO {
	
	public static TPfL3OamSumDAO instance;

	public BaseTPfL3OamSumDAO () {
	}

	/**
	 * Builds the TPfL3OamSumDAO on the first call and returns that same object on later calls, as
	 * long as the public instance field stays non-null.
	 */
	public static TPfL3OamSumDAO getInstance () {
		if (null == instance) instance = new TPfL3OamSumDAO();
		return instance;
	}

	/**
	 * Every generic load here receives this class, which is what lets the casts to TPfL3OamSum
	 * hold.
	 */
	public Class getReferenceClass () {
		return TPfL3OamSum.class;
	}

	public TPfL3OamSum load (Long id) throws HibernateException {
		return (TPfL3OamSum) load(getReferenceClass(), id);
	}

	public TPfL3OamSum load (Long id, Session s) throws HibernateException {
		return (TPfL3OamSum) load(getReferenceClass(), id, s);
	}

	/**
	 * If load returns a Hibernate proxy whose state has not been fetched, Hibernate.initialize
	 * fetches it through the given Session, which must still be open. The returned object can then
	 * be read without lazy loading.
	 */
	public TPfL3OamSum loadInitialize (Long id, Session s) throws HibernateException {
		TPfL3OamSum obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * The cast assumes that the identifier generated for this entity is a Long.
	 */
	public Long save(TPfL3OamSum TPfL3OamSum)
		throws HibernateException {
		return (Long) super.save(TPfL3OamSum);
	}

	public Long save(TPfL3OamSum TPfL3OamSum, Session s)
		throws HibernateException {
		return (Long) super.save(TPfL3OamSum, s);
	}

	public void saveOrUpdate(TPfL3OamSum TPfL3OamSum)
		throws HibernateException {
		super.saveOrUpdate(TPfL3OamSum);
	}

	public void saveOrUpdate(TPfL3OamSum TPfL3OamSum, Session s)
		throws HibernateException {
		super.saveOrUpdate(TPfL3OamSum, s);
	}

	public void update(TPfL3OamSum TPfL3OamSum)
		throws HibernateException {
		super.update(TPfL3OamSum);
	}

	public void update(TPfL3OamSum TPfL3OamSum, Session s)
		throws HibernateException {
		super.update(TPfL3OamSum, s);
	}

	/**
	 * Loads the row by id first, then passes the loaded object to the generic delete, so deleting
	 * takes a load followed by a delete.
	 */
	public void delete(Long id)
		throws HibernateException {
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TPfL3OamSum TPfL3OamSum)
		throws HibernateException {
		super.delete(TPfL3OamSum);
	}

	public void delete(TPfL3OamSum TPfL3OamSum, Session s)
		throws HibernateException {
		super.delete(TPfL3OamSum, s);
	}

	public void refresh(TPfL3OamSum TPfL3OamSum, Session s)
		throws HibernateException {
		super.refresh(TPfL3OamSum, s);
	}
	
	/**
	 * Returns null, so this DAO supplies no property name for ordering.
	 */
	public String getDefaultOrderProperty ()
	{
		return null;
	}
}
