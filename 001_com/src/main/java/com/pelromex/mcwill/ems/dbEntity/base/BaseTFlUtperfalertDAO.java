/*
 * Typed data access for TFlUtperfalert records, wrapping the generic operations of _RootDAO.
 * getReferenceClass() tells the inherited load which mapped class to use, and the results are cast
 * to TFlUtperfalert, or to Long for saves. Each operation except loadInitialize and refresh comes
 * in a form with an explicit Hibernate Session s and a form without one. A single shared DAO
 * object is handed out by getInstance().
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlUtperfalertDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTFlUtperfalertDAO extends _RootDAO {

	/**
	 * Static and shared; it is null until the first getInstance() call.
	 */
	public static TFlUtperfalertDAO instance;

	/**
     * Return a singleton of the DAO
     */
    public static TFlUtperfalertDAO getInstance () {
    	// Built once on the first call and then reused for every later call while the field is
    	// non-null.
    	if (null == instance) instance = new TFlUtperfalertDAO();
    	return instance;
    }

    public Class getReferenceClass () {
    	// The load overloads supply this class to the inherited load, so ids are looked up in the
    	// TFlUtperfalert mapping.
    	return com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert.class;
    }





	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert
	 */
	public TFlUtperfalert load(java.lang.Long id)
			throws HibernateException {
		return (TFlUtperfalert) this.load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert
	 */
	public TFlUtperfalert load(java.lang.Long id, Session s)
			throws HibernateException {
		return (TFlUtperfalert) this.load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert
	 */
	public TFlUtperfalert loadInitialize(java.lang.Long id, Session s)
			throws HibernateException {
		TFlUtperfalert obj = load(id, s);
		// Hibernate may return a proxy; initializing it while s is open populates its fields so
		// they can be read after the session ends.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}





	public Long save(com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert tFlUtperfalert)
			throws HibernateException {
		// The inherited save yields the identifier as an Object; it is cast to Long because the
		// entity's primary key is a Long.
		return (Long)super.save(tFlUtperfalert);
	}

	public Long save(com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert tFlUtperfalert, Session s)
			throws HibernateException {
		return (Long)super.save(tFlUtperfalert, s);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert tFlUtperfalert)
			throws HibernateException {
		super.saveOrUpdate(tFlUtperfalert);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert tFlUtperfalert, Session s)
			throws HibernateException {
		super.saveOrUpdate(tFlUtperfalert, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert tFlUtperfalert)
			throws HibernateException {
		super.update(tFlUtperfalert);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert tFlUtperfalert, Session s)
			throws HibernateException {
		super.update(tFlUtperfalert, s);
	}

	public void delete (java.lang.Long id)
			throws HibernateException {
		// The id is turned into an object by load(id), and that object is then deleted.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s)
			throws HibernateException {
		// Passing s to both the load and the delete keeps the whole operation in the caller's
		// session.
		super.delete(load(id, s), s);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert tFlUtperfalert)
			throws HibernateException {
		super.delete(tFlUtperfalert);
	}

	public void delete (com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert tFlUtperfalert, Session s)
			throws HibernateException {
		super.delete(tFlUtperfalert, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert tFlUtperfalert, Session s)
			throws HibernateException {
		super.refresh(tFlUtperfalert, s);
	}




	public String getDefaultOrderProperty() {
		// Returning null means this DAO gives no default ordering property.
		return null;
	}
}
