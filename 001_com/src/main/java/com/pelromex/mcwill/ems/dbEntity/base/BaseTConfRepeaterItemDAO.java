/*
 * Gives typed data-access calls for TConfRepeaterItem entities keyed by the composite
 * TConfRepeaterItemPK, each forwarding to the generic methods inherited from _RootDAO, with
 * getReferenceClass naming the entity. Every operation comes in two forms. One takes no session
 * and leaves session handling to the superclass. The other takes a Hibernate Session, so the work
 * runs inside the caller's session. One shared TConfRepeaterItemDAO is handed out through
 * getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfRepeaterItemDAO extends _RootDAO
{

	public BaseTConfRepeaterItemDAO ()
	{
	}

	/**
	 * Creates the concrete TConfRepeaterItemDAO on the first call and returns that same object on
	 * later calls. Because instance is a public static field, whatever is assigned to it is what
	 * later calls receive.
	 */
	public static TConfRepeaterItemDAO getInstance ()
	{
		if (null == instance) instance = new TConfRepeaterItemDAO();
		return instance;
	}

	@Override
	public Class getReferenceClass ()
	{
		return TConfRepeaterItem.class;
	}

	public TConfRepeaterItem load (TConfRepeaterItemPK id) throws HibernateException
	{
		return (TConfRepeaterItem) load(getReferenceClass(), id);
	}

	public TConfRepeaterItem load (TConfRepeaterItemPK id, Session s) throws HibernateException
	{
		return (TConfRepeaterItem) load(getReferenceClass(), id, s);
	}

	/**
	 * The object from load may be a lazy Hibernate proxy. Hibernate.initialize fetches its state
	 * now, while s is still open, so its fields can be read after the session ends.
	 */
	public TConfRepeaterItem loadInitialize (TConfRepeaterItemPK id, Session s) throws HibernateException
	{
		TConfRepeaterItem obj = load(id, s);
	    if (!Hibernate.isInitialized(obj)) {
	        Hibernate.initialize(obj);
	    }
	    return obj;
	}



	/**
	 * The identifier returned by the superclass is cast to TConfRepeaterItemPK, so the entity's
	 * identifier must be that composite key type.
	 */
	public TConfRepeaterItemPK save (TConfRepeaterItem tConfRepeaterItem) throws HibernateException
	{
		return (TConfRepeaterItemPK) super.save(tConfRepeaterItem);
	}
	
	public TConfRepeaterItemPK save (TConfRepeaterItem tConfRepeaterItem, Session s) throws HibernateException
	{
		return (TConfRepeaterItemPK) super.save(tConfRepeaterItem, s);
	}	
		
	

	public void saveOrUpdate (TConfRepeaterItem tConfRepeaterItem) throws HibernateException
	{
		super.saveOrUpdate(tConfRepeaterItem);
	}
	
	public void saveOrUpdate (TConfRepeaterItem tConfRepeaterItem, Session s) throws HibernateException
	{
		super.saveOrUpdate(tConfRepeaterItem, s);
	}	
		

	public void update (TConfRepeaterItem tConfRepeaterItem) throws HibernateException
	{
		super.update(tConfRepeaterItem);
	}
	
	public void update (TConfRepeaterItem tConfRepeaterItem, Session s) throws HibernateException
	{
		super.update(tConfRepeaterItem, s);
	}	
		

	/**
	 * Fetches the entity by key first and then deletes the loaded instance, so a delete by key
	 * costs a load.
	 */
	public void delete (TConfRepeaterItemPK id) throws HibernateException
	{
		super.delete(load(id));
	}
	
	public void delete (TConfRepeaterItemPK id, Session s) throws HibernateException
	{
		super.delete(load(id, s), s);
	}	
		

	public void delete (TConfRepeaterItem tConfRepeaterItem) throws HibernateException
	{
		super.delete(tConfRepeaterItem);
	}
	
	public void delete (TConfRepeaterItem tConfRepeaterItem, Session s) throws HibernateException
	{
		super.delete(tConfRepeaterItem, s);
	}	
		

	public void refresh (TConfRepeaterItem tConfRepeaterItem, Session s) throws HibernateException
	{
		super.refresh(tConfRepeaterItem, s);
	}
	
	/**
	 * Returns null, so no default ordering property is supplied.
	 */
	@Override
	public String getDefaultOrderProperty()
	{
		return null;
	}

	public static TConfRepeaterItemDAO instance;
}
