/*
 * Typed data access for TConfCluster built on _RootDAO: getReferenceClass tells the inherited
 * generic loads which entity class to fetch, and each typed load, save, update and delete method
 * casts the inherited result or forwards its argument unchanged. Apart from refresh, every
 * operation has a plain overload and one that runs in a caller's Hibernate Session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfClusterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfClusterDAO extends _RootDAO {

	/**
	 * Holds the single shared DAO once getInstance has created it; being public, it can also be
	 * replaced from outside.
	 */
	public static TConfClusterDAO instance;

	/**
	 * Lazily creates a TConfClusterDAO on the first call; later calls return the stored object.
	 */
	public static TConfClusterDAO getInstance() {
		if (null == instance)
			instance = new TConfClusterDAO();
		return instance;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class getReferenceClass() {
		return TConfCluster.class;
	}

	/**
	 * Cast the object as a TConfCluster
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfCluster load(Long id)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfCluster) load(
				getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfCluster load(Long id, Session s)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfCluster) load(
				getReferenceClass(), id, s);
	}

	/**
	 * Returns a fully loaded entity: a proxy returned by load(id, s) is initialized through the
	 * still-open session s, so no lazy loading is needed after s is closed.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfCluster loadInitialize(Long id,
			Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TConfCluster obj = load(id, s);
		if (!Hibernate.isInitialized(obj))
			Hibernate.initialize(obj);
		return obj;
	}

	/**
	 * Save the TConfCluster
	 */
	public Long save(com.pelromex.mcwill.ems.dbEntity.TConfCluster tConfCluster)
			throws HibernateException {
		// The returned identifier is cast to Long, which holds only while the entity's id is
		// mapped as a Long.
		return (Long) super.save(tConfCluster);
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TConfCluster tConfCluster,
			Session s) throws HibernateException {
		return (Long) super.save(tConfCluster, s);
	}

	/**
	 * Save or update the element.
	 */
	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TConfCluster tConfCluster)
			throws HibernateException {
		super.saveOrUpdate(tConfCluster);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TConfCluster tConfCluster, Session s)
			throws HibernateException {
		super.saveOrUpdate(tConfCluster, s);
	}

	/**
	 * Update the element.
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCluster tConfCluster)
			throws HibernateException {
		super.update(tConfCluster);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCluster tConfCluster,
			Session s) throws HibernateException {
		super.update(tConfCluster, s);
	}

	/**
	 * Deleting by id needs the entity, so it is loaded first; with a Session argument both the
	 * load and the delete use s.
	 */
	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	public void delete(Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCluster tConfCluster)
			throws HibernateException {
		super.delete(tConfCluster);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCluster tConfCluster,
			Session s) throws HibernateException {
		super.delete(tConfCluster, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfCluster tConfCluster,
			Session s) throws HibernateException {
		super.refresh(tConfCluster, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}
}
