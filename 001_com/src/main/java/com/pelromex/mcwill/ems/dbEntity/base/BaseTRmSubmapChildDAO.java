package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapChildDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base for the TRmSubmapChild DAO, casting the generic _RootDAO results to TRmSubmapChild.
 */
public abstract class BaseTRmSubmapChildDAO extends _RootDAO
{
	public static TRmSubmapChildDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRmSubmapChildDAO getInstance ()
	{
		// Not synchronized, so concurrent first calls may create more than one DAO; only one stays
		// stored.
		if (null == instance) instance = new TRmSubmapChildDAO();
		return instance;
	}

	public Class getReferenceClass ()
	{
		return TRmSubmapChild.class;
	}

	/**
	 * Cast the object as a TRmSubmapChild
	 */
	public TRmSubmapChild load(Long id)
		throws HibernateException
	{
        return (TRmSubmapChild) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TRmSubmapChild
	 */
   public TRmSubmapChild load(Long id, Session s)
	   throws HibernateException
	{
        // Uses the caller's session s, so that session's lifetime governs whether a lazy proxy can
        // still be read.
        return (TRmSubmapChild) load(getReferenceClass(), id, s);
	}

	/**
	 * Return the persistent instance with an initialized proxy
	 */
	public TRmSubmapChild loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TRmSubmapChild obj = load(id, s);

		// Initializes a lazy proxy now so its fields can be read after s is closed.
		if (!Hibernate.isInitialized(obj))
			Hibernate.initialize(obj);

		return obj;
	}

	/**
	 * Save the object, then return the object's assigned id
	 */
	public Long save(TRmSubmapChild obj)
		throws HibernateException
	{
		return (Long) super.save(obj);
	}

	/**
	 * Save the object, then return the object's assigned id
	 */
	public Long save(TRmSubmapChild obj, Session s)
		throws HibernateException
	{
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TRmSubmapChild obj)
		throws HibernateException
	{
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TRmSubmapChild obj, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(obj, s);
	}

	public void update(TRmSubmapChild obj)
		throws HibernateException
	{
		super.update(obj);
	}

	public void update(TRmSubmapChild obj, Session s)
		throws HibernateException
	{
		super.update(obj, s);
	}

	public void delete(Long id)
		throws HibernateException
	{
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
		throws HibernateException
	{
		// The load and the delete both run in session s, so the entity is attached to the session
		// that removes it.
		super.delete(load(id, s), s);
	}

	public void delete(TRmSubmapChild obj)
		throws HibernateException
	{
		super.delete(obj);
	}

	public void delete(TRmSubmapChild obj, Session s)
		throws HibernateException
	{
		super.delete(obj, s);
	}

	public void refresh(TRmSubmapChild obj, Session s)
		throws HibernateException
	{
		super.refresh(obj, s);
	}

	/**
	 * @return the default order criteria for this class
	 */
	public String getDefaultOrderProperty()
	{
		// Returning null leaves results without a default order property.
		return null;
	}
}
