/*
 * Provides typed Hibernate operations for TConfSfid entities, whose identifier is the composite
 * key TConfSfidPK rather than a Long. Loads and delete-by-key pass that key object to the generic
 * _RootDAO methods, and save returns the key cast back to TConfSfidPK. BaseTConfSfidPK.equals
 * treats any key with a null rowIndex or parentid as unequal to every key, so both parts should be
 * set before lookups.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSfid;
import com.pelromex.mcwill.ems.dbEntity.TConfSfidPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSfidDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfSfidDAO extends _RootDAO
{

	public static TConfSfidDAO instance;

	public static TConfSfidDAO getInstance() {
		if (null == instance) {
			instance = new TConfSfidDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfSfid.class;
	}



	/**
	 * Looks up the entity by its full composite key, passing the TConfSfidPK object itself as the
	 * identifier.
	 */
	public TConfSfid load(TConfSfidPK id) throws HibernateException {
		return (TConfSfid) load(getReferenceClass(), id);
	}

	public TConfSfid load(TConfSfidPK id, Session s)
			throws HibernateException {
		return (TConfSfid) load(getReferenceClass(), id, s);
	}

	/**
	 * After loading through s, Hibernate.initialize fills in a proxy that is not yet loaded, so
	 * the caller can read it after s ends.
	 */
	public TConfSfid loadInitialize(TConfSfidPK id, Session s)
			throws HibernateException {
		TConfSfid obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}




	/**
	 * The identifier returned by the inherited save is cast to TConfSfidPK, not Long.
	 */
	public TConfSfidPK save(TConfSfid obj) throws HibernateException {
		return (TConfSfidPK) super.save(obj);
	}

	public TConfSfidPK save(TConfSfid obj, Session s)
			throws HibernateException {
		return (TConfSfidPK) super.save(obj, s);
	}

	public void saveOrUpdate(TConfSfid obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfSfid obj, Session s)
			throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfSfid obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfSfid obj, Session s)
			throws HibernateException {
		super.update(obj, s);
	}



	/**
	 * Delete by key loads the entity first and then removes that loaded object.
	 */
	public void delete(TConfSfidPK id) throws HibernateException {
		super.delete(load(id));
	}

	public void delete(TConfSfidPK id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TConfSfid obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfSfid obj, Session s)
			throws HibernateException {
		super.delete(obj, s);
	}





	public void refresh(TConfSfid obj, Session s)
			throws HibernateException {
		super.refresh(obj, s);
	}

	/**
	 * No default ordering property is declared for TConfSfid.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}


}
