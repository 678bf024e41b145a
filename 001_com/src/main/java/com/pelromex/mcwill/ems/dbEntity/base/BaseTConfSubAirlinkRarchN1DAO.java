package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed DAO base for TConfSubAirlinkRarchN1 records; each method narrows the generic _RootDAO call
 * to this entity and a Long key.
 */
public abstract class BaseTConfSubAirlinkRarchN1DAO
    extends _RootDAO
{
	public static TConfSubAirlinkRarchN1DAO instance;
	
    /**
     * Lazily creates one shared DAO; there is no locking, so two threads calling this at first use
     * can each create an instance, and the last assignment wins.
     */
    public static TConfSubAirlinkRarchN1DAO getInstance()
	{
		if(null == instance)
			instance = new TConfSubAirlinkRarchN1DAO();
		return instance;
	}

    /**
     * Every load here passes this class to _RootDAO, so it must stay the mapped entity class or
     * the casts below fail.
     */
    public Class getReferenceClass ()
    {
        return com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1.class;
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public TConfSubAirlinkRarchN1 load (Long id)
        throws HibernateException
    {
        return (TConfSubAirlinkRarchN1) load(getReferenceClass(), id);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public TConfSubAirlinkRarchN1 load (Long id, Session s)
        throws HibernateException
    {
        // The caller owns the session; this method does not open or close it.
        return (TConfSubAirlinkRarchN1) load(getReferenceClass(), id, s);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public TConfSubAirlinkRarchN1 loadInitialize (Long id, Session s)
        throws HibernateException
    {
        // load may hand back an uninitialized proxy; forcing initialization while the session is
        // open lets the caller read fields after the session closes.
        TConfSubAirlinkRarchN1 obj = load(id, s);
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public Long save (TConfSubAirlinkRarchN1 obj)
        throws HibernateException
    {
        // The cast holds only while the mapped identifier type is Long; any other key type makes
        // it throw ClassCastException.
        return (Long) super.save(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public Long save (TConfSubAirlinkRarchN1 obj, Session s)
        throws HibernateException
    {
        return (Long) super.save(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public void saveOrUpdate (TConfSubAirlinkRarchN1 obj)
        throws HibernateException
    {
        super.saveOrUpdate(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public void saveOrUpdate (TConfSubAirlinkRarchN1 obj, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public void update (TConfSubAirlinkRarchN1 obj)
        throws HibernateException
    {
        super.update(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public void update (TConfSubAirlinkRarchN1 obj, Session s)
        throws HibernateException
    {
        super.update(obj, s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public void delete (Long id)
        throws HibernateException
    {
        // Loads by id before deleting, so the object must exist; a missing id fails in load rather
        // than deleting nothing.
        super.delete(load(id));
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public void delete (Long id, Session s)
        throws HibernateException
    {
        // Load and delete share the caller's session so the deleted instance belongs to that
        // session.
        super.delete(load(id, s), s);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public void delete (TConfSubAirlinkRarchN1 obj)
        throws HibernateException
    {
        super.delete(obj);
    }


    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public void delete (TConfSubAirlinkRarchN1 obj, Session s)
        throws HibernateException
    {
        super.delete(obj, s);
    }

    /**
     * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1
     */
    public void refresh (TConfSubAirlinkRarchN1 obj, Session s)
        throws HibernateException
    {
        // Overwrites the object's fields with the database state, discarding unsaved changes.
        super.refresh(obj, s);
    }

    /**
     * Null means no default ordering is requested for queries on this entity.
     */
    public String getDefaultOrderProperty ()
    {
        return null;
    }
}
