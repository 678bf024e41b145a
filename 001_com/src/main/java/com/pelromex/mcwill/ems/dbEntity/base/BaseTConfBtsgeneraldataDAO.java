/*
 * Typed data-access wrapper for the TConfBtsgeneraldata entity, keyed by Long ids. Each load,
 * save, saveOrUpdate, update, delete and refresh method casts or passes its argument to the
 * matching _RootDAO method, with one variant using the DAO's own handling and one running in a
 * caller-supplied Session. A single shared TConfBtsgeneraldataDAO is kept in a static field and
 * handed out by getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
  *	This class contains the base database handling logic for the TConfBtsgeneraldata entity.
 */
public abstract class BaseTConfBtsgeneraldataDAO extends _RootDAO {

	public static TConfBtsgeneraldataDAO instance;

	/**
	 * Return the shared instance of this class, creating it on first use.
	 *
	 * @return the class instance
	 */
	public static TConfBtsgeneraldataDAO getInstance () {
		// Creates the TConfBtsgeneraldataDAO subclass only while the field is null, so later calls
		// return the same object.
		if (null == instance) instance = new TConfBtsgeneraldataDAO();
		return instance;
	}

	@Override
	public Class getReferenceClass () {
		// The load overloads pass this class, so they look up rows of TConfBtsgeneraldata.
		return com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata.class;
	}

	@Override
	public java.lang.String getDefaultOrderProperty () {
		// Returns null, so no default ordering property is supplied.
		return null;
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata load(java.lang.Long id)
		throws HibernateException {

		return (com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata) load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata load(java.lang.Long id, Session s)
		throws HibernateException {

		return (com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata) load(getReferenceClass(), id, s);
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata loadInitialize(java.lang.Long id, Session s)
		throws HibernateException {

		// Hibernate.isInitialized is false for a proxy whose state is not yet fetched; initialize
		// then fetches it while the session s is still open.
		com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata tConfBtsgeneraldata)
		throws HibernateException {

		// The id Hibernate returns from save is cast to Long, matching the entity's Long primary
		// key.
		return (java.lang.Long) super.save(tConfBtsgeneraldata);
	}

	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata tConfBtsgeneraldata, Session s)
		throws HibernateException {

		return (java.lang.Long) super.save(tConfBtsgeneraldata, s);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata tConfBtsgeneraldata)
		throws HibernateException {

		super.saveOrUpdate(tConfBtsgeneraldata);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata tConfBtsgeneraldata, Session s)
		throws HibernateException {

		super.saveOrUpdate(tConfBtsgeneraldata, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata tConfBtsgeneraldata)
		throws HibernateException {

		super.update(tConfBtsgeneraldata);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata tConfBtsgeneraldata, Session s)
		throws HibernateException {

		super.update(tConfBtsgeneraldata, s);
	}

	public void delete(java.lang.Long id)
		throws HibernateException {

		// Deletion goes through a loaded entity: the id is first loaded, then that object is
		// deleted.
		super.delete(load(id));
	}

	public void delete(java.lang.Long id, Session s)
		throws HibernateException {

		// The same session s is used for both the load and the delete.
		super.delete(load(id, s), s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata tConfBtsgeneraldata)
		throws HibernateException {

		super.delete(tConfBtsgeneraldata);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata tConfBtsgeneraldata, Session s)
		throws HibernateException {

		super.delete(tConfBtsgeneraldata, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata tConfBtsgeneraldata, Session s)
		throws HibernateException {

		super.refresh(tConfBtsgeneraldata, s);
	}


}
