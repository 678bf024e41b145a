package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubCalibrationDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Abstract base for the calibration data DAO, whose identifier is the composite
 * TConfSubCalibrationDataPK, not a Long.
 */
public abstract class BaseTConfSubCalibrationDataDAO
	 extends _RootDAO
{
	// Singleton instance of this class
	public static TConfSubCalibrationDataDAO instance;

	/**
	 * Get the singleton instance
	 * @return the instance
	 */
	public static TConfSubCalibrationDataDAO getInstance() {
		// Unsynchronized lazy creation, so concurrent first calls may build more than one DAO; the
		// public field can be reassigned.
		if ( null == instance ) {
			instance = new TConfSubCalibrationDataDAO();
		}
		return instance;
	}


	@Override
	public Class getReferenceClass () {
		return TConfSubCalibrationData.class;
	}



	/**
	 * @param _pk The primary key to load by.
	 */
	public TConfSubCalibrationData load(TConfSubCalibrationDataPK _pk) throws HibernateException {
		// Loads by the composite key; all three key parts must be set for it to match a row.
		return (TConfSubCalibrationData) load(getReferenceClass(), _pk);
	}

	/**
	 * @param _pk The primary key to load by.
	 * @param _session The session to load with.
	 */
	public TConfSubCalibrationData load(TConfSubCalibrationDataPK _pk, Session _session) throws HibernateException {
		return (TConfSubCalibrationData) load(getReferenceClass(), _pk, _session);
	}

	/**
	 * Return a persistent instance of this class, initialized if it was lazily loaded.
	 * @param _pk The primary key to load by.
	 */
	public TConfSubCalibrationData loadInitialize (TConfSubCalibrationDataPK _pk, Session _session) 
		throws HibernateException 
	{
		TConfSubCalibrationData ret = load( _pk, _session );
		if( !Hibernate.isInitialized( ret ) )
			Hibernate.initialize( ret );
		return ret;
	}



	/**
	 * Persist the given transient instance.
	 * @param _tConfSubCalibrationData A transient instance of a persistent class
	 * @return the class identifier
	 */
	public TConfSubCalibrationDataPK save(TConfSubCalibrationData _tConfSubCalibrationData) throws HibernateException {
		// The save result is cast to the composite key type, which holds only while the mapping
		// keeps this composite identifier.
		return (TConfSubCalibrationDataPK) super.save(_tConfSubCalibrationData);
	}

	/**
	 * Persist the given transient instance.
	 * @param _tConfSubCalibrationData A transient instance of a persistent class
	 * @return the class identifier
	 */
	public TConfSubCalibrationDataPK save(TConfSubCalibrationData _tConfSubCalibrationData, Session _session) throws HibernateException {
		return (TConfSubCalibrationDataPK) super.save(_tConfSubCalibrationData, _session);
	}

	/**
	 * Either save() or update() the given instance.
	 * @param _tConfSubCalibrationData A transient instance containing new or updated state
	 */
	public void saveOrUpdate(TConfSubCalibrationData _tConfSubCalibrationData) throws HibernateException {
		super.saveOrUpdate(_tConfSubCalibrationData);
	}
	
	/**
	 * Either save() or update() the given instance.
	 * @param _tConfSubCalibrationData A transient instance containing new or updated state
	 */
	public void saveOrUpdate(TConfSubCalibrationData _tConfSubCalibrationData, Session _session) throws HibernateException {
		super.saveOrUpdate(_tConfSubCalibrationData, _session);
	}

	/**
	 * Update the persistent state associated with the given identifier. 
	 * @param _tConfSubCalibrationData A transient instance containing updated state
	 */
	public void update(TConfSubCalibrationData _tConfSubCalibrationData) throws HibernateException  {
		super.update(_tConfSubCalibrationData);
	}

	/**
	 * Update the persistent state associated with the given identifier. 
	 * @param _tConfSubCalibrationData A transient instance containing updated state
	 */
	public void update(TConfSubCalibrationData _tConfSubCalibrationData, Session _session) throws HibernateException {
		super.update(_tConfSubCalibrationData, _session);
	}

	/** 
	 * Remove a persistent instance from the datastore using its ID.
	 */
	public void delete(TConfSubCalibrationDataPK id) throws HibernateException {
		// Loads by composite key before deleting, so a key matching no row fails in load.
		TConfSubCalibrationData _tConfSubCalibrationData = load( id );
		super.delete(_tConfSubCalibrationData);
	}

	/** 
	 * Remove a persistent instance from the datastore using its ID.
	 */
	public void delete(TConfSubCalibrationDataPK id, Session _session ) throws HibernateException {
		TConfSubCalibrationData _tConfSubCalibrationData = load( id, _session );
		super.delete(_tConfSubCalibrationData, _session);
	}

	/** 
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TConfSubCalibrationData _tConfSubCalibrationData) throws HibernateException {
		super.delete(_tConfSubCalibrationData);
	}

	/** 
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TConfSubCalibrationData _tConfSubCalibrationData, Session _session) throws HibernateException {
		super.delete(_tConfSubCalibrationData, _session);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 * @param _tConfSubCalibrationData A persistent instance
	 * @param _session - The current session instance.
	 */
	public void refresh(TConfSubCalibrationData _tConfSubCalibrationData, Session _session) 
		throws HibernateException 
	{
		super.refresh(_tConfSubCalibrationData, _session);
	}



	@Override
	public String getDefaultOrderProperty()
	{
		return null;
	}

	
}
