/*
 * Data-access object for TConfFaultSwitch rows, which have a single Long key. Each method casts or
 * forwards to a generic operation inherited from _RootDAO. Most operations have one form that uses
 * the caller's Session and one that does not. The shared TConfFaultSwitchDAO comes from
 * getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFaultSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfFaultSwitchDAO extends _RootDAO {

	public BaseTConfFaultSwitchDAO () {}

	/**
	 * Starts null; getInstance fills this field with the shared DAO on its first call.
	 */
	public static TConfFaultSwitchDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfFaultSwitchDAO getInstance () {
		// Creates the concrete subclass only while the field is null; every later call returns
		// that same object.
		if (null == instance) instance = new TConfFaultSwitchDAO();
		return instance;
	}

	/**
	 * Entity class given to each inherited load call here, so the loads target TConfFaultSwitch.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch.class;
	}

   public TConfFaultSwitch load(Long id)
       throws HibernateException {
		return (TConfFaultSwitch) load(getReferenceClass(), id);
	}

   public TConfFaultSwitch load(Long id, Session s)
       throws HibernateException {
		return (TConfFaultSwitch) load(getReferenceClass(), id, s);
	}

   public TConfFaultSwitch loadInitialize(Long id, Session s)
       throws HibernateException {
		// Hibernate.initialize runs only when the loaded object is an uninitialized proxy, and it
		// must run while Session s is still open.
		TConfFaultSwitch tConfFaultSwitch= load(id, s);
		if (!Hibernate.isInitialized(tConfFaultSwitch)) Hibernate.initialize(tConfFaultSwitch);
		return tConfFaultSwitch;
	}

   public Long save(TConfFaultSwitch tConfFaultSwitch)
       throws HibernateException {
		// The cast expects the generated identifier to be a Long; any other identifier type throws
		// ClassCastException.
		return (Long) super.save(tConfFaultSwitch);
	}

    public Long save(TConfFaultSwitch tConfFaultSwitch, Session s)
    throws HibernateException {
		return (Long) super.save(tConfFaultSwitch, s);
	}

    public void saveOrUpdate(TConfFaultSwitch tConfFaultSwitch)
    throws HibernateException {
		super.saveOrUpdate(tConfFaultSwitch);
	}

    public void saveOrUpdate(TConfFaultSwitch tConfFaultSwitch, Session s)
    throws HibernateException {
		super.saveOrUpdate(tConfFaultSwitch, s);
	}

	public void update(TConfFaultSwitch tConfFaultSwitch)
    throws HibernateException {
		super.update(tConfFaultSwitch);
	}

	public void update(TConfFaultSwitch tConfFaultSwitch, Session s)
    throws HibernateException {
		super.update(tConfFaultSwitch, s);
	}
    
   public void delete(Long id)
       throws HibernateException {
		// Deletion by id loads the row first and passes the loaded entity to the inherited delete.
		super.delete(load(id));
	}

    public void delete(Long id, Session s)
    throws HibernateException {
		// The load and the delete both run in the caller's Session s.
		super.delete(load(id, s), s);
	}

	public void delete(TConfFaultSwitch tConfFaultSwitch)
        throws HibernateException {
		super.delete(tConfFaultSwitch);
	}

	public void delete(TConfFaultSwitch tConfFaultSwitch, Session s)
		throws HibernateException {
			super.delete(tConfFaultSwitch, s);
	}

	public void refresh(TConfFaultSwitch tConfFaultSwitch, Session s)
		  throws HibernateException {
		super.refresh(tConfFaultSwitch, s);
	}

	public String getDefaultOrderProperty () {
		return null;
	}

}
