/*
 * Gives data access for the air-link settings entity by binding the inherited _RootDAO operations
 * to that entity class. getInstance hands out one lazily created TConfAirlinkmiscellaneoussetDAO,
 * and getReferenceClass tells the inherited load which class to fetch. Each operation comes in two
 * forms, one without a Session and one that runs in the caller's Session. Each form passes its
 * arguments to the matching superclass method, casting the entity to Object or the result back to
 * the entity type or Long.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkmiscellaneoussetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfAirlinkmiscellaneoussetDAO extends _RootDAO {

	/**
	 * Returning null names no default ordering property for this entity.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

    public static TConfAirlinkmiscellaneoussetDAO instance;

	public static TConfAirlinkmiscellaneoussetDAO getInstance () {
		// Created on the first call and reused after that; the field is public and static, so
		// other code can read or replace the shared object directly.
		if (null == instance) instance = new TConfAirlinkmiscellaneoussetDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// Each load overload below passes this class together with the id to the inherited load,
		// then casts the result to the entity type.
		return com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset.class;
	}



    public com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset load(Long id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset) load(getReferenceClass(), id);
	}


    public com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset load(Long id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset) load(getReferenceClass(), id, s);
	}


  /**
   * Return a persistent instance, initialized if it was not loaded yet
   */
    public com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset loadInitialize(Long id, Session s) throws HibernateException {
        // The object from load may be an uninitialized Hibernate proxy; Hibernate.initialize
        // fetches its state through session s, so its fields can be read after s is closed.
        com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }


    public Long save(com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset) throws HibernateException {
        // The identifier the superclass save returns is cast to Long, matching the entity's Long
        // key; an identifier of any other type would throw ClassCastException.
        return (Long) super.save(tConfAirlinkmiscellaneousset);
    }

    public Long save(com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset, Session s) throws HibernateException {
        return (Long) super.save((Object) tConfAirlinkmiscellaneousset, s);
    }


    public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset) throws HibernateException {
        super.saveOrUpdate((Object) tConfAirlinkmiscellaneousset);
    }

    public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset, Session s) throws HibernateException {
        super.saveOrUpdate((Object) tConfAirlinkmiscellaneousset, s);
    }


    public void update(com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset) throws HibernateException {
        super.update( (Object) tConfAirlinkmiscellaneousset);
    }

    public void update(com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset, Session s) throws HibernateException {
        super.update( (Object) tConfAirlinkmiscellaneousset, s);
    }



    public void delete(Long id) throws HibernateException {
        // Deleting by id first loads the entity and then deletes that object, so any failure in
        // load stops the call before the delete.
        super.delete((Object) load(id));
    }

    public void delete(Long id, Session s) throws HibernateException {
        // The lookup and the delete both run in the caller's session s.
        com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset = load(id, s);
		super.delete((Object) tConfAirlinkmiscellaneousset, s);
    }


    public void delete(com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset) throws HibernateException {
        super.delete((Object) tConfAirlinkmiscellaneousset);
    }

    public void delete(com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset, Session s) throws HibernateException {
        super.delete((Object) tConfAirlinkmiscellaneousset, s);
    }

  /**
   * Re-read the state of the given instance from the underlying database.
   */
    public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset tConfAirlinkmiscellaneousset, Session s) throws HibernateException {
        super.refresh(tConfAirlinkmiscellaneousset, s);
    }


}
