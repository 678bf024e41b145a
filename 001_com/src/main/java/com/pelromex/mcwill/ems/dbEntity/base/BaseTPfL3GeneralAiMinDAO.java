/*
 * Typed data access for the TPfL3GeneralAiMin entity, built on _RootDAO and the net.sf.hibernate
 * API. Each method either passes an entity straight to the matching inherited _RootDAO operation,
 * or calls the inherited class-based load with getReferenceClass() and casts the result. Most
 * operations come in two forms, one of which takes an explicit Session. getInstance hands out a
 * shared TPfL3GeneralAiMinDAO held in a static field.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3GeneralAiMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;

public abstract class BaseTPfL3GeneralAiMinDAO extends _RootDAO
{

    public static TPfL3GeneralAiMinDAO instance;

    /**
     * Return a singleton support instance of this class, creating it on first use
     */
    public static TPfL3GeneralAiMinDAO getInstance ()
    {
        // Because instance is a public field, code that assigns it directly changes what every
        // later call returns.
        if (null == instance) instance = new TPfL3GeneralAiMinDAO();
        return instance;
    }

    public Class getReferenceClass ()
    {
        // Entity class passed to the inherited load by both load methods below, which fixes the
        // type of object read.
        return com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin.class;
    }



    public String getDefaultOrderProperty ()
    {
        return null;
    }




    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin
     */
    public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin load (java.lang.Long id)
        throws net.sf.hibernate.HibernateException
    {
        return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin) load(getReferenceClass(), id);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin
     */
    public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin load (java.lang.Long id, net.sf.hibernate.Session s)
        throws net.sf.hibernate.HibernateException
    {
        return (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin) load(getReferenceClass(), id, s);
    }

    public com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin loadInitialize (java.lang.Long id, net.sf.hibernate.Session s)
        throws net.sf.hibernate.HibernateException
    {
        com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin obj = load(id, s);
        // The loaded object may be an uninitialized Hibernate proxy. Hibernate.initialize forces
        // its state to be read while session s is still open, so the returned object can be used
        // after s closes.
        if (!Hibernate.isInitialized(obj))
        {
            Hibernate.initialize(obj);
        }
        return obj;
    }



    public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin tPfL3GeneralAiMin)
        throws net.sf.hibernate.HibernateException
    {
        // Narrows the identifier returned by the inherited save to Long, the Id type of the
        // entity.
        return (java.lang.Long) super.save(tPfL3GeneralAiMin);
    }

    public java.lang.Long save (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin tPfL3GeneralAiMin, net.sf.hibernate.Session s)
        throws net.sf.hibernate.HibernateException
    {
        return (java.lang.Long) super.save(tPfL3GeneralAiMin, s);
    }




    public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin tPfL3GeneralAiMin)
        throws net.sf.hibernate.HibernateException
    {
        super.saveOrUpdate(tPfL3GeneralAiMin);
    }

    public void saveOrUpdate (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin tPfL3GeneralAiMin, net.sf.hibernate.Session s)
        throws net.sf.hibernate.HibernateException
    {
        super.saveOrUpdate(tPfL3GeneralAiMin, s);
    }

    public void update (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin tPfL3GeneralAiMin)
        throws net.sf.hibernate.HibernateException
    {
        super.update(tPfL3GeneralAiMin);
    }

    public void update (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin tPfL3GeneralAiMin, net.sf.hibernate.Session s)
        throws net.sf.hibernate.HibernateException
    {
        super.update(tPfL3GeneralAiMin, s);
    }

    public void delete (java.lang.Long id)
        throws net.sf.hibernate.HibernateException
    {
        // Loads the entity by Id first and then deletes that object, so deleting by Id costs a
        // load before the delete.
        super.delete(load(id));
    }

    public void delete (java.lang.Long id, net.sf.hibernate.Session s)
        throws net.sf.hibernate.HibernateException
    {
        // Passes the same session s to both the load and the delete, so both steps work within one
        // session.
        super.delete(load(id, s), s);
    }

    public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin tPfL3GeneralAiMin)
        throws net.sf.hibernate.HibernateException
    {
        super.delete(tPfL3GeneralAiMin);
    }

    public void delete (com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin tPfL3GeneralAiMin, net.sf.hibernate.Session s)
        throws net.sf.hibernate.HibernateException
    {
        super.delete(tPfL3GeneralAiMin, s);
    }

     /**
      * Re-read the state of the given instance from the underlying database.
     */
    public void refresh(com.pelromex.mcwill.ems.dbEntity.TPfL3GeneralAiMin tPfL3GeneralAiMin, net.sf.hibernate.Session s)
        throws net.sf.hibernate.HibernateException
    {
        // Only a session-taking form is given here; Hibernate overwrites the instance's in-memory
        // state with the values read from the database.
        super.refresh(tPfL3GeneralAiMin, s);
    }



}
