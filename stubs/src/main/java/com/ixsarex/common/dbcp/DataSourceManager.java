package com.ixsarex.common.dbcp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

/**
 * Stand-in for the maker's connection-pool library: the pooled data sources of the process, by
 * name.
 */
public class DataSourceManager {
	private static final DataSourceManager instance = new DataSourceManager();

	private final Map<String, DataSource> dataSources = new ConcurrentHashMap<String, DataSource>();

	public static DataSourceManager getInstance() {
		return instance;
	}

	public boolean exist(String name) {
		return dataSources.containsKey(name);
	}

	/** The data source of the name, or null. */
	public DataSource getDataSource(String name) {
		return dataSources.get(name);
	}

	void add(String name, DataSource dataSource) {
		dataSources.put(name, dataSource);
	}
}
