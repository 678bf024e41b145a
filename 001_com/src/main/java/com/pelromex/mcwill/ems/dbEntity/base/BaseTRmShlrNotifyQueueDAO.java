/*
 * Gives typed access to stored TRmShlrNotifyQueue records by wrapping the generic operations of
 * _RootDAO. getReferenceClass names the entity class, and the load overloads pass it to the
 * generic load and cast the result. Each operation has two forms. One takes the caller's Session,
 * so several calls can share it. The other leaves the session to _RootDAO. Deleting by id first
 * loads the record and then deletes it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmShlrNotifyQueue;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmShlrNotifyQueueDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTRmShlrNotifyQueueDAO extends _RootDAO
{
	public static TRmShlrNotifyQueueDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRmShlrNotifyQueueDAO getInstance ()
	{
		// The instance is built on the first call and reused after that; because the field is
		// public, other code can also read or replace it.
		if (null == instance) instance = new TRmShlrNotifyQueueDAO();
		return instance;
	}

	public Class getReferenceClass ()
	{
		return TRmShlrNotifyQueue.class;
	}

	/**
	 * Cast the object as a TRmShlrNotifyQueue
	 */
	public TRmShlrNotifyQueue load(Long id)
		throws HibernateException
	{
        // The cast holds because getReferenceClass points the generic load at TRmShlrNotifyQueue.
        return (TRmShlrNotifyQueue) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TRmShlrNotifyQueue
	 */
   public TRmShlrNotifyQueue load(Long id, Session s)
	   throws HibernateException
	{
        return (TRmShlrNotifyQueue) load(getReferenceClass(), id, s);
	}

	/**
	 * Return the persistent instance with an initialized proxy
	 */
	public TRmShlrNotifyQueue loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TRmShlrNotifyQueue obj = load(id, s);

		// This forces a lazy proxy to fetch its data while s is open, so its fields can be read
		// after the session closes.
		if (!Hibernate.isInitialized(obj))
			Hibernate.initialize(obj);

		return obj;
	}

	/**
	 * Save the object, then return the object's assigned id
	 */
	public Long save(TRmShlrNotifyQueue obj)
		throws HibernateException
	{
		// The cast assumes the mapping gives this entity a Long identifier.
		return (Long) super.save(obj);
	}

	/**
	 * Save the object, then return the object's assigned id
	 */
	public Long save(TRmShlrNotifyQueue obj, Session s)
		throws HibernateException
	{
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TRmShlrNotifyQueue obj)
		throws HibernateException
	{
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TRmShlrNotifyQueue obj, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(obj, s);
	}

	public void update(TRmShlrNotifyQueue obj)
		throws HibernateException
	{
		super.update(obj);
	}

	public void update(TRmShlrNotifyQueue obj, Session s)
		throws HibernateException
	{
		super.update(obj, s);
	}

	public void delete(Long id)
		throws HibernateException
	{
		// The delete acts on whatever load returns for this id, so a missing id fails during the
		// load step.
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
		throws HibernateException
	{
		// The load and the delete both run in the caller's session s.
		super.delete(load(id, s), s);
	}

	public void delete(TRmShlrNotifyQueue obj)
		throws HibernateException
	{
		super.delete(obj);
	}

	public void delete(TRmShlrNotifyQueue obj, Session s)
		throws HibernateException
	{
		super.delete(obj, s);
	}

	public void refresh(TRmShlrNotifyQueue obj, Session s)
		throws HibernateException
	{
		super.refresh(obj, s);
	}

	/**
	 * @return the default order criteria for this class
	 */
	public String getDefaultOrderProperty()
	{
		// Returning null sets no default sort property for this entity.
		return null;
	}
}
