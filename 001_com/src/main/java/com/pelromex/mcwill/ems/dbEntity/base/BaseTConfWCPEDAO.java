/*
 * Data access for TConfWCPE records on Hibernate, built on _RootDAO. Each typed method either
 * names TConfWCPE through getReferenceClass or casts the result, and hands the work to the
 * matching generic method. The overloads that take a Session run on that session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfWCPEDAO extends _RootDAO {

	public static TConfWCPEDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfWCPEDAO getInstance () {
		// The instance is created on the first call, and later calls return the same object.
		if (null == instance) instance = new TConfWCPEDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TConfWCPE.class;
	}

	public TConfWCPE load(java.lang.Long id)
		throws HibernateException {
		// Passes getReferenceClass and the id to the generic load, then casts the result to
		// TConfWCPE.
		return (TConfWCPE) load(getReferenceClass(), id);
	}

	public TConfWCPE load(java.lang.Long id, Session s)
		throws HibernateException {
		return (TConfWCPE) load(getReferenceClass(), id, s);
	}

	public TConfWCPE loadInitialize(java.lang.Long id, Session s) 
		throws HibernateException {
		TConfWCPE obj = load(id, s);
		// Hibernate.initialize fetches the state of a not-yet-loaded proxy now, while s is open,
		// so the returned object's fields are already filled.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}






	/* Generic methods */

	public java.lang.Long save(TConfWCPE tConfWCPE)
		throws HibernateException {
		// The identifier returned by the generic save is cast to Long; an identifier of another
		// type would throw ClassCastException.
		return (java.lang.Long) super.save(tConfWCPE);
	}

	public java.lang.Long save(TConfWCPE tConfWCPE, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tConfWCPE, s);
	}

	public void saveOrUpdate(TConfWCPE tConfWCPE)
		throws HibernateException {
		super.saveOrUpdate(tConfWCPE);
	}

	public void saveOrUpdate(TConfWCPE tConfWCPE, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfWCPE, s);
	}

	public void update(TConfWCPE tConfWCPE)
		throws HibernateException {
		super.update(tConfWCPE);
	}

	public void update(TConfWCPE tConfWCPE, Session s)
		throws HibernateException {
		super.update(tConfWCPE, s);
	}

	public void delete (java.lang.Long id) 
		throws HibernateException {
		// The record is loaded by id first, and then that loaded object is deleted.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s) 
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete (TConfWCPE tConfWCPE) 
		throws HibernateException {
		super.delete(tConfWCPE);
	}

	public void delete (TConfWCPE tConfWCPE, Session s) 
		throws HibernateException {
		super.delete(tConfWCPE, s);
	}

	public void refresh(TConfWCPE tConfWCPE, Session s)
		throws HibernateException {
		super.refresh(tConfWCPE, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}	
}
