/*
 * Typed data-access helper for TDdDevicepanelType entities keyed by Integer, built on _RootDAO.
 * getReferenceClass supplies the entity class for the inherited load. Each wrapper narrows the
 * parent's result to TDdDevicepanelType or Integer. Most operations come in a form with an
 * explicit Session and one without, while loadInitialize and refresh need the Session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TDdDevicepanelType;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdDevicepanelTypeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTDdDevicepanelTypeDAO extends _RootDAO {
	public static TDdDevicepanelTypeDAO instance;

	/**
	 * Return a singleton helper/DAO class for TDdDevicepanelType
	 */
	public static TDdDevicepanelTypeDAO getInstance () {
		// The first call creates the TDdDevicepanelTypeDAO; every later call returns the stored
		// one unless the public field is changed.
		if (null == instance) instance = new TDdDevicepanelTypeDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TDdDevicepanelType.class;
	}


	public TDdDevicepanelType load(Integer key) throws HibernateException {
		// Looks up by the Integer id that save returns.
		return (TDdDevicepanelType) load(getReferenceClass(), key);
	}


	public TDdDevicepanelType load(Integer key, Session s) throws HibernateException {
		return (TDdDevicepanelType) load(getReferenceClass(), key, s);
	}

	public TDdDevicepanelType loadInitialize (
			Integer key, 
			Session s) throws HibernateException {

		TDdDevicepanelType o = load(key, s);
		// Fills an uninitialized proxy now, so its state can be read after session s ends.
		if(!Hibernate.isInitialized(o))
			Hibernate.initialize(o);
		return o;

	}


	public Integer save (TDdDevicepanelType tDdDevicepanelType)
			throws HibernateException {

		// The parent returns an Object identifier; the cast requires the entity's id to be an
		// Integer.
		return (Integer) super.save(tDdDevicepanelType);
	}


	public Integer save (TDdDevicepanelType tDdDevicepanelType, Session s)
			throws HibernateException {

		return (Integer) super.save(tDdDevicepanelType, s);
	}


	public void saveOrUpdate (TDdDevicepanelType tDdDevicepanelType)
			throws HibernateException {

		super.saveOrUpdate(tDdDevicepanelType);
	}


	public void saveOrUpdate (TDdDevicepanelType tDdDevicepanelType, Session s)
			throws HibernateException {

		super.saveOrUpdate(tDdDevicepanelType, s);
	}


	public void update (TDdDevicepanelType tDdDevicepanelType)
			throws HibernateException {

		super.update(tDdDevicepanelType);
	}


	public void update (TDdDevicepanelType tDdDevicepanelType, Session s)
			throws HibernateException {

		super.update(tDdDevicepanelType, s);
	}


	public void delete (Integer key)
			throws HibernateException {

		// Resolves the key to an entity first, because the parent delete works on objects.
		TDdDevicepanelType tDdDevicepanelType = load(key);
		super.delete(tDdDevicepanelType);
	}


	public void delete (Integer key, Session s)
			throws HibernateException {

		// Both steps use session s.
		TDdDevicepanelType tDdDevicepanelType = load(key, s);
		super.delete(tDdDevicepanelType, s);
	}


	public void delete (TDdDevicepanelType tDdDevicepanelType)
			throws HibernateException {

		super.delete(tDdDevicepanelType);
	}


	public void delete (TDdDevicepanelType tDdDevicepanelType, Session s)
			throws HibernateException {

		super.delete(tDdDevicepanelType, s);
	}


	public void refresh (TDdDevicepanelType tDdDevicepanelType, Session s)
			throws HibernateException {

		super.refresh(tDdDevicepanelType, s);
	}


	public String getDefaultOrderProperty(){
		// No default order property is defined for this entity.
		return null;
	}

}
