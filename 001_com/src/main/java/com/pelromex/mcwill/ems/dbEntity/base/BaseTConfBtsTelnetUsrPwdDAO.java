/*
 * Typed DAO for TConfBtsTelnetUsrPwd entities keyed by Long. It narrows the generic _RootDAO
 * operations to this type by supplying getReferenceClass() on loads and by casting loaded objects
 * and saved identifiers. Methods taking a Session use the caller's open session, while the others
 * call the inherited overloads without one. One TConfBtsTelnetUsrPwdDAO, created on the first
 * getInstance call, is shared through the public static field.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsTelnetUsrPwdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfBtsTelnetUsrPwdDAO extends _RootDAO {
	public static TConfBtsTelnetUsrPwdDAO instance;

	/**
	 * Return a singleton helper/DAO
	 */
	public static TConfBtsTelnetUsrPwdDAO getInstance () {
		if (null == instance) instance = new TConfBtsTelnetUsrPwdDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd.class;
	}

	public TConfBtsTelnetUsrPwd load(Long key)
		throws HibernateException {
		return (TConfBtsTelnetUsrPwd) load(getReferenceClass(), key);
	}

	public TConfBtsTelnetUsrPwd load(Long key, Session s)
		throws HibernateException {
		return (TConfBtsTelnetUsrPwd) load(getReferenceClass(), key, s);
	}

	public TConfBtsTelnetUsrPwd loadInitialize(Long key, Session s)
		throws HibernateException {
		TConfBtsTelnetUsrPwd obj = load(key, s);
		// An uninitialized proxy returned by load is filled in through s here; an object that is
		// already loaded skips the call.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * The identifier returned by the inherited save is cast to Long, matching the Long keys used
	 * by load and delete.
	 */
	public Long save(TConfBtsTelnetUsrPwd obj) throws HibernateException {
		return (Long) super.save(obj);
	}

	public Long save(TConfBtsTelnetUsrPwd obj, Session s) throws HibernateException {
		return (Long) super.save(obj, s);
	}

	/* Generic methods */
	
	public void saveOrUpdate(TConfBtsTelnetUsrPwd obj) throws HibernateException {
		super.saveOrUpdate(obj);
	}

	public void saveOrUpdate(TConfBtsTelnetUsrPwd obj, Session s) throws HibernateException {
		super.saveOrUpdate(obj, s);
	}
	public void update(TConfBtsTelnetUsrPwd obj) throws HibernateException {
		super.update(obj);
	}

	public void update(TConfBtsTelnetUsrPwd obj, Session s) throws HibernateException {
		super.update(obj, s);
	}
	public void delete(Long key) throws HibernateException {
		// Loading by key comes first because the inherited delete takes the entity object, not its
		// key.
		Object obj = load(key);
		super.delete(obj);
	}

	public void delete(Long key, Session s) throws HibernateException {
		Object obj = load(key, s);
		super.delete(obj, s);
	}
	public void delete(TConfBtsTelnetUsrPwd obj) throws HibernateException {
		super.delete(obj);
	}

	public void delete(TConfBtsTelnetUsrPwd obj, Session s) throws HibernateException {
		super.delete(obj, s);
	}

	public void refresh(TConfBtsTelnetUsrPwd obj, Session s) throws HibernateException {
		super.refresh(obj, s);
	}

	public String getDefaultOrderProperty() {
		// No default order property is given; null is returned instead of a property name.
		return null;
	}
}
