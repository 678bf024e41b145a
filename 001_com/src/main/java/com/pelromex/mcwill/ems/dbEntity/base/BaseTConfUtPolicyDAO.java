package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TConfUtPolicy, whose composite key is an instance of the entity class itself.
 */
public abstract class BaseTConfUtPolicyDAO extends _RootDAO
{
	public static TConfUtPolicyDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity.
	 */
	public static TConfUtPolicyDAO getInstance()
	{
		// Lazy creation with no lock; concurrent first calls may create more than one instance.
		if (null == instance) instance = new TConfUtPolicyDAO();
		return instance;
	}

	public Class getReferenceClass()
	{
		return TConfUtPolicy.class;
	}

	/**
	 * The id is an entity instance holding policyId and eid as the composite key.
	 */
	public TConfUtPolicy load(TConfUtPolicy id) throws HibernateException
	{
		return (TConfUtPolicy) load(getReferenceClass(), id);
	}

	public TConfUtPolicy load(TConfUtPolicy id, Session s) throws HibernateException
	{
		return (TConfUtPolicy) load(getReferenceClass(), id, s);
	}

	/**
	 * Initializes a possibly lazy proxy while session s is open.
	 */
	public TConfUtPolicy loadInitialize(TConfUtPolicy id, Session s) throws HibernateException
	{
		TConfUtPolicy obj = load(id, s);
		if (!Hibernate.isInitialized(obj))
		{
			Hibernate.initialize(obj);
		}
		return obj;
	}

	 /**
	  * Save the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy] class.
	  * @param tConfUtPolicy a transient instance of a persistent class 
	  */
	 public TConfUtPolicy save(TConfUtPolicy tConfUtPolicy) throws HibernateException
	 {
	 	// With a composite key the value save returns is cast to the entity type.
	 	return (TConfUtPolicy) super.save(tConfUtPolicy);
	 }
	 
	 /**
	  * Save the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy] class.
	  * @param tConfUtPolicy a transient instance of a persistent class 
	  * @param s the Hibernate session
	  */
	 public TConfUtPolicy save(TConfUtPolicy tConfUtPolicy, Session s) throws HibernateException
	 {
	 	return (TConfUtPolicy) super.save(tConfUtPolicy, s);
	 }

	 /**
	  * Saves or update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy] class, depends on 
	  * the identify value. 
	  */
	 public void saveOrUpdate(TConfUtPolicy tConfUtPolicy) throws HibernateException
	 {
	 	super.saveOrUpdate(tConfUtPolicy);
	 }
	 
	 /**
	  * Saves or update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy] class, depends on 
	  * the identify value. 
	  */
	 public void saveOrUpdate(TConfUtPolicy tConfUtPolicy, Session s) throws HibernateException
	 {
	 	super.saveOrUpdate(tConfUtPolicy, s);
	 }
	 
	 /**
	  * Update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy] class.
	  * @param tConfUtPolicy a instance of a persistent class associated with current session
	  */
	 public void update(TConfUtPolicy tConfUtPolicy) throws HibernateException
	 {
	 	super.update(tConfUtPolicy);
	 }
	 
	 /**
	  * Update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy] class.
	  * @param tConfUtPolicy a instance of a persistent class associated with current session
	  * @param s the Hibernate session
	  */
	 public void update(TConfUtPolicy tConfUtPolicy, Session s) throws HibernateException
	 {
	 	super.update(tConfUtPolicy, s);
	 }


	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy] class.
	  * @param tConfUtPolicy the instance to be removed
	  */
	 public void delete(TConfUtPolicy tConfUtPolicy) throws HibernateException
	 {
	 	// There is no delete by id; callers pass the instance to remove.
	 	super.delete(tConfUtPolicy);
	 }
	 
	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy] class.
	  * @param tConfUtPolicy the instance to be removed
	  * @param s the Hibernate session
	  */
	 public void delete(TConfUtPolicy tConfUtPolicy, Session s) throws HibernateException
	 {
	 	super.delete(tConfUtPolicy, s);
	 }


	 
	 /**
	  * Reload an instance
	  */
	 public void refresh(TConfUtPolicy tConfUtPolicy, Session s) throws HibernateException
	 {
	 	super.refresh(tConfUtPolicy, s);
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
