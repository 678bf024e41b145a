/*
 * Hibernate data-access base for TPfL3VoiceTxMax records. It wraps the generic load, save,
 * saveOrUpdate, update, delete and refresh calls of _RootDAO and casts their results to the entity
 * type or to its Long id. Most operations come in two forms, one without a Session and one that
 * uses the caller's Session. The inherited _RootDAO code decides which session the no-session form
 * uses. A lazily created shared instance serves callers that do not build their own.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3VoiceTxMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3VoiceTxMaxDAO extends _RootDAO {
	public static TPfL3VoiceTxMaxDAO instance;

	/**
	 * Creates the TPfL3VoiceTxMaxDAO on first call and returns that same object on later calls.
	 */
	public static TPfL3VoiceTxMaxDAO getInstance() {
		if (null == instance)
			instance = new TPfL3VoiceTxMaxDAO();
		return instance;
	}

	/**
	 * The entity class that the load wrappers pass to the generic load, so loads return
	 * TPfL3VoiceTxMax records.
	 */
	public Class getReferenceClass() {
		return TPfL3VoiceTxMax.class;
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax load(Long id)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax) load(
				getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax load(Long id,
			Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax) load(
				getReferenceClass(), id, s);
	}

	/**
	 * Hibernate's load may return an uninitialized proxy. Hibernate.initialize forces its state to
	 * be fetched through session s, so the object can be read after that session closes.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax loadInitialize(
			Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * The generic save returns a Serializable identifier, and the cast to Long assumes the
	 * entity's id is mapped as Long.
	 */
	public java.lang.Long save(
			com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax tPfL3VoiceTxMax)
			throws HibernateException {
		return (java.lang.Long) super.save(tPfL3VoiceTxMax);
	}

	public java.lang.Long save(
			com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax tPfL3VoiceTxMax,
			Session s) throws HibernateException {
		return (java.lang.Long) super.save(tPfL3VoiceTxMax, s);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax tPfL3VoiceTxMax)
			throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceTxMax);
	}

	public void saveOrUpdate(
			com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax tPfL3VoiceTxMax,
			Session s) throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceTxMax, s);
	}

	public void update(
			com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax tPfL3VoiceTxMax)
			throws HibernateException {
		super.update(tPfL3VoiceTxMax);
	}

	public void update(
			com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax tPfL3VoiceTxMax,
			Session s) throws HibernateException {
		super.update(tPfL3VoiceTxMax, s);
	}

	/**
	 * Deletes by id in two steps: it loads the record, then deletes that instance.
	 */
	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	public void delete(Long id, Session s) throws HibernateException {
		// The load and the delete both use the caller's session s, so they act within that one
		// session.
		super.delete(load(id, s), s);
	}

	public void delete(
			com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax tPfL3VoiceTxMax)
			throws HibernateException {
		super.delete(tPfL3VoiceTxMax);
	}

	public void delete(
			com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax tPfL3VoiceTxMax,
			Session s) throws HibernateException {
		super.delete(tPfL3VoiceTxMax, s);
	}

	public void refresh(
			com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxMax tPfL3VoiceTxMax,
			Session s) throws HibernateException {
		super.refresh(tPfL3VoiceTxMax, s);
	}

	/**
	 * Returning null supplies no default order property.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}
}
