package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtAlertReportDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed wrapper over _RootDAO for alert reports; each method only casts or forwards to the root
 * DAO.
 */
public abstract class BaseTRtAlertReportDAO extends _RootDAO {

	public static TRtAlertReportDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRtAlertReportDAO getInstance () {
		// Lazily built with no locking, so two threads arriving at the same moment can each create
		// an instance.
		if (null == instance) instance = new TRtAlertReportDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TRtAlertReport.class;
	}


	/**
	 * Lists of reports are sorted by the name property unless a caller gives another order.
	 */
	public String getDefaultOrderProperty () {
		return "name";
	}



	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtAlertReport
	 */
	public TRtAlertReport load (Long id)
		throws HibernateException {
		// load may return an uninitialized proxy; use loadInitialize when fields are read after
		// the session closes.
		return (TRtAlertReport) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtAlertReport
	 */
	public TRtAlertReport load (Long id, Session s)
		throws HibernateException {
		return (TRtAlertReport) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtAlertReport
	 */
	public TRtAlertReport loadInitialize (Long id, Session s)
		throws HibernateException {
		TRtAlertReport obj = load(id, s);
		// Forces the proxy to fetch its row while the given session is still open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Save the transient instance.
	 */
	public Long save (TRtAlertReport obj)
		throws HibernateException {
		// The cast holds because the report id is a Long.
		return (Long) super.save(obj);
	}

	/**
	 * Save the transient instance.
	 */
	public Long save (TRtAlertReport obj, Session s)
		throws HibernateException {
		return (Long) super.save(obj, s);
	}

	/**
	 * Save or Update the transient instance.
	 */
	public void saveOrUpdate (TRtAlertReport obj)
		throws HibernateException {
		super.saveOrUpdate(obj);
	}

	/**
	 * Save or Update the transient instance.
	 */
	public void saveOrUpdate (TRtAlertReport obj, Session s)
		throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	/**
	 * Update the persistent instance.
	 */
	public void update (TRtAlertReport obj)
		throws HibernateException {
		super.update(obj);
	}

	/**
	 * Update the persistent instance.
	 */
	public void update (TRtAlertReport obj, Session s)
		throws HibernateException {
		super.update(obj, s);
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (Long id)
		throws HibernateException {
		// The row is loaded first and then deleted, so an unknown id fails inside load rather than
		// during the delete.
		super.delete(load(id));
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (TRtAlertReport obj)
		throws HibernateException {
		super.delete(obj);
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (TRtAlertReport obj, Session s)
		throws HibernateException {
		super.delete(obj, s);
	}

	/**
	 * Refresh the persistent instance
	 */
	public void refresh (TRtAlertReport obj, Session s)
		throws HibernateException {
		super.refresh(obj, s);
	}

}
