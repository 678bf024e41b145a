package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfValDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Class for basic database operations related to T_PF_VAL objects
 */
public abstract class BaseTPfValDAO extends _RootDAO {

	/**
	 * Singleton instance
	 */
	public static TPfValDAO instance;


	/**
	 * Get singleton instance of this DAO
	 */
	public static TPfValDAO getInstance () {
		// The instance is created on first call. Because the field is public and static, other
		// code can also replace it.
		if (null == instance) instance = new TPfValDAO();
		return instance;
	}

	public BaseTPfValDAO () {}

	public String getDefaultOrderProperty () {
		return null;
	}


	public Class getReferenceClass () {
		// This is the mapped concrete class, not this base type. The casts in load() depend on it.
		return com.pelromex.mcwill.ems.dbEntity.TPfVal.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfVal
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfVal load (java.lang.Long id)
			throws HibernateException {
		// The cast holds only because getReferenceClass() names TPfVal.
		return (com.pelromex.mcwill.ems.dbEntity.TPfVal) load(getReferenceClass(), id);
	}


	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfVal
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfVal load (java.lang.Long id, Session s)
			throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TPfVal) load(getReferenceClass(), id, s);
	}


	/**
	 * Return a persistent instance of com.pelromex.mcwill.ems.dbEntity.TPfVal
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfVal loadInitialize (java.lang.Long id, Session s)
			throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfVal obj = load(id, s);
		// Forcing initialization loads a lazy proxy while the given session is still open, so its
		// fields can be read after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	/**
	 * Save the TPfVal object.
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfVal tPfVal)
			throws HibernateException {
		// The cast to Long matches the Long primary key of this entity.
		return (Long) super.save(tPfVal);
	}

	/**
	 * Save the TPfVal object.
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfVal tPfVal, Session s)
			throws HibernateException {
		return (Long) super.save(tPfVal, s);
	}

	/**
	 * Save or update the TPfVal object.
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfVal tPfVal)
			throws HibernateException {
		super.saveOrUpdate(tPfVal);
	}

	/**
	 * Save or update the TPfVal object.  Use the Session given.
	 */
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfVal tPfVal, Session s)
			throws HibernateException {
		super.saveOrUpdate(tPfVal, s);
	}


	/**
	 * Update the TPfVal object.
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfVal tPfVal)
			throws HibernateException {
		super.update(tPfVal);
	}

	/**
	 * Update the TPfVal object.  Use the Session given.
	 */
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfVal tPfVal, Session s)
			throws HibernateException {
		super.update(tPfVal, s);
	}


	/**
	 * Delete the TPfVal object.
	 */
	public void delete (java.lang.Long id)
			throws HibernateException {
		// Delete by id first loads the row and then deletes it, so an unknown id fails in load.
		super.delete(load(id));
	}


	/**
	 * Delete the TPfVal object.
	 */
	public void delete (java.lang.Long id, Session s)
			throws HibernateException {
		// Both the load and the delete run in the same given session.
		super.delete(load(id, s), s);
	}


	/**
	 * Delete the TPfVal object.
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfVal tPfVal)
			throws HibernateException {
		super.delete(tPfVal);
	}

	/**
	 * Delete the TPfVal object.
	 */
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfVal tPfVal, Session s)
			throws HibernateException {
		super.delete(tPfVal, s);
	}

	/**
	 * Refresh the TPfVal object.
	 */
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfVal tPfVal, Session s)
			throws HibernateException {
		super.refresh(tPfVal, s);
	}

}
