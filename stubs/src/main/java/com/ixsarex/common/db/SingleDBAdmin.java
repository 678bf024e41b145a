package com.ixsarex.common.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import com.ixsarex.common.db.sync.table.TableDataFilter;

/**
 * Stand-in for the maker's database library, for MySQL/MariaDB, where a database stands for an
 * Oracle user: backupUser copies every table of the connection's database that the filter keeps
 * into a new database named as the backup user (no account is made for it).
 */
public class SingleDBAdmin implements DBAdmin {
	private final Connection connection;

	private final TableDataFilter filter;

	public SingleDBAdmin(Connection connection, TableDataFilter filter) {
		this.connection = connection;
		this.filter = filter;
	}

	public void backupUser(String user, String password, String backupUser, String backupPassword)
			throws Exception {
		String source = quote(connection.getCatalog());
		String target = quote(backupUser);
		List<String> tables = new ArrayList<String>();
		ResultSet rs = connection.getMetaData().getTables(connection.getCatalog(), null, "%",
				new String[] { "TABLE" });
		while (rs.next()) {
			if (!filter.filter(rs.getString("TABLE_NAME"))) {
				tables.add(rs.getString("TABLE_NAME"));
			}
		}
		rs.close();
		Statement st = connection.createStatement();
		try {
			st.executeUpdate("create database " + target);
			for (String table : tables) {
				st.executeUpdate("create table " + target + "." + quote(table) + " like " + source
						+ "." + quote(table));
				st.executeUpdate("insert into " + target + "." + quote(table) + " select * from "
						+ source + "." + quote(table));
			}
		} finally {
			st.close();
		}
	}

	/** A database or table name as a quoted identifier; only letters, digits, _ and $ pass. */
	static String quote(String name) {
		if (name == null || !name.matches("[A-Za-z0-9_$]+")) {
			throw new IllegalArgumentException("bad name: " + name);
		}
		return "`" + name + "`";
	}
}
