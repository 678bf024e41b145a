/*
 * Typed data-access helper for TDdConfParam rows keyed by a String, layered over the inherited
 * _RootDAO methods. getReferenceClass names the entity class that each load passes to the parent.
 * Every other method narrows the parent's Object-typed calls to TDdConfParam and String. Each
 * operation has a form that takes an explicit Session and one that does not.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdConfParam;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTDdConfParamDAO extends _RootDAO {
	public static TDdConfParamDAO instance;

	/**
	 * Return a singleton helper/DAO class for TDdConfParam
	 */
	public static TDdConfParamDAO getInstance () {
		// Builds the TDdConfParamDAO lazily on the first call and hands back that same object
		// until the public field is reassigned.
		if (null == instance) instance = new TDdConfParamDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TDdConfParam.class;
	}


	public TDdConfParam load(String key) throws HibernateException {
		return (TDdConfParam) load(getReferenceClass(), key);
	}


	public TDdConfParam load(String key, Session s) throws HibernateException {
		return (TDdConfParam) load(getReferenceClass(), key, s);
	}

	public TDdConfParam loadInitialize (
			String key, 
			Session s) throws HibernateException {

		TDdConfParam o = load(key, s);
		// Fills a lazy proxy while the given session is still open, so its fields can be read
		// after the session closes.
		if(!Hibernate.isInitialized(o))
			Hibernate.initialize(o);
		return o;

	}


	public String save (TDdConfParam tDdConfParam)
			throws HibernateException {

		// The cast holds only while the entity's identifier is a String; any other identifier type
		// fails here with a ClassCastException.
		return (String) super.save(tDdConfParam);
	}


	public String save (TDdConfParam tDdConfParam, Session s)
			throws HibernateException {

		return (String) super.save(tDdConfParam, s);
	}


	public void saveOrUpdate (TDdConfParam tDdConfParam)
			throws HibernateException {

		super.saveOrUpdate(tDdConfParam);
	}


	public void saveOrUpdate (TDdConfParam tDdConfParam, Session s)
			throws HibernateException {

		super.saveOrUpdate(tDdConfParam, s);
	}


	public void update (TDdConfParam tDdConfParam)
			throws HibernateException {

		super.update(tDdConfParam);
	}


	public void update (TDdConfParam tDdConfParam, Session s)
			throws HibernateException {

		super.update(tDdConfParam, s);
	}


	public void delete (String key)
			throws HibernateException {

		// The parent delete takes an object, so the key is first resolved to an entity through
		// load.
		TDdConfParam tDdConfParam = load(key);
		super.delete(tDdConfParam);
	}


	public void delete (String key, Session s)
			throws HibernateException {

		TDdConfParam tDdConfParam = load(key, s);
		super.delete(tDdConfParam, s);
	}


	public void delete (TDdConfParam tDdConfParam)
			throws HibernateException {

		super.delete(tDdConfParam);
	}


	public void delete (TDdConfParam tDdConfParam, Session s)
			throws HibernateException {

		super.delete(tDdConfParam, s);
	}


	public void refresh (TDdConfParam tDdConfParam, Session s)
			throws HibernateException {

		super.refresh(tDdConfParam, s);
	}


	public String getDefaultOrderProperty(){
		// Null means no default ordering property is supplied.
		return null;
	}

}
