/*
 * Loads, saves, updates, deletes and refreshes TPfL3TunnelMax rows by passing each call on to the
 * generic Hibernate methods inherited from _RootDAO, with getReferenceClass() naming the entity
 * type where needed. Each operation comes with and without an explicit Session, so a caller can
 * run several steps in one session. Callers reach the shared object through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3TunnelMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3TunnelMaxDAO extends _RootDAO
{
    /**
     * Shared by every caller of getInstance, it stays null until the first call creates it.
     */
    public static TPfL3TunnelMaxDAO instance;

    /**
     * Return a singleton of the DAO
     */
    public static TPfL3TunnelMaxDAO getInstance ()
    {
        if (null == instance) instance = new TPfL3TunnelMaxDAO();
        return instance;
    }

    /**
     * Tells the inherited generic load which mapped entity type to fetch for an id.
     */
    public Class getReferenceClass ()
    {
        return com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelMax.class;
    }


    public TPfL3TunnelMax load(Long id) throws HibernateException
    {
        return (TPfL3TunnelMax) load(getReferenceClass(), id);
    }

    public TPfL3TunnelMax load(Long id, Session s) throws HibernateException
    {
        return (TPfL3TunnelMax) load(getReferenceClass(), id, s);
    }

    /**
     * Hibernate's load may return an uninitialized proxy, so Hibernate.initialize fetches its
     * state while session s is still open and the fields can be read later.
     */
    public TPfL3TunnelMax loadInitialize(Long id, Session s) throws HibernateException
    {
        TPfL3TunnelMax obj = load(id, s);
        if (!Hibernate.isInitialized(obj))
        {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    public Long save(TPfL3TunnelMax tPfL3TunnelMax) throws HibernateException
    {
        // The identifier returned by the inherited save is cast to Long, matching the Long id that
        // the entity base class declares.
        return (Long) super.save(tPfL3TunnelMax);
    }

    public Long save(TPfL3TunnelMax tPfL3TunnelMax, Session s) throws HibernateException
    {
        return (Long) super.save(tPfL3TunnelMax, s);
    }

    public void saveOrUpdate(TPfL3TunnelMax tPfL3TunnelMax) throws HibernateException
    {
        super.saveOrUpdate(tPfL3TunnelMax);
    }

    public void saveOrUpdate(TPfL3TunnelMax tPfL3TunnelMax, Session s) throws HibernateException
    {
        super.saveOrUpdate(tPfL3TunnelMax, s);
    }

    public void update(TPfL3TunnelMax tPfL3TunnelMax) throws HibernateException
    {
        super.update(tPfL3TunnelMax);
    }

    public void update(TPfL3TunnelMax tPfL3TunnelMax, Session s) throws HibernateException
    {
        super.update(tPfL3TunnelMax, s);
    }

    public void delete(Long id) throws HibernateException
    {
        // The inherited delete takes an object, so the entity for this id is loaded first and then
        // passed on.
        TPfL3TunnelMax tPfL3TunnelMax = load(id);
        super.delete(tPfL3TunnelMax);
    }

    public void delete(Long id, Session s) throws HibernateException
    {
        TPfL3TunnelMax tPfL3TunnelMax = load(id, s);
        super.delete(tPfL3TunnelMax, s);
    }

    public void delete(TPfL3TunnelMax tPfL3TunnelMax) throws HibernateException
    {
        super.delete(tPfL3TunnelMax);
    }

    public void delete(TPfL3TunnelMax tPfL3TunnelMax, Session s) throws HibernateException
    {
        super.delete(tPfL3TunnelMax, s);
    }

    public void refresh(TPfL3TunnelMax tPfL3TunnelMax, Session s) throws HibernateException
    {
        super.refresh(tPfL3TunnelMax, s);
    }


    /**
     * No property name is given for a default ordering.
     */
    public String getDefaultOrderProperty()
    {
        return null;
    }


}
