/*
 * Data-access support for TPfL1Sum: one shared TPfL1SumDAO, plus typed load, save, update, delete
 * and refresh methods that forward to _RootDAO and cast results to TPfL1Sum or Long. Each
 * operation has an overload that uses the caller's Hibernate Session and another that takes no
 * session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL1Sum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL1SumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL1SumDAO extends _RootDAO {

	public BaseTPfL1SumDAO () {}

	public static TPfL1SumDAO instance;

	/**
	 * Return a singleton support instance
	 * @return TPfL1SumDAO
	 */
	public static TPfL1SumDAO getInstance () {
		// The instance is created on the first call and reused afterwards; because the field is
		// public, callers can also replace it directly.
		if (null == instance) instance = new TPfL1SumDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// The concrete entity class is what the typed load overloads pass to the inherited load.
		return com.pelromex.mcwill.ems.dbEntity.TPfL1Sum.class;
	}


	public String getDefaultOrderProperty() {
		// Returns null, so no default order property is supplied.
		return null;
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL1Sum
	 */
	public TPfL1Sum load (Long id) throws HibernateException {
		return (TPfL1Sum) load(getReferenceClass(), id);
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL1Sum
	 */
	public TPfL1Sum load (Long id, Session s) throws HibernateException {
		return (TPfL1Sum) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL1Sum
	 */
	public TPfL1Sum loadInitialize (Long id, Session s) throws HibernateException {
		TPfL1Sum obj = load(id, s);
		// Hibernate's load can return an uninitialized proxy; initializing it while s is still
		// open fetches the data, so the object can be read after that session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}




	public Long save (TPfL1Sum tPfL1Sum) throws HibernateException {
		// The cast needs the identifier returned by the inherited save to be a Long.
		return (Long) super.save(tPfL1Sum);


	}
	public Long save (TPfL1Sum tPfL1Sum, Session s) throws HibernateException {
		return (Long) super.save(tPfL1Sum, s);
	}
	public void saveOrUpdate (TPfL1Sum tPfL1Sum) throws HibernateException {
		super.saveOrUpdate(tPfL1Sum);
	}

	public void saveOrUpdate (TPfL1Sum tPfL1Sum, Session s) throws HibernateException {
		super.saveOrUpdate(tPfL1Sum, s);
	}

	public void update(TPfL1Sum tPfL1Sum) throws HibernateException {
		super.update(tPfL1Sum);
	}

	public void update(TPfL1Sum tPfL1Sum, Session s) throws HibernateException {
		super.update(tPfL1Sum, s);
	}
	public void delete (Long id) throws HibernateException {
		// The id overloads first load the entity and then delete that object, so the delete works
		// on a loaded TPfL1Sum instead of a bare key.
		TPfL1Sum tPfL1Sum = load(id);
		super.delete(tPfL1Sum);
	}
	public void delete (Long id, Session s) throws HibernateException {
		TPfL1Sum tPfL1Sum = load(id, s);
		super.delete(tPfL1Sum, s);
	}

	/**
	 * Delete the persistent object
	 */
	public void delete (TPfL1Sum tPfL1Sum) throws HibernateException {
		super.delete(tPfL1Sum);
	}

	/**
	 * Delete the persistent object
	 */
	public void delete (TPfL1Sum tPfL1Sum, Session s) throws HibernateException {
		super.delete(tPfL1Sum, s);
	}

	public void refresh (TPfL1Sum tPfL1Sum, Session s) throws HibernateException {
		super.refresh(tPfL1Sum, s);
	}


}
