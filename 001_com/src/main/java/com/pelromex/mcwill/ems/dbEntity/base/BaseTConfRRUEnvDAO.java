package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUEnvDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TConfRRUEnv; every call hands on to _RootDAO with the entity class from
 * getReferenceClass().
 */
public abstract class BaseTConfRRUEnvDAO extends _RootDAO {

	public static TConfRRUEnvDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfRRUEnvDAO getInstance () {
		// Lazy creation with no locking; two threads calling this at the same time can each build
		// an instance.
		if (null == instance) instance = new TConfRRUEnvDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv.class;
	}


	public TConfRRUEnv load(Long id)
					throws HibernateException {
		// The result is cast to TConfRRUEnv, so getReferenceClass() must keep returning that
		// class.
		return (TConfRRUEnv) load(getReferenceClass(), id);
	}

	/** 
	 * Load an object copy that can be saved.
	 * @param session a valid hibernate session
	 * @param id the unique object id
	 * @return com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv
	 */
	public TConfRRUEnv load(Long id, Session session)
					throws HibernateException {
		return (TConfRRUEnv) load(getReferenceClass(), id, session);
	}
	/**
	 * Load an initialized object that can be used for display
	 * purposes.
	 */

	public TConfRRUEnv loadInitialize(Long id, Session s)
					throws HibernateException {
		TConfRRUEnv obj = load(id, s);
		// The object returned by load may be a lazy proxy; initializing it here lets it be read
		// after the session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}








	public Long save(TConfRRUEnv tConfRRUEnv)
					throws HibernateException {
		// The cast relies on the mapped identifier being a Long.
		return (Long) super.save(tConfRRUEnv);
	}

	/** 
	 * Save using the given session
	 */
	public Long save(TConfRRUEnv tConfRRUEnv, Session s)
					throws HibernateException {
		return (Long) super.save(tConfRRUEnv, s);
	}



	public void saveOrUpdate(TConfRRUEnv tConfRRUEnv)
					throws HibernateException {
		super.saveOrUpdate(tConfRRUEnv);
	}

	/** 
	 * Save or update using the given session
	 */
	public void saveOrUpdate(TConfRRUEnv tConfRRUEnv, Session s)
					throws HibernateException {
		super.saveOrUpdate(tConfRRUEnv, s);
	}

	public void update(TConfRRUEnv tConfRRUEnv)
					throws HibernateException {
		super.update(tConfRRUEnv);
	}

	/** 
	 * Update using the given session
	 */
	public void update(TConfRRUEnv tConfRRUEnv, Session s)
					throws HibernateException {
		super.update(tConfRRUEnv, s);
	}






	public void delete (Long id)
                		throws HibernateException {
		// The row is loaded first, so an unknown id fails in load before delete runs.
		super.delete(load(id));
	}

	/** 
	 * Delete using the given session
	 */
	public void delete (Long id, Session s)
                		throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TConfRRUEnv tConfRRUEnv)
					throws HibernateException {
		super.delete(tConfRRUEnv);
	}

	/** 
	 * Delete using the given session
	 */
	public void delete(TConfRRUEnv tConfRRUEnv, Session s)
					throws HibernateException {
		super.delete(tConfRRUEnv, s);
	}


	public void refresh(TConfRRUEnv tConfRRUEnv, Session s)
					throws HibernateException {
		super.refresh(tConfRRUEnv, s);
	}


	/**
	 * @return String
	 * @see com.pelromex.mcwill.ems.dbEntity.dao._RootDAO#getDefaultOrderProperty()
	 */
	public String getDefaultOrderProperty() {
		// No default ordering is applied to queries.
		return null;
	}
}
