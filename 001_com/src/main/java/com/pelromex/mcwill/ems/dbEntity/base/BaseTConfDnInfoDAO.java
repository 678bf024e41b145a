/*
 * Data-access object for TConfDnInfo rows, which are keyed by the composite TConfDnInfoPK. Each
 * method forwards to a generic operation inherited from _RootDAO and casts the result to
 * TConfDnInfo or TConfDnInfoPK. Most operations come in two forms: one that takes the caller's
 * Session and one that does not. Callers reach the DAO through getInstance, which hands out one
 * shared TConfDnInfoDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfDnInfo;
import com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDnInfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfDnInfoDAO extends _RootDAO {

	public BaseTConfDnInfoDAO () {}

	/**
	 * Starts null; getInstance stores the shared DAO here on its first call.
	 */
	public static TConfDnInfoDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfDnInfoDAO getInstance () {
		// Builds the concrete subclass only while the field is null; every later call returns the
		// object already stored.
		if (null == instance) instance = new TConfDnInfoDAO();
		return instance;
	}

	/**
	 * Entity class that the inherited load calls below receive, so every load here targets
	 * TConfDnInfo.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfDnInfo.class;
	}

   public TConfDnInfo load(com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK id)
       throws HibernateException {
		return (TConfDnInfo) load(getReferenceClass(), id);
	}

   public TConfDnInfo load(com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK id, Session s)
       throws HibernateException {
		return (TConfDnInfo) load(getReferenceClass(), id, s);
	}

   public TConfDnInfo loadInitialize(com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK id, Session s)
       throws HibernateException {
		// Loading and initializing use the same Session s; Hibernate.initialize fills in a proxy's
		// state and needs that session to still be open.
		TConfDnInfo tConfDnInfo= load(id, s);
		if (!Hibernate.isInitialized(tConfDnInfo)) Hibernate.initialize(tConfDnInfo);
		return tConfDnInfo;
	}

   public TConfDnInfoPK save(TConfDnInfo tConfDnInfo)
       throws HibernateException {
		// The cast assumes the identifier returned for this mapping is a TConfDnInfoPK; any other
		// type throws ClassCastException.
		return (TConfDnInfoPK) super.save(tConfDnInfo);
	}

    public TConfDnInfoPK save(TConfDnInfo tConfDnInfo, Session s)
    throws HibernateException {
		return (TConfDnInfoPK) super.save(tConfDnInfo, s);
	}

    public void saveOrUpdate(TConfDnInfo tConfDnInfo)
    throws HibernateException {
		super.saveOrUpdate(tConfDnInfo);
	}

    public void saveOrUpdate(TConfDnInfo tConfDnInfo, Session s)
    throws HibernateException {
		super.saveOrUpdate(tConfDnInfo, s);
	}

	public void update(TConfDnInfo tConfDnInfo)
    throws HibernateException {
		super.update(tConfDnInfo);
	}

	public void update(TConfDnInfo tConfDnInfo, Session s)
    throws HibernateException {
		super.update(tConfDnInfo, s);
	}
    
   public void delete(com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK id)
       throws HibernateException {
		// Deleting by key loads the object first, so the inherited delete receives an entity
		// rather than a key.
		super.delete(load(id));
	}

    public void delete(com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK id, Session s)
    throws HibernateException {
		// Both the load and the delete use the caller's Session s.
		super.delete(load(id, s), s);
	}

	public void delete(TConfDnInfo tConfDnInfo)
        throws HibernateException {
		super.delete(tConfDnInfo);
	}

	public void delete(TConfDnInfo tConfDnInfo, Session s)
		throws HibernateException {
			super.delete(tConfDnInfo, s);
	}

	public void refresh(TConfDnInfo tConfDnInfo, Session s)
		  throws HibernateException {
		super.refresh(tConfDnInfo, s);
	}

	public String getDefaultOrderProperty () {
		return null;
	}

}
