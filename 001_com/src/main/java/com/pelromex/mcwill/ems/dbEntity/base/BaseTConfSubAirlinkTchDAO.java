package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkTchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed DAO base for TConfSubAirlinkTch records; each method narrows the generic _RootDAO call to
 * this entity and a Long key.
 */
public abstract class BaseTConfSubAirlinkTchDAO
    extends _RootDAO
{
	public static TConfSubAirlinkTchDAO instance;
	
    /**
     * Lazy shared instance with no synchronization; concurrent first use can create duplicates.
     */
    public static TConfSubAirlinkTchDAO getInstance()
	{
		if(null == instance)
			instance = new TConfSubAirlinkTchDAO();
		return instance;
	}

    /**
     * Every load passes this class to _RootDAO; it must match the mapped entity or the casts fail.
     */
    public Class getReferenceClass ()
    {
        return com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch.class;
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public TConfSubAirlinkTch load (Long id)
        throws HibernateException
    {
        return (TConfSubAirlinkTch) load(getReferenceClass(), id);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public TConfSubAirlinkTch load (Long id, Session s)
        throws HibernateException
    {
        // The session belongs to the caller and is not closed here.
        return (TConfSubAirlinkTch) load(getReferenceClass(), id, s);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public TConfSubAirlinkTch loadInitialize (Long id, Session s)
        throws HibernateException
    {
        // Forces a possibly lazy proxy to load so it stays usable once the session closes.
        TConfSubAirlinkTch obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public Long save (TConfSubAirlinkTch obj)
        throws HibernateException
    {
        // Valid only while the identifier is mapped as Long; otherwise the cast throws.
        return (Long) super.save(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public Long save (TConfSubAirlinkTch obj, Session s)
        throws HibernateException
    {
        return (Long) super.save(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public void saveOrUpdate (TConfSubAirlinkTch obj)
        throws HibernateException
    {
        super.saveOrUpdate(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public void saveOrUpdate (TConfSubAirlinkTch obj, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public void update (TConfSubAirlinkTch obj)
        throws HibernateException
    {
        super.update(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public void update (TConfSubAirlinkTch obj, Session s)
        throws HibernateException
    {
        super.update(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public void delete (Long id)
        throws HibernateException
    {
        // The row must exist; a missing id fails in load before any delete.
        super.delete(load(id));
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public void delete (Long id, Session s)
        throws HibernateException
    {
        // Loading and deleting in the same session keeps the instance attached to it.
        super.delete(load(id, s), s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public void delete (TConfSubAirlinkTch obj)
        throws HibernateException
    {
        super.delete(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public void delete (TConfSubAirlinkTch obj, Session s)
        throws HibernateException
    {
        super.delete(obj, s);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch
     */
    public void refresh (TConfSubAirlinkTch obj, Session s)
        throws HibernateException
    {
        // Database state replaces in-memory values, losing unsaved edits.
        super.refresh(obj, s);
    }

    /**
     * Null gives no default sort order for queries on this entity.
     */
    public String getDefaultOrderProperty ()
    {
        return null;
    }
}
