/*
 * Typed data-access wrapper for TPfL3GeneralAiAvg entities built on _RootDAO. A single shared
 * instance is created on first request by getInstance. Each operation forwards to the generic
 * _RootDAO method, passing the entity class from getReferenceClass where a class is needed and
 * casting the result. Most operations come in pairs: one without a Session argument and one that
 * passes the caller's Session through.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralAiAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3GeneralAiAvgDAO extends _RootDAO {
    /**
     * Shared DAO; it stays null until the first getInstance call.
     */
    public static TPfL3GeneralAiAvgDAO instance;

    /**
     * Creates the concrete TPfL3GeneralAiAvgDAO on the first call and returns that same object
     * afterwards; the null check and the assignment are not synchronized.
     */
    public static TPfL3GeneralAiAvgDAO getInstance() {
        if (null == instance) instance = new TPfL3GeneralAiAvgDAO();
        return instance;
    }

    /**
     * Entity class given to the generic load calls below.
     */
    public Class getReferenceClass() {
        return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiAvg.class;
    }

    /**
     * The cast holds because the class passed in is TPfL3GeneralAiAvg.
     */
    public TPfL3GeneralAiAvg load (Long id) throws HibernateException {
        return (TPfL3GeneralAiAvg) load(getReferenceClass(), id);
    }

    public TPfL3GeneralAiAvg load (Long id, Session s) throws HibernateException {
        return (TPfL3GeneralAiAvg) load(getReferenceClass(), id, s);
    }

    /**
     * Loads within session s and, if Hibernate returned an uninitialized proxy, forces its state
     * to be fetched so the object can be read after the session closes; an object that is already
     * loaded is returned as is.
     */
    public TPfL3GeneralAiAvg loadInitialize (Long id, Session s) throws HibernateException {
        TPfL3GeneralAiAvg obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    /**
     * Returns the identifier produced by the save, cast to Long to match the entity's Long id.
     */
    public Long save (TPfL3GeneralAiAvg tPfL3GeneralAiAvg) throws HibernateException {
        return (Long) super.save(tPfL3GeneralAiAvg);
    }

    public Long save (TPfL3GeneralAiAvg tPfL3GeneralAiAvg, Session s) throws HibernateException {
        return (Long) super.save(tPfL3GeneralAiAvg, s);
    }

    public void saveOrUpdate (TPfL3GeneralAiAvg tPfL3GeneralAiAvg) throws HibernateException {
        super.saveOrUpdate(tPfL3GeneralAiAvg);
    }

    public void saveOrUpdate (TPfL3GeneralAiAvg tPfL3GeneralAiAvg, Session s) throws HibernateException {
        super.saveOrUpdate(tPfL3GeneralAiAvg, s);
    }

    public void update (TPfL3GeneralAiAvg tPfL3GeneralAiAvg) throws HibernateException {
        super.update(tPfL3GeneralAiAvg);
    }

    public void update (TPfL3GeneralAiAvg tPfL3GeneralAiAvg, Session s) throws HibernateException {
        super.update(tPfL3GeneralAiAvg, s);
    }

    /**
     * Loads the row first because the generic delete takes an entity, not a key.
     */
    public void delete (Long id) throws HibernateException {
        TPfL3GeneralAiAvg tPfL3GeneralAiAvg = load(id);
        super.delete(tPfL3GeneralAiAvg);
    }

    /**
     * Both the load and the delete use the same Session s.
     */
    public void delete (Long id, Session s) throws HibernateException {
        TPfL3GeneralAiAvg tPfL3GeneralAiAvg = load(id, s);
        super.delete(tPfL3GeneralAiAvg, s);
    }

    public void delete (TPfL3GeneralAiAvg tPfL3GeneralAiAvg) throws HibernateException {
        super.delete(tPfL3GeneralAiAvg);
    }

    public void delete (TPfL3GeneralAiAvg tPfL3GeneralAiAvg, Session s) throws HibernateException {
        super.delete(tPfL3GeneralAiAvg, s);
    }

    /**
     * Refresh exists only in a variant that takes a Session.
     */
    public void refresh (TPfL3GeneralAiAvg tPfL3GeneralAiAvg, Session s) throws HibernateException {
        super.refresh(tPfL3GeneralAiAvg, s);
    }


    /**
     * Null means this DAO names no property to sort by.
     */
    public String getDefaultOrderProperty () {
        return null;
    }

}
