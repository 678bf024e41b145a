/*
 * Typed facade over _RootDAO for TPfL3SnoopMax entities. Each load, save, update, delete and
 * refresh forwards to the generic parent operation, supplying getReferenceClass for id lookups and
 * casting results back to TPfL3SnoopMax or Long. Most operations are offered both with an explicit
 * Hibernate Session and without one. A single TPfL3SnoopMaxDAO is shared through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopMax;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3SnoopMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3SnoopMaxDAO
    extends _RootDAO
{

    // Constructors

    public BaseTPfL3SnoopMaxDAO () {}

    // Static methods

    public static TPfL3SnoopMaxDAO getInstance () {
        // The instance is created only when the public static field is null. Otherwise the
        // existing object is returned unchanged.
        if ( null == instance ) instance = new TPfL3SnoopMaxDAO();
        return instance;
    }

    public static TPfL3SnoopMaxDAO instance;

    public Class getReferenceClass () {
        // This class object is what the id-based load calls pass to _RootDAO to pick the mapped
        // entity.
        return com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopMax.class;
    }

    public TPfL3SnoopMax load (Long id)
        throws HibernateException
    {
        return (TPfL3SnoopMax) load(getReferenceClass(), id);
    }

    public TPfL3SnoopMax load (Long id, Session s)
        throws HibernateException
    {
        return (TPfL3SnoopMax) load(getReferenceClass(), id, s);
    }

    public TPfL3SnoopMax loadInitialize (Long id, Session s)
        throws HibernateException
    {
        TPfL3SnoopMax obj = load(id, s);
        // A lazily loaded proxy is initialized through s here, so its counters can be read once
        // the session is gone.
        if (!Hibernate.isInitialized(obj)) Hibernate.initialize(obj);
        return obj;
    }

    public Long save (TPfL3SnoopMax tPfL3SnoopMax)
        throws HibernateException
    {
        // The Long cast requires the mapping to give TPfL3SnoopMax a Long identifier, otherwise a
        // ClassCastException is thrown.
        return (Long) super.save(tPfL3SnoopMax);
    }

    public Long save (TPfL3SnoopMax tPfL3SnoopMax, Session s)
        throws HibernateException
    {
        return (Long) super.save(tPfL3SnoopMax, s);
    }

    public void saveOrUpdate (TPfL3SnoopMax tPfL3SnoopMax)
        throws HibernateException
    {
        super.saveOrUpdate(tPfL3SnoopMax);
    }

    public void saveOrUpdate (TPfL3SnoopMax tPfL3SnoopMax, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(tPfL3SnoopMax, s);
    }

    public void update (TPfL3SnoopMax tPfL3SnoopMax)
        throws HibernateException
    {
        super.update(tPfL3SnoopMax);
    }

    public void update (TPfL3SnoopMax tPfL3SnoopMax, Session s)
        throws HibernateException
    {
        super.update(tPfL3SnoopMax, s);
    }

    public void delete (Long id)
        throws HibernateException
    {
        // Removing by key first loads the entity and then hands that object to the parent delete.
        TPfL3SnoopMax tPfL3SnoopMax = load(id);
        super.delete(tPfL3SnoopMax);
    }

    public void delete (Long id, Session s)
        throws HibernateException
    {
        TPfL3SnoopMax tPfL3SnoopMax = load(id, s);
        super.delete(tPfL3SnoopMax, s);
    }

    public void delete (TPfL3SnoopMax tPfL3SnoopMax)
        throws HibernateException
    {
        super.delete(tPfL3SnoopMax);
    }

    public void delete (TPfL3SnoopMax tPfL3SnoopMax, Session s)
        throws HibernateException
    {
        super.delete(tPfL3SnoopMax, s);
    }

    public void refresh (TPfL3SnoopMax tPfL3SnoopMax, Session s)
        throws HibernateException
    {
        super.refresh(tPfL3SnoopMax, s);
    }

    public String getDefaultOrderProperty () {
        return null;
    }
}
