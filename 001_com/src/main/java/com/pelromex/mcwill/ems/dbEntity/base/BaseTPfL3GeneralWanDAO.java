package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWan;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralWanDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TPfL3GeneralWan; every operation delegates to _RootDAO with that class as the mapped
 * class.
 */
public abstract class BaseTPfL3GeneralWanDAO extends _RootDAO {

	/**
	 * Shared instance, created lazily; the field is public and can be replaced.
	 */
	public static TPfL3GeneralWanDAO instance;



	/**
	 * Return a singleton of the DAO
     */
	public static TPfL3GeneralWanDAO getInstance () {
		// Unsynchronized lazy creation, so concurrent first calls may create more than one
		// instance.
		if (null == instance) instance = new TPfL3GeneralWanDAO();
		return instance;
	}



	/**
	 * Mapped class used by the generic load calls.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWan.class;
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWan
     */
	public TPfL3GeneralWan load (Long id)
		throws HibernateException {
		// Casts the loaded object to TPfL3GeneralWan.
		return (TPfL3GeneralWan) load(getReferenceClass(), id);
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWan
     */
	public TPfL3GeneralWan load (Long id, Session s)
		throws HibernateException {
		return (TPfL3GeneralWan) load(getReferenceClass(), id, s);
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWan
     */
	public TPfL3GeneralWan loadInitialize (Long id, Session s)
		throws HibernateException {
		// Forces a lazy proxy to initialize while session s is open, so it stays readable after
		// the session closes.
		TPfL3GeneralWan obj = load(id, s);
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
	public Long save (TPfL3GeneralWan tPfL3GeneralWan)
		throws HibernateException {
		// The generated or assigned key is returned as a Long.
		return (Long) super.save(tPfL3GeneralWan);
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or
	 * using the current value of the identifier property if the assigned generator is
	 * used.)
     */
	public Long save (TPfL3GeneralWan tPfL3GeneralWan, Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3GeneralWan, s);
	}


	/**
	 * Either save() or update() the given instance, depending upon the value of its
	 * identifier property. By default the instance is always saved. This behaviour may be
	 * adjusted by specifying an unsaved-value attribute of the identifier property
	 * mapping.
     */
	public void saveOrUpdate (TPfL3GeneralWan tPfL3GeneralWan)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralWan);
	}


	/**
	 * Either save() or update() the given instance, depending upon the value of its
	 * identifier property. By default the instance is always saved. This behaviour may be
	 * adjusted by specifying an unsaved-value attribute of the identifier property
	 * mapping.
     */
	public void saveOrUpdate (TPfL3GeneralWan tPfL3GeneralWan, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralWan, s);
	}


	/**
	 * Update the persistent state associated with the given identifier. An exception is
	 * thrown if there is a persistent instance with the same identifier in the current
	 * session.
	 * @param tPfL3GeneralWan a transient instance containing updated state
     */
	public void update (TPfL3GeneralWan tPfL3GeneralWan)
		throws HibernateException {
		super.update(tPfL3GeneralWan);
	}




	/**
	 * Update the persistent state associated with the given identifier. An exception is
	 * thrown if there is a persistent instance with the same identifier in the current
	 * session.
	 * @param tPfL3GeneralWan a transient instance containing updated state
     */
	public void update (TPfL3GeneralWan tPfL3GeneralWan, Session s)
		throws HibernateException {
		super.update(tPfL3GeneralWan, s);
	}




	public void delete (Long id)
		throws HibernateException {
		// Loads the row by id, then deletes it; a missing id fails in load.
		super.delete(load(id));
	}


	public void delete (Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}




	/**
	 * Delete the persistent instance
     */
	public void delete (TPfL3GeneralWan tPfL3GeneralWan)
		throws HibernateException {
		super.delete(tPfL3GeneralWan);
	}




	/**
	 * Delete the persistent instance
     */
	public void delete (TPfL3GeneralWan tPfL3GeneralWan, Session s)
		throws HibernateException {
		super.delete(tPfL3GeneralWan, s);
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
	public void refresh (TPfL3GeneralWan tPfL3GeneralWan, Session s)
		throws HibernateException {
		super.refresh(tPfL3GeneralWan, s);
	}


	/**
	 * null means no default ordering property.
	 */
	public String getDefaultOrderProperty () {
		return null;
	}
}
