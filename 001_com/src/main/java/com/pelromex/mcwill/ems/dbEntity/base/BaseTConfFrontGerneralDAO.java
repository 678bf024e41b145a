package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfFrontGerneral;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFrontGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public abstract class BaseTConfFrontGerneralDAO extends _RootDAO {
/**
 * Public static and filled lazily by getInstance; callers may also replace it.
 */
public static TConfFrontGerneralDAO instance;

/**
 * Return a singleton of the DAO
 */
public static TConfFrontGerneralDAO getInstance () {
// No synchronization, so concurrent first calls may each create an instance.
if (null == instance) instance = new TConfFrontGerneralDAO();
return instance;
}

/**
 * @return the reference class for this DAO class
 */
public Class getReferenceClass () {
return com.pelromex.mcwill.ems.dbEntity.TConfFrontGerneral.class;
}

/**
 * Load an instance of com.pelromex.mcwill.ems.dbEntity.TConfFrontGerneral
 */
public TConfFrontGerneral load (java.lang.Long key) throws HibernateException {
return (TConfFrontGerneral) load(getReferenceClass(), key);
}

/**
 * Load an instance of com.pelromex.mcwill.ems.dbEntity.TConfFrontGerneral
 */
public TConfFrontGerneral load (java.lang.Long key, Session s) throws HibernateException {
return (TConfFrontGerneral) load(getReferenceClass(), key, s);
}

/**
 * Load an instance of com.pelromex.mcwill.ems.dbEntity.TConfFrontGerneral and initialize the proxy
 */
public TConfFrontGerneral loadInitialize (java.lang.Long key, Session s) throws HibernateException {
	TConfFrontGerneral tConfFrontGerneral = load(key, s);
// Forces a proxy returned by load to fetch its state while the given session is open.
if (!Hibernate.isInitialized(tConfFrontGerneral)) Hibernate.initialize(tConfFrontGerneral);
return tConfFrontGerneral;
}

/**
 * Persist the given transient instance, first assigning a generated identifier. (Or
 * using the current value of the identifier property if the <tt>assigned</tt>
 * generator is used.) This operation cascades to associated instances if the
 * association is mapped with <tt>cascade="save-update"</tt>.
 * @param tConfFrontGerneral a transient instance containing new or updated state 
*
* @return java.lang.Long
*
 * @throws HibernateException
 */
public java.lang.Long save (TConfFrontGerneral tConfFrontGerneral) throws HibernateException {
// The cast assumes the mapped identifier is a Long.
return (java.lang.Long) super.save(tConfFrontGerneral);
}

public java.lang.Long save (TConfFrontGerneral tConfFrontGerneral, Session s) throws HibernateException {
return (java.lang.Long) super.save(tConfFrontGerneral, s);
}

/**
 * Either save() or update() the given instance, depending upon the value of its
 * identifier property. By default the instance is always saved. This behaviour may be
 * adjusted by specifying an <tt>unsaved-value</tt> attribute of the identifier
 * property mapping. 
 * @see net.sf.hibernate.Session#saveOrUpdate
 * @param tConfFrontGerneral a transient instance containing new or updated state 
*
 * @throws HibernateException
 */
public void saveOrUpdate (TConfFrontGerneral tConfFrontGerneral) throws HibernateException {
super.saveOrUpdate(tConfFrontGerneral);
}

public void saveOrUpdate (TConfFrontGerneral tConfFrontGerneral, Session s) throws HibernateException {
super.saveOrUpdate(tConfFrontGerneral, s);
}

/**
 * Update the persistent state associated with the given identifier. An exception is
 * thrown if there is a <em>persistent</em> instance with the same identifier currently
 * associated with the session. 
 * @param tConfFrontGerneral a transient instance containing updated state 
*
 * @throws HibernateException
 */
public void update (TConfFrontGerneral tConfFrontGerneral) throws HibernateException {
super.update(tConfFrontGerneral);
}

public void update (TConfFrontGerneral tConfFrontGerneral, Session s) throws HibernateException {
super.update(tConfFrontGerneral, s);
}

/**
 * Remove a persistent instance from the datastore. The argument may be an instance
 * associated with the receiving <tt>Session</tt> or a transient instance with an
 * identifier associated with existing persistent state. 
 * @param key the instance ID to be removed
*
 * @throws HibernateException
 */
public void delete (java.lang.Long key) throws HibernateException {
// Loads first so delete receives a persistent instance; an unknown id fails in load.
super.delete(load(key));
}

public void delete (java.lang.Long key, Session s) throws HibernateException {
// The same session is used to load and delete so the instance belongs to the deleting session.
super.delete(load(key, s), s);
}

/**
 * Remove a persistent instance from the datastore. The <b>object</b> argument may be
 * an instance associated with the receiving <tt>Session</tt> or a transient instance
 * with an identifier associated with existing persistent state. 
 * @param tConfFrontGerneral the instance to be removed
*
 * @throws HibernateException
 */
public void delete (TConfFrontGerneral tConfFrontGerneral) throws HibernateException {
super.delete(tConfFrontGerneral);
}

public void delete (TConfFrontGerneral tConfFrontGerneral, Session s) throws HibernateException {
super.delete(tConfFrontGerneral, s);
}

public void refresh (TConfFrontGerneral tConfFrontGerneral, Session s) throws HibernateException {
super.refresh(tConfFrontGerneral, s);
}

public String getDefaultOrderProperty () {
// Null means no default ordering is applied.
return null;
}


}
