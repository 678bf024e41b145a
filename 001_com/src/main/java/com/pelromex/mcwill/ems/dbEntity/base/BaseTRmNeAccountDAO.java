/*
 * Gives typed access to TRmNeAccount records through _RootDAO. Each method passes TRmNeAccount as
 * the entity type, calls the inherited generic method and casts the result back. For every
 * operation there is a form that uses an explicit Hibernate Session and one without.
 * getReferenceClass tells the shared code which mapped class to use. A static TRmNeAccountDAO is
 * created on first use and then reused.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmNeAccount;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeAccountDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTRmNeAccountDAO extends _RootDAO {
    /**
     * This field is public and writable, so other code can swap out the instance that getInstance
     * returns.
     */
    public static TRmNeAccountDAO instance;

    /**
     * Return a singleton helper/DAO for this class
     */
    public static TRmNeAccountDAO getInstance() {
        // Built only on the first call, and afterwards the stored object is returned.
        if (null == instance) instance = new TRmNeAccountDAO();
        return instance;
    }

    @Override
    public Class getReferenceClass() {
        return TRmNeAccount.class;
    }

    /**
     * Cast the object as a TRmNeAccount
     */
    public TRmNeAccount load(Long key) throws HibernateException {
        // The cast is correct only because getReferenceClass returns TRmNeAccount.class.
        return (TRmNeAccount) load(getReferenceClass(), key);
    }

    /**
     * Cast the object as a TRmNeAccount
     */
    public TRmNeAccount load(Long key, Session s) throws HibernateException {
        return (TRmNeAccount) load(getReferenceClass(), key, s);
    }

    /**
     * Cast the object as a TRmNeAccount
     */
    public TRmNeAccount loadInitialize(Long key, Session s) throws HibernateException {
    	TRmNeAccount obj = load(key, s);
        // If load gave back a proxy that is not yet filled, this forces the fetch while s is open,
        // so the object can be used after the session is closed.
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    public Long save(TRmNeAccount obj) throws HibernateException {
        // The generated key has to be a Long, or this cast throws ClassCastException.
        return (Long) super.save(obj);
    }

    public Long save(TRmNeAccount obj, Session s) throws HibernateException {
        return (Long) super.save(obj, s);
    }

    public void saveOrUpdate(TRmNeAccount obj) throws HibernateException {
        super.saveOrUpdate(obj);
    }

    public void saveOrUpdate(TRmNeAccount obj, Session s) throws HibernateException {
        super.saveOrUpdate(obj, s);
    }

    public void update(TRmNeAccount obj) throws HibernateException {
        super.update(obj);
    }

    public void update(TRmNeAccount obj, Session s) throws HibernateException {
        super.update(obj, s);
    }

    public void delete(Long id) throws HibernateException {
        // An object is loaded by key first, because the inherited delete takes an object, not an
        // id.
        super.delete(load(id));
    }

    public void delete(Long id, Session s) throws HibernateException {
        // The same session s is used to load and to delete, so the object is attached where it is
        // removed.
        super.delete(load(id, s), s);
    }

    public void delete(TRmNeAccount obj) throws HibernateException {
        super.delete(obj);
    }

    public void delete(TRmNeAccount obj, Session s) throws HibernateException {
        super.delete(obj, s);
    }

    /**
     * Re-read the state of the given instance from the underlying database.
     */
    public void refresh(TRmNeAccount obj, Session s) throws HibernateException {
        super.refresh(obj, s);
    }

    @Override
    public String getDefaultOrderProperty() {
        // This entity has no default ordering property.
        return null;
    }

}
