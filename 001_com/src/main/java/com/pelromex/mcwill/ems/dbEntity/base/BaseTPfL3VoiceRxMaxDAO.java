/*
 * Provides typed data-access calls for the TPfL3VoiceRxMax entity on top of _RootDAO, which
 * performs the Hibernate work. getReferenceClass tells the inherited generic methods which mapped
 * class to use, and each public method here casts or forwards to a root method. Most operations
 * come in two forms: one without a session argument, and one that runs in a Session the caller
 * supplies and manages.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3VoiceRxMaxDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTPfL3VoiceRxMaxDAO extends _RootDAO {
    // Constructors

    /** default constructor */
    public BaseTPfL3VoiceRxMaxDAO () {}

    /**
     * Shared instance, created on the first getInstance call and returned on every later call.
     */
    public static TPfL3VoiceRxMaxDAO instance;

    /**
     * Return a singleton of the DAO
     */
    public static TPfL3VoiceRxMaxDAO getInstance () {
        if (null == instance) instance = new TPfL3VoiceRxMaxDAO();
        return instance;
    }

    public Class getReferenceClass () {
        return com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax.class;
    }

    public String getDefaultOrderProperty () {
        // Returning null means no default order property is supplied to the root class.
        return null;
    }

    /* Generic methods */

    public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax load(java.lang.Long id) throws HibernateException {
        // The root load is untyped, so its result is cast to the entity type. The Long id matches
        // the entity's key type.
        return (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax) load(getReferenceClass(), id);
    }

    public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax load(java.lang.Long id, Session s) throws HibernateException {
        return (com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax) load(getReferenceClass(), id, s);
    }

    public com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax loadInitialize(java.lang.Long id, Session s) throws HibernateException {
        com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax obj = load(id, s);
        // The loaded object may be a proxy whose state has not yet been read. Hibernate.initialize
        // fills it in through session s, so its fields are available after that session closes.
        if (!Hibernate.isInitialized(obj))
        {
        	Hibernate.initialize(obj);
        }
        return obj;
    }

    public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax tPfL3VoiceRxMax) throws HibernateException {
        // The root save returns the generated key as Object. It is cast to Long, the entity's id
        // type.
        return (java.lang.Long) super.save(tPfL3VoiceRxMax);
    }

    public java.lang.Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax tPfL3VoiceRxMax, Session s) throws HibernateException {
        return (java.lang.Long) super.save(tPfL3VoiceRxMax, s);
    }

    public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax tPfL3VoiceRxMax) throws HibernateException {
        super.saveOrUpdate(tPfL3VoiceRxMax);
    }

    public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax tPfL3VoiceRxMax, Session s) throws HibernateException {
        super.saveOrUpdate(tPfL3VoiceRxMax, s);
    }

    public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax tPfL3VoiceRxMax) throws HibernateException {
        super.update(tPfL3VoiceRxMax);
    }

    public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax tPfL3VoiceRxMax, Session s) throws HibernateException {
        super.update(tPfL3VoiceRxMax, s);
    }

    public void delete(java.lang.Long id) throws HibernateException {
        // Deleting by id first loads the entity, then deletes that loaded instance.
        super.delete(load(id));
    }

    public void delete(java.lang.Long id, Session s) throws HibernateException {
        // The load and the delete both run in the same caller-supplied session s.
        super.delete(load(id, s), s);
    }

    public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax tPfL3VoiceRxMax) throws HibernateException {
        super.delete(tPfL3VoiceRxMax);
    }

    public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax tPfL3VoiceRxMax, Session s) throws HibernateException {
        super.delete(tPfL3VoiceRxMax, s);
    }

    public void refresh(com.pelromex.mcwill.ems.dbEntity.TPfL3VoiceRxMax tPfL3VoiceRxMax, Session s) throws HibernateException {
        super.refresh(tPfL3VoiceRxMax, s);
    }
}
