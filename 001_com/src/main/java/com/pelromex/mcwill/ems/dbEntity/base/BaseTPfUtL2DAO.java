/*
 * Gives typed persistence calls for TPfUTL2 records on top of the shared _RootDAO helpers: each
 * method fixes the entity class through getReferenceClass, forwards to an inherited generic call,
 * and casts the result to TPfUTL2 or Long. Every operation comes in a form without a Session and a
 * form that takes the caller's Session, so several steps can share one session and its
 * transaction.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfUTL2;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfUtL2DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfUtL2DAO extends _RootDAO {

	/**
	 * Public and non-final, so any code can read or replace the shared DAO; getInstance fills it
	 * only while it is null.
	 */
	public static TPfUtL2DAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfUtL2DAO getInstance () 
	{
		// Created lazily on the first call; later calls return the same TPfUtL2DAO object until
		// the field is reassigned.
		if (null == instance)
			instance = new TPfUtL2DAO();
		return instance;
	}

	/**
	 * @return Class returns the reference class for this dao
	 */
	public Class getReferenceClass ()
	{
		return TPfUTL2.class;
	}




	/**
	 * Cast the object as a TPfUTL2
	 */
	public TPfUTL2 load(Long id) throws HibernateException
	{
		// The cast assumes the inherited load returns a TPfUTL2 for this reference class; any
		// other type raises ClassCastException.
		return (TPfUTL2) load(getReferenceClass(), id);
	}

	public TPfUTL2 load(Long id, Session s) throws HibernateException
	{
		return (TPfUTL2) load(getReferenceClass(), id, s);
	}

	public TPfUTL2 loadInitialize(Long id, Session s) throws HibernateException
	{
		TPfUTL2 obj = load(id, s);
		// When load hands back an unfetched Hibernate proxy, initialize fetches its state now,
		// inside session s, so the object can still be read after that session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TPfUTL2 t_pf_ut_l2)
	throws HibernateException
	{
		// The cast requires the identifier produced for the saved row to be a Long.
		return (Long) super.save(t_pf_ut_l2);
	}

	public Long save(TPfUTL2 t_pf_ut_l2, Session s)
	throws HibernateException
	{
		return (Long) super.save(t_pf_ut_l2, s);
	}

	public void saveOrUpdate(TPfUTL2 t_pf_ut_l2)
	throws HibernateException
	{
		super.saveOrUpdate(t_pf_ut_l2);
	}

	public void saveOrUpdate(TPfUTL2 t_pf_ut_l2, Session s)
	throws HibernateException
	{
		super.saveOrUpdate(t_pf_ut_l2, s);
	}

	public void update(TPfUTL2 t_pf_ut_l2)
	throws HibernateException
	{
		super.update(t_pf_ut_l2);
	}

	public void update(TPfUTL2 t_pf_ut_l2, Session s)
	throws HibernateException
	{
		super.update(t_pf_ut_l2, s);
	}

	public void delete(Long id)
	throws HibernateException
	{
		// Loads by id first and then deletes the loaded object, so the row must be loadable for
		// the delete to happen.
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
	throws HibernateException
	{
		// The load and the delete both run in the same session s.
		super.delete(load(id, s), s);
	}

	public void delete(TPfUTL2 t_pf_ut_l2)
	throws HibernateException
	{
		super.delete(t_pf_ut_l2);
	}

	public void delete(TPfUTL2 t_pf_ut_l2, Session s)
	throws HibernateException
	{
		super.delete(t_pf_ut_l2, s);
	}

	public void refresh(TPfUTL2 t_pf_ut_l2, Session s)
	throws HibernateException
	{
		super.refresh(t_pf_ut_l2, s);
	}

	public String getDefaultOrderProperty () {
		// Null names no default ordering property for this DAO.
		return null;
	}

}
