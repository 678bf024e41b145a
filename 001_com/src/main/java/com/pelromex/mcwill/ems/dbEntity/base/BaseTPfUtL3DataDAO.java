/*
 * Gives typed persistence calls for TPfUTL3Data records by delegating to the generic _RootDAO
 * methods with the entity class from getReferenceClass and casting what comes back. Each operation
 * exists both with no Session and with a caller-supplied Session, so the caller can group loads,
 * saves and deletes in one session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfUTL3Data;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfUtL3DataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfUtL3DataDAO extends _RootDAO {

	/**
	 * Public and writable from anywhere; getInstance creates a TPfUtL3DataDAO only when this is
	 * still null.
	 */
	public static TPfUtL3DataDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfUtL3DataDAO getInstance () 
	{
		// Lazy creation: the first call builds the DAO and every later call returns that same
		// object while the field is unchanged.
		if (null == instance)
			instance = new TPfUtL3DataDAO();
		return instance;
	}

	/**
	 * @return Class returns the reference class for this dao
	 */
	public Class getReferenceClass ()
	{
		return TPfUTL3Data.class;
	}




	/**
	 * Cast the object as a TPfUTL3Data
	 */
	public TPfUTL3Data load(Long id) throws HibernateException
	{
		// The cast expects the inherited load to produce a TPfUTL3Data for this reference class;
		// anything else throws ClassCastException.
		return (TPfUTL3Data) load(getReferenceClass(), id);
	}

	public TPfUTL3Data load(Long id, Session s) throws HibernateException
	{
		return (TPfUTL3Data) load(getReferenceClass(), id, s);
	}

	public TPfUTL3Data loadInitialize(Long id, Session s) throws HibernateException
	{
		TPfUTL3Data obj = load(id, s);
		// A proxy that has not been fetched yet is loaded here within session s, so its fields
		// stay readable after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TPfUTL3Data t_pf_ut_l3_data)
	throws HibernateException
	{
		// The returned identifier must be a Long or the cast throws ClassCastException.
		return (Long) super.save(t_pf_ut_l3_data);
	}

	public Long save(TPfUTL3Data t_pf_ut_l3_data, Session s)
	throws HibernateException
	{
		return (Long) super.save(t_pf_ut_l3_data, s);
	}

	public void saveOrUpdate(TPfUTL3Data t_pf_ut_l3_data)
	throws HibernateException
	{
		super.saveOrUpdate(t_pf_ut_l3_data);
	}

	public void saveOrUpdate(TPfUTL3Data t_pf_ut_l3_data, Session s)
	throws HibernateException
	{
		super.saveOrUpdate(t_pf_ut_l3_data, s);
	}

	public void update(TPfUTL3Data t_pf_ut_l3_data)
	throws HibernateException
	{
		super.update(t_pf_ut_l3_data);
	}

	public void update(TPfUTL3Data t_pf_ut_l3_data, Session s)
	throws HibernateException
	{
		super.update(t_pf_ut_l3_data, s);
	}

	public void delete(Long id)
	throws HibernateException
	{
		// Deleting by id goes through load first, so an id that cannot be loaded fails before any
		// delete is made.
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
	throws HibernateException
	{
		// Uses the caller's session s for both the lookup and the delete.
		super.delete(load(id, s), s);
	}

	public void delete(TPfUTL3Data t_pf_ut_l3_data)
	throws HibernateException
	{
		super.delete(t_pf_ut_l3_data);
	}

	public void delete(TPfUTL3Data t_pf_ut_l3_data, Session s)
	throws HibernateException
	{
		super.delete(t_pf_ut_l3_data, s);
	}

	public void refresh(TPfUTL3Data t_pf_ut_l3_data, Session s)
	throws HibernateException
	{
		super.refresh(t_pf_ut_l3_data, s);
	}

	public String getDefaultOrderProperty () {
		// Returning null sets no default ordering property for this DAO.
		return null;
	}

}
