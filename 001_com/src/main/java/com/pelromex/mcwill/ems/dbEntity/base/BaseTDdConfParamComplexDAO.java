/*
 * Offers typed wrappers over the inherited _RootDAO helpers for the TDdConfParamComplex entity,
 * keyed by TDdConfParamComplexPK. getReferenceClass tells each load which mapped class to fetch.
 * Results are narrowed by casts to the entity or its key. Every operation has one form that takes
 * a caller's Session and one that does not. The static getInstance provides a shared object.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfParamComplexDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * This class is the base data access object class for the mapped hibernate
 * entity com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex in database.
 */
public abstract class BaseTDdConfParamComplexDAO extends _RootDAO {
	/**
	 * Public and non-final, so the shared object can be swapped or cleared from outside;
	 * getInstance only fills it while it is null.
	 */
	public static TDdConfParamComplexDAO instance = null;

	/**
	 * Lazily builds a TDdConfParamComplexDAO on the first call and returns the same object on
	 * later calls.
	 */
	public static TDdConfParamComplexDAO getInstance() {
		if (null == instance)
			instance = new TDdConfParamComplexDAO();
		return instance;
	}

	/**
	 * Gives the inherited load helpers the mapped class; the TDdConfParamComplex casts in the load
	 * methods assume this exact class.
	 */
	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex.class;
	}

	public com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex load(
			com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK tDdConfParamComplexPK)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex) load(getReferenceClass(),
				tDdConfParamComplexPK);
	}

	public com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex load(
			com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK tDdConfParamComplexPK, Session s)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex) load(getReferenceClass(), tDdConfParamComplexPK,
				s);
	}

	/**
	 * Loads by key in session s and, if Hibernate returned an uninitialized proxy, initializes it
	 * while s is still open, so the object can be used after s is closed.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex loadInitialize(
			com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK tDdConfParamComplexPK, Session s)
			throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex obj = load(tDdConfParamComplexPK, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}

		return obj;
	}

	/**
	 * Save the transient instance.
	 **/
	public com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK save(
			com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex tDdConfParamComplex) throws HibernateException {
		// The cast assumes the parent returns the identifier as a TDdConfParamComplexPK; any other
		// type fails here.
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK) super.save(tDdConfParamComplex);
	}

	public com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK save(
			com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex tDdConfParamComplex, Session session)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK) super.save(tDdConfParamComplex, session);
	}

	/**
	 * Save or update the transient instance.
	 **/
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex tDdConfParamComplex)
			throws HibernateException {
		super.saveOrUpdate(tDdConfParamComplex);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex tDdConfParamComplex, Session session)
			throws HibernateException {
		super.saveOrUpdate(tDdConfParamComplex, session);
	}

	/**
	 * Update the persistent instance.
	 **/
	public void update(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex tDdConfParamComplex)
			throws HibernateException {
		super.update(tDdConfParamComplex);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex tDdConfParamComplex, Session session)
			throws HibernateException {
		super.update(tDdConfParamComplex, session);
	}

	/**
	 * Delete persistent instance by identifier.
	 **/
	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK tDdConfParamComplexPK)
			throws HibernateException {
		// Loads the entity by key, then deletes the loaded object; if the load raises, no delete
		// is attempted.
		super.delete(load(tDdConfParamComplexPK));
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK tDdConfParamComplexPK, Session s)
			throws HibernateException {
		// The load and the delete share session s, so the entity removed is the one that session
		// loaded.
		super.delete(load(tDdConfParamComplexPK, s), s);
	}

	/**
	 * Delete persistent instances.
	 **/
	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex tDdConfParamComplex)
			throws HibernateException {
		super.delete(tDdConfParamComplex);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex tDdConfParamComplex, Session s)
			throws HibernateException {
		super.delete(tDdConfParamComplex, s);
	}

	/**
	 * ReFresh the persistent instance.
	 **/
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex tDdConfParamComplex, Session session)
			throws HibernateException {
		// Only a session-taking form of refresh exists here, so the caller must supply an open
		// Session.
		super.refresh(tDdConfParamComplex, session);
	}

	/**
	 * No default order property.
	 **/
	public String getDefaultOrderProperty() {
		return null;
	}
}
