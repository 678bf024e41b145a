/*
 * Maps typed calls for TConfR3R5Carrier onto the generic persistence methods of _RootDAO, using
 * getReferenceClass to name the entity for loads. Loads cast the returned object, saves cast the
 * returned identifier to Long, and the other methods simply forward. Each operation comes in a
 * form that takes a caller's Hibernate Session, so that the caller controls that session, and a
 * form without one.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfR3R5CarrierDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfR3R5CarrierDAO extends _RootDAO {

	/**
	 * Holds the single DAO handed out by getInstance; it is public and can be reassigned from
	 * outside.
	 */
	public static TConfR3R5CarrierDAO instance;
	public static TConfR3R5CarrierDAO getInstance(){
		// The instance is created lazily on the first call and reused on every later call.
		if(null == instance)	
			instance=new TConfR3R5CarrierDAO();
		return instance;
	}

	public Class getReferenceClass ()
	{
		return com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier
	 */
	public TConfR3R5Carrier load (Long id) throws HibernateException
	{
		// Casts the object returned by the inherited load, which takes the entity class from
		// getReferenceClass.
		return (TConfR3R5Carrier) this.load(getReferenceClass(), id);
	}
	
	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier
	 */
	public TConfR3R5Carrier load (Long id,Session session) throws HibernateException
	{
		return (TConfR3R5Carrier) this.load(getReferenceClass(), id,session);
	}
	
	public TConfR3R5Carrier loadInitialize (Long id,Session session) throws HibernateException
	{
		TConfR3R5Carrier tConfR3R5Carrier;
		// The object may come back as a lazy proxy, so it is initialized here within the open
		// session; after the session closes its fields stay readable.
		tConfR3R5Carrier = this.load(id,session);
		if(!Hibernate.isInitialized(tConfR3R5Carrier))
			Hibernate.initialize(tConfR3R5Carrier);
		return tConfR3R5Carrier;
	}
	
	public Long save (TConfR3R5Carrier tConfR3R5Carrier) throws HibernateException{
		// The inherited save returns the new identifier, which this mapping expects to be a Long.
		return (Long)super.save(tConfR3R5Carrier); 
	}
	
	public Long save (TConfR3R5Carrier tConfR3R5Carrier,Session session) throws HibernateException{
		return (Long)super.save(tConfR3R5Carrier,session); 
	}

	public void saveOrUpdate (TConfR3R5Carrier tConfR3R5Carrier) throws HibernateException{
		super.saveOrUpdate(tConfR3R5Carrier);
	}
	
	public void saveOrUpdate (TConfR3R5Carrier tConfR3R5Carrier,Session session) throws HibernateException{
		super.saveOrUpdate(tConfR3R5Carrier,session);
	}

	public void update (TConfR3R5Carrier tConfR3R5Carrier) throws HibernateException{
		super.update(tConfR3R5Carrier);
	}
	
	public void update (TConfR3R5Carrier tConfR3R5Carrier,Session session) throws HibernateException{
		super.update(tConfR3R5Carrier,session);
	}

	public void delete (Long id) throws HibernateException
	{
		// A delete by id takes two steps: the entity is loaded by id and the object found is then
		// deleted.
		TConfR3R5Carrier tConfR3R5Carrier = this.load(id);
		super.delete(tConfR3R5Carrier);
	}
	
	public void delete (Long id,Session session) throws HibernateException
	{
		TConfR3R5Carrier tConfR3R5Carrier = this.load(id,session);
		super.delete(tConfR3R5Carrier,session);
	}

	public void delete (TConfR3R5Carrier tConfR3R5Carrier) throws HibernateException{
		super.delete(tConfR3R5Carrier);
	}
	
	public void delete (TConfR3R5Carrier tConfR3R5Carrier,Session session) throws HibernateException{
		super.delete(tConfR3R5Carrier,session);
	}

	public void refresh (TConfR3R5Carrier tConfR3R5Carrier,Session session) throws HibernateException
	{
		super.refresh(tConfR3R5Carrier,session);
	}
	
	public String getDefaultOrderProperty(){
		// No property is given for default ordering, so null is returned.
		return null;
	}

}
