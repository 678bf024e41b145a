/*
 * Typed data-access wrapper for TPfL3GeneralAi entities on top of _RootDAO. getInstance lazily
 * creates one shared TPfL3GeneralAiDAO. Every method forwards to the matching generic _RootDAO
 * call, with getReferenceClass supplying the entity class for loads and casts narrowing the
 * results. Most methods exist twice: once without a Session and once taking the caller's Session.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAi;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralAiDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3GeneralAiDAO extends _RootDAO {
    /**
     * Shared DAO, null until getInstance first runs.
     */
    public static TPfL3GeneralAiDAO instance;

    /**
     * The first call builds the concrete TPfL3GeneralAiDAO, and later calls return the same
     * object; the check-then-assign is not synchronized.
     */
    public static TPfL3GeneralAiDAO getInstance() {
        if (null == instance) instance = new TPfL3GeneralAiDAO();
        return instance;
    }

    /**
     * Class handed to the generic load methods.
     */
    public Class getReferenceClass() {
        return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAi.class;
    }

    /**
     * The result is cast to TPfL3GeneralAi, the class given by getReferenceClass.
     */
    public TPfL3GeneralAi load (Long id) throws HibernateException {
        return (TPfL3GeneralAi) load(getReferenceClass(), id);
    }

    public TPfL3GeneralAi load (Long id, Session s) throws HibernateException {
        return (TPfL3GeneralAi) load(getReferenceClass(), id, s);
    }

    /**
     * If the loaded object is still an uninitialized Hibernate proxy, Hibernate.initialize fetches
     * its state inside session s so it stays readable later; an initialized object is returned
     * unchanged.
     */
    public TPfL3GeneralAi loadInitialize (Long id, Session s) throws HibernateException {
        TPfL3GeneralAi obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    /**
     * The identifier returned by the generic save is cast to Long.
     */
    public Long save (TPfL3GeneralAi tPfL3GeneralAi) throws HibernateException {
        return (Long) super.save(tPfL3GeneralAi);
    }

    public Long save (TPfL3GeneralAi tPfL3GeneralAi, Session s) throws HibernateException {
        return (Long) super.save(tPfL3GeneralAi, s);
    }

    public void saveOrUpdate (TPfL3GeneralAi tPfL3GeneralAi) throws HibernateException {
        super.saveOrUpdate(tPfL3GeneralAi);
    }

    public void saveOrUpdate (TPfL3GeneralAi tPfL3GeneralAi, Session s) throws HibernateException {
        super.saveOrUpdate(tPfL3GeneralAi, s);
    }

    public void update (TPfL3GeneralAi tPfL3GeneralAi) throws HibernateException {
        super.update(tPfL3GeneralAi);
    }

    public void update (TPfL3GeneralAi tPfL3GeneralAi, Session s) throws HibernateException {
        super.update(tPfL3GeneralAi, s);
    }

    /**
     * Loads by id first, because the delete call needs the entity object.
     */
    public void delete (Long id) throws HibernateException {
        TPfL3GeneralAi tPfL3GeneralAi = load(id);
        super.delete(tPfL3GeneralAi);
    }

    /**
     * The load and the delete share Session s.
     */
    public void delete (Long id, Session s) throws HibernateException {
        TPfL3GeneralAi tPfL3GeneralAi = load(id, s);
        super.delete(tPfL3GeneralAi, s);
    }

    public void delete (TPfL3GeneralAi tPfL3GeneralAi) throws HibernateException {
        super.delete(tPfL3GeneralAi);
    }

    public void delete (TPfL3GeneralAi tPfL3GeneralAi, Session s) throws HibernateException {
        super.delete(tPfL3GeneralAi, s);
    }

    public void refresh (TPfL3GeneralAi tPfL3GeneralAi, Session s) throws HibernateException {
        super.refresh(tPfL3GeneralAi, s);
    }


    /**
     * Returning null leaves the DAO without a default sort property.
     */
    public String getDefaultOrderProperty () {
        return null;
    }

}
