/*
 * Typed data-access object for the maximum real-time statistics entity, built on the inherited
 * _RootDAO operations. Each method passes its call to an inherited load, save, saveOrUpdate,
 * update, delete or refresh; loads use the class from getReferenceClass and cast the result to the
 * entity type. Overloads with a Session parameter run in the caller's session, and the rest leave
 * sessions to the inherited code. A single shared instance comes from getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfBSRealTimeMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TPfBSRealTimeMax objects.
 */

public abstract class BaseTPfBSRealTimeMaxDAO 
	extends _RootDAO
{

	/**
	 * Shared instance. It is public and static, so an outside assignment changes what getInstance
	 * returns.
	 */
	public static TPfBSRealTimeMaxDAO instance;


	/**
	 * Return a singleton support class instance
	 */
	public static TPfBSRealTimeMaxDAO getInstance () {
		// Created on the first call that sees null; later calls reuse the stored object.
		if (null == instance) instance = new TPfBSRealTimeMaxDAO();
		return instance;
	}


	@Override
	public Class getReferenceClass () {
		// Tells the inherited load methods which mapped class to fetch.
		return com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeMax.class;
	}


	public TPfBSRealTimeMax load (Long id)
		throws HibernateException 
	{
		return (TPfBSRealTimeMax) load(getReferenceClass(), id);
	}

	public TPfBSRealTimeMax load (Long id, Session s) 
		throws HibernateException
	{
		return (TPfBSRealTimeMax) load(getReferenceClass(), id, s);
	}

	public TPfBSRealTimeMax loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TPfBSRealTimeMax obj = load(id, s);
		// For an unloaded proxy, Hibernate.initialize reads its state, which requires session s to
		// be open. Already-initialized objects skip the call.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save (TPfBSRealTimeMax tPfBSRealTimeMax)
		throws HibernateException
	{
		// The identifier returned by the inherited save is cast to Long, so a non-Long identifier
		// throws ClassCastException.
		return (Long) super.save(tPfBSRealTimeMax);
	}

	/**
	 * Save the transient instance, using the given Session
	 * @param s
	 * @throws HibernateException
	 */
	public Long save (TPfBSRealTimeMax tPfBSRealTimeMax, Session s)
		throws HibernateException
	{
		// Performs the insert in the caller's session s.
		return (Long) super.save(tPfBSRealTimeMax, s);
	}

	public void saveOrUpdate (TPfBSRealTimeMax tPfBSRealTimeMax)
		throws HibernateException
	{
		super.saveOrUpdate(tPfBSRealTimeMax);
	}

	public void saveOrUpdate (TPfBSRealTimeMax tPfBSRealTimeMax, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(tPfBSRealTimeMax, s);
	}

	public void update (TPfBSRealTimeMax tPfBSRealTimeMax)
		throws HibernateException 
	{
		super.update(tPfBSRealTimeMax);
	}

	public void update (TPfBSRealTimeMax tPfBSRealTimeMax, Session s)
		throws HibernateException 
	{
		super.update(tPfBSRealTimeMax, s);
	}

	public void delete (Long id)
		throws HibernateException 
	{
		// Loads by id, then passes the loaded object to the inherited delete, which works on
		// objects rather than ids.
		super.delete(load(id));
	}

	public void delete (Long id, Session s)
		throws HibernateException 
	{
		// Both the load and the delete run in session s, so the object being deleted is attached
		// to that session.
		super.delete(load(id, s), s);
	}

	public void delete (TPfBSRealTimeMax tPfBSRealTimeMax)
		throws HibernateException 
	{
		super.delete(tPfBSRealTimeMax);
	}

	public void delete (TPfBSRealTimeMax tPfBSRealTimeMax, Session s)
		throws HibernateException 
	{
		super.delete(tPfBSRealTimeMax, s);
	}


	public void refresh (TPfBSRealTimeMax tPfBSRealTimeMax, Session s)
		throws HibernateException 
	{
		// refresh is offered only with an explicit session.
		super.refresh(tPfBSRealTimeMax, s);
	}

	@Override
	public String getDefaultOrderProperty () {
		// Returns null: no default ordering property is named.
		return null;
	}
}
