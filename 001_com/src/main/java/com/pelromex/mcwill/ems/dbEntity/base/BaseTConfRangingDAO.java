/*
 * Typed data access for TConfRanging over Hibernate. Each method narrows an untyped operation
 * inherited from _RootDAO to TConfRanging and Long identifiers. getReferenceClass tells the
 * inherited load calls which mapped class to fetch, and getInstance hands out one shared
 * TConfRangingDAO. Most operations come in pairs: one lets inherited code pick the session, and
 * the other runs in a Session the caller supplies, so several calls can share one unit of work.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRangingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfRangingDAO extends _RootDAO {

	public static TConfRangingDAO instance=null;

	/**
	 * The first call builds the TConfRangingDAO and stores it in the public static field. Every
	 * later call returns that stored object for as long as the field stays non-null.
	 */
	public static TConfRangingDAO getInstance() {
		if (null==instance){
			instance = new TConfRangingDAO();
			return instance;
		}else{
			return instance;
		}
	}
	
	@SuppressWarnings("unchecked")
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfRanging.class;
	}

	/**
	 * Passes getReferenceClass so the inherited load fetches a TConfRanging by its Long id. The
	 * cast to TConfRanging depends on that class.
	 */
	public TConfRanging load(Long id) throws HibernateException {
		return (TConfRanging) load(getReferenceClass(), id);
	}
	public TConfRanging load(Long id, Session s) throws HibernateException {
		return (TConfRanging) load(getReferenceClass(), id, s);
	}


	public TConfRanging loadInitialize (Long id, Session s) throws HibernateException {
		TConfRanging tConfRanging = load(id, s);
		// A lazily created proxy is not loaded until it is touched. Hibernate.initialize reads its
		// state now, while Session s is still open.
		if (!Hibernate.isInitialized(tConfRanging)) {
			Hibernate.initialize(tConfRanging);
		}
		return tConfRanging;
	}

	public Long save(TConfRanging tConfRanging)
			throws HibernateException {
		return (Long) super.save(tConfRanging);
	}
	public Long save(TConfRanging tConfRanging, Session session)
			throws HibernateException {
		return (Long) super.save(tConfRanging, session);
	}


	public void saveOrUpdate(TConfRanging tConfRanging)
			throws HibernateException {
		super.saveOrUpdate(tConfRanging);
	}
	public void saveOrUpdate(TConfRanging tConfRanging, Session session)
			throws HibernateException {
		super.saveOrUpdate(tConfRanging, session);
	}


	public void update(TConfRanging tConfRanging)
			throws HibernateException {
		super.update(tConfRanging);
	}
	public void update(TConfRanging tConfRanging, Session session)
			throws HibernateException {
		super.update(tConfRanging, session);
	}

		// remove operations
	public void delete (Long id)
			throws HibernateException {
		// Loads the entity by id first, because the inherited delete takes an object rather than
		// an identifier.
		super.delete(load(id));
	}
	public void delete (Long id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}
	public void delete (TConfRanging tConfRanging)
			throws HibernateException {
		super.delete(tConfRanging);
	}
	public void delete (TConfRanging tConfRanging, Session s)
			throws HibernateException {
		super.delete(tConfRanging, s);
	}

	public void refresh(TConfRanging tConfRanging, Session s)
	   throws HibernateException {
		super.refresh(tConfRanging, s);
	}

	public String getDefaultOrderProperty() {
		return null;
	}


}
