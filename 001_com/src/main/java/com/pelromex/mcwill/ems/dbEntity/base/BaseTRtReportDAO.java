/*
 * Data-access base for TRtReport records, built on _RootDAO. Each method narrows a generic
 * _RootDAO operation to TRtReport objects and Long ids. Most operations come in two overloads: one
 * without a Session, and one that passes a caller-supplied Hibernate Session through. getInstance
 * hands out one shared TRtReportDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtReportDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTRtReportDAO extends _RootDAO {

	public BaseTRtReportDAO () {}


    /**
     * Shared instance, created on the first getInstance call; because it is public, it can also be
     * assigned directly.
     */
    public static TRtReportDAO instance;

    public static TRtReportDAO getInstance () {
        if (null == instance) {
            instance = new TRtReportDAO();
        }
        return instance;
    }

	/**
	 * Tells the generic _RootDAO methods which mapped class to work on.
	 */
	public Class getReferenceClass () {
		return TRtReport.class;
	}







	/**
	 * Cast the object as a TRtReport
	 */
	public TRtReport load(Long id)
		throws HibernateException {
		return (TRtReport) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a TRtReport
	 */
	public TRtReport load(Long id, Session s)
		throws HibernateException {
		return (TRtReport) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a TRtReport
	 */
	public TRtReport loadInitialize (Long id, Session s)
		throws HibernateException {
		// load may return an uninitialized Hibernate proxy. Initializing it here loads the row
		// while session s is open, so its fields can be read after that session ends.
		TRtReport obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}






	public Long save(TRtReport TRtReport)
	throws HibernateException {
		// Narrows the identifier returned by save to Long, the type this DAO uses for TRtReport
		// ids.
		return (Long) super.save(TRtReport);
	}

	public Long save(TRtReport TRtReport, Session s)
	throws HibernateException {
		return (Long) super.save(TRtReport, s);
	}


	public void saveOrUpdate (TRtReport TRtReport)
		throws HibernateException {
		super.saveOrUpdate(TRtReport);
	}

	public void saveOrUpdate (TRtReport TRtReport, Session s)
		throws HibernateException {
		super.saveOrUpdate(TRtReport, s);
	}

	public void update(TRtReport TRtReport)
		throws HibernateException {
		super.update(TRtReport);
	}

	public void update(TRtReport TRtReport, Session s)
		throws HibernateException {
		super.update(TRtReport, s);
	}

	public void delete (Long id)
		throws HibernateException {
		// Deletes by id by loading the object first, because the _RootDAO delete used here takes
		// an object rather than an id.
		super.delete(load(id));
	}

	public void delete (Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TRtReport TRtReport)
		throws HibernateException {
		super.delete(TRtReport);
	}

	public void delete(TRtReport TRtReport, Session s)
		throws HibernateException {
		super.delete(TRtReport, s);
	}

	public void refresh (TRtReport TRtReport, Session s)
		throws HibernateException {
		super.refresh(TRtReport, s);
	}


	/**
	 * Names the Name property, matching PROP_NAME in BaseTRtReport, as this DAO's default ordering
	 * property.
	 */
	public String getDefaultOrderProperty() {
		return "Name";
	}

}
