/*
 * Gives typed access to TRmNe records on top of _RootDAO. Each method fixes the entity type,
 * forwards to the generic inherited call, with or without a caller's Hibernate Session, and casts
 * the result back. getReferenceClass names the mapped class for the shared code. A static TRmNeDAO
 * is created lazily and shared by all callers.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTRmNeDAO extends _RootDAO {
    /**
     * Public and not final, so the shared instance can be read or replaced from outside.
     */
    public static TRmNeDAO instance;

    /**
     * Return a singleton helper/DAO for this class
     */
    public static TRmNeDAO getInstance() {
        // The object is created on the first call, and every later call returns the stored one.
        if (null == instance) instance = new TRmNeDAO();
        return instance;
    }

    @Override
    public Class getReferenceClass() {
        return TRmNe.class;
    }

    /**
     * Cast the object as a TRmNe
     */
    public TRmNe load(Long key) throws HibernateException {
        // This cast is valid while getReferenceClass still returns TRmNe.class.
        return (TRmNe) load(getReferenceClass(), key);
    }

    /**
     * Cast the object as a TRmNe
     */
    public TRmNe load(Long key, Session s) throws HibernateException {
        return (TRmNe) load(getReferenceClass(), key, s);
    }

    /**
     * Cast the object as a TRmNe
     */
    public TRmNe loadInitialize(Long key, Session s) throws HibernateException {
    	TRmNe obj = load(key, s);
        // If load returned a proxy that has not been fetched yet, this loads its state inside s,
        // so fields can be read once the session has closed.
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    public Long save(TRmNe obj) throws HibernateException {
        // Throws ClassCastException if the identifier generated for TRmNe is not a Long.
        return (Long) super.save(obj);
    }

    public Long save(TRmNe obj, Session s) throws HibernateException {
        return (Long) super.save(obj, s);
    }

    public void saveOrUpdate(TRmNe obj) throws HibernateException {
        super.saveOrUpdate(obj);
    }

    public void saveOrUpdate(TRmNe obj, Session s) throws HibernateException {
        super.saveOrUpdate(obj, s);
    }

    public void update(TRmNe obj) throws HibernateException {
        super.update(obj);
    }

    public void update(TRmNe obj, Session s) throws HibernateException {
        super.update(obj, s);
    }

    public void delete(Long id) throws HibernateException {
        super.delete(load(id));
    }

    public void delete(Long id, Session s) throws HibernateException {
        // Loading and deleting through one session s ensures the deleted object is the one held by
        // that session.
        super.delete(load(id, s), s);
    }

    public void delete(TRmNe obj) throws HibernateException {
        super.delete(obj);
    }

    public void delete(TRmNe obj, Session s) throws HibernateException {
        super.delete(obj, s);
    }

    /**
     * Re-read the state of the given instance from the underlying database.
     */
    public void refresh(TRmNe obj, Session s) throws HibernateException {
        super.refresh(obj, s);
    }

    @Override
    public String getDefaultOrderProperty() {
        // Unlike the other DAOs here, this one names an ordering property. "Name" equals
        // BaseTRmNe.PROP_NAME. How _RootDAO applies the ordering is defined there.
        return "Name";
    }

}
