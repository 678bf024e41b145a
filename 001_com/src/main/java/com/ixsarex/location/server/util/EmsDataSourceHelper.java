/*
 * Reads database connection settings from the properties file named by dbFileName and registers a
 * pooled data source under EMS_DATASOURCE_NAME through PropsDBCPConfigurator. getEmsDataSource
 * later fetches that pool from DataSourceManager by the same name. setDbFileName must run before
 * init, and init before getEmsDataSource.
 */
package com.ixsarex.location.server.util;

import com.ixsarex.common.dbcp.DataSourceManager;
import com.ixsarex.common.dbcp.PropsDBCPConfigurator;

import java.io.FileInputStream;
import java.util.Properties;

import javax.sql.DataSource;

public class EmsDataSourceHelper {

    public static final String EMS_DATASOURCE_NAME = "mcwill_location";

    private String dbFileName;

    private String driverType;

    public String getDriverType() {
        return driverType;
    }

    /**
     * Any failure is printed and not thrown; if it happens before configure, this call registers
     * no pool, and a failed file read leaves driverType null.
     */
    public void init() {
        try {
            Properties prop = new Properties();
            prop.load(new FileInputStream(dbFileName));
            String url = prop.getProperty("db.url");
            String driver = prop.getProperty("drivers");
            String user = prop.getProperty("db.user");
            String password = prop.getProperty("db.password");
            driverType = prop.getProperty("driver_type");

            Properties ht = new Properties();
            String prefix = "dataSource-0.";
            ht.put(prefix + "name", EMS_DATASOURCE_NAME);
            // Properties rejects null values, so a key missing from the file makes put throw here
            // and the pool is not configured.
            ht.put(prefix + "url", url);
            ht.put(prefix + "driverClassName", driver);
            ht.put(prefix + "username", user);
            ht.put(prefix + "password", password);
            // Pool sizing: at most 10 active connections, with 2 opened at start and kept idle;
            // maxWait -1 makes a borrower wait without limit for a free connection.
            ht.put(prefix + "maxActive", "10");
            ht.put(prefix + "initialSize", "2");
            ht.put(prefix + "maxIdle", "2");
            ht.put(prefix + "minIdle", "2");
            ht.put(prefix + "maxWait", "-1");
            ht.put(prefix + "defaultAutoCommit", "true");
            ht.put(prefix + "defaultReadOnly", "false");
            PropsDBCPConfigurator.configure(ht);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks the pool up by name on each call, so the result depends on what init managed to
     * register.
     */
    public DataSource getEmsDataSource() {
        DataSourceManager mgr = DataSourceManager.getInstance();
        return mgr.getDataSource(EMS_DATASOURCE_NAME);
    }

    public String getDbFileName() {
        return dbFileName;
    }

    public void setDbFileName(String dbFileName) {
        this.dbFileName = dbFileName;
    }

}
