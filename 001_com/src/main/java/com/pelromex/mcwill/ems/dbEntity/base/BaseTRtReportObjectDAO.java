/*
 * Data-access base for TRtReportObject link rows, which have no single id. Loads take an example
 * TRtReportObject whose report and object ids form the composite key, and save, update, delete and
 * refresh pass the entity to _RootDAO, with or without a caller-supplied Hibernate Session.
 * getInstance hands out one shared TRtReportObjectDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRtReportObject;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtReportObjectDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTRtReportObjectDAO extends _RootDAO {

	public BaseTRtReportObjectDAO () {}


    /**
     * Shared instance, created on the first getInstance call; because it is public, it can also be
     * assigned directly.
     */
    public static TRtReportObjectDAO instance;

    public static TRtReportObjectDAO getInstance () {
        if (null == instance) {
            instance = new TRtReportObjectDAO();
        }
        return instance;
    }

	/**
	 * Tells the generic _RootDAO methods which mapped class to work on.
	 */
	public Class getReferenceClass () {
		return TRtReportObject.class;
	}







	/**
	 * Cast the object as a TRtReportObject
	 */
	public TRtReportObject load(TRtReportObject object)
		throws HibernateException {
		// Passes the object itself as the identifier, because its report and object ids together
		// form the key.
		return (TRtReportObject) load(getReferenceClass(), object);
	}

	/**
	 * Cast the object as a TRtReportObject
	 */
	public TRtReportObject load(TRtReportObject object, Session s)
		throws HibernateException {
		return (TRtReportObject) load(getReferenceClass(), object, s);
	}

	/**
	 * Cast the object as a TRtReportObject
	 */
	public TRtReportObject loadInitialize (TRtReportObject object, Session s)
		throws HibernateException {
		// Forces a lazy proxy to load while session s is open, so the result stays readable after
		// the session ends.
		TRtReportObject obj = load(object, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}






	public TRtReportObject save(TRtReportObject TRtReportObject)
	throws HibernateException {
		// The identifier returned by save is cast to TRtReportObject, the same type load takes as
		// its key.
		return (TRtReportObject) super.save(TRtReportObject);
	}

	public TRtReportObject save(TRtReportObject TRtReportObject, Session s)
	throws HibernateException {
		return (TRtReportObject) super.save(TRtReportObject, s);
	}


	public void saveOrUpdate (TRtReportObject TRtReportObject)
		throws HibernateException {
		super.saveOrUpdate(TRtReportObject);
	}

	public void saveOrUpdate (TRtReportObject TRtReportObject, Session s)
		throws HibernateException {
		super.saveOrUpdate(TRtReportObject, s);
	}

	public void update(TRtReportObject TRtReportObject)
		throws HibernateException {
		super.update(TRtReportObject);
	}

	public void update(TRtReportObject TRtReportObject, Session s)
		throws HibernateException {
		super.update(TRtReportObject, s);
	}

	/**
	 * No delete-by-id overload exists here; delete takes the entity, whose two ids identify the
	 * row.
	 */
	public void delete(TRtReportObject TRtReportObject)
		throws HibernateException {
		super.delete(TRtReportObject);
	}

	public void delete(TRtReportObject TRtReportObject, Session s)
		throws HibernateException {
		super.delete(TRtReportObject, s);
	}

	public void refresh (TRtReportObject TRtReportObject, Session s)
		throws HibernateException {
		super.refresh(TRtReportObject, s);
	}


	/**
	 * no specified order property
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
