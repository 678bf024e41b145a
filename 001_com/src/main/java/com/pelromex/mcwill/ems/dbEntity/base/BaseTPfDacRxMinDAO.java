/*
 * Typed data-access layer for TPfDacRxMin records, built on _RootDAO and the Hibernate 2 API.
 * getInstance hands out one shared DAO. Each typed method passes its argument, and optionally a
 * caller-supplied Session, to the matching _RootDAO method, and casts the result back to
 * TPfDacRxMin or Long.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfDacRxMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfDacRxMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for persisting TPfDacRxMin records.
 */

public abstract class BaseTPfDacRxMinDAO extends _RootDAO {
    // members for singleton management
    public static TPfDacRxMinDAO instance;

    /**
     * Return a singleton of the DAO
     */
    public static TPfDacRxMinDAO getInstance () {
        // The DAO is built on the first call, and every later call returns that same instance; the
        // field is reached through the subclass, which inherits it.
        if (null == TPfDacRxMinDAO.instance) TPfDacRxMinDAO.instance = new TPfDacRxMinDAO();
        return TPfDacRxMinDAO.instance;
    }


    /**
     * Return the persistent class associated with this DAO
     */
    public Class getReferenceClass () {
        // The generic load calls below pass this class, so it decides which mapped entity an id is
        // looked up in.
        return com.pelromex.mcwill.ems.dbEntity.TPfDacRxMin.class;
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacRxMin
     */
    public TPfDacRxMin load (java.lang.Long id) throws HibernateException {
        return (TPfDacRxMin) load(getReferenceClass(), id);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacRxMin
     */
    public TPfDacRxMin load (java.lang.Long id, Session s) throws HibernateException {
        return (TPfDacRxMin) load(getReferenceClass(), id, s);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfDacRxMin
     */
    public TPfDacRxMin loadInitialize (java.lang.Long id, Session s) throws HibernateException {
        // A load with a session can yield an uninitialized proxy; forcing initialization here lets
        // its fields be read after that session is closed.
        TPfDacRxMin obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    public Long save(TPfDacRxMin tPfDacRxMin)
      throws HibernateException {
      // The identifier returned by the root save is cast to Long, so a mapping that produces
      // another identifier type fails here with ClassCastException.
      return (Long) super.save(tPfDacRxMin);
   }

   public Long save(TPfDacRxMin tPfDacRxMin, Session s)
      throws HibernateException {
      return (Long) super.save(tPfDacRxMin, s);
   }

   public void saveOrUpdate(TPfDacRxMin tPfDacRxMin)
      throws HibernateException {
      super.saveOrUpdate(tPfDacRxMin);
   }

   public void saveOrUpdate(TPfDacRxMin tPfDacRxMin, Session s)
      throws HibernateException {
      super.saveOrUpdate(tPfDacRxMin, s);
   } 

   public void update(TPfDacRxMin tPfDacRxMin)
      throws HibernateException {
      super.update(tPfDacRxMin);
   }

   public void update(TPfDacRxMin tPfDacRxMin, Session s)
      throws HibernateException {
      super.update(tPfDacRxMin, s);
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

   public void delete(TPfDacRxMin tPfDacRxMin)
      throws HibernateException {
      super.delete(tPfDacRxMin);
   }

   public void delete(TPfDacRxMin tPfDacRxMin, Session s)
      throws HibernateException {
      super.delete(tPfDacRxMin, s);
   }

   public void refresh(TPfDacRxMin tPfDacRxMin, Session s)
      throws HibernateException {
      super.refresh(tPfDacRxMin, s);
   }

   /**
    * Return the default order field of this table.
    */
   public String getDefaultOrderProperty() {
      // Returns null, so this DAO names no default ordering property.
      return null;
   }


}
