/*
 * Runs as a thread that backs up the application's database in two phases. First it reads the
 * account from conf/db.properties and asks the DB admin library to copy that account into a new
 * user. The new user's name is BACKUP_DB_USER_PATTERN plus a minute timestamp. It then tries to
 * drop matching backup users beyond reservedCount. Next it prunes old entries under
 * user.dir/dbbackup. It writes every table the TableDataFilter does not reject into a fresh
 * timestamped directory as one SQL file of truncate and insert statements, in 1000-row batches,
 * plus a restore.sql that includes each written file. run() sets datasourceName first because
 * every pooled connection is looked up by it, and getDbType() caches the Oracle or MySQL choice
 * that shapes query text, literal formatting and restore lines.
 */
package com.pelromex.mcwill.ems.be.platform.tabbackup;

import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.ixsarex.common.db.DBAdmin;
import com.ixsarex.common.db.SingleDBAdmin;
import com.ixsarex.common.db.dba.DBAOperator;
import com.ixsarex.common.db.dba.DBAOperatorFactory;
import com.ixsarex.common.db.sync.DBFilterCollection;
import com.ixsarex.common.db.sync.table.TableDataFilter;
import com.ixsarex.common.utils.FuncDBUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

public class TableBackUpTask extends Thread {

    /**
     * Names each dump directory with a 14-digit timestamp. It comes first in the name, so sorting
     * names in order() also sorts dumps by time.
     */
    private static final DateFormat dateTimeFormat = new SimpleDateFormat(
        "yyyyMMddHHmmss");

    /**
     * Codes cached in systemDbType; -1 means the driver was neither Oracle nor MySQL, or detection
     * failed.
     */
    private static final int TYPE_DB_ORACLE = 0;
    
    private static final int TYPE_DB_MYSQL = 1;
    
    /**
     * Name of the PL/SQL function called on LONG RAW values. Unquoted Oracle names are
     * case-insensitive, so this matches the Str2LONG function that createStr2LongFunc emits.
     */
    private String functionName = "str2long";
    
    /**
     * Consulted once per table name in backup(); a true result from filter() means the table is
     * skipped.
     */
    private TableDataFilter tableDataFilter;

    /**
     * Used twice: as the number of backup database users to keep, and as the limit passed to
     * delete() for dump entries under dbbackup.
     */
    private int reservedCount;

    /**
     * Rows read and appended to a table's file per batch; also the step for positioning the
     * scrollable cursor.
     */
    private final int DEFAULT_EXPORT_RECORD_NUM = 1000;

    /**
     * Null until run() assigns it; every getConnection and freeConnection call uses it as the pool
     * key, so public methods called before run() have no data source.
     */
    private String datasourceName;

    /**
     * -1 means not yet detected; getDbType() retries detection on every call while it stays -1.
     */
    private int systemDbType = -1;
    
    /**
     * Prefix for generated backup user names and the pattern handed to getMatchUsers when pruning
     * old backup users.
     */
    private String BACKUP_DB_USER_PATTERN = "zems";
    
    /**
     * Password given to every backup user created by generateBackupDBUserInfo.
     */
    private String BACKUP_DB_USER_PWD = "CHANGE_ME";
    
    //用来保存数据库还原脚本
    private ArrayList restoreTables = new ArrayList();
    
    /**
     * Written into the dump directory after all tables, holding one include line per exported
     * table.
     */
    private final String RESTORE_FILE_NAME = "restore.sql";

    public TableBackUpTask(TableDataFilter tableDataFilter, int reservedCount) {
        setTableDataFilter(tableDataFilter);
        setReservedCount(reservedCount);

    }

    public void setTableDataFilter(TableDataFilter tableDataFilter) {
        this.tableDataFilter = tableDataFilter;
    }

    public TableDataFilter getTableDataFilter() {
        return tableDataFilter;
    }

    public void setReservedCount(int reservedCount) {
        this.reservedCount = reservedCount;
    }

    public int getReservedCount() {
        return reservedCount;
    }

