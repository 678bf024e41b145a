package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsRptneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Abstract base for the TConfSubBtsRptneighborlist data access object; getInstance hands out the
 * concrete subclass.
 */
public abstract class BaseTConfSubBtsRptneighborlistDAO
	 extends _RootDAO
{
	// Singleton instance of this class
	public static TConfSubBtsRptneighborlistDAO instance;

	/**
	 * Get the singleton instance
	 * @return the instance
	 */
	public static TConfSubBtsRptneighborlistDAO getInstance() {
		// Lazy creation is not synchronized, so concurrent first calls may create more than one
		// instance; the public field can also be overwritten directly.
		if ( null == instance ) {
			instance = new TConfSubBtsRptneighborlistDAO();
		}
		return instance;
	}


	@Override
	public Class getReferenceClass () {
		return TConfSubBtsRptneighborlist.class;
	}



	/**
	 * @param _pk The primary key to load by.
	 */
	public TConfSubBtsRptneighborlist load(Long _pk) throws HibernateException {
		return (TConfSubBtsRptneighborlist) load(getReferenceClass(), _pk);
	}

	/**
	 * @param _pk The primary key to load by.
	 * @param _session The session to load with.
	 */
	public TConfSubBtsRptneighborlist load(Long _pk, Session _session) throws HibernateException {
		return (TConfSubBtsRptneighborlist) load(getReferenceClass(), _pk, _session);
	}

	/**
	 * Return a persistent instance of this class, initialized if it was lazily loaded.
	 * @param _pk The primary key to load by.
	 */
	public TConfSubBtsRptneighborlist loadInitialize (Long _pk, Session _session) 
		throws HibernateException 
	{
		TConfSubBtsRptneighborlist ret = load( _pk, _session );
		// Initializes a lazy proxy so its fields can be read outside the session that loaded it.
		if( !Hibernate.isInitialized( ret ) )
			Hibernate.initialize( ret );
		return ret;
	}



	/**
	 * Persist the given transient instance.
	 * @param _tConfSubBtsRptneighborlist A transient instance of a persistent class
	 * @return the class identifier
	 */
	public Long save(TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist) throws HibernateException {
		// The cast assumes the mapped identifier is a Long; a mapping with another id type throws
		// ClassCastException at this point.
		return (Long) super.save(_tConfSubBtsRptneighborlist);
	}

	/**
	 * Persist the given transient instance.
	 * @param _tConfSubBtsRptneighborlist A transient instance of a persistent class
	 * @return the class identifier
	 */
	public Long save(TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist, Session _session) throws HibernateException {
		return (Long) super.save(_tConfSubBtsRptneighborlist, _session);
	}

	/**
	 * Either save() or update() the given instance.
	 * @param _tConfSubBtsRptneighborlist A transient instance containing new or updated state
	 */
	public void saveOrUpdate(TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist) throws HibernateException {
		super.saveOrUpdate(_tConfSubBtsRptneighborlist);
	}
	
	/**
	 * Either save() or update() the given instance.
	 * @param _tConfSubBtsRptneighborlist A transient instance containing new or updated state
	 */
	public void saveOrUpdate(TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist, Session _session) throws HibernateException {
		super.saveOrUpdate(_tConfSubBtsRptneighborlist, _session);
	}

	/**
	 * Update the persistent state associated with the given identifier. 
	 * @param _tConfSubBtsRptneighborlist A transient instance containing updated state
	 */
	public void update(TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist) throws HibernateException  {
		super.update(_tConfSubBtsRptneighborlist);
	}

	/**
	 * Update the persistent state associated with the given identifier. 
	 * @param _tConfSubBtsRptneighborlist A transient instance containing updated state
	 */
	public void update(TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist, Session _session) throws HibernateException {
		super.update(_tConfSubBtsRptneighborlist, _session);
	}

	/** 
	 * Remove a persistent instance from the datastore using its ID.
	 */
	public void delete(Long id) throws HibernateException {
		// The entity is loaded before deletion, so an unknown id fails at load time and no delete
		// is attempted.
		TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist = load( id );
		super.delete(_tConfSubBtsRptneighborlist);
	}

	/** 
	 * Remove a persistent instance from the datastore using its ID.
	 */
	public void delete(Long id, Session _session ) throws HibernateException {
		TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist = load( id, _session );
		super.delete(_tConfSubBtsRptneighborlist, _session);
	}

	/** 
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist) throws HibernateException {
		super.delete(_tConfSubBtsRptneighborlist);
	}

	/** 
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist, Session _session) throws HibernateException {
		super.delete(_tConfSubBtsRptneighborlist, _session);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 * @param _tConfSubBtsRptneighborlist A persistent instance
	 * @param _session - The current session instance.
	 */
	public void refresh(TConfSubBtsRptneighborlist _tConfSubBtsRptneighborlist, Session _session) 
		throws HibernateException 
	{
		super.refresh(_tConfSubBtsRptneighborlist, _session);
	}



	/**
	 * A null default order property leaves ordering unspecified for the base class.
	 */
	@Override
	public String getDefaultOrderProperty()
	{
		return null;
	}

	
}
