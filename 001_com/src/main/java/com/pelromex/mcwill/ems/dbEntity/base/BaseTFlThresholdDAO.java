/*
 * Typed data-access helper for TFlThreshold records, extending the inherited _RootDAO.
 * getReferenceClass returns TFlThreshold.class, which the typed load methods pass on before
 * casting the result. The save, update, delete and refresh methods forward to the inherited
 * operations, mostly in pairs with and without a caller-supplied Session. A lazily created shared
 * instance is returned by getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlThreshold;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlThresholdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTFlThresholdDAO extends _RootDAO {

	public static TFlThresholdDAO instance;

	/**
	 * Return a singleton helper/DAO for this class. No need
	 * to declare this static method in subclasses as the
	 * correct subclass will be returned.
	 */
	public static TFlThresholdDAO getInstance() 
	{
		// Only a null field triggers construction, so a value stored in the public field
		// beforehand is returned as is.
		if (null == instance) instance = new TFlThresholdDAO();
		return instance;
	}

    public BaseTFlThresholdDAO() 
    {
        super();
    }

    public Class getReferenceClass()
    {
        return TFlThreshold.class;
    }
    
    public TFlThreshold load(Long primaryKey) throws HibernateException 
    {
    	return (TFlThreshold) load(getReferenceClass(), primaryKey);
    }
    
	public TFlThreshold load(Long primaryKey, Session s) throws HibernateException 
	{
		return (TFlThreshold) load(getReferenceClass(), primaryKey, s);
	}
    
	/**
	 * load the object by primaryKey and hibernate session and
	 * initialize it if it is not yet initialized.
	 * 
	 * @param primaryKey
	 * @param s 	hibernate session
	 * @throws HibernateException
	 */
	public TFlThreshold loadInitialize(Long primaryKey, Session s)
		throws HibernateException {
		TFlThreshold obj = load(primaryKey, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TFlThreshold TFlThreshold) throws HibernateException
	{
        return (Long) super.save(TFlThreshold);
	}
	
	public Long save(TFlThreshold TFlThreshold, Session s) throws HibernateException
	{
        // Same as save(TFlThreshold) but uses the caller's session; the returned identifier is
        // again cast to Long.
        return (Long) super.save(TFlThreshold, s);
	}
	
	public void saveOrUpdate(TFlThreshold TFlThreshold) throws HibernateException
	{
        super.saveOrUpdate(TFlThreshold);
	}
	
	public void saveOrUpdate(TFlThreshold TFlThreshold, Session s) throws HibernateException
	{
        super.saveOrUpdate(TFlThreshold, s);
	}
	
	public void update(TFlThreshold TFlThreshold) throws HibernateException
	{
        super.update(TFlThreshold);
	}
	
	public void update(TFlThreshold TFlThreshold, Session s) throws HibernateException
	{
        super.update(TFlThreshold,s);
	}
	public void delete(Long id) throws HibernateException
	{
		super.delete( load(id) );
	}
	public void delete(Long id, Session s) throws HibernateException
	{
		// Loading and deleting in session s means the object removed is the instance that session
		// holds for that id.
		super.delete( load(id, s), s);
	}
	public void delete(TFlThreshold TFlThreshold) throws HibernateException
	{
        super.delete(TFlThreshold);
	}
	
	public void delete(TFlThreshold TFlThreshold, Session s) throws HibernateException
	{
        super.delete(TFlThreshold,s);
	}

    public void refresh(TFlThreshold TFlThreshold, Session s) throws HibernateException
    {
        // Passes the object and session to the inherited refresh; unlike most operations here,
        // refresh has no form without a Session.
        super.refresh(TFlThreshold, s);
    }

    public String getDefaultOrderProperty() {
        return null;
    }
	

}
