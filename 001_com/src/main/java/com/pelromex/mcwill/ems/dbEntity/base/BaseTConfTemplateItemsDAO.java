/*
 * Gives typed persistence operations for TConfTemplateItems rows, which are keyed by the composite
 * TConfTemplateItemsPK rather than a number. Each method forwards to the matching _RootDAO method,
 * passes getReferenceClass() for loads, and casts returned identifiers to the key type. Every
 * operation exists with and without an explicit Hibernate Session. getInstance creates one
 * TConfTemplateItemsDAO on its first call and returns that same object afterwards.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItems;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItemsPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemplateItemsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfTemplateItemsDAO extends _RootDAO {

	/**
	 * Holds the object getInstance hands out. Because it is public, code elsewhere may also assign
	 * it.
	 */
	public static TConfTemplateItemsDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfTemplateItemsDAO getInstance() {
		if (null == instance) {
			instance = new TConfTemplateItemsDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfTemplateItems.class;
	}

	public TConfTemplateItems load(TConfTemplateItemsPK id) throws HibernateException {
		// The composite key object is passed whole as the identifier, together with the entity
		// class.
		return (TConfTemplateItems) load(getReferenceClass(), id);
	}

	public TConfTemplateItems load(TConfTemplateItemsPK id, Session s)
			throws HibernateException {
		return (TConfTemplateItems) load(getReferenceClass(), id, s);
	}

	public TConfTemplateItems loadInitialize(TConfTemplateItemsPK id, Session s)
			throws HibernateException {
		TConfTemplateItems obj = load(id, s);
		// Forces a lazy proxy returned by load to fetch its state while s is open, so the object
		// stays readable after the session ends.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public TConfTemplateItemsPK save(TConfTemplateItems obj) throws HibernateException {
		// The identifier from the inherited save is cast to TConfTemplateItemsPK, and any other id
		// type fails with ClassCastException.
		return (TConfTemplateItemsPK) super.save(obj);
	}

	public TConfTemplateItemsPK save(TConfTemplateItems obj, Session s)
			throws HibernateException {
		return (TConfTemplateItemsPK) super.save(obj, s);
	}

	public void saveOrUpdate(TConfTemplateItems obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfTemplateItems obj, Session s)
			throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfTemplateItems obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfTemplateItems obj, Session s)
			throws HibernateException {
		super.update(obj, s);
	}

	public void delete(TConfTemplateItemsPK id) throws HibernateException {
		// Loads the row first so that the inherited delete gets an entity instance.
		Object obj = load(id);
		super.delete(obj);
	}

	public void delete(TConfTemplateItemsPK id, Session s) throws HibernateException {
		// In this form, both the load and the delete run in the caller's session s.
		Object obj = load(id, s);
		super.delete(obj, s);
	}

	public void delete(TConfTemplateItems obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfTemplateItems obj, Session s)
			throws HibernateException {
		super.delete(obj, s);
	}

	public void refresh(TConfTemplateItems obj, Session s) throws HibernateException {
			super.refresh(obj, s);
	}

	public String getDefaultOrderProperty() {
		// No default ordering property is named.
		return null;
	}
}
