/*
 * Gives typed data-access calls for TConfRespolicyBw entities keyed by a Long id, delegating each
 * call to _RootDAO, with getReferenceClass naming the entity. Every operation exists with and
 * without a Hibernate Session argument. The session form runs inside the caller's session, and the
 * other leaves session handling to the superclass. One instance is created on first use and shared
 * through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRespolicyBwDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfRespolicyBwDAO extends _RootDAO
{

	public BaseTConfRespolicyBwDAO ()
	{
	}

	/**
	 * Creates the DAO on the first call and returns the same object afterwards. The field is
	 * public, so reassigning it changes what later calls get.
	 */
	public static TConfRespolicyBwDAO getInstance ()
	{
		if (null == instance) instance = new TConfRespolicyBwDAO();
		return instance;
	}

	@Override
	public Class getReferenceClass ()
	{
		return TConfRespolicyBw.class;
	}

	public TConfRespolicyBw load (Long id) throws HibernateException
	{
		return (TConfRespolicyBw) load(getReferenceClass(), id);
	}

	public TConfRespolicyBw load (Long id, Session s) throws HibernateException
	{
		return (TConfRespolicyBw) load(getReferenceClass(), id, s);
	}

	/**
	 * load may hand back a lazy proxy. Initializing it here, while s is open, lets the caller read
	 * its fields after the session is gone.
	 */
	public TConfRespolicyBw loadInitialize (Long id, Session s) throws HibernateException
	{
		TConfRespolicyBw obj = load(id, s);
	    if (!Hibernate.isInitialized(obj)) {
	        Hibernate.initialize(obj);
	    }
	    return obj;
	}



	/**
	 * The identifier from the superclass is cast to Long, matching the Long id used by load and
	 * delete.
	 */
	public Long save (TConfRespolicyBw confRespolicyBw) throws HibernateException
	{
		return (Long) super.save(confRespolicyBw);
	}
	
	public Long save (TConfRespolicyBw confRespolicyBw, Session s) throws HibernateException
	{
		return (Long) super.save(confRespolicyBw, s);
	}	
		

	public void saveOrUpdate (TConfRespolicyBw confRespolicyBw) throws HibernateException
	{
		super.saveOrUpdate(confRespolicyBw);
	}
	
	public void saveOrUpdate (TConfRespolicyBw confRespolicyBw, Session s) throws HibernateException
	{
		super.saveOrUpdate(confRespolicyBw, s);
	}	
		

	public void update (TConfRespolicyBw confRespolicyBw) throws HibernateException
	{
		super.update(confRespolicyBw);
	}
	
	public void update (TConfRespolicyBw confRespolicyBw, Session s) throws HibernateException
	{
		super.update(confRespolicyBw, s);
	}	
		

	/**
	 * Fetches the entity by id and then deletes that instance.
	 */
	public void delete (Long id) throws HibernateException
	{
		super.delete(load(id));
	}
	
	public void delete (Long id, Session s) throws HibernateException
	{
		super.delete(load(id, s), s);
	}	
		

	public void delete (TConfRespolicyBw confRespolicyBw) throws HibernateException
	{
		super.delete(confRespolicyBw);
	}
	
	public void delete (TConfRespolicyBw confRespolicyBw, Session s) throws HibernateException
	{
		super.delete(confRespolicyBw, s);
	}	
		

	public void refresh (TConfRespolicyBw confRespolicyBw, Session s) throws HibernateException
	{
		super.refresh(confRespolicyBw, s);
	}
	
	/**
	 * No default ordering property is supplied.
	 */
	@Override
	public String getDefaultOrderProperty()
	{
		return null;
	}

	public static TConfRespolicyBwDAO instance;
}
