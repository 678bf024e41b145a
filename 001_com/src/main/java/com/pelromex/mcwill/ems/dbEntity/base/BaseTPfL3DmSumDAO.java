/*
 * Gives typed access to the TPfL3DmSum entity through one shared DAO: each method casts its result
 * or passes its argument on to the matching generic method of _RootDAO, with or without a
 * caller-supplied Hibernate Session. getReferenceClass names the entity class that both load
 * overloads hand to the inherited load.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3DmSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3DmSumDAO extends _RootDAO
{
	/**
	 * Filled lazily by getInstance; being public and not final, it can also be set directly.
	 */
	public static TPfL3DmSumDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3DmSumDAO getInstance () {
		// The first call creates the DAO and later calls return that same object.
		if (null == instance) instance = new TPfL3DmSumDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum load(java.lang.Long id)
		throws HibernateException
	{
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum load(java.lang.Long id, Session s)
		throws HibernateException
	{
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum loadInitialize(java.lang.Long id, Session s)
		throws HibernateException
	{
		com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum obj = load(id, s);
		// If the loaded object is an uninitialized proxy, Hibernate.initialize fetches its state
		// through its session, so s must still be open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/* Generic methods */

	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum tPfL3DmSum)
		throws HibernateException
	{
		// The generated identifier comes back as Serializable and is cast to Long, matching the
		// entity's Long id.
		return (java.lang.Long) super.save(tPfL3DmSum);
	}

	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum tPfL3DmSum, Session s)
		throws HibernateException
	{
		return (java.lang.Long) super.save(tPfL3DmSum, s);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum tPfL3DmSum)
		throws HibernateException
	{
		super.saveOrUpdate(tPfL3DmSum);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum tPfL3DmSum, Session s)
		throws HibernateException
	{
		super.saveOrUpdate(tPfL3DmSum, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum tPfL3DmSum)
		throws HibernateException
	{
		super.update(tPfL3DmSum);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum tPfL3DmSum, Session s)
		throws HibernateException
	{
		super.update(tPfL3DmSum, s);
	}

	public void delete(java.lang.Long id)
		throws HibernateException
	{
		// Deleting by id takes two steps: the entity is loaded first, then the loaded object is
		// deleted.
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s)
		throws HibernateException
	{
		// Both the load and the delete run in the same session s.
		super.delete(load(id, s), s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum tPfL3DmSum)
		throws HibernateException
	{
		super.delete(tPfL3DmSum);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum tPfL3DmSum, Session s)
		throws HibernateException
	{
		super.delete(tPfL3DmSum, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TPfL3DmSum tPfL3DmSum, Session session)
		throws HibernateException
	{		super.refresh(tPfL3DmSum, session);	}

	/**
	 * Returns null, so no default order property is named for this entity.
	 */
	public String getDefaultOrderProperty()
	{		return null;	}


}  // end of BaseTPfL3DmSumDAO
