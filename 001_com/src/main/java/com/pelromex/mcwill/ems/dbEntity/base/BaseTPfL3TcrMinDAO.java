package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3TcrMin;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3TcrMinDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Base DAO for TPfL3TcrMin records. The typed methods below narrow the generic _RootDAO calls to
 * this entity and its Long key.
 */
public abstract class BaseTPfL3TcrMinDAO extends _RootDAO {
	public static TPfL3TcrMinDAO instance;

	/**
	 * Return a singleton helper/DAO for this object.
	 * @return the singleton helper/DAO for this class
	 */
	public static TPfL3TcrMinDAO getInstance() {
		// The check and the assignment are not synchronized, so two threads arriving together may
		// each build an instance and the last one written is kept.
		if (null == instance)
			instance = new TPfL3TcrMinDAO();
		return instance;
	}

	/**
	 * The class that the generic load calls below are run against.
	 */
	public Class getReferenceClass() {
		return com.pelromex.mcwill.ems.dbEntity.TPfL3TcrMin.class;
	}

	/**
	 * The result is cast to TPfL3TcrMin, so getReferenceClass must keep returning that class or
	 * this cast fails at run time.
	 */
	public TPfL3TcrMin load(Long id)
		throws HibernateException {
		return (TPfL3TcrMin) load(getReferenceClass(), id);
	}

	public TPfL3TcrMin load(Long id, Session s)
		throws HibernateException {
		return (TPfL3TcrMin) load(getReferenceClass(), id, s);
	}

	/**
	 * Under Hibernate, load may return an uninitialized proxy; forcing initialization here lets
	 * the caller read fields after the session closes.
	 */
	public TPfL3TcrMin loadInitialize(Long id, Session s)
		throws HibernateException {
		TPfL3TcrMin obj = load(id, s);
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
	public Long save(TPfL3TcrMin transientObject)
		throws HibernateException {
		// The cast to Long holds only while the mapped identifier type for this entity is Long.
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
	public Long save(TPfL3TcrMin transientObject, Session s)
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
	public void saveOrUpdate(TPfL3TcrMin transientObject)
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
		TPfL3TcrMin transientObject,
		Session s)
		throws HibernateException {
		super.saveOrUpdate(transientObject, s);
	}

	public void update(TPfL3TcrMin persistentObject)
		throws HibernateException {
		super.update(persistentObject);
	}

	public void update(TPfL3TcrMin persistentObject, Session s)
		throws HibernateException {
		super.update(persistentObject, s);
	}

	/**
	 * Loads by id first, so deleting an id with no row fails inside load, before any delete is
	 * issued.
	 */
	public void delete(Long id) throws HibernateException {
		super.delete(load(id));
	}

	/**
	 * Both the load and the delete use the caller's session, so the object being removed belongs
	 * to that session.
	 */
	public void delete(Long id, Session s) throws HibernateException {
		super.delete(load(id, s), s);
	}

	public void delete(TPfL3TcrMin persistentObject)
		throws HibernateException {
		super.delete(persistentObject);
	}

	public void delete(TPfL3TcrMin persistentObject, Session s)
		throws HibernateException {
		super.delete(persistentObject, s);
	}

	public void refresh(
		TPfL3TcrMin persistentObject,
		Session s)
		throws HibernateException {
		super.refresh(persistentObject, s);
	}

	/**
	 * Null means no default ordering property is supplied.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

}
