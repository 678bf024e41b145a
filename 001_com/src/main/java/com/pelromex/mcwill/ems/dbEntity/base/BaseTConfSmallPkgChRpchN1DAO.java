/*
 * Offers typed data access for TConfSmallPkgChRpchN1 rows keyed by the composite
 * TConfSmallPkgChRpchN1PK, built on the generic methods inherited from _RootDAO. The load, save,
 * update, delete and refresh methods forward to those methods and cast results to the entity or
 * key type. Overloads with a Session parameter work in the caller's session; those without leave
 * session handling to _RootDAO. getInstance returns one shared concrete DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfSmallPkgChRpchN1DAO extends _RootDAO {

	/**
	 * The shared DAO, created by getInstance the first time it finds this null and reused
	 * afterwards. Being public and non-final, it can also be assigned directly.
	 */
	public static TConfSmallPkgChRpchN1DAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfSmallPkgChRpchN1DAO getInstance () {
		if (null == instance) instance = new com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchN1DAO();
		return instance;
	}

	/**
	 * The entity class passed to the inherited load calls, so a key lookup targets
	 * TConfSmallPkgChRpchN1.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1.class;
	}


	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 load(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1) this.load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 load(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1) this.load(getReferenceClass(), id, s);
	}

	/**
	 * Loads by key in session s. If Hibernate reports the object as an uninitialized proxy, its
	 * state is fetched immediately, so it remains usable after s closes.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 loadInitialize (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * The inherited save returns the row's identifier, which is cast here to the composite key
	 * type.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK save(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 tConfSmallPkgChRpchN1) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK) super.save(tConfSmallPkgChRpchN1);
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK save(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 tConfSmallPkgChRpchN1, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK) super.save(tConfSmallPkgChRpchN1, s);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 tConfSmallPkgChRpchN1) throws HibernateException {
		super.saveOrUpdate(tConfSmallPkgChRpchN1);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 tConfSmallPkgChRpchN1, Session s) throws HibernateException {
		super.saveOrUpdate(tConfSmallPkgChRpchN1, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 tConfSmallPkgChRpchN1) throws HibernateException {
		super.update(tConfSmallPkgChRpchN1);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 tConfSmallPkgChRpchN1, Session s) throws HibernateException {
		super.update(tConfSmallPkgChRpchN1, s);
	}

	/**
	 * Because the inherited delete needs an entity, the key is first resolved through load. The
	 * session variant below loads and deletes in the same session s.
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK id) throws HibernateException {
		super.delete(load(id));
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 tConfSmallPkgChRpchN1) throws HibernateException {
		super.delete(tConfSmallPkgChRpchN1);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 tConfSmallPkgChRpchN1, Session s) throws HibernateException {
		super.delete(tConfSmallPkgChRpchN1, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1 tConfSmallPkgChRpchN1, Session s) throws HibernateException {
		super.refresh(tConfSmallPkgChRpchN1, s);
	}


	/**
	 * Returns null, meaning this DAO gives no default sort property.
	 */
	public String getDefaultOrderProperty () {
			return null;
	}



}
