/*
 * Data-access layer for TPfL3TunnelAvg on top of the inherited _RootDAO helpers. Each load, save,
 * update, delete and refresh method narrows a generic inherited call to this entity type, with one
 * overload using the DAO's own session handling and one taking an explicit Session. A lazily
 * created static instance serves as the shared access point.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3TunnelAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3TunnelAvgDAO extends _RootDAO {

	public static TPfL3TunnelAvgDAO instance;

	/**
	 * Creates the DAO on the first call and returns that same object afterwards; because the field
	 * is public, a value assigned to it directly is what getInstance returns.
	 */
	public static TPfL3TunnelAvgDAO getInstance() {
		if (null == instance)
			instance = new TPfL3TunnelAvgDAO();
		return instance;
	}

	/**
	 * Entity class handed to the inherited load calls below.
	 */
	public Class getReferenceClass() {
		return TPfL3TunnelAvg.class;
	}

	public TPfL3TunnelAvg load(Long key) throws HibernateException {
		return (TPfL3TunnelAvg) load(getReferenceClass(), key);
	}

	public TPfL3TunnelAvg load(Long key, Session s) throws HibernateException {
		return (TPfL3TunnelAvg) load(getReferenceClass(), key, s);
	}

	/**
	 * Loads through the given session, then asks Hibernate to fetch the object's state if it is
	 * still an uninitialized proxy; an already initialized object is returned unchanged.
	 */
	public TPfL3TunnelAvg loadInitialize(Long key, Session s)
			throws HibernateException {
		TPfL3TunnelAvg obj = load(key, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * The cast assumes the identifier produced by save is a Long; any other type would throw
	 * ClassCastException.
	 */
	public Long save(TPfL3TunnelAvg tPfL3TunnelAvg) throws HibernateException {
		return (Long) super.save(tPfL3TunnelAvg);
	}

	public Long save(TPfL3TunnelAvg tPfL3TunnelAvg, Session s)
			throws HibernateException {
		return (Long) super.save(tPfL3TunnelAvg, s);
	}

	public void saveOrUpdate(TPfL3TunnelAvg tPfL3TunnelAvg)
			throws HibernateException {
		super.saveOrUpdate(tPfL3TunnelAvg);
	}

	public void saveOrUpdate(TPfL3TunnelAvg tPfL3TunnelAvg, Session s)
			throws HibernateException {
		super.saveOrUpdate(tPfL3TunnelAvg, s);
	}

	public void update(TPfL3TunnelAvg tPfL3TunnelAvg) throws HibernateException {
		super.update(tPfL3TunnelAvg);
	}

	public void update(TPfL3TunnelAvg tPfL3TunnelAvg, Session s)
			throws HibernateException {
		super.update(tPfL3TunnelAvg, s);
	}

	/**
	 * Deletion by id loads the object first and then deletes that object, so whatever load throws
	 * surfaces before any delete is attempted.
	 */
	public void delete(Long id) throws HibernateException {
		TPfL3TunnelAvg tPfL3TunnelAvg = load(id);
		super.delete(tPfL3TunnelAvg);
	}

	/**
	 * Both the load and the delete run in the caller's session s.
	 */
	public void delete(Long id, Session s) throws HibernateException {
		TPfL3TunnelAvg tPfL3TunnelAvg = load(id, s);
		super.delete(tPfL3TunnelAvg, s);
	}

	public void delete(TPfL3TunnelAvg tPfL3TunnelAvg) throws HibernateException {
		super.delete(tPfL3TunnelAvg);
	}

	public void delete(TPfL3TunnelAvg tPfL3TunnelAvg, Session s)
			throws HibernateException {
		super.delete(tPfL3TunnelAvg, s);
	}

	public void refresh(TPfL3TunnelAvg tPfL3TunnelAvg, Session s)
			throws HibernateException {
		super.refresh(tPfL3TunnelAvg, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}

}
