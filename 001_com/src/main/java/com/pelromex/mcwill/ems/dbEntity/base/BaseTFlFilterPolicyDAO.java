/*
 * Typed data-access helper for TFlFilterPolicy records, layered over the inherited _RootDAO.
 * getReferenceClass fixes the entity class, and the load, save, update, delete and refresh methods
 * pass their arguments to the inherited versions, casting results to TFlFilterPolicy or Long.
 * Session-taking overloads let a caller keep a load and a later write inside one Session. A single
 * shared DAO object is kept in a static field and returned by getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlFilterPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTFlFilterPolicyDAO extends _RootDAO {

	/**
	 * Holds the DAO returned by getInstance; being public and non-final, it can be replaced by any
	 * caller.
	 */
	public static TFlFilterPolicyDAO instance;

	/**
	 * Return a singleton helper/DAO for this class. No need
	 * to declare this static method in subclasses as the
	 * correct subclass will be returned.
	 */
	public static TFlFilterPolicyDAO getInstance() 
	{
		// The object is constructed on the first call only; every later call returns the same
		// object until the field is reassigned.
		if (null == instance) instance = new TFlFilterPolicyDAO();
		return instance;
	}

    public BaseTFlFilterPolicyDAO() 
    {
        super();
    }

    public Class getReferenceClass()
    {
        return TFlFilterPolicy.class;
    }
    
    public TFlFilterPolicy load(Long primaryKey) throws HibernateException 
    {
    	return (TFlFilterPolicy) load(getReferenceClass(), primaryKey);
    }
    
	public TFlFilterPolicy load(Long primaryKey, Session s) throws HibernateException 
	{
		return (TFlFilterPolicy) load(getReferenceClass(), primaryKey, s);
	}
    
	/**
	 * load the object by primaryKey and hibernate session and
	 * initialize it if it is not yet initialized.
	 * 
	 * @param primaryKey
	 * @param s 	hibernate session
	 * @throws HibernateException
	 */
	public TFlFilterPolicy loadInitialize(Long primaryKey, Session s)
		throws HibernateException {
		TFlFilterPolicy obj = load(primaryKey, s);
		// If load hands back an uninitialized Hibernate proxy, Hibernate.initialize fetches its
		// state through session s, so the fields can still be read after that session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TFlFilterPolicy TFlFilterPolicy) throws HibernateException
	{
        return (Long) super.save(TFlFilterPolicy);
	}
	
	public Long save(TFlFilterPolicy TFlFilterPolicy, Session s) throws HibernateException
	{
        return (Long) super.save(TFlFilterPolicy, s);
	}
	
	public void saveOrUpdate(TFlFilterPolicy TFlFilterPolicy) throws HibernateException
	{
        super.saveOrUpdate(TFlFilterPolicy);
	}
	
	public void saveOrUpdate(TFlFilterPolicy TFlFilterPolicy, Session s) throws HibernateException
	{
        super.saveOrUpdate(TFlFilterPolicy, s);
	}
	
	public void update(TFlFilterPolicy TFlFilterPolicy) throws HibernateException
	{
        super.update(TFlFilterPolicy);
	}
	
	public void update(TFlFilterPolicy TFlFilterPolicy, Session s) throws HibernateException
	{
        super.update(TFlFilterPolicy,s);
	}
	public void delete(Long id) throws HibernateException
	{
		super.delete( load(id) );
	}
	public void delete(Long id, Session s) throws HibernateException
	{
		// Both the lookup and the removal use session s, so the deleted object is the one loaded
		// in that same session.
		super.delete( load(id, s), s);
	}
	public void delete(TFlFilterPolicy TFlFilterPolicy) throws HibernateException
	{
        super.delete(TFlFilterPolicy);
	}
	
	public void delete(TFlFilterPolicy TFlFilterPolicy, Session s) throws HibernateException
	{
        super.delete(TFlFilterPolicy,s);
	}

    public void refresh(TFlFilterPolicy TFlFilterPolicy, Session s) throws HibernateException
    {
        super.refresh(TFlFilterPolicy, s);
    }

    public String getDefaultOrderProperty() {
        return null;
    }
	

}
