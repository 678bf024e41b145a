package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralWanAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for the average entity; every operation delegates to _RootDAO with TPfL3GeneralWanAvg as the
 * mapped class.
 */
public abstract class BaseTPfL3GeneralWanAvgDAO extends _RootDAO {

	/**
	 * Shared instance, created lazily and public, so callers can also replace it directly.
	 */
	public static TPfL3GeneralWanAvgDAO instance;



	/**
	 * Return a singleton of the DAO
     */
	public static TPfL3GeneralWanAvgDAO getInstance () {
		// Lazy creation with no synchronization: two threads racing here can each build a DAO, and
		// the last assignment wins.
		if (null == instance) instance = new TPfL3GeneralWanAvgDAO();
		return instance;
	}



	/**
	 * Mapped class handed to every generic load call below.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanAvg.class;
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanAvg
     */
	public TPfL3GeneralWanAvg load (Long id)
		throws HibernateException {
		// The result is cast to TPfL3GeneralWanAvg; a mapped class of another type would fail here
		// with ClassCastException.
		return (TPfL3GeneralWanAvg) load(getReferenceClass(), id);
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanAvg
     */
	public TPfL3GeneralWanAvg load (Long id, Session s)
		throws HibernateException {
		return (TPfL3GeneralWanAvg) load(getReferenceClass(), id, s);
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralWanAvg
     */
	public TPfL3GeneralWanAvg loadInitialize (Long id, Session s)
		throws HibernateException {
		// Forces a lazy proxy to load while session s is open, so the fields can be read after the
		// session closes.
		TPfL3GeneralWanAvg obj = load(id, s);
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
	public Long save (TPfL3GeneralWanAvg tPfL3GeneralWanAvg)
		throws HibernateException {
		// The returned key is cast to Long, which matches the Long id property.
		return (Long) super.save(tPfL3GeneralWanAvg);
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or
	 * using the current value of the identifier property if the assigned generator is
	 * used.)
     */
	public Long save (TPfL3GeneralWanAvg tPfL3GeneralWanAvg, Session s)
		throws HibernateException {
		return (Long) super.save(tPfL3GeneralWanAvg, s);
	}


	/**
	 * Either save() or update() the given instance, depending upon the value of its
	 * identifier property. By default the instance is always saved. This behaviour may be
	 * adjusted by specifying an unsaved-value attribute of the identifier property
	 * mapping.
     */
	public void saveOrUpdate (TPfL3GeneralWanAvg tPfL3GeneralWanAvg)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralWanAvg);
	}


	/**
	 * Either save() or update() the given instance, depending upon the value of its
	 * identifier property. By default the instance is always saved. This behaviour may be
	 * adjusted by specifying an unsaved-value attribute of the identifier property
	 * mapping.
     */
	public void saveOrUpdate (TPfL3GeneralWanAvg tPfL3GeneralWanAvg, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfL3GeneralWanAvg, s);
	}


	/**
	 * Update the persistent state associated with the given identifier. An exception is
	 * thrown if there is a persistent instance with the same identifier in the current
	 * session.
	 * @param tPfL3GeneralWanAvg a transient instance containing updated state
     */
	public void update (TPfL3GeneralWanAvg tPfL3GeneralWanAvg)
		throws HibernateException {
		super.update(tPfL3GeneralWanAvg);
	}




	/**
	 * Update the persistent state associated with the given identifier. An exception is
	 * thrown if there is a persistent instance with the same identifier in the current
	 * session.
	 * @param tPfL3GeneralWanAvg a transient instance containing updated state
     */
	public void update (TPfL3GeneralWanAvg tPfL3GeneralWanAvg, Session s)
		throws HibernateException {
		super.update(tPfL3GeneralWanAvg, s);
	}




	public void delete (Long id)
		throws HibernateException {
		// Loads by id first and then deletes that object; an unknown id fails during the load.
		super.delete(load(id));
	}


	public void delete (Long id, Session s)
		throws HibernateException {
		super.delete(load(id, s), s);
	}




	/**
	 * Delete the persistent instance
     */
	public void delete (TPfL3GeneralWanAvg tPfL3GeneralWanAvg)
		throws HibernateException {
		super.delete(tPfL3GeneralWanAvg);
	}




	/**
	 * Delete the persistent instance
     */
	public void delete (TPfL3GeneralWanAvg tPfL3GeneralWanAvg, Session s)
		throws HibernateException {
		super.delete(tPfL3GeneralWanAvg, s);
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
	public void refresh (TPfL3GeneralWanAvg tPfL3GeneralWanAvg, Session s)
		throws HibernateException {
		super.refresh(tPfL3GeneralWanAvg, s);
	}


	/**
	 * null means no default sort property for list queries.
	 */
	public String getDefaultOrderProperty () {
		return null;
	}
}
