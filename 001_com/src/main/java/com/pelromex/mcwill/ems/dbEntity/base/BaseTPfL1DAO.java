/*
 * Typed data-access helper for TPfL1 rows that narrows the generic _RootDAO operations to the
 * TPfL1 entity and Long identifiers. Each method either casts a result from _RootDAO or forwards
 * its argument unchanged, and getReferenceClass tells the base class which mapped entity to act
 * on. Overloads taking a Session run against the caller's session, while the others leave session
 * handling to _RootDAO. One shared TPfL1DAO is created lazily through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL1DAO extends _RootDAO
{
	
	public BaseTPfL1DAO ()
	{
		super();
	}


	public Class getReferenceClass ()
	{
		// Every typed load below passes this class to _RootDAO, so the casts to TPfL1 hold only
		// while it names exactly that entity.
		return com.pelromex.mcwill.ems.dbEntity.TPfL1.class;
	}
	
	public String getDefaultOrderProperty(){
		// Returns null, so this helper supplies no default order property.
		return null;
	}
	

	


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL1
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL1 load (java.lang.Long id)
		throws HibernateException
	{
		return (com.pelromex.mcwill.ems.dbEntity.TPfL1) load(getReferenceClass(), id);
	}
	
	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL1
	 */		 
	public com.pelromex.mcwill.ems.dbEntity.TPfL1 load (java.lang.Long id, Session s)
		throws HibernateException
	{
		return (com.pelromex.mcwill.ems.dbEntity.TPfL1) load(getReferenceClass(), id, s);
	}

	/**
	 * Load a com.pelromex.mcwill.ems.dbEntity.TPfL1 and explicitly initialize the object
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL1 loadInitialize (java.lang.Long id, Session s)
		throws HibernateException
	{
		com.pelromex.mcwill.ems.dbEntity.TPfL1 tPfL1 = load(id, s);
		// A Hibernate load can return an uninitialized proxy; initializing it while session s is
		// still open lets its fields be read after the session closes.
		if (!Hibernate.isInitialized(tPfL1))
			Hibernate.initialize(tPfL1);
		return tPfL1;
	}


	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL1 tPfL1)
			throws HibernateException{
		// The cast assumes the TPfL1 mapping generates Long identifiers; any other identifier type
		// would fail here with a ClassCastException.
		return (java.lang.Long) super.save(tPfL1);
	}

	public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL1 tPfL1, Session s)
			throws HibernateException{
		return (java.lang.Long) super.save(tPfL1, s);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL1 tPfL1)
			throws HibernateException{
		super.saveOrUpdate(tPfL1);
	}

	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL1 tPfL1, Session s)
			throws HibernateException{
		super.saveOrUpdate(tPfL1, s);
	}

	public void update (com.pelromex.mcwill.ems.dbEntity.TPfL1 tPfL1)
			throws HibernateException{
		super.update(tPfL1);
	}

	public void update (com.pelromex.mcwill.ems.dbEntity.TPfL1 tPfL1, Session s)
			throws HibernateException{
		super.update(tPfL1, s);
	}

	public void delete (java.lang.Long id)
			throws HibernateException{
		// Deleting by id takes two steps: the row is loaded first, then the loaded object is
		// passed to delete.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s)
			throws HibernateException{
		super.delete(load(id, s), s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL1 tPfL1)
			throws HibernateException{
		super.delete(tPfL1);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL1 tPfL1, Session s)
			throws HibernateException{
		super.delete(tPfL1, s);
	}

	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL1 tPfL1, Session s)
			throws HibernateException{
		super.refresh(tPfL1, s);
	}


	public static TPfL1DAO instance;

	/**
	 * Return a singleton helper/DAO for this object
	 */
	public static TPfL1DAO getInstance ()
	{
		// Built on the first call only; later calls return the same object held in the public
		// field.
		if (null == instance) instance = new TPfL1DAO();
		return instance;
	}
}
