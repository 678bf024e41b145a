package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfValSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfValSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfValSumDAO extends _RootDAO
{

	public static TPfValSumDAO getInstance() {
		// Lazily creates one shared TPfValSumDAO; the null check is unsynchronized, so two threads
		// arriving together can each build an instance and the last assignment wins.
		if (null == instance) instance = new TPfValSumDAO();
		return instance;
	}

	@Override
	public Class getReferenceClass () {
		return TPfValSum.class;
	}


	/**
	 * Cast the object as a TPfValSum
	 */
	public TPfValSum load(Long id)
		throws HibernateException {
		return (TPfValSum) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TPfValSum
	 */
	public TPfValSum load(Long id, Session s)
		throws HibernateException {
		return (TPfValSum) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a TPfValSum
	 */
	public TPfValSum loadInitialize(Long id, Session s)
		throws HibernateException {
		TPfValSum obj = load(id, s);
		// A Session.load result may be an uninitialized proxy; initializing here forces the row to
		// be read while s is still open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/* Generic methods */

	public Long save(TPfValSum tPfValSum)
			throws HibernateException {
		return (Long) super.save(tPfValSum);
	}

	public Long save(TPfValSum tPfValSum, Session s)
			throws HibernateException {
		return (Long) super.save(tPfValSum, s);
	}

	public void saveOrUpdate(TPfValSum tPfValSum)
			throws HibernateException {
		super.saveOrUpdate(tPfValSum);
	}


	public void saveOrUpdate(TPfValSum tPfValSum, Session s)
			throws HibernateException {
		super.saveOrUpdate(tPfValSum, s);
	}

	public void update(TPfValSum tPfValSum)
		throws HibernateException {
		super.update(tPfValSum);
	}

	public void update(TPfValSum tPfValSum, Session s)
		throws HibernateException {
		super.update(tPfValSum, s);
	}


	public void delete(Long id)
		throws HibernateException {
		// The row is loaded first so the delete gets an entity; an id with no row fails in load
		// and nothing is deleted.
		super.delete(load(id));
	}


	public void delete(Long id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}


	public void delete(TPfValSum tPfValSum)
		throws HibernateException {
		super.delete(tPfValSum);
	}

	public void delete(TPfValSum tPfValSum, Session s)
		throws HibernateException {
		super.delete(tPfValSum, s);
	}

	public void refresh(TPfValSum tPfValSum, Session s)
			throws HibernateException {
		super.refresh(tPfValSum, s);
	}


	/**
	 * Override this method with the default sort property *
	 */
	@Override
	public String getDefaultOrderProperty() {
		// Null means the base class gets no default sort property for this entity.
		return null;
	}

	public static TPfValSumDAO instance;

}
