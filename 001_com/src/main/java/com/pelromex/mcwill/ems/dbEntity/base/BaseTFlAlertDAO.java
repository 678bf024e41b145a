package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlAlertDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TFlAlert rows keyed by a Long id; methods cast the generic _RootDAO results to TFlAlert.
 */
public abstract class BaseTFlAlertDAO extends _RootDAO {

	/**
	 * The shared instance is public and can be overwritten by any caller.
	 */
	public static TFlAlertDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TFlAlertDAO getInstance() {
		// Lazy and unsynchronized, so a race can create more than one DAO.
		if (null == instance)
			instance = new TFlAlertDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TFlAlert.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlAlert
	 */
	public TFlAlert load(java.lang.Long id) throws HibernateException {
		return (TFlAlert) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlAlert
	 * 
	 */
	public TFlAlert load(java.lang.Long id, Session s)
			throws HibernateException {
		return (TFlAlert) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlAlert
	 * 
	 */
	public TFlAlert loadInitialize(java.lang.Long id, Session s)
			throws HibernateException {
		TFlAlert tFlAlert = load(id, s);
		// Initializes a lazy proxy so its fields are readable outside the session.
		if (!Hibernate.isInitialized(tFlAlert)) {
			Hibernate.initialize(tFlAlert);
		}
		return tFlAlert;
	}

	/**
	 * Persist the given transient instance, first assigning a generated
	 * identifier. (Or using the current value of the identifier property if the
	 * assigned generator is used.)
	 */
	public java.lang.Long save(TFlAlert tFlAlert) throws HibernateException {
		// The returned identifier is cast to Long and must match the id mapping.
		return (java.lang.Long) super.save(tFlAlert);
	}

	/**
	 * Persist the given transient instance, first assigning a generated
	 * identifier. (Or using the current value of the identifier property if the
	 * assigned generator is used.)
	 */
	public java.lang.Long save(TFlAlert tFlAlert, Session s)
			throws HibernateException {
		return (java.lang.Long) super.save(tFlAlert, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of
	 * its identifier property. By default the instance is always saved. This
	 * behaviour may be adjusted by specifying an unsaved-value attribute of the
	 * identifier property mapping.
	 */
	public void saveOrUpdate(TFlAlert tFlAlert) throws HibernateException {
		super.saveOrUpdate(tFlAlert);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of
	 * its identifier property. By default the instance is always saved. This
	 * behaviour may be adjusted by specifying an unsaved-value attribute of the
	 * identifier property mapping.
	 */
	public void saveOrUpdate(TFlAlert tFlAlert, Session s)
			throws HibernateException {
		super.saveOrUpdate(tFlAlert, s);
	}

	/**
	 * Update the persistent state associated with the given identifier. An
	 * exception is thrown if there is a persistent instance with the same
	 * identifier in the current session.
	 */
	public void update(TFlAlert tFlAlert) throws HibernateException {
		super.update(tFlAlert);
	}

	/**
	 * Update the persistent state associated with the given identifier. An
	 * exception is thrown if there is a persistent instance with the same
	 * identifier in the current session.
	 */
	public void update(TFlAlert tFlAlert, Session s)
			throws HibernateException {
		super.update(tFlAlert, s);
	}

	/**
	 * Remove the persistent instance with the given key from the datastore.
	 */
	public void delete(java.lang.Long id) throws HibernateException {
		// Delete by key first loads the entity; an unknown id fails inside load.
		super.delete(load(id));
	}

	/**
	 * Remove the persistent instance with the given key from the datastore.
	 */
	public void delete(java.lang.Long id, Session session)
			throws HibernateException {
		// Uses the caller's session for both load and delete so the instance is attached to that
		// session.
		super.delete(load(id, session), session);
	}

	/**
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TFlAlert tFlAlert) throws HibernateException {
		super.delete(tFlAlert);
	}

	/**
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TFlAlert tFlAlert, Session session)
			throws HibernateException {
		super.delete(tFlAlert, session);
	}

	/**
	 * Re-read the state of the given instance from the underlying database. It
	 * is inadvisable to use this to implement long-running sessions that span
	 * many business tasks. This method is, however, useful in certain special
	 * circumstances. For example
	 * <ul>
	 * <li>where a database trigger alters the object state upon insert or
	 * update</li>
	 * <li>after executing direct SQL (eg. a mass update) in the same session</li>
	 * <li>after inserting a Blob or Clob</li>
	 * </ul>
	 */
	public void refresh(TFlAlert tFlAlert, Session s)
			throws HibernateException {
		super.refresh(tFlAlert, s);
	}

	/**
	 * @see _RootDAO#getDefaultOrderProperty()
	 */
	public String getDefaultOrderProperty() {
		// Null means no default order property.
		return null;
	}
}
