/*
 * Gives typed data-access calls for TPfL3TdrSum on top of _RootDAO. Each method narrows a generic
 * load, save, update, delete or refresh call to TPfL3TdrSum and casts the result.
 * getReferenceClass supplies the entity class that the load calls pass on. getInstance hands out
 * one shared TPfL3TdrSumDAO. Overloads that take a Session pass the caller's session through; the
 * others leave session handling to _RootDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3TdrSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3TdrSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3TdrSumDAO extends _RootDAO 
{
	/**
	 * Shared instance, set lazily by getInstance; being public and non-final, any code can read it
	 * or replace it.
	 */
	public static TPfL3TdrSumDAO instance;

	/**
	 * Method getInstance
	 * @return TPfL3TdrSumDAO
	 */
	public static TPfL3TdrSumDAO getInstance() 
	{
		// The first call builds the object, and each later call returns that same one until the
		// field is reassigned.
		if (null == instance) instance = new TPfL3TdrSumDAO();
		return instance;
	}
	
	public Class getReferenceClass ()
	{
		return com.pelromex.mcwill.ems.dbEntity.TPfL3TdrSum.class;
	}
	

	
	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3TdrSum
	 */
	public TPfL3TdrSum load(Long id)
			throws HibernateException 
	{
			return (TPfL3TdrSum) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3TdrSum
	 */
	public TPfL3TdrSum load(Long id, Session s)
			throws HibernateException 
	{
			return (TPfL3TdrSum) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3TdrSum
	 */
	public TPfL3TdrSum loadInitialize(Long id, Session s)
			throws HibernateException 
	{
			TPfL3TdrSum obj = load(id, s);
			// Hibernate.initialize forces a not-yet-loaded proxy to fetch its row while s is open,
			// so its fields can be read afterwards; the check skips the call when the object is
			// already loaded.
			if (!Hibernate.isInitialized(obj)) Hibernate.initialize(obj);
			return obj;
	}


	public Long save(TPfL3TdrSum tPfL3TdrSum)
			throws HibernateException 
	{
		// The identifier returned by the generic save is cast to Long, so an identifier of another
		// type would throw ClassCastException here.
		return (Long) super.save(tPfL3TdrSum);
	}

	public Long save(TPfL3TdrSum tPfL3TdrSum, Session s)
			throws HibernateException 
	{
		return (Long) super.save(tPfL3TdrSum, s);
	}


	public void saveOrUpdate(TPfL3TdrSum tPfL3TdrSum) 
			throws HibernateException 
	{
		super.saveOrUpdate(tPfL3TdrSum);
	}

	public void saveOrUpdate(TPfL3TdrSum tPfL3TdrSum, Session s) 
			throws HibernateException 
	{
		super.saveOrUpdate(tPfL3TdrSum, s);
	}

	
	public void update(TPfL3TdrSum tPfL3TdrSum) 
			throws HibernateException 
	{
		super.update(tPfL3TdrSum);
	}

	public void update(TPfL3TdrSum tPfL3TdrSum, Session s) 
			throws HibernateException 
	{
		super.update(tPfL3TdrSum, s);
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

	public void delete(TPfL3TdrSum tPfL3TdrSum) 
			throws HibernateException 
	{
		super.delete(tPfL3TdrSum);
	}
	
	public void delete(TPfL3TdrSum tPfL3TdrSum, Session s) 
			throws HibernateException 
	{
		super.delete(tPfL3TdrSum, s);
	}


	
	public void refresh(TPfL3TdrSum tPfL3TdrSum, Session s) 
			throws HibernateException 
	{
		super.refresh(tPfL3TdrSum, s);
	}


	public String getDefaultOrderProperty()
	{
		// Returning null supplies no property name for default ordering.
		return null;
	}

}
