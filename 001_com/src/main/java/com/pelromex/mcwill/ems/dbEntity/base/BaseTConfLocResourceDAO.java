/*
 * Provides typed persistence operations for TConfLocResource entities on top of _RootDAO. Every
 * method forwards to the matching inherited generic call, and casts what load and save return to
 * TConfLocResource and Long. Most operations have two overloads, one without a Session and one
 * running in a Session the caller passes in. getInstance supplies the shared TConfLocResourceDAO
 * that callers use.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLocResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfLocResourceDAO extends _RootDAO {
	public static TConfLocResourceDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfLocResourceDAO getInstance() {
		// The instance is built on first use and returned on every later call. The field is
		// public, so assigning it directly replaces what getInstance returns.
		if (null == instance)
			instance = new TConfLocResourceDAO();
		return instance;
	}

	public Class getReferenceClass() {
		// Every inherited load call in this DAO receives this class, which fixes the entity type
		// being read.
		return com.pelromex.mcwill.ems.dbEntity.TConfLocResource.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfLocResource
	 */
	public TConfLocResource load(Long oid)
			throws HibernateException {
		// The cast succeeds only when the inherited load yields a TConfLocResource or null;
		// anything else throws ClassCastException.
		return (TConfLocResource) load(getReferenceClass(), oid);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfLocResource
	 */
	public TConfLocResource load(Long oid,
			Session s) throws HibernateException {
		return (TConfLocResource) load(getReferenceClass(), oid, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfLocResource
	 */
	public TConfLocResource loadInitialize(Long oid,
			Session s) throws HibernateException {
		TConfLocResource obj = load(oid, s);
		// If an uninitialized Hibernate proxy was returned, this loads its state now, while s is
		// open, so the caller can read fields after the session ends.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfLocResource tConfLocResource)
			throws HibernateException {
		// The Serializable identifier from the inherited save is cast to Long, the type the
		// id-based methods here accept.
		return (Long) super.save(tConfLocResource);
	}

	public Long save(TConfLocResource tConfLocResource, Session s)
			throws HibernateException {
		return (Long) super.save(tConfLocResource, s);
	}

	public void saveOrUpdate(TConfLocResource tConfLocResource)
			throws HibernateException {
		super.saveOrUpdate(tConfLocResource);
	}

	public void saveOrUpdate(TConfLocResource tConfLocResource,
			Session s) throws HibernateException {
		super.saveOrUpdate(tConfLocResource, s);
	}

	public void update(TConfLocResource tConfLocResource)
			throws HibernateException {
		super.update(tConfLocResource);
	}

	public void update(TConfLocResource tConfLocResource,
			Session s) throws HibernateException {
		super.update(tConfLocResource, s);
	}

	public void delete(Long oid) throws HibernateException {
		// The entity for oid is loaded first, because the inherited delete is given the entity and
		// not its id.
		super.delete(load(oid));
	}

	public void delete(Long oid, Session s)
			throws HibernateException {
		// Loading and deleting both use the caller's session s.
		super.delete(load(oid, s), s);
	}

	public void delete(TConfLocResource tConfLocResource)
			throws HibernateException {
		super.delete(tConfLocResource);
	}

	public void delete(TConfLocResource tConfLocResource,
			Session s) throws HibernateException {
		super.delete(tConfLocResource, s);
	}

	public void refresh(TConfLocResource tConfLocResource,
			Session s) throws HibernateException {
		super.refresh(tConfLocResource, s);
	}

	/**
	 * @see com.pelromex.mcwill.ems.dbEntity.dao._RootDAO#getDefaultOrderProperty()
	 */
	public String getDefaultOrderProperty() {
		// Returning null leaves _RootDAO without a default ordering property.
		return null;
	}

}
