package com.ixsarex.common.dbcp;

import java.util.Enumeration;
import java.util.Properties;

import org.apache.commons.dbcp.BasicDataSourceFactory;

/**
 * Stand-in for the maker's connection-pool library: makes a commons-dbcp pool for each
 * "dataSource-N." block of properties (name, url, driverClassName, username, password and the
 * BasicDataSource pool settings) and registers it with DataSourceManager under its name.
 */
public class PropsDBCPConfigurator {
	public static void configure(Properties props) throws Exception {
		for (int i = 0; props.getProperty("dataSource-" + i + ".name") != null; i++) {
			String prefix = "dataSource-" + i + ".";
			Properties one = new Properties();
			for (Enumeration<?> keys = props.propertyNames(); keys.hasMoreElements();) {
				String key = (String) keys.nextElement();
				if (key.startsWith(prefix) && !key.equals(prefix + "name")) {
					one.setProperty(key.substring(prefix.length()), props.getProperty(key));
				}
			}
			DataSourceManager.getInstance().add(props.getProperty(prefix + "name"),
					BasicDataSourceFactory.createDataSource(one));
		}
	}
}
