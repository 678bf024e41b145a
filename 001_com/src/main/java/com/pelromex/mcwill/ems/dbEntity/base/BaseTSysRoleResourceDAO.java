/*
 * Provides typed data access for TSysRoleResource records on top of _RootDAO, reached through the
 * TSysRoleResourceDAO that getInstance returns. Each method fixes the entity class or casts the
 * result, and passes loading, saving, updating, deleting and refreshing to the inherited methods,
 * either with a caller-supplied Session or without one.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TSysRoleResource;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTSysRoleResourceDAO extends _RootDAO
{
	/**
	 * Stays null until getInstance creates the shared DAO.
	 */
	public static TSysRoleResourceDAO instance;

	/**
	 * Return a singleton helper/DAO for this class.
	 */
	public static TSysRoleResourceDAO getInstance() {
		// The first call builds the DAO and later calls reuse it.
		if (null == instance) instance = new TSysRoleResourceDAO();
		return instance;
	}

	/**
	 * The inherited load calls receive this class, so it decides which mapped entity is fetched.
	 */
	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TSysRoleResource.class;
	}
	
	public TSysRoleResource load(java.lang.Long roleId) throws HibernateException
	{
		return (TSysRoleResource) load(getReferenceClass(), roleId);
	}
	
	public TSysRoleResource load(java.lang.Long roleId, Session s) throws HibernateException
	{
		return (TSysRoleResource) load(getReferenceClass(), roleId, s);
	}
	
	/**
	 * When the loaded object is an uninitialized Hibernate proxy, Hibernate.initialize fills it
	 * from the database through session s, so its fields are populated when it is returned.
	 */
	public TSysRoleResource loadInitialize(java.lang.Long roleId, Session s) throws HibernateException
	{
		TSysRoleResource tSysRoleResource =  load(roleId, s);
		if(!Hibernate.isInitialized(tSysRoleResource))
		{
			Hibernate.initialize(tSysRoleResource);
		}
		
		return tSysRoleResource;
	}

	/**
	 * The value from the superclass save is cast to Long, so a key of another type would throw
	 * ClassCastException here.
	 */
	public Long save(TSysRoleResource tSysRoleResource) throws HibernateException
	{
		return (java.lang.Long) super.save(tSysRoleResource);
	}
	
	public Long save(TSysRoleResource tSysRoleResource, Session s) throws HibernateException
	{
		return (java.lang.Long) super.save(tSysRoleResource, s);
	}	

	public void saveOrUpdate(TSysRoleResource tSysRoleResource) throws HibernateException
	{
		super.saveOrUpdate(tSysRoleResource);
	}
	
	public void saveOrUpdate(TSysRoleResource tSysRoleResource, Session s) throws HibernateException
	{
		super.saveOrUpdate(tSysRoleResource, s);
	}	
	
	public void update(TSysRoleResource tSysRoleResource) throws HibernateException
	{
		super.update(tSysRoleResource);
	}
	
	public void update(TSysRoleResource tSysRoleResource, Session s) throws HibernateException
	{
		super.update(tSysRoleResource, s);
	}	

	public void delete(java.lang.Long roleId) throws HibernateException
	{
		// The entity is loaded by key first because the inherited delete takes an object, not a
		// key.
		super.delete(load(roleId));
	}
	
	public void delete(java.lang.Long roleId, Session s) throws HibernateException
	{
		super.delete(load(roleId,s),s);
	}	

	public void delete(TSysRoleResource tSysRoleResource) throws HibernateException
	{
		super.delete(tSysRoleResource);
	}	
	
	public void delete(TSysRoleResource tSysRoleResource, Session s) throws HibernateException
	{
		super.delete(tSysRoleResource,s);
	}	
	
	public void refresh(TSysRoleResource tSysRoleResource, Session s) throws HibernateException
	{
		super.refresh(tSysRoleResource,s);
	}	

	/**
	 * Returns null, so no property is named for default ordering.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
