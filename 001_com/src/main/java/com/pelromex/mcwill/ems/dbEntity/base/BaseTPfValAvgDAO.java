package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfValAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Class for basic database operations related to T_PF_VAL_AVG objects
 */
public abstract class BaseTPfValAvgDAO extends _RootDAO {

	/**
	 * Singleton instance
	 */
	public static TPfValAvgDAO instance;


	/**
	 * Get singleton instance of this DAO
	 */
	public static TPfValAvgDAO getInstance () {
		// The instance is created on first call. Because the field is public and static, other
		// code can also replace it.
		if (null == instance) instance = new TPfValAvgDAO();
		return instance;
	}

	public BaseTPfValAvgDAO () {}

	public String getDefaultOrderProperty () {
		return null;
	}


	public Class getReferenceClass () {
		// This is the mapped concrete class, not this base type. The casts in load() depend on it.
		return com.pelromex.mcwill.ems.dbEntity.TPfValAvg.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfValAvg
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfValAvg load (java.lang.Long id)
			throws HibernateException {
		// The cast holds only because getReferenceClass() names TPfValAvg.
		return (com.pelromex.mcwill.ems.dbEntity.TPfValAvg) load(getReferenceClass(), id);
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfValAvg
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfValAvg load (java.lang.Long id, Session s)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfValAvg) load(getReferenceClass(), id, s);
	}


	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfValAvg
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfValAvg loadInitialize (java.lang.Long id, Session s)
			throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfValAvg obj = load(id, s);
		// Forcing initialization loads a lazy proxy while the given session is still open, so its
		// fields can be read after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Save the TPfValAvg object.
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfValAvg tPfValAvg)
			throws HibernateException {
		// The cast to Long matches the Long primary key of this entity.
		return (Long) super.save(tPfValAvg);
	}

	/**
	 * Save the TPfValAvg object.
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfValAvg tPfValAvg, Session s)
			throws HibernateException {
		return (Long) super.save(tPfValAvg, s);
	}

	/**
	 * Save or update the TPfValAvg object.
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfValAvg tPfValAvg)
			throws HibernateException {
		super.saveOrUpdate(tPfValAvg);
	}

	/**
	 * Save or update the TPfValAvg object.  Use the Session given.
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfValAvg tPfValAvg, Session s)
			throws HibernateException {
		super.saveOrUpdate(tPfValAvg, s);
	}


	/**
	 * Update the TPfValAvg object.
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfValAvg tPfValAvg)
			throws HibernateException {
		super.update(tPfValAvg);
	}

	/**
	 * Update the TPfValAvg object.  Use the Session given.
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfValAvg tPfValAvg, Session s)
			throws HibernateException {
		super.update(tPfValAvg, s);
	}


	/**
	 * Delete the TPfValAvg object.
	 */
	public void delete (java.lang.Long id)
			throws HibernateException {
		// Delete by id first loads the row and then deletes it, so an unknown id fails in load.
		super.delete(load(id));
	}


	/**
	 * Delete the TPfValAvg object.
	 */
	public void delete (java.lang.Long id, Session s)
			throws HibernateException {
		// Both the load and the delete run in the same given session.
		super.delete(load(id, s), s);
	}


	/**
	 * Delete the TPfValAvg object.
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfValAvg tPfValAvg)
			throws HibernateException {
		super.delete(tPfValAvg);
	}

	/**
	 * Delete the TPfValAvg object.
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfValAvg tPfValAvg, Session s)
			throws HibernateException {
		super.delete(tPfValAvg, s);
	}

	/**
	 * Refresh the TPfValAvg object.
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfValAvg tPfValAvg, Session s)
			throws HibernateException {
		super.refresh(tPfValAvg, s);
	}

}
