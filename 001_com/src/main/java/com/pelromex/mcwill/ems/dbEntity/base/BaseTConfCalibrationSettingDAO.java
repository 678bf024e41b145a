/*
 * Typed data access for TConfCalibrationSetting entities with Long ids, written as wrappers around
 * inherited _RootDAO operations. getInstance hands every caller one lazily created object. Each
 * operation has a variant that takes the caller's Hibernate Session and one that does not.
 * Loading, deleting by id and loadInitialize all use the entity class named by getReferenceClass.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationSettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfCalibrationSettingDAO extends _RootDAO
{

	public BaseTConfCalibrationSettingDAO () {}

	/**
	 * A public static field shared by all getInstance callers; reassigning it swaps the object
	 * they get.
	 */
	public static TConfCalibrationSettingDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfCalibrationSettingDAO getInstance () {
		// Created on first use and returned unchanged afterwards.
		if (null == instance) instance = new TConfCalibrationSettingDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting.class;
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting load(java.lang.Long id)
	    throws HibernateException {
        return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting) load(getReferenceClass(), id);
	}


	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting load(java.lang.Long id, Session s)
	    throws HibernateException {
	    return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting) load(getReferenceClass(), id, s);
	}


	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting loadInitialize(java.lang.Long id, Session s)
		throws HibernateException {
		// The session-bound load ties the result to s.
		com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting obj = load(id, s);
		// If load produced a proxy that is still empty, it is populated now, while s is open.
		if (!Hibernate.isInitialized(obj)) {
		    Hibernate.initialize(obj);
		}
		return obj;
	}


	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting tConfCalibrationSetting)
	    throws HibernateException {
		// The inherited save result is cast to Long, so a non-Long identifier throws
		// ClassCastException.
		return (java.lang.Long) super.save(tConfCalibrationSetting);
	}

	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting tConfCalibrationSetting, Session s)
	    throws HibernateException {
		return (java.lang.Long) super.save(tConfCalibrationSetting, s);
	}


	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting tConfCalibrationSetting)
	    throws HibernateException {
		super.saveOrUpdate(tConfCalibrationSetting);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting tConfCalibrationSetting, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfCalibrationSetting, s);
	}


	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting tConfCalibrationSetting)
	    throws HibernateException {
		super.update(tConfCalibrationSetting);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting tConfCalibrationSetting, Session s)
		throws HibernateException {
		super.update(tConfCalibrationSetting, s);
	}


	public void delete(java.lang.Long id)
	    throws HibernateException {
		// A stored row must exist for the id, because it is loaded into an entity before the
		// inherited delete is called.
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s)
		throws HibernateException {
		// The lookup and the delete share session s.
		super.delete(load(id, s), s);
	}


	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting tConfCalibrationSetting)
		throws HibernateException {
		super.delete(tConfCalibrationSetting);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting tConfCalibrationSetting, Session s)
		throws HibernateException {
		super.delete(tConfCalibrationSetting, s);
	}

	/**
	 * Only a Session variant exists for refresh.
	 */
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting tConfCalibrationSetting, Session s)
	    throws HibernateException {
		super.refresh(tConfCalibrationSetting, s);
	}

	/**
     * @see _RootDAO#getDefaultOrderProperty()
     */
     public String getDefaultOrderProperty () {
         // No default order property is named; null is returned.
         return null;
     }


}
