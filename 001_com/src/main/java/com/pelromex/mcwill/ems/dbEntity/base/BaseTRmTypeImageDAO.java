package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmTypeImage;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmTypeImageDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base for the TRmTypeImage DAO; it wraps _RootDAO calls with TRmTypeImage types.
 */
public abstract class BaseTRmTypeImageDAO extends _RootDAO
{
	public static TRmTypeImageDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRmTypeImageDAO getInstance ()
	{
		// There is no locking, so simultaneous first calls may create extra DAO instances.
		if (null == instance) instance = new TRmTypeImageDAO();
		return instance;
	}

	public Class getReferenceClass ()
	{
		return TRmTypeImage.class;
	}

	/**
	 * Cast the object as a TRmTypeImage
	 */
	public TRmTypeImage load(Long id)
		throws HibernateException
	{
        return (TRmTypeImage) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TRmTypeImage
	 */
   public TRmTypeImage load(Long id, Session s)
	   throws HibernateException
	{
        // The cast is safe only while getReferenceClass returns TRmTypeImage.class.
        return (TRmTypeImage) load(getReferenceClass(), id, s);
	}

	/**
	 * Return the persistent instance with an initialized proxy
	 */
	public TRmTypeImage loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TRmTypeImage obj = load(id, s);

		// Loads proxy state now, while s is open, so later field reads do not need the session.
		if (!Hibernate.isInitialized(obj))
			Hibernate.initialize(obj);

		return obj;
	}

	/**
	 * Save the object, then return the object's assigned id
	 */
	public Long save(TRmTypeImage obj)
		throws HibernateException
	{
		return (Long) super.save(obj);
	}

	/**
	 * Save the object, then return the object's assigned id
	 */
	public Long save(TRmTypeImage obj, Session s)
		throws HibernateException
	{
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TRmTypeImage obj)
		throws HibernateException
	{
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TRmTypeImage obj, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(obj, s);
	}

	public void update(TRmTypeImage obj)
		throws HibernateException
	{
		super.update(obj);
	}

	public void update(TRmTypeImage obj, Session s)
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
		// Delete by id loads the entity in s first, so an unknown id stops the delete at load.
		super.delete(load(id, s), s);
	}

	public void delete(TRmTypeImage obj)
		throws HibernateException
	{
		super.delete(obj);
	}

	public void delete(TRmTypeImage obj, Session s)
		throws HibernateException
	{
		super.delete(obj, s);
	}

	public void refresh(TRmTypeImage obj, Session s)
		throws HibernateException
	{
		super.refresh(obj, s);
	}

	/**
	 * @return the default order criteria for this class
	 */
	public String getDefaultOrderProperty()
	{
		// No default ordering property is defined.
		return null;
	}
}
