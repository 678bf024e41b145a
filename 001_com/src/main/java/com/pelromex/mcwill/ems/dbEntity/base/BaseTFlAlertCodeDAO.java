package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlAlertCode;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlAlertCodeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TFlAlertCode rows, keyed by alarm code; most methods only narrow the _RootDAO results to
 * the entity type.
 */
public abstract class BaseTFlAlertCodeDAO extends _RootDAO {

	/**
	 * Public and mutable, so callers can replace the shared instance directly.
	 */
	public static TFlAlertCodeDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TFlAlertCodeDAO getInstance() {
		// Lazy creation without synchronization; concurrent first calls may each build an
		// instance, and the last one assigned wins.
		if (null == instance)
			instance = new TFlAlertCodeDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TFlAlertCode.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlAlertCode
	 */
	public TFlAlertCode load(java.lang.Long alarmCode)
			throws HibernateException {
		// The cast holds because the lookup uses getReferenceClass().
		return (TFlAlertCode) load(getReferenceClass(), alarmCode);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlAlertCode
	 * 
	 */
	public TFlAlertCode load(java.lang.Long alarmCode, Session s)
			throws HibernateException {
		return (TFlAlertCode) load(getReferenceClass(), alarmCode, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlAlertCode
	 * 
	 */
	public TFlAlertCode loadInitialize(java.lang.Long alarmCode, Session s)
			throws HibernateException {
		TFlAlertCode tFlAlertCode = load(alarmCode, s);
		// load may return an uninitialized proxy; forcing initialization here lets the result be
		// read after the session closes.
		if (!Hibernate.isInitialized(tFlAlertCode)) {
			Hibernate.initialize(tFlAlertCode);
		}
		return tFlAlertCode;
	}

	/**
	 * Persist the given transient instance, first assigning a generated
	 * identifier. (Or using the current value of the identifier property if the
	 * assigned generator is used.)
	 */
	public java.lang.Long save(TFlAlertCode tFlAlertCode)
			throws HibernateException {
		// The cast requires the mapped identifier type to be Long.
		return (java.lang.Long) super.save(tFlAlertCode);
	}

	/**
	 * Persist the given transient instance, first assigning a generated
	 * identifier. (Or using the current value of the identifier property if the
	 * assigned generator is used.)
	 */
	public java.lang.Long save(TFlAlertCode tFlAlertCode, Session s)
			throws HibernateException {
		return (java.lang.Long) super.save(tFlAlertCode,s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of
	 * its identifier property. By default the instance is always saved. This
	 * behaviour may be adjusted by specifying an unsaved-value attribute of the
	 * identifier property mapping.
	 */
	public void saveOrUpdate(TFlAlertCode tFlAlertCode)
			throws HibernateException {
		super.saveOrUpdate(tFlAlertCode);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of
	 * its identifier property. By default the instance is always saved. This
	 * behaviour may be adjusted by specifying an unsaved-value attribute of the
	 * identifier property mapping.
	 */
	public void saveOrUpdate(TFlAlertCode tFlAlertCode, Session s)
			throws HibernateException {
		super.saveOrUpdate(tFlAlertCode, s);
	}

	/**
	 * Update the persistent state associated with the given identifier. An
	 * exception is thrown if there is a persistent instance with the same
	 * identifier in the current session.
	 */
	public void update(TFlAlertCode tFlAlertCode) throws HibernateException {
		super.update(tFlAlertCode);
	}

	/**
	 * Update the persistent state associated with the given identifier. An
	 * exception is thrown if there is a persistent instance with the same
	 * identifier in the current session.
	 */
	public void update(TFlAlertCode tFlAlertCode, Session s)
			throws HibernateException {
		super.update(tFlAlertCode, s);
	}

	/**
	 * Remove the persistent instance with the given key from the datastore.
	 */
	public void delete(java.lang.Long alarmCode) throws HibernateException {
		// Loads and then deletes, so a key that doesn't exist fails in load before anything is
		// deleted.
		super.delete(load(alarmCode));
	}

	/**
	 * Remove the persistent instance with the given key from the datastore.
	 */
	public void delete(java.lang.Long alarmCode, Session session) throws HibernateException {
		// Load and delete share one session so the loaded instance belongs to the session that
		// deletes it.
		super.delete(load(alarmCode, session), session);
	}

	/**
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TFlAlertCode tFlAlertCode) throws HibernateException {
		super.delete(tFlAlertCode);
	}
	
	/**
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TFlAlertCode tFlAlertCode, Session session) throws HibernateException {
		super.delete(tFlAlertCode,session);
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
	public void refresh(TFlAlertCode tFlAlertCode, Session s)
			throws HibernateException {
		super.refresh(tFlAlertCode, s);
	}

	/**
	 * @see _RootDAO#getDefaultOrderProperty()
	 */
	public String getDefaultOrderProperty() {
		// Null means there is no default ordering property for lists.
		return null;
	}
}
