package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfDacRxAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfDacRxAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Data Access Object (DAO) that stores and retrieves TPfDacRxAvg instances.
 */
public abstract class BaseTPfDacRxAvgDAO extends _RootDAO {
	public static TPfDacRxAvgDAO instance;

	/**
	 * Return a static instance of TPfDacRxAvgDAO
	 */
	public static TPfDacRxAvgDAO getInstance () {
		if (null == instance) instance = new TPfDacRxAvgDAO();
		return instance;
	}

	/**
	 * Get a reference to the persistent class.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfDacRxAvg.class;
	}


	/**
	 * Return a persistent instance of the class for the default
	 * HibernateSession given the unique key.
	 */
	public TPfDacRxAvg load (Long id) throws HibernateException {
		return (TPfDacRxAvg) this.load (getReferenceClass(), id);
	}


	/**
	 * Return a persistent instance of the class for the
     * given HibernateSession.
	 */
	public TPfDacRxAvg load (Long id, Session s)
		throws HibernateException {

		return (TPfDacRxAvg) this.load (getReferenceClass(), id, s);
	}



	/**
	 * Loads and then initializes the object inside the given session, so its fields stay readable
	 * after that session closes.
	 */
	public TPfDacRxAvg loadInitialize (
		Long id,
		Session s )
		throws HibernateException
	{
		TPfDacRxAvg obj;

		obj = this.load ( id, s );
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}

		return obj;
	}



	/**
	 * Persist the given transient instance, first assigning a generated
	 * identifier.
	 */
	public Long save (TPfDacRxAvg tPfDacRxAvg)
		throws HibernateException {

		// The Long cast assumes the mapping assigns a Long identifier.
		return (Long) super.save ( tPfDacRxAvg );
	}

	/**
	 * Persist the given transient instance, first assigning a generated
	 * identifier.
	 *
	 */
	public Long save (TPfDacRxAvg tPfDacRxAvg, Session s)
		throws HibernateException {

		return (Long) super.save ( tPfDacRxAvg, s );
	}


	/**
	 * Either save() or update() the given instance, depending upon the
	 * value of its identifier property.
	 *
	 */
	public void saveOrUpdate (TPfDacRxAvg tPfDacRxAvg)
		throws HibernateException {

		super.saveOrUpdate (tPfDacRxAvg);
	}


	/**
	 * Either save() or update() the given instance, depending upon the
	 * value of its identifier property
	 */
	public void saveOrUpdate (TPfDacRxAvg tPfDacRxAvg, Session s)
		throws HibernateException {

		super.saveOrUpdate (tPfDacRxAvg, s);
	}


	/**
	 * Update the persistent state of the given instance.
	 */
	public void update (TPfDacRxAvg tPfDacRxAvg)
		throws HibernateException {

		super.update (tPfDacRxAvg);
	}

	/**
	 * Update the persistent state of the given instance.
	 */
	public void update (TPfDacRxAvg tPfDacRxAvg, Session s)
		throws HibernateException {

		super.update (tPfDacRxAvg, s);
	}


	/**
	 * Remove a persistent instance.
	 */
	public void delete (Long id)
		throws HibernateException {
		TPfDacRxAvg tPfDacRxAvg = this.load(id);
		super.delete (tPfDacRxAvg);
	}

	/**
	 * Remove a persistent instance.
	 */
	public void delete (Long id, Session s)
		throws HibernateException {
		TPfDacRxAvg tPfDacRxAvg = this.load(id, s);
		super.delete (tPfDacRxAvg, s);
	}

	/**
	 * Remove a persistent instance.
	 */
	public void delete (TPfDacRxAvg tPfDacRxAvg)
		throws HibernateException {

		super.delete ( tPfDacRxAvg );
	}


	/**
	 * Remove a persistent instance.
	 */
	public void delete (TPfDacRxAvg tPfDacRxAvg, Session s)
		throws HibernateException {

		super.delete ( tPfDacRxAvg, s );
	}


	/**
	 * Refresh a persistent instance.
	 */
	public void refresh(TPfDacRxAvg tPfDacRxAvg, Session s)
			throws HibernateException {

		super.refresh ( tPfDacRxAvg, s );
	}


	/**
	 * @return this default order property
	 */
	public String getDefaultOrderProperty () {
		// Returning null means no default sort order.
		return null;
	}

}
