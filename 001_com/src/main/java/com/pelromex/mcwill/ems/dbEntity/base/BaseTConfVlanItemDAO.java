package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfVlanItem;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItemPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Hibernate DAO for TConfVlanItem rows keyed by the composite TConfVlanItemPK.
 */
public abstract class BaseTConfVlanItemDAO extends _RootDAO {
	// Constructors

	/** default constructor */
	public BaseTConfVlanItemDAO () {}

	public static TConfVlanItemDAO instance;

	/**
	 * Return a singleton of this DAO
	 *
	 * @return The singleton of TConfVlanItemDAO
	 */
	public static TConfVlanItemDAO getInstance () {
		// Unsynchronized lazy singleton; concurrent first calls may create duplicates.
		if (null == instance) instance = new TConfVlanItemDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TConfVlanItem.class;
	}

	public TConfVlanItem load (TConfVlanItemPK id) throws HibernateException {
		// The key must be a TConfVlanItemPK matching the mapped composite id.
		return (TConfVlanItem) this.load(getReferenceClass(), id);
	}

	/**
	 * Return the persistent instance of the tConfVlanItem with the given identifier.
	 * @param id a valid identifier of an existing persistent instance of the class
	 * @param session an open and valid Hibernate persistence session
	 * @return the persistent instance
	 * @throws net.sf.hibernate.HibernateException
	 */
	public TConfVlanItem load (TConfVlanItemPK id, Session session) throws HibernateException {
		return (TConfVlanItem) this.load(getReferenceClass(), id, session);
	}

	public TConfVlanItem loadInitialize (TConfVlanItemPK id, Session s) throws HibernateException {
		TConfVlanItem obj = this.load(id, s);
		// Fetches proxy state now so the item can be used after session s closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Save the tConfVlanItem and return the assigned identifier.
	 */
	public TConfVlanItemPK save (TConfVlanItem tConfVlanItem) throws HibernateException {
		// For a composite key, save returns the key that the caller already set on the item.
		return (TConfVlanItemPK) super.save(tConfVlanItem);
	}

	public TConfVlanItemPK save (TConfVlanItem tConfVlanItem, Session session) throws HibernateException{
		return (TConfVlanItemPK) super.save(tConfVlanItem, session);
	}

	public void saveOrUpdate (TConfVlanItem tConfVlanItem) throws HibernateException {
		super.saveOrUpdate(tConfVlanItem);
	}

	public void saveOrUpdate (TConfVlanItem tConfVlanItem, Session session) throws HibernateException {
		super.saveOrUpdate(tConfVlanItem, session);
	}

	public void update (TConfVlanItem tConfVlanItem) throws HibernateException {
		super.update(tConfVlanItem);
	}

	public void update (TConfVlanItem tConfVlanItem, Session session) throws HibernateException {
		super.update(tConfVlanItem, session);
	}

	public void delete (TConfVlanItemPK id) throws HibernateException {
		// Loads by key before deleting; a missing key fails in load.
		super.delete(load(id));
	}

	public void delete (TConfVlanItemPK id, Session session) throws HibernateException {
		// Load and delete use one session, so the instance belongs to it.
		super.delete(load(id, session), session);
	}

	public void delete (TConfVlanItem tConfVlanItem) throws HibernateException {
		super.delete(tConfVlanItem);
	}

	public void delete (TConfVlanItem tConfVlanItem, Session session) throws HibernateException {
		super.delete(tConfVlanItem, session);
	}

	public  void refresh(TConfVlanItem tConfVlanItem, Session session) throws HibernateException {
		super.refresh(tConfVlanItem, session);
	}

	public String getDefaultOrderProperty() {
		return null;
	}


}
