/*
 * Gives typed data-access calls for TPfL3TdrMax on top of _RootDAO. Each method narrows a generic
 * load, save, update, delete or refresh call to TPfL3TdrMax and casts the result.
 * getReferenceClass supplies the entity class that the load calls pass on. getInstance hands out
 * one shared TPfL3TdrMaxDAO. Overloads that take a Session pass the caller's session through; the
 * others leave session handling to _RootDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3TdrMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3TdrMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3TdrMaxDAO extends _RootDAO 
{
	/**
	 * Shared instance, set lazily by getInstance; being public and non-final, any code can read it
	 * or replace it.
	 */
	public static TPfL3TdrMaxDAO instance;

	/**
	 * Method getInstance
	 * @return TPfL3TdrMaxDAO
	 */
	public static TPfL3TdrMaxDAO getInstance() 
	{
		// The first call builds the object, and each later call returns that same one until the
		// field is reassigned.
		if (null == instance) instance = new TPfL3TdrMaxDAO();
		return instance;
	}
	
	public Class getReferenceClass ()
	{
		return com.pelromex.mcwill.ems.dbEntity.TPfL3TdrMax.class;
	}
	

	
	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3TdrMax
	 */
	public TPfL3TdrMax load(Long id)
			throws HibernateException 
	{
			return (TPfL3TdrMax) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3TdrMax
	 */
	public TPfL3TdrMax load(Long id, Session s)
			throws HibernateException 
	{
			return (TPfL3TdrMax) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3TdrMax
	 */
	public TPfL3TdrMax loadInitialize(Long id, Session s)
			throws HibernateException 
	{
			TPfL3TdrMax obj = load(id, s);
			// Hibernate.initialize forces a not-yet-loaded proxy to fetch its row while s is open,
			// so its fields can be read afterwards; the check skips the call when the object is
			// already loaded.
			if (!Hibernate.isInitialized(obj)) Hibernate.initialize(obj);
			return obj;
	}


	public Long save(TPfL3TdrMax tPfL3TdrMax)
			throws HibernateException 
	{
		// The identifier returned by the generic save is cast to Long, so an identifier of another
		// type would throw ClassCastException here.
		return (Long) super.save(tPfL3TdrMax);
	}

	public Long save(TPfL3TdrMax tPfL3TdrMax, Session s)
			throws HibernateException 
	{
		return (Long) super.save(tPfL3TdrMax, s);
	}


	public void saveOrUpdate(TPfL3TdrMax tPfL3TdrMax) 
			throws HibernateException 
	{
		super.saveOrUpdate(tPfL3TdrMax);
	}

	public void saveOrUpdate(TPfL3TdrMax tPfL3TdrMax, Session s) 
			throws HibernateException 
	{
		super.saveOrUpdate(tPfL3TdrMax, s);
	}

	
	public void update(TPfL3TdrMax tPfL3TdrMax) 
			throws HibernateException 
	{
		super.update(tPfL3TdrMax);
	}

	public void update(TPfL3TdrMax tPfL3TdrMax, Session s) 
			throws HibernateException 
	{
		super.update(tPfL3TdrMax, s);
	}


	
	
	
	public void delete(Long id)
			throws HibernateException 
	{
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
			throws HibernateException 
	{
		// The object is loaded and deleted in the same session s, so the object handed to delete
		// belongs to that session.
		super.delete(load(id, s), s);
	}

	public void delete(TPfL3TdrMax tPfL3TdrMax) 
			throws HibernateException 
	{
		super.delete(tPfL3TdrMax);
	}
	
	public void delete(TPfL3TdrMax tPfL3TdrMax, Session s) 
			throws HibernateException 
	{
		super.delete(tPfL3TdrMax, s);
	}


	
	public void refresh(TPfL3TdrMax tPfL3TdrMax, Session s) 
			throws HibernateException 
	{
		super.refresh(tPfL3TdrMax, s);
	}


	public String getDefaultOrderProperty()
	{
		// Returning null supplies no property name for default ordering.
		return null;
	}

}
