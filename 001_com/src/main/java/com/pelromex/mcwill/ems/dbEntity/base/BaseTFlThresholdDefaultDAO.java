/*
 * Typed data access for TFlThresholdDefault records. Each method narrows a generic operation
 * inherited from _RootDAO to this one entity: loads pass getReferenceClass() as the mapped class,
 * and results are cast back to TFlThresholdDefault or Long. Every operation except loadInitialize
 * and refresh has two forms, one that takes an explicit Hibernate Session s and one that does not.
 * Callers reach the shared object through getInstance().
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlThresholdDefaultDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTFlThresholdDefaultDAO extends _RootDAO {

	/**
	 * Shared by all callers; getInstance() fills it on first use, and nothing here resets it.
	 */
	public static TFlThresholdDefaultDAO instance;

	/**
     * Return a singleton of the DAO
     */
    public static TFlThresholdDefaultDAO getInstance () {
    	// The concrete DAO is built only on the first call; while the field stays non-null, every
    	// later call returns that same object.
    	if (null == instance) instance = new TFlThresholdDefaultDAO();
    	return instance;
    }

    public Class getReferenceClass () {
    	// The load overloads hand this class object to the inherited load, so it decides which
    	// mapping an id is looked up in.
    	return com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault.class;
    }





	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault
	 */
	public TFlThresholdDefault load(java.lang.Long id)
			throws HibernateException {
		return (TFlThresholdDefault) this.load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault
	 */
	public TFlThresholdDefault load(java.lang.Long id, Session s)
			throws HibernateException {
		return (TFlThresholdDefault) this.load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault
	 */
	public TFlThresholdDefault loadInitialize(java.lang.Long id, Session s)
			throws HibernateException {
		// Hibernate may return a proxy instead of a populated object; initializing it while s is
		// still open fills in its state so fields can be read after the session ends.
		TFlThresholdDefault obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}





	public Long save(com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault tFlThresholdDefault)
			throws HibernateException {
		// The inherited save returns the identifier as a plain Object; it is cast to Long to match
		// the entity's Long primary key, and any other type would throw ClassCastException.
		return (Long)super.save(tFlThresholdDefault);
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault tFlThresholdDefault, Session s)
			throws HibernateException {
		return (Long)super.save(tFlThresholdDefault, s);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault tFlThresholdDefault)
			throws HibernateException {
		super.saveOrUpdate(tFlThresholdDefault);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault tFlThresholdDefault, Session s)
			throws HibernateException {
		super.saveOrUpdate(tFlThresholdDefault, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault tFlThresholdDefault)
			throws HibernateException {
		super.update(tFlThresholdDefault);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault tFlThresholdDefault, Session s)
			throws HibernateException {
		super.update(tFlThresholdDefault, s);
	}

	public void delete (java.lang.Long id)
			throws HibernateException {
		// Deleting by id takes two steps: the object is loaded through this DAO first, then passed
		// to the inherited delete.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s)
			throws HibernateException {
		// Both the load and the delete run in the caller's session s, so the deleted object is the
		// instance that s itself loaded.
		super.delete(load(id, s), s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault tFlThresholdDefault)
			throws HibernateException {
		super.delete(tFlThresholdDefault);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault tFlThresholdDefault, Session s)
			throws HibernateException {
		super.delete(tFlThresholdDefault, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TFlThresholdDefault tFlThresholdDefault, Session s)
			throws HibernateException {
		super.refresh(tFlThresholdDefault, s);
	}




	/**
	 * Returning null means this DAO names no default ordering property.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}
}
