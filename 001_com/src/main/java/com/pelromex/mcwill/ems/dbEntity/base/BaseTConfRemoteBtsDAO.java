/*
 * Adapts the untyped persistence calls inherited from _RootDAO to TConfRemoteBts entities with
 * Long identifiers. getReferenceClass supplies the mapped class to the inherited load, and
 * getInstance hands out one lazily created TConfRemoteBtsDAO. Operations that take a Session run
 * in that caller-owned session, so several of them can join one transaction. The others leave the
 * choice of session to inherited code.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRemoteBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfRemoteBtsDAO extends _RootDAO {

	public static TConfRemoteBtsDAO instance=null;

	public static TConfRemoteBtsDAO getInstance() {
		if (null==instance){
			instance = new TConfRemoteBtsDAO();
			return instance;
		}else{
			return instance;
		}
	}
	
	/**
	 * The annotation silences the unchecked warning on the raw Class return type. The returned
	 * class steers every load in this class.
	 */
	@SuppressWarnings("unchecked")
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts.class;
	}

	public TConfRemoteBts load(Long id) throws HibernateException {
		return (TConfRemoteBts) load(getReferenceClass(), id);
	}
	public TConfRemoteBts load(Long id, Session s) throws HibernateException {
		return (TConfRemoteBts) load(getReferenceClass(), id, s);
	}


	/**
	 * Hibernate.isInitialized is false only for an unloaded proxy or collection, so an object that
	 * is already loaded skips the extra initialize call.
	 */
	public TConfRemoteBts loadInitialize (Long id, Session s) throws HibernateException {
		TConfRemoteBts tConfRemoteBts = load(id, s);
		if (!Hibernate.isInitialized(tConfRemoteBts)) {
			Hibernate.initialize(tConfRemoteBts);
		}
		return tConfRemoteBts;
	}

	public Long save(TConfRemoteBts tConfRemoteBts)
			throws HibernateException {
		return (Long) super.save(tConfRemoteBts);
	}
	public Long save(TConfRemoteBts tConfRemoteBts, Session session)
			throws HibernateException {
		return (Long) super.save(tConfRemoteBts, session);
	}


	public void saveOrUpdate(TConfRemoteBts tConfRemoteBts)
			throws HibernateException {
		super.saveOrUpdate(tConfRemoteBts);
	}
	public void saveOrUpdate(TConfRemoteBts tConfRemoteBts, Session session)
			throws HibernateException {
		super.saveOrUpdate(tConfRemoteBts, session);
	}


	public void update(TConfRemoteBts tConfRemoteBts)
			throws HibernateException {
		super.update(tConfRemoteBts);
	}
	public void update(TConfRemoteBts tConfRemoteBts, Session session)
			throws HibernateException {
		super.update(tConfRemoteBts, session);
	}

		// remove operations
	public void delete (Long id)
			throws HibernateException {
		// Works in two steps: load resolves the id to a TConfRemoteBts, then the inherited delete
		// removes that object.
		super.delete(load(id));
	}
	public void delete (Long id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}
	public void delete (TConfRemoteBts tConfRemoteBts)
			throws HibernateException {
		super.delete(tConfRemoteBts);
	}
	public void delete (TConfRemoteBts tConfRemoteBts, Session s)
			throws HibernateException {
		super.delete(tConfRemoteBts, s);
	}

	public void refresh(TConfRemoteBts tConfRemoteBts, Session s)
	   throws HibernateException {
		super.refresh(tConfRemoteBts, s);
	}

	/**
	 * Returns null, so this DAO names no property for default ordering.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}


}
