/*
 * Builds and registers a pooled data source named mcwill_ems from a properties file. init reads
 * the connection settings and maps them into the dataSource-0.* keys that PropsDBCPConfigurator
 * takes, adding fixed pool sizes. getEmsDataSource then looks the pool up by the same name in the
 * shared DataSourceManager, so init must run first or the lookup finds nothing registered by this
 * class.
 */
package com.pelromex.mcwill.ems.util.database;

import com.ixsarex.common.dbcp.DataSourceManager;
import com.ixsarex.common.dbcp.PropsDBCPConfigurator;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import javax.sql.DataSource;

public class EmsDataSourceHelper {
	public static final String EMS_DATASOURCE_NAME = "mcwill_ems";

	/**
	 * Relative path, resolved against the process working directory; setDbFileName only has an
	 * effect if it is called before init registers the pool.
	 */
	private String dbFileName = "conf" + File.separator + "db.properties";

	public void init() {
		DataSourceManager dataSourceManager = DataSourceManager.getInstance();
		// A pool already registered under this name makes init a no-op, so repeated calls neither
		// reload the file nor pick up a changed dbFileName.
		if (dataSourceManager.exist(EMS_DATASOURCE_NAME)) {
			return;
		}
		
		try {
			Properties properties = new Properties();
			properties.load(new FileInputStream(dbFileName));

			String url = properties.getProperty("db.url");
			// Keys are read as given; a missing key yields null, which is then passed on to the
			// configurator.
			String driver = properties.getProperty("drivers");
			String username = properties.getProperty("db.user");
			String password = properties.getProperty("db.password");

			Properties infoProps = new Properties();
			String prefix = "dataSource-0.";
			infoProps.put(prefix + "name", EMS_DATASOURCE_NAME);
			infoProps.put(prefix + "url", url);
			infoProps.put(prefix + "driverClassName", driver);
			infoProps.put(prefix + "username", username);
			infoProps.put(prefix + "password", password);
			infoProps.put(prefix + "maxActive", "10");
			infoProps.put(prefix + "initialSize", "2");
			infoProps.put(prefix + "maxIdle", "2");
			infoProps.put(prefix + "minIdle", "2");
			infoProps.put(prefix + "maxWait", "-1");
			infoProps.put(prefix + "defaultAutoCommit", "true");
			infoProps.put(prefix + "defaultReadOnly", "false");
			PropsDBCPConfigurator.configure(infoProps);
			
		} catch (Exception e) {
			// Any failure, a missing file included, is printed and swallowed, so init returns
			// normally without a pool having been registered.
			e.printStackTrace();
		}
	}

	public DataSource getEmsDataSource() {
		DataSourceManager dataSourceManager = DataSourceManager.getInstance();
		return dataSourceManager.getDataSource(EMS_DATASOURCE_NAME);
	}

	public String getDbFileName() {
		return dbFileName;
	}

	public void setDbFileName(String dbFileName) {
		this.dbFileName = dbFileName;
	}

}
