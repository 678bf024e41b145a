package com.pelromex.mcwill.ems.util.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * JDBC connection pools over DriverManager, one for each "<pool>.url" of conf/db.properties
 * (pools "db" and "db2"), with <pool>.user, <pool>.password and <pool>.maxconn (0: no limit).
 * The driver classes are listed in "drivers"; driver_type "mysql" gives database type 1, any
 * other type 0.
 */
public class DBConnectionManager {
	private static DBConnectionManager _instance;

	private HashMap<String, Pool> pools = new HashMap<String, Pool>();

	private int databasetype;

	private DBConnectionManager() {
		Properties props = new Properties();
		try {
			// A relative path, resolved against the working directory.
			InputStream in = new FileInputStream("conf" + File.separator + "db.properties");
			try {
				props.load(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// A missing or unreadable file is only printed. The manager then has no pools, and
			// getConnection returns null for every name.
			e.printStackTrace();
		}
		// The default "" makes a missing key give type 0.
		databasetype = "mysql".equals(props.getProperty("driver_type", "").trim()) ? 1 : 0;
		StringTokenizer drivers = new StringTokenizer(props.getProperty("drivers", ""));
		while (drivers.hasMoreTokens()) {
			String driver = drivers.nextToken();
			try {
				Class.forName(driver);
			} catch (Exception e) {
				// A driver that fails to load is reported and skipped; pools that need it fail
				// only when connecting.
				System.err.println("Can't load JDBC driver " + driver + ": " + e);
			}
		}
		Enumeration names = props.propertyNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			if (!name.endsWith(".url"))
				continue;
			// ".url" is 4 characters, so "db.url" gives the pool "db".
			String pool = name.substring(0, name.length() - 4);
			int max = 0;
			try {
				// A missing or non-numeric maxconn leaves 0, which means no limit.
				max = Integer.parseInt(props.getProperty(pool + ".maxconn", "0").trim());
			} catch (NumberFormatException e) {
			}
			pools.put(pool, new Pool(props.getProperty(name), props.getProperty(pool + ".user"),
					props.getProperty(pool + ".password"), max));
		}
	}

	/**
	 * Synchronized so that two first callers cannot build two managers.
	 */
	public static synchronized DBConnectionManager getInstance() {
		if (_instance == null)
			_instance = new DBConnectionManager();
		return _instance;
	}

	/**
	 * A free connection of the pool, or a new one; when maxconn are in use it waits for one to be
	 * freed. Returns null for an unknown pool or when the database refuses the connection.
	 */
	public Connection getConnection(String name) {
		Pool pool = pools.get(name);
		if (pool == null)
			return null;
		try {
			return pool.getConnection();
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void freeConnection(String name, Connection con) {
		Pool pool = pools.get(name);
		if (pool != null && con != null)
			pool.freeConnection(con);
	}

	public int getDatabasetype() {
		return databasetype;
	}

	private static class Pool {
		private String url, user, password;
		private int maxConn;
		private int checkedOut;
		private List<Connection> free = new ArrayList<Connection>();

		Pool(String url, String user, String password, int maxConn) {
			this.url = url;
			this.user = user;
			// A missing password is sent as an empty string.
			this.password = password == null ? "" : password;
			this.maxConn = maxConn;
		}

		synchronized Connection getConnection() throws SQLException {
			while (true) {
				if (!free.isEmpty()) {
					Connection con = free.remove(0);
					// Connections closed while idle are dropped and the next free one is tried.
					if (con.isClosed())
						continue;
					checkedOut++;
					return con;
				}
				if (maxConn == 0 || checkedOut < maxConn) {
					Connection con = DriverManager.getConnection(url, user, password);
					checkedOut++;
					return con;
				}
				try {
					// Waits holding the pool lock; the notifyAll in freeConnection wakes it, and
					// the loop checks again.
					wait();
				} catch (InterruptedException e) {
					throw new SQLException("interrupted while waiting for a connection");
				}
			}
		}

		synchronized void freeConnection(Connection con) {
			free.add(con);
			// Every freed connection must come from this pool's getConnection, or checkedOut no
			// longer matches the connections in use.
			checkedOut--;
			notifyAll();
		}
	}
}
