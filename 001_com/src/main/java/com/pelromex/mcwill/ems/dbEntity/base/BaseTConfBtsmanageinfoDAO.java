package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsmanageinfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TConfBtsmanageinfo entities; every typed method casts the untyped result of the
 * matching _RootDAO call to this entity or to Long.
 */
public abstract class BaseTConfBtsmanageinfoDAO extends _RootDAO {
    /**
     * Public and mutable, so any caller can replace or clear the shared DAO that getInstance hands
     * out.
     */
    public static TConfBtsmanageinfoDAO instance;

    public BaseTConfBtsmanageinfoDAO()
    {
    }

    /**
     * Method 'getInstance'
     *
     * @return TConfBtsmanageinfoDAO
     */
    public static TConfBtsmanageinfoDAO getInstance()
    {
       // Lazy creation with no locking: two threads arriving while instance is null can each build
       // a DAO, and the last one assigned wins.
       if ( null == instance ) instance = new TConfBtsmanageinfoDAO();
       return instance;
    }

    /**
     * Method 'getReferenceClass'
     *
     * @return Class
     */
    public Class getReferenceClass()
    {
        // The entity class that every generic load in this DAO is keyed on; changing it makes the
        // casts in load fail at runtime.
        return com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo.class;
    }

    /**
     * Method 'load'
     * 
     * @param id
     * @return TConfBtsmanageinfo
     * @throws HibernateException
     */
    public TConfBtsmanageinfo load(Long id)
        throws HibernateException
    {
        // The cast assumes getReferenceClass is unchanged; a subclass returning another class gets
        // a ClassCastException here.
        return (TConfBtsmanageinfo) load(getReferenceClass(), id);
    }

    /**
     * Method 'load'
     * 
     * @param id
     * @param s
     * @return TConfBtsmanageinfo
     * @throws HibernateException
     */
    public TConfBtsmanageinfo load(Long id, Session s)
        throws HibernateException
    {
        return (TConfBtsmanageinfo) load(getReferenceClass(), id, s);
    }

    /**
     * Method 'loadInitialize'
     * 
     * @param id
     * @param s
     * @return TConfBtsmanageinfo
     * @throws HibernateException
     */
    public TConfBtsmanageinfo loadInitialize(Long id, Session s)
        throws HibernateException
    {
        // load may return an uninitialized proxy whose fields are read lazily on first access.
        TConfBtsmanageinfo obj = load(id, s);
        // Initializes the proxy while session s is open, so the object can be read after the
        // session closes without a lazy-load failure.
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
     * @param tConfBtsmanageinfo
     * @return Long
     * @throws HibernateException
     */
    public Long save(TConfBtsmanageinfo tConfBtsmanageinfo)
        throws HibernateException
    {
        // The cast to Long holds only while the mapped identifier type is Long.
        return (Long) super.save(tConfBtsmanageinfo);
    }

    /**
     * Persist the given transient instance, first assigning a generated identifier. (Or
     * using the current value of the identifier property if the assigned generator is
     * used.)
     * 
     * @param tConfBtsmanageinfo
     * @param s
     * @return Long
     * @throws HibernateException
     */
    public Long save(TConfBtsmanageinfo tConfBtsmanageinfo, Session s)
        throws HibernateException
    {
        return (Long) super.save(tConfBtsmanageinfo, s);
    }

    /**
     * Either save() or update() the given instance, depending upon the value of its
     * identifier property. By default the instance is always saved. This behaviour may be
     * adjusted by specifying an unsaved-value attribute of the identifier property mapping.
     * 
     * @param tConfBtsmanageinfo
     * @throws HibernateException
     */
    public void saveOrUpdate(TConfBtsmanageinfo tConfBtsmanageinfo)
        throws HibernateException
    {
        super.saveOrUpdate(tConfBtsmanageinfo);
    }

    /**
     * Either save() or update() the given instance, depending upon the value of its
     * identifier property. By default the instance is always saved. This behaviour may be
     * adjusted by specifying an unsaved-value attribute of the identifier property mapping.
     * 
     * @param tConfBtsmanageinfo
     * @param s
     * @throws HibernateException
     */
    public void saveOrUpdate(TConfBtsmanageinfo tConfBtsmanageinfo, Session s)
        throws HibernateException
    {
        super.saveOrUpdate(tConfBtsmanageinfo, s);
    }

    /**
     * Update the persistent state associated with the given identifier. An exception is
     * thrown if there is a persistent instance with the same identifier in the current
     * session.
     * 
     * @param tConfBtsmanageinfo
     * @throws HibernateException
     */
    public void update(TConfBtsmanageinfo tConfBtsmanageinfo)
        throws HibernateException
    {
        super.update(tConfBtsmanageinfo);
    }

    /**
     * Update the persistent state associated with the given identifier. An exception is
     * thrown if there is a persistent instance with the same identifier in the current
     * session.
     * 
     * @param tConfBtsmanageinfo
     * @param s
     * @throws HibernateException
     */
    public void update(TConfBtsmanageinfo tConfBtsmanageinfo, Session s)
        throws HibernateException
    {
        super.update(tConfBtsmanageinfo, s);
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
        // Loads before deleting, so an id with no row fails inside load rather than deleting
        // nothing.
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
        // Load and delete both use session s, so the deleted object belongs to the same session.
        super.delete(load(id, s), s);
    }

    /**
     * Remove a persistent instance from the datastore. The object passed in must be an
     * instance with an identifier corresponding to an existing persistent object of this
     * class.
     * 
     * @param tConfBtsmanageinfo
     * @throws HibernateException
     */
    public void delete(TConfBtsmanageinfo tConfBtsmanageinfo)
        throws HibernateException
    {
        super.delete(tConfBtsmanageinfo);
    }

    /**
     * Remove a persistent instance from the datastore. The object passed in must be an
     * instance with an identifier corresponding to an existing persistent object of this
     * class.
     * 
     * @param tConfBtsmanageinfo
     * @param s
     * @throws HibernateException
     */
    public void delete(TConfBtsmanageinfo tConfBtsmanageinfo, Session s)
        throws HibernateException
    {
        super.delete(tConfBtsmanageinfo, s);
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
     * @param tConfBtsmanageinfo
     * @param s
     * @throws HibernateException
     */
    public void refresh(TConfBtsmanageinfo tConfBtsmanageinfo, Session s)
        throws HibernateException
    {
        super.refresh(tConfBtsmanageinfo, s);
    }

    /**
     * Method 'getDefaultOrderProperty'
     *
     * @return String
     */
    public String getDefaultOrderProperty()
    {
        // Null means this DAO sets no default sort property.
        return null;
    }

}
