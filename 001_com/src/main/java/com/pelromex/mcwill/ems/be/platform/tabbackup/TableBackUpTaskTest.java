/*
 * JUnit test that opens a MySQL connection in setUp, asks a TableBackUpTask for generated
 * backup-user credentials and runs backupDatabase with them, then closes the connection in
 * tearDown.
 */
package com.pelromex.mcwill.ems.be.platform.tabbackup;

import java.sql.Connection;
import java.sql.DriverManager;

import junit.framework.TestCase;

import org.apache.log4j.PropertyConfigurator;

public class TableBackUpTaskTest extends TestCase
{

    private TableBackUpTask tableBackupTask = null;
    private Connection conn = null;

    /**
     * @throws java.lang.Exception
     */
    protected void setUp() throws Exception
    {
        // The path is relative, so the test must run from a directory where conf/log4j.properties
        // is reachable.
        PropertyConfigurator.configure("./conf/log4j.properties");
        super.setUp();
        Class.forName("com.mysql.jdbc.Driver");
        conn = DriverManager.getConnection("jdbc:mysql://203.0.113.10:3306/a38_dnss3000", "a38_dnss3000", "DB_PASSWORD");
        // Built with a null filter and a day count of 30; this test only calls
        // generateBackupDBUserInfo and backupDatabase on it.
        tableBackupTask = new TableBackUpTask(null, 30);
    }

    /**
     * @throws java.lang.Exception
     */
    protected void tearDown() throws Exception
    {
        super.tearDown();
        if (conn != null) conn.close();
    }

    /**
     * Test method for
     * {@link com.pelromex.mcwill.ems.be.platform.tabbackup.TableBackUpTask#backupDatabase(java.sql.Connection, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, int)}.
     */
    public void testBackupDatabase()
    {
        // The first two array entries are used as the backup user name and password.
        String[] str = tableBackupTask.generateBackupDBUserInfo();

        String dbname = "a38_dnss3000";
        String password = "DB_PASSWORD";
        String backupuser = str[0];
        String backuppassword = str[1];
        String backupdir = "zems";
        // Passed as backupDatabase's compress argument.
        int compress = 1;

        try
        {
            // Any exception thrown here marks the test as failed.
            tableBackupTask.backupDatabase(conn, dbname, password, backupuser, backuppassword, backupdir, compress);
        }
        catch (Exception e)
        {
            fail("backup error.");
            e.printStackTrace();
        }
        assertTrue(true);
    }

}
