/*
 * Data access object for TConfUtservicedescriptor entities keyed by Integer, layered on the shared
 * _RootDAO. Each method narrows one of the root's generic load, save, update, delete or refresh
 * calls to this entity by passing getReferenceClass and casting the result. Every operation comes
 * in a form that takes the caller's Session and, except refresh, one that does not. Callers reach
 * the object through getInstance, which creates it on first use.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtservicedescriptorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfUtservicedescriptorDAO extends _RootDAO {
	// Constructors

	/** default constructor */
	public BaseTConfUtservicedescriptorDAO () {}

	/**
	 * Shared instance built lazily by getInstance; it holds the concrete subclass, not this
	 * abstract type.
	 */
	public static TConfUtservicedescriptorDAO instance;

	/**
	 * Return a singleton of this DAO
	 *
	 * @return The singleton of TConfUtservicedescriptorDAO
	 */
	public static TConfUtservicedescriptorDAO getInstance () {
		if (null == instance) instance = new TConfUtservicedescriptorDAO();
		return instance;
	}

	/**
	 * Tells the inherited generic load calls which mapped class to fetch.
	 */
	public Class getReferenceClass () {
		return TConfUtservicedescriptor.class;
	}

	public TConfUtservicedescriptor load (java.lang.Integer id) throws HibernateException {
		return (TConfUtservicedescriptor) this.load(getReferenceClass(), id);
	}

	/**
	 * Return the persistent instance of the tConfUtservicedescriptor with the given identifier.
	 * @param id a valid identifier of an existing persistent instance of the class
	 * @param session an open and valid Hibernate persistence session
	 * @return the persistent instance
	 * @throws net.sf.hibernate.HibernateException
	 */
	public TConfUtservicedescriptor load (java.lang.Integer id, Session session) throws HibernateException {
		// The lookup runs in the caller's session rather than in one chosen by _RootDAO.
		return (TConfUtservicedescriptor) this.load(getReferenceClass(), id, session);
	}

	public TConfUtservicedescriptor loadInitialize (java.lang.Integer id, Session s) throws HibernateException {
		TConfUtservicedescriptor obj = this.load(id, s);
		// Hibernate may hand back an uninitialized proxy; initializing it here loads the row's
		// state while s is still open, so its fields can be read after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Save the tConfUtservicedescriptor and return the assigned identifier.
	 */
	public java.lang.Integer save (TConfUtservicedescriptor tConfUtservicedescriptor) throws HibernateException {
		// The identifier returned by the root save is cast to Integer, the id type of this entity.
		return (java.lang.Integer) super.save(tConfUtservicedescriptor);
	}

	public java.lang.Integer save (TConfUtservicedescriptor tConfUtservicedescriptor, Session session) throws HibernateException{
		return (java.lang.Integer) super.save(tConfUtservicedescriptor, session);
	}

	public void saveOrUpdate (TConfUtservicedescriptor tConfUtservicedescriptor) throws HibernateException {
		super.saveOrUpdate(tConfUtservicedescriptor);
	}

	public void saveOrUpdate (TConfUtservicedescriptor tConfUtservicedescriptor, Session session) throws HibernateException {
		super.saveOrUpdate(tConfUtservicedescriptor, session);
	}

	public void update (TConfUtservicedescriptor tConfUtservicedescriptor) throws HibernateException {
		super.update(tConfUtservicedescriptor);
	}

	public void update (TConfUtservicedescriptor tConfUtservicedescriptor, Session session) throws HibernateException {
		super.update(tConfUtservicedescriptor, session);
	}

	public void delete (java.lang.Integer id) throws HibernateException {
		// Deleting by id takes two steps: load the object, then hand it to the root delete.
		super.delete(load(id));
	}

	public void delete (java.lang.Integer id, Session session) throws HibernateException {
		// The same session serves both the load and the delete, so both steps run in one
		// persistence context.
		super.delete(load(id, session), session);
	}

	public void delete (TConfUtservicedescriptor tConfUtservicedescriptor) throws HibernateException {
		super.delete(tConfUtservicedescriptor);
	}

	public void delete (TConfUtservicedescriptor tConfUtservicedescriptor, Session session) throws HibernateException {
		super.delete(tConfUtservicedescriptor, session);
	}

	public  void refresh(TConfUtservicedescriptor tConfUtservicedescriptor, Session session) throws HibernateException {
		super.refresh(tConfUtservicedescriptor, session);
	}

	public String getDefaultOrderProperty() {
		// Names no default ordering property for this entity.
		return null;
	}


}
