package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed DAO base for TConfSubAirlinkRrchN1 records; each method narrows the generic _RootDAO call
 * to this entity and a Long key.
 */
public abstract class BaseTConfSubAirlinkRrchN1DAO
    extends _RootDAO
{
	public static TConfSubAirlinkRrchN1DAO instance;
	
    /**
     * Lazy shared instance with no locking; racing first calls may each create one.
     */
    public static TConfSubAirlinkRrchN1DAO getInstance()
	{
		if(null == instance)
			instance = new TConfSubAirlinkRrchN1DAO();
		return instance;
	}

    /**
     * Drives every load below; it must remain the mapped entity class for the casts to hold.
     */
    public Class getReferenceClass ()
    {
        return com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1.class;
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public TConfSubAirlinkRrchN1 load (Long id)
        throws HibernateException
    {
        return (TConfSubAirlinkRrchN1) load(getReferenceClass(), id);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public TConfSubAirlinkRrchN1 load (Long id, Session s)
        throws HibernateException
    {
        // Uses the caller's session, which this method neither opens nor closes.
        return (TConfSubAirlinkRrchN1) load(getReferenceClass(), id, s);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public TConfSubAirlinkRrchN1 loadInitialize (Long id, Session s)
        throws HibernateException
    {
        // A proxy may come back uninitialized; initializing it now keeps fields readable after the
        // session ends.
        TConfSubAirlinkRrchN1 obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public Long save (TConfSubAirlinkRrchN1 obj)
        throws HibernateException
    {
        // The cast relies on the mapped id being Long; any other type throws ClassCastException.
        return (Long) super.save(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public Long save (TConfSubAirlinkRrchN1 obj, Session s)
        throws HibernateException
    {
        return (Long) super.save(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public void saveOrUpdate (TConfSubAirlinkRrchN1 obj)
        throws HibernateException
    {
        super.saveOrUpdate(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public void saveOrUpdate (TConfSubAirlinkRrchN1 obj, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public void update (TConfSubAirlinkRrchN1 obj)
        throws HibernateException
    {
        super.update(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public void update (TConfSubAirlinkRrchN1 obj, Session s)
        throws HibernateException
    {
        super.update(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public void delete (Long id)
        throws HibernateException
    {
        // Loads before deleting, so a nonexistent id fails in load.
        super.delete(load(id));
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public void delete (Long id, Session s)
        throws HibernateException
    {
        // Load and delete share one session so the instance being deleted is attached to it.
        super.delete(load(id, s), s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public void delete (TConfSubAirlinkRrchN1 obj)
        throws HibernateException
    {
        super.delete(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public void delete (TConfSubAirlinkRrchN1 obj, Session s)
        throws HibernateException
    {
        super.delete(obj, s);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1
     */
    public void refresh (TConfSubAirlinkRrchN1 obj, Session s)
        throws HibernateException
    {
        // Reloads state from the database, overwriting unsaved changes.
        super.refresh(obj, s);
    }

    /**
     * Null requests no default ordering for queries on this entity.
     */
    public String getDefaultOrderProperty ()
    {
        return null;
    }
}
