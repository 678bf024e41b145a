package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Hibernate DAO for TConfVlan with a Long primary key.
 */
public abstract class BaseTConfVlanDAO extends _RootDAO {
	// Constructors

	/** default constructor */
	public BaseTConfVlanDAO () {}

	public static TConfVlanDAO instance;

	/**
	 * Return a singleton of this DAO
	 *
	 * @return The singleton of TConfVlanDAO
	 */
	public static TConfVlanDAO getInstance () {
		// Unsynchronized lazy singleton; concurrent first access may create more than one
		// instance.
		if (null == instance) instance = new TConfVlanDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TConfVlan.class;
	}

	public TConfVlan load (java.lang.Long id) throws HibernateException {
		// Uses a session opened by _RootDAO; pass a Session to share a transaction.
		return (TConfVlan) this.load(getReferenceClass(), id);
	}

	/**
	 * Return the persistent instance of the tConfVlan with the given identifier.
	 * @param id a valid identifier of an existing persistent instance of the class
	 * @param session an open and valid Hibernate persistence session
	 * @return the persistent instance
	 * @throws net.sf.hibernate.HibernateException
	 */
	public TConfVlan load (java.lang.Long id, Session session) throws HibernateException {
		return (TConfVlan) this.load(getReferenceClass(), id, session);
	}

	public TConfVlan loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		TConfVlan obj = this.load(id, s);
		// Initializes a lazy proxy so its state can be read after session s closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Save the tConfVlan and return the assigned identifier.
	 */
	public java.lang.Long save (TConfVlan tConfVlan) throws HibernateException {
		// Cast assumes the mapped id generator returns Long.
		return (java.lang.Long) super.save(tConfVlan);
	}

	public java.lang.Long save (TConfVlan tConfVlan, Session session) throws HibernateException{
		return (java.lang.Long) super.save(tConfVlan, session);
	}

	public void saveOrUpdate (TConfVlan tConfVlan) throws HibernateException {
		super.saveOrUpdate(tConfVlan);
	}

	public void saveOrUpdate (TConfVlan tConfVlan, Session session) throws HibernateException {
		super.saveOrUpdate(tConfVlan, session);
	}

	public void update (TConfVlan tConfVlan) throws HibernateException {
		super.update(tConfVlan);
	}

	public void update (TConfVlan tConfVlan, Session session) throws HibernateException {
		super.update(tConfVlan, session);
	}

	public void delete (java.lang.Long id) throws HibernateException {
		// Loads the row first, so an unknown id fails in load.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session session) throws HibernateException {
		// Load and delete use the same session, so the loaded instance belongs to it.
		super.delete(load(id, session), session);
	}

	public void delete (TConfVlan tConfVlan) throws HibernateException {
		super.delete(tConfVlan);
	}

	public void delete (TConfVlan tConfVlan, Session session) throws HibernateException{
		super.delete(tConfVlan, session);
	}

	public  void refresh(TConfVlan tConfVlan, Session session) throws HibernateException {
		super.refresh(tConfVlan, session);
	}

	public String getDefaultOrderProperty() {
		return null;
	}


}
