/*
 * Typed data-access helper for TPfL1Max rows that narrows the generic _RootDAO operations to the
 * TPfL1Max entity and Long identifiers. Each method either casts a result from _RootDAO or
 * forwards its argument unchanged, and getReferenceClass tells the base class which mapped entity
 * to act on. Overloads taking a Session run against the caller's session, while the others leave
 * session handling to _RootDAO. One shared TPfL1MaxDAO is created lazily through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL1MaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL1MaxDAO extends _RootDAO
{
	
	public BaseTPfL1MaxDAO ()
	{
		super();
	}


	public Class getReferenceClass ()
	{
		// The typed load methods hand this class to _RootDAO, so their casts to TPfL1Max rely on
		// it naming exactly that entity.
		return com.pelromex.mcwill.ems.dbEntity.TPfL1Max.class;
	}
	
	public String getDefaultOrderProperty(){
		// Returns null, so this helper supplies no default order property.
		return null;
	}
	

	


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL1Max
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL1Max load (java.lang.Long id)
		throws HibernateException
	{
		return (com.pelromex.mcwill.ems.dbEntity.TPfL1Max) load(getReferenceClass(), id);
	}
	
	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL1Max
	 */		 
	public com.pelromex.mcwill.ems.dbEntity.TPfL1Max load (java.lang.Long id, Session s)
		throws HibernateException
	{
		return (com.pelromex.mcwill.ems.dbEntity.TPfL1Max) load(getReferenceClass(), id, s);
	}

	/**
	 * Load a com.pelromex.mcwill.ems.dbEntity.TPfL1Max and explicitly initialize the object
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL1Max loadInitialize (java.lang.Long id, Session s)
		throws HibernateException
	{
		com.pelromex.mcwill.ems.dbEntity.TPfL1Max tPfL1Max = load(id, s);
		// The object from load may be a proxy not yet filled from the database; initializing it
		// while session s is open makes its state readable after that session ends.
		if (!Hibernate.isInitialized(tPfL1Max))
			Hibernate.initialize(tPfL1Max);
		return tPfL1Max;
	}


	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL1Max tPfL1Max)
			throws HibernateException{
		// The returned identifier is cast to Long, which holds only while the TPfL1Max mapping
		// generates Long keys.
		return (java.lang.Long) super.save(tPfL1Max);
	}

	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL1Max tPfL1Max, Session s)
			throws HibernateException{
		return (java.lang.Long) super.save(tPfL1Max, s);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL1Max tPfL1Max)
			throws HibernateException{
		super.saveOrUpdate(tPfL1Max);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL1Max tPfL1Max, Session s)
			throws HibernateException{
		super.saveOrUpdate(tPfL1Max, s);
	}

	public void update (com.pelromex.mcwill.ems.dbEntity.TPfL1Max tPfL1Max)
			throws HibernateException{
		super.update(tPfL1Max);
	}

	public void update (com.pelromex.mcwill.ems.dbEntity.TPfL1Max tPfL1Max, Session s)
			throws HibernateException{
		super.update(tPfL1Max, s);
	}

	public void delete (java.lang.Long id)
			throws HibernateException{
		// The id is resolved to an object through load before delete runs, so two base-class calls
		// take place per removal.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s)
			throws HibernateException{
		super.delete(load(id, s), s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL1Max tPfL1Max)
			throws HibernateException{
		super.delete(tPfL1Max);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL1Max tPfL1Max, Session s)
			throws HibernateException{
		super.delete(tPfL1Max, s);
	}

	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL1Max tPfL1Max, Session s)
			throws HibernateException{
		super.refresh(tPfL1Max, s);
	}


	public static TPfL1MaxDAO instance;

	/**
	 * Return a singleton helper/DAO for this object
	 */
	public static TPfL1MaxDAO getInstance ()
	{
		// Lazily builds the shared instance on first use and keeps it in the public static field
		// for every later call.
		if (null == instance) instance = new TPfL1MaxDAO();
		return instance;
	}
}
