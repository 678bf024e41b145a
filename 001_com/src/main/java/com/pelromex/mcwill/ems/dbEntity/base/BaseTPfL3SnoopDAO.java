/*
 * Typed data-access wrapper for TPfL3Snoop rows on top of _RootDAO. Each method forwards to the
 * generic parent method, passing the entity or the mapped class from getReferenceClass plus a Long
 * key, and casts what comes back. Most operations come in two overloads, one bound to a
 * caller-supplied Session and one without it. getInstance exposes a single shared TPfL3SnoopDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3Snoop;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3SnoopDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3SnoopDAO
    extends _RootDAO
{

    // Constructors

    public BaseTPfL3SnoopDAO () {}

    // Static methods

    public static TPfL3SnoopDAO getInstance () {
        // The instance is created lazily on first use and then returned on every call until the
        // public field is set to something else.
        if ( null == instance ) instance = new TPfL3SnoopDAO();
        return instance;
    }

    public static TPfL3SnoopDAO instance;

    /**
     * Every id-based load in this class passes this class object so _RootDAO knows which entity to
     * fetch.
     */
    public Class getReferenceClass () {
        return com.pelromex.mcwill.ems.dbEntity.TPfL3Snoop.class;
    }

    public TPfL3Snoop load (Long id)
        throws HibernateException
    {
        return (TPfL3Snoop) load(getReferenceClass(), id);
    }

    public TPfL3Snoop load (Long id, Session s)
        throws HibernateException
    {
        return (TPfL3Snoop) load(getReferenceClass(), id, s);
    }

    public TPfL3Snoop loadInitialize (Long id, Session s)
        throws HibernateException
    {
        TPfL3Snoop obj = load(id, s);
        // Forces a not-yet-fetched proxy to load its state while session s is open, so the caller
        // gets a usable object.
        if (!Hibernate.isInitialized(obj)) Hibernate.initialize(obj);
        return obj;
    }

    public Long save (TPfL3Snoop tPfL3Snoop)
        throws HibernateException
    {
        // The returned identifier is cast to Long, which matches the Long keys the load and delete
        // methods take.
        return (Long) super.save(tPfL3Snoop);
    }

    public Long save (TPfL3Snoop tPfL3Snoop, Session s)
        throws HibernateException
    {
        return (Long) super.save(tPfL3Snoop, s);
    }

    public void saveOrUpdate (TPfL3Snoop tPfL3Snoop)
        throws HibernateException
    {
        super.saveOrUpdate(tPfL3Snoop);
    }

    public void saveOrUpdate (TPfL3Snoop tPfL3Snoop, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(tPfL3Snoop, s);
    }

    public void update (TPfL3Snoop tPfL3Snoop)
        throws HibernateException
    {
        super.update(tPfL3Snoop);
    }

    public void update (TPfL3Snoop tPfL3Snoop, Session s)
        throws HibernateException
    {
        super.update(tPfL3Snoop, s);
    }

    public void delete (Long id)
        throws HibernateException
    {
        TPfL3Snoop tPfL3Snoop = load(id);
        super.delete(tPfL3Snoop);
    }

    public void delete (Long id, Session s)
        throws HibernateException
    {
        // Both the load and the delete run against the same session s, so the object being deleted
        // is the one that s holds.
        TPfL3Snoop tPfL3Snoop = load(id, s);
        super.delete(tPfL3Snoop, s);
    }

    public void delete (TPfL3Snoop tPfL3Snoop)
        throws HibernateException
    {
        super.delete(tPfL3Snoop);
    }

    public void delete (TPfL3Snoop tPfL3Snoop, Session s)
        throws HibernateException
    {
        super.delete(tPfL3Snoop, s);
    }

    public void refresh (TPfL3Snoop tPfL3Snoop, Session s)
        throws HibernateException
    {
        super.refresh(tPfL3Snoop, s);
    }

    public String getDefaultOrderProperty () {
        return null;
    }
}
