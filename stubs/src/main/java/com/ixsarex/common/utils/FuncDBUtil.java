package com.ixsarex.common.utils;

import java.sql.Connection;

/**
 * Stand-in for the maker's database utility library: the connection the DBA operations run on.
 */
public class FuncDBUtil {
	private final Connection connection;

	public FuncDBUtil(Connection connection) {
		this.connection = connection;
	}

	public Connection getConnection() {
		return connection;
	}
}
