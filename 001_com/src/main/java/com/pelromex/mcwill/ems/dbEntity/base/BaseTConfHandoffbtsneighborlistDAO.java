/*
 * Data-access helper for TConfHandoffbtsneighborlist rows keyed by a Long. It narrows the generic
 * load, save, update, delete and refresh calls inherited from _RootDAO by passing
 * getReferenceClass() and casting the results to the entity type. Each operation comes in two
 * forms: one without a session, and one taking a caller's Session s so several calls can share
 * that session and its transaction. Callers reach it through getInstance(), which hands out one
 * cached TConfHandoffbtsneighborlistDAO subclass instance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfHandoffbtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfHandoffbtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfHandoffbtsneighborlistDAO extends _RootDAO {

	public BaseTConfHandoffbtsneighborlistDAO() {
	}

	/**
	 * Cached singleton. It is public and non-final, so any code can read or replace it, and
	 * getInstance() creates one only while it is null.
	 */
	public static TConfHandoffbtsneighborlistDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity.
	 */
	public static TConfHandoffbtsneighborlistDAO getInstance() {
		if (null == instance) {
			instance = new TConfHandoffbtsneighborlistDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfHandoffbtsneighborlist.class;
	}

	public TConfHandoffbtsneighborlist load(Long key)
			throws HibernateException {
		return (TConfHandoffbtsneighborlist) load(getReferenceClass(), key);
	}

	public TConfHandoffbtsneighborlist load(Long key, Session s)
			throws HibernateException {
		return (TConfHandoffbtsneighborlist) load(getReferenceClass(), key, s);
	}
	
	/**
	 * Returns an entity whose state is loaded. If load gives back an uninitialized Hibernate
	 * proxy, Hibernate.initialize fetches its state now through session s, so the object can be
	 * read after that session closes.
	 */
	public TConfHandoffbtsneighborlist loadInitialize(Long key, Session s) throws HibernateException {
		TConfHandoffbtsneighborlist obj = load(key, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfHandoffbtsneighborlist tConfHandoffbtsneighborlist)
			throws HibernateException {
		// The identifier returned by the inherited save is cast to Long, so an entity mapped with
		// another identifier type would fail here with ClassCastException.
		return (Long) super.save(tConfHandoffbtsneighborlist);
	}

	public Long save(TConfHandoffbtsneighborlist tConfHandoffbtsneighborlist,
			Session s) throws HibernateException {
		return (Long) super.save(tConfHandoffbtsneighborlist, s);
	}

	public void saveOrUpdate(
			TConfHandoffbtsneighborlist tConfHandoffbtsneighborlist)
			throws HibernateException {
		super.saveOrUpdate(tConfHandoffbtsneighborlist);
	}

	public void saveOrUpdate(
			TConfHandoffbtsneighborlist tConfHandoffbtsneighborlist, Session s)
			throws HibernateException {
		super.saveOrUpdate(tConfHandoffbtsneighborlist, s);
	}

	public void update(TConfHandoffbtsneighborlist tConfHandoffbtsneighborlist)
			throws HibernateException {
		super.update(tConfHandoffbtsneighborlist);
	}

	public void update(TConfHandoffbtsneighborlist tConfHandoffbtsneighborlist,
			Session s) throws HibernateException {
		super.update(tConfHandoffbtsneighborlist, s);
	}

	/**
	 * Deletes by key by loading the entity first and passing it to the entity-based delete; the
	 * Session variant below uses s for both steps.
	 */
	public void delete(Long key) throws HibernateException {
		super.delete(load(key));
	}

	public void delete(Long key, Session s) throws HibernateException {
		super.delete(load(key, s), s);
	}

	public void delete(TConfHandoffbtsneighborlist tConfHandoffbtsneighborlist)
			throws HibernateException {
		super.delete(tConfHandoffbtsneighborlist);
	}

	public void delete(TConfHandoffbtsneighborlist tConfHandoffbtsneighborlist,
			Session s) throws HibernateException {
		super.delete(tConfHandoffbtsneighborlist, s);
	}

	public void refresh(TConfHandoffbtsneighborlist tConfHandoffbtsneighborlist,
			Session s) throws HibernateException {
		super.refresh(tConfHandoffbtsneighborlist, s);
	}

	/**
	 * Returns null, so this DAO supplies no ordering property.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}
	
}
