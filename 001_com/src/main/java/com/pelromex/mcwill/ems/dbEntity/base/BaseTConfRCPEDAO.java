/*
 * Provides typed persistence operations for TConfRCPE on top of the generic methods in _RootDAO.
 * getReferenceClass names the entity class for the inherited load; the typed methods cast results
 * to TConfRCPE or Long and forward everything else. Every operation has a variant taking a
 * caller-supplied Hibernate Session and a variant without one.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfRCPEDAO extends _RootDAO {

	/**
	 * Shared DAO returned by getInstance; as a public field it can be set directly.
	 */
	public static TConfRCPEDAO instance;
	public static TConfRCPEDAO getInstance(){
		// The object is created on the first call and the same one is returned afterwards.
		if(null == instance)	
			instance=new TConfRCPEDAO();
		return instance;
	}

	public Class getReferenceClass ()
	{
		return com.pelromex.mcwill.ems.dbEntity.TConfRCPE.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfRCPE
	 */
	public TConfRCPE load (Long id) throws HibernateException
	{
		// The inherited load returns a plain object for the class named by getReferenceClass; it
		// is cast here to TConfRCPE.
		return (TConfRCPE) this.load(getReferenceClass(), id);
	}
	
	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfRCPE
	 */
	public TConfRCPE load (Long id,Session session) throws HibernateException
	{
		return (TConfRCPE) this.load(getReferenceClass(), id,session);
	}
	
	public TConfRCPE loadInitialize (Long id,Session session) throws HibernateException
	{
		TConfRCPE tConfRCPE;
		tConfRCPE = this.load(id,session);
		// Forces a proxy to load its state while the session passed in is open, so the result can
		// be read once the session is gone.
		if(!Hibernate.isInitialized(tConfRCPE))
			Hibernate.initialize(tConfRCPE);
		return tConfRCPE;
	}
	
	public Long save (TConfRCPE tConfRCPE) throws HibernateException{
		// The identifier from the inherited save is cast to Long.
		return (Long)super.save(tConfRCPE); 
	}
	
	public Long save (TConfRCPE tConfRCPE,Session session) throws HibernateException{
		return (Long)super.save(tConfRCPE,session); 
	}

	public void saveOrUpdate (TConfRCPE tConfRCPE) throws HibernateException{
		super.saveOrUpdate(tConfRCPE);
	}
	
	public void saveOrUpdate (TConfRCPE tConfRCPE,Session session) throws HibernateException{
		super.saveOrUpdate(tConfRCPE,session);
	}

	public void update (TConfRCPE tConfRCPE) throws HibernateException{
		super.update(tConfRCPE);
	}
	
	public void update (TConfRCPE tConfRCPE,Session session) throws HibernateException{
		super.update(tConfRCPE,session);
	}

	public void delete (Long id) throws HibernateException
	{
		// Needs the entity, not just its id, so it loads it first and then deletes the object.
		TConfRCPE tConfRCPE = this.load(id);
		super.delete(tConfRCPE);
	}
	
	public void delete (Long id,Session session) throws HibernateException
	{
		TConfRCPE tConfRCPE = this.load(id,session);
		super.delete(tConfRCPE,session);
	}

	public void delete (TConfRCPE tConfRCPE) throws HibernateException{
		super.delete(tConfRCPE);
	}
	
	public void delete (TConfRCPE tConfRCPE,Session session) throws HibernateException{
		super.delete(tConfRCPE,session);
	}

	public void refresh (TConfRCPE tConfRCPE,Session session) throws HibernateException
	{
		super.refresh(tConfRCPE,session);
	}
	
	public String getDefaultOrderProperty(){
		// Returns null: this DAO sets no default ordering property.
		return null;
	}

}
