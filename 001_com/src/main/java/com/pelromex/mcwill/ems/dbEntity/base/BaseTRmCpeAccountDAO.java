/*
 * Gives typed data access for TRmCpeAccount records on top of _RootDAO. Each method fixes the
 * entity type, forwards to the matching inherited method and casts the result back. Every
 * operation comes in two forms: one where _RootDAO handles the session itself, and one that runs
 * inside a Hibernate Session the caller passes in. getReferenceClass tells the shared _RootDAO
 * code which mapped class to use, and callers reach the DAO through one lazily created static
 * TRmCpeAccountDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmCpeAccount;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmCpeAccountDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTRmCpeAccountDAO extends _RootDAO {
    /**
     * Public and not final, so any code can read this field or replace the instance that
     * getInstance returns.
     */
    public static TRmCpeAccountDAO instance;

    /**
     * Return a singleton helper/DAO for this class
     */
    public static TRmCpeAccountDAO getInstance() {
        // The object is built on the first call only, and later calls return that same object
        // until the field is reassigned.
        if (null == instance) instance = new TRmCpeAccountDAO();
        return instance;
    }

    @Override
    public Class getReferenceClass() {
        return TRmCpeAccount.class;
    }

    /**
     * Cast the object as a TRmCpeAccount
     */
    public TRmCpeAccount load(Long key) throws HibernateException {
        // The cast holds only while getReferenceClass keeps returning TRmCpeAccount.class.
        return (TRmCpeAccount) load(getReferenceClass(), key);
    }

    /**
     * Cast the object as a TRmCpeAccount
     */
    public TRmCpeAccount load(Long key, Session s) throws HibernateException {
        return (TRmCpeAccount) load(getReferenceClass(), key, s);
    }

    /**
     * Cast the object as a TRmCpeAccount
     */
    public TRmCpeAccount loadInitialize(Long key, Session s) throws HibernateException {
    	TRmCpeAccount obj = load(key, s);
        // If load returned a proxy whose state is not yet fetched, this fetches it while s is
        // still open, so the result can be read after the session closes.
        if (!Hibernate.isInitialized(obj)) {
            Hibernate.initialize(obj);
        }
        return obj;
    }

    public Long save(TRmCpeAccount obj) throws HibernateException {
        // The identifier generated for the mapping must be a Long, or this cast throws
        // ClassCastException.
        return (Long) super.save(obj);
    }

    public Long save(TRmCpeAccount obj, Session s) throws HibernateException {
        return (Long) super.save(obj, s);
    }

    public void saveOrUpdate(TRmCpeAccount obj) throws HibernateException {
        super.saveOrUpdate(obj);
    }

    public void saveOrUpdate(TRmCpeAccount obj, Session s) throws HibernateException {
        super.saveOrUpdate(obj, s);
    }

    public void update(TRmCpeAccount obj) throws HibernateException {
        super.update(obj);
    }

    public void update(TRmCpeAccount obj, Session s) throws HibernateException {
        super.update(obj, s);
    }

    public void delete(Long id) throws HibernateException {
        // Deleting by key takes two steps: the row is first loaded into an object, and that object
        // is then deleted.
        super.delete(load(id));
    }

    public void delete(Long id, Session s) throws HibernateException {
        // Both the load and the delete use s, so the object being deleted belongs to the same
        // session.
        super.delete(load(id, s), s);
    }

    public void delete(TRmCpeAccount obj) throws HibernateException {
        super.delete(obj);
    }

    public void delete(TRmCpeAccount obj, Session s) throws HibernateException {
        super.delete(obj, s);
    }

    /**
     * Re-read the state of the given instance from the underlying database.
     */
    public void refresh(TRmCpeAccount obj, Session s) throws HibernateException {
        super.refresh(obj, s);
    }

    @Override
    public String getDefaultOrderProperty() {
        // No default order property is given for this entity.
        return null;
    }

}
