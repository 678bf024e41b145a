package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRtData;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed DAO for TRtData, with the id given as TRtDataPK.
 */
public abstract class BaseTRtDataDAO extends _RootDAO {

	public static TRtDataDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRtDataDAO getInstance () {
		// Unsynchronized lazy singleton; concurrent first calls may each construct an instance.
		if (null == instance) instance = new TRtDataDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TRtData.class;
	}


	public String getDefaultOrderProperty () {
		// Returns null, meaning no default ordering.
		return null;
	}



	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtData
	 */
	public TRtData load (com.pelromex.mcwill.ems.dbEntity.TRtDataPK id)
		throws HibernateException {
		// May return an uninitialized proxy; reading it after the session closes needs
		// loadInitialize.
		return (TRtData) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtData
	 */
	public TRtData load (com.pelromex.mcwill.ems.dbEntity.TRtDataPK id, Session s)
		throws HibernateException {
		return (TRtData) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtData
	 */
	public TRtData loadInitialize (com.pelromex.mcwill.ems.dbEntity.TRtDataPK id, Session s)
		throws HibernateException {
		TRtData obj = load(id, s);
		// Initializes the proxy while the session is still open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Save the transient instance.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TRtDataPK save (TRtData obj)
		throws HibernateException {
		// The generated identifier is the composite TRtDataPK, hence the cast.
		return (com.pelromex.mcwill.ems.dbEntity.TRtDataPK) super.save(obj);
	}

	/**
	 * Save the transient instance.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TRtDataPK save (TRtData obj, Session s)
		throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TRtDataPK) super.save(obj, s);
	}

	/**
	 * Save or Update the transient instance.
	 */
	public void saveOrUpdate (TRtData obj)
		throws HibernateException {
		super.saveOrUpdate(obj);
	}

	/**
	 * Save or Update the transient instance.
	 */
	public void saveOrUpdate (TRtData obj, Session s)
		throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	/**
	 * Update the persistent instance.
	 */
	public void update (TRtData obj)
		throws HibernateException {
		super.update(obj);
	}

	/**
	 * Update the persistent instance.
	 */
	public void update (TRtData obj, Session s)
		throws HibernateException {
		super.update(obj, s);
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TRtDataPK id)
		throws HibernateException {
		// Loads before deleting, so a missing key fails in load.
		super.delete(load(id));
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TRtDataPK id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (TRtData obj)
		throws HibernateException {
		super.delete(obj);
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (TRtData obj, Session s)
		throws HibernateException {
		super.delete(obj, s);
	}

	/**
	 * Refresh the persistent instance
	 */
	public void refresh (TRtData obj, Session s)
		throws HibernateException {
		super.refresh(obj, s);
	}

}
