/*
 * Gives typed data-access calls for TConfResmanagementpolicy entities keyed by a Long id, each
 * forwarding to the generic methods of _RootDAO, with getReferenceClass naming the entity. Each
 * operation has a form without a session, which leaves session handling to the superclass, and a
 * form taking a Hibernate Session, so the call runs within the caller's session. One
 * TConfResmanagementpolicyDAO is created on first use and shared through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfResmanagementpolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfResmanagementpolicyDAO extends _RootDAO
{

	public BaseTConfResmanagementpolicyDAO ()
	{
	}

	/**
	 * Builds the concrete DAO on the first call and returns it afterwards. The public static field
	 * can be reassigned, and later calls return whatever it then holds.
	 */
	public static TConfResmanagementpolicyDAO getInstance ()
	{
		if (null == instance) instance = new TConfResmanagementpolicyDAO();
		return instance;
	}

	@Override
	public Class getReferenceClass ()
	{
		return TConfResmanagementpolicy.class;
	}

	public TConfResmanagementpolicy load (Long id) throws HibernateException
	{
		return (TConfResmanagementpolicy) load(getReferenceClass(), id);
	}

	public TConfResmanagementpolicy load (Long id, Session s) throws HibernateException
	{
		return (TConfResmanagementpolicy) load(getReferenceClass(), id, s);
	}

	/**
	 * The result of load may be a lazy proxy. Hibernate.initialize fetches its state now, while s
	 * is open, so its fields stay readable after the session closes.
	 */
	public TConfResmanagementpolicy loadInitialize (Long id, Session s) throws HibernateException
	{
		TConfResmanagementpolicy obj = load(id, s);
	    if (!Hibernate.isInitialized(obj)) {
	        Hibernate.initialize(obj);
	    }
	    return obj;
	}



	public Long save (TConfResmanagementpolicy TConfResmanagementpolicy) throws HibernateException
	{
		// The generated identifier is cast to Long, which holds only if the entity's id is a Long.
		return (Long) super.save(TConfResmanagementpolicy);
	}
	
	public Long save (TConfResmanagementpolicy TConfResmanagementpolicy, Session s) throws HibernateException
	{
		return (Long) super.save(TConfResmanagementpolicy, s);
	}	
		
	

	public void saveOrUpdate (TConfResmanagementpolicy TConfResmanagementpolicy) throws HibernateException
	{
		super.saveOrUpdate(TConfResmanagementpolicy);
	}
	
	public void saveOrUpdate (TConfResmanagementpolicy TConfResmanagementpolicy, Session s) throws HibernateException
	{
		super.saveOrUpdate(TConfResmanagementpolicy, s);
	}	
		

	public void update (TConfResmanagementpolicy TConfResmanagementpolicy) throws HibernateException
	{
		super.update(TConfResmanagementpolicy);
	}
	
	public void update (TConfResmanagementpolicy TConfResmanagementpolicy, Session s) throws HibernateException
	{
		super.update(TConfResmanagementpolicy, s);
	}	
		

	/**
	 * Loads by id before deleting, so the delete goes through a fetched instance.
	 */
	public void delete (Long id) throws HibernateException
	{
		super.delete(load(id));
	}
	
	public void delete (Long id, Session s) throws HibernateException
	{
		super.delete(load(id, s), s);
	}	
		

	public void delete (TConfResmanagementpolicy tConfResmanagementpolicy) throws HibernateException
	{
		super.delete(tConfResmanagementpolicy);
	}
	
	public void delete (TConfResmanagementpolicy tConfResmanagementpolicy, Session s) throws HibernateException
	{
		super.delete(tConfResmanagementpolicy, s);
	}	
		

	public void refresh (TConfResmanagementpolicy tConfResmanagementpolicy, Session s) throws HibernateException
	{
		super.refresh(tConfResmanagementpolicy, s);
	}
	
	/**
	 * null means no default ordering property is supplied.
	 */
	@Override
	public String getDefaultOrderProperty()
	{
		return null;
	}

	public static TConfResmanagementpolicyDAO instance;
}
