/*
 * Gives typed persistence calls for TPfUTL3OAM records, passing each request to the generic
 * _RootDAO methods with the entity class from getReferenceClass and casting results to TPfUTL3OAM
 * or Long. Every operation has a variant without a Session and one that takes the caller's
 * Session, so related steps can run together in one session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfUTL3OAM;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfUtL3OamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfUtL3OamDAO extends _RootDAO {

	/**
	 * Public and reassignable; getInstance only creates a TPfUtL3OamDAO when this is null.
	 */
	public static TPfUtL3OamDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfUtL3OamDAO getInstance () 
	{
		// The first call creates the DAO and later calls reuse it as long as the field is not
		// replaced.
		if (null == instance)
			instance = new TPfUtL3OamDAO();
		return instance;
	}

	/**
	 * @return Class returns the reference class for this dao
	 */
	public Class getReferenceClass ()
	{
		return TPfUTL3OAM.class;
	}




	/**
	 * Cast the object as a TPfUTL3OAM
	 */
	public TPfUTL3OAM load(Long id) throws HibernateException
	{
		// Casting assumes the inherited load returns a TPfUTL3OAM for this reference class;
		// another type throws ClassCastException.
		return (TPfUTL3OAM) load(getReferenceClass(), id);
	}

	public TPfUTL3OAM load(Long id, Session s) throws HibernateException
	{
		return (TPfUTL3OAM) load(getReferenceClass(), id, s);
	}

	public TPfUTL3OAM loadInitialize(Long id, Session s) throws HibernateException
	{
		TPfUTL3OAM obj = load(id, s);
		// If load returned a proxy that has not been fetched, initialize loads it now inside s, so
		// its data can be read after s is closed.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TPfUTL3OAM t_pf_ut_l3_oam)
	throws HibernateException
	{
		// The identifier returned by the save must be a Long for this cast.
		return (Long) super.save(t_pf_ut_l3_oam);
	}

	public Long save(TPfUTL3OAM t_pf_ut_l3_oam, Session s)
	throws HibernateException
	{
		return (Long) super.save(t_pf_ut_l3_oam, s);
	}

	public void saveOrUpdate(TPfUTL3OAM t_pf_ut_l3_oam)
	throws HibernateException
	{
		super.saveOrUpdate(t_pf_ut_l3_oam);
	}

	public void saveOrUpdate(TPfUTL3OAM t_pf_ut_l3_oam, Session s)
	throws HibernateException
	{
		super.saveOrUpdate(t_pf_ut_l3_oam, s);
	}

	public void update(TPfUTL3OAM t_pf_ut_l3_oam)
	throws HibernateException
	{
		super.update(t_pf_ut_l3_oam);
	}

	public void update(TPfUTL3OAM t_pf_ut_l3_oam, Session s)
	throws HibernateException
	{
		super.update(t_pf_ut_l3_oam, s);
	}

	public void delete(Long id)
	throws HibernateException
	{
		// The row is loaded by id before the delete, so a failed load stops the delete.
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
	throws HibernateException
	{
		// Both the load and the delete use the caller's session s.
		super.delete(load(id, s), s);
	}

	public void delete(TPfUTL3OAM t_pf_ut_l3_oam)
	throws HibernateException
	{
		super.delete(t_pf_ut_l3_oam);
	}

	public void delete(TPfUTL3OAM t_pf_ut_l3_oam, Session s)
	throws HibernateException
	{
		super.delete(t_pf_ut_l3_oam, s);
	}

	public void refresh(TPfUTL3OAM t_pf_ut_l3_oam, Session s)
	throws HibernateException
	{
		super.refresh(t_pf_ut_l3_oam, s);
	}

	public String getDefaultOrderProperty () {
		// Null means no default ordering property is named for this DAO.
		return null;
	}

}
