/*
 * Provides typed persistence operations for TConfLoadBalance entities on top of _RootDAO. Each
 * method passes its entity or id to the matching inherited generic call, and casts the untyped
 * results of load and save back to TConfLoadBalance and Long. Most operations come as two
 * overloads: one without a Session and one using a Session the caller supplies. Callers get the
 * shared instance through getInstance, which builds the TConfLoadBalanceDAO subclass.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLoadBalanceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfLoadBalanceDAO extends _RootDAO {
	public static TConfLoadBalanceDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfLoadBalanceDAO getInstance() {
		// The instance is created on the first call and reused afterwards. Because the field is
		// public, any value assigned to it directly is what later calls return.
		if (null == instance)
			instance = new TConfLoadBalanceDAO();
		return instance;
	}

	public Class getReferenceClass() {
		// This class is handed to every inherited load call, so all lookups in this DAO target
		// TConfLoadBalance rows.
		return com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance
	 */
	public TConfLoadBalance load(Long oid)
			throws HibernateException {
		// The cast holds only when the inherited load yields a TConfLoadBalance or null; any other
		// type throws ClassCastException.
		return (TConfLoadBalance) load(getReferenceClass(), oid);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance
	 */
	public TConfLoadBalance load(Long oid,
			Session s) throws HibernateException {
		return (TConfLoadBalance) load(getReferenceClass(), oid, s);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance
	 */
	public TConfLoadBalance loadInitialize(Long oid,
			Session s) throws HibernateException {
		TConfLoadBalance obj = load(oid, s);
		// If load handed back an uninitialized Hibernate proxy, this fills it from the database
		// while s is still open, so its fields can be read after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	public Long save(TConfLoadBalance tConfLoadBalance)
			throws HibernateException {
		// The identifier comes back as Serializable and is cast to Long, matching the Long id
		// parameters of load and delete.
		return (Long) super.save(tConfLoadBalance);
	}

	public Long save(TConfLoadBalance tConfLoadBalance, Session s)
			throws HibernateException {
		return (Long) super.save(tConfLoadBalance, s);
	}

	public void saveOrUpdate(TConfLoadBalance tConfLoadBalance)
			throws HibernateException {
		super.saveOrUpdate(tConfLoadBalance);
	}

	public void saveOrUpdate(TConfLoadBalance tConfLoadBalance,
			Session s) throws HibernateException {
		super.saveOrUpdate(tConfLoadBalance, s);
	}

	public void update(TConfLoadBalance tConfLoadBalance)
			throws HibernateException {
		super.update(tConfLoadBalance);
	}

	public void update(TConfLoadBalance tConfLoadBalance,
			Session s) throws HibernateException {
		super.update(tConfLoadBalance, s);
	}

	public void delete(Long oid) throws HibernateException {
		// Deleting by id takes two steps: load resolves oid to an entity, then the inherited
		// delete removes that entity.
		super.delete(load(oid));
	}

	public void delete(Long oid, Session s)
			throws HibernateException {
		// Both the load and the delete run in the same caller-supplied session s.
		super.delete(load(oid, s), s);
	}

	public void delete(TConfLoadBalance tConfLoadBalance)
			throws HibernateException {
		super.delete(tConfLoadBalance);
	}

	public void delete(TConfLoadBalance tConfLoadBalance,
			Session s) throws HibernateException {
		super.delete(tConfLoadBalance, s);
	}

	public void refresh(TConfLoadBalance tConfLoadBalance,
			Session s) throws HibernateException {
		super.refresh(tConfLoadBalance, s);
	}

	/**
	 * @see com.pelromex.mcwill.ems.dbEntity.dao._RootDAO#getDefaultOrderProperty()
	 */
	public String getDefaultOrderProperty() {
		// Returning null supplies no default ordering property to _RootDAO.
		return null;
	}

}
