/*
 * Gives typed access to TConfRfconf entities through a Hibernate base DAO, keyed by a Long id.
 * Loads pass getReferenceClass() to the generic _RootDAO load and cast the result, saves cast the
 * returned identifier to Long, and deletes by id first load the entity and then remove it.
 * Overloads that take a Session work in the caller's session; the others leave session handling to
 * _RootDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfRfconfDAO extends _RootDAO
{

	public static TConfRfconfDAO instance;

	/**
	 * Creates the TConfRfconfDAO on the first call and returns that same object on later calls, as
	 * long as the public instance field is not reset.
	 */
	public static TConfRfconfDAO getInstance() {
		if (null == instance) {
			instance = new TConfRfconfDAO();
		}
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TConfRfconf.class;
	}



	public TConfRfconf load(Long id) throws HibernateException {
		return (TConfRfconf) load(getReferenceClass(), id);
	}

	public TConfRfconf load(Long id, Session s)
			throws HibernateException {
		return (TConfRfconf) load(getReferenceClass(), id, s);
	}

	/**
	 * Loads through s. If Hibernate reports the result as an uninitialized proxy, its state is
	 * fetched in that same session, so its fields can still be read after s is closed.
	 */
	public TConfRfconf loadInitialize(Long id, Session s)
			throws HibernateException {
		TConfRfconf obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}




	public Long save(TConfRfconf obj) throws HibernateException {
		// An identifier that is not a Long would fail this cast with a ClassCastException.
		return (Long) super.save(obj);
	}

	public Long save(TConfRfconf obj, Session s)
			throws HibernateException {
		return (Long) super.save(obj, s);
	}

	public void saveOrUpdate(TConfRfconf obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfRfconf obj, Session s)
			throws HibernateException {
		super.saveOrUpdate(obj, s);
	}

	public void update(TConfRfconf obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfRfconf obj, Session s)
			throws HibernateException {
		super.update(obj, s);
	}



	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	/**
	 * The load and the delete both run in s, so the object handed to delete belongs to that
	 * session.
	 */
	public void delete(Long id, Session s)
			throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TConfRfconf obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfRfconf obj, Session s)
			throws HibernateException {
		super.delete(obj, s);
	}





	public void refresh(TConfRfconf obj, Session s)
			throws HibernateException {
		super.refresh(obj, s);
	}

	/**
	 * Returns null, so no default ordering property is declared for this entity.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}


}
