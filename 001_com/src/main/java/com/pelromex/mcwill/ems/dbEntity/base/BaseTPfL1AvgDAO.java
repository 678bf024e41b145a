/*
 * Gives typed access to stored TPfL1Avg records through the generic persistence calls of _RootDAO.
 * Every operation is offered both with and without a caller-supplied Session. getReferenceClass
 * names the entity class for the inherited lookups, and getInstance lazily builds a single shared
 * DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL1Avg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL1AvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL1AvgDAO extends _RootDAO {

	public static TPfL1AvgDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL1AvgDAO getInstance () {
		// Only the first call builds a DAO; every later call returns the stored one unless the
		// public field is reassigned.
		if (null == instance) instance = new TPfL1AvgDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TPfL1Avg.class;
	}
	
	
	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL1Avg
	 */
	public TPfL1Avg load (Long id) throws HibernateException {
		// The cast relies on getReferenceClass returning TPfL1Avg.
		return (TPfL1Avg) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL1Avg
	 */
	public TPfL1Avg load (Long id, Session s) throws HibernateException {
		return (TPfL1Avg) load(getReferenceClass(), id, s);
	}

	/**
	 * Load an object and initialize it if it is not yet initialized.
	 */
	public TPfL1Avg loadInitialize (Long id, Session s) throws HibernateException {
		TPfL1Avg tPfL1Avg = load(id, s);
        if(!Hibernate.isInitialized(tPfL1Avg)){
        	// A proxy from a load may not be initialized yet; forcing it here reads the row
        	// through the given session.
        	Hibernate.initialize(tPfL1Avg);
        }
        return tPfL1Avg;
	}


	/**
	 * Save the object and return its generated identifier
	 */
	public Long save (TPfL1Avg tPfL1Avg) throws HibernateException {
		return (Long) super.save(tPfL1Avg);
	}
	
	/**
	 * Save the object and return its generated identifier
	 */
	public Long save (TPfL1Avg tPfL1Avg, Session s) throws HibernateException {
		// The identifier returned by the session save is cast to Long, matching the id type this
		// entity uses.
		return (Long) super.save(tPfL1Avg, s);
	}
	
	public void saveOrUpdate (TPfL1Avg tPfL1Avg) throws HibernateException {
		super.saveOrUpdate(tPfL1Avg);
	}
	
	public void saveOrUpdate (TPfL1Avg tPfL1Avg, Session s) throws HibernateException {
		super.saveOrUpdate(tPfL1Avg, s);
	}
	
	public void update (TPfL1Avg tPfL1Avg) throws HibernateException {
		super.update(tPfL1Avg);
	}
	
	public void update (TPfL1Avg tPfL1Avg, Session s) throws HibernateException {
		super.update(tPfL1Avg, s);
	}

	public void delete (Long id) throws HibernateException {
		super.delete(load(id));
	}

	public void delete (Long id, Session s) throws HibernateException {
		// The row is loaded on the same session before it is deleted, so the delete works on an
		// object that session holds.
		super.delete(load(id, s), s);
	}

	public void delete (TPfL1Avg tPfL1Avg) throws HibernateException {
		super.delete(tPfL1Avg);
	}

	public void delete (TPfL1Avg tPfL1Avg, Session s) throws HibernateException {
		super.delete(tPfL1Avg, s);
	}

	public void refresh (TPfL1Avg tPfL1Avg, Session s) throws HibernateException {
		super.refresh(tPfL1Avg, s);
	}



	/**
	 * No default order property
	 */
	public String getDefaultOrderProperty () {
		// No default sort property is given.
		return null;
	}

}
