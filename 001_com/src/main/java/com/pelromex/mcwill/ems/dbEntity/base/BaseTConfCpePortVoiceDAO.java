/*
 * Typed data-access layer for TConfCpePortVoice rows whose key is the composite
 * TConfCpePortVoicePK, layered on the generic _RootDAO operations. Loads pass getReferenceClass()
 * so the generic code knows which mapped class to fetch, saves cast the returned identifier to
 * TConfCpePortVoicePK, and every write has an overload that runs in a Session given by the caller.
 * Deleting by key first loads the row and then removes the loaded object.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfCpePortVoice;
import com.pelromex.mcwill.ems.dbEntity.TConfCpePortVoicePK;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpePortVoiceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfCpePortVoiceDAO extends _RootDAO {

	/**
	 * Creates the shared TConfCpePortVoiceDAO on first use and reuses it afterwards; the public
	 * instance field can also be replaced directly.
	 */
	public static TConfCpePortVoiceDAO getInstance() {
		if (null == instance) instance = new TConfCpePortVoiceDAO();
		return instance;
	}

	public Class getReferenceClass () {
		return com.pelromex.mcwill.ems.dbEntity.TConfCpePortVoice.class;
	}


	public TConfCpePortVoice load (TConfCpePortVoicePK id)
	throws HibernateException {
		return (TConfCpePortVoice) load(getReferenceClass(), id);
	}


	public TConfCpePortVoice load (TConfCpePortVoicePK id,
		Session s)
	throws HibernateException {
		return (TConfCpePortVoice) load(getReferenceClass(), id, s);
	}


	/**
	 * Forces a possibly lazy proxy to be fetched while s is open, so the returned object can be
	 * read after that session ends; an object that is already loaded is returned unchanged.
	 */
	public TConfCpePortVoice loadInitialize (TConfCpePortVoicePK id,
		Session s)
	throws HibernateException {
		TConfCpePortVoice obj = load(id, s);
		if (!Hibernate.isInitialized(obj)) {
			Hibernate.initialize(obj);
		}
		return obj;
	}



	public TConfCpePortVoicePK save (TConfCpePortVoice tConfCpePortVoice)
	throws HibernateException {
		// The cast assumes the generic save returns the composite key object; any other return
		// type would raise ClassCastException here.
		return (TConfCpePortVoicePK) super.save(tConfCpePortVoice);
	}

	public TConfCpePortVoicePK save (TConfCpePortVoice tConfCpePortVoice,
		Session s)
	throws HibernateException {
		return (TConfCpePortVoicePK) super.save(tConfCpePortVoice, s);
	}

	public void saveOrUpdate (TConfCpePortVoice tConfCpePortVoice)
	throws HibernateException {
		super.saveOrUpdate(tConfCpePortVoice);
	}

	public void saveOrUpdate (TConfCpePortVoice tConfCpePortVoice, Session s)
	throws HibernateException {
		super.saveOrUpdate(tConfCpePortVoice, s);
	}

	public void update (TConfCpePortVoice tConfCpePortVoice)
	throws HibernateException {
		super.update(tConfCpePortVoice);
	}

	public void update (TConfCpePortVoice tConfCpePortVoice, Session s)
	throws HibernateException {
		super.update(tConfCpePortVoice, s);
	}

	public void delete (TConfCpePortVoicePK id)
	throws HibernateException {
		TConfCpePortVoice tConfCpePortVoice = load(id);
		super.delete(tConfCpePortVoice);
	}

	public void delete (TConfCpePortVoicePK id,
		Session s)
	throws HibernateException {
		// Loading and deleting share s, so both steps act on the same session's view of the row.
		TConfCpePortVoice tConfCpePortVoice = load(id, s);
		super.delete(tConfCpePortVoice, s);
	}

	public void delete (TConfCpePortVoice tConfCpePortVoice)
	throws HibernateException {
		super.delete(tConfCpePortVoice);
	}

	public void delete (TConfCpePortVoice tConfCpePortVoice, Session s)
	throws HibernateException {
		super.delete(tConfCpePortVoice, s);
	}

	public void refresh (TConfCpePortVoice tConfCpePortVoice, Session s)
	throws HibernateException {
		super.refresh(tConfCpePortVoice, s);
	}

	/**
	 * Return the default order by property, if any.  By default, there is no default order (null).  Override in a
	 * subclass if you desire a default order.
	 */
	public String getDefaultOrderProperty () {
		return null;
	}

	public static TConfCpePortVoiceDAO instance = null;
}
