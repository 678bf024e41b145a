/*
 * Lazily created singleton that loads a properties file in init, from the path given by
 * setConfigfile, and serves its values by key.
 */
package com.ixsarex.location.server.util;

import java.io.FileInputStream;
import java.util.Properties;

public class LocationConfig {
    private static LocationConfig instance = null;

    private Properties prop;

    private String configfile = "";

    public static LocationConfig getInstance() {
        if (instance == null) {
            instance = new LocationConfig();
        }
        return instance;
    }

    private LocationConfig() {

    }

    public String getConfigfile() {
        return configfile;
    }

    public void setConfigfile(String configfile) {
        this.configfile = configfile;
    }

    public void init() throws Exception {
        prop = new Properties();
        prop.load(new FileInputStream(configfile));
    }

    /**
     * Calling this before init throws NullPointerException because prop is still null; a key
     * absent from the file returns null.
     */
    public String getProperty(String key) {
        return prop.getProperty(key);
    }

}
