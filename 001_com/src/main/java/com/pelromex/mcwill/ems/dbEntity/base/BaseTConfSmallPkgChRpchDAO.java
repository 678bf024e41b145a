/*
 * Wraps the generic persistence calls of _RootDAO for TConfSmallPkgChRpch rows, whose key is the
 * composite TConfSmallPkgChRpchPK. The load, save, update, delete and refresh methods forward to
 * the inherited ones and cast what comes back to the entity or key type. Variants with a Session
 * argument run in that caller-supplied session; the rest let _RootDAO pick one. getInstance
 * supplies a single shared concrete DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfSmallPkgChRpchDAO extends _RootDAO {

	/**
	 * getInstance fills this lazily on its first call and returns the same object on later calls.
	 * The field is public and non-final, so code may also set it directly.
	 */
	public static TConfSmallPkgChRpchDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfSmallPkgChRpchDAO getInstance () {
		if (null == instance) instance = new com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchDAO();
		return instance;
	}

	/**
	 * Tells the inherited load calls below which entity class to fetch by key.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch.class;
	}


	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch load(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch) this.load(getReferenceClass(), id);
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch load(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch) this.load(getReferenceClass(), id, s);
	}

	/**
	 * Loads by key in session s. When Hibernate reports the result as an uninitialized proxy, its
	 * state is loaded now, so it can still be read once s is closed.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch loadInitialize (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Casts the identifier returned by the inherited save to the composite key type.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK save(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch tConfSmallPkgChRpch) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK) super.save(tConfSmallPkgChRpch);
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK save(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch tConfSmallPkgChRpch, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK) super.save(tConfSmallPkgChRpch, s);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch tConfSmallPkgChRpch) throws HibernateException {
		super.saveOrUpdate(tConfSmallPkgChRpch);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch tConfSmallPkgChRpch, Session s) throws HibernateException {
		super.saveOrUpdate(tConfSmallPkgChRpch, s);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch tConfSmallPkgChRpch) throws HibernateException {
		super.update(tConfSmallPkgChRpch);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch tConfSmallPkgChRpch, Session s) throws HibernateException {
		super.update(tConfSmallPkgChRpch, s);
	}

	/**
	 * The key is turned into an entity through load because the inherited delete takes an object.
	 * The session overload uses s for both steps.
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK id) throws HibernateException {
		super.delete(load(id));
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch tConfSmallPkgChRpch) throws HibernateException {
		super.delete(tConfSmallPkgChRpch);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch tConfSmallPkgChRpch, Session s) throws HibernateException {
		super.delete(tConfSmallPkgChRpch, s);
	}

	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch tConfSmallPkgChRpch, Session s) throws HibernateException {
		super.refresh(tConfSmallPkgChRpch, s);
	}


	/**
	 * Returns null, so no property is supplied as a default ordering.
	 */
	public String getDefaultOrderProperty () {
			return null;
	}



}
