package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL3SnoopSumDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
* This class implements DAO methods for the
* TPfL3SnoopSum entity
*/

public abstract class BaseTPfL3SnoopSumDAO extends _RootDAO
{

	/**
	 * Shared instance of the DAO
	 */
	public static TPfL3SnoopSumDAO instance;

	/**
	 * Returns the shared instance, creating it on first use.
	 */
	public static TPfL3SnoopSumDAO getInstance()
	{
		// The check and assignment are not synchronized, so two threads arriving together on first
		// use can each create an instance; the last write wins.
		if(null==instance)
		{
			instance= new TPfL3SnoopSumDAO();
		}
		return instance;
	}
	
	/**
	 * Gets the reference class for DB access.
	 */
	public Class getReferenceClass ()
	{
		return TPfL3SnoopSum.class;
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum
	 */
	public TPfL3SnoopSum  load(Long id)
		throws HibernateException
	{
		return (TPfL3SnoopSum) load( getReferenceClass(), id);
	}

	/**
	 * Cast the object as a com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum
	 */
	public TPfL3SnoopSum  load(Long id, Session s) throws HibernateException {
		return (TPfL3SnoopSum) load( getReferenceClass(), id, s );
	}

	/**
	 * Load the object and initialize it if it is not yet initialized
	 */
	public TPfL3SnoopSum loadInitialize(Long id, Session s)
		throws HibernateException
	{
		// Goes through the session-taking load so the cast to TPfL3SnoopSum happens once, in that
		// overload.
		com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum obj = load(id, s);
		// A load may hand back an uninitialized proxy; forcing initialization here lets the caller
		// read fields after the session closes.
		if (!Hibernate.isInitialized(obj))
		{
			Hibernate.initialize(obj);
		}
		return obj;
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier.
	 */
	public Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum obj)
		throws HibernateException
	{
		// The cast assumes the mapping generates Long identifiers; any other identifier type fails
		// here with a ClassCastException.
		return (Long) super.save(obj);
	}

	/**
	 * Persist the given transient instance, first assigning a generated identifier.
	 */
	public Long save(com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum obj, Session s ) throws HibernateException {
		return (Long) super.save( obj, s );
	}
	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property.
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum obj)
		throws HibernateException
	{
		super.saveOrUpdate(obj);
	}

	/**
	 * Either save() or update() the given instance, depending upon the value of its identifier property.
	 */
	public void saveOrUpdate(com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum obj, Session s ) throws HibernateException {
		super.saveOrUpdate( obj, s );
	}

	/**
	 * Update the given instance.
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum obj)
		throws HibernateException
	{
		super.update(obj);
	}

	/**
	 * Update the given instance using the given session.
	 */
	public void update(com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum obj, Session s) throws HibernateException {
		super.update( obj, s );
	}
	/**
	 * Load the instance with the given identifier and delete it.
	 */
	public void delete(Long id)
		throws HibernateException
	{
		// Deleting by id costs a load first, so an id with no row fails in the load, before any
		// delete is issued.
		super.delete( load( id ) );
	}

	/**
	 * Load the instance with the given identifier and delete it using the given session.
	 */
	public void delete(Long id, Session s) throws HibernateException {
		// Load and delete both use the caller's session, so the loaded object is attached to the
		// same session that deletes it.
		super.delete( load(id, s), s );
	}

	/**
	 * Delete the given instance.
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum obj)
		throws HibernateException
	{
		super.delete(obj);
	}

	/**
	 * Delete the given instance using the given session.
	 */
	public void delete(com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum obj, Session s) throws HibernateException {
		super.delete( obj, s );
	}

	/**
	 * Re-read the state of the given instance from the underlying database. It is inadvisable to use this to implement long-running sessions that span many business tasks. This method is, however, useful in certain special circumstances. For example
	 * <ul>
	 * <li> where a database trigger alters the object state upon insert or update</li>
	 * <li> after executing direct SQL (eg. a mass update) in the same session</li>
	 * <li> after inserting a Blob or Clob</li>
	 * </ul>
	 */
	public void refresh(com.pelromex.mcwill.ems.dbEntity.TPfL3SnoopSum obj, Session s ) throws HibernateException {
		super.refresh( obj, s );
	}

	/**
	 * Default sort order property is set to null
	 */
	public String getDefaultOrderProperty() {
		// With no default order property, results come back in whatever order the database returns
		// them.
		return null;
	}

}
