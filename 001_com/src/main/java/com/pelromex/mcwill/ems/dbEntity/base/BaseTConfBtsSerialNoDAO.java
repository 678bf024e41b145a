/*
 * Typed DAO for TConfBtsSerialNo entities, whose key is the composite TConfBtsSerialNoPK rather
 * than a Long. Loads and key-based deletes take that key object, and save casts the identifier
 * returned by the inherited _RootDAO save to TConfBtsSerialNoPK. As in the other DAOs here, most
 * operations have one form without a Session and one form bound to a Session the caller manages.
 * getInstance supplies a single TConfBtsSerialNoDAO, created lazily.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNoPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsSerialNoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfBtsSerialNoDAO extends _RootDAO {
	public static TConfBtsSerialNoDAO instance;

	/**
	 * Return a singleton helper/DAO
	 */
	public static TConfBtsSerialNoDAO getInstance () {
		if (null == instance) instance = new TConfBtsSerialNoDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo.class;
	}

	public TConfBtsSerialNo load(TConfBtsSerialNoPK key)
		throws HibernateException {
		return (TConfBtsSerialNo) load(getReferenceClass(), key);
	}

	public TConfBtsSerialNo load(TConfBtsSerialNoPK key, Session s)
		throws HibernateException {
		return (TConfBtsSerialNo) load(getReferenceClass(), key, s);
	}

	public TConfBtsSerialNo loadInitialize(TConfBtsSerialNoPK key, Session s)
		throws HibernateException {
		TConfBtsSerialNo obj = load(key, s);
		// Forces an uninitialized proxy to be fetched through s before returning, so its fields
		// stay readable once s is closed.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * The returned identifier is cast to the composite key type, so a mapping with any other
	 * identifier type fails here with ClassCastException.
	 */
	public TConfBtsSerialNoPK save(TConfBtsSerialNo obj) throws HibernateException {
		return (TConfBtsSerialNoPK) super.save(obj);
	}

	public TConfBtsSerialNoPK save(TConfBtsSerialNo obj, Session s) throws HibernateException {
		return (TConfBtsSerialNoPK) super.save(obj, s);
	}

	/* Generic methods */

	public void saveOrUpdate(TConfBtsSerialNo obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfBtsSerialNo obj, Session s) throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfBtsSerialNo obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfBtsSerialNo obj, Session s) throws HibernateException {
		super.update(obj, s);
	}

	public void delete(TConfBtsSerialNoPK key) throws HibernateException {
		// The key is turned into an object by load first, because the inherited delete removes
		// objects, not keys.
		Object obj = load(key);
		super.delete(obj);
	}

	public void delete(TConfBtsSerialNoPK key, Session s) throws HibernateException {
		Object obj = load(key, s);
		super.delete(obj, s);
	}
	public void delete(TConfBtsSerialNo obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfBtsSerialNo obj, Session s) throws HibernateException {
		super.delete(obj, s);
	}

	public void refresh(TConfBtsSerialNo obj, Session s) throws HibernateException {
		super.refresh(obj, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}
}
