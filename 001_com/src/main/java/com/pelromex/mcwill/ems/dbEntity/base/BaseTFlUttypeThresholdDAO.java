/*
 * Typed data-access object for threshold records, layered over the inherited _RootDAO operations.
 * Every method forwards to an inherited load, save, saveOrUpdate, update, delete or refresh,
 * casting the result to the threshold type or to Long. Loads use the class from getReferenceClass.
 * Methods with a Session parameter act in that session, and the others leave the session to the
 * inherited code. getInstance hands out one shared instance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlUttypeThresholdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TFlUttypeThreshold objects.
 */

public abstract class BaseTFlUttypeThresholdDAO 
	extends _RootDAO
{

	/**
	 * Shared instance. It is public, so direct assignment from outside changes what getInstance
	 * returns.
	 */
	public static TFlUttypeThresholdDAO instance;


	/**
	 * Return a singleton support class instance
	 */
	public static TFlUttypeThresholdDAO getInstance () {
		// Lazily created: the first call sees null and builds it, and later calls return the
		// stored object.
		if (null == instance) instance = new TFlUttypeThresholdDAO();
		return instance;
	}


	@Override
	public Class getReferenceClass () {
		// Class passed to the inherited load so that it fetches threshold rows.
		return com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold.class;
	}


	public TFlUttypeThreshold load (Long id)
		throws HibernateException 
	{
		return (TFlUttypeThreshold) load(getReferenceClass(), id);
	}

	public TFlUttypeThreshold load (Long id, Session s) 
		throws HibernateException
	{
		return (TFlUttypeThreshold) load(getReferenceClass(), id, s);
	}

	public TFlUttypeThreshold loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TFlUttypeThreshold obj = load(id, s);
		// A proxy that has not been loaded yet is filled here through Hibernate.initialize, which
		// requires session s to be open. Already-loaded objects skip the call.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save (TFlUttypeThreshold tFlUttypeThreshold)
		throws HibernateException
	{
		// Casts the identifier from the inherited save to Long; a different identifier type would
		// throw ClassCastException.
		return (Long) super.save(tFlUttypeThreshold);
	}

	/**
	 * Save the transient instance, using the given Session
	 * @param s
	 * @throws HibernateException
	 */
	public Long save (TFlUttypeThreshold tFlUttypeThreshold, Session s)
		throws HibernateException
	{
		// Same as the one-argument save, but the insert happens in the caller's session s.
		return (Long) super.save(tFlUttypeThreshold, s);
	}

	public void saveOrUpdate (TFlUttypeThreshold tFlUttypeThreshold)
		throws HibernateException
	{
		super.saveOrUpdate(tFlUttypeThreshold);
	}

	public void saveOrUpdate (TFlUttypeThreshold tFlUttypeThreshold, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(tFlUttypeThreshold, s);
	}

	public void update (TFlUttypeThreshold tFlUttypeThreshold)
		throws HibernateException 
	{
		super.update(tFlUttypeThreshold);
	}

	public void update (TFlUttypeThreshold tFlUttypeThreshold, Session s)
		throws HibernateException 
	{
		super.update(tFlUttypeThreshold, s);
	}

	public void delete (Long id)
		throws HibernateException 
	{
		// Loads the object by id first, because the inherited delete is given an object, not an
		// id.
		super.delete(load(id));
	}

	public void delete (Long id, Session s)
		throws HibernateException 
	{
		// The load and the delete share session s, so the deleted object is one that this session
		// holds.
		super.delete(load(id, s), s);
	}

	public void delete (TFlUttypeThreshold tFlUttypeThreshold)
		throws HibernateException 
	{
		super.delete(tFlUttypeThreshold);
	}

	public void delete (TFlUttypeThreshold tFlUttypeThreshold, Session s)
		throws HibernateException 
	{
		super.delete(tFlUttypeThreshold, s);
	}


	public void refresh (TFlUttypeThreshold tFlUttypeThreshold, Session s)
		throws HibernateException 
	{
		// Refresh is offered only with an explicit session.
		super.refresh(tFlUttypeThreshold, s);
	}

	@Override
	public String getDefaultOrderProperty () {
		// null means no default order property is supplied.
		return null;
	}
}
