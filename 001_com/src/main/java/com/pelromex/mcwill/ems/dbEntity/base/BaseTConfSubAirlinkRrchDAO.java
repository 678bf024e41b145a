package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed DAO base for TConfSubAirlinkRrch records; each method narrows the generic _RootDAO call to
 * this entity and a Long key.
 */
public abstract class BaseTConfSubAirlinkRrchDAO
    extends _RootDAO
{
	public static TConfSubAirlinkRrchDAO instance;
	
    /**
     * Lazily creates one shared DAO without locking; concurrent first calls can build more than
     * one instance.
     */
    public static TConfSubAirlinkRrchDAO getInstance()
	{
		if(null == instance)
			instance = new TConfSubAirlinkRrchDAO();
		return instance;
	}

    /**
     * Every load here passes this class to _RootDAO, so it must stay the mapped entity class or
     * the casts fail.
     */
    public Class getReferenceClass ()
    {
        return com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch.class;
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public TConfSubAirlinkRrch load (Long id)
        throws HibernateException
    {
        return (TConfSubAirlinkRrch) load(getReferenceClass(), id);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public TConfSubAirlinkRrch load (Long id, Session s)
        throws HibernateException
    {
        // The caller owns the session; it is neither opened nor closed here.
        return (TConfSubAirlinkRrch) load(getReferenceClass(), id, s);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public TConfSubAirlinkRrch loadInitialize (Long id, Session s)
        throws HibernateException
    {
        // load may hand back an uninitialized proxy; initializing it now lets fields be read after
        // the session closes.
        TConfSubAirlinkRrch obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public Long save (TConfSubAirlinkRrch obj)
        throws HibernateException
    {
        // The cast holds only while the mapped identifier type is Long; otherwise it throws
        // ClassCastException.
        return (Long) super.save(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public Long save (TConfSubAirlinkRrch obj, Session s)
        throws HibernateException
    {
        return (Long) super.save(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public void saveOrUpdate (TConfSubAirlinkRrch obj)
        throws HibernateException
    {
        super.saveOrUpdate(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public void saveOrUpdate (TConfSubAirlinkRrch obj, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public void update (TConfSubAirlinkRrch obj)
        throws HibernateException
    {
        super.update(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public void update (TConfSubAirlinkRrch obj, Session s)
        throws HibernateException
    {
        super.update(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public void delete (Long id)
        throws HibernateException
    {
        // Loads by id first, so the record must exist; a missing id fails in load rather than
        // silently deleting nothing.
        super.delete(load(id));
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public void delete (Long id, Session s)
        throws HibernateException
    {
        // Load and delete use the same caller session so the deleted instance is attached to it.
        super.delete(load(id, s), s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public void delete (TConfSubAirlinkRrch obj)
        throws HibernateException
    {
        super.delete(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public void delete (TConfSubAirlinkRrch obj, Session s)
        throws HibernateException
    {
        super.delete(obj, s);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch
     */
    public void refresh (TConfSubAirlinkRrch obj, Session s)
        throws HibernateException
    {
        // Replaces the object's fields with database state, discarding unsaved edits.
        super.refresh(obj, s);
    }

    /**
     * Null means no default ordering for queries on this entity.
     */
    public String getDefaultOrderProperty ()
    {
        return null;
    }
}
