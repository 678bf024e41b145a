/*
 * Loads, saves, updates, deletes and refreshes TPfL3TunnelMin rows by passing each call on to the
 * generic Hibernate methods inherited from _RootDAO, with getReferenceClass() naming the entity
 * type where needed. Each operation comes with and without an explicit Session, so a caller can
 * run several steps in one session. Callers reach the shared object through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3TunnelMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3TunnelMinDAO extends _RootDAO
{
    /**
     * Shared by every caller of getInstance, it stays null until the first call creates it.
     */
    public static TPfL3TunnelMinDAO instance;

    /**
     * Return a singleton of the DAO
     */
    public static TPfL3TunnelMinDAO getInstance ()
    {
        if (null == instance) instance = new TPfL3TunnelMinDAO();
        return instance;
    }

    /**
     * Tells the inherited generic load which mapped entity type to fetch for an id.
     */
    public Class getReferenceClass ()
    {
        return com.pelromex.mcwill.ems.dbEntity.TPfL3TunnelMin.class;
    }


    public TPfL3TunnelMin load(Long id) throws HibernateException
    {
        return (TPfL3TunnelMin) load(getReferenceClass(), id);
    }

    public TPfL3TunnelMin load(Long id, Session s) throws HibernateException
    {
        return (TPfL3TunnelMin) load(getReferenceClass(), id, s);
    }

    /**
     * Hibernate's load may return an uninitialized proxy, so Hibernate.initialize fetches its
     * state while session s is still open and the fields can be read later.
     */
    public TPfL3TunnelMin loadInitialize(Long id, Session s) throws HibernateException
    {
        TPfL3TunnelMin obj = load(id, s);
        if (!Hibernate.isInitialized(obj))
        {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    public Long save(TPfL3TunnelMin tPfL3TunnelMin) throws HibernateException
    {
        // The identifier returned by the inherited save is cast to Long, matching the Long id that
        // the entity base class declares.
        return (Long) super.save(tPfL3TunnelMin);
    }

    public Long save(TPfL3TunnelMin tPfL3TunnelMin, Session s) throws HibernateException
    {
        return (Long) super.save(tPfL3TunnelMin, s);
    }

    public void saveOrUpdate(TPfL3TunnelMin tPfL3TunnelMin) throws HibernateException
    {
        super.saveOrUpdate(tPfL3TunnelMin);
    }

    public void saveOrUpdate(TPfL3TunnelMin tPfL3TunnelMin, Session s) throws HibernateException
    {
        super.saveOrUpdate(tPfL3TunnelMin, s);
    }

    public void update(TPfL3TunnelMin tPfL3TunnelMin) throws HibernateException
    {
        super.update(tPfL3TunnelMin);
    }

    public void update(TPfL3TunnelMin tPfL3TunnelMin, Session s) throws HibernateException
    {
        super.update(tPfL3TunnelMin, s);
    }

    public void delete(Long id) throws HibernateException
    {
        // The inherited delete takes an object, so the entity for this id is loaded first and then
        // passed on.
        TPfL3TunnelMin tPfL3TunnelMin = load(id);
        super.delete(tPfL3TunnelMin);
    }

    public void delete(Long id, Session s) throws HibernateException
    {
        TPfL3TunnelMin tPfL3TunnelMin = load(id, s);
        super.delete(tPfL3TunnelMin, s);
    }

    public void delete(TPfL3TunnelMin tPfL3TunnelMin) throws HibernateException
    {
        super.delete(tPfL3TunnelMin);
    }

    public void delete(TPfL3TunnelMin tPfL3TunnelMin, Session s) throws HibernateException
    {
        super.delete(tPfL3TunnelMin, s);
    }

    public void refresh(TPfL3TunnelMin tPfL3TunnelMin, Session s) throws HibernateException
    {
        super.refresh(tPfL3TunnelMin, s);
    }


    /**
     * No property name is given for a default ordering.
     */
    public String getDefaultOrderProperty()
    {
        return null;
    }


}
