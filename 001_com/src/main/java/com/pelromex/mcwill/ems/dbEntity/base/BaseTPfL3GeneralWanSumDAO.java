package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralWanSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TPfL3GeneralWanSum rows. Each method narrows the generic _RootDAO operation to this
 * entity's type and its Long key.
 */
public abstract class BaseTPfL3GeneralWanSumDAO extends _RootDAO
{

	/**
	 * The lazily created shared instance is public and mutable, so callers may replace it. Its
	 * creation is not synchronized: two threads calling at the same time can each construct one.
	 */
	public static TPfL3GeneralWanSumDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralWanSumDAO getInstance ()
	{
		if (null == instance) instance = new TPfL3GeneralWanSumDAO();
		return instance;
	}


	/**
	 * Tells the inherited generic load calls which mapped class to fetch.
	 */
	public Class getReferenceClass ()
	{
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum.class;
	}


	public TPfL3GeneralWanSum load(java.lang.Long id)
		throws HibernateException
	{
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum) load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum load(java.lang.Long id, Session s)
		throws HibernateException
	{
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum) load(getReferenceClass(), id, s);
	}

	/**
	 * Loads the row and forces it to be fully initialized when load() returns a proxy, so its
	 * fields can be read after the Session closes.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum loadInitialize (java.lang.Long id, Session s) 
		throws HibernateException
	{
		com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/** 
	 * Save the TPfL3GeneralWanSum instance.
	 * @param tPfL3GeneralWanSum the instance to save
	 */
	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum tPfL3GeneralWanSum)
		throws HibernateException
	{
		// The cast assumes the generated identifier is a Long, which matches the Long Id of the
		// entity.
		return (java.lang.Long) super.save(tPfL3GeneralWanSum);
	}

	/** 
	 * Save the TPfL3GeneralWanSum instance.
	 * @param tPfL3GeneralWanSum the instance to save
	 * @param session - the Hibernate Session to be used
	 * @return java.lang.Long
	 */
	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum tPfL3GeneralWanSum, Session session)
		throws HibernateException
	{
		return (java.lang.Long) super.save(tPfL3GeneralWanSum, session);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum tPfL3GeneralWanSum)
		throws HibernateException
	{
		super.saveOrUpdate(tPfL3GeneralWanSum);
	}
 
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum tPfL3GeneralWanSum, Session session)
		throws HibernateException
	{
		super.saveOrUpdate(tPfL3GeneralWanSum, session);
	}

	
	/**
	 * Update the persistent state of the instance tPfL3GeneralWanSum
	 * @param tPfL3GeneralWanSum a transient instance containing updated state
	 */
	public void update(TPfL3GeneralWanSum tPfL3GeneralWanSum)
		throws HibernateException
	{
		super.update(tPfL3GeneralWanSum);
	}


	/** 
	 * Update the persistent state of the instance tPfL3GeneralWanSum
	 * @param tPfL3GeneralWanSum a transient instance containing updated state
	 * @param session - the Hibernate Session to be used
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum tPfL3GeneralWanSum, Session session)
		throws HibernateException
	{
		super.update(tPfL3GeneralWanSum, session);
	}

	/**
	 * Remove the persistent state of the instance tPfL3GeneralWanSum
	 * @param id the Id of the instance to be removed
	 */
	public void delete(java.lang.Long id)
		throws HibernateException
	{
		// Deleting by Id first loads the object, so an Id with no row fails in load() rather than
		// in delete.
		super.delete(load(id));
	}

	/**
	 * Remove the persistent state of the instance
	 * @param id the Id of the instance to be removed
	 */
	public void delete(java.lang.Long id, Session s)
		throws HibernateException
	{
		// Loads and deletes in the caller's Session, so both steps happen in that Session's unit
		// of work.
		com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum pfl3 = load(id, s);
		super.delete(pfl3, s);
	}

	/**
	 * Remove the persistent state of the instance tPfL3GeneralWanSum
	 * @param tPfL3GeneralWanSum a transient instance with a valid identifier
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum tPfL3GeneralWanSum)
		throws HibernateException
	{
		super.delete(tPfL3GeneralWanSum);
	}

	/**
	 * Remove the persistent state of the instance tPfL3GeneralWanSum
	 * @param tPfL3GeneralWanSum a transient instance with a valid identifier
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum tPfL3GeneralWanSum, Session s)
		throws HibernateException
	{
		super.delete(tPfL3GeneralWanSum, s);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 * @param tPfL3GeneralWanSum an instance with a valid identifier
	 */
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanSum tPfL3GeneralWanSum, Session s)
		throws HibernateException
	{
		super.refresh(tPfL3GeneralWanSum, s);
	}
	
	/**
	 * A null value means no default ordering is given for this entity's list queries.
	 */
	@Override
	public String getDefaultOrderProperty() {
		return null;
	}

}
