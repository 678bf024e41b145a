package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Abstract base for the TConfSubBtsneighborlist data access object; getInstance returns the
 * concrete subclass.
 */
public abstract class BaseTConfSubBtsneighborlistDAO
	 extends _RootDAO
{
	// Singleton instance of this class
	public static TConfSubBtsneighborlistDAO instance;

	/**
	 * Get the singleton instance
	 * @return the instance
	 */
	public static TConfSubBtsneighborlistDAO getInstance() {
		// Unsynchronized lazy creation; concurrent first calls can produce several instances, and
		// the public field is writable from outside.
		if ( null == instance ) {
			instance = new TConfSubBtsneighborlistDAO();
		}
		return instance;
	}


	@Override
	public Class getReferenceClass () {
		return TConfSubBtsneighborlist.class;
	}



	/**
	 * @param _pk The primary key to load by.
	 */
	public TConfSubBtsneighborlist load(Long _pk) throws HibernateException {
		return (TConfSubBtsneighborlist) load(getReferenceClass(), _pk);
	}

	/**
	 * @param _pk The primary key to load by.
	 * @param _session The session to load with.
	 */
	public TConfSubBtsneighborlist load(Long _pk, Session _session) throws HibernateException {
		return (TConfSubBtsneighborlist) load(getReferenceClass(), _pk, _session);
	}

	/**
	 * Return a persistent instance of this class, initialized if it was lazily loaded.
	 * @param _pk The primary key to load by.
	 */
	public TConfSubBtsneighborlist loadInitialize (Long _pk, Session _session) 
		throws HibernateException 
	{
		TConfSubBtsneighborlist ret = load( _pk, _session );
		// Loads a lazy proxy's state right away so it can be used after its session ends.
		if( !Hibernate.isInitialized( ret ) )
			Hibernate.initialize( ret );
		return ret;
	}



	/**
	 * Persist the given transient instance.
	 * @param _tConfSubBtsneighborlist A transient instance of a persistent class
	 * @return the class identifier
	 */
	public Long save(TConfSubBtsneighborlist _tConfSubBtsneighborlist) throws HibernateException {
		// Relies on a Long identifier in the mapping; any other identifier type fails this cast.
		return (Long) super.save(_tConfSubBtsneighborlist);
	}

	/**
	 * Persist the given transient instance.
	 * @param _tConfSubBtsneighborlist A transient instance of a persistent class
	 * @return the class identifier
	 */
	public Long save(TConfSubBtsneighborlist _tConfSubBtsneighborlist, Session _session) throws HibernateException {
		return (Long) super.save(_tConfSubBtsneighborlist, _session);
	}

	/**
	 * Either save() or update() the given instance.
	 * @param _tConfSubBtsneighborlist A transient instance containing new or updated state
	 */
	public void saveOrUpdate(TConfSubBtsneighborlist _tConfSubBtsneighborlist) throws HibernateException {
		super.saveOrUpdate(_tConfSubBtsneighborlist);
	}
	
	/**
	 * Either save() or update() the given instance.
	 * @param _tConfSubBtsneighborlist A transient instance containing new or updated state
	 */
	public void saveOrUpdate(TConfSubBtsneighborlist _tConfSubBtsneighborlist, Session _session) throws HibernateException {
		super.saveOrUpdate(_tConfSubBtsneighborlist, _session);
	}

	/**
	 * Update the persistent state associated with the given identifier. 
	 * @param _tConfSubBtsneighborlist A transient instance containing updated state
	 */
	public void update(TConfSubBtsneighborlist _tConfSubBtsneighborlist) throws HibernateException  {
		super.update(_tConfSubBtsneighborlist);
	}

	/**
	 * Update the persistent state associated with the given identifier. 
	 * @param _tConfSubBtsneighborlist A transient instance containing updated state
	 */
	public void update(TConfSubBtsneighborlist _tConfSubBtsneighborlist, Session _session) throws HibernateException {
		super.update(_tConfSubBtsneighborlist, _session);
	}

	/** 
	 * Remove a persistent instance from the datastore using its ID.
	 */
	public void delete(Long id) throws HibernateException {
		// Loading first means a nonexistent id throws from load before delete runs.
		TConfSubBtsneighborlist _tConfSubBtsneighborlist = load( id );
		super.delete(_tConfSubBtsneighborlist);
	}

	/** 
	 * Remove a persistent instance from the datastore using its ID.
	 */
	public void delete(Long id, Session _session ) throws HibernateException {
		TConfSubBtsneighborlist _tConfSubBtsneighborlist = load( id, _session );
		super.delete(_tConfSubBtsneighborlist, _session);
	}

	/** 
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TConfSubBtsneighborlist _tConfSubBtsneighborlist) throws HibernateException {
		super.delete(_tConfSubBtsneighborlist);
	}

	/** 
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TConfSubBtsneighborlist _tConfSubBtsneighborlist, Session _session) throws HibernateException {
		super.delete(_tConfSubBtsneighborlist, _session);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 * @param _tConfSubBtsneighborlist A persistent instance
	 * @param _session - The current session instance.
	 */
	public void refresh(TConfSubBtsneighborlist _tConfSubBtsneighborlist, Session _session) 
		throws HibernateException 
	{
		super.refresh(_tConfSubBtsneighborlist, _session);
	}



	@Override
	public String getDefaultOrderProperty()
	{
		return null;
	}

	
}
