/*
 * Gives typed access to TRmNeType records through the generic methods of _RootDAO. Each method
 * passes TRmNeType as the entity class and casts what comes back. Each operation has one form
 * where _RootDAO handles the session and one that uses a Hibernate Session from the caller.
 * getReferenceClass supplies the mapped class, and a static TRmNeTypeDAO is created on first
 * request and then reused.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTRmNeTypeDAO extends _RootDAO {
    /**
     * Public and writable, so code outside this class can replace the instance that getInstance
     * returns.
     */
    public static TRmNeTypeDAO instance;

    /**
     * Return a singleton helper/DAO for this class
     */
    public static TRmNeTypeDAO getInstance() {
        // The object is only constructed when the field is still null. After that, the stored
        // object is returned.
        if (null == instance) instance = new TRmNeTypeDAO();
        return instance;
    }

    @Override
    public Class getReferenceClass() {
        return TRmNeType.class;
    }

    /**
     * Cast the object as a TRmNeType
     */
    public TRmNeType load(Long key) throws HibernateException {
        // The cast relies on getReferenceClass returning TRmNeType.class.
        return (TRmNeType) load(getReferenceClass(), key);
    }

    /**
     * Cast the object as a TRmNeType
     */
    public TRmNeType load(Long key, Session s) throws HibernateException {
        return (TRmNeType) load(getReferenceClass(), key, s);
    }

    /**
     * Cast the object as a TRmNeType
     */
    public TRmNeType loadInitialize(Long key, Session s) throws HibernateException {
    	TRmNeType obj = load(key, s);
        // If load produced a proxy that is not yet loaded, this fetches its data within s, so the
        // object is usable after the session ends.
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    public Long save(TRmNeType obj) throws HibernateException {
        // The key generated for this mapping must be a Long, or the cast throws
        // ClassCastException.
        return (Long) super.save(obj);
    }

    public Long save(TRmNeType obj, Session s) throws HibernateException {
        return (Long) super.save(obj, s);
    }

    public void saveOrUpdate(TRmNeType obj) throws HibernateException {
        super.saveOrUpdate(obj);
    }

    public void saveOrUpdate(TRmNeType obj, Session s) throws HibernateException {
        super.saveOrUpdate(obj, s);
    }

    public void update(TRmNeType obj) throws HibernateException {
        super.update(obj);
    }

    public void update(TRmNeType obj, Session s) throws HibernateException {
        super.update(obj, s);
    }

    public void delete(Long id) throws HibernateException {
        // The object is loaded by its key first, because the inherited delete works on objects.
        super.delete(load(id));
    }

    public void delete(Long id, Session s) throws HibernateException {
        // s serves both steps, so the deleted object is the one held by that session.
        super.delete(load(id, s), s);
    }

    public void delete(TRmNeType obj) throws HibernateException {
        super.delete(obj);
    }

    public void delete(TRmNeType obj, Session s) throws HibernateException {
        super.delete(obj, s);
    }

    /**
     * Re-read the state of the given instance from the underlying database.
     */
    public void refresh(TRmNeType obj, Session s) throws HibernateException {
        super.refresh(obj, s);
    }

    @Override
    public String getDefaultOrderProperty() {
        // No ordering property is given for this entity.
        return null;
    }

}
