package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtGroupDescDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TConfUtGroupDesc rows keyed by a String id; the shared persistence calls come from
 * _RootDAO.
 */
public abstract class BaseTConfUtGroupDescDAO extends _RootDAO
{
	public static TConfUtGroupDescDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity.
	 */
	public static TConfUtGroupDescDAO getInstance()
	{
		// Lazy creation with no lock, so concurrent first calls can create more than one instance.
		if (null == instance) instance = new TConfUtGroupDescDAO();
		return instance;
	}

	/**
	 * The entity class passed to every generic load in this DAO; the casts below depend on it.
	 */
	public Class getReferenceClass()
	{
		return TConfUtGroupDesc.class;
	}

	public TConfUtGroupDesc load(String id) throws HibernateException
	{
		return (TConfUtGroupDesc) load(getReferenceClass(), id);
	}

	public TConfUtGroupDesc load(String id, Session s) throws HibernateException
	{
		return (TConfUtGroupDesc) load(getReferenceClass(), id, s);
	}

	/**
	 * Initializes a possibly lazy proxy while session s is open, so fields stay readable after it
	 * closes.
	 */
	public TConfUtGroupDesc loadInitialize(String id, Session s) throws HibernateException
	{
		TConfUtGroupDesc obj = load(id, s);
		if (!Hibernate.isInitialized(obj))
		{
			Hibernate.initialize(obj);
		}
		return obj;
	}

	 /**
	  * Save the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc] class.
	  * @param tConfUtGroupDesc a transient instance of a persistent class 
	  */
	 public String save(TConfUtGroupDesc tConfUtGroupDesc) throws HibernateException
	 {
	 	// The generated identifier is cast to String, matching the String key of this entity.
	 	return (String) super.save(tConfUtGroupDesc);
	 }
	 
	 /**
	  * Save the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc] class.
	  * @param tConfUtGroupDesc a transient instance of a persistent class 
	  * @param s the Hibernate session
	  */
	 public String save(TConfUtGroupDesc tConfUtGroupDesc, Session s) throws HibernateException
	 {
	 	return (String) super.save(tConfUtGroupDesc, s);
	 }

	 /**
	  * Saves or update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc] class, depends on 
	  * the identify value. 
	  */
	 public void saveOrUpdate(TConfUtGroupDesc tConfUtGroupDesc) throws HibernateException
	 {
	 	super.saveOrUpdate(tConfUtGroupDesc);
	 }
	 
	 /**
	  * Saves or update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc] class, depends on 
	  * the identify value. 
	  */
	 public void saveOrUpdate(TConfUtGroupDesc tConfUtGroupDesc, Session s) throws HibernateException
	 {
	 	super.saveOrUpdate(tConfUtGroupDesc, s);
	 }
	 
	 /**
	  * Update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc] class.
	  * @param tConfUtGroupDesc a instance of a persistent class associated with current session
	  */
	 public void update(TConfUtGroupDesc tConfUtGroupDesc) throws HibernateException
	 {
	 	super.update(tConfUtGroupDesc);
	 }
	 
	 /**
	  * Update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc] class.
	  * @param tConfUtGroupDesc a instance of a persistent class associated with current session
	  * @param s the Hibernate session
	  */
	 public void update(TConfUtGroupDesc tConfUtGroupDesc, Session s) throws HibernateException
	 {
	 	super.update(tConfUtGroupDesc, s);
	 }

	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc] class.by identifier
	  * @param id the instance ID to be removed
	  */
	 public void delete(String id) throws HibernateException
	 {
	     // Loads by id before deleting, so an unknown id fails in load and nothing is deleted.
	     super.delete(load(id));
	 }

	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc] class.
	  * @param id the instance ID to be removed
	  * @param s the Hibernate session
	  */
	 public void delete(String id, Session s) throws HibernateException
	 {
	     // Load and delete both go through session s so the deleted object belongs to that
	     // session.
	     super.delete(load(id, s), s);
	 }

	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc] class.
	  * @param tConfUtGroupDesc the instance to be removed
	  */
	 public void delete(TConfUtGroupDesc tConfUtGroupDesc) throws HibernateException
	 {
	 	super.delete(tConfUtGroupDesc);
	 }
	 
	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc] class.
	  * @param tConfUtGroupDesc the instance to be removed
	  * @param s the Hibernate session
	  */
	 public void delete(TConfUtGroupDesc tConfUtGroupDesc, Session s) throws HibernateException
	 {
	 	super.delete(tConfUtGroupDesc, s);
	 }


	 
	 /**
	  * Reload an instance
	  */
	 public void refresh(TConfUtGroupDesc tConfUtGroupDesc, Session s) throws HibernateException
	 {
	 	super.refresh(tConfUtGroupDesc, s);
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
