package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtDebugUploadDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TConfUtDebugUpload rows keyed by a Long id; the shared persistence calls come from
 * _RootDAO.
 */
public abstract class BaseTConfUtDebugUploadDAO extends _RootDAO
{
	public static TConfUtDebugUploadDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity.
	 */
	public static TConfUtDebugUploadDAO getInstance()
	{
		// Lazy creation with no lock, so two threads racing here can each build an instance; the
		// last assignment wins.
		if (null == instance) instance = new TConfUtDebugUploadDAO();
		return instance;
	}

	/**
	 * The entity class passed to every generic load in this DAO, so the casts below depend on it
	 * matching.
	 */
	public Class getReferenceClass()
	{
		return TConfUtDebugUpload.class;
	}

	public TConfUtDebugUpload load(Long id) throws HibernateException
	{
		return (TConfUtDebugUpload) load(getReferenceClass(), id);
	}

	public TConfUtDebugUpload load(Long id, Session s) throws HibernateException
	{
		return (TConfUtDebugUpload) load(getReferenceClass(), id, s);
	}

	/**
	 * Forces the lazy proxy that load may return to be filled now, so fields can be read after the
	 * session closes.
	 */
	public TConfUtDebugUpload loadInitialize(Long id, Session s) throws HibernateException
	{
		TConfUtDebugUpload obj = load(id, s);
		if (!Hibernate.isInitialized(obj))
		{
			Hibernate.initialize(obj);
		}
		return obj;
	}

	 /**
	  * Save the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload] class.
	  * @param tConfUtDebugUpload a transient instance of a persistent class 
	  */
	 public Long save(TConfUtDebugUpload tConfUtDebugUpload) throws HibernateException
	 {
	 	// The generated identifier comes back as a Long because the key type of this entity is
	 	// Long.
	 	return (Long) super.save(tConfUtDebugUpload);
	 }
	 
	 /**
	  * Save the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload] class.
	  * @param tConfUtDebugUpload a transient instance of a persistent class 
	  * @param s the Hibernate session
	  */
	 public Long save(TConfUtDebugUpload tConfUtDebugUpload, Session s) throws HibernateException
	 {
	 	return (Long) super.save(tConfUtDebugUpload, s);
	 }

	 /**
	  * Saves or update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload] class, depends on 
	  * the identify value. 
	  */
	 public void saveOrUpdate(TConfUtDebugUpload tConfUtDebugUpload) throws HibernateException
	 {
	 	super.saveOrUpdate(tConfUtDebugUpload);
	 }
	 
	 /**
	  * Saves or update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload] class, depends on 
	  * the identify value. 
	  */
	 public void saveOrUpdate(TConfUtDebugUpload tConfUtDebugUpload, Session s) throws HibernateException
	 {
	 	super.saveOrUpdate(tConfUtDebugUpload, s);
	 }
	 
	 /**
	  * Update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload] class.
	  * @param tConfUtDebugUpload a instance of a persistent class associated with current session
	  */
	 public void update(TConfUtDebugUpload tConfUtDebugUpload) throws HibernateException
	 {
	 	super.update(tConfUtDebugUpload);
	 }
	 
	 /**
	  * Update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload] class.
	  * @param tConfUtDebugUpload a instance of a persistent class associated with current session
	  * @param s the Hibernate session
	  */
	 public void update(TConfUtDebugUpload tConfUtDebugUpload, Session s) throws HibernateException
	 {
	 	super.update(tConfUtDebugUpload, s);
	 }

	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload] class.by identifier
	  * @param id the instance ID to be removed
	  */
	 public void delete(Long id) throws HibernateException
	 {
	     // Deleting by id loads the row first, so a missing id fails inside load before any delete
	     // is attempted.
	     super.delete(load(id));
	 }

	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload] class.
	  * @param id the instance ID to be removed
	  * @param s the Hibernate session
	  */
	 public void delete(Long id, Session s) throws HibernateException
	 {
	     // Loads and deletes through the same session s so the deleted object is one that session
	     // tracks.
	     super.delete(load(id, s), s);
	 }

	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload] class.
	  * @param tConfUtDebugUpload the instance to be removed
	  */
	 public void delete(TConfUtDebugUpload tConfUtDebugUpload) throws HibernateException
	 {
	 	super.delete(tConfUtDebugUpload);
	 }
	 
	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload] class.
	  * @param tConfUtDebugUpload the instance to be removed
	  * @param s the Hibernate session
	  */
	 public void delete(TConfUtDebugUpload tConfUtDebugUpload, Session s) throws HibernateException
	 {
	 	super.delete(tConfUtDebugUpload, s);
	 }


	 
	 /**
	  * Reload an instance
	  */
	 public void refresh(TConfUtDebugUpload tConfUtDebugUpload, Session s) throws HibernateException
	 {
	 	super.refresh(tConfUtDebugUpload, s);
	 }
	
	/**
	 * Get the default property for ordering
	 */
	public String getDefaultOrderProperty() 
	{
		// Null means no default ordering property is set for queries on this entity.
		return null;	
	}
}
