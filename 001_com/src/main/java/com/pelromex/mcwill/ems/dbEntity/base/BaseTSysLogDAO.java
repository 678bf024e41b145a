package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysLogDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Data access object for the T_SYS_LOG table.
 */
public abstract class BaseTSysLogDAO extends _RootDAO {

    /**
     * Public so getInstance can create the concrete subclass TSysLogDAO.
     */
    public BaseTSysLogDAO () {}

    /**
     * Set on the first getInstance call and shared afterwards. The field is public, so other code
     * can also replace it.
     */
    public static TSysLogDAO instance;

    /**
     * Return a singleton of the DAO
     */
    public static TSysLogDAO getInstance () {
        if (null == instance) instance = new TSysLogDAO();
        return instance;
    }

    /**
     * Tells the inherited load which mapped class to fetch. Every load in this class goes through
     * it.
     */
    public Class getReferenceClass () {
        return TSysLog.class;
    }

    /**
     * Return a persistent instance of the TSysLog class with the given identifier.
     * @param id the identifier
     * @return a persistent instance
     * @throws net.sf.hibernate.HibernateException
     */
    public TSysLog load (Long id)
        throws HibernateException {
        // The cast holds because the reference class is TSysLog.
        return (TSysLog) load(getReferenceClass(), id);
    }

    /**
     * Return a persistent instance of the TSysLog class with the given identifier.
     * @param id the identifier
     * @param s the Session
     * @return a persistent instance
     * @throws net.sf.hibernate.HibernateException
     */
    public TSysLog load (Long id, Session s)
        throws HibernateException {
        return (TSysLog) load(getReferenceClass(), id, s);
    }

    /**
     * Return a persistent instance of the TSysLog class with the given identifier,
     * initializing it if it is not yet initialized.
     * @param id the identifier
     * @param s the Session
     * @return an initialized persistent instance
     * @throws net.sf.hibernate.HibernateException
     */
    public TSysLog loadInitialize (Long id, Session s)
        throws HibernateException {
        TSysLog obj = load(id, s);
        // load may return an uninitialized proxy. Initializing it here fetches its state while s
        // is still open, so its fields can be read after the session ends. Hibernate.isInitialized
        // is true for objects that are already loaded, so those get no extra fetch.
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    /**
     * Save the persistent object into the database.
     * @param obj the record to be inserted
     * @return PK assigned to the object
     * @throws net.sf.hibernate.HibernateException
     */
    public Long save (TSysLog obj)
        throws HibernateException {
        // The identifier mapping must produce a Long. Any other key type makes this cast throw
        // ClassCastException.
        return (Long)super.save(obj);
    }

    /**
     * Save the persistent object into the database.
     * @param obj the record to be inserted
     * @return PK assigned to the object
     * @throws net.sf.hibernate.HibernateException
     */
    public Long save (TSysLog obj, Session s)
        throws HibernateException {
        // Same Long key rule, working in the caller's Session.
        return (Long)super.save(obj, s);
    }

    /**
     * Saves a transient instance, uses the current identifier value if already assigned, 
     * and associates the instance with the current Session.
     * @param obj the transient instance to be inserted
     * @throws net.sf.hibernate.HibernateException
     */
    public void saveOrUpdate (TSysLog obj)
        throws HibernateException {
        super.saveOrUpdate(obj);
    }

    /**
     * Saves a transient instance, uses the current identifier value if already assigned, 
     * and associates the instance with the current Session.
     * @param obj the transient instance to be inserted
     * @throws net.sf.hibernate.HibernateException
     */
    public void saveOrUpdate (TSysLog obj, Session s)
        throws HibernateException {
        super.saveOrUpdate(obj, s);
    }

    /**
     * Update the persistent instance with the identifier of the given detached
     * instance.
     * @param obj a transient instance containing updated state
     * @throws net.sf.hibernate.HibernateException
     */
    public void update (TSysLog obj)
        throws HibernateException {
        super.update(obj);
    }

    /**
     * Update the persistent instance with the identifier of the given detached
     * instance.
     * @param obj a transient instance containing updated state
     * @throws net.sf.hibernate.HibernateException
     */
    public void update (TSysLog obj, Session s)
        throws HibernateException {
        super.update(obj, s);
    }

    /**
     * Remove the persistent instance with the given identifier from the datastore.
     * @param id the instance ID to be removed
     * @throws net.sf.hibernate.HibernateException
     */
    public void delete (Long id)
        throws HibernateException {
        // The record is loaded by id first, and the loaded instance is what gets deleted. The
        // delete therefore goes through the mapped entity, not a bare id.
        super.delete(load(id));
    }

    /**
     * Remove the persistent instance with the given identifier from the datastore.
     * @param id the instance ID to be removed
     * @throws net.sf.hibernate.HibernateException
     */
    public void delete (Long id, Session s)
        throws HibernateException {
        // The load and the delete both use s, so they see the same session state.
        super.delete(load(id, s), s);
    }

    /**
     * Remove a persistent instance from the datastore. The argument may be
     * an instance associated with the receiving Session or a transient
     * instance with an identifier associated with existing persistent state.
     * @param obj the instance to be removed
     * @throws net.sf.hibernate.HibernateException
     */
    public void delete (TSysLog obj)
        throws HibernateException {
        super.delete(obj);
    }

    /**
     * Remove a persistent instance from the datastore. The argument may be
     * an instance associated with the receiving Session or a transient
     * instance with an identifier associated with existing persistent state.
     * @param obj the instance to be removed
     * @throws net.sf.hibernate.HibernateException
     */
    public void delete (TSysLog obj, Session s)
        throws HibernateException {
        super.delete(obj, s);
    }

    /**
     * Re-read the state of the given instance from the underlying database. It is
     * inadvisable to use this to implement long-running sessions that span many
     * business tasks. This method is, however, useful in certain special circumstances.
     * For example
     * <ul>
     * <li>where a database trigger alters the object state upon insert or update
     * <li>after executing direct SQL (eg. a mass update) in the same session
     * <li>after inserting a Blob or Clob
     * </ul>
     */
    public void refresh (TSysLog obj, Session s)
        throws HibernateException {
        // Needs a session to read the state back into. There is no overload without one.
        super.refresh(obj, s);
    }

    /**
     * Return the default order property for this DAO (none)
     */
    public String getDefaultOrderProperty () {
        return null;
    }
}
