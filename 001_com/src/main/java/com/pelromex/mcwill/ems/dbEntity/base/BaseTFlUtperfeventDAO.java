/*
 * Typed data-access object for the performance-event entity, layered over the inherited _RootDAO
 * operations. Each method forwards to an inherited operation, and loads pass the entity class from
 * getReferenceClass; results are cast to the entity type or to Long. Overloads without a Session
 * leave session handling to the inherited code, while the Session overloads run in the caller's
 * session. One shared instance is reached through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlUtperfevent;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlUtperfeventDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TFlUtperfevent objects.
 */

public abstract class BaseTFlUtperfeventDAO 
	extends _RootDAO
{

	/**
	 * Shared instance. Because it is public, code can also assign it directly, and getInstance
	 * then returns whatever is stored here.
	 */
	public static TFlUtperfeventDAO instance;


	/**
	 * Return a singleton support class instance
	 */
	public static TFlUtperfeventDAO getInstance () {
		// The instance is created on the first call, while the field is null, and later calls
		// reuse it.
		if (null == instance) instance = new TFlUtperfeventDAO();
		return instance;
	}


	@Override
	public Class getReferenceClass () {
		// Tells the inherited load methods which mapped class to fetch.
		return com.pelromex.mcwill.ems.dbEntity.TFlUtperfevent.class;
	}


	public TFlUtperfevent load (Long id)
		throws HibernateException 
	{
		return (TFlUtperfevent) load(getReferenceClass(), id);
	}

	public TFlUtperfevent load (Long id, Session s) 
		throws HibernateException
	{
		return (TFlUtperfevent) load(getReferenceClass(), id, s);
	}

	public TFlUtperfevent loadInitialize (Long id, Session s)
		throws HibernateException
	{
		TFlUtperfevent obj = load(id, s);
		// Hibernate.initialize fetches the state behind a lazy proxy, and it needs session s to
		// still be open. The check skips this call when the object is already loaded.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save (TFlUtperfevent tFlUtperfevent)
		throws HibernateException
	{
		// The inherited save returns the new identifier. The cast assumes it is a Long and throws
		// ClassCastException otherwise.
		return (Long) super.save(tFlUtperfevent);
	}

	/**
	 * Save the transient instance, using the given Session
	 * @param s
	 * @throws HibernateException
	 */
	public Long save (TFlUtperfevent tFlUtperfevent, Session s)
		throws HibernateException
	{
		return (Long) super.save(tFlUtperfevent, s);
	}

	public void saveOrUpdate (TFlUtperfevent tFlUtperfevent)
		throws HibernateException
	{
		super.saveOrUpdate(tFlUtperfevent);
	}

	public void saveOrUpdate (TFlUtperfevent tFlUtperfevent, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(tFlUtperfevent, s);
	}

	public void update (TFlUtperfevent tFlUtperfevent)
		throws HibernateException 
	{
		super.update(tFlUtperfevent);
	}

	public void update (TFlUtperfevent tFlUtperfevent, Session s)
		throws HibernateException 
	{
		super.update(tFlUtperfevent, s);
	}

	public void delete (Long id)
		throws HibernateException 
	{
		// Deletes in two steps: it loads by id, then hands the loaded object to the inherited
		// delete.
		super.delete(load(id));
	}

	public void delete (Long id, Session s)
		throws HibernateException 
	{
		// Both steps use the same Session s, so the loaded object belongs to the session that
		// deletes it.
		super.delete(load(id, s), s);
	}

	public void delete (TFlUtperfevent tFlUtperfevent)
		throws HibernateException 
	{
		super.delete(tFlUtperfevent);
	}

	public void delete (TFlUtperfevent tFlUtperfevent, Session s)
		throws HibernateException 
	{
		super.delete(tFlUtperfevent, s);
	}


	public void refresh (TFlUtperfevent tFlUtperfevent, Session s)
		throws HibernateException 
	{
		// Only a Session overload exists for refresh, so the caller must supply the session.
		super.refresh(tFlUtperfevent, s);
	}

	@Override
	public String getDefaultOrderProperty () {
		// Returns null, so this DAO names no property for default ordering.
		return null;
	}
}
