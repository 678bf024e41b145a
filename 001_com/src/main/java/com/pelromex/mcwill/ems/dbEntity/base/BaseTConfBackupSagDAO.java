package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfBackupSagDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed wrapper over _RootDAO for TConfBackupSag. Each method forwards to the inherited generic
 * call and, where a value comes back, casts it to this entity's types.
 */
public abstract class BaseTConfBackupSagDAO extends _RootDAO {

	/**
	 * Holds the shared instance handed out by getInstance(). Being public and non-final, it can be
	 * replaced from outside.
	 */
	public static TConfBackupSagDAO instance;

	/**
	 * Do not use this constructor for searching, 
	 * call the static getInstance() method instead.
	 */
	public BaseTConfBackupSagDAO () {}

	/**
	 * Return a static instance of this class for searching.
	 */
	public static TConfBackupSagDAO getInstance () {
		// Created on the first call and reused afterwards, as long as the field is not reassigned.
		if (null == instance) instance = new TConfBackupSagDAO();
		return instance;
	}

	/**
	 * The class passed to the inherited load calls. It must be the mapped TConfBackupSag class,
	 * because both load methods cast their result to it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfBackupSag.class;
	}

	/**
	 * Cast the object to the class TConfBackupSag.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfBackupSag load (java.lang.Long id) throws HibernateException {
		// The cast throws ClassCastException if getReferenceClass() is changed to a class not
		// assignable to TConfBackupSag.
		return (com.pelromex.mcwill.ems.dbEntity.TConfBackupSag) this.load(getReferenceClass(), id);
	}


	/**
	 * Cast the object to the class TConfBackupSag.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfBackupSag load (java.lang.Long id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfBackupSag) this.load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object to the class TConfBackupSag and initialize it if it is not yet initialized.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfBackupSag loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TConfBackupSag obj = this.load(id, s);
		// load may return an uninitialized proxy. Initializing it fetches the state while the
		// given session is still open, so the object can be read after that session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
	 * @param tConfBackupSag a transient instance of a persistent class 
	 * @return the class identifier
	 */
	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TConfBackupSag tConfBackupSag) throws HibernateException {
		// The identifier must be mapped as Long. Any other type makes this cast throw after
		// super.save has already run.
		return (java.lang.Long) super.save(tConfBackupSag);
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
	 * @param tConfBackupSag a transient instance of a persistent class 
	 * @param s the Hibernate session
	 * @return the class identifier
	 */
	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TConfBackupSag tConfBackupSag, Session s) throws HibernateException {
		return (java.lang.Long) super.save(tConfBackupSag, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property.  By default
	 * the instance is always saved. 
	 * @param tConfBackupSag a transient instance containing new or updated state
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfBackupSag tConfBackupSag) throws HibernateException {
		super.saveOrUpdate(tConfBackupSag);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property.  By default
	 * the instance is always saved. 
	 * @param tConfBackupSag a transient instance containing new or updated state
	 * @param s the Hibernate session
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfBackupSag tConfBackupSag, Session s) throws HibernateException {
		super.saveOrUpdate(tConfBackupSag, s);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if this is a transient
	 * instance with the same identifier as an existing persistent instance of this class.
	 * @param tConfBackupSag a transient instance containing updated state
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfBackupSag tConfBackupSag) throws HibernateException {
		super.update(tConfBackupSag);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if this is a transient
	 * instance with the same identifier as an existing persistent instance of this class.
	 * @param tConfBackupSag a transient instance containing updated state
	 * @param s the Hibernate session
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfBackupSag tConfBackupSag, Session s) throws HibernateException {
		super.update(tConfBackupSag, s);
	}

	public void delete (java.lang.Long id) throws HibernateException {
		// The instance is loaded by id first, so delete receives an object of the reference class
		// rather than a bare id.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s) throws HibernateException {
		// Both the load and the delete use the caller's session, so they happen in one unit of
		// work.
		super.delete(load(id, s), s);
	}

	/**
	 * Delete the persistent instance 
	 * @param tConfBackupSag the instance to be removed
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TConfBackupSag tConfBackupSag) throws HibernateException {
		super.delete(tConfBackupSag);
	}

	/**
	 * Delete the persistent instance 
	 * @param tConfBackupSag the instance to be removed
	 * @param s the Hibernate session
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TConfBackupSag tConfBackupSag, Session s) throws HibernateException {
		super.delete(tConfBackupSag, s);
	}

	/**
	 * Re-read the state of the given instance from the underlying database. It is inadvisable to use this to implement
	 * long-running sessions that span many business tasks. This method is, however, useful in certain special circumstances.
	 * For example
	 * <ul>
	 * <li>where a database trigger alters the object state upon insert or update
	 * <li>after executing direct SQL (eg. a mass update) in the same session
	 * <li>after inserting a Blob or Clob
	 * </ul>
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TConfBackupSag tConfBackupSag, Session s) throws HibernateException {
		super.refresh(tConfBackupSag, s);
	}





	/**
	 * Return the default object to be used for all ordering operations.
	 */
	public String getDefaultOrderProperty () {
		// null means no default ordering property is supplied for this entity.
		return null;
	}


}
