/*
 * Typed persistence for Trmconnection rows on top of _RootDAO, shared through the instance
 * getInstance returns. The class from getReferenceClass drives the inherited loads, and results
 * are cast to Trmconnection or Long. Save, update, delete and refresh go to the superclass with or
 * without a caller's Session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.Trmconnection;
import com.pelromex.mcwill.ems.dbEntity.dao.TrmconnectionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTrmconnectionDAO extends _RootDAO
{
	/**
	 * Remains null until getInstance creates the DAO.
	 */
	public static TrmconnectionDAO instance;

	/**
	 * Return a singleton helper/DAO for this class.
	 */
	public static TrmconnectionDAO getInstance() {
		// Created on demand the first time, then reused.
		if (null == instance) instance = new TrmconnectionDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.Trmconnection.class;
	}
	
	public Trmconnection load(java.lang.Long id) throws HibernateException
	{
		return (Trmconnection) load(getReferenceClass(), id);
	}
	
	public Trmconnection load(java.lang.Long id, Session s) throws HibernateException
	{
		return (Trmconnection) load(getReferenceClass(), id, s);
	}
	
	/**
	 * Hibernate.isInitialized tells whether the loaded object is still an unfilled proxy; only
	 * then does Hibernate.initialize fetch its state in session s.
	 */
	public Trmconnection loadInitialize(java.lang.Long id, Session s) throws HibernateException
	{
		Trmconnection trmconnection =  load(id, s);
		if(!Hibernate.isInitialized(trmconnection))
		{
			Hibernate.initialize(trmconnection);
		}
		
		return trmconnection;
	}

	/**
	 * Returns the new key from the superclass save as a Long.
	 */
	public Long save(Trmconnection trmconnection) throws HibernateException
	{
		return (java.lang.Long) super.save(trmconnection);
	}
	
	public Long save(Trmconnection trmconnection, Session s) throws HibernateException
	{
		return (java.lang.Long) super.save(trmconnection, s);
	}	

	public void saveOrUpdate(Trmconnection trmconnection) throws HibernateException
	{
		super.saveOrUpdate(trmconnection);
	}
	
	public void saveOrUpdate(Trmconnection trmconnection, Session s) throws HibernateException
	{
		super.saveOrUpdate(trmconnection, s);
	}	
	
	public void update(Trmconnection trmconnection) throws HibernateException
	{
		super.update(trmconnection);
	}
	
	public void update(Trmconnection trmconnection, Session s) throws HibernateException
	{
		super.update(trmconnection, s);
	}	

	public void delete(java.lang.Long id) throws HibernateException
	{
		// The delete needs an entity, so the record is loaded by id before it is removed.
		super.delete(load(id));
	}
	
	public void delete(java.lang.Long id, Session s) throws HibernateException
	{
		// Passing s to both load and delete keeps the lookup and the removal in one session.
		super.delete(load(id,s),s);
	}	

	public void delete(Trmconnection trmconnection) throws HibernateException
	{
		super.delete(trmconnection);
	}	
	
	public void delete(Trmconnection trmconnection, Session s) throws HibernateException
	{
		super.delete(trmconnection,s);
	}	
	
	public void refresh(Trmconnection trmconnection, Session s) throws HibernateException
	{
		super.refresh(trmconnection,s);
	}	

	/**
	 * Null means no default ordering property.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
