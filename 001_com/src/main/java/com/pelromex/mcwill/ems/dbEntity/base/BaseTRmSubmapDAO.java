package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmSubmap;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base for the TRmSubmap DAO; each method passes TRmSubmap as the reference class to _RootDAO.
 */
public abstract class BaseTRmSubmapDAO extends _RootDAO
{
	public static TRmSubmapDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRmSubmapDAO getInstance ()
	{
		// The lazy singleton is unsynchronized; a race on first use can construct the DAO twice.
		if (null == instance) instance = new TRmSubmapDAO();
		return instance;
	}

	public Class getReferenceClass ()
	{
		return TRmSubmap.class;
	}

	/**
	 * Cast the object as a TRmSubmap
	 */
	public TRmSubmap load(Long id)
		throws HibernateException
	{
        return (TRmSubmap) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TRmSubmap
	 */
   public TRmSubmap load(Long id, Session s)
	   throws HibernateException
	{
        // The cast is valid because getReferenceClass always returns TRmSubmap.class.
        return (TRmSubmap) load(getReferenceClass(), id, s);
	}

	/**
	 * Return the persistent instance with an initialized proxy
	 */
	public TRmSubmap loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TRmSubmap obj = load(id, s);

		// The proxy is forced to load here, inside session s, to avoid lazy-load failures later.
		if (!Hibernate.isInitialized(obj))
			Hibernate.initialize(obj);

		return obj;
	}

	/**
	 * Save the object, then return the object's assigned id
	 */
	public Long save(TRmSubmap obj)
		throws HibernateException
	{
		return (Long) super.save(obj);
	}

	/**
	 * Save the object, then return the object's assigned id
	 */
	public Long save(TRmSubmap obj, Session s)
		throws HibernateException
	{
		// The id that save returns is cast to Long, matching the Long keys used by load and
		// delete.
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TRmSubmap obj)
		throws HibernateException
	{
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TRmSubmap obj, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(obj, s);
	}

	public void update(TRmSubmap obj)
		throws HibernateException
	{
		super.update(obj);
	}

	public void update(TRmSubmap obj, Session s)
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
		// The object is loaded in s before deletion; a missing id fails in load, not in delete.
		super.delete(load(id, s), s);
	}

	public void delete(TRmSubmap obj)
		throws HibernateException
	{
		super.delete(obj);
	}

	public void delete(TRmSubmap obj, Session s)
		throws HibernateException
	{
		super.delete(obj, s);
	}

	public void refresh(TRmSubmap obj, Session s)
		throws HibernateException
	{
		super.refresh(obj, s);
	}

	/**
	 * @return the default order criteria for this class
	 */
	public String getDefaultOrderProperty()
	{
		// No default ordering property for TRmSubmap.
		return null;
	}
}
