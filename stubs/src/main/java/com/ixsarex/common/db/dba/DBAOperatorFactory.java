package com.ixsarex.common.db.dba;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import com.ixsarex.common.utils.FuncDBUtil;

/**
 * Stand-in for the maker's database library: the DBA operations for MySQL/MariaDB, where a user
 * stands for a database (see SingleDBAdmin).
 */
public class DBAOperatorFactory {
	public static DBAOperator create(final FuncDBUtil db) {
		return new DBAOperator() {
			public String[] getMatchUsers(String prefix) throws Exception {
				Connection conn = db.getConnection();
				PreparedStatement ps = conn.prepareStatement("select schema_name from information_schema.schemata"
						+ " where schema_name like ? order by schema_name");
				List<String> users = new ArrayList<String>();
				try {
					ps.setString(1, prefix.replace("_", "\\_").replace("%", "\\%") + "%");
					ResultSet rs = ps.executeQuery();
					while (rs.next()) {
						users.add(rs.getString(1));
					}
				} finally {
					ps.close();
				}
				return users.toArray(new String[users.size()]);
			}

			public void dropUser(String user) throws Exception {
				if (!user.matches("[A-Za-z0-9_$]+")) {
					throw new IllegalArgumentException("bad name: " + user);
				}
				Statement st = db.getConnection().createStatement();
				try {
					st.executeUpdate("drop database `" + user + "`");
				} finally {
					st.close();
				}
			}
		};
	}
}
