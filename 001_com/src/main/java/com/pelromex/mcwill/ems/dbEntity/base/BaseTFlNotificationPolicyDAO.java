/*
 * Typed data-access helper for TFlNotificationPolicy records. getReferenceClass supplies the
 * entity class to the inherited _RootDAO, and each method here forwards to an inherited operation,
 * casting loaded objects to TFlNotificationPolicy and generated ids to Long. Most operations have
 * an overload taking a Session for callers that manage their own session. getInstance lazily
 * creates and then reuses one shared TFlNotificationPolicyDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlNotificationPolicy;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlNotificationPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTFlNotificationPolicyDAO extends _RootDAO {

	/**
	 * Shared DAO behind getInstance; it stays null until the first call unless a caller assigns it
	 * directly.
	 */
	public static TFlNotificationPolicyDAO instance;

	/**
	 * Return a singleton helper/DAO for this class. No need
	 * to declare this static method in subclasses as the
	 * correct subclass will be returned.
	 */
	public static TFlNotificationPolicyDAO getInstance() 
	{
		if (null == instance) instance = new TFlNotificationPolicyDAO();
		return instance;
	}

    public BaseTFlNotificationPolicyDAO() 
    {
        super();
    }

    public Class getReferenceClass()
    {
        return TFlNotificationPolicy.class;
    }
    
    public TFlNotificationPolicy load(Long primaryKey) throws HibernateException 
    {
    	// The inherited load takes the entity class and key; the cast to TFlNotificationPolicy
    	// holds as long as getReferenceClass returns that class.
    	return (TFlNotificationPolicy) load(getReferenceClass(), primaryKey);
    }
    
	public TFlNotificationPolicy load(Long primaryKey, Session s) throws HibernateException 
	{
		return (TFlNotificationPolicy) load(getReferenceClass(), primaryKey, s);
	}
    
	/**
	 * load the object by primaryKey and hibernate session and
	 * initialize it if it is not yet initialized.
	 * 
	 * @param primaryKey
	 * @param s 	hibernate session
	 * @throws HibernateException
	 */
	public TFlNotificationPolicy loadInitialize(Long primaryKey, Session s)
		throws HibernateException {
		TFlNotificationPolicy obj = load(primaryKey, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TFlNotificationPolicy TFlNotificationPolicy) throws HibernateException
	{
        // The identifier produced by the inherited save is cast to Long; any other identifier type
        // raises ClassCastException here.
        return (Long) super.save(TFlNotificationPolicy);
	}
	
	public Long save(TFlNotificationPolicy TFlNotificationPolicy, Session s) throws HibernateException
	{
        return (Long) super.save(TFlNotificationPolicy, s);
	}
	
	public void saveOrUpdate(TFlNotificationPolicy TFlNotificationPolicy) throws HibernateException
	{
        super.saveOrUpdate(TFlNotificationPolicy);
	}
	
	public void saveOrUpdate(TFlNotificationPolicy TFlNotificationPolicy, Session s) throws HibernateException
	{
        super.saveOrUpdate(TFlNotificationPolicy, s);
	}
	
	public void update(TFlNotificationPolicy TFlNotificationPolicy) throws HibernateException
	{
        super.update(TFlNotificationPolicy);
	}
	
	public void update(TFlNotificationPolicy TFlNotificationPolicy, Session s) throws HibernateException
	{
        super.update(TFlNotificationPolicy,s);
	}
	public void delete(Long id) throws HibernateException
	{
		// Without a Session argument, the lookup and the removal are two separate inherited calls,
		// each using the base class's session handling.
		super.delete( load(id) );
	}
	public void delete(Long id, Session s) throws HibernateException
	{
		super.delete( load(id, s), s);
	}
	public void delete(TFlNotificationPolicy TFlNotificationPolicy) throws HibernateException
	{
        super.delete(TFlNotificationPolicy);
	}
	
	public void delete(TFlNotificationPolicy TFlNotificationPolicy, Session s) throws HibernateException
	{
        super.delete(TFlNotificationPolicy,s);
	}

    public void refresh(TFlNotificationPolicy TFlNotificationPolicy, Session s) throws HibernateException
    {
        super.refresh(TFlNotificationPolicy, s);
    }

    public String getDefaultOrderProperty() {
        // Returns null, naming no property for default ordering.
        return null;
    }
	

}
