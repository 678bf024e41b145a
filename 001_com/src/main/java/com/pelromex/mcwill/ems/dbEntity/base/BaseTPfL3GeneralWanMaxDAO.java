package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralWanMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for the maximum entity, delegating to _RootDAO with TPfL3GeneralWanMax as the mapped class.
 */
public abstract class BaseTPfL3GeneralWanMaxDAO extends _RootDAO {

	/**
	 * Lazily created shared instance; the field is public and mutable.
	 */
	public static TPfL3GeneralWanMaxDAO instance;



	/**
	 * Return a singleton of the DAO
     */
	public static TPfL3GeneralWanMaxDAO getInstance () {
		// Unsynchronized lazy creation, so a race can create duplicate DAOs.
		if (null == instance) instance = new TPfL3GeneralWanMaxDAO();
		return instance;
	}



	/**
	 * Mapped class used by the generic load calls.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanMax.class;
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanMax
     */
	public TPfL3GeneralWanMax load (Long id)
		throws HibernateException {
		// Casts the loaded object to TPfL3GeneralWanMax.
		return (TPfL3GeneralWanMax) load(getReferenceClass(), id);
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanMax
     */
	public TPfL3GeneralWanMax load (Long id, Session s)
		throws HibernateException {
		return (TPfL3GeneralWanMax) load(getReferenceClass(), id, s);
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanMax
     */
	public TPfL3GeneralWanMax loadInitialize (Long id, Session s)
		throws HibernateException {
		// Initializes a lazy proxy inside session s so it can be read once the session has closed.
		TPfL3GeneralWanMax obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or
	 * using the current value of the identifier property if the assigned generator is
	 * used.)
     */
	public Long save (TPfL3GeneralWanMax tPfL3GeneralWanMax)
		throws HibernateException {
		// The returned identifier is cast to Long.
		return (Long) super.save(tPfL3GeneralWanMax);
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or
	 * using the current value of the identifier property if the assigned generator is
	 * used.)
     */
	public Long save (TPfL3GeneralWanMax tPfL3GeneralWanMax, Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3GeneralWanMax, s);
	}


	/**
	 * Either save() or update() the given instance, depending upon the value of its
	 * identifier property. By default the instance is always saved. This behaviour may be
	 * adjusted by specifying an unsaved-value attribute of the identifier property
	 * mapping.
     */
	public void saveOrUpdate (TPfL3GeneralWanMax tPfL3GeneralWanMax)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralWanMax);
	}


	/**
	 * Either save() or update() the given instance, depending upon the value of its
	 * identifier property. By default the instance is always saved. This behaviour may be
	 * adjusted by specifying an unsaved-value attribute of the identifier property
	 * mapping.
     */
	public void saveOrUpdate (TPfL3GeneralWanMax tPfL3GeneralWanMax, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralWanMax, s);
	}


	/**
	 * Update the persistent state associated with the given identifier. An exception is
	 * thrown if there is a persistent instance with the same identifier in the current
	 * session.
	 * @param tPfL3GeneralWanMax a transient instance containing updated state
     */
	public void update (TPfL3GeneralWanMax tPfL3GeneralWanMax)
		throws HibernateException {
		super.update(tPfL3GeneralWanMax);
	}




	/**
	 * Update the persistent state associated with the given identifier. An exception is
	 * thrown if there is a persistent instance with the same identifier in the current
	 * session.
	 * @param tPfL3GeneralWanMax a transient instance containing updated state
     */
	public void update (TPfL3GeneralWanMax tPfL3GeneralWanMax, Session s)
		throws HibernateException {
		super.update(tPfL3GeneralWanMax, s);
	}




	public void delete (Long id)
		throws HibernateException {
		// Loads the row by id, then deletes it; an unknown id fails during the load.
		super.delete(load(id));
	}


	public void delete (Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}




	/**
	 * Delete the persistent instance
     */
	public void delete (TPfL3GeneralWanMax tPfL3GeneralWanMax)
		throws HibernateException {
		super.delete(tPfL3GeneralWanMax);
	}




	/**
	 * Delete the persistent instance
     */
	public void delete (TPfL3GeneralWanMax tPfL3GeneralWanMax, Session s)
		throws HibernateException {
		super.delete(tPfL3GeneralWanMax, s);
	}




	/**
	 * Re-read the state of the given instance from the underlying database. It is
	 * inadvisable to use this to implement long-running sessions that span many business
	 * tasks. This method is, however, useful in certain special circumstances. For example
	 * <ul>
	 * <li>where a database trigger alters the object state upon insert or update
	 * <li>after executing direct SQL (eg. a mass update) in the same session
	 * <li>after inserting a <tt>Blob</tt> or <tt>Clob</tt>
	 * </ul>
     */
	public void refresh (TPfL3GeneralWanMax tPfL3GeneralWanMax, Session s)
		throws HibernateException {
		super.refresh(tPfL3GeneralWanMax, s);
	}


	/**
	 * No default ordering property.
	 */
	public String getDefaultOrderProperty () {
		return null;
	}
}
