/*
 * Gives typed persistence calls for TPfL3GeneralTdrMax through one lazily created shared DAO. Each
 * method casts to or from the entity type and hands the work to the generic operations it inherits
 * from _RootDAO, which get the entity class from getReferenceClass. Most operations come in two
 * forms, one with an explicit Hibernate Session and one without. Deleting by id first loads the
 * entity.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralTdrMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3GeneralTdrMaxDAO extends _RootDAO {

	public static TPfL3GeneralTdrMaxDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3GeneralTdrMaxDAO getInstance () {
		// The DAO is built on the first call, and every later call returns that same object.
		if (null == instance) instance = new TPfL3GeneralTdrMaxDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// The generic load methods use this class to know which mapped entity to fetch.
		return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralTdrMax.class;
	}

	public String getDefaultOrderProperty () {
			// Returning null means this DAO supplies no default order property.
			return null;	
		}	


/* Generic methods */

	public TPfL3GeneralTdrMax load(Long id)
		throws HibernateException {
		return (TPfL3GeneralTdrMax) load(getReferenceClass(), id);
	}

	public TPfL3GeneralTdrMax load(Long id, Session s)
		throws HibernateException {
		// Uses the session the caller passes in, so the result belongs to that session.
		return (TPfL3GeneralTdrMax) load(getReferenceClass(), id, s);
	}

	public TPfL3GeneralTdrMax loadInitialize(Long id, Session s)
		throws HibernateException {
		TPfL3GeneralTdrMax obj = load(id, s);
		// Hibernate's load may hand back an uninitialized proxy, so the data is fetched here while
		// the session is still open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TPfL3GeneralTdrMax tPfL3GeneralTdrMax)
		throws HibernateException {
			// The inherited save returns a generic identifier, which is cast to Long to match the
			// entity's Long id.
			return (Long) super.save(tPfL3GeneralTdrMax);
	}

	public Long save(TPfL3GeneralTdrMax tPfL3GeneralTdrMax, Session s)
		throws HibernateException {
			return (Long) super.save(tPfL3GeneralTdrMax, s);
	}

	public void saveOrUpdate(TPfL3GeneralTdrMax tPfL3GeneralTdrMax)
		throws HibernateException {
			super.saveOrUpdate(tPfL3GeneralTdrMax);
	}
	
	public void saveOrUpdate(TPfL3GeneralTdrMax tPfL3GeneralTdrMax, Session s)
		throws HibernateException {
			super.saveOrUpdate(tPfL3GeneralTdrMax, s);
	}

	public void update(TPfL3GeneralTdrMax tPfL3GeneralTdrMax)
		throws HibernateException {
			super.update(tPfL3GeneralTdrMax);
	}
	
	public void update(TPfL3GeneralTdrMax tPfL3GeneralTdrMax, Session s)
		throws HibernateException {
			super.update(tPfL3GeneralTdrMax, s);
	}

	public void delete(Long id)
		throws HibernateException {
			// The inherited delete takes an entity, not an id, so the entity is loaded by id
			// first.
			super.delete(load(id));
	}

	public void delete(Long id, Session s)
		throws HibernateException {
			// The load and the delete both run in the same caller-supplied session.
			super.delete(load(id, s), s);
	}
	
	public void delete(TPfL3GeneralTdrMax tPfL3GeneralTdrMax)
		throws HibernateException {
			super.delete(tPfL3GeneralTdrMax);
	}

	public void delete(TPfL3GeneralTdrMax tPfL3GeneralTdrMax, Session s)
		throws HibernateException {
			super.delete(tPfL3GeneralTdrMax, s);
	}

	public void refresh(TPfL3GeneralTdrMax tPfL3GeneralTdrMax, Session s)
		throws HibernateException {
			// Only a session form exists, because refreshing needs the session that holds the
			// entity.
			super.refresh(tPfL3GeneralTdrMax, s);
	}

}
