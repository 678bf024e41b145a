package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TConfAirlink, valid for hibernate 2 only.
 *
 * Inheriting classes:
 * * com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO
 *
 * 空口链路配置
 */
public abstract class BaseTConfAirlinkDAO extends _RootDAO  {

	/**
	 * Shared DAO reference used by getInstance().
	 */
	public static TConfAirlinkDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfAirlinkDAO getInstance () {
		// Lazy singleton without locking; a race on the first calls can yield more than one
		// instance.
		if (null == instance) instance = new TConfAirlinkDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TConfAirlink.class;
	}



    /**
     * Load the row that matches the given id.
     */
	public TConfAirlink load(Long id) 
		throws HibernateException {

		// Goes through the root DAO's session; the result may be a lazy proxy.
		return (TConfAirlink) load(getReferenceClass(), id);
	}



    /**
     * Load the row that matches the given id.
     */
	public TConfAirlink load(Long id, Session s)
		throws HibernateException {

		// Uses the caller's session, which must stay open for the result to be read lazily.
		return (TConfAirlink) load(getReferenceClass(), id, s);
	}



    /**
     * Load the row that matches the given id and initialize it.
     */
	public TConfAirlink loadInitialize (Long id, Session s) 
		throws HibernateException {

		TConfAirlink obj = load(id, s);
		// Loads proxy state now so it can be read after session s is closed.
		if (!Hibernate.isInitialized(obj)) Hibernate.initialize(obj);
		return obj;
	}



    /**
     * Persist the given transient instance, first assigning a generated identifier.
     * @param tConfAirlink
     */
	public Long save(TConfAirlink tConfAirlink) 
		throws HibernateException {

		// The cast relies on the airlink mapping using a Long identifier.
		return (Long) super.save(tConfAirlink);
	}



	public Long save(TConfAirlink tConfAirlink, Session s)
		throws HibernateException {

		return (Long) super.save(tConfAirlink, s);
	}



    /**
     * Either save() or update() the given instance, depending upon the value of its identifier property. 
     * @param tConfAirlink
     */
	public void saveOrUpdate(TConfAirlink tConfAirlink) 
		throws HibernateException {

		// The id value decides between insert and update.
		super.saveOrUpdate(tConfAirlink);
	}



	public void saveOrUpdate(TConfAirlink tConfAirlink, Session s)
		throws HibernateException {

		super.saveOrUpdate(tConfAirlink, s);
	}



    /**
     * Update the persistent state associated with the given identifier. 
     * @param tConfAirlink
     */
	public void update(TConfAirlink tConfAirlink)
		throws HibernateException {

		// Reattaches a detached instance whose row must already exist.
		super.update(tConfAirlink);
	}



	public void update(TConfAirlink tConfAirlink, Session s)
		throws HibernateException {

		super.update(tConfAirlink, s);
	}



    /**
     * Delete persistent object 		
     * @param id
     */
	public void delete(Long id) 
		throws HibernateException {

		// Loads outside the caller's session before deleting; an unknown id fails during the load.
		super.delete(load(id));
	}

	public void delete(Long id, Session s)
		throws HibernateException {

		// Load and delete use the same session s.
		super.delete(load(id, s), s);
	}





    /**
     * Delete persistent object 		
     * @param tConfAirlink
     */
	public void delete(TConfAirlink tConfAirlink) 
		throws HibernateException {

		// The passed instance's id selects the row to delete.
		super.delete(tConfAirlink);
	}

	public void delete(TConfAirlink tConfAirlink, Session s)
		throws HibernateException {

		super.delete(tConfAirlink, s);
	}


	
	public void refresh (TConfAirlink tConfAirlink, Session s) throws HibernateException {
		// Overwrites the instance's fields with the current row in session s.
		super.refresh(tConfAirlink,s);
	}

	public String getDefaultOrderProperty () {
		// No default sort property.
		return null;
	}

}
