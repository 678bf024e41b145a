package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtAlertReportParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed DAO for the four-part-keyed parameter entity; the instance is its own identifier.
 */
public abstract class BaseTRtAlertReportParamDAO extends _RootDAO {

	public static TRtAlertReportParamDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRtAlertReportParamDAO getInstance () {
		// Lazy creation without locking; racing first calls may create more than one instance.
		if (null == instance) instance = new TRtAlertReportParamDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam.class;
	}


	public String getDefaultOrderProperty () {
		// Returns null, so no default sort order is applied.
		return null;
	}



	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam
	 */
	public TRtAlertReportParam load (TRtAlertReportParam tRtAlertReportParam)
		throws HibernateException {
		// All four key fields of the argument must be set, because the argument is used as the
		// identifier.
		return (TRtAlertReportParam) load(getReferenceClass(), tRtAlertReportParam);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam
	 */
	public TRtAlertReportParam load (TRtAlertReportParam tRtAlertReportParam, Session s)
		throws HibernateException {
		return (TRtAlertReportParam) load(getReferenceClass(), tRtAlertReportParam, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam
	 */
	public TRtAlertReportParam loadInitialize (TRtAlertReportParam tRtAlertReportParam, Session s)
		throws HibernateException {
		TRtAlertReportParam obj = load(tRtAlertReportParam, s);
		// Loads the proxy's state before the session can be closed.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Save the transient instance.
	 */
	public TRtAlertReportParam save (TRtAlertReportParam obj)
		throws HibernateException {
		// save returns the composite identifier, which here is the entity object itself.
		return (TRtAlertReportParam) super.save(obj);
	}

	/**
	 * Save the transient instance.
	 */
	public TRtAlertReportParam save (TRtAlertReportParam obj, Session s)
		throws HibernateException {
		return (TRtAlertReportParam) super.save(obj, s);
	}

	/**
	 * Save or Update the transient instance.
	 */
	public void saveOrUpdate (TRtAlertReportParam obj)
		throws HibernateException {
		super.saveOrUpdate(obj);
	}

	/**
	 * Save or Update the transient instance.
	 */
	public void saveOrUpdate (TRtAlertReportParam obj, Session s)
		throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	/**
	 * Update the persistent instance.
	 */
	public void update (TRtAlertReportParam obj)
		throws HibernateException {
		super.update(obj);
	}

	/**
	 * Update the persistent instance.
	 */
	public void update (TRtAlertReportParam obj, Session s)
		throws HibernateException {
		super.update(obj, s);
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (TRtAlertReportParam obj)
		throws HibernateException {
		// Deletion takes a keyed object; there is no overload that deletes by a separate id.
		super.delete(obj);
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (TRtAlertReportParam obj, Session s)
		throws HibernateException {
		super.delete(obj, s);
	}

	/**
	 * Refresh the persistent instance
	 */
	public void refresh (TRtAlertReportParam obj, Session s)
		throws HibernateException {
		super.refresh(obj, s);
	}

}
