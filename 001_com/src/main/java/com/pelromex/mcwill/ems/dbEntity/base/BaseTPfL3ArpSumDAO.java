/*
 * Loads, saves, updates, refreshes and deletes TPfL3ArpSum entities keyed by Long, passing every
 * call to _RootDAO with TPfL3ArpSum as the reference class and casting results to it. Most
 * operations have a variant that takes a caller's Session, so work can stay inside one session and
 * transaction.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3ArpSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3ArpSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3ArpSumDAO extends _RootDAO { 
	
	public static TPfL3ArpSumDAO instance;

    /**
     * Return a singleton of TPfL3ArpSumDAO
     */
    public static TPfL3ArpSumDAO getInstance () {
        // Lazily created on the first call; later calls reuse the same object unless the public
        // instance field is reassigned.
        if (null == instance) instance = new TPfL3ArpSumDAO();
        return instance;
    }
	
	public Class getReferenceClass () {
		return TPfL3ArpSum.class;
	}

	public TPfL3ArpSum load(Long key)
		throws HibernateException {
		// The inherited load is given TPfL3ArpSum.class, so the cast matches the type that was
		// asked for.
		return (TPfL3ArpSum) load(getReferenceClass(), key);
	}
	

	public TPfL3ArpSum load(Long key, Session s)
		throws HibernateException {
		return (TPfL3ArpSum) load(getReferenceClass(), key, s);
	}
	
	public TPfL3ArpSum loadInitialize(Long key, Session s)
			throws HibernateException {
			TPfL3ArpSum obj = load(key, s);
			// Only an uninitialized proxy is initialized, and that happens inside s, so the
			// returned entity can be read after s is closed.
			if(!Hibernate.isInitialized(obj)) {
				Hibernate.initialize(obj);
			}
			return obj;
	}
	public Long save(TPfL3ArpSum tPfL3ArpSum)
		throws HibernateException {
		// The identifier returned by the inherited save is cast to Long; an identifier of another
		// type would throw ClassCastException.
		return (Long) super.save(tPfL3ArpSum);
	}

	public Long save(TPfL3ArpSum tPfL3ArpSum, Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3ArpSum, s);
	}
	
	public void saveOrUpdate(TPfL3ArpSum tPfL3ArpSum)
		throws HibernateException {
		super.saveOrUpdate(tPfL3ArpSum);
	}
	
	public void saveOrUpdate(TPfL3ArpSum tPfL3ArpSum, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3ArpSum, s);
	}
	
	public void update(TPfL3ArpSum tPfL3ArpSum)
		throws HibernateException {
		super.update(tPfL3ArpSum);
	}
	
	public void update(TPfL3ArpSum tPfL3ArpSum, Session s)
		throws HibernateException {
		super.update(tPfL3ArpSum, s);
	}

	public void delete(Long key)
		throws HibernateException {
		// The entity is loaded first because the inherited delete takes an object, not a key.
		TPfL3ArpSum tPfL3ArpSum = load(key);
		super.delete(tPfL3ArpSum);
	}
		
	public void delete(Long key, Session s)
		throws HibernateException {
		TPfL3ArpSum tPfL3ArpSum = load(key, s);
		super.delete(tPfL3ArpSum, s);
	}
	
	public void delete(TPfL3ArpSum tPfL3ArpSum)
		throws HibernateException {
		super.delete(tPfL3ArpSum);
	}

	public void delete(TPfL3ArpSum tPfL3ArpSum, Session s)
		throws HibernateException {
		super.delete(tPfL3ArpSum, s);
	}

	public void refresh(TPfL3ArpSum tPfL3ArpSum, Session s)
		throws HibernateException {
		super.refresh(tPfL3ArpSum, s);
	}
            
	/**
	 * null means no default ordering property is supplied.
	 */
	public String getDefaultOrderProperty() {
		return null;  
	}
}
