/*
 * Reads the table, column and index metadata of two JDBC connections and runs DDL on the target so
 * that each source table exists there with the source's columns and indexes. getTables builds a
 * DBTable per non-system table, filling columns from JDBC metadata plus a SHOW COLUMNS query and
 * indexes from getIndexInfo. syncrhonizeTable then either creates a missing table with its indexes
 * or runs the statements DBTable.toSyncSQL produces. Each statement is logged through println on
 * the shared _log stream, and the first one that fails stops the run by rethrowing.
 */
package com.pelromex.mcwill.ems.util.database.sync;

import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DataBaseSynchronizer {

	/**
	 * Public and reassignable; every log line from every call goes to whichever stream it holds at
	 * the time.
	 */
	public static PrintStream _log = System.out;

	public static void synchronizeDatabase(
			Connection sourceConnection,
			Connection targetConnection
			) throws Exception {

		// Auto-commit states are read first and written back only if the run gets to the end
		// without an exception.
		boolean srcAc = sourceConnection.getAutoCommit();
		boolean targetAc = targetConnection.getAutoCommit();
		Map sourceTables = getTables(sourceConnection.getMetaData(),
				sourceConnection);
		Map targetTables = getTables(targetConnection.getMetaData(),
				targetConnection);

		// Source tables are visited in HashMap order, so the order in which tables are created or
		// altered is not fixed.
		Object[] sourceEntry = sourceTables.entrySet().toArray();
		for (int i = 0; i < sourceEntry.length; i++) {
			//同步表结构：索引、字段
			syncrhonizeTable(((DBTable) ((Map.Entry) sourceEntry[i]).getValue()),
					targetTables, targetConnection);
		}

		//目标库表结构不同步
		Object[] targetEntry = targetTables.entrySet().toArray();
		for (int i = 0; i < targetEntry.length; i++) {
			if (!sourceTables.containsKey(((DBTable) ((Map.Entry) targetEntry[i])
					.getValue()).getName().toUpperCase())) {
			}
		}

		sourceConnection.setAutoCommit(srcAc);
		targetConnection.setAutoCommit(targetAc);
	}

	static void syncrhonizeTable(DBTable sourceTable, Map targetTables,
			Connection targetConnection) throws SQLException {
		
		// Looks up the upper-cased name, matching the keys getTables stores, so tables whose names
		// differ only in case pair up.
		DBTable targetTable = (DBTable) targetTables.get(sourceTable.getName().toUpperCase());
		
		if (targetTable == null) {
			
			// A new table is created with all its columns first, then each source index is added
			// by a separate statement under the source table's name.
			String sql = sourceTable.toCreateTableSQL();
			executeSQL(sql, targetConnection);
			
			for (int i=0; i<sourceTable.lstIndex.size(); i++){
				DBIndex dbi = (DBIndex)sourceTable.lstIndex.get(i);
				sql = dbi.toCreateSQL(sourceTable.getName());
				executeSQL(sql, targetConnection);				
			}
		} else {
			// Called on the target with the source as the wanted shape, so every statement alters
			// the target table.
			String[] sqls = targetTable.toSyncSQL(sourceTable);
			for (int i=0; i< sqls.length; i++){
				String sql = sqls[i];
				executeSQL(sql, targetConnection);	
			}
			
		}
	}

	private static String getCurDateStr() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		return format.format(new Date());
	}

	public static void println(String s) {
		_log.println(getCurDateStr() + s);
	}

	public static void println(Exception e) {
		// Stack frames are indented by the width of the timestamp plus "-Exception:" so they line
		// up under the message.
		String s = getCurDateStr() + "-Exception:" + e.toString() + "\r\n";
		String space = "";
		for (int i = 0; i < (getCurDateStr() + "-Exception:").length(); i++)
			space = space + " ";
		for (int i = 0; i < e.getStackTrace().length; i++) {
			s = s + space + e.getStackTrace()[i].toString() + "\r\n";
		}
		_log.print(s);
	}

	private static void executeSQL(String sql, Connection conn) throws SQLException {
		Statement st = null;
		try {
			st = conn.createStatement();

			println("-execute:" + sql);
			st.execute(sql);
			println("-execute successful.");
		} catch (SQLException e) {
			println(e);
			// Logged and then rethrown, so the first failing statement aborts all that follow it.
			throw e;
		} finally {
			if (st != null)
				try {
					// Close errors are ignored so they cannot replace the result or the exception
					// from execute.
					st.close();
				} catch (Exception e) {
				}

		}
	}

	static Map getTables(DatabaseMetaData metaData, Connection conn) throws SQLException,
			Exception {
	
		Map tables = null;
		ResultSet rs = null;
		try {
			// Only objects of type TABLE in the connection's current catalog, across all schemas.
			rs = metaData.getTables(conn.getCatalog(), null, null, new String[] { "TABLE" });
			tables = new HashMap();

			String TABLE_NAME = "TABLE_NAME";
			String TABLE_TYPE = "TABLE_TYPE";
			String SYSTEM_TABLE = "SYSTEM";

			for (; rs.next(); /* nothing */) {
				// Keyed by the upper-cased name so both databases are keyed the same way; the table keeps
				// its own name for the SQL (table names are case-sensitive on MySQL/MariaDB on Linux).
				DBTable table = new DBTable(rs.getString(TABLE_NAME));

				/*
				 * skip all system tables
				 */
				String type = rs.getString(TABLE_TYPE);
				// Any table whose reported type contains SYSTEM, in any case, is skipped.
				if (type != null && type.toUpperCase().indexOf(SYSTEM_TABLE) >= 0) {
					continue;
				}

				tables.put(table.getName().toUpperCase(), table);
				// Columns are read during the table scan; indexes are read afterwards in a second
				// loop over the collected tables.
				readTableColumns(metaData, table, conn);

			}
			/*
			 * read indexes
			 */
			for (Iterator i = tables.values().iterator(); i.hasNext();) {
				DBTable table = (DBTable) i.next();
				readTableKeys(metaData, table, tables);
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
		}
		return tables;
	}

	static void readTableColumns(DatabaseMetaData metaData, DBTable table, Connection conn)
			throws SQLException {
		
		ResultSet rs = null;
		Statement st = null;
		try {
			rs = metaData.getColumns(conn.getCatalog(), "%", table.getName(), "%");
			while (rs.next()) {

				String COLUMN_NAME = "COLUMN_NAME";
				String TYPE_NAME = "TYPE_NAME";
				String COLUMN_SIZE = "COLUMN_SIZE";
				String DECIMAL_DIGITS = "DECIMAL_DIGITS";
				String NULLABLE = "NULLABLE";

				// Column names and types are upper-cased so metadata from the two databases
				// compares alike.
				String name = rs.getString(COLUMN_NAME).toUpperCase();
				String dataType = rs.getString(TYPE_NAME).toUpperCase();
				int size = rs.getInt(COLUMN_SIZE);
				int digits = rs.getInt(DECIMAL_DIGITS);
				int nullable = rs.getInt(NULLABLE);

				table.addColumn(new DBColumn(name, dataType, size, digits, nullable));
			}

			// full column type and default value come from "show columns"
			st = conn.createStatement();
			// Fills in the full type text and the default, which the SQL builders and
			// equals(DBColumn) need; each row is matched to its column by upper-cased field name.
			ResultSet to = st.executeQuery("show columns from "+table.getName());
			while (to.next()){
				String COLUMN_NAME = "Field";
				String TYPE_NAME = "Type";
				String COLUMN_DEF = "Default";
				
				
				DBColumn sc = table.getColumn(to.getString(COLUMN_NAME).toUpperCase());
        sc.setTypeall(to.getString(TYPE_NAME).toUpperCase());
        sc.setDefault_val(to.getString(COLUMN_DEF));
			}
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (st != null) {
				try {
					st.close();
				} catch (Exception ex) {
				}
			}
		}
	}

	static void readTableKeys(DatabaseMetaData dbMeta, DBTable table, Map view)
			throws SQLException, Exception {
		
		ResultSet rs = null;
		try {
			String INDEX_NAME = "INDEX_NAME";
			String NON_UNIQUE = "NON_UNIQUE";
			String COLUMN_NAME = "COLUMN_NAME";
			String ORDINAL_POSITION = "ORDINAL_POSITION";

			// unique=false asks for every index, not only the unique ones.
			rs = dbMeta.getIndexInfo(dbMeta.getConnection().getCatalog(), null, table.getName(), false, false);
			while (rs.next()) {
				// One row arrives per index column; rows with the same name gather into a single
				// DBIndex, whose uniqueness is taken from the first row seen.
				String index_name = checkVar(rs.getString(INDEX_NAME).toUpperCase());
				DBIndex dbi = table.getDBIndex(index_name);

				if (dbi == null) {
					dbi = new DBIndex();
					dbi.index_name = index_name;
					// The driver's boolean reading of the value marks non-unique, whether it is
					// reported as text or as a number.
					if (rs.getBoolean(NON_UNIQUE)) {
						dbi.non_unique = true;
					} else {
						dbi.non_unique = false;
					}
					table.addDBIndex(dbi);
				}

				// The position is read as text, stripped of backquotes and parsed; it becomes the
				// column's slot in DBIndex.getColNames.
				dbi.addColItem(checkVar(rs.getString(COLUMN_NAME)
						.toUpperCase()), Integer
						.parseInt(checkVar(rs.getString(ORDINAL_POSITION))));
			}

			rs.close();
		} finally {
			if (rs != null) {
				rs.close();
			}
		}
	}

	static String checkVar(String str) {
		// Removes any number of leading and trailing backquotes, e.g. "``ID`" becomes "ID"; null
		// is returned unchanged.
		if (str != null) {
			while (str.startsWith("`"))
				str = str.substring(1, str.length());
			while (str.endsWith("`"))
				str = str.substring(0, str.length() - 1);
		}
		return str;
	}
}
