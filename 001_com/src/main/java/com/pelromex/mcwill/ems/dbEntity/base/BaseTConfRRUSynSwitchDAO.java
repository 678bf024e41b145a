package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUSynSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * DAO for TConfRRUSynSwitch; every call hands on to _RootDAO with the entity class from
 * getReferenceClass().
 */
public abstract class BaseTConfRRUSynSwitchDAO extends _RootDAO {

	public static TConfRRUSynSwitchDAO instance;

	/**
	 * Return a singleton of the DAO
	 */
	public static TConfRRUSynSwitchDAO getInstance () {
		// Lazy creation with no locking; callers on separate threads may each create an instance.
		if (null == instance) instance = new TConfRRUSynSwitchDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch.class;
	}


	public TConfRRUSynSwitch load(Long id)
					throws HibernateException {
		// The cast relies on getReferenceClass() returning TConfRRUSynSwitch.
		return (TConfRRUSynSwitch) load(getReferenceClass(), id);
	}

	/** 
	 * Load an object copy that can be saved.
	 * @param session a valid hibernate session
	 * @param id the unique object id
	 * @return com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch
	 */
	public TConfRRUSynSwitch load(Long id, Session session)
					throws HibernateException {
		return (TConfRRUSynSwitch) load(getReferenceClass(), id, session);
	}
	/**
	 * Load an initialized object that can be used for display
	 * purposes.
	 */

	public TConfRRUSynSwitch loadInitialize(Long id, Session s)
					throws HibernateException {
		TConfRRUSynSwitch obj = load(id, s);
		// Loads a possible lazy proxy now so its fields stay readable after the session ends.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	public Long save(TConfRRUSynSwitch tConfRRUSynSwitch)
					throws HibernateException {
		// The cast to Long follows the mapped identifier type.
		return (Long) super.save(tConfRRUSynSwitch);
	}

	/** 
	 * Save using the given session
	 */
	public Long save(TConfRRUSynSwitch tConfRRUSynSwitch, Session s)
					throws HibernateException {
		return (Long) super.save(tConfRRUSynSwitch, s);
	}



	public void saveOrUpdate(TConfRRUSynSwitch tConfRRUSynSwitch)
					throws HibernateException {
		super.saveOrUpdate(tConfRRUSynSwitch);
	}

	/** 
	 * Save or update using the given session
	 */
	public void saveOrUpdate(TConfRRUSynSwitch tConfRRUSynSwitch, Session s)
					throws HibernateException {
		super.saveOrUpdate(tConfRRUSynSwitch, s);
	}

	public void update(TConfRRUSynSwitch tConfRRUSynSwitch)
					throws HibernateException {
		super.update(tConfRRUSynSwitch);
	}

	/** 
	 * Update using the given session
	 */
	public void update(TConfRRUSynSwitch tConfRRUSynSwitch, Session s)
					throws HibernateException {
		super.update(tConfRRUSynSwitch, s);
	}







	public void delete (Long id)
                		throws HibernateException {
		// load runs before delete, so an unknown id fails during load.
		super.delete(load(id));
	}

	/** 
	 * Delete using the given session
	 */
	public void delete (Long id, Session s)
                		throws HibernateException {
		// The same session s is used for both the load and the delete.
		super.delete(load(id, s), s);
	}

	public void delete(TConfRRUSynSwitch tConfRRUSynSwitch)
					throws HibernateException {
		super.delete(tConfRRUSynSwitch);
	}

	/** 
	 * Delete using the given session
	 */
	public void delete(TConfRRUSynSwitch tConfRRUSynSwitch, Session s)
					throws HibernateException {
		super.delete(tConfRRUSynSwitch, s);
	}








	public void refresh(TConfRRUSynSwitch tConfRRUSynSwitch, Session s)
					throws HibernateException {
		super.refresh(tConfRRUSynSwitch, s);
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
