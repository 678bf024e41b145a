package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3Tdr;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3TdrDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TPfL3Tdr records. The typed wrappers narrow the generic _RootDAO calls to this
 * entity and its Long key.
 */
public abstract class BaseTPfL3TdrDAO extends _RootDAO {
	public static TPfL3TdrDAO instance;

	/**
	 * Return a singleton helper/DAO for this object.
	 * @return the singleton helper/DAO for this class
	 */
	public static TPfL3TdrDAO getInstance() {
		// Not synchronized, so concurrent first calls may create separate instances.
		if (null == instance)
			instance = new TPfL3TdrDAO();
		return instance;
	}

	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3Tdr.class;
	}

	/**
	 * The cast requires getReferenceClass to return TPfL3Tdr.class.
	 */
	public TPfL3Tdr load(Long id)
		throws HibernateException {
		return (TPfL3Tdr) load(getReferenceClass(), id);
	}

	public TPfL3Tdr load(Long id, Session s)
		throws HibernateException {
		return (TPfL3Tdr) load(getReferenceClass(), id, s);
	}

	/**
	 * Initializes a possibly lazy proxy so that it stays readable outside the session.
	 */
	public TPfL3Tdr loadInitialize(Long id, Session s)
		throws HibernateException {
		TPfL3Tdr obj = load(id, s);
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
	public Long save(TPfL3Tdr transientObject)
		throws HibernateException {
		// The cast to Long assumes that the mapped identifier is a Long.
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
	public Long save(TPfL3Tdr transientObject, Session s)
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
	public void saveOrUpdate(TPfL3Tdr transientObject)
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
		TPfL3Tdr transientObject,
		Session s)
		throws HibernateException {
		super.saveOrUpdate(transientObject, s);
	}

	public void update(TPfL3Tdr persistentObject)
		throws HibernateException {
		super.update(persistentObject);
	}

	public void update(TPfL3Tdr persistentObject, Session s)
		throws HibernateException {
		super.update(persistentObject, s);
	}

	/**
	 * A missing id fails inside load, before the delete runs.
	 */
	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	/**
	 * The load and the delete run in the caller's session.
	 */
	public void delete(Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TPfL3Tdr persistentObject)
		throws HibernateException {
		super.delete(persistentObject);
	}

	public void delete(TPfL3Tdr persistentObject, Session s)
		throws HibernateException {
		super.delete(persistentObject, s);
	}

	public void refresh(
		TPfL3Tdr persistentObject,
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
