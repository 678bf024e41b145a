/*
 * Data-access base for TRtReportParam rows, which are keyed by three parts rather than one id.
 * Loads take an example TRtReportParam carrying report id, parameter id and data type as the
 * composite key. The other operations pass the entity to _RootDAO, with or without a
 * caller-supplied Hibernate Session. getInstance hands out one shared TRtReportParamDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRtReportParam;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtReportParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTRtReportParamDAO extends _RootDAO {

	public BaseTRtReportParamDAO () {}


    /**
     * Shared instance, created on the first getInstance call; because it is public, it can also be
     * assigned directly.
     */
    public static TRtReportParamDAO instance;

    public static TRtReportParamDAO getInstance () {
        if (null == instance) {
            instance = new TRtReportParamDAO();
        }
        return instance;
    }

	/**
	 * Tells the generic _RootDAO methods which mapped class to work on.
	 */
	public Class getReferenceClass () {
		return TRtReportParam.class;
	}







	/**
	 * Cast the object as a TRtReportParam
	 */
	public TRtReportParam load(TRtReportParam object)
		throws HibernateException {
		// Passes the object itself as the identifier, because its three key parts make up the
		// composite key.
		return (TRtReportParam) load(getReferenceClass(), object);
	}

	/**
	 * Cast the object as a TRtReportParam
	 */
	public TRtReportParam load(TRtReportParam object, Session s)
		throws HibernateException {
		return (TRtReportParam) load(getReferenceClass(), object, s);
	}

	/**
	 * Cast the object as a TRtReportParam
	 */
	public TRtReportParam loadInitialize (TRtReportParam object, Session s)
		throws HibernateException {
		// Forces a lazy proxy to load while session s is open, so its fields stay readable
		// afterwards.
		TRtReportParam obj = load(object, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}






	public TRtReportParam save(TRtReportParam TRtReportParam)
	throws HibernateException {
		// The identifier returned by save is cast to TRtReportParam, the same type load takes as
		// its key.
		return (TRtReportParam) super.save(TRtReportParam);
	}

	public TRtReportParam save(TRtReportParam TRtReportParam, Session s)
	throws HibernateException {
		return (TRtReportParam) super.save(TRtReportParam, s);
	}


	public void saveOrUpdate (TRtReportParam TRtReportParam)
		throws HibernateException {
		super.saveOrUpdate(TRtReportParam);
	}

	public void saveOrUpdate (TRtReportParam TRtReportParam, Session s)
		throws HibernateException {
		super.saveOrUpdate(TRtReportParam, s);
	}

	public void update(TRtReportParam TRtReportParam)
		throws HibernateException {
		super.update(TRtReportParam);
	}

	public void update(TRtReportParam TRtReportParam, Session s)
		throws HibernateException {
		super.update(TRtReportParam, s);
	}

	/**
	 * No delete-by-id overload exists here; delete takes the entity, whose key parts identify the
	 * row.
	 */
	public void delete(TRtReportParam TRtReportParam)
		throws HibernateException {
		super.delete(TRtReportParam);
	}

	public void delete(TRtReportParam TRtReportParam, Session s)
		throws HibernateException {
		super.delete(TRtReportParam, s);
	}

	public void refresh (TRtReportParam TRtReportParam, Session s)
		throws HibernateException {
		super.refresh(TRtReportParam, s);
	}


	/**
	 * no specified order property
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
