/*
 * Data-access object for TConfFixedipinfo rows, which are keyed by the composite
 * TConfFixedipinfoPK. Each method forwards to a generic operation inherited from _RootDAO and
 * casts the result to the entity or key type. Most operations come in two forms, one taking the
 * caller's Session and one without. All callers share one TConfFixedipinfoDAO through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFixedipinfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfFixedipinfoDAO extends _RootDAO {

	public BaseTConfFixedipinfoDAO () {}

	/**
	 * Starts null; getInstance stores the shared DAO here on its first call.
	 */
	public static TConfFixedipinfoDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfFixedipinfoDAO getInstance () {
		// Creates the concrete subclass only while the field is still null; afterward every call
		// returns the stored object.
		if (null == instance) instance = new TConfFixedipinfoDAO();
		return instance;
	}

	/**
	 * Entity class supplied to every inherited load call below, so each load targets
	 * TConfFixedipinfo.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo.class;
	}

   public TConfFixedipinfo load(com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK id)
       throws HibernateException {
		return (TConfFixedipinfo) load(getReferenceClass(), id);
	}

   public TConfFixedipinfo load(com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK id, Session s)
       throws HibernateException {
		return (TConfFixedipinfo) load(getReferenceClass(), id, s);
	}

   public TConfFixedipinfo loadInitialize(com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK id, Session s)
       throws HibernateException {
		// Loading and initializing share Session s; a proxy can be initialized only while its
		// session is open, so this step cannot be deferred until s is closed.
		TConfFixedipinfo tConfFixedipinfo= load(id, s);
		if (!Hibernate.isInitialized(tConfFixedipinfo)) Hibernate.initialize(tConfFixedipinfo);
		return tConfFixedipinfo;
	}

   public TConfFixedipinfoPK save(TConfFixedipinfo tConfFixedipinfo)
       throws HibernateException {
		// The cast assumes the identifier returned for this mapping is a TConfFixedipinfoPK;
		// another type throws ClassCastException.
		return (TConfFixedipinfoPK) super.save(tConfFixedipinfo);
	}

    public TConfFixedipinfoPK save(TConfFixedipinfo tConfFixedipinfo, Session s)
    throws HibernateException {
		return (TConfFixedipinfoPK) super.save(tConfFixedipinfo, s);
	}

    public void saveOrUpdate(TConfFixedipinfo tConfFixedipinfo)
    throws HibernateException {
		super.saveOrUpdate(tConfFixedipinfo);
	}

    public void saveOrUpdate(TConfFixedipinfo tConfFixedipinfo, Session s)
    throws HibernateException {
		super.saveOrUpdate(tConfFixedipinfo, s);
	}

	public void update(TConfFixedipinfo tConfFixedipinfo)
    throws HibernateException {
		super.update(tConfFixedipinfo);
	}

	public void update(TConfFixedipinfo tConfFixedipinfo, Session s)
    throws HibernateException {
		super.update(tConfFixedipinfo, s);
	}
    
   public void delete(com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK id)
       throws HibernateException {
		// Deleting by key loads the entity first, because the inherited delete is given an object
		// rather than a key.
		super.delete(load(id));
	}

    public void delete(com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK id, Session s)
    throws HibernateException {
		// Both the lookup and the delete use the caller's Session s.
		super.delete(load(id, s), s);
	}

	public void delete(TConfFixedipinfo tConfFixedipinfo)
        throws HibernateException {
		super.delete(tConfFixedipinfo);
	}

	public void delete(TConfFixedipinfo tConfFixedipinfo, Session s)
		throws HibernateException {
			super.delete(tConfFixedipinfo, s);
	}

	public void refresh(TConfFixedipinfo tConfFixedipinfo, Session s)
		  throws HibernateException {
		super.refresh(tConfFixedipinfo, s);
	}

	/**
	 * Returns null rather than naming one of the entity's properties.
	 */
	public String getDefaultOrderProperty () {
		return null;
	}

}
