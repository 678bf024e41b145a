/*
 * Data-access helper for TConfL1generalsetting rows keyed by a Long id. It types the generic
 * _RootDAO calls by passing getReferenceClass() and casting each result. Every operation has a
 * variant taking a caller's Session s, so loads, saves and deletes can run inside one session.
 * Access goes through getInstance(), which creates and caches a TConfL1generalsettingDAO on first
 * use.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfL1generalsettingDAO extends _RootDAO {

	public BaseTConfL1generalsettingDAO() {
	}

	/**
	 * Lazily filled by getInstance(). It is public and mutable, so assigning it changes what every
	 * later getInstance() call returns.
	 */
	public static TConfL1generalsettingDAO instance;

	/**
	 * Return a singleton helper/DAO class for this entity.
	 */
	public static TConfL1generalsettingDAO getInstance() {
		if (null == instance) {
			instance = new TConfL1generalsettingDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting.class;
	}

	public TConfL1generalsetting load(Long key)
			throws HibernateException {
		return (TConfL1generalsetting) load(getReferenceClass(), key);
	}

	public TConfL1generalsetting load(Long key, Session s)
			throws HibernateException {
		return (TConfL1generalsetting) load(getReferenceClass(), key, s);
	}
	
	/**
	 * If load returns an uninitialized Hibernate proxy, it is filled here through s. The returned
	 * settings object then holds real values rather than a deferred reference.
	 */
	public TConfL1generalsetting loadInitialize(Long key, Session s) throws HibernateException {
		TConfL1generalsetting obj = load(key, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfL1generalsetting tConfL1generalsetting)
			throws HibernateException {
		// The generated identifier is cast to Long; a non-Long identifier would raise
		// ClassCastException here.
		return (Long) super.save(tConfL1generalsetting);
	}

	public Long save(TConfL1generalsetting tConfL1generalsetting,
			Session s) throws HibernateException {
		return (Long) super.save(tConfL1generalsetting, s);
	}

	public void saveOrUpdate(TConfL1generalsetting tConfL1generalsetting)
			throws HibernateException {
		super.saveOrUpdate(tConfL1generalsetting);
	}

	public void saveOrUpdate(TConfL1generalsetting tConfL1generalsetting,
			Session s) throws HibernateException {
		super.saveOrUpdate(tConfL1generalsetting, s);
	}

	public void update(TConfL1generalsetting tConfL1generalsetting)
			throws HibernateException {
		super.update(tConfL1generalsetting);
	}

	public void update(TConfL1generalsetting tConfL1generalsetting,
			Session s) throws HibernateException {
		super.update(tConfL1generalsetting, s);
	}

	/**
	 * Deletion by id loads the record first and hands it to the entity delete. With a Session,
	 * both the load and the delete use s.
	 */
	public void delete(Long key) throws HibernateException {
		super.delete(load(key));
	}

	public void delete(Long key, Session s) throws HibernateException {
		super.delete(load(key, s), s);
	}

	public void delete(TConfL1generalsetting tConfL1generalsetting)
			throws HibernateException {
		super.delete(tConfL1generalsetting);
	}

	public void delete(TConfL1generalsetting tConfL1generalsetting,
			Session s) throws HibernateException {
		super.delete(tConfL1generalsetting, s);
	}

	public void refresh(TConfL1generalsetting tConfL1generalsetting,
			Session s) throws HibernateException {
		super.refresh(tConfL1generalsetting, s);
	}

	/**
	 * Null means this DAO names no default ordering property.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}
}
