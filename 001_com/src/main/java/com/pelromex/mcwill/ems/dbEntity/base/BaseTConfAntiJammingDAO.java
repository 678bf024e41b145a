/*
 * Gives data access for the anti-jamming entity by binding the inherited _RootDAO operations to
 * that class. getInstance returns one lazily built TConfAntiJammingDAO, and getReferenceClass
 * gives the class that each load passes to the superclass. Every other operation hands the entity,
 * cast to Object, to the superclass method of the same name. Each has two overloads, one without a
 * Session and one running in the session the caller supplies.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntiJammingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfAntiJammingDAO extends _RootDAO {

	public String getDefaultOrderProperty() {
		// Returns null, so no default ordering property is named.
		return null;
	}

    public static TConfAntiJammingDAO instance;

	public static TConfAntiJammingDAO getInstance () {
		// Made on the first call and shared afterwards; the public static field can also be set by
		// other code.
		if (null == instance) instance = new TConfAntiJammingDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// Passed with the id to the inherited load so the result can be cast to this entity type.
		return com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming.class;
	}



    public com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming load(Long id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming) load(getReferenceClass(), id);
	}


    public com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming load(Long id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming) load(getReferenceClass(), id, s);
	}


  /**
   * Return a persistent instance, initialized if it was not loaded yet
   */
    public com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming loadInitialize(Long id, Session s) throws HibernateException {
        // The result of load may be an uninitialized proxy; Hibernate.initialize fills it through
        // session s so it can be used once s closes.
        com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }


    public Long save(com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming tConfAntiJamming) throws HibernateException {
        // The superclass returns the new identifier, which is cast to Long for this Long-keyed
        // entity; another type would throw ClassCastException.
        return (Long) super.save(tConfAntiJamming);
    }

    public Long save(com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming tConfAntiJamming, Session s) throws HibernateException {
        return (Long) super.save((Object) tConfAntiJamming, s);
    }


    public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming tConfAntiJamming) throws HibernateException {
        super.saveOrUpdate((Object) tConfAntiJamming);
    }

    public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming tConfAntiJamming, Session s) throws HibernateException {
        super.saveOrUpdate((Object) tConfAntiJamming, s);
    }


    public void update(com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming tConfAntiJamming) throws HibernateException {
        super.update( (Object) tConfAntiJamming);
    }

    public void update(com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming tConfAntiJamming, Session s) throws HibernateException {
        super.update( (Object) tConfAntiJamming, s);
    }



    public void delete(Long id) throws HibernateException {
        // The superclass delete needs an object, so the entity is loaded by id first and then
        // removed.
        super.delete((Object) load(id));
    }

    public void delete(Long id, Session s) throws HibernateException {
        // Loading and deleting both use the caller's session s.
        com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming tConfAntiJamming = load(id, s);
		super.delete((Object) tConfAntiJamming, s);
    }


    public void delete(com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming tConfAntiJamming) throws HibernateException {
        super.delete((Object) tConfAntiJamming);
    }

    public void delete(com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming tConfAntiJamming, Session s) throws HibernateException {
        super.delete((Object) tConfAntiJamming, s);
    }

  /**
   * Re-read the state of the given instance from the underlying database.
   */
    public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming tConfAntiJamming, Session s) throws HibernateException {
        super.refresh(tConfAntiJamming, s);
    }


}
