/*
 * Typed data-access layer for TPfDacRxMax records, built on _RootDAO and the Hibernate 2 API.
 * getInstance hands out one shared DAO. Each typed method passes its argument, and optionally a
 * caller-supplied Session, to the matching _RootDAO method, and casts the result back to
 * TPfDacRxMax or Long.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfDacRxMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfDacRxMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for persisting TPfDacRxMax records.
 */

public abstract class BaseTPfDacRxMaxDAO extends _RootDAO {
    // members for singleton management
    public static TPfDacRxMaxDAO instance;

    /**
     * Return a singleton of the DAO
     */
    public static TPfDacRxMaxDAO getInstance () {
        // The DAO is built on the first call, and every later call returns that same instance; the
        // field is reached through the subclass, which inherits it.
        if (null == TPfDacRxMaxDAO.instance) TPfDacRxMaxDAO.instance = new TPfDacRxMaxDAO();
        return TPfDacRxMaxDAO.instance;
    }


    /**
     * Return the persistent class associated with this DAO
     */
    public Class getReferenceClass () {
        // The generic load calls below pass this class, so it decides which mapped entity an id is
        // looked up in.
        return com.pelromex.mcwill.ems.dbEntity.TPfDacRxMax.class;
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacRxMax
     */
    public TPfDacRxMax load (java.lang.Long id) throws HibernateException {
        return (TPfDacRxMax) load(getReferenceClass(), id);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacRxMax
     */
    public TPfDacRxMax load (java.lang.Long id, Session s) throws HibernateException {
        return (TPfDacRxMax) load(getReferenceClass(), id, s);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacRxMax
     */
    public TPfDacRxMax loadInitialize (java.lang.Long id, Session s) throws HibernateException {
        // A load with a session can yield an uninitialized proxy; forcing initialization here lets
        // its fields be read after that session is closed.
        TPfDacRxMax obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    public Long save(TPfDacRxMax tPfDacRxMax)
      throws HibernateException {
      // The identifier returned by the root save is cast to Long, so a mapping that produces
      // another identifier type fails here with ClassCastException.
      return (Long) super.save(tPfDacRxMax);
   }

   public Long save(TPfDacRxMax tPfDacRxMax, Session s)
      throws HibernateException {
      return (Long) super.save(tPfDacRxMax, s);
   }

   public void saveOrUpdate(TPfDacRxMax tPfDacRxMax)
      throws HibernateException {
      super.saveOrUpdate(tPfDacRxMax);
   }

   public void saveOrUpdate(TPfDacRxMax tPfDacRxMax, Session s)
      throws HibernateException {
      super.saveOrUpdate(tPfDacRxMax, s);
   } 

   public void update(TPfDacRxMax tPfDacRxMax)
      throws HibernateException {
      super.update(tPfDacRxMax);
   }

   public void update(TPfDacRxMax tPfDacRxMax, Session s)
      throws HibernateException {
      super.update(tPfDacRxMax, s);
   }  

   public void delete(java.lang.Long id)
      throws HibernateException {
      super.delete(load(id));
   }

   public void delete(java.lang.Long id, Session s)
      throws HibernateException {
      // The same session both loads and deletes the record, so the deleted instance is the one
      // that session tracks.
      super.delete(load(id, s), s);
   }  

   public void delete(TPfDacRxMax tPfDacRxMax)
      throws HibernateException {
      super.delete(tPfDacRxMax);
   }

   public void delete(TPfDacRxMax tPfDacRxMax, Session s)
      throws HibernateException {
      super.delete(tPfDacRxMax, s);
   }

   public void refresh(TPfDacRxMax tPfDacRxMax, Session s)
      throws HibernateException {
      super.refresh(tPfDacRxMax, s);
   }

   /**
    * Return the default order field of this table.
    */
   public String getDefaultOrderProperty() {
      // Returns null, so this DAO names no default ordering property.
      return null;
   }


}
