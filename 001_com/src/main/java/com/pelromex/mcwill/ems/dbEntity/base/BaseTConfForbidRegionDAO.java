/*
 * Typed data-access helper for forbid-region records. Each method narrows the generic operations
 * inherited from _RootDAO to the TConfForbidRegion type and its Long key, either in a session the
 * base class supplies or in a caller-given Session. getReferenceClass names the entity class every
 * inherited call works on. A single shared TConfForbidRegionDAO is reached through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfForbidRegionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfForbidRegionDAO extends _RootDAO {
	
	/**
	 * Public and mutable, so any caller can read or replace the shared instance that getInstance
	 * hands out.
	 */
	public static TConfForbidRegionDAO instance;

	/**
	 * Return a singleton helper/DAO for this class.
	 */
	public static TConfForbidRegionDAO getInstance() {
		// The instance is created on the first call and the same object is returned on every later
		// call while the field is non-null.
		if (null == instance) instance = new TConfForbidRegionDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion.class;
	}
	
	public TConfForbidRegion load(java.lang.Long t_id) throws HibernateException {	
		// Passes the reference class with the key, so the inherited load looks the row up as a
		// TConfForbidRegion; the cast relies on that class.
		return (TConfForbidRegion) load(getReferenceClass(), t_id);
	}
	public TConfForbidRegion load(java.lang.Long t_id, Session s) throws HibernateException {
		return (TConfForbidRegion) load(getReferenceClass(), t_id, s);
	}

	public TConfForbidRegion loadInitialize(java.lang.Long t_id, Session s) throws HibernateException {
	    TConfForbidRegion obj = load(t_id, s);
	    // Hibernate's load can give back an unfetched proxy; initialize forces its state to be
	    // read while Session s is still usable, so fields can be read after the session closes.
	    if(!Hibernate.isInitialized(obj)) {
	        Hibernate.initialize(obj);
	    }
	    return obj;
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion tConfForbidRegion)
		throws HibernateException {
		// The inherited save returns the generated identifier as a Serializable; the cast assumes
		// this entity is mapped with a Long key.
		return (Long) super.save(tConfForbidRegion);
	}
	
	public Long save(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion tConfForbidRegion, Session s)
		throws HibernateException {
		return (Long) super.save(tConfForbidRegion, s);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion tConfForbidRegion)
		throws HibernateException	{
		super.saveOrUpdate(tConfForbidRegion);
	}
	
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion tConfForbidRegion, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfForbidRegion, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion tConfForbidRegion)
		throws HibernateException {
		super.update(tConfForbidRegion);
	}
	
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion tConfForbidRegion, Session s)
		throws HibernateException {
		super.update(tConfForbidRegion, s);
	}

	public void delete(java.lang.Long id)
		throws HibernateException {
		// Loads the entity by key first, because the inherited delete is given an object and not
		// an id.
		super.delete(load(id));
	}
	
	public void delete(java.lang.Long id, Session s)
		throws HibernateException {
		// Loads and deletes in the same caller-given Session, so both steps share one unit of
		// work.
		super.delete(load(id, s), s);
	}
	
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion tConfForbidRegion)
		throws HibernateException {
		super.delete(tConfForbidRegion);
	}
	
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion tConfForbidRegion, Session s)
		throws HibernateException {
		super.delete(tConfForbidRegion, s);
	}
		
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion tConfForbidRegion, Session s)
		throws HibernateException {
		super.refresh(tConfForbidRegion, s);
	}

	public String getDefaultOrderProperty() {
		// Returns null, so no default ordering property is named for this entity.
		return null;
	}
	
}
