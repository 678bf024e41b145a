package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationActionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TConfCalibrationAction entities; each typed method forwards to _RootDAO and casts
 * the result.
 */
public abstract class BaseTConfCalibrationActionDAO extends _RootDAO {
    /**
     * Public and mutable, so the shared DAO can be replaced or cleared from outside.
     */
    public static TConfCalibrationActionDAO instance;

    public BaseTConfCalibrationActionDAO()
    {
    }

    /**
     * Method 'getInstance'
     *
     * @return TConfCalibrationActionDAO
     */
    public static TConfCalibrationActionDAO getInstance()
    {
       // Lazy creation without synchronization: racing first calls may each build a DAO.
       if ( null == instance ) instance = new TConfCalibrationActionDAO();
       return instance;
    }

    /**
     * Method 'getReferenceClass'
     *
     * @return Class
     */
    public Class getReferenceClass()
    {
        // Every generic load here uses this class; the casts in load depend on it.
        return com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction.class;
    }

    /**
     * Method 'load'
     * 
     * @param id
     * @return TConfCalibrationAction
     * @throws HibernateException
     */
    public TConfCalibrationAction load(Long id)
        throws HibernateException
    {
        // Throws ClassCastException if getReferenceClass returns a different class.
        return (TConfCalibrationAction) load(getReferenceClass(), id);
    }

    /**
     * Method 'load'
     * 
     * @param id
     * @param s
     * @return TConfCalibrationAction
     * @throws HibernateException
     */
    public TConfCalibrationAction load(Long id, Session s)
        throws HibernateException
    {
        return (TConfCalibrationAction) load(getReferenceClass(), id, s);
    }

    /**
     * Method 'loadInitialize'
     * 
     * @param id
     * @param s
     * @return TConfCalibrationAction
     * @throws HibernateException
     */
    public TConfCalibrationAction loadInitialize(Long id, Session s)
        throws HibernateException
    {
        // The result may be an uninitialized lazy proxy.
        TConfCalibrationAction obj = load(id, s);
        // Initializes the proxy while s is open, so it can be read after the session closes.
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
     * @param tConfCalibrationAction
     * @return Long
     * @throws HibernateException
     */
    public Long save(TConfCalibrationAction tConfCalibrationAction)
        throws HibernateException
    {
        // The identifier must be mapped as a Long for this cast to succeed.
        return (Long) super.save(tConfCalibrationAction);
    }

    /**
     * Persist the given transient instance, first assigning a generated identifier. (Or
     * using the current value of the identifier property if the assigned generator is
     * used.)
     * 
     * @param tConfCalibrationAction
     * @param s
     * @return Long
     * @throws HibernateException
     */
    public Long save(TConfCalibrationAction tConfCalibrationAction, Session s)
        throws HibernateException
    {
        return (Long) super.save(tConfCalibrationAction, s);
    }

    /**
     * Either save() or update() the given instance, depending upon the value of its
     * identifier property. By default the instance is always saved. This behaviour may be
     * adjusted by specifying an unsaved-value attribute of the identifier property mapping.
     * 
     * @param tConfCalibrationAction
     * @throws HibernateException
     */
    public void saveOrUpdate(TConfCalibrationAction tConfCalibrationAction)
        throws HibernateException
    {
        super.saveOrUpdate(tConfCalibrationAction);
    }

    /**
     * Either save() or update() the given instance, depending upon the value of its
     * identifier property. By default the instance is always saved. This behaviour may be
     * adjusted by specifying an unsaved-value attribute of the identifier property mapping.
     * 
     * @param tConfCalibrationAction
     * @param s
     * @throws HibernateException
     */
    public void saveOrUpdate(TConfCalibrationAction tConfCalibrationAction, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(tConfCalibrationAction, s);
    }

    /**
     * Update the persistent state associated with the given identifier. An exception is
     * thrown if there is a persistent instance with the same identifier in the current
     * session.
     * 
     * @param tConfCalibrationAction
     * @throws HibernateException
     */
    public void update(TConfCalibrationAction tConfCalibrationAction)
        throws HibernateException
    {
        super.update(tConfCalibrationAction);
    }

    /**
     * Update the persistent state associated with the given identifier. An exception is
     * thrown if there is a persistent instance with the same identifier in the current
     * session.
     * 
     * @param tConfCalibrationAction
     * @param s
     * @throws HibernateException
     */
    public void update(TConfCalibrationAction tConfCalibrationAction, Session s)
        throws HibernateException
    {
        super.update(tConfCalibrationAction, s);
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
        // A missing id fails in load rather than being ignored.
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
        // The lookup and the delete share session s.
        super.delete(load(id, s), s);
    }

    /**
     * Remove a persistent instance from the datastore. The object passed in must be an
     * instance with an identifier corresponding to an existing persistent object of this
     * class.
     * 
     * @param tConfCalibrationAction
     * @throws HibernateException
     */
    public void delete(TConfCalibrationAction tConfCalibrationAction)
        throws HibernateException
    {
        super.delete(tConfCalibrationAction);
    }

    /**
     * Remove a persistent instance from the datastore. The object passed in must be an
     * instance with an identifier corresponding to an existing persistent object of this
     * class.
     * 
     * @param tConfCalibrationAction
     * @param s
     * @throws HibernateException
     */
    public void delete(TConfCalibrationAction tConfCalibrationAction, Session s)
        throws HibernateException
    {
        super.delete(tConfCalibrationAction, s);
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
     * @param tConfCalibrationAction
     * @param s
     * @throws HibernateException
     */
    public void refresh(TConfCalibrationAction tConfCalibrationAction, Session s)
        throws HibernateException
    {
        super.refresh(tConfCalibrationAction, s);
    }

    /**
     * Method 'getDefaultOrderProperty'
     *
     * @return String
     */
    public String getDefaultOrderProperty()
    {
        // Null means no default sort property.
        return null;
    }

}
