package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlCorrelationPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TFlCorrelationPolicy rows keyed by Long id; each method delegates to _RootDAO and casts.
 */
public abstract class BaseTFlCorrelationPolicyDAO extends _RootDAO {

	/**
	 * Public static field; any caller can read or replace the shared DAO.
	 */
	public static TFlCorrelationPolicyDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TFlCorrelationPolicyDAO getInstance() {
		// Unsynchronized lazy initialization, so a first-call race can build duplicate DAOs.
		if (null == instance)
			instance = new TFlCorrelationPolicyDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy
	 */
	public TFlCorrelationPolicy load(java.lang.Long id)
			throws HibernateException {
		// The cast is valid because the lookup is by getReferenceClass().
		return (TFlCorrelationPolicy) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy
	 * 
	 */
	public TFlCorrelationPolicy load(java.lang.Long id, Session s)
			throws HibernateException {
		return (TFlCorrelationPolicy) load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy
	 * 
	 */
	public TFlCorrelationPolicy loadInitialize(java.lang.Long id, Session s)
			throws HibernateException {
		TFlCorrelationPolicy tFlCorrelationPolicy = load(id, s);
		// Forces a lazy proxy to load so its state is available after the session ends.
		if (!Hibernate.isInitialized(tFlCorrelationPolicy)) {
			Hibernate.initialize(tFlCorrelationPolicy);
		}
		return tFlCorrelationPolicy;
	}

	/**
	 * Persist the given transient instance, first assigning a generated
	 * identifier. (Or using the current value of the identifier property if the
	 * assigned generator is used.)
	 */
	public java.lang.Long save(TFlCorrelationPolicy tFlCorrelationPolicy)
			throws HibernateException {
		// Assumes the mapping generates or assigns Long identifiers.
		return (java.lang.Long) super.save(tFlCorrelationPolicy);
	}

	/**
	 * Persist the given transient instance, first assigning a generated
	 * identifier. (Or using the current value of the identifier property if the
	 * assigned generator is used.)
	 */
	public java.lang.Long save(TFlCorrelationPolicy tFlCorrelationPolicy, Session s)
			throws HibernateException {
		return (java.lang.Long) super.save(tFlCorrelationPolicy, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of
	 * its identifier property. By default the instance is always saved. This
	 * behaviour may be adjusted by specifying an unsaved-value attribute of the
	 * identifier property mapping.
	 */
	public void saveOrUpdate(TFlCorrelationPolicy tFlCorrelationPolicy)
			throws HibernateException {
		super.saveOrUpdate(tFlCorrelationPolicy);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of
	 * its identifier property. By default the instance is always saved. This
	 * behaviour may be adjusted by specifying an unsaved-value attribute of the
	 * identifier property mapping.
	 */
	public void saveOrUpdate(TFlCorrelationPolicy tFlCorrelationPolicy, Session s)
			throws HibernateException {
		super.saveOrUpdate(tFlCorrelationPolicy, s);
	}

	/**
	 * Update the persistent state associated with the given identifier. An
	 * exception is thrown if there is a persistent instance with the same
	 * identifier in the current session.
	 */
	public void update(TFlCorrelationPolicy tFlCorrelationPolicy)
			throws HibernateException {
		super.update(tFlCorrelationPolicy);
	}

	/**
	 * Update the persistent state associated with the given identifier. An
	 * exception is thrown if there is a persistent instance with the same
	 * identifier in the current session.
	 */
	public void update(TFlCorrelationPolicy tFlCorrelationPolicy, Session s)
			throws HibernateException {
		super.update(tFlCorrelationPolicy, s);
	}

	/**
	 * Remove the persistent instance with the given key from the datastore.
	 */
	public void delete(java.lang.Long id) throws HibernateException {
		// Delete by id loads first, so a missing id fails before the delete.
		super.delete(load(id));
	}

	/**
	 * Remove the persistent instance with the given key from the datastore.
	 */
	public void delete(java.lang.Long id, Session session)
			throws HibernateException {
		// Loading and deleting in the same session keeps the instance attached where it is
		// removed.
		super.delete(load(id, session), session);
	}

	/**
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TFlCorrelationPolicy tFlCorrelationPolicy)
			throws HibernateException {
		super.delete(tFlCorrelationPolicy);
	}

	/**
	 * Remove a persistent instance from the datastore.
	 */
	public void delete(TFlCorrelationPolicy tFlCorrelationPolicy, Session session)
			throws HibernateException {
		super.delete(tFlCorrelationPolicy, session);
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
	public void refresh(TFlCorrelationPolicy tFlCorrelationPolicy, Session s)
			throws HibernateException {
		super.refresh(tFlCorrelationPolicy, s);
	}

	/**
	 * @see _RootDAO#getDefaultOrderProperty()
	 */
	public String getDefaultOrderProperty() {
		// No default order property for this entity.
		return null;
	}
}
