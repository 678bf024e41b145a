/*
 * Typed data access for TConfCalibrationGeneral entities with Long ids, delegating each call to
 * inherited _RootDAO methods. Callers share one lazily built object from getInstance. Most
 * operations come as a pair: one that uses a caller's Hibernate Session and one that leaves
 * session choice to _RootDAO. Lookups by id take their entity class from getReferenceClass.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfCalibrationGeneralDAO extends _RootDAO
{

	public BaseTConfCalibrationGeneralDAO () {}

	/**
	 * Public and static: every caller shares it, and assigning it directly changes what
	 * getInstance returns.
	 */
	public static TConfCalibrationGeneralDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfCalibrationGeneralDAO getInstance () {
		// Built on the first request and reused afterwards.
		if (null == instance) instance = new TConfCalibrationGeneralDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral.class;
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral load(java.lang.Long id)
	    throws HibernateException {
        return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral) load(getReferenceClass(), id);
	}


	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral load(java.lang.Long id, Session s)
	    throws HibernateException {
	    return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral) load(getReferenceClass(), id, s);
	}


	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral loadInitialize(java.lang.Long id, Session s)
		throws HibernateException {
		// Loads through the caller's session so the object is attached to s.
		com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral obj = load(id, s);
		// An uninitialized proxy is filled here while s is still open, so its data can be read
		// once the session ends.
		if (!Hibernate.isInitialized(obj)) {
		    Hibernate.initialize(obj);
		}
		return obj;
	}


	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral tConfCalibrationGeneral)
	    throws HibernateException {
		// The identifier from the inherited save is cast to Long; any other type raises
		// ClassCastException.
		return (java.lang.Long) super.save(tConfCalibrationGeneral);
	}

	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral tConfCalibrationGeneral, Session s)
	    throws HibernateException {
		return (java.lang.Long) super.save(tConfCalibrationGeneral, s);
	}


	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral tConfCalibrationGeneral)
	    throws HibernateException {
		super.saveOrUpdate(tConfCalibrationGeneral);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral tConfCalibrationGeneral, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfCalibrationGeneral, s);
	}


	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral tConfCalibrationGeneral)
	    throws HibernateException {
		super.update(tConfCalibrationGeneral);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral tConfCalibrationGeneral, Session s)
		throws HibernateException {
		super.update(tConfCalibrationGeneral, s);
	}


	public void delete(java.lang.Long id)
	    throws HibernateException {
		// The inherited delete takes an entity, so the id is first loaded; it must refer to a
		// stored row.
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s)
		throws HibernateException {
		// Both the load and the delete run in s.
		super.delete(load(id, s), s);
	}


	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral tConfCalibrationGeneral)
		throws HibernateException {
		super.delete(tConfCalibrationGeneral);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral tConfCalibrationGeneral, Session s)
		throws HibernateException {
		super.delete(tConfCalibrationGeneral, s);
	}

	/**
	 * Requires a session; there is no session-free refresh.
	 */
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral tConfCalibrationGeneral, Session s)
	    throws HibernateException {
		super.refresh(tConfCalibrationGeneral, s);
	}

	/**
     * @see _RootDAO#getDefaultOrderProperty()
     */
     public String getDefaultOrderProperty () {
         // Returns null instead of naming an entity property.
         return null;
     }


}
