/*
 * Data-access helper for TConfHandoffnbItem rows, keyed by the composite TConfHandoffnbItemPK
 * rather than a single number. It narrows the generic _RootDAO operations by passing
 * getReferenceClass() and casting results. Each operation is offered with and without a
 * caller-supplied Session, so related work can share one session. getInstance() returns one cached
 * TConfHandoffnbItemDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfHandoffnbItem;
import com.pelromex.mcwill.ems.dbEntity.TConfHandoffnbItemPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfHandoffnbItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfHandoffnbItemDAO extends _RootDAO {

	public BaseTConfHandoffnbItemDAO() {
	}

	/**
	 * Shared instance, created lazily by getInstance(). Being public and non-final, it can be
	 * replaced by any caller.
	 */
	public static TConfHandoffnbItemDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity.
	 */
	public static TConfHandoffnbItemDAO getInstance() {
		if (null == instance) {
			instance = new TConfHandoffnbItemDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfHandoffnbItem.class;
	}

	public TConfHandoffnbItem load(TConfHandoffnbItemPK key)
			throws HibernateException {
		return (TConfHandoffnbItem) load(getReferenceClass(), key);
	}

	/**
	 * The key should carry both parentid and rowIndex, because TConfHandoffnbItemPK.equals treats
	 * a key with either part null as unequal to every key.
	 */
	public TConfHandoffnbItem load(TConfHandoffnbItemPK key, Session s)
			throws HibernateException {
		return (TConfHandoffnbItem) load(getReferenceClass(), key, s);
	}
	
	/**
	 * Forces an uninitialized Hibernate proxy to load through session s before returning. This
	 * lets the caller read the item's fields once that session is closed.
	 */
	public TConfHandoffnbItem loadInitialize(TConfHandoffnbItemPK key, Session s) throws HibernateException {
		TConfHandoffnbItem obj = load(key, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public TConfHandoffnbItemPK save(TConfHandoffnbItem tConfHandoffnbItem)
			throws HibernateException {
		// The inherited save returns the assigned composite key, cast here to TConfHandoffnbItemPK
		// rather than a generated number.
		return (TConfHandoffnbItemPK) super.save(tConfHandoffnbItem);
	}

	public TConfHandoffnbItemPK save(TConfHandoffnbItem tConfHandoffnbItem,
			Session s) throws HibernateException {
		return (TConfHandoffnbItemPK) super.save(tConfHandoffnbItem, s);
	}

	public void saveOrUpdate(TConfHandoffnbItem tConfHandoffnbItem)
			throws HibernateException {
		super.saveOrUpdate(tConfHandoffnbItem);
	}

	public void saveOrUpdate(TConfHandoffnbItem tConfHandoffnbItem,
			Session s) throws HibernateException {
		super.saveOrUpdate(tConfHandoffnbItem, s);
	}

	public void update(TConfHandoffnbItem tConfHandoffnbItem)
			throws HibernateException {
		super.update(tConfHandoffnbItem);
	}

	public void update(TConfHandoffnbItem tConfHandoffnbItem,
			Session s) throws HibernateException {
		super.update(tConfHandoffnbItem, s);
	}

	/**
	 * Looks the item up by key and then deletes the loaded object. The Session form below does
	 * both steps in s.
	 */
	public void delete(TConfHandoffnbItemPK key) throws HibernateException {
		super.delete(load(key));
	}

	public void delete(TConfHandoffnbItemPK key, Session s) throws HibernateException {
		super.delete(load(key, s), s);
	}

	public void delete(TConfHandoffnbItem tConfHandoffnbItem)
			throws HibernateException {
		super.delete(tConfHandoffnbItem);
	}

	public void delete(TConfHandoffnbItem tConfHandoffnbItem,
			Session s) throws HibernateException {
		super.delete(tConfHandoffnbItem, s);
	}

	public void refresh(TConfHandoffnbItem tConfHandoffnbItem,
			Session s) throws HibernateException {
		super.refresh(tConfHandoffnbItem, s);
	}

	/**
	 * No default ordering property is supplied for this entity.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}
}
