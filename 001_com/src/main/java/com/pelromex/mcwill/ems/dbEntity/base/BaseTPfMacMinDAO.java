package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfMacMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfMacMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed DAO for TPfMacMin. Each operation narrows a generic call on _RootDAO to this entity, and
 * every operation comes in two forms: one where _RootDAO supplies the session and one that uses
 * the caller's Session.
 */
public abstract class BaseTPfMacMinDAO extends _RootDAO {

	public BaseTPfMacMinDAO () {}

	public Class getReferenceClass () {
		// Every load in this class goes through this class object, so a subclass that overrides it
		// changes what load fetches. The cast in load then fails if the loaded type is not a
		// TPfMacMin.
		return com.pelromex.mcwill.ems.dbEntity.TPfMacMin.class;
	}

	public TPfMacMin load (Long id) throws HibernateException {
		return (TPfMacMin) load(getReferenceClass(), id);
	}

	public TPfMacMin load (Long id, Session s) throws HibernateException {
		return (TPfMacMin) load(getReferenceClass(), id, s);
	}

	public TPfMacMin loadInitialize (Long id, Session s) throws HibernateException {
		// The result of load may be a proxy that has not been initialized yet. Forcing
		// initialization here lets the returned object be read after the session closes.
		TPfMacMin obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or
	 * using the current value of the identifier property if the <em>assigned</em>
	 * generator is used.)
	 * @param tPfMacMin a transient instance of a persistent class
	 * @return the class identifier
	 */
	public Long save(com.pelromex.mcwill.ems.dbEntity.TPfMacMin tPfMacMin)
		throws HibernateException {
		// The cast assumes the mapping generates Long identifiers. Any other identifier type
		// throws ClassCastException here.
		return (Long) super.save(tPfMacMin);
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or
	 * using the current value of the identifier property if the <em>assigned</em>
	 * generator is used.) Using the Session given.
	 * @param tPfMacMin a transient instance of a persistent class
	 * @param s the Session
	 * @return the class identifier
	 */
	public Long save(com.pelromex.mcwill.ems.dbEntity.TPfMacMin tPfMacMin, Session s)
		throws HibernateException {
		return (Long) super.save(tPfMacMin, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its
	 * identifier property. By default the instance is always saved. This behaviour may be
	 * adjusted by specifying an <literal>unsaved-value</literal> attribute of the
	 * identifier property mapping.
	 * @param tPfMacMin a transient instance containing new or updated state
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfMacMin tPfMacMin)
		throws HibernateException {
		super.saveOrUpdate(tPfMacMin);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its
	 * identifier property. By default the instance is always saved. This behaviour may be
	 * adjusted by specifying an <literal>unsaved-value</literal> attribute of the
	 * identifier property mapping. Using the Session given.
	 * @param tPfMacMin a transient instance containing new or updated state
	 * @param s the Session
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfMacMin tPfMacMin, Session s)
		throws HibernateException {
		super.saveOrUpdate(tPfMacMin, s);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is
	 * thrown if there is a persistent instance with the same identifier in the current
	 * session.
	 * @param tPfMacMin a transient instance containing updated state
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfMacMin tPfMacMin)
		throws HibernateException {
		super.update(tPfMacMin);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is
	 * thrown if there is a persistent instance with the same identifier in the current
	 * session. Using the Session given.
	 * @param tPfMacMin a transient instance containing updated state
	 * @param s the Session
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfMacMin tPfMacMin, Session s)
		throws HibernateException {
		super.update(tPfMacMin, s);
	}

	/**
	 * Remove the persistent instance with the given identifier, loading it first.
	 * @param id the identifier of the instance to be removed
	 */
	public void delete(Long id)
		throws HibernateException {
		// The row is loaded before it is deleted, which costs a fetch. An id with no matching row
		// fails at the load, before delete is reached.
		super.delete(load(id));
	}

	/**
	 * Remove the persistent instance with the given identifier, loading it first.
	 * Using the Session given.
	 * @param id the identifier of the instance to be removed
	 * @param s the Session
	 */
	public void delete(Long id, Session s)
		throws HibernateException {
		// The same session is used for both the load and the delete, so the loaded instance is
		// attached to the session that deletes it.
		super.delete(load(id, s), s);
	}

	/**
	 * Remove a persistent instance from the datastore. The argument may be an instance
	 * associated with the receiving Session or a transient instance with an identifier
	 * associated with existing persistent state.
	 * @param tPfMacMin the instance to be removed
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfMacMin tPfMacMin)
		throws HibernateException {
		super.delete(tPfMacMin);
	}

	/**
	 * Remove a persistent instance from the datastore. The argument may be an instance
	 * associated with the receiving Session or a transient instance with an identifier
	 * associated with existing persistent state. Using the Session given.
	 * @param tPfMacMin the instance to be removed
	 * @param s the Session
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfMacMin tPfMacMin, Session s)
		throws HibernateException {
		super.delete(tPfMacMin, s);
	}

	/**
	 * Re-read the state of the given instance from the underlying database. It is
	 * inadvisable to use this to implement long-running sessions that span many
	 * business tasks. This method is, however, useful in certain special circumstances.
	 * For example
	 * <ul>
	 * <li>where a database trigger alters the object state upon insert or update
	 * <li>after executing direct SQL (eg. a mass update) in the same session
	 * <li>after inserting a <tt>Blob</tt> or <tt>Clob</tt>
	 * </ul>
	 */
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TPfMacMin tPfMacMin, Session s)
		throws HibernateException {
		super.refresh(tPfMacMin, s);
	}

	public String getDefaultOrderProperty () {
		// Null means this DAO names no default ordering property.
		return null;
	}

	/**
	 * Public and not final, so any caller can replace the shared instance.
	 */
	public static TPfMacMinDAO instance;

	/**
	 * Return a singleton helper/DAO for
	 * {@link com.pelromex.mcwill.ems.dbEntity.TPfMacMin com.pelromex.mcwill.ems.dbEntity.TPfMacMin} 
	 * persistent
	 * objects. Generally only one helper instance is required per application.
	 */
	public static TPfMacMinDAO getInstance () {
		// The lazy creation is unsynchronized. Two threads calling this at the same time can each
		// build their own TPfMacMinDAO, and the last one assigned wins.
		if (null == instance) instance = new TPfMacMinDAO();
		return instance;
	}

}
