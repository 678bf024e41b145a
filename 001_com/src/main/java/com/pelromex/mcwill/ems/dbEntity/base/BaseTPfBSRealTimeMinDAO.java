/*
 * Typed data-access object for the minimum real-time statistics entity, layered over the inherited
 * _RootDAO operations. Each method forwards to an inherited operation; loads pass the class from
 * getReferenceClass and cast what comes back, and save returns the identifier as a Long. The
 * Session overloads use the caller's session, and the others rely on the inherited session
 * handling. Callers reach one shared instance through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfBSRealTimeMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TPfBSRealTimeMin objects.
 */

public abstract class BaseTPfBSRealTimeMinDAO 
	extends _RootDAO
{

	/**
	 * Shared instance. Because the field is public, a direct assignment replaces what getInstance
	 * hands out.
	 */
	public static TPfBSRealTimeMinDAO instance;


	/**
	 * Return a singleton support class instance
	 */
	public static TPfBSRealTimeMinDAO getInstance () {
		// The first call finds null and creates the DAO; after that, the same stored object is
		// returned.
		if (null == instance) instance = new TPfBSRealTimeMinDAO();
		return instance;
	}


	@Override
	public Class getReferenceClass () {
		// Mapped class that the inherited load methods fetch.
		return com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeMin.class;
	}


	public TPfBSRealTimeMin load (Long id)
		throws HibernateException 
	{
		return (TPfBSRealTimeMin) load(getReferenceClass(), id);
	}

	public TPfBSRealTimeMin load (Long id, Session s) 
		throws HibernateException
	{
		return (TPfBSRealTimeMin) load(getReferenceClass(), id, s);
	}

	public TPfBSRealTimeMin loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TPfBSRealTimeMin obj = load(id, s);
		// Hibernate.initialize loads the state behind a lazy proxy while session s is open; the
		// isInitialized check avoids the call when the object is already loaded.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save (TPfBSRealTimeMin tPfBSRealTimeMin)
		throws HibernateException
	{
		// The cast to Long relies on the inherited save returning a Long identifier; any other
		// type throws ClassCastException.
		return (Long) super.save(tPfBSRealTimeMin);
	}

	/**
	 * Save the transient instance, using the given Session
	 * @param s
	 * @throws HibernateException
	 */
	public Long save (TPfBSRealTimeMin tPfBSRealTimeMin, Session s)
		throws HibernateException
	{
		// Same insert as the one-argument form, but run in session s.
		return (Long) super.save(tPfBSRealTimeMin, s);
	}

	public void saveOrUpdate (TPfBSRealTimeMin tPfBSRealTimeMin)
		throws HibernateException
	{
		super.saveOrUpdate(tPfBSRealTimeMin);
	}

	public void saveOrUpdate (TPfBSRealTimeMin tPfBSRealTimeMin, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(tPfBSRealTimeMin, s);
	}

	public void update (TPfBSRealTimeMin tPfBSRealTimeMin)
		throws HibernateException 
	{
		super.update(tPfBSRealTimeMin);
	}

	public void update (TPfBSRealTimeMin tPfBSRealTimeMin, Session s)
		throws HibernateException 
	{
		super.update(tPfBSRealTimeMin, s);
	}

	public void delete (Long id)
		throws HibernateException 
	{
		// The id is turned into an object through load first, because the inherited delete takes
		// an entity.
		super.delete(load(id));
	}

	public void delete (Long id, Session s)
		throws HibernateException 
	{
		// Using session s for both steps deletes the object in the same session that loaded it.
		super.delete(load(id, s), s);
	}

	public void delete (TPfBSRealTimeMin tPfBSRealTimeMin)
		throws HibernateException 
	{
		super.delete(tPfBSRealTimeMin);
	}

	public void delete (TPfBSRealTimeMin tPfBSRealTimeMin, Session s)
		throws HibernateException 
	{
		super.delete(tPfBSRealTimeMin, s);
	}


	public void refresh (TPfBSRealTimeMin tPfBSRealTimeMin, Session s)
		throws HibernateException 
	{
		super.refresh(tPfBSRealTimeMin, s);
	}

	@Override
	public String getDefaultOrderProperty () {
		// null here means no default order property is given.
		return null;
	}
}
