/*
 * Sends front-module diagnostic messages to one shared logger, mapping debug and info to info
 * level, warning to WARNING, and error and fatal to SEVERE.
 */
package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.util.logging.Level;

public class FrontDebuger {

    private int mLevel;

    private int mIsOn;

    APLogger mLogger = APLoggerFactory.getInstance().getLogger("frontdebug", 10);

    private static FrontDebuger mInstance = null;

    private FrontDebuger() {

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static FrontDebuger getInstance() {
        if (mInstance == null) {
            mInstance = new FrontDebuger();
        }
        return mInstance;
    }

    /**
     * Ignores the module and always returns true.
     */
    public boolean init(FrontModule module) {

        return true;
    }

    public synchronized void debug(String info) {
        mLogger.info(info);
    }

    public synchronized void warning(String info) {
        mLogger.log(Level.WARNING, info);

    }

    /**
     * Uses SEVERE, like error, so the two share a level in the log.
     */
    public synchronized void fatal(String info) {
        mLogger.log(Level.SEVERE, info);
    }

    public synchronized void info(String info) {
        mLogger.info(info);
    }

    public synchronized void error(String info) {
        mLogger.log(Level.SEVERE, info);
    }

}
