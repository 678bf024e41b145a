/*
 * Reads and writes TPfL3ArpMin entities by Long key through the inherited _RootDAO operations,
 * fixing the entity type with getReferenceClass and casting results back to TPfL3ArpMin. Most
 * operations come in pairs: one form takes no Session, and the other runs in the Session the
 * caller passes, so several calls can share one unit of work.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3ArpMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3ArpMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3ArpMinDAO extends _RootDAO { 
	
	public static TPfL3ArpMinDAO instance;

    /**
     * Return a singleton of TPfL3ArpMinDAO
     */
    public static TPfL3ArpMinDAO getInstance () {
        // The object is built on the first call and returned on every later call, unless code
        // reassigns the public instance field.
        if (null == instance) instance = new TPfL3ArpMinDAO();
        return instance;
    }
	
	public Class getReferenceClass () {
		return TPfL3ArpMin.class;
	}

	public TPfL3ArpMin load(Long key)
		throws HibernateException {
		// The cast relies on the inherited load returning an object of the class that
		// getReferenceClass names.
		return (TPfL3ArpMin) load(getReferenceClass(), key);
	}
	

	public TPfL3ArpMin load(Long key, Session s)
		throws HibernateException {
		return (TPfL3ArpMin) load(getReferenceClass(), key, s);
	}
	
	public TPfL3ArpMin loadInitialize(Long key, Session s)
			throws HibernateException {
			TPfL3ArpMin obj = load(key, s);
			// If load returned an uninitialized Hibernate proxy, initialize fetches its state now,
			// while s is open, so its fields can still be read after the session closes.
			if(!Hibernate.isInitialized(obj)) {
				Hibernate.initialize(obj);
			}
			return obj;
	}
	public Long save(TPfL3ArpMin tPfL3ArpMin)
		throws HibernateException {
		// The cast assumes the generated identifier is a Long; any other identifier type fails
		// with a ClassCastException.
		return (Long) super.save(tPfL3ArpMin);
	}

	public Long save(TPfL3ArpMin tPfL3ArpMin, Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3ArpMin, s);
	}
	
	public void saveOrUpdate(TPfL3ArpMin tPfL3ArpMin)
		throws HibernateException {
		super.saveOrUpdate(tPfL3ArpMin);
	}
	
	public void saveOrUpdate(TPfL3ArpMin tPfL3ArpMin, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3ArpMin, s);
	}
	
	public void update(TPfL3ArpMin tPfL3ArpMin)
		throws HibernateException {
		super.update(tPfL3ArpMin);
	}
	
	public void update(TPfL3ArpMin tPfL3ArpMin, Session s)
		throws HibernateException {
		super.update(tPfL3ArpMin, s);
	}

	public void delete(Long key)
		throws HibernateException {
		// The row is loaded first because the inherited delete takes an entity rather than a key,
		// so this costs a load and then a delete.
		TPfL3ArpMin tPfL3ArpMin = load(key);
		super.delete(tPfL3ArpMin);
	}
		
	public void delete(Long key, Session s)
		throws HibernateException {
		TPfL3ArpMin tPfL3ArpMin = load(key, s);
		super.delete(tPfL3ArpMin, s);
	}
	
	public void delete(TPfL3ArpMin tPfL3ArpMin)
		throws HibernateException {
		super.delete(tPfL3ArpMin);
	}

	public void delete(TPfL3ArpMin tPfL3ArpMin, Session s)
		throws HibernateException {
		super.delete(tPfL3ArpMin, s);
	}

	public void refresh(TPfL3ArpMin tPfL3ArpMin, Session s)
		throws HibernateException {
		super.refresh(tPfL3ArpMin, s);
	}
            
	/**
	 * Returning null means this DAO supplies no default ordering property.
	 */
	public String getDefaultOrderProperty() {
		return null;  
	}
}
