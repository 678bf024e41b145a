/*
 * Typed data-access object for the real-time statistics entity, on top of the inherited _RootDAO
 * operations. Loads pass the class from getReferenceClass to the inherited load and cast the
 * result; save casts the identifier it returns to Long. Each operation comes in a form that runs
 * in a caller-supplied Session and, except refresh, a form that leaves the session to the
 * inherited code. getInstance returns one shared instance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfBSRealTime;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfBSRealTimeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TPfBSRealTime objects.
 */

public abstract class BaseTPfBSRealTimeDAO 
	extends _RootDAO
{

	/**
	 * Shared instance. Since it is public, code may set it directly, which changes what
	 * getInstance returns.
	 */
	public static TPfBSRealTimeDAO instance;


	/**
	 * Return a singleton support class instance
	 */
	public static TPfBSRealTimeDAO getInstance () {
		// Created when the first call finds null, then reused by later calls.
		if (null == instance) instance = new TPfBSRealTimeDAO();
		return instance;
	}


	@Override
	public Class getReferenceClass () {
		// Mapped class handed to the inherited load methods.
		return com.pelromex.mcwill.ems.dbEntity.TPfBSRealTime.class;
	}


	public TPfBSRealTime load (Long id)
		throws HibernateException 
	{
		return (TPfBSRealTime) load(getReferenceClass(), id);
	}

	public TPfBSRealTime load (Long id, Session s) 
		throws HibernateException
	{
		return (TPfBSRealTime) load(getReferenceClass(), id, s);
	}

	public TPfBSRealTime loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TPfBSRealTime obj = load(id, s);
		// Hibernate.initialize fills a lazy proxy from the database and needs session s to be
		// open; an object that is already loaded skips the call.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save (TPfBSRealTime tPfBSRealTime)
		throws HibernateException
	{
		// The inherited save yields the new identifier; casting it to Long fails with
		// ClassCastException if it is another type.
		return (Long) super.save(tPfBSRealTime);
	}

	/**
	 * Save the transient instance, using the given Session
	 * @param s
	 * @throws HibernateException
	 */
	public Long save (TPfBSRealTime tPfBSRealTime, Session s)
		throws HibernateException
	{
		return (Long) super.save(tPfBSRealTime, s);
	}

	public void saveOrUpdate (TPfBSRealTime tPfBSRealTime)
		throws HibernateException
	{
		super.saveOrUpdate(tPfBSRealTime);
	}

	public void saveOrUpdate (TPfBSRealTime tPfBSRealTime, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(tPfBSRealTime, s);
	}

	public void update (TPfBSRealTime tPfBSRealTime)
		throws HibernateException 
	{
		super.update(tPfBSRealTime);
	}

	public void update (TPfBSRealTime tPfBSRealTime, Session s)
		throws HibernateException 
	{
		super.update(tPfBSRealTime, s);
	}

	public void delete (Long id)
		throws HibernateException 
	{
		// The inherited delete needs an object, so the id is loaded first and the result is
		// deleted.
		super.delete(load(id));
	}

	public void delete (Long id, Session s)
		throws HibernateException 
	{
		// Loading and deleting in the same session s keeps the object tied to the session that
		// removes it.
		super.delete(load(id, s), s);
	}

	public void delete (TPfBSRealTime tPfBSRealTime)
		throws HibernateException 
	{
		super.delete(tPfBSRealTime);
	}

	public void delete (TPfBSRealTime tPfBSRealTime, Session s)
		throws HibernateException 
	{
		super.delete(tPfBSRealTime, s);
	}


	public void refresh (TPfBSRealTime tPfBSRealTime, Session s)
		throws HibernateException 
	{
		super.refresh(tPfBSRealTime, s);
	}

	@Override
	public String getDefaultOrderProperty () {
		// null means this DAO supplies no default order property.
		return null;
	}
}
