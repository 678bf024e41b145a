package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtGroupPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TConfUtGroupPolicy, whose composite key is an instance of the entity class itself.
 */
public abstract class BaseTConfUtGroupPolicyDAO extends _RootDAO
{
	public static TConfUtGroupPolicyDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity.
	 */
	public static TConfUtGroupPolicyDAO getInstance()
	{
		// Lazy creation with no lock; concurrent first calls may create more than one instance.
		if (null == instance) instance = new TConfUtGroupPolicyDAO();
		return instance;
	}

	public Class getReferenceClass()
	{
		return TConfUtGroupPolicy.class;
	}

	/**
	 * The id argument is an entity instance carrying policyId and groupId, used as the composite
	 * key.
	 */
	public TConfUtGroupPolicy load(TConfUtGroupPolicy id) throws HibernateException
	{
		return (TConfUtGroupPolicy) load(getReferenceClass(), id);
	}

	public TConfUtGroupPolicy load(TConfUtGroupPolicy id, Session s) throws HibernateException
	{
		return (TConfUtGroupPolicy) load(getReferenceClass(), id, s);
	}

	/**
	 * Initializes a possibly lazy proxy while session s is open.
	 */
	public TConfUtGroupPolicy loadInitialize(TConfUtGroupPolicy id, Session s) throws HibernateException
	{
		TConfUtGroupPolicy obj = load(id, s);
		if (!Hibernate.isInitialized(obj))
		{
			Hibernate.initialize(obj);
		}
		return obj;
	}

	 /**
	  * Save the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy] class.
	  * @param tConfUtGroupPolicy a transient instance of a persistent class 
	  */
	 public TConfUtGroupPolicy save(TConfUtGroupPolicy tConfUtGroupPolicy) throws HibernateException
	 {
	 	// With a composite key the value save returns is cast to the entity type.
	 	return (TConfUtGroupPolicy) super.save(tConfUtGroupPolicy);
	 }
	 
	 /**
	  * Save the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy] class.
	  * @param tConfUtGroupPolicy a transient instance of a persistent class 
	  * @param s the Hibernate session
	  */
	 public TConfUtGroupPolicy save(TConfUtGroupPolicy tConfUtGroupPolicy, Session s) throws HibernateException
	 {
	 	return (TConfUtGroupPolicy) super.save(tConfUtGroupPolicy, s);
	 }

	 /**
	  * Saves or update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy] class, depends on 
	  * the identify value. 
	  */
	 public void saveOrUpdate(TConfUtGroupPolicy tConfUtGroupPolicy) throws HibernateException
	 {
	 	// Whether this saves or updates depends on the identifier value.
	 	super.saveOrUpdate(tConfUtGroupPolicy);
	 }
	 
	 /**
	  * Saves or update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy] class, depends on 
	  * the identify value. 
	  */
	 public void saveOrUpdate(TConfUtGroupPolicy tConfUtGroupPolicy, Session s) throws HibernateException
	 {
	 	super.saveOrUpdate(tConfUtGroupPolicy, s);
	 }
	 
	 /**
	  * Update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy] class.
	  * @param tConfUtGroupPolicy a instance of a persistent class associated with current session
	  */
	 public void update(TConfUtGroupPolicy tConfUtGroupPolicy) throws HibernateException
	 {
	 	super.update(tConfUtGroupPolicy);
	 }
	 
	 /**
	  * Update the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy] class.
	  * @param tConfUtGroupPolicy a instance of a persistent class associated with current session
	  * @param s the Hibernate session
	  */
	 public void update(TConfUtGroupPolicy tConfUtGroupPolicy, Session s) throws HibernateException
	 {
	 	super.update(tConfUtGroupPolicy, s);
	 }


	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy] class.
	  * @param tConfUtGroupPolicy the instance to be removed
	  */
	 public void delete(TConfUtGroupPolicy tConfUtGroupPolicy) throws HibernateException
	 {
	 	// There is no delete by id here; callers pass the instance to remove.
	 	super.delete(tConfUtGroupPolicy);
	 }
	 
	 /**
	  * Delete the persistent instance of the [com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy] class.
	  * @param tConfUtGroupPolicy the instance to be removed
	  * @param s the Hibernate session
	  */
	 public void delete(TConfUtGroupPolicy tConfUtGroupPolicy, Session s) throws HibernateException
	 {
	 	super.delete(tConfUtGroupPolicy, s);
	 }


	 
	 /**
	  * Reload an instance
	  */
	 public void refresh(TConfUtGroupPolicy tConfUtGroupPolicy, Session s) throws HibernateException
	 {
	 	super.refresh(tConfUtGroupPolicy, s);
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
