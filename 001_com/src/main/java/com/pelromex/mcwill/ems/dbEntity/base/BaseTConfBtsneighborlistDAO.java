package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TConfBtsneighborlist entities; each typed method forwards to _RootDAO and casts the
 * result to this entity or to Long.
 */
public abstract class BaseTConfBtsneighborlistDAO extends _RootDAO {
    /**
     * Public and mutable, so the shared DAO can be swapped or set to null from outside.
     */
    public static TConfBtsneighborlistDAO instance;

    public BaseTConfBtsneighborlistDAO()
    {
    }

    /**
     * Method 'getInstance'
     *
     * @return TConfBtsneighborlistDAO
     */
    public static TConfBtsneighborlistDAO getInstance()
    {
       // Lazy creation without locking: concurrent first calls can each create a DAO, and the last
       // assignment is kept.
       if ( null == instance ) instance = new TConfBtsneighborlistDAO();
       return instance;
    }

    /**
     * Method 'getReferenceClass'
     *
     * @return Class
     */
    public Class getReferenceClass()
    {
        // The entity class used by every generic load here; the casts in load depend on it staying
        // this class.
        return com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist.class;
    }

    /**
     * Method 'load'
     * 
     * @param id
     * @return TConfBtsneighborlist
     * @throws HibernateException
     */
    public TConfBtsneighborlist load(Long id)
        throws HibernateException
    {
        // Throws ClassCastException if getReferenceClass is overridden to return another class.
        return (TConfBtsneighborlist) load(getReferenceClass(), id);
    }

    /**
     * Method 'load'
     * 
     * @param id
     * @param s
     * @return TConfBtsneighborlist
     * @throws HibernateException
     */
    public TConfBtsneighborlist load(Long id, Session s)
        throws HibernateException
    {
        return (TConfBtsneighborlist) load(getReferenceClass(), id, s);
    }

    /**
     * Method 'loadInitialize'
     * 
     * @param id
     * @param s
     * @return TConfBtsneighborlist
     * @throws HibernateException
     */
    public TConfBtsneighborlist loadInitialize(Long id, Session s)
        throws HibernateException
    {
        // The result may be a lazy proxy that has not read its row yet.
        TConfBtsneighborlist obj = load(id, s);
        // Initializes the proxy while s is open, so its fields stay readable after the session
        // closes.
        if (!Hibernate.isInitialized(obj))
        {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    /**
     * Persist the given transient instance, first assigning a generated identifier. (Or
     * using the current value of the identifier property if the assigned generator is
     * used.)
     * 
     * @param tConfBtsneighborlist
     * @return Long
     * @throws HibernateException
     */
    public Long save(TConfBtsneighborlist tConfBtsneighborlist)
        throws HibernateException
    {
        // Correct only while the identifier is mapped as a Long.
        return (Long) super.save(tConfBtsneighborlist);
    }

    /**
     * Persist the given transient instance, first assigning a generated identifier. (Or
     * using the current value of the identifier property if the assigned generator is
     * used.)
     * 
     * @param tConfBtsneighborlist
     * @param s
     * @return Long
     * @throws HibernateException
     */
    public Long save(TConfBtsneighborlist tConfBtsneighborlist, Session s)
        throws HibernateException
    {
        return (Long) super.save(tConfBtsneighborlist, s);
    }

    /**
     * Either save() or update() the given instance, depending upon the value of its
     * identifier property. By default the instance is always saved. This behaviour may be
     * adjusted by specifying an unsaved-value attribute of the identifier property mapping.
     * 
     * @param tConfBtsneighborlist
     * @throws HibernateException
     */
    public void saveOrUpdate(TConfBtsneighborlist tConfBtsneighborlist)
        throws HibernateException
    {
        super.saveOrUpdate(tConfBtsneighborlist);
    }

    /**
     * Either save() or update() the given instance, depending upon the value of its
     * identifier property. By default the instance is always saved. This behaviour may be
     * adjusted by specifying an unsaved-value attribute of the identifier property mapping.
     * 
     * @param tConfBtsneighborlist
     * @param s
     * @throws HibernateException
     */
    public void saveOrUpdate(TConfBtsneighborlist tConfBtsneighborlist, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(tConfBtsneighborlist, s);
    }

    /**
     * Update the persistent state associated with the given identifier. An exception is
     * thrown if there is a persistent instance with the same identifier in the current
     * session.
     * 
     * @param tConfBtsneighborlist
     * @throws HibernateException
     */
    public void update(TConfBtsneighborlist tConfBtsneighborlist)
        throws HibernateException
    {
        super.update(tConfBtsneighborlist);
    }

    /**
     * Update the persistent state associated with the given identifier. An exception is
     * thrown if there is a persistent instance with the same identifier in the current
     * session.
     * 
     * @param tConfBtsneighborlist
     * @param s
     * @throws HibernateException
     */
    public void update(TConfBtsneighborlist tConfBtsneighborlist, Session s)
        throws HibernateException
    {
        super.update(tConfBtsneighborlist, s);
    }

    /**
     * Remove a persistent instance from the datastore. This method will delete an
     * instance with the given identifier (if there is such an instance).
     * 
     * @param id
     * @throws HibernateException
     */
    public void delete(Long id)
        throws HibernateException
    {
        // A missing id fails inside load; nothing is deleted quietly.
        super.delete(load(id));
    }

    /**
     * Remove a persistent instance from the datastore. This method will delete an
     * instance with the given identifier (if there is such an instance).
     * 
     * @param id
     * @param s
     * @throws HibernateException
     */
    public void delete(Long id, Session s)
        throws HibernateException
    {
        // Uses the same session s for the lookup and the delete.
        super.delete(load(id, s), s);
    }

    /**
     * Remove a persistent instance from the datastore. The object passed in must be an
     * instance with an identifier corresponding to an existing persistent object of this
     * class.
     * 
     * @param tConfBtsneighborlist
     * @throws HibernateException
     */
    public void delete(TConfBtsneighborlist tConfBtsneighborlist)
        throws HibernateException
    {
        super.delete(tConfBtsneighborlist);
    }

    /**
     * Remove a persistent instance from the datastore. The object passed in must be an
     * instance with an identifier corresponding to an existing persistent object of this
     * class.
     * 
     * @param tConfBtsneighborlist
     * @param s
     * @throws HibernateException
     */
    public void delete(TConfBtsneighborlist tConfBtsneighborlist, Session s)
        throws HibernateException
    {
        super.delete(tConfBtsneighborlist, s);
    }

    /**
     * Re-read the state of the given instance from the underlying database. It is
     * inadvisable to use this to implement long-running sessions that span many business
     * tasks. This method is, however, useful in certain special circumstances. For
     * example
     * <ul>
     * <li> where a database trigger alters the object state upon insert or update</li>
     * <li> after executing direct SQL (eg. a mass update) in the same session</li>
     * <li> after inserting a Blob or Clob</li>
     * </ul>
     * 
     * @param tConfBtsneighborlist
     * @param s
     * @throws HibernateException
     */
    public void refresh(TConfBtsneighborlist tConfBtsneighborlist, Session s)
        throws HibernateException
    {
        super.refresh(tConfBtsneighborlist, s);
    }

    /**
     * Method 'getDefaultOrderProperty'
     *
     * @return String
     */
    public String getDefaultOrderProperty()
    {
        // Null means no default ordering property.
        return null;
    }

}
