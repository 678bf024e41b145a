/*
 * Typed data-access helper for TFlNotificationUser records on top of the inherited _RootDAO.
 * getReferenceClass tells the inherited load which entity class to fetch. The remaining methods
 * forward loads, saves, updates, deletes and a refresh to the inherited versions, casting results
 * to TFlNotificationUser or Long. Overloads with a Session parameter let callers chain several
 * steps on one session, and getInstance serves one shared DAO object.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlNotificationUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlNotificationUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTFlNotificationUserDAO extends _RootDAO {

	public static TFlNotificationUserDAO instance;

	/**
	 * Return a singleton helper/DAO for this class. No need
	 * to declare this static method in subclasses as the
	 * correct subclass will be returned.
	 */
	public static TFlNotificationUserDAO getInstance() 
	{
		// Lazy creation: the first call builds a TFlNotificationUserDAO, and all later calls
		// return that same object.
		if (null == instance) instance = new TFlNotificationUserDAO();
		return instance;
	}

    public BaseTFlNotificationUserDAO() 
    {
        super();
    }

    public Class getReferenceClass()
    {
        return TFlNotificationUser.class;
    }
    
    public TFlNotificationUser load(Long primaryKey) throws HibernateException 
    {
    	return (TFlNotificationUser) load(getReferenceClass(), primaryKey);
    }
    
	public TFlNotificationUser load(Long primaryKey, Session s) throws HibernateException 
	{
		// Passes the caller's session through, so the object is loaded in the session the caller
		// later uses for writes.
		return (TFlNotificationUser) load(getReferenceClass(), primaryKey, s);
	}
    
	/**
	 * load the object by primaryKey and hibernate session and
	 * initialize it if it is not yet initialized.
	 * 
	 * @param primaryKey
	 * @param s 	hibernate session
	 * @throws HibernateException
	 */
	public TFlNotificationUser loadInitialize(Long primaryKey, Session s)
		throws HibernateException {
		TFlNotificationUser obj = load(primaryKey, s);
		// Hibernate.isInitialized is false for a proxy whose state has not been fetched yet;
		// initializing it here, while s is presumably open, lets callers read its fields after the
		// session ends.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TFlNotificationUser TFlNotificationUser) throws HibernateException
	{
        return (Long) super.save(TFlNotificationUser);
	}
	
	public Long save(TFlNotificationUser TFlNotificationUser, Session s) throws HibernateException
	{
        return (Long) super.save(TFlNotificationUser, s);
	}
	
	public void saveOrUpdate(TFlNotificationUser TFlNotificationUser) throws HibernateException
	{
        super.saveOrUpdate(TFlNotificationUser);
	}
	
	public void saveOrUpdate(TFlNotificationUser TFlNotificationUser, Session s) throws HibernateException
	{
        super.saveOrUpdate(TFlNotificationUser, s);
	}
	
	public void update(TFlNotificationUser TFlNotificationUser) throws HibernateException
	{
        super.update(TFlNotificationUser);
	}
	
	public void update(TFlNotificationUser TFlNotificationUser, Session s) throws HibernateException
	{
        super.update(TFlNotificationUser,s);
	}
	public void delete(Long id) throws HibernateException
	{
		// delete needs an entity object, so the key is turned into one through load(Long) before
		// the inherited delete is called.
		super.delete( load(id) );
	}
	public void delete(Long id, Session s) throws HibernateException
	{
		super.delete( load(id, s), s);
	}
	public void delete(TFlNotificationUser TFlNotificationUser) throws HibernateException
	{
        super.delete(TFlNotificationUser);
	}
	
	public void delete(TFlNotificationUser TFlNotificationUser, Session s) throws HibernateException
	{
        super.delete(TFlNotificationUser,s);
	}

    public void refresh(TFlNotificationUser TFlNotificationUser, Session s) throws HibernateException
    {
        super.refresh(TFlNotificationUser, s);
    }

    public String getDefaultOrderProperty() {
        return null;
    }
	

}
