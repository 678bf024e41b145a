package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3TdrAvg;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3TdrAvgDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TPfL3TdrAvg records. The typed wrappers narrow the generic _RootDAO calls to this
 * entity and its Long key.
 */
public abstract class BaseTPfL3TdrAvgDAO extends _RootDAO {
	public static TPfL3TdrAvgDAO instance;

	/**
	 * Return a singleton helper/DAO for this object.
	 * @return the singleton helper/DAO for this class
	 */
	public static TPfL3TdrAvgDAO getInstance() {
		// Lazy creation is unsynchronized, so a race can create more than one instance.
		if (null == instance)
			instance = new TPfL3TdrAvgDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3TdrAvg.class;
	}

	/**
	 * The cast relies on getReferenceClass returning TPfL3TdrAvg.class.
	 */
	public TPfL3TdrAvg load(Long id)
		throws HibernateException {
		return (TPfL3TdrAvg) load(getReferenceClass(), id);
	}

	public TPfL3TdrAvg load(Long id, Session s)
		throws HibernateException {
		return (TPfL3TdrAvg) load(getReferenceClass(), id, s);
	}

	/**
	 * Forces the proxy to be populated so that its fields can be read after the session ends.
	 */
	public TPfL3TdrAvg loadInitialize(Long id, Session s)
		throws HibernateException {
		TPfL3TdrAvg obj = load(id, s);
		if (!Hibernate.isInitialized(obj))
			Hibernate.initialize(obj);
		return obj;
	}

	/**
	 * Cause this object to become persistent.  An identifier will be assigned
	 * to it if necessary.  If a different object with the same identifier
	 * is already associated with this session, an exception will be thrown
	 * at flush time.
	 * @param transientObject
	 * @return The assigned identifier
	 * @throws HibernateException
	 */
	public Long save(TPfL3TdrAvg transientObject)
		throws HibernateException {
		// The cast to Long requires the mapped identifier type to be Long.
		return (Long) super.save(transientObject);
	}

	/**
	 * Cause this object to become persistent.  An identifier will be assigned
	 * to it if necessary.  If a different object with the same identifier
	 * is already associated with this session, an exception will be thrown
	 * at flush time.
	 * @param transientObject
	 * @param s The appropriate Session
	 * @return The assigned identifier
	 * @throws HibernateException
	 */
	public Long save(TPfL3TdrAvg transientObject, Session s)
		throws HibernateException {
		return (Long) super.save(transientObject, s);
	}

	/**
	 * Associate a given object graph with a new session, updating the database
	 * if there is a different object with this identifier already associated
	 * with the session.  This method is to be used to "import" a flattened tree
	 * of Java objects in a new session.
	 * @param transientObject
	 * @throws HibernateException
	 */
	public void saveOrUpdate(TPfL3TdrAvg transientObject)
		throws HibernateException {
		super.saveOrUpdate(transientObject);
	}

	/**
	 * Associate a given object graph with a new session, updating the database
	 * if there is a different object with this identifier already associated
	 * with the session.  This method is to be used to "import" a flattened tree
	 * of Java objects in a new session.
	 * @param transientObject
	 * @param s The appropriate Session
	 * @throws HibernateException
	 */
	public void saveOrUpdate(
		TPfL3TdrAvg transientObject,
		Session s)
		throws HibernateException {
		super.saveOrUpdate(transientObject, s);
	}

	public void update(TPfL3TdrAvg persistentObject)
		throws HibernateException {
		super.update(persistentObject);
	}

	public void update(TPfL3TdrAvg persistentObject, Session s)
		throws HibernateException {
		super.update(persistentObject, s);
	}

	/**
	 * Loads before deleting; a missing id fails in load and no delete is issued.
	 */
	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	/**
	 * The same session is used for both the load and the delete.
	 */
	public void delete(Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TPfL3TdrAvg persistentObject)
		throws HibernateException {
		super.delete(persistentObject);
	}

	public void delete(TPfL3TdrAvg persistentObject, Session s)
		throws HibernateException {
		super.delete(persistentObject, s);
	}

	public void refresh(
		TPfL3TdrAvg persistentObject,
		Session s)
		throws HibernateException {
		super.refresh(persistentObject, s);
	}

	/**
	 * Null means no default ordering.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
