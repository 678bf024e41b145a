/*
 * Typed data-access object for the average real-time statistics entity, built on the inherited
 * _RootDAO operations. Each method hands the call to an inherited operation; loads pass the class
 * from getReferenceClass, and the results are cast to the entity type or to Long. The Session
 * overloads do their work in the caller's session, and the others rely on the inherited session
 * handling. getInstance provides one shared instance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfBSRealTimeAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TPfBSRealTimeAvg objects.
 */

public abstract class BaseTPfBSRealTimeAvgDAO 
	extends _RootDAO
{

	/**
	 * Public static shared instance; assigning it directly replaces what getInstance returns.
	 */
	public static TPfBSRealTimeAvgDAO instance;


	/**
	 * Return a singleton support class instance
	 */
	public static TPfBSRealTimeAvgDAO getInstance () {
		// Built on the first call that finds the field null; after that, the stored object is
		// returned.
		if (null == instance) instance = new TPfBSRealTimeAvgDAO();
		return instance;
	}


	@Override
	public Class getReferenceClass () {
		// Entity class that the inherited load methods are asked to fetch.
		return com.pelromex.mcwill.ems.dbEntity.TPfBSRealTimeAvg.class;
	}


	public TPfBSRealTimeAvg load (Long id)
		throws HibernateException 
	{
		return (TPfBSRealTimeAvg) load(getReferenceClass(), id);
	}

	public TPfBSRealTimeAvg load (Long id, Session s) 
		throws HibernateException
	{
		return (TPfBSRealTimeAvg) load(getReferenceClass(), id, s);
	}

	public TPfBSRealTimeAvg loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TPfBSRealTimeAvg obj = load(id, s);
		// Hibernate.initialize loads the data behind an unfilled proxy and needs session s still
		// open; the isInitialized check skips it when nothing is pending.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save (TPfBSRealTimeAvg tPfBSRealTimeAvg)
		throws HibernateException
	{
		// The inherited save returns the generated identifier, and the cast requires it to be a
		// Long.
		return (Long) super.save(tPfBSRealTimeAvg);
	}

	/**
	 * Save the transient instance, using the given Session
	 * @param s
	 * @throws HibernateException
	 */
	public Long save (TPfBSRealTimeAvg tPfBSRealTimeAvg, Session s)
		throws HibernateException
	{
		// Inserts in the given session s instead of leaving session choice to the inherited code.
		return (Long) super.save(tPfBSRealTimeAvg, s);
	}

	public void saveOrUpdate (TPfBSRealTimeAvg tPfBSRealTimeAvg)
		throws HibernateException
	{
		super.saveOrUpdate(tPfBSRealTimeAvg);
	}

	public void saveOrUpdate (TPfBSRealTimeAvg tPfBSRealTimeAvg, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(tPfBSRealTimeAvg, s);
	}

	public void update (TPfBSRealTimeAvg tPfBSRealTimeAvg)
		throws HibernateException 
	{
		super.update(tPfBSRealTimeAvg);
	}

	public void update (TPfBSRealTimeAvg tPfBSRealTimeAvg, Session s)
		throws HibernateException 
	{
		super.update(tPfBSRealTimeAvg, s);
	}

	public void delete (Long id)
		throws HibernateException 
	{
		// Two steps: load by id, then delete the returned object, since the inherited delete takes
		// an object.
		super.delete(load(id));
	}

	public void delete (Long id, Session s)
		throws HibernateException 
	{
		// One session s is used for both the load and the delete, so the object is deleted in the
		// session that loaded it.
		super.delete(load(id, s), s);
	}

	public void delete (TPfBSRealTimeAvg tPfBSRealTimeAvg)
		throws HibernateException 
	{
		super.delete(tPfBSRealTimeAvg);
	}

	public void delete (TPfBSRealTimeAvg tPfBSRealTimeAvg, Session s)
		throws HibernateException 
	{
		super.delete(tPfBSRealTimeAvg, s);
	}


	public void refresh (TPfBSRealTimeAvg tPfBSRealTimeAvg, Session s)
		throws HibernateException 
	{
		// Refresh exists only as a Session overload, so the caller supplies the session.
		super.refresh(tPfBSRealTimeAvg, s);
	}

	@Override
	public String getDefaultOrderProperty () {
		// Returns null, giving no default ordering property.
		return null;
	}
}
