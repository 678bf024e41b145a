/*
 * Typed access to TSysUser rows built on _RootDAO, reached through the shared TSysUserDAO. Its
 * methods pin the entity class, cast returned keys and objects, and delegate load, save, update,
 * delete and refresh to the inherited methods, each in a form with and without an explicit
 * Session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTSysUserDAO extends _RootDAO
{
	/**
	 * Starts null; getInstance assigns it on first use.
	 */
	public static TSysUserDAO instance;

	/**
	 * Return a singleton helper/DAO for this class.
	 */
	public static TSysUserDAO getInstance() {
		// The first call constructs the DAO, and later calls reuse it.
		if (null == instance) instance = new TSysUserDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TSysUser.class;
	}
	
	public TSysUser load(java.lang.Long id) throws HibernateException
	{
		return (TSysUser) load(getReferenceClass(), id);
	}
	
	public TSysUser load(java.lang.Long id, Session s) throws HibernateException
	{
		return (TSysUser) load(getReferenceClass(), id, s);
	}
	
	/**
	 * If load hands back a proxy that Hibernate reports as uninitialized, Hibernate.initialize
	 * reads its data in session s before it is returned.
	 */
	public TSysUser loadInitialize(java.lang.Long id, Session s) throws HibernateException
	{
		TSysUser tSysUser =  load(id, s);
		if(!Hibernate.isInitialized(tSysUser))
		{
			Hibernate.initialize(tSysUser);
		}
		
		return tSysUser;
	}

	/**
	 * The cast to Long throws ClassCastException if the superclass save returns a key of another
	 * type.
	 */
	public Long save(TSysUser tSysUser) throws HibernateException
	{
		return (java.lang.Long) super.save(tSysUser);
	}
	
	public Long save(TSysUser tSysUser, Session s) throws HibernateException
	{
		return (java.lang.Long) super.save(tSysUser, s);
	}	

	public void saveOrUpdate(TSysUser tSysUser) throws HibernateException
	{
		super.saveOrUpdate(tSysUser);
	}
	
	public void saveOrUpdate(TSysUser tSysUser, Session s) throws HibernateException
	{
		super.saveOrUpdate(tSysUser, s);
	}	
	
	public void update(TSysUser tSysUser) throws HibernateException
	{
		super.update(tSysUser);
	}
	
	public void update(TSysUser tSysUser, Session s) throws HibernateException
	{
		super.update(tSysUser, s);
	}	

	public void delete(java.lang.Long id) throws HibernateException
	{
		super.delete(load(id));
	}
	
	public void delete(java.lang.Long id, Session s) throws HibernateException
	{
		// The lookup and the delete both run in the given session s.
		super.delete(load(id,s),s);
	}	

	public void delete(TSysUser tSysUser) throws HibernateException
	{
		super.delete(tSysUser);
	}	
	
	public void delete(TSysUser tSysUser, Session s) throws HibernateException
	{
		super.delete(tSysUser,s);
	}	
	
	public void refresh(TSysUser tSysUser, Session s) throws HibernateException
	{
		super.refresh(tSysUser,s);
	}	

	/**
	 * Returns null: no default order property.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
