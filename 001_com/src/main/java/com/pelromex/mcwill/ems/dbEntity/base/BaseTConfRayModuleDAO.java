/*
 * Gives callers a TConfRayModule-typed face on the generic Hibernate operations of _RootDAO,
 * casting results to TConfRayModule or Long. The inherited load calls learn the target mapped
 * class from getReferenceClass. Each of save, saveOrUpdate, update and delete has one form without
 * a session argument and one that runs inside the caller's Session. refresh exists only in the
 * Session form.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRayModule;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRayModuleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfRayModuleDAO extends _RootDAO {

    public static TConfRayModuleDAO instance=null;

    /**
     * Lazily creates the shared TConfRayModuleDAO on first use and keeps it in the public static
     * field instance for all later calls.
     */
    public static TConfRayModuleDAO getInstance() {
        if (null==instance){
            instance = new TConfRayModuleDAO();
            return instance;
        }else{
            return instance;
        }
    }
    
    @SuppressWarnings("unchecked")
    public Class getReferenceClass () {
        return com.pelromex.mcwill.ems.dbEntity.TConfRayModule.class;
    }

    public TConfRayModule load(Long id) throws HibernateException {
        return (TConfRayModule) load(getReferenceClass(), id);
    }
    public TConfRayModule load(Long id, Session s) throws HibernateException {
        return (TConfRayModule) load(getReferenceClass(), id, s);
    }


    /**
     * Makes sure the returned object is fully loaded: if load handed back an uninitialized proxy,
     * Hibernate.initialize reads it through Session s, which must still be open.
     */
    public TConfRayModule loadInitialize (Long id, Session s) throws HibernateException {
        TConfRayModule t = load(id, s);
        if (!Hibernate.isInitialized(t)) {
            Hibernate.initialize(t);
        }
        return t;
    }

    public Long save(TConfRayModule t)
        throws HibernateException {
        // The cast assumes the identifier produced by the inherited save is a Long. Any other type
        // throws ClassCastException.
        return (Long) super.save(t);
    }
    public Long save(TConfRayModule t, Session session)
        throws HibernateException {
        return (Long) super.save(t, session);
    }


    public void saveOrUpdate(TConfRayModule t)
        throws HibernateException {
        super.saveOrUpdate(t);
    }
    public void saveOrUpdate(TConfRayModule t, Session session)
        throws HibernateException {
        super.saveOrUpdate(t, session);
    }


    public void update(TConfRayModule t)
        throws HibernateException {
        super.update(t);
    }
    public void update(TConfRayModule t, Session session)
        throws HibernateException {
        super.update(t, session);
    }

    // remove operations
    public void delete (Long id)
        throws HibernateException {
        super.delete(load(id));
    }
    /**
     * Resolves the id to an entity in the same Session s and then deletes it there.
     */
    public void delete (Long id, Session s)
        throws HibernateException {
        super.delete(load(id, s), s);
    }
    public void delete (TConfRayModule t)
        throws HibernateException {
        super.delete(t);
    }
    public void delete (TConfRayModule t, Session s)
        throws HibernateException {
        super.delete(t, s);
    }

    public void refresh(TConfRayModule t, Session s)
        throws HibernateException {
        super.refresh(t, s);
    }

    public String getDefaultOrderProperty() {
        return null;
    }


}
