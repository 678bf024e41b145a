package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfDacRx;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfDacRxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Data Access Object (DAO) that stores and retrieves TPfDacRx instances.
 */
public abstract class BaseTPfDacRxDAO extends _RootDAO {
	public static TPfDacRxDAO instance;

	/**
	 * Return a static instance of TPfDacRxDAO
	 */
	public static TPfDacRxDAO getInstance () {
		if (null == instance) instance = new TPfDacRxDAO();
		return instance;
	}



	/**
	 * Get a reference to the persistent class.
	 */
	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TPfDacRx.class;
	}




	/**
	 * Return a persistent instance of the class for the default
	 * HibernateSession given the unique key.
	 */
	public TPfDacRx load (Long id) throws HibernateException {
		return (TPfDacRx) this.load (getReferenceClass(), id);
	}


	/**
	 * Return a persistent instance of the class for the
     * given HibernateSession.
	 */
	public TPfDacRx load (Long id, Session s)
		throws HibernateException {

		return (TPfDacRx) this.load ( getReferenceClass(),
										id,
										s );
	}



	/**
	 * Initializes the object inside session s, so its state can be used after s is closed.
	 */
	public TPfDacRx loadInitialize (
		Long id,
		Session s )
		throws HibernateException
	{
		TPfDacRx obj;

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
	public Long save (TPfDacRx tPfDacRx)
		throws HibernateException {

		// The Long cast holds only while the TPfDacRx identifier is mapped as Long.
		return (Long) super.save ( tPfDacRx );
	}

	/**
	 * Persist the given transient instance, first assigning a generated
	 * identifier.
	 *
	 */
	public Long save (TPfDacRx tPfDacRx, Session s)
		throws HibernateException {

		return (Long) super.save ( tPfDacRx, s );
	}


	/**
	 * Either save() or update() the given instance, depending upon the
	 * value of its identifier property.
	 *
	 */
	public void saveOrUpdate (TPfDacRx tPfDacRx)
		throws HibernateException {

		super.saveOrUpdate (tPfDacRx);
	}


	/**
	 * Either save() or update() the given instance, depending upon the
	 * value of its identifier property
	 */
	public void saveOrUpdate (TPfDacRx tPfDacRx, Session s)
		throws HibernateException {

		super.saveOrUpdate (tPfDacRx, s);
	}


	/**
	 * Update the persistent state of the given instance.
	 */
	public void update (TPfDacRx tPfDacRx)
		throws HibernateException {

		super.update (tPfDacRx);
	}

	/**
	 * Update the persistent state of the given instance.
	 */
	public void update (TPfDacRx tPfDacRx, Session s)
		throws HibernateException {

		super.update (tPfDacRx, s);
	}


	/**
	 * Remove a persistent instance.
	 */
	public void delete (Long id)
		throws HibernateException {
		TPfDacRx tPfDacRx = this.load(id);
		super.delete (tPfDacRx);
	}

	/**
	 * Remove a persistent instance.
	 */
	public void delete (Long id, Session s)
		throws HibernateException {
		TPfDacRx tPfDacRx = this.load(id, s);
		super.delete (tPfDacRx, s);
	}

	/**
	 * Remove a persistent instance.
	 */
	public void delete (TPfDacRx tPfDacRx)
		throws HibernateException {

		super.delete ( tPfDacRx );
	}


	/**
	 * Remove a persistent instance.
	 */
	public void delete (TPfDacRx tPfDacRx, Session s)
		throws HibernateException {

		super.delete ( tPfDacRx, s );
	}


	/**
	 * Refresh a persistent instance.
	 */
	public void refresh(TPfDacRx tPfDacRx, Session s)
			throws HibernateException {

		super.refresh ( tPfDacRx, s );
	}


	/**
	 * @return this default order property
	 */
	public String getDefaultOrderProperty () {
		// Null means queries get no default ordering.
		return null;
	}

}
