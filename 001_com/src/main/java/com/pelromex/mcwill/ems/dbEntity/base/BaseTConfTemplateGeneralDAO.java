/*
 * Gives typed persistence operations for TConfTemplateGeneral records keyed by a Long id, built on
 * the generic _RootDAO methods. Each typed method passes getReferenceClass() or the entity to an
 * inherited method and casts the result. Every operation comes in two forms: one takes an explicit
 * Hibernate Session, and the other leaves session handling to _RootDAO. getInstance creates one
 * shared TConfTemplateGeneralDAO on its first call.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemplateGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfTemplateGeneralDAO extends _RootDAO {

	/**
	 * Filled lazily by getInstance. Because the field is public and not final, other code can
	 * replace it, and getInstance then returns the replacement.
	 */
	public static TConfTemplateGeneralDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfTemplateGeneralDAO getInstance() {
		if (null == instance) {
			instance = new TConfTemplateGeneralDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral.class;
	}

	public TConfTemplateGeneral load(Long id) throws HibernateException {
		// The inherited load is given the entity class from getReferenceClass(), and its result is
		// cast back to TConfTemplateGeneral.
		return (TConfTemplateGeneral) load(getReferenceClass(), id);
	}

	public TConfTemplateGeneral load(Long id, Session s)
			throws HibernateException {
		return (TConfTemplateGeneral) load(getReferenceClass(), id, s);
	}

	public TConfTemplateGeneral loadInitialize(Long id, Session s)
			throws HibernateException {
		TConfTemplateGeneral obj = load(id, s);
		// load may return a lazy proxy. Initializing it here, while s is still open, lets callers
		// read its fields after the session ends.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfTemplateGeneral obj) throws HibernateException {
		// The identifier returned by the inherited save is cast to Long, so a mapping with any
		// other id type would fail here with ClassCastException.
		return (Long) super.save(obj);
	}

	public Long save(TConfTemplateGeneral obj, Session s)
			throws HibernateException {
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TConfTemplateGeneral obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfTemplateGeneral obj, Session s)
			throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfTemplateGeneral obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfTemplateGeneral obj, Session s)
			throws HibernateException {
		super.update(obj, s);
	}

	public void delete(Long id) throws HibernateException {
		// Deleting by id first loads the entity, so the inherited delete receives an object rather
		// than a key.
		Object obj = load(id);
		super.delete(obj);
	}

	public void delete(Long id, Session s) throws HibernateException {
		Object obj = load(id, s);
		super.delete(obj, s);
	}

	public void delete(TConfTemplateGeneral obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfTemplateGeneral obj, Session s)
			throws HibernateException {
		super.delete(obj, s);
	}

	public void refresh(TConfTemplateGeneral obj, Session s) throws HibernateException {
			super.refresh(obj, s);
	}

	public String getDefaultOrderProperty() {
		// Returns null, so this DAO names no default ordering property.
		return null;
	}
}
