package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3VoiceTxMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3VoiceTxMinDAO extends _RootDAO {
	public static TPfL3VoiceTxMinDAO instance;

	/**
	 * Return a singleton of the TPfL3VoiceTxMinDAO
	 */
	public static TPfL3VoiceTxMinDAO getInstance () {
		// Lazy creation without locking: two threads can each make an instance at the same time,
		// and the public field can also be overwritten from outside.
		if (null == instance) instance = new TPfL3VoiceTxMinDAO();
		return instance;
	}

	/**
	 * Every generic load in this DAO uses this class, so the casts in load below depend on it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMin.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMin
	 */
	public TPfL3VoiceTxMin load (java.lang.Long id)
		throws HibernateException {
		return (TPfL3VoiceTxMin) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMin
	 */
	public TPfL3VoiceTxMin load (java.lang.Long id, Session s)
		throws HibernateException {
		return (TPfL3VoiceTxMin) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMin
	 */
	public TPfL3VoiceTxMin loadInitialize (java.lang.Long id, Session s)
		throws HibernateException {
		// load may give back an uninitialised proxy, so it is initialised here while the session
		// is open; after the session closes the fields could not be loaded.
		TPfL3VoiceTxMin obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * save the object to the datastore
	 */
	public java.lang.Long save (TPfL3VoiceTxMin tPfL3VoiceTxMin)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfL3VoiceTxMin);
	}

	/**
	 * save the object to the datastore
	 */
	public java.lang.Long save (
		TPfL3VoiceTxMin tPfL3VoiceTxMin,
		Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tPfL3VoiceTxMin, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property. This operation also cascades to child collections and one-to-many associations.
	 */
	public void saveOrUpdate (TPfL3VoiceTxMin tPfL3VoiceTxMin)
		throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceTxMin);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property. This operation also cascades to child collections and one-to-many associations.
	 */
	public void saveOrUpdate (
		TPfL3VoiceTxMin tPfL3VoiceTxMin,
		Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceTxMin, s);
	}

	/**
	 * Update the persistent state of the given instance
	 */
	public void update (TPfL3VoiceTxMin tPfL3VoiceTxMin)
		throws HibernateException {
		super.update(tPfL3VoiceTxMin);
	}

	/**
	 * Update the persistent state of the given instance
	 */
	public void update (
		TPfL3VoiceTxMin tPfL3VoiceTxMin,
		Session s)
		throws HibernateException {
		super.update(tPfL3VoiceTxMin, s);
	}

	/**
	 * Load the object with the given identifier and delete it
	 */
	public void delete (java.lang.Long id)
		throws HibernateException {
		// The row is loaded first so that the delete acts on a persistent object; an id with no
		// row fails in load before any delete happens.
		super.delete(load(id));
	}

	/**
	 * Load the object with the given identifier and delete it
	 */
	public void delete (java.lang.Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}

	/**
	 * Delete the given persistent object
	 */
	public void delete (TPfL3VoiceTxMin tPfL3VoiceTxMin)
		throws HibernateException {
        super.delete(tPfL3VoiceTxMin);
	}


	/**
	 * Delete the given persistent object
	 */
	public void delete (
		TPfL3VoiceTxMin tPfL3VoiceTxMin,
		Session s)
		throws HibernateException {
        // The cast to Object selects the general delete of the parent class and not an overload of
        // this one.
        super.delete((Object) tPfL3VoiceTxMin, s);
	}

	/**
	 * Re-read the state of the given instance from the underlying database.
	 */
	public void refresh (
		TPfL3VoiceTxMin tPfL3VoiceTxMin,
		Session s)
		throws HibernateException {
		super.refresh(tPfL3VoiceTxMin, s);
	}

	public String getDefaultOrderProperty()
	{
			// A null value gives no default ordering, so lists come in the order the database
			// returns them.
			return null;
	}

}
