/*
 * Gives typed access to stored TConfPowerSaving records by wrapping the generic load, save,
 * update, delete and refresh calls inherited from _RootDAO. getReferenceClass tells those calls
 * which entity class to use, and each typed method casts or passes on the result. Every operation
 * has one form that takes a caller's Hibernate Session and one form that leaves the session to the
 * inherited methods.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPowerSavingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfPowerSavingDAO extends _RootDAO {

	/**
	 * Shared instance handed out by getInstance; because the field is public, assigning it
	 * directly changes what getInstance returns.
	 */
	public static TConfPowerSavingDAO instance;
	public static TConfPowerSavingDAO getInstance(){
		// Built on the first call only; later calls return the same object.
		if(null == instance)	
			instance=new TConfPowerSavingDAO();
		return instance;
	}

	public Class getReferenceClass ()
	{
		// Lets the typed load methods tell the inherited load which entity class the Long id
		// belongs to.
		return com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving
	 */
	public TConfPowerSaving load (Long id) throws HibernateException
	{
		return (TConfPowerSaving) this.load(getReferenceClass(), id);
	}
	
	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving
	 */
	public TConfPowerSaving load (Long id,Session session) throws HibernateException
	{
		return (TConfPowerSaving) this.load(getReferenceClass(), id,session);
	}
	
	public TConfPowerSaving loadInitialize (Long id,Session session) throws HibernateException
	{
		TConfPowerSaving tConfPowerSaving;
		tConfPowerSaving = this.load(id,session);
		// The loaded object may be an uninitialized Hibernate proxy; initializing it while the
		// given session is still open lets its fields be read after that session closes.
		if(!Hibernate.isInitialized(tConfPowerSaving))
			Hibernate.initialize(tConfPowerSaving);
		return tConfPowerSaving;
	}
	
	public Long save (TConfPowerSaving tConfPowerSaving) throws HibernateException{
		// The identifier from the inherited save is cast to Long, so a mapping with another id
		// type would throw a ClassCastException here.
		return (Long)super.save(tConfPowerSaving); 
	}
	
	public Long save (TConfPowerSaving tConfPowerSaving,Session session) throws HibernateException{
		return (Long)super.save(tConfPowerSaving,session); 
	}

	public void saveOrUpdate (TConfPowerSaving tConfPowerSaving) throws HibernateException{
		super.saveOrUpdate(tConfPowerSaving);
	}
	
	public void saveOrUpdate (TConfPowerSaving tConfPowerSaving,Session session) throws HibernateException{
		super.saveOrUpdate(tConfPowerSaving,session);
	}

	public void update (TConfPowerSaving tConfPowerSaving) throws HibernateException{
		super.update(tConfPowerSaving);
	}
	
	public void update (TConfPowerSaving tConfPowerSaving,Session session) throws HibernateException{
		super.update(tConfPowerSaving,session);
	}

	public void delete (Long id) throws HibernateException
	{
		// Deleting by id first loads the entity without a session argument, then passes that
		// object to the inherited delete.
		TConfPowerSaving tConfPowerSaving = this.load(id);
		super.delete(tConfPowerSaving);
	}
	
	public void delete (Long id,Session session) throws HibernateException
	{
		TConfPowerSaving tConfPowerSaving = this.load(id,session);
		super.delete(tConfPowerSaving,session);
	}

	public void delete (TConfPowerSaving tConfPowerSaving) throws HibernateException{
		super.delete(tConfPowerSaving);
	}
	
	public void delete (TConfPowerSaving tConfPowerSaving,Session session) throws HibernateException{
		super.delete(tConfPowerSaving,session);
	}

	public void refresh (TConfPowerSaving tConfPowerSaving,Session session) throws HibernateException
	{
		super.refresh(tConfPowerSaving,session);
	}
	
	public String getDefaultOrderProperty(){
		// Null here means this DAO names no property for default ordering.
		return null;
	}

}
