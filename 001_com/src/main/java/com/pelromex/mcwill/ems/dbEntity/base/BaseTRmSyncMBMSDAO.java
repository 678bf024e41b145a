package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmSyncMBMS;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSyncMBMSDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base for the TRmSyncMBMS DAO, giving typed wrappers around the _RootDAO operations.
 */
public abstract class BaseTRmSyncMBMSDAO extends _RootDAO
{
	public static TRmSyncMBMSDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRmSyncMBMSDAO getInstance ()
	{
		// Lazy, unsynchronized creation; concurrent first callers may get different instances.
		if (null == instance) instance = new TRmSyncMBMSDAO();
		return instance;
	}

	public Class getReferenceClass ()
	{
		return TRmSyncMBMS.class;
	}

	/**
	 * Cast the object as a TRmSyncMBMS
	 */
	public TRmSyncMBMS load(Long id)
		throws HibernateException
	{
        return (TRmSyncMBMS) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TRmSyncMBMS
	 */
   public TRmSyncMBMS load(Long id, Session s)
	   throws HibernateException
	{
        // The cast relies on getReferenceClass always naming TRmSyncMBMS.
        return (TRmSyncMBMS) load(getReferenceClass(), id, s);
	}

	/**
	 * Return the persistent instance with an initialized proxy
	 */
	public TRmSyncMBMS loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TRmSyncMBMS obj = load(id, s);

		// Forces the proxy to initialize so the object is usable after session s ends.
		if (!Hibernate.isInitialized(obj))
			Hibernate.initialize(obj);

		return obj;
	}

	/**
	 * Save the object, then return the object's assigned id
	 */
	public Long save(TRmSyncMBMS obj)
		throws HibernateException
	{
		return (Long) super.save(obj);
	}

	/**
	 * Save the object, then return the object's assigned id
	 */
	public Long save(TRmSyncMBMS obj, Session s)
		throws HibernateException
	{
		// The returned identifier is cast to Long, the key type for this entity.
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TRmSyncMBMS obj)
		throws HibernateException
	{
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TRmSyncMBMS obj, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(obj, s);
	}

	public void update(TRmSyncMBMS obj)
		throws HibernateException
	{
		super.update(obj);
	}

	public void update(TRmSyncMBMS obj, Session s)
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
		// Loading and deleting share session s, so the removed object belongs to that session.
		super.delete(load(id, s), s);
	}

	public void delete(TRmSyncMBMS obj)
		throws HibernateException
	{
		super.delete(obj);
	}

	public void delete(TRmSyncMBMS obj, Session s)
		throws HibernateException
	{
		super.delete(obj, s);
	}

	public void refresh(TRmSyncMBMS obj, Session s)
		throws HibernateException
	{
		super.refresh(obj, s);
	}

	/**
	 * @return the default order criteria for this class
	 */
	public String getDefaultOrderProperty()
	{
		// Null means no default order property.
		return null;
	}
}
