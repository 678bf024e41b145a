/*
 * Wraps the generic persistence calls of _RootDAO with methods typed for TConfRCPEItem, whose
 * identifier is the composite key TConfRCPEItemPK rather than a Long. getReferenceClass names the
 * entity for loads, loads cast the returned object, and saves cast the returned identifier to
 * TConfRCPEItemPK. Each operation has a form taking a caller's Hibernate Session and a form
 * without one.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItemPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfRCPEItemDAO extends _RootDAO {

	/**
	 * Single DAO returned by getInstance; being public, it can be replaced by direct assignment.
	 */
	public static TConfRCPEItemDAO instance;
	public static TConfRCPEItemDAO getInstance(){
		// Made on the first call and reused on every later call.
		if(null == instance)	
			instance=new TConfRCPEItemDAO();
		return instance;
	}

	public Class getReferenceClass ()
	{
		return com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem
	 */
	public TConfRCPEItem load (TConfRCPEItemPK id) throws HibernateException
	{
		// The id passed to the inherited load is the whole composite key object; the result is
		// cast to TConfRCPEItem.
		return (TConfRCPEItem) this.load(getReferenceClass(), id);
	}
	
	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem
	 */
	public TConfRCPEItem load (TConfRCPEItemPK id,Session session) throws HibernateException
	{
		return (TConfRCPEItem) this.load(getReferenceClass(), id,session);
	}
	
	public TConfRCPEItem loadInitialize (TConfRCPEItemPK id,Session session) throws HibernateException
	{
		TConfRCPEItem tConfRCPEItem;
		// A lazy proxy is initialized here while the given session is still open, so its fields
		// can be read once that session has closed.
		tConfRCPEItem = this.load(id,session);
		if(!Hibernate.isInitialized(tConfRCPEItem))
			Hibernate.initialize(tConfRCPEItem);
		return tConfRCPEItem;
	}
	
	public TConfRCPEItemPK save (TConfRCPEItem tConfRCPEItem) throws HibernateException{
		// The identifier from the inherited save is cast to the composite key type, so the caller
		// receives the key object, not a number.
		return (TConfRCPEItemPK)super.save(tConfRCPEItem); 
	}
	
	public TConfRCPEItemPK save (TConfRCPEItem tConfRCPEItem,Session session) throws HibernateException{
		return (TConfRCPEItemPK)super.save(tConfRCPEItem,session); 
	}

	public void saveOrUpdate (TConfRCPEItem tConfRCPEItem) throws HibernateException{
		super.saveOrUpdate(tConfRCPEItem);
	}
	
	public void saveOrUpdate (TConfRCPEItem tConfRCPEItem,Session session) throws HibernateException{
		super.saveOrUpdate(tConfRCPEItem,session);
	}

	public void update (TConfRCPEItem tConfRCPEItem) throws HibernateException{
		super.update(tConfRCPEItem);
	}
	
	public void update (TConfRCPEItem tConfRCPEItem,Session session) throws HibernateException{
		super.update(tConfRCPEItem,session);
	}

	public void delete (TConfRCPEItemPK id) throws HibernateException
	{
		// Deleting by composite key first loads the entity, then deletes that object through the
		// inherited delete.
		TConfRCPEItem tConfRCPEItem = this.load(id);
		super.delete(tConfRCPEItem);
	}
	
	public void delete (TConfRCPEItemPK id,Session session) throws HibernateException
	{
		TConfRCPEItem tConfRCPEItem = this.load(id,session);
		super.delete(tConfRCPEItem,session);
	}

	public void delete (TConfRCPEItem tConfRCPEItem) throws HibernateException{
		super.delete(tConfRCPEItem);
	}
	
	public void delete (TConfRCPEItem tConfRCPEItem,Session session) throws HibernateException{
		super.delete(tConfRCPEItem,session);
	}

	public void refresh (TConfRCPEItem tConfRCPEItem,Session session) throws HibernateException
	{
		super.refresh(tConfRCPEItem,session);
	}
	
	public String getDefaultOrderProperty(){
		// Null means no default ordering property is named for these records.
		return null;
	}

}
