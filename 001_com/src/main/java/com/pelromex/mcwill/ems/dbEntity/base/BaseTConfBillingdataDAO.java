package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfBillingdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed wrapper over _RootDAO for TConfBillingdata. Each method forwards to the inherited generic
 * call and, where a value comes back, casts it to this entity's types.
 */
public abstract class BaseTConfBillingdataDAO extends _RootDAO {

	/**
	 * Shared instance returned by getInstance(). It is public and non-final, so outside code can
	 * replace it.
	 */
	public static TConfBillingdataDAO instance;

	/**
	 * Do not use this constructor for searching, 
	 * call the static getInstance() method instead.
	 */
	public BaseTConfBillingdataDAO () {}

	/**
	 * Return a static instance of this class for searching.
	 */
	public static TConfBillingdataDAO getInstance () {
		// Built on the first call and returned unchanged afterwards unless the field is
		// reassigned.
		if (null == instance) instance = new TConfBillingdataDAO();
		return instance;
	}

	/**
	 * The class the inherited load calls work on. It has to be TConfBillingdata or a subclass,
	 * because both load methods cast to it.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfBillingdata.class;
	}

	/**
	 * Cast the object to the class TConfBillingdata.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfBillingdata load (java.lang.Long id) throws HibernateException {
		// Throws ClassCastException if the reference class is changed to one not assignable to
		// TConfBillingdata.
		return (com.pelromex.mcwill.ems.dbEntity.TConfBillingdata) this.load(getReferenceClass(), id);
	}


	/**
	 * Cast the object to the class TConfBillingdata.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfBillingdata load (java.lang.Long id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfBillingdata) this.load(getReferenceClass(), id, s);
	}

	/**
	 * Cast the object to the class TConfBillingdata and initialize it if it is not yet initialized.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfBillingdata loadInitialize (java.lang.Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TConfBillingdata obj = this.load(id, s);
		// A loaded object may be an uninitialized proxy. Initializing it reads its state now,
		// while session s is open, so it stays usable after the session ends.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
	 * @param tConfBillingdata a transient instance of a persistent class 
	 * @return the class identifier
	 */
	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TConfBillingdata tConfBillingdata) throws HibernateException {
		// Requires the identifier to be mapped as Long. Another type fails this cast only after
		// super.save has run.
		return (java.lang.Long) super.save(tConfBillingdata);
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier. (Or using the current value
	 * of the identifier property if the assigned generator is used.) 
	 * @param tConfBillingdata a transient instance of a persistent class 
	 * @param s the Hibernate session
	 * @return the class identifier
	 */
	public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TConfBillingdata tConfBillingdata, Session s) throws HibernateException {
		return (java.lang.Long) super.save(tConfBillingdata, s);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property.  By default
	 * the instance is always saved. 
	 * @param tConfBillingdata a transient instance containing new or updated state
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfBillingdata tConfBillingdata) throws HibernateException {
		super.saveOrUpdate(tConfBillingdata);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property.  By default
	 * the instance is always saved. 
	 * @param tConfBillingdata a transient instance containing new or updated state
	 * @param s the Hibernate session
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfBillingdata tConfBillingdata, Session s) throws HibernateException {
		super.saveOrUpdate(tConfBillingdata, s);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if this is a transient
	 * instance with the same identifier as an existing persistent instance of this class.
	 * @param tConfBillingdata a transient instance containing updated state
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfBillingdata tConfBillingdata) throws HibernateException {
		super.update(tConfBillingdata);
	}

	/**
	 * Update the persistent state associated with the given identifier. An exception is thrown if this is a transient
	 * instance with the same identifier as an existing persistent instance of this class.
	 * @param tConfBillingdata a transient instance containing updated state
	 * @param s the Hibernate session
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TConfBillingdata tConfBillingdata, Session s) throws HibernateException {
		super.update(tConfBillingdata, s);
	}

	public void delete (java.lang.Long id) throws HibernateException {
		// Loads the instance by id first, so delete is given an object of the reference class
		// instead of the id alone.
		super.delete(load(id));
	}

	public void delete (java.lang.Long id, Session s) throws HibernateException {
		// Load and delete share the caller's session and so belong to the same unit of work.
		super.delete(load(id, s), s);
	}

	/**
	 * Delete the persistent instance 
	 * @param tConfBillingdata the instance to be removed
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TConfBillingdata tConfBillingdata) throws HibernateException {
		super.delete(tConfBillingdata);
	}

	/**
	 * Delete the persistent instance 
	 * @param tConfBillingdata the instance to be removed
	 * @param s the Hibernate session
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TConfBillingdata tConfBillingdata, Session s) throws HibernateException {
		super.delete(tConfBillingdata, s);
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
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TConfBillingdata tConfBillingdata, Session s) throws HibernateException {
		super.refresh(tConfBillingdata, s);
	}





	/**
	 * Return the default object to be used for all ordering operations.
	 */
	public String getDefaultOrderProperty () {
		// null here means no default ordering property is supplied for this entity.
		return null;
	}


}
