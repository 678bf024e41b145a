/*
 * Provides typed data access for TPfL3VoiceTxSum entities over the generic _RootDAO operations,
 * offering each operation with and without an explicit Hibernate Session. A shared instance is
 * created on the first getInstance call, and getReferenceClass supplies the entity class that
 * every load uses.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3VoiceTxSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3VoiceTxSumDAO extends _RootDAO {

	public static TPfL3VoiceTxSumDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3VoiceTxSumDAO getInstance () {
		// Created on the first call and returned unchanged on every later call.
		if (null == instance) instance = new TPfL3VoiceTxSumDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceTxSum.class;
	}

	public TPfL3VoiceTxSum load(Long id) throws HibernateException {
		return (TPfL3VoiceTxSum) load(getReferenceClass(), id);
	}

	public TPfL3VoiceTxSum load(Long id, Session s) throws HibernateException {
		return (TPfL3VoiceTxSum) load(getReferenceClass(), id, s);
	}

	public TPfL3VoiceTxSum loadInitialize(Long id, Session s) throws HibernateException {
		TPfL3VoiceTxSum obj = load(id, s);
		// load may return an uninitialized proxy; initializing it through s fetches its state so
		// it can be read after s closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TPfL3VoiceTxSum obj) throws HibernateException {
		// The cast assumes the entity's generated identifier is a Long.
		return (Long) super.save(obj);
	}

	public Long save(TPfL3VoiceTxSum obj, Session s) throws HibernateException {
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TPfL3VoiceTxSum obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TPfL3VoiceTxSum obj, Session s) throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TPfL3VoiceTxSum obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TPfL3VoiceTxSum obj, Session s) throws HibernateException {
		super.update(obj, s);
	}

	public void delete(Long id) throws HibernateException {
		// Deletes in two steps: it first loads the entity for the id, then deletes that loaded
		// object.
		super.delete(load(id));
	}

	public void delete(Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TPfL3VoiceTxSum obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TPfL3VoiceTxSum obj, Session s) throws HibernateException {
		super.delete(obj, s);
	}

	public void refresh(TPfL3VoiceTxSum obj, Session s) throws HibernateException {
		super.refresh(obj, s);
	}

	public String getDefaultOrderProperty() {
		// No default ordering property is supplied.
		return null;
	}
}
