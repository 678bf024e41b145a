package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkW0DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Abstract base for the TConfSubAirlinkW0 data access object; the concrete TConfSubAirlinkW0DAO
 * subclass is what getInstance hands out.
 */
public abstract class BaseTConfSubAirlinkW0DAO
	 extends _RootDAO
{
	// Singleton instance of this class
	public static TConfSubAirlinkW0DAO instance;

	/**
	 * Get the singleton instance
	 * @return the instance
	 */
	public static TConfSubAirlinkW0DAO getInstance() {
		// Lazy creation without synchronization, so two threads arriving together can each build
		// an instance and one assignment wins; the field is public and can also be replaced from
		// outside.
		if ( null == instance ) {
			instance = new TConfSubAirlinkW0DAO();
		}
		return instance;
	}


	@Override
	public Class getReferenceClass () {
		return TConfSubAirlinkW0.class;
	}



	/**
	 * @param _pk The primary key to load by.
	 */
	public TConfSubAirlinkW0 load(Long _pk) throws HibernateException {
		// Delegates to the generic load in _RootDAO with this DAO's reference class; the cast
		// holds because getReferenceClass names the entity type.
		return (TConfSubAirlinkW0) load(getReferenceClass(), _pk);
	}

	/**
	 * @param _pk The primary key to load by.
	 * @param _session The session to load with.
	 */
	public TConfSubAirlinkW0 load(Long _pk, Session _session) throws HibernateException {
		return (TConfSubAirlinkW0) load(getReferenceClass(), _pk, _session);
	}

	/**
	 * Return a persistent instance of this class, initialized if it was lazily loaded.
	 * @param _pk The primary key to load by.
	 */
	public TConfSubAirlinkW0 loadInitialize (Long _pk, Session _session) 
		throws HibernateException 
	{
		TConfSubAirlinkW0 ret = load( _pk, _session );
		// Forces a lazily loaded proxy to fetch its state now, so the returned object can be read
		// after the session closes.
		if( !Hibernate.isInitialized( ret ) )
			Hibernate.initialize( ret );
		return ret;
	}



	/**
	 * Persist the given transient instance.
	 * @param _tConfSubAirlinkW0 A transient instance of a persistent class
	 * @return the class identifier
	 */
	public Long save(TConfSubAirlinkW0 _tConfSubAirlinkW0) throws HibernateException {
		// The cast to Long depends on the mapping giving this entity a Long identifier; a
		// different identifier type fails here with ClassCastException.
		return (Long) super.save(_tConfSubAirlinkW0);
	}

	/**
	 * Persist the given transient instance.
	 * @param _tConfSubAirlinkW0 A transient instance of a persistent class
	 * @return the class identifier
	 */
	public Long save(TConfSubAirlinkW0 _tConfSubAirlinkW0, Session _session) throws HibernateException {
		return (Long) super.save(_tConfSubAirlinkW0, _session);
	}

	/**
	 * Either save() or update() the given instance.
	 * @param _tConfSubAirlinkW0 A transient instance containing new or updated state
	 */
	public void saveOrUpdate(TConfSubAirlinkW0 _tConfSubAirlinkW0) throws HibernateException {
		super.saveOrUpdate(_tConfSubAirlinkW0);
	}
	
	/**
	 * Either save() or update() the given instance.
	 * @param _tConfSubAirlinkW0 A transient instance containing new or updated state
	 */
	public void saveOrUpdate(TConfSubAirlinkW0 _tConfSubAirlinkW0, Session _session) throws HibernateException {
		super.saveOrUpdate(_tConfSubAirlinkW0, _session);
	}

	/**
	 * Update the persistent state associated with the given identifier. 
	 * @param _tConfSubAirlinkW0 A transient instance containing updated state
	 */
	public void update(TConfSubAirlinkW0 _tConfSubAirlinkW0) throws HibernateException  {
		super.update(_tConfSubAirlinkW0);
	}

	/**
	 * Update the persistent state associated with the given identifier. 
	 * @param _tConfSubAirlinkW0 A transient instance containing updated state
	 */
	public void update(TConfSubAirlinkW0 _tConfSubAirlinkW0, Session _session) throws HibernateException {
		super.update(_tConfSubAirlinkW0, _session);
	}

	/** 
	 * Remove a persistent instance from the datastore using its ID.
	 */
	public void delete(Long id) throws HibernateException {
		// Deleting by id first loads the entity, so a missing id surfaces as a load failure before
		// any delete is issued.
		TConfSubAirlinkW0 _tConfSubAirlinkW0 = load( id );
		super.delete(_tConfSubAirlinkW0);
	}

	/** 
	 * Remove a persistent instance from the datastore using its ID.
	 */
	public void delete(Long id, Session _session ) throws HibernateException {
		TConfSubAirlinkW0 _tConfSubAirlinkW0 = load( id, _session );
		super.delete(_tConfSubAirlinkW0, _session);
	}

	/** 
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TConfSubAirlinkW0 _tConfSubAirlinkW0) throws HibernateException {
		super.delete(_tConfSubAirlinkW0);
	}

	/** 
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TConfSubAirlinkW0 _tConfSubAirlinkW0, Session _session) throws HibernateException {
		super.delete(_tConfSubAirlinkW0, _session);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 * @param _tConfSubAirlinkW0 A persistent instance
	 * @param _session - The current session instance.
	 */
	public void refresh(TConfSubAirlinkW0 _tConfSubAirlinkW0, Session _session) 
		throws HibernateException 
	{
		super.refresh(_tConfSubAirlinkW0, _session);
	}



	/**
	 * Returning null means no default ordering property is supplied to the base class.
	 */
	@Override
	public String getDefaultOrderProperty()
	{
		return null;
	}

	
}
