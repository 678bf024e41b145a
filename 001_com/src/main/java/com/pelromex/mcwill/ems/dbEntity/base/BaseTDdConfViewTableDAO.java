/*
 * Typed data-access helper for TDdConfViewTable entities keyed by TDdConfViewTableId, built on
 * _RootDAO. getReferenceClass tells the inherited load which entity class to fetch. Each wrapper
 * casts the parent's result to the entity or key type. Calls can run in an explicit Session or,
 * for most operations, through an overload without one.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTable;
import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTableId;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfViewTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTDdConfViewTableDAO extends _RootDAO {
	public static TDdConfViewTableDAO instance;

	/**
	 * Return a singleton helper/DAO class for TDdConfViewTable
	 */
	public static TDdConfViewTableDAO getInstance () {
		// The single TDdConfViewTableDAO is made on the first call and reused for later calls.
		if (null == instance) instance = new TDdConfViewTableDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TDdConfViewTable.class;
	}


	public TDdConfViewTable load(TDdConfViewTableId key) throws HibernateException {
		// The cast relies on getReferenceClass returning TDdConfViewTable.class.
		return (TDdConfViewTable) load(getReferenceClass(), key);
	}


	public TDdConfViewTable load(TDdConfViewTableId key, Session s) throws HibernateException {
		return (TDdConfViewTable) load(getReferenceClass(), key, s);
	}

	public TDdConfViewTable loadInitialize (
			TDdConfViewTableId key, 
			Session s) throws HibernateException {

		TDdConfViewTable o = load(key, s);
		// Initializing here lets callers read a lazily loaded result after session s closes.
		if(!Hibernate.isInitialized(o))
			Hibernate.initialize(o);
		return o;

	}


	public TDdConfViewTableId save (TDdConfViewTable tDdConfViewTable)
			throws HibernateException {

		// Save hands back the entity's identifier, cast to TDdConfViewTableId.
		return (TDdConfViewTableId) super.save(tDdConfViewTable);
	}


	public TDdConfViewTableId save (TDdConfViewTable tDdConfViewTable, Session s)
			throws HibernateException {

		return (TDdConfViewTableId) super.save(tDdConfViewTable, s);
	}


	public void saveOrUpdate (TDdConfViewTable tDdConfViewTable)
			throws HibernateException {

		super.saveOrUpdate(tDdConfViewTable);
	}


	public void saveOrUpdate (TDdConfViewTable tDdConfViewTable, Session s)
			throws HibernateException {

		super.saveOrUpdate(tDdConfViewTable, s);
	}


	public void update (TDdConfViewTable tDdConfViewTable)
			throws HibernateException {

		super.update(tDdConfViewTable);
	}


	public void update (TDdConfViewTable tDdConfViewTable, Session s)
			throws HibernateException {

		super.update(tDdConfViewTable, s);
	}


	public void delete (TDdConfViewTableId key)
			throws HibernateException {

		// Deleting by key needs the entity itself, so it is loaded before being passed to the
		// parent delete.
		TDdConfViewTable tDdConfViewTable = load(key);
		super.delete(tDdConfViewTable);
	}


	public void delete (TDdConfViewTableId key, Session s)
			throws HibernateException {

		TDdConfViewTable tDdConfViewTable = load(key, s);
		// The lookup and the removal share the session s.
		super.delete(tDdConfViewTable, s);
	}


	public void delete (TDdConfViewTable tDdConfViewTable)
			throws HibernateException {

		super.delete(tDdConfViewTable);
	}


	public void delete (TDdConfViewTable tDdConfViewTable, Session s)
			throws HibernateException {

		super.delete(tDdConfViewTable, s);
	}


	public void refresh (TDdConfViewTable tDdConfViewTable, Session s)
			throws HibernateException {

		// Refresh is offered only with an explicit session.
		super.refresh(tDdConfViewTable, s);
	}


	public String getDefaultOrderProperty(){
		// Supplies no default order property.
		return null;
	}

}
