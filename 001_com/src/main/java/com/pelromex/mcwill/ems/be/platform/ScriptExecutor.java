/*
 * Runs an SQL script, given as a string or a file, on a JDBC connection one statement at a time.
 * Lines are trimmed and joined until the accumulated text ends with the current delimiter. That
 * statement is then run with executeUpdate with auto-commit turned on. Lines starting with "--"
 * are skipped, and a "delimiter X" line switches the delimiter. The connection's earlier
 * auto-commit setting is put back after the last line is read.
 */
package com.pelromex.mcwill.ems.be.platform;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Statement;

import org.apache.tools.ant.filters.StringInputStream;

 class  ScriptExecutor {

    // Default delimiter
    static final String DEFAULT_DELIMITER = ";";

    // Current delimiter
    String delimiter = DEFAULT_DELIMITER;

    public ScriptExecutor() {
    }

    /**
     * Ant's StringInputStream turns the script text into a stream for the shared reader logic.
     */
    public void execScript(String script, Connection conn) throws Exception {
        execInputStream(new StringInputStream(script), conn);
    }

    /**
     * 执行脚本。
     * @param in InputStream
     * @param conn Connection
     * @throws Exception
     */
    private void execInputStream(InputStream in, Connection conn) throws
        Exception {

        // InputStreamReader with no charset uses the platform default encoding.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line = null;
        String sql = "";
        // Saved so it can be restored after the script has run.
        boolean autocommitstate = conn.getAutoCommit();

        // automatic each statement in database, so roll back can't be
        // executed.
        conn.setAutoCommit(true);
        Statement stmt = null;

        while ( (line = reader.readLine()) != null) {
            // skip comment lines
            if (line.trim().startsWith("--")) {
                continue;
            }

            // handle delimiter changes
            if (line.trim().startsWith("delimiter")) {
            	// For example "delimiter $$" sets the delimiter to "$$"; the line itself is never
            	// added to the SQL.
            	delimiter = line.trim().replaceFirst("delimiter", "").trim();
                continue;
            }

            sql += line.trim();

            // execute statement when delimiter is read
            if (sql.endsWith(this.delimiter)) {
                // With delimiter "$$", "END$$" becomes "END;\n"; every occurrence of the delimiter
                // in the statement is changed, not just the last.
                sql = sql.replace(this.delimiter, DEFAULT_DELIMITER) + "\n";
                try {
                    stmt = conn.createStatement();
                    stmt.executeUpdate(sql);
                } catch (Exception e) {
                    System.out.println(sql);
                    e.printStackTrace();
                    throw e;
                } finally {
                    try {
                        stmt.close();
                    } catch (Exception e) {
                    }
                }
                // Starts collecting the next statement.
                sql = "";
                continue;
            }

            // use new line as a part of the command
            sql += "\n";
        }
        
        // Text after the last delimiter is never executed.
        conn.setAutoCommit(autocommitstate);
    }

    /**
     * The file is read as a stream through the same statement-splitting logic as execScript.
     */
    public void execScriptFile(String filePath, Connection conn) throws
        Exception {
        File file = new File(filePath);
        execInputStream(new FileInputStream(file), conn);
    }
}
