/*
 * Data-access object for TPfL3Tunnel entities that delegates to _RootDAO's generic operations.
 * Typed load, save, saveOrUpdate, update, delete and refresh methods wrap inherited calls, each
 * offered with and without an explicit Hibernate Session. getInstance hands out one static DAO,
 * created on first use.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3Tunnel;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3TunnelDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3TunnelDAO extends _RootDAO {

	public static TPfL3TunnelDAO instance;

	/**
	 * Lazy creation: the first call builds a TPfL3TunnelDAO, and later calls return the stored
	 * field, which callers may also assign since it is public.
	 */
	public static TPfL3TunnelDAO getInstance() {
		if (null == instance)
			instance = new TPfL3TunnelDAO();
		return instance;
	}

	/**
	 * Supplies the entity type used by the typed load methods.
	 */
	public Class getReferenceClass() {
		return TPfL3Tunnel.class;
	}

	public TPfL3Tunnel load(Long id) throws HibernateException {
		return (TPfL3Tunnel) load(getReferenceClass(), id);
	}

	public TPfL3Tunnel load(Long id, Session s) throws HibernateException {
		return (TPfL3Tunnel) load(getReferenceClass(), id, s);
	}

	/**
	 * After loading in session s, Hibernate.initialize runs only when the result is not yet
	 * initialized, so the returned object has its state fetched.
	 */
	public TPfL3Tunnel loadInitialize(Long id, Session s)
			throws HibernateException {
		TPfL3Tunnel tPfL3Tunnel = load(id, s);
		if (!Hibernate.isInitialized(tPfL3Tunnel)) {
			Hibernate.initialize(tPfL3Tunnel);
		}
		return tPfL3Tunnel;
	}

	/**
	 * Returns the generated identifier cast to Long; a non-Long identifier would fail the cast
	 * with ClassCastException.
	 */
	public Long save(TPfL3Tunnel tPfL3Tunnel) throws HibernateException {
		return (Long) super.save(tPfL3Tunnel);
	}

	public Long save(TPfL3Tunnel tPfL3Tunnel, Session s)
			throws HibernateException {
		return (Long) super.save(tPfL3Tunnel, s);
	}

	public void saveOrUpdate(TPfL3Tunnel tPfL3Tunnel) throws HibernateException {
		super.saveOrUpdate(tPfL3Tunnel);
	}

	public void saveOrUpdate(TPfL3Tunnel tPfL3Tunnel, Session s)
			throws HibernateException {
		super.saveOrUpdate(tPfL3Tunnel, s);
	}

	public void update(TPfL3Tunnel tPfL3Tunnel) throws HibernateException {
		super.update(tPfL3Tunnel);
	}

	public void update(TPfL3Tunnel tPfL3Tunnel, Session s)
			throws HibernateException {
		super.update(tPfL3Tunnel, s);
	}

	/**
	 * Removing by id first loads the entity and then deletes the loaded instance, so a failing
	 * load stops the call before deletion.
	 */
	public void delete(Long id) throws HibernateException {
		TPfL3Tunnel tPfL3Tunnel = load(id);
		super.delete(tPfL3Tunnel);
	}

	/**
	 * Load and delete share the caller's session s.
	 */
	public void delete(Long id, Session s) throws HibernateException {
		TPfL3Tunnel tPfL3Tunnel = load(id, s);
		super.delete(tPfL3Tunnel, s);
	}

	public void delete(TPfL3Tunnel tPfL3Tunnel) throws HibernateException {
		super.delete(tPfL3Tunnel);
	}

	public void delete(TPfL3Tunnel tPfL3Tunnel, Session s)
			throws HibernateException {
		super.delete(tPfL3Tunnel, s);
	}

	public void refresh(TPfL3Tunnel tPfL3Tunnel, Session s)
			throws HibernateException {
		super.refresh(tPfL3Tunnel, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}

}
