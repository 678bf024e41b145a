package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsresetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TConfBtsreset entities; each typed method casts the untyped result from _RootDAO.
 */
public abstract class BaseTConfBtsresetDAO extends _RootDAO {
    /**
     * Public and mutable, so outside code can replace the shared DAO.
     */
    public static TConfBtsresetDAO instance;

    public BaseTConfBtsresetDAO()
    {
    }

    /**
     * Method 'getInstance'
     *
     * @return TConfBtsresetDAO
     */
    public static TConfBtsresetDAO getInstance()
    {
       // Lazy creation without locking; concurrent first calls may each create a DAO.
       if ( null == instance ) instance = new TConfBtsresetDAO();
       return instance;
    }

    /**
     * Method 'getReferenceClass'
     *
     * @return Class
     */
    public Class getReferenceClass()
    {
        // Every generic load here uses this class, and the casts in load rely on it.
        return com.pelromex.mcwill.ems.dbEntity.TConfBtsreset.class;
    }

    /**
     * Method 'load'
     * 
     * @param id
     * @return TConfBtsreset
     * @throws HibernateException
     */
    public TConfBtsreset load(Long id)
        throws HibernateException
    {
        // Fails with ClassCastException if the reference class is changed in a subclass.
        return (TConfBtsreset) load(getReferenceClass(), id);
    }

    /**
     * Method 'load'
     * 
     * @param id
     * @param s
     * @return TConfBtsreset
     * @throws HibernateException
     */
    public TConfBtsreset load(Long id, Session s)
        throws HibernateException
    {
        return (TConfBtsreset) load(getReferenceClass(), id, s);
    }

    /**
     * Method 'loadInitialize'
     * 
     * @param id
     * @param s
     * @return TConfBtsreset
     * @throws HibernateException
     */
    public TConfBtsreset loadInitialize(Long id, Session s)
        throws HibernateException
    {
        // May return a proxy that is not yet initialized.
        TConfBtsreset obj = load(id, s);
        // Initializes the proxy while s is open, so it is still usable once the session closes.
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
     * @param tConfBtsreset
     * @return Long
     * @throws HibernateException
     */
    public Long save(TConfBtsreset tConfBtsreset)
        throws HibernateException
    {
        // Correct only while the identifier is mapped as a Long.
        return (Long) super.save(tConfBtsreset);
    }

    /**
     * Persist the given transient instance, first assigning a generated identifier. (Or
     * using the current value of the identifier property if the assigned generator is
     * used.)
     * 
     * @param tConfBtsreset
     * @param s
     * @return Long
     * @throws HibernateException
     */
    public Long save(TConfBtsreset tConfBtsreset, Session s)
        throws HibernateException
    {
        return (Long) super.save(tConfBtsreset, s);
    }

    /**
     * Either save() or update() the given instance, depending upon the value of its
     * identifier property. By default the instance is always saved. This behaviour may be
     * adjusted by specifying an unsaved-value attribute of the identifier property mapping.
     * 
     * @param tConfBtsreset
     * @throws HibernateException
     */
    public void saveOrUpdate(TConfBtsreset tConfBtsreset)
        throws HibernateException
    {
        super.saveOrUpdate(tConfBtsreset);
    }

    /**
     * Either save() or update() the given instance, depending upon the value of its
     * identifier property. By default the instance is always saved. This behaviour may be
     * adjusted by specifying an unsaved-value attribute of the identifier property mapping.
     * 
     * @param tConfBtsreset
     * @param s
     * @throws HibernateException
     */
    public void saveOrUpdate(TConfBtsreset tConfBtsreset, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(tConfBtsreset, s);
    }

    /**
     * Update the persistent state associated with the given identifier. An exception is
     * thrown if there is a persistent instance with the same identifier in the current
     * session.
     * 
     * @param tConfBtsreset
     * @throws HibernateException
     */
    public void update(TConfBtsreset tConfBtsreset)
        throws HibernateException
    {
        super.update(tConfBtsreset);
    }

    /**
     * Update the persistent state associated with the given identifier. An exception is
     * thrown if there is a persistent instance with the same identifier in the current
     * session.
     * 
     * @param tConfBtsreset
     * @param s
     * @throws HibernateException
     */
    public void update(TConfBtsreset tConfBtsreset, Session s)
        throws HibernateException
    {
        super.update(tConfBtsreset, s);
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
        // An id with no row fails inside load rather than being skipped.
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
        // The lookup and the delete run in the same session s.
        super.delete(load(id, s), s);
    }

    /**
     * Remove a persistent instance from the datastore. The object passed in must be an
     * instance with an identifier corresponding to an existing persistent object of this
     * class.
     * 
     * @param tConfBtsreset
     * @throws HibernateException
     */
    public void delete(TConfBtsreset tConfBtsreset)
        throws HibernateException
    {
        super.delete(tConfBtsreset);
    }

    /**
     * Remove a persistent instance from the datastore. The object passed in must be an
     * instance with an identifier corresponding to an existing persistent object of this
     * class.
     * 
     * @param tConfBtsreset
     * @param s
     * @throws HibernateException
     */
    public void delete(TConfBtsreset tConfBtsreset, Session s)
        throws HibernateException
    {
        super.delete(tConfBtsreset, s);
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
     * @param tConfBtsreset
     * @param s
     * @throws HibernateException
     */
    public void refresh(TConfBtsreset tConfBtsreset, Session s)
        throws HibernateException
    {
        super.refresh(tConfBtsreset, s);
    }

    /**
     * Method 'getDefaultOrderProperty'
     *
     * @return String
     */
    public String getDefaultOrderProperty()
    {
        // Null means no default ordering.
        return null;
    }

}
