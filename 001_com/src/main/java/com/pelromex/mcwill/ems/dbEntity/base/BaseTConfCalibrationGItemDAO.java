/*
 * Typed data access for TConfCalibrationGItem entities keyed by TConfCalibrationGItemPK,
 * delegating each call to inherited _RootDAO methods. A single lazily created object is handed out
 * by getInstance. Every operation has a form that uses the caller's Hibernate Session and a form
 * without one; the key-based paths take their entity class from getReferenceClass.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfCalibrationGItemDAO extends _RootDAO
{

	public BaseTConfCalibrationGItemDAO () {}

	/**
	 * Shared by every caller of getInstance; because it is public, assigning it directly replaces
	 * the object they receive.
	 */
	public static TConfCalibrationGItemDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfCalibrationGItemDAO getInstance () {
		// The first call creates the DAO, and later calls reuse it.
		if (null == instance) instance = new TConfCalibrationGItemDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem.class;
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem load(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK id)
	    throws HibernateException {
        return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem) load(getReferenceClass(), id);
	}


	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem load(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK id, Session s)
	    throws HibernateException {
	    return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem) load(getReferenceClass(), id, s);
	}


	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem loadInitialize(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK id, Session s)
		throws HibernateException {
		// The session-bound load is used so that the entity is tied to s.
		com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem obj = load(id, s);
		// If load gave back a proxy that is still empty, it is filled now, while s is open, so
		// later field access does not need the session.
		if (!Hibernate.isInitialized(obj)) {
		    Hibernate.initialize(obj);
		}
		return obj;
	}


	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK save(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem tConfCalibrationGItem)
	    throws HibernateException {
		// The key returned by the inherited save is cast to the composite key class; a different
		// runtime type throws ClassCastException.
		return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK) super.save(tConfCalibrationGItem);
	}

	public com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK save(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem tConfCalibrationGItem, Session s)
	    throws HibernateException {
		return (com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK) super.save(tConfCalibrationGItem, s);
	}


	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem tConfCalibrationGItem)
	    throws HibernateException {
		super.saveOrUpdate(tConfCalibrationGItem);
	}

	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem tConfCalibrationGItem, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfCalibrationGItem, s);
	}


	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem tConfCalibrationGItem)
	    throws HibernateException {
		super.update(tConfCalibrationGItem);
	}

	public void update(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem tConfCalibrationGItem, Session s)
		throws HibernateException {
		super.update(tConfCalibrationGItem, s);
	}


	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK id)
	    throws HibernateException {
		// The inherited delete needs an entity, so the key is first turned into one through load;
		// the key must therefore match a stored row.
		super.delete(load(id));
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK id, Session s)
		throws HibernateException {
		// The same session serves both the lookup and the removal.
		super.delete(load(id, s), s);
	}


	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem tConfCalibrationGItem)
		throws HibernateException {
		super.delete(tConfCalibrationGItem);
	}

	public void delete(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem tConfCalibrationGItem, Session s)
		throws HibernateException {
		super.delete(tConfCalibrationGItem, s);
	}

	/**
	 * No session-free form exists, so callers must pass an open Session.
	 */
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem tConfCalibrationGItem, Session s)
	    throws HibernateException {
		super.refresh(tConfCalibrationGItem, s);
	}

	/**
     * @see _RootDAO#getDefaultOrderProperty()
     */
     public String getDefaultOrderProperty () {
         // Supplies null rather than a property name such as a PROP_ constant.
         return null;
     }


}
