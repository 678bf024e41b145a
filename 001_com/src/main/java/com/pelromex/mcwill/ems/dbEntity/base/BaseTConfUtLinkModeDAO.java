package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtLinkModeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TConfUtLinkMode rows keyed by a Long eid.
 */
public abstract class BaseTConfUtLinkModeDAO extends _RootDAO
{
	public static TConfUtLinkModeDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity.
	 */
	public static TConfUtLinkModeDAO getInstance()
	{
		// Lazy creation with no lock; concurrent first calls may each build an instance.
		if (null == instance) instance = new TConfUtLinkModeDAO();
		return instance;
	}

	/**
	 * The entity class passed to every generic load; the casts below depend on it.
	 */
	public Class getReferenceClass()
	{
		return TConfUtLinkMode.class;
	}

	public TConfUtLinkMode load(Long id) throws HibernateException
	{
		return (TConfUtLinkMode) load(getReferenceClass(), id);
	}

	public TConfUtLinkMode load(Long id, Session s) throws HibernateException
	{
		return (TConfUtLinkMode) load(getReferenceClass(), id, s);
	}

	/**
	 * Initializes a possibly lazy proxy while session s is still open.
	 */
	public TConfUtLinkMode loadInitialize(Long id, Session s) throws HibernateException
	{
		TConfUtLinkMode obj = load(id, s);
		if (!Hibernate.isInitialized(obj))
		{
			Hibernate.initialize(obj);
		}
		return obj;
	}

	 /**
	  * Save the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode] class.
	  * @param tConfUtLinkMode a transient instance of a persistent class 
	  */
	 public Long save(TConfUtLinkMode tConfUtLinkMode) throws HibernateException
	 {
	 	// The generated identifier is cast to Long, matching the eid key type.
	 	return (Long) super.save(tConfUtLinkMode);
	 }
	 
	 /**
	  * Save the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode] class.
	  * @param tConfUtLinkMode a transient instance of a persistent class 
	  * @param s the Hibernate session
	  */
	 public Long save(TConfUtLinkMode tConfUtLinkMode, Session s) throws HibernateException
	 {
	 	return (Long) super.save(tConfUtLinkMode, s);
	 }

	 /**
	  * Saves or update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode] class, depends on 
	  * the identify value. 
	  */
	 public void saveOrUpdate(TConfUtLinkMode tConfUtLinkMode) throws HibernateException
	 {
	 	super.saveOrUpdate(tConfUtLinkMode);
	 }
	 
	 /**
	  * Saves or update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode] class, depends on 
	  * the identify value. 
	  */
	 public void saveOrUpdate(TConfUtLinkMode tConfUtLinkMode, Session s) throws HibernateException
	 {
	 	super.saveOrUpdate(tConfUtLinkMode, s);
	 }
	 
	 /**
	  * Update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode] class.
	  * @param tConfUtLinkMode a instance of a persistent class associated with current session
	  */
	 public void update(TConfUtLinkMode tConfUtLinkMode) throws HibernateException
	 {
	 	super.update(tConfUtLinkMode);
	 }
	 
	 /**
	  * Update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode] class.
	  * @param tConfUtLinkMode a instance of a persistent class associated with current session
	  * @param s the Hibernate session
	  */
	 public void update(TConfUtLinkMode tConfUtLinkMode, Session s) throws HibernateException
	 {
	 	super.update(tConfUtLinkMode, s);
	 }

	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode] class.by identifier
	  * @param id the instance ID to be removed
	  */
	 public void delete(Long id) throws HibernateException
	 {
	     // Loads before deleting, so a missing id fails in load before any delete runs.
	     super.delete(load(id));
	 }

	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode] class.
	  * @param id the instance ID to be removed
	  * @param s the Hibernate session
	  */
	 public void delete(Long id, Session s) throws HibernateException
	 {
	     // Load and delete both use session s so the object belongs to that session.
	     super.delete(load(id, s), s);
	 }

	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode] class.
	  * @param tConfUtLinkMode the instance to be removed
	  */
	 public void delete(TConfUtLinkMode tConfUtLinkMode) throws HibernateException
	 {
	 	super.delete(tConfUtLinkMode);
	 }
	 
	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode] class.
	  * @param tConfUtLinkMode the instance to be removed
	  * @param s the Hibernate session
	  */
	 public void delete(TConfUtLinkMode tConfUtLinkMode, Session s) throws HibernateException
	 {
	 	super.delete(tConfUtLinkMode, s);
	 }


	 
	 /**
	  * Reload an instance
	  */
	 public void refresh(TConfUtLinkMode tConfUtLinkMode, Session s) throws HibernateException
	 {
	 	super.refresh(tConfUtLinkMode, s);
	 }
	
	/**
	 * Get the default property for ordering
	 */
	public String getDefaultOrderProperty() 
	{
		// Null means no default ordering property for this entity.
		return null;	
	}
}
