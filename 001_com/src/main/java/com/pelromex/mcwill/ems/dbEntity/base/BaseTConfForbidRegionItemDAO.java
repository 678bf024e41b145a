/*
 * Typed data-access helper for forbid-region items keyed by the composite TConfForbidRegionItemPK.
 * Its methods pass the item class and the composite key to the inherited _RootDAO operations,
 * either in a base-supplied session or in a caller-given Session. Callers reach a single shared
 * TConfForbidRegionItemDAO through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfForbidRegionItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfForbidRegionItemDAO extends _RootDAO {
	
	/**
	 * Public static field that holds the shared instance; any code can reset it, and getInstance
	 * then builds a new one.
	 */
	public static TConfForbidRegionItemDAO instance;

	/**
	 * Return a singleton helper/DAO for this class.
	 */
	public static TConfForbidRegionItemDAO getInstance() {
		// The DAO is built lazily on first use and reused for as long as the field stays non-null.
		if (null == instance) instance = new TConfForbidRegionItemDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem.class;
	}
	
	public TConfForbidRegionItem load(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK id) throws HibernateException {	
		// The composite key object goes to the inherited load as the identifier; a lookup matches
		// when both parentid and neId are set and equal.
		return (TConfForbidRegionItem) load(getReferenceClass(), id);
	}
	public TConfForbidRegionItem load(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK id, Session s) throws HibernateException {
		return (TConfForbidRegionItem) load(getReferenceClass(), id, s);
	}

	public TConfForbidRegionItem loadInitialize(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK id, Session s) throws HibernateException {
	    TConfForbidRegionItem obj = load(id, s);
	    // Forces a possibly lazy proxy to be fetched inside Session s, so the item can still be
	    // read after that session closes.
	    if(!Hibernate.isInitialized(obj)) {
	        Hibernate.initialize(obj);
	    }
	    return obj;
	}

	public TConfForbidRegionItemPK save(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem tConfForbidRegionItem)
		throws HibernateException {
		// For a composite-key mapping, save returns the key object itself, so the result is cast
		// to TConfForbidRegionItemPK and not to a generated number.
		return (TConfForbidRegionItemPK) super.save(tConfForbidRegionItem);
	}
	
	public TConfForbidRegionItemPK save(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem tConfForbidRegionItem, Session s)
		throws HibernateException {
		return (TConfForbidRegionItemPK) super.save(tConfForbidRegionItem, s);
	}
	
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem tConfForbidRegionItem)
		throws HibernateException	{
		super.saveOrUpdate(tConfForbidRegionItem);
	}
	
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem tConfForbidRegionItem, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfForbidRegionItem, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem tConfForbidRegionItem)
		throws HibernateException {
		super.update(tConfForbidRegionItem);
	}
	
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem tConfForbidRegionItem, Session s)
		throws HibernateException {
		super.update(tConfForbidRegionItem, s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK id)
		throws HibernateException {
		// Resolves the key to an entity first, because the inherited delete works on objects.
		super.delete(load(id));
	}
	
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK id, Session s)
		throws HibernateException {
		// Looks up and removes the item in the caller's Session, so both steps take part in the
		// caller's transaction.
		super.delete(load(id, s), s);
	}
	
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem tConfForbidRegionItem)
		throws HibernateException {
		super.delete(tConfForbidRegionItem);
	}
	
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem tConfForbidRegionItem, Session s)
		throws HibernateException {
		super.delete(tConfForbidRegionItem, s);
	}
		
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem tConfForbidRegionItem, Session s)
		throws HibernateException {
		// Reloads the item's state from the database into the given object within Session s.
		super.refresh(tConfForbidRegionItem, s);
	}

	public String getDefaultOrderProperty() {
		// No default ordering property is named for this entity.
		return null;
	}
	
}
