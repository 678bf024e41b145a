/*
 * Data-access helper for TPfL3SnoopAvg records that delegates all work to _RootDAO. Each typed
 * method hands the entity, or getReferenceClass() together with a Long id, to the matching generic
 * parent method and casts the result back. Every operation except refresh and loadInitialize has a
 * form that takes a Hibernate Session and a form that leaves session handling to _RootDAO. Callers
 * reach one shared TPfL3SnoopAvgDAO through getInstance.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3SnoopAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3SnoopAvgDAO
    extends _RootDAO
{

    // Constructors

    public BaseTPfL3SnoopAvgDAO () {}

    // Static methods

    public static TPfL3SnoopAvgDAO getInstance () {
        // The instance is built on the first call and reused after that. Because the field is
        // public, anything assigned to it is what later calls return, and a null makes the next
        // call build a fresh one.
        if ( null == instance ) instance = new TPfL3SnoopAvgDAO();
        return instance;
    }

    public static TPfL3SnoopAvgDAO instance;

    /**
     * The generic load calls in _RootDAO use this class to know which mapped table the id belongs
     * to.
     */
    public Class getReferenceClass () {
        return com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopAvg.class;
    }

    public TPfL3SnoopAvg load (Long id)
        throws HibernateException
    {
        return (TPfL3SnoopAvg) load(getReferenceClass(), id);
    }

    public TPfL3SnoopAvg load (Long id, Session s)
        throws HibernateException
    {
        return (TPfL3SnoopAvg) load(getReferenceClass(), id, s);
    }

    public TPfL3SnoopAvg loadInitialize (Long id, Session s)
        throws HibernateException
    {
        TPfL3SnoopAvg obj = load(id, s);
        // If Hibernate handed back a proxy whose state has not been fetched, initialize loads it
        // through s, so its properties stay readable after s is closed.
        if (!Hibernate.isInitialized(obj)) Hibernate.initialize(obj);
        return obj;
    }

    public Long save (TPfL3SnoopAvg tPfL3SnoopAvg)
        throws HibernateException
    {
        // The cast assumes the mapping gives this entity a Long identifier. Any other id type
        // fails here with a ClassCastException.
        return (Long) super.save(tPfL3SnoopAvg);
    }

    public Long save (TPfL3SnoopAvg tPfL3SnoopAvg, Session s)
        throws HibernateException
    {
        return (Long) super.save(tPfL3SnoopAvg, s);
    }

    public void saveOrUpdate (TPfL3SnoopAvg tPfL3SnoopAvg)
        throws HibernateException
    {
        super.saveOrUpdate(tPfL3SnoopAvg);
    }

    public void saveOrUpdate (TPfL3SnoopAvg tPfL3SnoopAvg, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(tPfL3SnoopAvg, s);
    }

    public void update (TPfL3SnoopAvg tPfL3SnoopAvg)
        throws HibernateException
    {
        super.update(tPfL3SnoopAvg);
    }

    public void update (TPfL3SnoopAvg tPfL3SnoopAvg, Session s)
        throws HibernateException
    {
        super.update(tPfL3SnoopAvg, s);
    }

    public void delete (Long id)
        throws HibernateException
    {
        // Deleting by id needs a load first, so the object must be loadable before delete can run.
        TPfL3SnoopAvg tPfL3SnoopAvg = load(id);
        super.delete(tPfL3SnoopAvg);
    }

    public void delete (Long id, Session s)
        throws HibernateException
    {
        TPfL3SnoopAvg tPfL3SnoopAvg = load(id, s);
        super.delete(tPfL3SnoopAvg, s);
    }

    public void delete (TPfL3SnoopAvg tPfL3SnoopAvg)
        throws HibernateException
    {
        super.delete(tPfL3SnoopAvg);
    }

    public void delete (TPfL3SnoopAvg tPfL3SnoopAvg, Session s)
        throws HibernateException
    {
        super.delete(tPfL3SnoopAvg, s);
    }

    public void refresh (TPfL3SnoopAvg tPfL3SnoopAvg, Session s)
        throws HibernateException
    {
        super.refresh(tPfL3SnoopAvg, s);
    }

    public String getDefaultOrderProperty () {
        return null;
    }
}
