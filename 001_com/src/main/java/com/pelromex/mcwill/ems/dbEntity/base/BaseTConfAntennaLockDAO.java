/*
 * Gives data access for the antenna-lock entity by binding the inherited _RootDAO operations to
 * that class. getInstance returns one lazily created TConfAntennaLockDAO, and getReferenceClass
 * supplies the class that each load passes on. Save, saveOrUpdate, update, delete and refresh each
 * pass the entity, cast to Object, to the superclass method of the same name. They come in pairs:
 * one overload runs without a Session and one uses the Session the caller passes in.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntennaLockDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfAntennaLockDAO extends _RootDAO {

	public String getDefaultOrderProperty() {
		// No default ordering property is named for this entity.
		return null;
	}

    public static TConfAntennaLockDAO instance;

	public static TConfAntennaLockDAO getInstance () {
		// Built on first use and then shared; because the field is public, other code can also set
		// it.
		if (null == instance) instance = new TConfAntennaLockDAO();
		return instance;
	}

	public Class getReferenceClass () {
		// The class given to the inherited load, so the cast in each load overload matches the
		// requested entity type.
		return com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock.class;
	}



    public com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock load(Long id) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock) load(getReferenceClass(), id);
	}


    public com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock load(Long id, Session s) throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock) load(getReferenceClass(), id, s);
	}


  /**
   * Return a persistent instance, initialized if it was not loaded yet
   */
    public com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock loadInitialize(Long id, Session s) throws HibernateException {
        // load may hand back a lazy proxy; initializing it while session s is open loads its state
        // so it stays readable afterwards.
        com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }


    public Long save(com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock tConfAntennaLock) throws HibernateException {
        // The generated identifier is returned as Long to match the entity's Long key; another
        // type would raise ClassCastException.
        return (Long) super.save(tConfAntennaLock);
    }

    public Long save(com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock tConfAntennaLock, Session s) throws HibernateException {
        return (Long) super.save((Object) tConfAntennaLock, s);
    }


    public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock tConfAntennaLock) throws HibernateException {
        super.saveOrUpdate((Object) tConfAntennaLock);
    }

    public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock tConfAntennaLock, Session s) throws HibernateException {
        super.saveOrUpdate((Object) tConfAntennaLock, s);
    }


    public void update(com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock tConfAntennaLock) throws HibernateException {
        super.update( (Object) tConfAntennaLock);
    }

    public void update(com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock tConfAntennaLock, Session s) throws HibernateException {
        super.update( (Object) tConfAntennaLock, s);
    }



    public void delete(Long id) throws HibernateException {
        // The entity is loaded by id first because the superclass delete takes an object, not a
        // key.
        super.delete((Object) load(id));
    }

    public void delete(Long id, Session s) throws HibernateException {
        // The load and the delete share session s, so both happen in the caller's unit of work.
        com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock tConfAntennaLock = load(id, s);
		super.delete((Object) tConfAntennaLock, s);
    }


    public void delete(com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock tConfAntennaLock) throws HibernateException {
        super.delete((Object) tConfAntennaLock);
    }

    public void delete(com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock tConfAntennaLock, Session s) throws HibernateException {
        super.delete((Object) tConfAntennaLock, s);
    }

  /**
   * Re-read the state of the given instance from the underlying database.
   */
    public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock tConfAntennaLock, Session s) throws HibernateException {
        super.refresh(tConfAntennaLock, s);
    }


}
