/*
 * Typed data-access helper for TFlEvent records: each method narrows a call on the inherited
 * _RootDAO to TFlEvent, binding it to TFlEvent.class through getReferenceClass and casting results
 * back. Most operations come in two forms. One relies on the base class's own session handling.
 * The other takes a caller-supplied Session so that several steps can share one session. Callers
 * normally reach the shared object through getInstance rather than constructing their own.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlEventDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTFlEventDAO extends _RootDAO {

	/**
	 * Shared object handed out by getInstance. The field is public, so anything assigned here
	 * before the first getInstance call is returned instead of a new TFlEventDAO.
	 */
	public static TFlEventDAO instance;

	/**
	 * Return a singleton helper/DAO for this class. No need
	 * to declare this static method in subclasses as the
	 * correct subclass will be returned.
	 */
	public static TFlEventDAO getInstance() 
	{
		if (null == instance) instance = new TFlEventDAO();
		return instance;
	}

    public BaseTFlEventDAO() 
    {
        super();
    }

    public Class getReferenceClass()
    {
        // Every typed load in this class passes this class to the inherited load, so the casts to
        // TFlEvent depend on it.
        return TFlEvent.class;
    }
    
    public TFlEvent load(Long primaryKey) throws HibernateException 
    {
    	return (TFlEvent) load(getReferenceClass(), primaryKey);
    }
    
	public TFlEvent load(Long primaryKey, Session s) throws HibernateException 
	{
		return (TFlEvent) load(getReferenceClass(), primaryKey, s);
	}
    
	/**
	 * load the object by primaryKey and hibernate session and
	 * initialize it if it is not yet initialized.
	 * 
	 * @param primaryKey
	 * @param s 	hibernate session
	 * @throws HibernateException
	 */
	public TFlEvent loadInitialize(Long primaryKey, Session s)
		throws HibernateException {
		TFlEvent obj = load(primaryKey, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TFlEvent TFlEvent) throws HibernateException
	{
        // The inherited save returns the identifier as an Object; this cast expects a Long and
        // throws ClassCastException for any other identifier type.
        return (Long) super.save(TFlEvent);
	}
	
	public Long save(TFlEvent TFlEvent, Session s) throws HibernateException
	{
        return (Long) super.save(TFlEvent, s);
	}
	
	public void saveOrUpdate(TFlEvent TFlEvent) throws HibernateException
	{
        super.saveOrUpdate(TFlEvent);
	}
	
	public void saveOrUpdate(TFlEvent TFlEvent, Session s) throws HibernateException
	{
        super.saveOrUpdate(TFlEvent, s);
	}
	
	public void update(TFlEvent TFlEvent) throws HibernateException
	{
        super.update(TFlEvent);
	}
	
	public void update(TFlEvent TFlEvent, Session s) throws HibernateException
	{
        super.update(TFlEvent,s);
	}
	public void delete(Long id) throws HibernateException
	{
		// The record is first fetched through load(Long) so that the inherited delete receives an
		// entity instance rather than a bare key.
		super.delete( load(id) );
	}
	public void delete(Long id, Session s) throws HibernateException
	{
		super.delete( load(id, s), s);
	}
	public void delete(TFlEvent TFlEvent) throws HibernateException
	{
        super.delete(TFlEvent);
	}
	
	public void delete(TFlEvent TFlEvent, Session s) throws HibernateException
	{
        super.delete(TFlEvent,s);
	}

    public void refresh(TFlEvent TFlEvent, Session s) throws HibernateException
    {
        super.refresh(TFlEvent, s);
    }

    public String getDefaultOrderProperty() {
        return null;
    }
	

}