    /**
     * The user-backup phase and the file-export phase each catch and print their own exceptions,
     * so a failure in the first does not stop the second. The flag on BackupTimerTask is cleared
     * after both have ended.
     */
    public void run() {
    	// Must be set before getConnection is first called, since the pool lookup uses it.
    	datasourceName = DBUtil.GETCURRENTDBNAME();
    	
        Connection dbConn = null;
        try {
            dbConn = getConnection();
            //获取数据库用户和密码
            String[] dbUserInfo = getDBUserInfo();
            // Either value is null when conf/db.properties is missing or lacks the key;
            // getDBUserInfo swallows the error.
            String dbUser = dbUserInfo[0];
            String dbPwd = dbUserInfo[1];
            //生成备份数据库用户信息
            String[] dbBackupUserInfo = generateBackupDBUserInfo();
            String dbBackupUser = dbBackupUserInfo[0];
            String dbBackupPwd = dbBackupUserInfo[1];
            //获取备份用户保存数量
            int keepNum = getReservedCount();
            // keepNum is reservedCount. backupDatabase uses it to decide how many matching backup
            // users survive.
            backupDatabase(dbConn, dbUser, dbPwd, dbBackupUser, dbBackupPwd, BACKUP_DB_USER_PATTERN, keepNum);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            freeConnection(dbConn);
        }
        
        try {
            // Pruning runs before the new dump directory is created. With reservedCount 3 and five
            // existing entries, delete removes the three lowest-named, leaving two; this run's
            // directory brings the total back to three.
            delete(System.getProperty("user.dir")+File.separator+"dbbackup", reservedCount);
            backup();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BackupTimerTask.isExecuting = false;
    }

    /**
     * Detection looks only for "oracle" or "mysql" in the JDBC driver name, case-insensitively.
     * Only a detected value is effectively cached; an unknown driver or a failure leaves -1, so
     * the next call opens another connection and tries again.
     */
    private int getDbType() {
        if (this.systemDbType != -1)
            return this.systemDbType;

        // Local copy shadows the field so the field is written only once, after the connection is
        // released.
        int systemDbType = -1;
        Connection dbConn = null;
        try {
            dbConn = getConnection();
            DatabaseMetaData meta = dbConn.getMetaData();
            String driverName = meta.getDriverName();
            if (driverName.toLowerCase().indexOf("oracle") >= 0) {
                systemDbType = TYPE_DB_ORACLE;
            } else if (driverName.toLowerCase().indexOf("mysql") >= 0) {
                systemDbType = TYPE_DB_MYSQL;
            } else {
                systemDbType = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dbConn != null) {
            	DBConnectionManager.getInstance().freeConnection(datasourceName, dbConn);
            }
        }
        this.systemDbType = systemDbType;
        return this.systemDbType;
    }

    /**
     * Scans every column, with no early exit, for the VARBINARY code. convertDataType assigns that
     * code to both "varbinary" and Oracle "long raw".
     */
    private boolean containsLongRaw(Column[] columns) {
        boolean result = false;
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].getType() == Types.VARBINARY) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 导出数据到文件
     * @param tableName
     * @param dir
     */
    public void exportData2File(String tableName, String dir) {
        try {
            // getColumns returns null when the column query yields no rows or fails; anything
            // thrown by the export is printed here instead of propagating.
            Column[] columns = getColumns(tableName);
            exportData2File(columns, tableName, dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the shared "insert into T(c1,...) values(" prefix once, then counts the rows. A table
     * with zero rows, or whose count fails, returns before any file or restore line is written.
     * Otherwise it re-runs the full query once per batch on a scrollable statement, positions the
     * cursor, turns up to 1000 rows into insert lines, and appends each batch to dir/T.sql.
     */
    private void exportData2File(Column[] cols, String tableName, String dir)
        throws Exception {
        // PL/SQL variable that receives each LONG RAW value before the insert that references it.
        String tmpVar = "tmpvalue";
        // Per-batch line buffer; writeFile empties it after appending, so each batch writes only
        // its own lines.
        ArrayList insertStatements = new ArrayList();
        int tIndex = 0;
        StringBuffer buf = new StringBuffer();
        boolean isContainLongRaw = false;
        //检测是否包含long or raw类型的字段
        isContainLongRaw = containsLongRaw(cols);
        String longRawColumnName = "";
        // Oracle only: the Str2LONG function script is put at the head of the file once. Only the
        // first VARBINARY column, from getLongRawColName, is routed through tmpvalue; any others
        // are inlined.
        if (isContainLongRaw) {
            if (getDbType() == TYPE_DB_ORACLE) {
                insertStatements.addAll(createStr2LongFunc());
                longRawColumnName = getLongRawColName(cols);
            }
        }
        // Column order here matches the select list from buildBasicQuerySql and the value order in
        // the row loop, which keeps values aligned with names.
        buf.append("insert into " + tableName + "(");
        for (int j = 0; j < cols.length; j++) {
            buf.append(cols[j].getName() + ",");
        }
        
        // Drops the trailing comma left by the loop.
        buf.setLength(buf.length() - 1);
        buf.append(") values(");
        StringBuffer insValBuf = new StringBuffer();
        String querySQL = buildBasicQuerySql(cols, tableName);

        // getTotalCount returns 0 both for an empty table and for a failed count, so both skip the
        // table.
        int totalCount = getTotalCount(tableName);
        if(totalCount==0){
        	return;
        }
        // 共需要导出的轮数
        int loopCount = (totalCount % DEFAULT_EXPORT_RECORD_NUM == 0)
            ? totalCount / DEFAULT_EXPORT_RECORD_NUM
            : (totalCount / DEFAULT_EXPORT_RECORD_NUM + 1);

        Connection dbConn = null;
        ResultSet rs = null;
        Statement stmt = null;
        // 每次导出1000条
        try {
            dbConn = getConnection();
            // A scrollable result set is needed for beforeFirst(), absolute() and isLast(); a
            // forward-only one would reject them.
            stmt = dbConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // loopCount is the row count divided by 1000, rounded up. For 2500 rows it is 3, with
            // batches of 1000, 1000 and 500.
            for (int i = 0; i <loopCount; i++) {
                boolean isBlobOrClob = false;
                // In an Oracle table with a LONG RAW column, each batch is wrapped in its own
                // anonymous block: declare tmpvalue LONG; begin ... commit; end; followed by "/".
                if (isContainLongRaw) {
                    if (getDbType() == TYPE_DB_ORACLE) {
                        insertStatements.add("declare " + tmpVar + " LONG;");
                        insertStatements.add(" begin ");
                        isBlobOrClob = true;
                    }
                }
                // Re-executing on the same Statement closes the previous batch's ResultSet under
                // JDBC rules; the batch then skips ahead to its own rows.
                rs = stmt.executeQuery(querySQL);
                int cursorIndex = i * DEFAULT_EXPORT_RECORD_NUM;
                // Only the first batch emits the truncate and registers the table in restore.sql:
                // "@@T.sql;" for Oracle, an include relative to the restore script, or "source
                // T.sql;" for MySQL. An unknown database type adds no restore line.
                if (i == 0) {
                    insertStatements.add("truncate table " + tableName + ";");
                    if (getDbType() == TYPE_DB_ORACLE)
                    	restoreTables.add("@@" + tableName + ".sql;");
                    else if (getDbType() == TYPE_DB_MYSQL)
                    	restoreTables.add("source " + tableName + ".sql;");
                    rs.beforeFirst();
                } else {
                    // absolute(n) lands on row n, so the following next() yields row n+1. For
                    // batch 2 that is absolute(2000), and the first row read is 2001.
                    rs.absolute(cursorIndex);
                }
                int rowIndex = 0;
                // Stops after 1000 rows or when the result set runs out. The row-count test comes
                // first, so next() is not called for a 1001st row.
                while (true) {
                    if (rowIndex < DEFAULT_EXPORT_RECORD_NUM && rs.next()) {
                        for (int k = 0; k < cols.length; k++) {
                            String value = getValue(rs, cols[k]);
                            // In a LONG RAW batch, for columns (ID, DATA) this emits "tmpvalue:=
                            // str2long('0a1b');" followed by "insert into T(ID,DATA)
                            // values(5,tmpvalue);".
                            if (isBlobOrClob) {
                                if (longRawColumnName.equalsIgnoreCase(cols[k].getName())) {
                                    insertStatements.add(tmpVar + ":= " + functionName + "(" + value
                                            + ");");
                                    insValBuf.append(tmpVar + ",");
                                } else {
                                    insValBuf.append(value + ",");
                                }
                            } else {
                                insValBuf.append(value + ",");
                            }
                        }
                        // Replaces the trailing comma with the closing parenthesis and semicolon.
                        insValBuf.setLength(insValBuf.length() - 1);
                        insValBuf.append(");");
                        insertStatements.add(buf.toString() + insValBuf.toString());
                        // Reset so the next row starts with an empty value list.
                        insValBuf.setLength(0);
                        if (rs.isLast()) {
                            if (isBlobOrClob) {
                                if (getDbType() == TYPE_DB_ORACLE) {
                                    tIndex = 1;
                                }
                            }
                        }
                        rowIndex++;
                    } else {
                        break;
                    }
                }
                // Each batch ends with commit, and with end; and "/" when it was a PL/SQL block.
                // writeFile appends, so successive batches accumulate in one T.sql, and dir is
                // created on first use.
                if (insertStatements.size() > 0) {
                    insertStatements.add("commit;");
                    if (isBlobOrClob) {
                    	if (getDbType() == TYPE_DB_ORACLE){
                    	insertStatements.add("end;");
                    	insertStatements.add("/");
                    	}
                    }
                    File file = new File(dir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String fname = dir + File.separator + tableName + ".sql";
                    writeFile(insertStatements,fname);
                }
                // Short pause between batches.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Rethrown so the public wrapper prints it; the finally block still releases the
            // resources.
            throw e;
        } finally {
            // Each close is guarded separately so a failure closing one resource does not skip the
            // others, and the connection always returns to the pool under datasourceName.
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                if (dbConn != null) {
                	DBConnectionManager.getInstance().freeConnection(datasourceName, dbConn);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first VARBINARY column's name, or "" when none exists; the caller compares names
     * ignoring case.
     */
    private String getLongRawColName(Column[] cols) {
        String colName = "";
        for (int i = 0; i < cols.length; i++) {
            if (cols[i].getType() == Types.VARBINARY) {
                colName = cols[i].getName();
                break;
            }
        }
        return colName;
    }

    /**
     * 查询表中的行数
     * @param tableName
     * @return
     */
    private int getTotalCount(String tableName) {
        // The count is aliased "count" so it can be read by name; any failure is printed and 0 is
        // returned.
        int totalCount = 0;
        String sql = "select count(*) count from " + tableName;
        ResultSet rs = null;
        Statement stmt = null;
        Connection dbConn = null;
        try {
            dbConn = getConnection();
            stmt = dbConn.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                totalCount = rs.getInt("count");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                if (dbConn != null) {
                	DBConnectionManager.getInstance().freeConnection(datasourceName, dbConn);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return totalCount;
    }

    /**
     * 创建把字符串转换成LONG的自定义函数Str2LONG
     * @return
     */
    private ArrayList createStr2LongFunc() {
        // Lines of a SQL*Plus script. The final "/" makes SQL*Plus run the create or replace
        // function block, and the lines are written verbatim before the table's inserts.
        ArrayList temp = new ArrayList();
        temp.add("create or replace function Str2LONG(buffer in varchar2) return LONG is");
        temp.add(" v_blob LONG;");
        temp.add(" amount number:=1;");
        temp.add("begin");
        temp.add("amount:=length(buffer);");
        temp.add("v_blob:=RPAD('*',amount,'*');");
        temp.add("dbms_output.put_line('amount = '||amount);");
        temp.add("dbms_lob.write(v_blob,amount,1,buffer);");
        temp.add("return  v_blob;");
        temp.add("Exception");
        temp.add("when others then");
        temp.add(" rollback;");
        temp.add(" raise;");
        temp.add("   return v_blob;");
        temp.add("end Str2LONG;");
        temp.add("/");
        return temp;
    }

    /**
     * 按行写入文件
     * @param contents 为List，每个元素代表一行
     * @param fileName
     */
    private void writeFile(ArrayList contents, String fileName) {
        // Opens in append mode and writes each element followed by CRLF, using the platform
        // default charset. It clears the list only after all lines are written. Callers rely on
        // that: exportData2File reuses its buffer per batch, and backup() empties restoreTables
        // this way. A null list still creates the file but writes nothing.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileName, true);
            if (contents != null) {
                for (int j = 0; j < contents.size(); j++) {
                    out.write((((String) contents.get(j)) + "\r\n").getBytes());
                }
                contents.clear();
                out.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Turns one column of the current row into SQL literal text. The form of each literal depends
     * on the column type and on getDbType(); a type matching no case yields an empty string.
     */
    private String getValue(ResultSet rs, Column col) throws Exception {
        String result="";
        switch (col.getType()) {
            case Types.VARBINARY:
                if (getDbType() == TYPE_DB_ORACLE) {
                    // Oracle LONG RAW is read as a stream and written as a quoted hex string; a
                    // null stream gives the empty literal ''.
                    InputStream in = rs.getBinaryStream(col.getName());
                    if (in != null) {
                        result = "'" + oracleLongRaw2HexString(in) + "'";
                    } else {
                        result = "''";
                    }
                } else {
                    result = "'" + escapeLiteral(rs.getString(col.getName())) + "'";
                }
                break;
            // convertDataType maps every name containing "char", varchar included, to CHAR, so all
            // text columns come here. SQL NULL is written as '' rather than null.
            case Types.CHAR:
            case Types.VARCHAR:
                String str = rs.getString(col.getName());
                if (str != null) {
                    result = "'" + escapeLiteral(str) + "'";
                }else{
                	result="''";
                }
                break;
            case Types.INTEGER:
            case Types.NUMERIC:
                // getLong returns 0 for SQL NULL, so a NULL integer or NUMBER column is written as
                // 0.
                result = rs.getLong(col.getName()) + "";
                break;
            case Types.DECIMAL:
                // Read as the database writes it, e.g. 116.3912345678; a NULL value gives null.
                result = rs.getString(col.getName()) + "";
                break;
            case Types.FLOAT:
                // As with getLong, a NULL float or double comes back as 0.0.
                result = rs.getFloat(col.getName()) + "";
                break;
            case Types.DOUBLE:
                result = rs.getDouble(col.getName()) + "";
                break;
            // On Oracle the select list already converted the date to 'yyyy-mm-dd hh24:mi:ss'
            // text, and to_date with the same mask turns it back. On MySQL the driver's string
            // form is quoted as is.
            case Types.DATE:
                str = rs.getString(col.getName());
                if (str != null) {
                	if(getDbType()==TYPE_DB_MYSQL){
                    result = "'" + escapeLiteral(str) + "'";
                	}else{
                    result = "to_date('" + escapeLiteral(str) + "','yyyy-mm-dd hh24:mi:ss')";
                	}
                } else {
                    result = "null";
                }
                break;
            case Types.BLOB:
                // Oracle BLOBs become a quoted hex string; MySQL BLOBs become unhex('...') so the
                // server decodes the hex back to bytes.
                Blob blob = rs.getBlob(col.getName());
                if (blob != null) {
                	if(getDbType()==TYPE_DB_ORACLE){
                    result = "'" + oracleBlob2HexString(rs.getBlob(col.getName())) + "'";
                	}else{
                		result ="unhex('" + mysqlBlob2ASCString(rs.getBlob(col.getName()))+"')";
                	}
                } else {
                    result = "null";
                }
                break;
            case Types.CLOB:
                if (rs.getClob(col.getName()) != null) {
                    result = "'" + escapeLiteral(clob2String(rs.getClob(col.getName())))
                        + "'";
                } else {
                    result = "null";
                }
                break;
        }
        return result;
    }

    /**
     * Doubles single quotes, so It's becomes It''s. On MySQL, backslashes are doubled too, so a\b
     * becomes a\\b, because MySQL treats a backslash as an escape inside literals. Null passes
     * through as null.
     */
    private String escapeLiteral(String str) {
        if (str == null) {
            return null;
        }
        if (getDbType() == TYPE_DB_MYSQL) {
            str = str.replace("\\", "\\\\");
        }
        return str.replace("'", "''");
    }

    /**
     * 生成基本的查询sql,其中把date类型转换成string 例:select
     * to_char(lastalarmtime,'yyyy-mm-dd hh24:mi:ss') as lastalarmtime from
     * t_cnf_alarmfilterrecord
     * @param cols
     * @param tableName
     * @return
     */
    private String buildBasicQuerySql(Column[] cols, String tableName) {
        // Lists columns in cols order. A column whose type matches no case is left out of the
        // select list; getValue reads nothing for it either.
        StringBuffer buf = new StringBuffer();
        buf.append("select ");
        for (int i = 0; i < cols.length; i++) {
            switch (cols[i].getType()) {
                case Types.BIGINT:
                case Types.INTEGER:
                case Types.NUMERIC:
                case Types.DECIMAL:
                    buf.append(cols[i].getName() + ",");
                    break;
                case Types.FLOAT:
                case Types.DOUBLE:
                    buf.append(cols[i].getName() + ",");
                    break;
                case Types.CHAR:
                case Types.VARCHAR:
                case Types.LONGVARBINARY:
                case Types.VARBINARY:
                case Types.BINARY:
                    buf.append(cols[i].getName() + ",");
                    break;
                case Types.DATE:
                	// Oracle dates are formatted to text and aliased back to the column name, so
                	// getValue's rs.getString(name) still finds the column and gets the same mask
                	// that to_date expects.
                	if(getDbType()==TYPE_DB_ORACLE){
                    buf.append(" to_char(" + cols[i].getName() + ",'yyyy-mm-dd hh24:mi:ss')"
                            + " as " + cols[i].getName() + ",");
                	}else{
                		buf.append(cols[i].getName()+",");
                	}
                    break;
                case Types.BLOB:
                case Types.CLOB:
                    buf.append(cols[i].getName() + ",");
                    break;
            }
        }
        // Removes the trailing comma before the from clause.
        buf.setLength(buf.length() - 1);
        buf.append(" from " + tableName);
        return buf.toString();
    }

    /**
     * 展示表中所有列的名称和类型
     * @param tableName
     */
    public void showColumns(String tableName) {
        // Prints each column as name:code, the code being the java.sql.Types value from
        // convertDataType.
        Column[] cols = getColumns(tableName);
        for (int i = 0; i < cols.length; i++) {
            System.out.println(cols[i].getName() + ":" + cols[i].getType());
        }
    }

    /**
     * MySQL "show columns" supplies field and type, such as "varchar(32)". Oracle's
     * user_tab_columns is matched on the upper- or lower-case table name. Each type string goes
     * through convertDataType. The result is null, not empty, when the query yields no rows or
     * fails.
     */
    private Column[] getColumns(String tableName) {
        Column[] cols = null;
        ArrayList temp = new ArrayList();
        ResultSet rs = null;
        Statement stmt = null;
        String sql = "";
        if (getDbType() == TYPE_DB_MYSQL) {
			sql = "show columns from "+tableName;
		} else {
			sql = "select column_name,data_type from user_tab_columns where table_name='"
				+ tableName.toUpperCase()
				+ "' or table_name='"
				+ tableName.toLowerCase() + "'";
		}
        // Taken outside the try, so it is released in the finally only after the connection has
        // been obtained.
        Connection dbConn = getConnection();
        try {
            stmt = dbConn.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
            	String colName = null;
            	String colType = null;
            	if (getDbType() == TYPE_DB_MYSQL) {
            		colName = rs.getString("field");
            		colType = rs.getString("type");
            	}else {
            		colName = rs.getString("column_name");
            		colType = rs.getString("data_type");
            	}
                Column col = new Column(colName, convertDataType(colType));
                temp.add(col);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                if (dbConn != null) {
                	DBConnectionManager.getInstance().freeConnection(datasourceName, dbConn);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (temp != null && temp.size() > 0) {
            cols = (Column[]) temp.toArray(new Column[temp.size()]);
        }
        return cols;
    }

    /**
     * MySQL "show tables" returns names in its first column; Oracle reads table_name from
     * user_tables. The result is null when no names come back or the query fails.
     */
    private String[] getTableNames() {
        String[] tableNames = null;
        ResultSet rs = null;
        Statement stmt = null;
        ArrayList temp = new ArrayList();
        String sql = "";
		if (getDbType() == TYPE_DB_MYSQL) {
			sql = "show tables";
		} else {
			sql = "select * from user_tables";
		}
        Connection dbConn = getConnection();
        try {
            stmt = dbConn.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
            	if (getDbType() == TYPE_DB_MYSQL) {
            		temp.add(rs.getString(1));
            	}else {
            		temp.add(rs.getString("table_name"));
            	}
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                if (dbConn != null) {
                	DBConnectionManager.getInstance().freeConnection(datasourceName, dbConn);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (temp != null && temp.size() > 0) {
            tableNames = (String[]) temp.toArray(new String[temp.size()]);
        }
        return tableNames;
    }

    /**
     * The order of the checks decides the result. "number" or "int" is tested first, so "bigint",
     * "tinyint" and "integer" all become NUMERIC. "decimal" becomes DECIMAL, whose value keeps its
     * fraction. "date" also matches "datetime", and "char" also matches "varchar". An unmatched
     * name gives 0.
     */
    private int convertDataType(String dbType) {
        int commonType = 0;
        // Each test lower-cases and trims the name again. Worked cases: Oracle "LONG RAW" passes
        // every earlier test and becomes VARBINARY; "varbinary(16)" becomes VARBINARY;
        // "mediumblob" becomes BLOB; "int(11)" becomes NUMERIC.
        if (dbType.toLowerCase().trim().indexOf("number") >= 0
            || dbType.toLowerCase().trim().indexOf("int") >= 0) {
            commonType = Types.NUMERIC;
        } else if (dbType.toLowerCase().trim().indexOf("decimal") >= 0) {
            commonType = Types.DECIMAL;
        } else if (dbType.toLowerCase().trim().indexOf("date") >= 0) {
            commonType = Types.DATE;
        } else if (dbType.toLowerCase().trim().indexOf("float") >= 0) {
            commonType = Types.FLOAT;
        } else if (dbType.toLowerCase().trim().indexOf("double") >= 0) {
            commonType = Types.DOUBLE;
        } else if (dbType.toLowerCase().trim().indexOf("char") >= 0) {
            commonType = Types.CHAR;
        } else if (dbType.toLowerCase().trim().indexOf("blob") >= 0) {
            commonType = Types.BLOB;
        } else if (dbType.toLowerCase().trim().indexOf("integer") >= 0) {
            commonType = Types.INTEGER;
        } else if (dbType.toLowerCase().trim().indexOf("clob") >= 0) {
            commonType = Types.CLOB;
        } else if (dbType.toLowerCase().trim().indexOf("varbinary") >= 0) {
            commonType = Types.VARBINARY;
        } else if (dbType.toLowerCase().trim().indexOf("varchar") >= 0) {
            commonType = Types.VARCHAR;
        } else if (dbType.toLowerCase().trim().indexOf("long raw") >= 0) {
            commonType = Types.VARBINARY;
        }
        return commonType;
    }

    /**
     * 从连接池中获取连接
     * @return
     */
    private Connection getConnection() {
        // The pool is keyed by datasourceName, which run() sets.
        return DBConnectionManager.getInstance().getConnection(this.datasourceName);
    }

    /**
     * Tolerates null so callers can release in finally without checking.
     */
    private void freeConnection(Connection dbConn) {
        if (dbConn != null)
        	DBConnectionManager.getInstance().freeConnection(this.datasourceName, dbConn);
    }

    /**
     * The read buffer is sized to the whole BLOB length, cast to int. Each byte is masked to
     * 0..255 and written as two lowercase hex digits: -1 becomes "ff" and 10 becomes "0a". Returns
     * null if reading fails.
     */
    private String oracleBlob2HexString(Blob blob) {
        String blobStr = null;
        InputStream in = null;
        StringBuffer strBuf = new StringBuffer();
        try {
            in = blob.getBinaryStream();
            byte bytArr[] = new byte[(int) blob.length()];
            int hasRead = 0;
            while ((hasRead = in.read(bytArr)) != -1) {
                byte[] temp = new byte[hasRead];
                System.arraycopy(bytArr, 0, temp, 0, hasRead);
                String str = "";
                int tmp;
                for (int i = 0; i < temp.length; i++) {
                    tmp = temp[i] & (256 - 1);
                    if (tmp < 16) {
                        str += "0" + Integer.toHexString(tmp);
                    } else {
                        str += Integer.toHexString(tmp);
                    }
                }
                strBuf.append(str);
            }
            blobStr = strBuf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return blobStr;
    }

    /**
     * Same two-digit lowercase hex encoding as oracleBlob2HexString, read through a 4 KB buffer.
     * It returns "" rather than null on failure, so the caller still emits unhex('').
     */
    private String mysqlBlob2ASCString(Blob blob){
    	String blobStr = "";
    	InputStream in = null;
    	StringBuffer strBuf = new StringBuffer();
    	try{
    		in = blob.getBinaryStream();
    		byte bytArr[] = new byte[1024*4];
    		int hasRead = 0;
    		while((hasRead=in.read(bytArr))!=-1){
    			byte[] temp = new byte[hasRead];
    			System.arraycopy(bytArr, 0, temp, 0, hasRead);
                String str = "";
                int tmp;
                for (int i = 0; i < temp.length; i++) {
                    tmp = temp[i] & (256-1);
                    if (tmp < 16) {
                        str += "0" + Integer.toHexString(tmp);
                    } else {
                        str += Integer.toHexString(tmp);
                    }
                }
                strBuf.append(str);
    		}
    		blobStr = strBuf.toString();
    	}catch(Exception e){
    		e.printStackTrace();
    	}finally{
    		try{
    			if(in!=null)
    				in.close();
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    	}
    	return blobStr;
    }
    
    /**
     * Hex-encodes the stream the same way in 4 KB reads and closes the stream it was given.
     * Returns null on failure.
     */
    private String oracleLongRaw2HexString(InputStream in) {
        String blobStr = null;
        StringBuffer strBuf = new StringBuffer();
        try {
            byte bytArr[] = new byte[1024 * 4];
            int hasRead = 0;
            while ((hasRead = in.read(bytArr)) != -1) {
                byte[] temp = new byte[hasRead];
                System.arraycopy(bytArr, 0, temp, 0, hasRead);
                String str = "";
                int tmp;
                for (int i = 0; i < temp.length; i++) {
                    tmp = temp[i] & (256 - 1);
                    if (tmp < 16) {
                        str += "0" + Integer.toHexString(tmp);
                    } else {
                        str += Integer.toHexString(tmp);
                    }
                }
                strBuf.append(str);
            }
            blobStr = strBuf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return blobStr;
    }

    /**
     * Reads the character stream into a buffer sized to the CLOB length and returns the text, or
     * null on failure.
     */
    private String clob2String(Clob clob) {
        String clobStr = null;
        Reader in = null;
        StringBuffer buf = new StringBuffer();
        try {
            in = clob.getCharacterStream();
            char[] bytArr = new char[(int) clob.length()];
            int hasRead = 0;
            while ((hasRead = in.read(bytArr)) != -1) {
                buf.append(bytArr, 0, hasRead);
            }
            clobStr = buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return clobStr;
    }

    /**
     * 获取默认的导出数据库的路径
     * @return
     */
    private String getDefaultBackupPath() {
        // Gives user.dir/dbbackup/<14-digit timestamp>_backup_tables. backup() calls it once, so
        // all of a run's tables share one directory.
        return new StringBuilder().append(System.getProperty("user.dir"))
            .append(File.separator).append("dbbackup").append(File.separator)
            .append(dateTimeFormat.format(new Date(System.currentTimeMillis())))
            .append("_").append("backup_tables").toString();
    }

    /**
     * 按文件名排序（不区分大小写），文件数不少于count时删除排在前面的文件，只保留count-1个
     * @param path
     * @param count
     */
    private void delete(String path, int count) {
        File dir = new File(path);
        if (!dir.exists())
            return;
        File[] array = dir.listFiles();
        if (array == null || array.length < count) {
            return;
        }
        array = order(array);
        // Deletes length - count + 1 entries from the front of the sorted list. With count 3 and
        // four entries it deletes two, leaving count - 1.
        for (int i = 0; i < array.length - count + 1; i++) {
            if (array[i].isDirectory()) {
                deleteDirectory(array[i].getAbsolutePath());
            } else {
                array[i].delete();
            }
        }
    }

    /**
     * Depth-first: files in the directory are deleted first, then subdirectories recursively, then
     * the directory itself, which must be empty by then.
     */
    public void deleteDirectory(String path) {
        File file = new File(path);
        File[] child = file.listFiles();
        for (int i = 0; i < child.length; i++) {
            if (child[i].isFile()) {
                child[i].delete();
            }
            if (child[i].isDirectory()) {
                deleteDirectory(path + File.separator + child[i].getName());
            }
        }
        file.delete();
    }

    /**
     * Bubble sort in place, ascending by name ignoring case. It makes n-1 passes and returns the
     * same array it was given.
     */
    public File[] order(File[] file) {
        if (file != null) {
            for (int i = 1; i < file.length; i++) {
                for (int j = 0; j < file.length - i; j++) {
                    if (file[j].getName().compareToIgnoreCase(
                        file[j + 1].getName()) > 0) {
                        File temp = file[j];
                        file[j] = file[j + 1];
                        file[j + 1] = temp;
                    }
                }
            }
        }
        return file;
    }

    private void backup() {
        // Computed once so every table file and restore.sql land in the same timestamped
        // directory.
        String path = getDefaultBackupPath();
        String[] tableNames = getTableNames();
        for (int i = 0; i < tableNames.length; i++) {
            // A table is exported only when filter() returns false. A table that fails is printed
            // by exportData2File and the loop moves on.
            if (!tableDataFilter.filter(tableNames[i]))
                exportData2File(tableNames[i], path);
            try {
                Thread.sleep(20);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Written after all tables, in export order; writeFile then clears restoreTables.
        writeFile(restoreTables, path+File.separator+RESTORE_FILE_NAME);
    }
    
    
	/**
	 * 获取数据库用户名和密码
	 * 
	 * @return
	 */
	protected String[] getDBUserInfo(){
		// Reads conf/db.properties relative to the working directory, keys db.user and
		// db.password. Any error is ignored, leaving null entries.
		String[] dbUserInfo = new String[2];
		Properties prop = new Properties();
		FileInputStream inStream = null;
		
		try {
			inStream = new FileInputStream("conf" + File.separator +"db.properties");
			prop.load(inStream);
			dbUserInfo[0] = prop.getProperty("db.user");
			dbUserInfo[1] = prop.getProperty("db.password");
		} catch (Exception e) {
		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException e) {
				}
			}
		}
		
		return dbUserInfo;
	}
	
	/**
	 * 生成备份数据库用户的信息
	 * @return
	 */
	protected String[] generateBackupDBUserInfo() {
		// The name is the prefix, "_", then yyMMddHHmm (10 digits). Two calls in the same minute
		// produce the same name.
		String[] dbBackup = new String[2];
		SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmm");
		String time = format.format(new Date());
		String userName = BACKUP_DB_USER_PATTERN +"_" +time;
		String pwd = BACKUP_DB_USER_PWD;
		dbBackup[0] = userName;
		dbBackup[1] = pwd;
		return dbBackup;
	}

	
	/**
	 * 备份数据库
	 */
	protected void backupDatabase(Connection conn, String dbUser, String dbPwd, String dbBackupUser, String dbBackupPwd,String BACKUP_DB_USER_PATTERN, int queryCount) throws Exception {
		// The BACKUP_DB_USER_PATTERN parameter shadows the field of the same name; run() passes
		// the field. A failed backupUser is ignored, and pruning still runs.
		DBAOperator operator = DBAOperatorFactory.create(new FuncDBUtil(conn));
		DBAdmin dbAdmin = new SingleDBAdmin(conn,
        DBFilterCollection.create("./conf/filter"));
		//备份用户
		try {
			dbAdmin.backupUser(dbUser, dbPwd, dbBackupUser, dbBackupPwd);
		} catch (Exception e) {
		}
		
		//删除用户
		String[] matchs = operator.getMatchUsers(BACKUP_DB_USER_PATTERN);
		// With 7 matching users and queryCount 5, delcount is 2, so matchs[0] and matchs[1] are
		// dropped. Which users those are depends on the order getMatchUsers returns, and a failed
		// drop is skipped silently.
		int delcount = matchs.length  - queryCount;
		if(delcount > 0) {
			for(int i=0;i<delcount;i++) {
				try {
					operator.dropUser(matchs[i]);
				} catch (Exception e) {
				}
			}
		}
	}

    
    
    /**
     * Holds one column's name and its java.sql.Types code from convertDataType, 0 when the type
     * name was not recognized.
     */
    private class Column {

        private String name;

        private int type;

        public Column(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
