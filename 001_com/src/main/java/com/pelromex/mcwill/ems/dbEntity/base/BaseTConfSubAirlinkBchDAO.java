package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Typed wrapper over _RootDAO for TConfSubAirlinkBch; each call casts the generic result.
 */
public abstract class BaseTConfSubAirlinkBchDAO extends _RootDAO {

	public static TConfSubAirlinkBchDAO instance;

	/**
	 * Return a singleton support instance of this class.
	 *
	 * @return TConfSubAirlinkBchDAO
	 */
	public static TConfSubAirlinkBchDAO getInstance () {
		// Lazily created with no locking, so concurrent first calls may build more than one
		// instance.
		if (null == instance) instance = new TConfSubAirlinkBchDAO();
		return instance;
	}

	/**
	 * Every untyped load in this class goes through this class object.
	 */
	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch.class;
	}

	/**
	 * Load the object with the given ID as a TConfSubAirlinkBch
	 */
	public TConfSubAirlinkBch load (java.lang.Long id)
		throws HibernateException {
		return (TConfSubAirlinkBch) this.load(this.getReferenceClass(), id);
	}

	/**
	 * Load the object with the given ID as a TConfSubAirlinkBch
	 */
	public TConfSubAirlinkBch load (java.lang.Long id, Session s)
		throws HibernateException {
		// Uses the caller's session, leaving its lifetime and transaction to the caller.
		return (TConfSubAirlinkBch) this.load(this.getReferenceClass(), id, s);

	}

	public TConfSubAirlinkBch loadInitialize (java.lang.Long id, Session s)
		throws HibernateException {
		TConfSubAirlinkBch obj = this.load(id, s);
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
	 * @param tConfSubAirlinkBch the instance to persist
	 * @return the class identifier
	 */
	public java.lang.Long save (TConfSubAirlinkBch tConfSubAirlinkBch)
		throws HibernateException {
		// The cast relies on the mapped identifier being a Long.
		return (java.lang.Long) super.save(tConfSubAirlinkBch);
	}

	public java.lang.Long save (TConfSubAirlinkBch tConfSubAirlinkBch, Session s)
		throws HibernateException {
		return (java.lang.Long) super.save(tConfSubAirlinkBch,s);
	}
	/**
	 * Either save() or update() the given instance, depending upon the value of
	 * its identifier property.
	 *
	 * @param tConfSubAirlinkBch a transient instance containing new or updated state
	 * 				{@link Session#save(java.lang.Object)},
	 * 				{@link Session#update(Object object)}
	 */
	public void saveOrUpdate (TConfSubAirlinkBch tConfSubAirlinkBch)
		throws HibernateException {
		super.saveOrUpdate(tConfSubAirlinkBch);
	}
	public void saveOrUpdate (TConfSubAirlinkBch tConfSubAirlinkBch, Session s)
		throws HibernateException {
		super.saveOrUpdate(tConfSubAirlinkBch, s);
	}

	/**
	 * Update the persistent state of the given instance.
	 *
	 * @param tConfSubAirlinkBch a transient instance containing updated state
	 */
	public void update (TConfSubAirlinkBch tConfSubAirlinkBch)
		throws HibernateException {
		super.update(tConfSubAirlinkBch);
	}
	public void update (TConfSubAirlinkBch tConfSubAirlinkBch, Session s)
		throws HibernateException {
		super.update(tConfSubAirlinkBch, s);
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
	 * @param tConfSubAirlinkBch the instance to be removed
	 */
	public void delete (TConfSubAirlinkBch tConfSubAirlinkBch)
		throws HibernateException {
		super.delete(tConfSubAirlinkBch);
	}
	public void delete (TConfSubAirlinkBch tConfSubAirlinkBch, Session s)
		throws HibernateException {
		super.delete(tConfSubAirlinkBch, s);
	}

	public void refresh (TConfSubAirlinkBch tConfSubAirlinkBch, Session s)
		throws HibernateException {
		super.refresh(tConfSubAirlinkBch, s);
	}

	public String getDefaultOrderProperty () {
		// Null means no default ordering for list queries.
		return null;
	}
}
