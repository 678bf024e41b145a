package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed wrapper over _RootDAO for TConfSubAirlinkRarch; each call casts the generic result.
 */
public abstract class BaseTConfSubAirlinkRarchDAO extends _RootDAO {

	public static TConfSubAirlinkRarchDAO instance;

	/**
	 * Return a singleton support instance of this class.
	 *
	 * @return TConfSubAirlinkRarchDAO
	 */
	public static TConfSubAirlinkRarchDAO getInstance () {
		// Lazily created with no locking, so concurrent first calls may build more than one
		// instance.
		if (null == instance) instance = new TConfSubAirlinkRarchDAO();
		return instance;
	}

	/**
	 * Every untyped load in this class goes through this class object.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch.class;
	}

	/**
	 * Load the object with the given ID as a TConfSubAirlinkRarch
	 */
	public TConfSubAirlinkRarch load (java.lang.Long id)
		throws HibernateException {
		return (TConfSubAirlinkRarch) this.load(this.getReferenceClass(), id);
	}

	/**
	 * Load the object with the given ID as a TConfSubAirlinkRarch
	 */
	public TConfSubAirlinkRarch load (java.lang.Long id, Session s)
		throws HibernateException {
		// Uses the caller's session, leaving its lifetime and transaction to the caller.
		return (TConfSubAirlinkRarch) this.load(this.getReferenceClass(), id, s);

	}

	public TConfSubAirlinkRarch loadInitialize (java.lang.Long id, Session s)
		throws HibernateException {
		TConfSubAirlinkRarch obj = this.load(id, s);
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
	 * @param tConfSubAirlinkRarch the instance to persist
	 * @return the class identifier
	 */
	public java.lang.Long save (TConfSubAirlinkRarch tConfSubAirlinkRarch)
		throws HibernateException {
		// The cast relies on the mapped identifier being a Long.
		return (java.lang.Long) super.save(tConfSubAirlinkRarch);
	}

	public java.lang.Long save (TConfSubAirlinkRarch tConfSubAirlinkRarch, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tConfSubAirlinkRarch,s);
	}
	/**
	 * Either save() or update() the given instance, depending upon the value of
	 * its identifier property.
	 *
	 * @param tConfSubAirlinkRarch a transient instance containing new or updated state
	 * 				{@link Session#save(java.lang.Object)},
	 * 				{@link Session#update(Object object)}
	 */
	public void saveOrUpdate (TConfSubAirlinkRarch tConfSubAirlinkRarch)
		throws HibernateException {
		super.saveOrUpdate(tConfSubAirlinkRarch);
	}
	public void saveOrUpdate (TConfSubAirlinkRarch tConfSubAirlinkRarch, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfSubAirlinkRarch, s);
	}

	/**
	 * Update the persistent state of the given instance.
	 *
	 * @param tConfSubAirlinkRarch a transient instance containing updated state
	 */
	public void update (TConfSubAirlinkRarch tConfSubAirlinkRarch)
		throws HibernateException {
		super.update(tConfSubAirlinkRarch);
	}
	public void update (TConfSubAirlinkRarch tConfSubAirlinkRarch, Session s)
		throws HibernateException {
		super.update(tConfSubAirlinkRarch, s);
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
	 * @param tConfSubAirlinkRarch the instance to be removed
	 */
	public void delete (TConfSubAirlinkRarch tConfSubAirlinkRarch)
		throws HibernateException {
		super.delete(tConfSubAirlinkRarch);
	}
	public void delete (TConfSubAirlinkRarch tConfSubAirlinkRarch, Session s)
		throws HibernateException {
		super.delete(tConfSubAirlinkRarch, s);
	}

	public void refresh (TConfSubAirlinkRarch tConfSubAirlinkRarch, Session s)
		throws HibernateException {
		super.refresh(tConfSubAirlinkRarch, s);
	}

	public String getDefaultOrderProperty () {
		// Null means no default ordering for list queries.
		return null;
	}
}
