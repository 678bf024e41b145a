/*
 * Typed data-access layer for TConfCpe rows keyed by a Long id, built over the generic operations
 * of _RootDAO. Loads pass getReferenceClass() to the generic load and cast the result back to
 * TConfCpe, and saves cast the returned identifier to Long. Most operations come in two forms, one
 * without a Session and one that works inside a Session given by the caller. Deleting by id first
 * loads the row and then deletes that loaded object.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfCpeDAO extends _RootDAO {

	/**
	 * Creates the shared TConfCpeDAO on the first call and returns the same object afterwards;
	 * because instance is a public field, anything assigned to it elsewhere is what this returns.
	 */
	public static TConfCpeDAO getInstance() {
		if (null == instance) instance = new TConfCpeDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfCpe.class;
	}


	public TConfCpe load (Long id)
	throws HibernateException {
		return (TConfCpe) load(getReferenceClass(), id);
	}


	public TConfCpe load (Long id, Session s)
	throws HibernateException {
		return (TConfCpe) load(getReferenceClass(), id, s);
	}


	/**
	 * Hibernate may return an uninitialized proxy from load, so initialization is forced while s
	 * is still open, which lets callers read fields after the session is closed.
	 */
	public TConfCpe loadInitialize (Long id, Session s)
	throws HibernateException {
		TConfCpe obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	public Long save (TConfCpe tConfCpe)
	throws HibernateException {
		return (Long) super.save(tConfCpe);
	}

	public Long save (TConfCpe tConfCpe, Session s)
	throws HibernateException {
		return (Long) super.save(tConfCpe, s);
	}

	public void saveOrUpdate (TConfCpe tConfCpe)
	throws HibernateException {
		super.saveOrUpdate(tConfCpe);
	}

	public void saveOrUpdate (TConfCpe tConfCpe, Session s)
	throws HibernateException {
		super.saveOrUpdate(tConfCpe, s);
	}

	public void update (TConfCpe tConfCpe)
	throws HibernateException {
		super.update(tConfCpe);
	}

	public void update (TConfCpe tConfCpe, Session s)
	throws HibernateException {
		super.update(tConfCpe, s);
	}

	public void delete (Long id)
	throws HibernateException {
		TConfCpe tConfCpe = load(id);
		super.delete(tConfCpe);
	}

	public void delete (Long id, Session s)
	throws HibernateException {
		TConfCpe tConfCpe = load(id, s);
		super.delete(tConfCpe, s);
	}

	public void delete (TConfCpe tConfCpe)
	throws HibernateException {
		super.delete(tConfCpe);
	}

	public void delete (TConfCpe tConfCpe, Session s)
	throws HibernateException {
		super.delete(tConfCpe, s);
	}

	public void refresh (TConfCpe tConfCpe, Session s)
	throws HibernateException {
		super.refresh(tConfCpe, s);
	}

	/**
	 * Return the default order by property, if any.  By default, there is no default order (null).  Override in a
	 * subclass if you desire a default order.
	 */
	public String getDefaultOrderProperty () {
		return null;
	}

	public static TConfCpeDAO instance = null;
}
