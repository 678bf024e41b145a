package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.Transaction;
import net.sf.hibernate.cfg.Configuration;
import net.sf.hibernate.mapping.Column;

/**
 * Root of all DAOs: holds the session factories of the primary database (hibernate.cfg.xml) and
 * of the spare one (hibernate2.cfg.xml), the session bound to the current thread, and the
 * generic operations the typed DAOs narrow. Configuration files are read from conf/hibernate when
 * present there, else from the class path.
 */
public abstract class _BaseRootDAO {

	public static final String PRIMARY_CONFIG = "hibernate.cfg.xml";
	public static final String SECONDARY_CONFIG = "hibernate2.cfg.xml";

	private static Configuration primaryConfiguration;
	private static SessionFactory primaryFactory;
	private static SessionFactory secondaryFactory;
	private static volatile boolean primaryCurrent = true;

	private static final ThreadLocal<Session> threadSession = new ThreadLocal<Session>();

	public static void initialize() throws HibernateException {
		initialize(PRIMARY_CONFIG);
	}

	/**
	 * Builds the primary session factory once; later calls return at once.
	 */
	public static synchronized void initialize(String configFileName) throws HibernateException {
		if (primaryFactory != null)
			return;
		Configuration cfg = configure(configFileName);
		primaryFactory = cfg.buildSessionFactory();
		primaryConfiguration = cfg;
	}

	private static Configuration configure(String configFileName) throws HibernateException {
		File file = new File("conf" + File.separator + "hibernate" + File.separator + configFileName);
		if (file.exists())
			return new Configuration().configure(file);
		return new Configuration().configure("/" + configFileName);
	}

	public static boolean isPrimaryCurrent() {
		return primaryCurrent;
	}

	public static void switchToPrimaryFactory() {
		primaryCurrent = true;
	}

	/**
	 * Sessions opened from now on go to the spare database; its factory is built on the first
	 * switch. When it cannot be built the primary one stays current.
	 */
	public static synchronized void switchToSecondaryFactory() {
		try {
			if (secondaryFactory == null)
				secondaryFactory = configure(SECONDARY_CONFIG).buildSessionFactory();
			primaryCurrent = false;
		} catch (HibernateException e) {
			e.printStackTrace();
		}
	}

	protected static SessionFactory getSessionFactory() throws HibernateException {
		initialize();
		if (!primaryCurrent && secondaryFactory != null)
			return secondaryFactory;
		return primaryFactory;
	}

	/**
	 * Returns the session bound to the current thread, opening and binding one when there is none
	 * or it was closed; closeSession() ends it.
	 */
	public static Session createSession() throws HibernateException {
		Session s = threadSession.get();
		if (s == null || !s.isOpen()) {
			s = getSessionFactory().openSession();
			threadSession.set(s);
		}
		return s;
	}

	/**
	 * Whether the current thread holds an open session of createSession().
	 */
	public static boolean hasSession() {
		Session s = threadSession.get();
		return s != null && s.isOpen();
	}

	/**
	 * Opens a session not bound to the thread; the caller closes it.
	 */
	public static Session newSession() throws HibernateException {
		return getSessionFactory().openSession();
	}

	public static String getTable(Class cls) throws HibernateException {
		initialize();
		return primaryConfiguration.getClassMapping(cls).getTable().getName();
	}

	/**
	 * All column names of the class's table, the key columns included.
	 */
	public static List<String> getColumns(Class cls) throws HibernateException {
		initialize();
		List<String> columns = new ArrayList<String>();
		Iterator it = primaryConfiguration.getClassMapping(cls).getTable().getColumnIterator();
		while (it.hasNext())
			columns.add(((Column) it.next()).getName());
		return columns;
	}

	/**
	 * Names of the persistent properties of the class, the identifier excepted.
	 */
	public static List<String> getPropertiyNames(Class cls) throws HibernateException {
		return Arrays.asList(getSessionFactory().getClassMetadata(cls).getPropertyNames());
	}

	protected abstract Class getReferenceClass();

	/**
	 * Property findAll sorts by; null leaves the order to the database.
	 */
	public String getDefaultOrderProperty() {
		return null;
	}

	public Session getSession() throws HibernateException {
		return createSession();
	}

	public void closeSession() throws HibernateException {
		Session s = threadSession.get();
		threadSession.set(null);
		if (s != null && s.isOpen())
			s.close();
	}

	public List find(String query) throws HibernateException {
		Session s = newSession();
		try {
			return find(query, s);
		} finally {
			s.close();
		}
	}

	public List find(String query, Session s) throws HibernateException {
		return s.find(query);
	}

	/** As find(query), with the query's n-th ? bound to the n-th value. */
	public List find(String query, String... values) throws HibernateException {
		Session s = newSession();
		try {
			Query q = s.createQuery(query);
			for (int i = 0; i < values.length; i++)
				q.setString(i, values[i]);
			return q.list();
		} finally {
			s.close();
		}
	}

	public List findAll() throws HibernateException {
		Session s = newSession();
		try {
			return findAll(s);
		} finally {
			s.close();
		}
	}

	public List findAll(Session s) throws HibernateException {
		String query = "from " + getReferenceClass().getName();
		if (getDefaultOrderProperty() != null)
			query += " order by " + getDefaultOrderProperty();
		return s.find(query);
	}

	public Object load(Class refClass, Serializable key) throws HibernateException {
		Session s = newSession();
		try {
			return load(refClass, key, s);
		} finally {
			s.close();
		}
	}

	public Object load(Class refClass, Serializable key, Session s) throws HibernateException {
		return s.load(refClass, key);
	}

	public Serializable save(Object obj) throws HibernateException {
		Session s = newSession();
		Transaction tx = null;
		try {
			tx = s.beginTransaction();
			Serializable key = save(obj, s);
			tx.commit();
			return key;
		} catch (HibernateException e) {
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {
			s.close();
		}
	}

	public Serializable save(Object obj, Session s) throws HibernateException {
		return s.save(obj);
	}

	public void saveOrUpdate(Object obj) throws HibernateException {
		Session s = newSession();
		Transaction tx = null;
		try {
			tx = s.beginTransaction();
			saveOrUpdate(obj, s);
			tx.commit();
		} catch (HibernateException e) {
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {
			s.close();
		}
	}

	public void saveOrUpdate(Object obj, Session s) throws HibernateException {
		s.saveOrUpdate(obj);
	}

	public void update(Object obj) throws HibernateException {
		Session s = newSession();
		Transaction tx = null;
		try {
			tx = s.beginTransaction();
			update(obj, s);
			tx.commit();
		} catch (HibernateException e) {
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {
			s.close();
		}
	}

	public void update(Object obj, Session s) throws HibernateException {
		s.update(obj);
	}

	public void delete(Object obj) throws HibernateException {
		Session s = newSession();
		Transaction tx = null;
		try {
			tx = s.beginTransaction();
			delete(obj, s);
			tx.commit();
		} catch (HibernateException e) {
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {
			s.close();
		}
	}

	public void delete(Object obj, Session s) throws HibernateException {
		s.delete(obj);
	}

	/**
	 * Deletes every object the HQL query returns.
	 */
	public void delete(String query) throws HibernateException {
		Session s = newSession();
		Transaction tx = null;
		try {
			tx = s.beginTransaction();
			s.delete(query);
			tx.commit();
		} catch (HibernateException e) {
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {
			s.close();
		}
	}

	public void refresh(Object obj, Session s) throws HibernateException {
		s.refresh(obj);
	}
}
