/*
 * Gives typed data access for TSysUTRegLog rows over the _RootDAO base through the shared
 * TSysUTRegLogDAO. Every method fixes the entity class or casts the result and hands the
 * persistence call to the inherited method, with an optional caller-supplied Session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TSysUTRegLog;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUTRegLogDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTSysUTRegLogDAO extends _RootDAO
{
	/**
	 * Null until the first getInstance call creates the shared DAO.
	 */
	public static TSysUTRegLogDAO instance;

	/**
	 * Return a singleton helper/DAO for this class.
	 */
	public static TSysUTRegLogDAO getInstance() {
		// Built on first request and returned unchanged afterwards.
		if (null == instance) instance = new TSysUTRegLogDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TSysUTRegLog.class;
	}
	
	public TSysUTRegLog load(java.lang.Long id) throws HibernateException
	{
		return (TSysUTRegLog) load(getReferenceClass(), id);
	}
	
	public TSysUTRegLog load(java.lang.Long id, Session s) throws HibernateException
	{
		return (TSysUTRegLog) load(getReferenceClass(), id, s);
	}
	
	/**
	 * Forces an uninitialized Hibernate proxy to load its state in the given session, so the
	 * returned object is populated; an object that is already loaded passes through unchanged.
	 */
	public TSysUTRegLog loadInitialize(java.lang.Long id, Session s) throws HibernateException
	{
		TSysUTRegLog tSysUTRegLog =  load(id, s);
		if(!Hibernate.isInitialized(tSysUTRegLog))
		{
			Hibernate.initialize(tSysUTRegLog);
		}
		
		return tSysUTRegLog;
	}

	/**
	 * Returns the generated key, cast to Long from the value the superclass save produces.
	 */
	public Long save(TSysUTRegLog tSysUTRegLog) throws HibernateException
	{
		return (java.lang.Long) super.save(tSysUTRegLog);
	}
	
	public Long save(TSysUTRegLog tSysUTRegLog, Session s) throws HibernateException
	{
		return (java.lang.Long) super.save(tSysUTRegLog, s);
	}	

	public void saveOrUpdate(TSysUTRegLog tSysUTRegLog) throws HibernateException
	{
		super.saveOrUpdate(tSysUTRegLog);
	}
	
	public void saveOrUpdate(TSysUTRegLog tSysUTRegLog, Session s) throws HibernateException
	{
		super.saveOrUpdate(tSysUTRegLog, s);
	}	
	
	public void update(TSysUTRegLog tSysUTRegLog) throws HibernateException
	{
		super.update(tSysUTRegLog);
	}
	
	public void update(TSysUTRegLog tSysUTRegLog, Session s) throws HibernateException
	{
		super.update(tSysUTRegLog, s);
	}	

	public void delete(java.lang.Long id) throws HibernateException
	{
		// Loads by id first because the inherited delete needs the entity itself.
		super.delete(load(id));
	}
	
	public void delete(java.lang.Long id, Session s) throws HibernateException
	{
		super.delete(load(id,s),s);
	}	

	public void delete(TSysUTRegLog tSysUTRegLog) throws HibernateException
	{
		super.delete(tSysUTRegLog);
	}	
	
	public void delete(TSysUTRegLog tSysUTRegLog, Session s) throws HibernateException
	{
		super.delete(tSysUTRegLog,s);
	}	
	
	public void refresh(TSysUTRegLog tSysUTRegLog, Session s) throws HibernateException
	{
		super.refresh(tSysUTRegLog,s);
	}	

	/**
	 * No default ordering property is named.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
