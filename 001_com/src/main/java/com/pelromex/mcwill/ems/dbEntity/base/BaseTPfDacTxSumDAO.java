/*
 * Gives typed access to stored TPfDacTxSum records by wrapping the generic persistence calls
 * inherited from _RootDAO. Each operation has a form that uses the inherited default handling and
 * a form that runs on a caller's Session. getReferenceClass tells the inherited lookups which
 * entity class to use, and getInstance hands out one shared DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfDacTxSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfDacTxSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfDacTxSumDAO extends _RootDAO {

	public static TPfDacTxSumDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfDacTxSumDAO getInstance () {
		// The first call creates the DAO and stores it in the public field; later calls return
		// that same object.
		if (null == instance) instance = new TPfDacTxSumDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TPfDacTxSum.class;
	}
	
	
	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacTxSum
	 */
	public TPfDacTxSum load (Long id) throws HibernateException {
		// The inherited lookup uses the class from getReferenceClass, so this cast holds as long
		// as that method returns TPfDacTxSum.
		return (TPfDacTxSum) load(getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacTxSum
	 */
	public TPfDacTxSum load (Long id, Session s) throws HibernateException {
		return (TPfDacTxSum) load(getReferenceClass(), id, s);
	}

	/**
	 * Load an object and initialize it if it is not yet initialized.
	 */
	public TPfDacTxSum loadInitialize (Long id, Session s) throws HibernateException {
		TPfDacTxSum tPfDacTxSum = load(id, s);
        // Hibernate can return an uninitialized proxy from a load; initializing it while the given
        // session is open fetches its state.
        if(!Hibernate.isInitialized(tPfDacTxSum)){
        	Hibernate.initialize(tPfDacTxSum);
        }
        return tPfDacTxSum;
	}


	/**
	 * Save the object and return its generated identifier
	 */
	public Long save (TPfDacTxSum tPfDacTxSum) throws HibernateException {
		// The generated key is cast to Long, so the entity mapping must give it a Long identifier.
		return (Long) super.save(tPfDacTxSum);
	}
	
	/**
	 * Save the object and return its generated identifier
	 */
	public Long save (TPfDacTxSum tPfDacTxSum, Session s) throws HibernateException {
		return (Long) super.save(tPfDacTxSum, s);
	}
	
	public void saveOrUpdate (TPfDacTxSum tPfDacTxSum) throws HibernateException {
		super.saveOrUpdate(tPfDacTxSum);
	}
	
	public void saveOrUpdate (TPfDacTxSum tPfDacTxSum, Session s) throws HibernateException {
		super.saveOrUpdate(tPfDacTxSum, s);
	}
	
	public void update (TPfDacTxSum tPfDacTxSum) throws HibernateException {
		super.update(tPfDacTxSum);
	}
	
	public void update (TPfDacTxSum tPfDacTxSum, Session s) throws HibernateException {
		super.update(tPfDacTxSum, s);
	}

	public void delete (Long id) throws HibernateException {
		// Deleting by id loads the row first and then hands the loaded object to the inherited
		// delete.
		super.delete(load(id));
	}

	public void delete (Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete (TPfDacTxSum tPfDacTxSum) throws HibernateException {
		super.delete(tPfDacTxSum);
	}

	public void delete (TPfDacTxSum tPfDacTxSum, Session s) throws HibernateException {
		super.delete(tPfDacTxSum, s);
	}

	public void refresh (TPfDacTxSum tPfDacTxSum, Session s) throws HibernateException {
		super.refresh(tPfDacTxSum, s);
	}



	/**
	 * No default order property
	 */
	public String getDefaultOrderProperty () {
		// Returns null, so no property is named as the default sort order.
		return null;
	}

}
