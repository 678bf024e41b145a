package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed wrapper over _RootDAO for TConfSubAirlinkBchN1; each call casts the generic result.
 */
public abstract class BaseTConfSubAirlinkBchN1DAO extends _RootDAO {

	public static TConfSubAirlinkBchN1DAO instance;

	/**
	 * Return a singleton support instance of this class.
	 *
	 * @return TConfSubAirlinkBchN1DAO
	 */
	public static TConfSubAirlinkBchN1DAO getInstance () {
		// Lazily created with no locking, so concurrent first calls may build more than one
		// instance.
		if (null == instance) instance = new TConfSubAirlinkBchN1DAO();
		return instance;
	}

	/**
	 * Every untyped load in this class goes through this class object.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1.class;
	}

	/**
	 * Load the object with the given ID as a TConfSubAirlinkBchN1
	 */
	public TConfSubAirlinkBchN1 load (java.lang.Long id)
		throws HibernateException {
		return (TConfSubAirlinkBchN1) this.load(this.getReferenceClass(), id);
	}

	/**
	 * Load the object with the given ID as a TConfSubAirlinkBchN1
	 */
	public TConfSubAirlinkBchN1 load (java.lang.Long id, Session s)
		throws HibernateException {
		// Uses the caller's session, leaving its lifetime and transaction to the caller.
		return (TConfSubAirlinkBchN1) this.load(this.getReferenceClass(), id, s);

	}

	public TConfSubAirlinkBchN1 loadInitialize (java.lang.Long id, Session s)
		throws HibernateException {
		TConfSubAirlinkBchN1 obj = this.load(id, s);
		// load may return an uninitialized proxy; forcing it here lets fields be read after the
		// session closes.
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}


	/**
	 * Persist the given instance.
	 *
	 * @param tConfSubAirlinkBchN1 the instance to persist
	 * @return the class identifier
	 */
	public java.lang.Long save (TConfSubAirlinkBchN1 tConfSubAirlinkBchN1)
		throws HibernateException {
		// The cast relies on the mapped identifier being a Long.
		return (java.lang.Long) super.save(tConfSubAirlinkBchN1);
	}

	public java.lang.Long save (TConfSubAirlinkBchN1 tConfSubAirlinkBchN1, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tConfSubAirlinkBchN1,s);
	}
	/**
	 * Either save() or update() the given instance, depending upon the value of
	 * its identifier property.
	 *
	 * @param tConfSubAirlinkBchN1 a transient instance containing new or updated state
	 * 				{@link Session#save(java.lang.Object)},
	 * 				{@link Session#update(Object object)}
	 */
	public void saveOrUpdate (TConfSubAirlinkBchN1 tConfSubAirlinkBchN1)
		throws HibernateException {
		super.saveOrUpdate(tConfSubAirlinkBchN1);
	}
	public void saveOrUpdate (TConfSubAirlinkBchN1 tConfSubAirlinkBchN1, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfSubAirlinkBchN1, s);
	}

	/**
	 * Update the persistent state of the given instance.
	 *
	 * @param tConfSubAirlinkBchN1 a transient instance containing updated state
	 */
	public void update (TConfSubAirlinkBchN1 tConfSubAirlinkBchN1)
		throws HibernateException {
		super.update(tConfSubAirlinkBchN1);
	}
	public void update (TConfSubAirlinkBchN1 tConfSubAirlinkBchN1, Session s)
		throws HibernateException {
		super.update(tConfSubAirlinkBchN1, s);
	}


	/**
	 * Load the instance with the given ID and remove it from the datastore.
	 *
	 * @param id the instance ID to be removed
	 */
	public void delete (java.lang.Long id)
		throws HibernateException {
		// Loads first so the delete acts on a persistent instance; a missing id fails in the load.
		super.delete(load(id));
	}
	public void delete (java.lang.Long id, Session s)
		throws HibernateException {
		// Both load and delete use the same session so the loaded instance belongs to it.
		super.delete(load(id, s),s);
	}

	/**
	 * Remove a persistent instance from the datastore.
	 *
	 * @param tConfSubAirlinkBchN1 the instance to be removed
	 */
	public void delete (TConfSubAirlinkBchN1 tConfSubAirlinkBchN1)
		throws HibernateException {
		super.delete(tConfSubAirlinkBchN1);
	}
	public void delete (TConfSubAirlinkBchN1 tConfSubAirlinkBchN1, Session s)
		throws HibernateException {
		super.delete(tConfSubAirlinkBchN1, s);
	}

	public void refresh (TConfSubAirlinkBchN1 tConfSubAirlinkBchN1, Session s)
		throws HibernateException {
		super.refresh(tConfSubAirlinkBchN1, s);
	}

	public String getDefaultOrderProperty () {
		// Null means no default ordering for list queries.
		return null;
	}
}
