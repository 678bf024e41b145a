/*
 * Typed data-access wrapper for TPfL3GeneralAiMax entities built on _RootDAO. getInstance creates
 * the shared TPfL3GeneralAiMaxDAO on first use. Each method forwards to the generic _RootDAO
 * operation, using getReferenceClass as the entity class for loads and casting the returned object
 * or id. Most operations have a version without a Session and a version that passes the caller's
 * Session through.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralAiMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3GeneralAiMaxDAO extends _RootDAO {
    /**
     * Shared DAO that remains null until getInstance is first called.
     */
    public static TPfL3GeneralAiMaxDAO instance;

    /**
     * Builds TPfL3GeneralAiMaxDAO on the first call and returns the same object on later calls;
     * the null test and assignment are not synchronized.
     */
    public static TPfL3GeneralAiMaxDAO getInstance() {
        if (null == instance) instance = new TPfL3GeneralAiMaxDAO();
        return instance;
    }

    /**
     * Entity class supplied to the generic load calls.
     */
    public Class getReferenceClass() {
        return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMax.class;
    }

    /**
     * The cast is valid because the load is asked for TPfL3GeneralAiMax.
     */
    public TPfL3GeneralAiMax load (Long id) throws HibernateException {
        return (TPfL3GeneralAiMax) load(getReferenceClass(), id);
    }

    public TPfL3GeneralAiMax load (Long id, Session s) throws HibernateException {
        return (TPfL3GeneralAiMax) load(getReferenceClass(), id, s);
    }

    /**
     * After loading in session s, any uninitialized proxy is filled by Hibernate.initialize so its
     * fields can be read once the session ends; an already initialized object skips that step.
     */
    public TPfL3GeneralAiMax loadInitialize (Long id, Session s) throws HibernateException {
        TPfL3GeneralAiMax obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    /**
     * The identifier from the generic save is cast to Long, matching the entity's id type.
     */
    public Long save (TPfL3GeneralAiMax tPfL3GeneralAiMax) throws HibernateException {
        return (Long) super.save(tPfL3GeneralAiMax);
    }

    public Long save (TPfL3GeneralAiMax tPfL3GeneralAiMax, Session s) throws HibernateException {
        return (Long) super.save(tPfL3GeneralAiMax, s);
    }

    public void saveOrUpdate (TPfL3GeneralAiMax tPfL3GeneralAiMax) throws HibernateException {
        super.saveOrUpdate(tPfL3GeneralAiMax);
    }

    public void saveOrUpdate (TPfL3GeneralAiMax tPfL3GeneralAiMax, Session s) throws HibernateException {
        super.saveOrUpdate(tPfL3GeneralAiMax, s);
    }

    public void update (TPfL3GeneralAiMax tPfL3GeneralAiMax) throws HibernateException {
        super.update(tPfL3GeneralAiMax);
    }

    public void update (TPfL3GeneralAiMax tPfL3GeneralAiMax, Session s) throws HibernateException {
        super.update(tPfL3GeneralAiMax, s);
    }

    /**
     * The entity is loaded before deletion because the generic delete expects an object rather
     * than an id.
     */
    public void delete (Long id) throws HibernateException {
        TPfL3GeneralAiMax tPfL3GeneralAiMax = load(id);
        super.delete(tPfL3GeneralAiMax);
    }

    /**
     * Load and delete both run in Session s.
     */
    public void delete (Long id, Session s) throws HibernateException {
        TPfL3GeneralAiMax tPfL3GeneralAiMax = load(id, s);
        super.delete(tPfL3GeneralAiMax, s);
    }

    public void delete (TPfL3GeneralAiMax tPfL3GeneralAiMax) throws HibernateException {
        super.delete(tPfL3GeneralAiMax);
    }

    public void delete (TPfL3GeneralAiMax tPfL3GeneralAiMax, Session s) throws HibernateException {
        super.delete(tPfL3GeneralAiMax, s);
    }

    /**
     * There is no refresh variant without a Session.
     */
    public void refresh (TPfL3GeneralAiMax tPfL3GeneralAiMax, Session s) throws HibernateException {
        super.refresh(tPfL3GeneralAiMax, s);
    }


    /**
     * Null signals that no default ordering property is defined.
     */
    public String getDefaultOrderProperty () {
        return null;
    }

}
