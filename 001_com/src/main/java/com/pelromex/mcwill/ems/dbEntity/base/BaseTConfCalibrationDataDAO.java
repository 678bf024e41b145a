/*
 * Typed data access for TConfCalibrationData rows keyed by the composite TConfCalibrationDataPK,
 * written as thin wrappers over inherited _RootDAO operations. Callers get the shared object from
 * getInstance. Each operation comes in two forms: one passes a caller-supplied Hibernate Session
 * through, and the other leaves session handling to _RootDAO. The key-based load, delete and
 * loadInitialize paths all go through getReferenceClass, so changing it redirects every typed
 * lookup.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfCalibrationDataDAO extends _RootDAO
{
	
	public BaseTConfCalibrationDataDAO () {}

	/**
	 * Public and static, so every caller of getInstance shares one object, and direct assignment
	 * can replace it.
	 */
	public static TConfCalibrationDataDAO instance;

	/**
	 * Return a singleton of the DAO 
	 */
	public static TConfCalibrationDataDAO getInstance () {
		// Created lazily on the first call; later calls return the same object until the field is
		// reassigned.
		if (null == instance) instance = new TConfCalibrationDataDAO();
		return instance;
	}

	public Class getReferenceClass () { 
		return com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData.class;
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData load(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK id)
	    throws HibernateException {
        return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData) load(getReferenceClass(), id);
	}

	
	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData load(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK id, Session s)
	    throws HibernateException {
	    return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData) load(getReferenceClass(), id, s);
	}

	
	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData loadInitialize(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK id, Session s) 
		throws HibernateException {
		// Reuses the session-bound load, so the result belongs to the caller's Session s.
		com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData obj = load(id, s);
		// load may return an uninitialized proxy; initializing it while s is open fills its fields
		// so they can be read after the session closes.
		if (!Hibernate.isInitialized(obj)) {
		    Hibernate.initialize(obj);
		}
		return obj;
	}

	
	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK save(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData tConfCalibrationData)
	    throws HibernateException {
		// The inherited save result is narrowed to the composite key class; any other runtime type
		// raises ClassCastException.
		return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK) super.save(tConfCalibrationData);
	}
	
	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK save(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData tConfCalibrationData, Session s)
	    throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK) super.save(tConfCalibrationData, s);
	}

	
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData tConfCalibrationData)
	    throws HibernateException {
		super.saveOrUpdate(tConfCalibrationData);
	}
	
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData tConfCalibrationData, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfCalibrationData, s);
	}

	
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData tConfCalibrationData)
	    throws HibernateException {
		super.update(tConfCalibrationData);
	}
	
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData tConfCalibrationData, Session s)
		throws HibernateException {
		super.update(tConfCalibrationData, s);
	}

	
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK id)
	    throws HibernateException {
		// The row is fetched by key first because the inherited delete takes an entity object, so
		// the key must name an existing row.
		super.delete(load(id));
	}
	
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK id, Session s)
		throws HibernateException {
		// Loading and deleting through the same s keeps the fetched object attached to the session
		// that removes it.
		super.delete(load(id, s), s);
	}

	
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData tConfCalibrationData)
		throws HibernateException {
		super.delete(tConfCalibrationData);
	}
	
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData tConfCalibrationData, Session s)
		throws HibernateException {
		super.delete(tConfCalibrationData, s);
	}
	
	/**
	 * Only a Session form is offered, so a refresh always needs a caller-supplied session.
	 */
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData tConfCalibrationData, Session s)
	    throws HibernateException {
		super.refresh(tConfCalibrationData, s);
	}
	
	/**
     * @see _RootDAO#getDefaultOrderProperty()
     */
     public String getDefaultOrderProperty () {
         // Returns null instead of a property name such as one of the entity's PROP_ constants.
         return null;
     }


}
