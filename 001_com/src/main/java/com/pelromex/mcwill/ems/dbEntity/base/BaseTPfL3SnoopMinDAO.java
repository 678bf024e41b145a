package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3SnoopMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * The generated base DAO for TPfL3SnoopMin. It narrows the generic _RootDAO calls to this entity's
 * type and its Long id.
 */
public abstract class BaseTPfL3SnoopMinDAO extends _RootDAO {

	public static TPfL3SnoopMinDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TPfL3SnoopMinDAO getInstance() {
		// The instance is created on the first call and reused after that. The field is public, so
		// callers can also replace it.
		if (null == instance) instance = new TPfL3SnoopMinDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// Every generic load or delete in this class targets the entity class returned here.
		return com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopMin.class;
	}

	public TPfL3SnoopMin load(Long id) throws HibernateException {
		return (TPfL3SnoopMin) load(getReferenceClass(), id);
	}

	public TPfL3SnoopMin load(Long id, Session s) throws HibernateException {
		return (TPfL3SnoopMin) load(getReferenceClass(), id, s);
	}

	/**
	 * Loads by id and then forces the object to be initialized if it is not yet. This lets its
	 * fields be read after the session is closed.
	 */
	public TPfL3SnoopMin loadInitialize(Long id, Session s) throws HibernateException {
		TPfL3SnoopMin obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/**
	 * Save a TPfL3SnoopMin entiy
	 * @param tPfL3SnoopMin the entity.
	 * @throws HibernateException
	 */	
	public Long save (TPfL3SnoopMin tPfL3SnoopMin) throws HibernateException { 
		// The generated identifier is returned cast to Long, so the id mapping must produce a
		// Long.
		return (Long) super.save(tPfL3SnoopMin); 
	}

	/**
	 * save a TPfL3SnoopMin entity
	 * @param tPfL3SnoopMin the entity.
	 * @param s the session.
	 * @throws HibernateException
	 */	
	public Long save (TPfL3SnoopMin tPfL3SnoopMin, Session s) throws HibernateException { 
		return (Long) super.save(tPfL3SnoopMin, s); 
	}

	/**
	 * Save or update a TPfL3SnoopMin entity
	 * @param tPfL3SnoopMin the entity.
	 * @throws HibernateException
	 */	
	public void saveOrUpdate (TPfL3SnoopMin tPfL3SnoopMin) throws HibernateException { 
		super.saveOrUpdate(tPfL3SnoopMin); 
	}

	/**
	 * save or update a TPfL3SnoopMin entity
	 * @param tPfL3SnoopMin the entity.
	 * @param s the session.
	 * @throws HibernateException
	 */	
	public void saveOrUpdate (TPfL3SnoopMin tPfL3SnoopMin, Session s) throws HibernateException { 
		super.saveOrUpdate(tPfL3SnoopMin, s); 
	}

	/**
	 * Update a TPfL3SnoopMin entiy
	 * @param tPfL3SnoopMin the entity.
	 * @throws HibernateException
	 */	
	public void update (TPfL3SnoopMin tPfL3SnoopMin) throws HibernateException { 
		super.update(tPfL3SnoopMin); 
	}

	/**
	 * Update a TPfL3SnoopMin entity
	 * @param tPfL3SnoopMin the entity.
	 * @param s the session.
	 * @throws HibernateException
	 */	
	public void update (TPfL3SnoopMin tPfL3SnoopMin, Session s) throws HibernateException { 
		super.update(tPfL3SnoopMin, s); 
	}


	/**
	 * Delete a TPfL3SnoopMin entiy, primary key.
	 * @param id the entiy primary key.
	 * @throws HibernateException
	 */
	public void delete (Long id) throws HibernateException { 
		// Loads the entity by id first, then hands that instance to delete.
		super.delete(load(id)); 
	}

	/**
	 * Delete a TPfL3SnoopMin entiy, primary key.
	 * @param id the entiy primary key.
	 * @param s the session.
	 * @throws HibernateException
	 */
	public void delete (Long id, Session s) throws HibernateException { 
		super.delete(load(id, s), s); 
	}

	/**
	 * Delete a TPfL3SnoopMin entiy
	 * @param tPfL3SnoopMin the entiy.
	 * @throws HibernateException
	 */
	public void delete (TPfL3SnoopMin tPfL3SnoopMin) throws HibernateException { 
		super.delete(tPfL3SnoopMin); 
	}

	/**
	 * Delete a TPfL3SnoopMin entiy
	 * @param tPfL3SnoopMin the entiy.
	 * @param s the session.
	 * @throws HibernateException
	 */
	public void delete (TPfL3SnoopMin tPfL3SnoopMin, Session s) throws HibernateException { 
		super.delete(tPfL3SnoopMin, s); 
	}

	public void refresh (TPfL3SnoopMin tPfL3SnoopMin, Session s) throws HibernateException {
		super.refresh(tPfL3SnoopMin, s);
	}

	/**
	 * Returning null means no default sort property is supplied.
	 */
	public String getDefaultOrderProperty() {
		//返回实体的一个属性，作为默认排序
		return null;
	}

}
