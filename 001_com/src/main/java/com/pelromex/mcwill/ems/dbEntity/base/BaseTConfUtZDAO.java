package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfUtZ;
import com.pelromex.mcwill.ems.dbEntity.TConfUtZPK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtZDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Hibernate DAO for TConfUtZ rows, keyed by the composite TConfUtZPK. Every method forwards to
 * _RootDAO with getReferenceClass() as the mapped type.
 */
public abstract class BaseTConfUtZDAO extends _RootDAO {
	// Constructors

	/** default constructor */
	public BaseTConfUtZDAO () {}

	public static TConfUtZDAO instance;

	/**
	 * Return a singleton of this DAO
	 *
	 * @return The singleton of TConfUtZDAO
	 */
	public static TConfUtZDAO getInstance () {
		// Lazy singleton with no synchronization, so two threads calling this at once may each
		// create a TConfUtZDAO and one replaces the other.
		if (null == instance) instance = new TConfUtZDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return TConfUtZ.class;
	}

	public TConfUtZ load(TConfUtZPK id) throws HibernateException {
		// Cast is to TConfUtZ because getReferenceClass() names that class; the key passed must be
		// a TConfUtZPK instance.
		return (TConfUtZ) this.load(getReferenceClass(), id);
	}

	/**
	 * Return the persistent instance of the tConfUtZ with the given identifier.
	 * @param id a valid identifier of an existing persistent instance of the class
	 * @param session an open and valid Hibernate persistence session
	 * @return the persistent instance
	 * @throws net.sf.hibernate.HibernateException
	 */
	public TConfUtZ load(TConfUtZPK id, Session session) throws HibernateException {
		return (TConfUtZ) this.load(getReferenceClass(), id, session);
	}

	public TConfUtZ loadInitialize (TConfUtZPK id, Session s) throws HibernateException {
		TConfUtZ obj = this.load(id, s);
		// Forces a lazily loaded proxy to be fetched now, so the object stays usable after the
		// session s is closed.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Save the tConfUtZ and return the assigned identifier.
	 */
	public TConfUtZPK save(TConfUtZ tConfUtZ) throws HibernateException {
		return (TConfUtZPK) super.save(tConfUtZ);
	}

	public TConfUtZPK save(TConfUtZ tConfUtZ, Session session) throws HibernateException{
		return (TConfUtZPK) super.save(tConfUtZ, session);
	}

	public void saveOrUpdate(TConfUtZ tConfUtZ) throws HibernateException {
		super.saveOrUpdate(tConfUtZ);
	}

	public void saveOrUpdate(TConfUtZ tConfUtZ, Session session) throws HibernateException {
		super.saveOrUpdate(tConfUtZ, session);
	}

	public void update(TConfUtZ tConfUtZ) throws HibernateException {
		super.update(tConfUtZ);
	}

	public void update(TConfUtZ tConfUtZ, Session session) throws HibernateException {
		super.update(tConfUtZ, session);
	}

	public void delete(TConfUtZPK id) throws HibernateException {
		// Delete by key loads the row first, so a key with no row fails in load rather than in
		// delete.
		super.delete(load(id));
	}

	public void delete(TConfUtZPK id, Session session) throws HibernateException {
		// Loads and deletes in the same session, so the instance passed to delete belongs to that
		// session.
		super.delete(load(id, session), session);
	}

	public void delete(TConfUtZ tConfUtZ) throws HibernateException {
		super.delete(tConfUtZ);
	}

	public void delete(TConfUtZ tConfUtZ, Session session) throws HibernateException {
		super.delete(tConfUtZ, session);
	}

	public  void refresh(TConfUtZ tConfUtZ, Session session) throws HibernateException {
		super.refresh(tConfUtZ, session);
	}

	public String getDefaultOrderProperty() {
		return null;
	}


}
