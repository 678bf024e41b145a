package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtAlertReportObjectDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed DAO for the composite-keyed report object; the entity itself serves as its own key.
 */
public abstract class BaseTRtAlertReportObjectDAO extends _RootDAO {

	public static TRtAlertReportObjectDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TRtAlertReportObjectDAO getInstance () {
		// Lazy creation with no synchronization; concurrent first calls may build separate
		// instances.
		if (null == instance) instance = new TRtAlertReportObjectDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject.class;
	}


	public String getDefaultOrderProperty () {
		// A null return means no default sort order, since there is no single natural column to
		// order by.
		return null;
	}



	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject
	 */
	public TRtAlertReportObject load (TRtAlertReportObject tRtAlertReportObject)
		throws HibernateException {
		// Passes the whole object as the identifier, so reportID and objectID must both be set
		// before calling.
		return (TRtAlertReportObject) load(getReferenceClass(), tRtAlertReportObject);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject
	 */
	public TRtAlertReportObject load (TRtAlertReportObject tRtAlertReportObject, Session s)
		throws HibernateException {
		return (TRtAlertReportObject) load(getReferenceClass(), tRtAlertReportObject, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject
	 */
	public TRtAlertReportObject loadInitialize (TRtAlertReportObject tRtAlertReportObject, Session s)
		throws HibernateException {
		TRtAlertReportObject obj = load(tRtAlertReportObject, s);
		// Initializes the proxy while the session is open so that later reads do not need the
		// session.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Save the transient instance.
	 */
	public TRtAlertReportObject save (TRtAlertReportObject obj)
		throws HibernateException {
		// With a composite key, save hands back the object that acts as the identifier, hence the
		// cast to the entity type.
		return (TRtAlertReportObject) super.save(obj);
	}

	/**
	 * Save the transient instance.
	 */
	public TRtAlertReportObject save (TRtAlertReportObject obj, Session s)
		throws HibernateException {
		return (TRtAlertReportObject) super.save(obj, s);
	}

	/**
	 * Save or Update the transient instance.
	 */
	public void saveOrUpdate (TRtAlertReportObject obj)
		throws HibernateException {
		super.saveOrUpdate(obj);
	}

	/**
	 * Save or Update the transient instance.
	 */
	public void saveOrUpdate (TRtAlertReportObject obj, Session s)
		throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	/**
	 * Update the persistent instance.
	 */
	public void update (TRtAlertReportObject obj)
		throws HibernateException {
		super.update(obj);
	}

	/**
	 * Update the persistent instance.
	 */
	public void update (TRtAlertReportObject obj, Session s)
		throws HibernateException {
		super.update(obj, s);
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (TRtAlertReportObject obj)
		throws HibernateException {
		// No delete by id exists here; the caller passes an object whose key fields are already
		// filled.
		super.delete(obj);
	}

	/**
	 * Delete the persistent instance
	 */
	public void delete (TRtAlertReportObject obj, Session s)
		throws HibernateException {
		super.delete(obj, s);
	}

	/**
	 * Refresh the persistent instance
	 */
	public void refresh (TRtAlertReportObject obj, Session s)
		throws HibernateException {
		super.refresh(obj, s);
	}

}
