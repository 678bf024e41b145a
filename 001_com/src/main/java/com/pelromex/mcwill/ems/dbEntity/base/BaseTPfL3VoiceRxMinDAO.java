/*
 * Typed data access for TPfL3VoiceRxMin: each method forwards to the generic load, save,
 * saveOrUpdate, update, delete or refresh of _RootDAO and casts the result to the entity or Long.
 * Overloads without a Session leave session handling to _RootDAO, while those with one use the
 * caller's session. One TPfL3VoiceRxMinDAO is shared through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3VoiceRxMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3VoiceRxMinDAO extends _RootDAO 
{
	
	public String getDefaultOrderProperty() {
		return null;
	}
	
	/**
	 * Created lazily by the first getInstance call; the field is public, so code can also replace
	 * it directly.
	 */
	public static TPfL3VoiceRxMinDAO instance;
	
	public static TPfL3VoiceRxMinDAO getInstance () {
		if (null == instance) 
			instance = new TPfL3VoiceRxMinDAO();
		return instance;
	}
	
	/**
	 * Tells the inherited generic methods which mapped class to load.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin.class;
	}
	
	public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin load(Long id) throws HibernateException {
		return (TPfL3VoiceRxMin) load(getReferenceClass(), id);
	}
	
	public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin load(Long id, Session s) throws HibernateException {
		return (TPfL3VoiceRxMin) load(getReferenceClass(), id, s);
	}
	
	/**
	 * In Hibernate, load may return an uninitialized proxy. Hibernate.initialize fetches its state
	 * through s, so this must be called while s is open, and the result stays readable after the
	 * session closes.
	 */
	public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin loadInitialize(Long id, Session s) throws HibernateException {
		com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}
	
	
	
	/**
	 * The identifier returned by the generic save is cast to Long, matching the Long id of the
	 * entity.
	 */
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin tPfL3VoiceRxMin) throws HibernateException {
		return (Long)super.save(tPfL3VoiceRxMin);
	}
	
	public Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin tPfL3VoiceRxMin, 
			Session s) throws HibernateException {
		return (Long)super.save(tPfL3VoiceRxMin, s);
	}
	
	public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin tPfL3VoiceRxMin) throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceRxMin);
	}
	
	
	
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin tPfL3VoiceRxMin, 
			Session s) throws HibernateException {
		super.saveOrUpdate(tPfL3VoiceRxMin, s);
	}
	
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin tPfL3VoiceRxMin) throws HibernateException {
		super.update(tPfL3VoiceRxMin);
	}
	
	public void update (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin tPfL3VoiceRxMin, Session s) throws HibernateException {
		super.update(tPfL3VoiceRxMin, s);
	}
	
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin tPfL3VoiceRxMin) throws HibernateException {
	
		super.delete(tPfL3VoiceRxMin);
	}
	
	public void delete (Long id) throws HibernateException {
	
		// The row is loaded first because the generic delete takes an entity, not an id.
		super.delete(load(id));
	}
	
	public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin tPfL3VoiceRxMin, Session s) throws HibernateException {
		super.delete(tPfL3VoiceRxMin, s);
	}
	
	public void delete (Long id, Session s) throws HibernateException {
		// Loads and deletes within the same caller session s.
		super.delete(load(id, s), s);
	}
	
	public void refresh (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMin tPfL3VoiceRxMin, Session s) throws HibernateException {
		super.refresh(tPfL3VoiceRxMin, s);
	}
	
}
