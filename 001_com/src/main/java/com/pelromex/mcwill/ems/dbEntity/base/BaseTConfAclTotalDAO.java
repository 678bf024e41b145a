package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclTotalDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TConfAclTotal, valid for hibernate 2 only.
 *
 * Inheriting classes:
 * * com.pelromex.mcwill.ems.dbEntity.dao.TConfAclTotalDAO
 */
public abstract class BaseTConfAclTotalDAO extends _RootDAO  {

	public static TConfAclTotalDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfAclTotalDAO getInstance () {
		// Unsynchronized lazy singleton; concurrent first calls can create more than one DAO, and
		// the last one wins.
		if (null == instance) instance = new TConfAclTotalDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TConfAclTotal.class;
	}



    /**
     * Load the row that matches the given id.
     */
	public TConfAclTotal load(Long id) 
		throws HibernateException {

		// Uses _RootDAO's own session handling; the result may be an uninitialized proxy.
		return (TConfAclTotal) load(getReferenceClass(), id);
	}



    /**
     * Load the row that matches the given id.
     */
	public TConfAclTotal load(Long id, Session s)
		throws HibernateException {

		// Runs in the caller's session, which must stay open for a lazy result to be read.
		return (TConfAclTotal) load(getReferenceClass(), id, s);
	}



    /**
     * Load the row that matches the given id and initialize it.
     */
	public TConfAclTotal loadInitialize (Long id, Session s) 
		throws HibernateException {

		TConfAclTotal obj = load(id, s);
		// Initializes any proxy now so its state can be read after session s is closed.
		if (!Hibernate.isInitialized(obj)) Hibernate.initialize(obj);
		return obj;
	}



    /**
     * Persist the given transient instance, first assigning a generated identifier.
     * @param tConfAclTotal
     */
	public Long save(TConfAclTotal tConfAclTotal) 
		throws HibernateException {

		// The cast assumes the mapped identifier is a Long, matching getId.
		return (Long) super.save(tConfAclTotal);
	}



	public Long save(TConfAclTotal tConfAclTotal, Session s)
		throws HibernateException {

		return (Long) super.save(tConfAclTotal, s);
	}



    /**
     * Either save() or update() the given instance, depending upon the value of its identifier property. 
     * @param tConfAclTotal
     */
	public void saveOrUpdate(TConfAclTotal tConfAclTotal) 
		throws HibernateException {

		// Whether this inserts or updates is decided by the identifier value, as described above.
		super.saveOrUpdate(tConfAclTotal);
	}



	public void saveOrUpdate(TConfAclTotal tConfAclTotal, Session s)
		throws HibernateException {

		super.saveOrUpdate(tConfAclTotal, s);
	}



    /**
     * Update the persistent state associated with the given identifier. 
     * @param tConfAclTotal
     */
	public void update(TConfAclTotal tConfAclTotal)
		throws HibernateException {

		// Reattaches a detached instance; its id must already exist in the table.
		super.update(tConfAclTotal);
	}



	public void update(TConfAclTotal tConfAclTotal, Session s)
		throws HibernateException {

		super.update(tConfAclTotal, s);
	}



    /**
     * Delete persistent object 		
     * @param id
     */
	public void delete(Long id) 
		throws HibernateException {

		// Loads by id outside any given session and then deletes; the load fails if no row has
		// that id.
		super.delete(load(id));
	}



	public void delete(Long id, Session s)
		throws HibernateException {

		// Load and delete share session s, so the deleted object is the one that session loaded.
		super.delete(load(id, s), s);
	}


    /**
     * Delete persistent object 		
     * @param tConfAclTotal
     */
	public void delete(TConfAclTotal tConfAclTotal) 
		throws HibernateException {

		// Deletes the instance passed in; its id picks the row.
		super.delete(tConfAclTotal);
	}

	public void delete(TConfAclTotal tConfAclTotal, Session s)
		throws HibernateException {

		super.delete(tConfAclTotal, s);
	}

	public void refresh (TConfAclTotal tConfAclTotal, Session s) throws HibernateException {
		// Rereads the row's state from the database into the instance within session s.
		super.refresh(tConfAclTotal,s);
	}

	public String getDefaultOrderProperty () {
		// Null means no default ordering.
		return null;
	}

}
