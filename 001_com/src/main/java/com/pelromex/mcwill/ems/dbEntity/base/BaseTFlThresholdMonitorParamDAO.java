/*
 * Typed data access for TFlThresholdMonitorParam records, built on the generic operations of
 * _RootDAO. The load methods pass getReferenceClass() so that the inherited lookup targets this
 * entity, and the results are cast back to TFlThresholdMonitorParam. The save methods cast the
 * returned identifier to Long. Each operation except loadInitialize and refresh comes in a form
 * with a caller-supplied Hibernate Session s and a form without one. A single shared DAO object is
 * handed out by getInstance().
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlThresholdMonitorParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTFlThresholdMonitorParamDAO extends _RootDAO {

	/**
	 * Static and shared; it stays null until getInstance() is first called.
	 */
	public static TFlThresholdMonitorParamDAO instance;

	/**
     * Return a singleton of the DAO
     */
    public static TFlThresholdMonitorParamDAO getInstance () {
    	// Lazy creation: the first call constructs TFlThresholdMonitorParamDAO, and afterwards the
    	// same object is returned as long as the field is non-null.
    	if (null == instance) instance = new TFlThresholdMonitorParamDAO();
    	return instance;
    }

    public Class getReferenceClass () {
    	// This class is the mapped type that every typed load below passes on, which ties an id to
    	// this entity's table mapping.
    	return com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam.class;
    }





	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam
	 */
	public TFlThresholdMonitorParam load(java.lang.Long id)
			throws HibernateException {
		// The inherited load returns Object, so the cast to TFlThresholdMonitorParam is what gives
		// callers the typed result.
		return (TFlThresholdMonitorParam) this.load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam
	 */
	public TFlThresholdMonitorParam load(java.lang.Long id, Session s)
			throws HibernateException {
		return (TFlThresholdMonitorParam) this.load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam
	 */
	public TFlThresholdMonitorParam loadInitialize(java.lang.Long id, Session s)
			throws HibernateException {
		TFlThresholdMonitorParam obj = load(id, s);
		// A Hibernate proxy may come back in place of a loaded object; forcing initialization
		// here, inside the open session s, makes its fields readable after s closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}





	public Long save(com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam tFlThresholdMonitorParam)
			throws HibernateException {
		// The entity's primary key is a Long, so the Object identifier from the inherited save is
		// narrowed to Long; any other type would throw ClassCastException.
		return (Long)super.save(tFlThresholdMonitorParam);
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam tFlThresholdMonitorParam, Session s)
			throws HibernateException {
		return (Long)super.save(tFlThresholdMonitorParam, s);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam tFlThresholdMonitorParam)
			throws HibernateException {
		super.saveOrUpdate(tFlThresholdMonitorParam);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam tFlThresholdMonitorParam, Session s)
			throws HibernateException {
		super.saveOrUpdate(tFlThresholdMonitorParam, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam tFlThresholdMonitorParam)
			throws HibernateException {
		super.update(tFlThresholdMonitorParam);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam tFlThresholdMonitorParam, Session s)
			throws HibernateException {
		super.update(tFlThresholdMonitorParam, s);
	}

	public void delete (java.lang.Long id)
			throws HibernateException {
		// The id is first resolved to an object through load(id), and that object is then passed
		// to the inherited delete.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s)
			throws HibernateException {
		// Passing s to both the load and the delete keeps them in one session, so the deleted
		// object is the one s loaded.
		super.delete(load(id, s), s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam tFlThresholdMonitorParam)
			throws HibernateException {
		super.delete(tFlThresholdMonitorParam);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam tFlThresholdMonitorParam, Session s)
			throws HibernateException {
		super.delete(tFlThresholdMonitorParam, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TFlThresholdMonitorParam tFlThresholdMonitorParam, Session s)
			throws HibernateException {
		// Only a session-taking form exists, because refresh rereads the entity's state through
		// the given session s.
		super.refresh(tFlThresholdMonitorParam, s);
	}




	/**
	 * null is returned, so this DAO supplies no default ordering property.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}
}
