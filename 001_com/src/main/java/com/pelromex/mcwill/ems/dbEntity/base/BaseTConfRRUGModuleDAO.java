package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUGModuleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TConfRRUGModule; each method hands on to _RootDAO with the entity class from
 * getReferenceClass().
 */
public abstract class BaseTConfRRUGModuleDAO extends _RootDAO {

	public static TConfRRUGModuleDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfRRUGModuleDAO getInstance () {
		// Lazy creation with no locking; calls at the same time from two threads can build two
		// instances.
		if (null == instance) instance = new TConfRRUGModuleDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule.class;
	}


	public TConfRRUGModule load(Long id)
					throws HibernateException {
		// The cast relies on getReferenceClass() returning TConfRRUGModule.
		return (TConfRRUGModule) load(getReferenceClass(), id);
	}

	/** 
	 * Load an object copy that can be saved.
	 * @param session a valid hibernate session
	 * @param id the unique object id
	 * @return com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule
	 */
	public TConfRRUGModule load(Long id, Session session)
					throws HibernateException {
		return (TConfRRUGModule) load(getReferenceClass(), id, session);
	}
	/**
	 * Load an initialized object that can be used for display
	 * purposes.
	 */

	public TConfRRUGModule loadInitialize(Long id, Session s)
					throws HibernateException {
		TConfRRUGModule obj = load(id, s);
		// load may return an uninitialized proxy; initializing it loads the data while the session
		// is still open.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}












	public Long save(TConfRRUGModule tConfRRUGModule)
					throws HibernateException {
		// The cast to Long follows the mapped identifier type; a different id type would fail here
		// at run time.
		return (Long) super.save(tConfRRUGModule);
	}

	/** 
	 * Save using the given session
	 */
	public Long save(TConfRRUGModule tConfRRUGModule, Session s)
					throws HibernateException {
		return (Long) super.save(tConfRRUGModule, s);
	}



	public void saveOrUpdate(TConfRRUGModule tConfRRUGModule)
					throws HibernateException {
		super.saveOrUpdate(tConfRRUGModule);
	}

	/** 
	 * Save or update using the given session
	 */
	public void saveOrUpdate(TConfRRUGModule tConfRRUGModule, Session s)
					throws HibernateException {
		super.saveOrUpdate(tConfRRUGModule, s);
	}

	public void update(TConfRRUGModule tConfRRUGModule)
					throws HibernateException {
		super.update(tConfRRUGModule);
	}

	/** 
	 * Update using the given session
	 */
	public void update(TConfRRUGModule tConfRRUGModule, Session s)
					throws HibernateException {
		super.update(tConfRRUGModule, s);
	}














	public void delete (Long id)
                		throws HibernateException {
		// delete by id loads the row first, so a missing id fails before delete is reached.
		super.delete(load(id));
	}

	/** 
	 * Delete using the given session
	 */
	public void delete (Long id, Session s)
                		throws HibernateException {
		// Both the load and the delete use the same session s.
		super.delete(load(id, s), s);
	}

	public void delete(TConfRRUGModule tConfRRUGModule)
					throws HibernateException {
		super.delete(tConfRRUGModule);
	}

	/** 
	 * Delete using the given session
	 */
	public void delete(TConfRRUGModule tConfRRUGModule, Session s)
					throws HibernateException {
		super.delete(tConfRRUGModule, s);
	}




	public void refresh(TConfRRUGModule tConfRRUGModule, Session s)
					throws HibernateException {
		super.refresh(tConfRRUGModule, s);
	}

	/**
	 * @return String
	 * @see com.pelromex.mcwill.ems.dbEntity.dao._RootDAO#getDefaultOrderProperty()
	 */
	public String getDefaultOrderProperty() {
		// null means queries get no default ordering.
		return null;
	}
}
