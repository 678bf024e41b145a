/*
 * Writes UDP and CPE message traffic to per-station rolling log files under log/message/, and also
 * writes free-text lines to named files there. Callers pass a station id, a MOC and either a
 * packet or a Message. The check methods read the log level and the filter collections under the
 * shared static mutex. The getter methods then look up or create a RollingFileLogger keyed by the
 * hex station id and re-enable it before each use. The filter collections start as null, so their
 * setters must run before a check reads them.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.ixsarex.nms.common.util.RollingFileLogger;

import java.net.DatagramPacket;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Rolling file logger 管理器
 * 
 */
public class RollingFileLoggerManager {

    /**
     * Log level: 0 turns off UDP message logging (the constructor starts here), 1 filters by
     * station and MOC, and any other value logs every message.
     */
    private int                logLevel;
    private Collection         LogbtsCol;
    private Collection         LogCpeCol;
    private Collection         mnotLogMocCol;
    /**
     * Static lock guarding both the replacement of the filter collections by the setters and the
     * reads done by the check methods.
     */
    private static Object      mutex     = new Object();

    /**
     * Shared cache of open loggers, keyed by the hex station id for station and CPE traffic and by
     * the raw file name for loginfo.
     */
    private Map                 loggerMap;
    private Map                 cpeloggerMap;
    private final String       MSGLOG_ADDRHEAD  = "log/message/";
    /**
     * Each file rolls at 1,024,000 bytes and keeps 3 backups; loginfo loggers keep 10 backups
     * instead.
     */
    private final int          MAX_FILE_SIZE    = 1024000;
    private final int          MAX_BACKUP_INDEX = 3;

    private static RollingFileLoggerManager instance = new RollingFileLoggerManager();

    private RollingFileLoggerManager() {
        loggerMap = new HashMap();
        initConfigProps();
    }

    private void initConfigProps() {
        setLogLevel(0);
    }

    /**
     * 获取单例
     * 
     */
    public static RollingFileLoggerManager getInstance() {
        return instance;
    }

    /**
     * 获取Rolling file logger
     * 
     */
    private synchronized RollingFileLogger getLogger(Long btsId) {

        RollingFileLogger rollgLogger = null;

        // Key example: station id 255 gives the key "ff" and the file log/message/ff.txt.
        Object obj = loggerMap.get(Long.toHexString(btsId));

        if (obj != null) {

            rollgLogger = (RollingFileLogger) obj;
        } else {

            rollgLogger = new RollingFileLogger(MSGLOG_ADDRHEAD
                    + Long.toHexString(btsId.longValue()) + ".txt", true,
                    MAX_FILE_SIZE, MAX_BACKUP_INDEX);

            loggerMap.put(Long.toHexString(btsId), rollgLogger);
        }

        // A cached logger may have been disabled elsewhere, so it is switched back on before every
        // use.
        if (!rollgLogger.isEnabled()) {
            rollgLogger.setEnabled(true);
        }

        return rollgLogger;
    }

    private synchronized RollingFileLogger getCpeLogger(Long btsId) {

        RollingFileLogger rollgLogger = null;

        Object obj = loggerMap.get(Long.toHexString(btsId));

        if (obj != null) {

            rollgLogger = (RollingFileLogger) obj;
        } else {

            // Same lookup as getLogger, but new files go under the Cpe/ subfolder, for example
            // log/message/Cpe/ff.txt.
            rollgLogger = new RollingFileLogger(MSGLOG_ADDRHEAD + "Cpe/"
                    + Long.toHexString(btsId.longValue()) + ".txt", true,
                    MAX_FILE_SIZE, MAX_BACKUP_INDEX);
            loggerMap.put(Long.toHexString(btsId), rollgLogger);
        }

        if (!rollgLogger.isEnabled()) {
            rollgLogger.setEnabled(true);
        }

        return rollgLogger;
    }

    /**
     * 记录收到的消息
     * 
     */
    public void logRcvMsg(long btsId, int moc, DatagramPacket dp) {

        if (checkMsgShouldLog(btsId, moc)) {
            RollingFileLogger rollgLogger = getLogger(new Long(btsId));
            // InetAddress.toString() gives "hostname/ip", so substring(1) drops the leading slash
            // that appears when no host name is attached. The entry records the prefix plus the
            // packet bytes from its offset for its length.
            rollgLogger.log("BTS -> "
                    + "Front ip=" + dp.getAddress().toString().substring(1)
                    + ",port=" + dp.getPort() + ":", dp.getData(), dp
                    .getOffset(), dp.getLength());
        }
    }

    /**
     * 记录发送的消息
     * 
     */
    public void logSendMsg(long btsId, int moc, DatagramPacket dp) {

        if (checkMsgShouldLog(btsId, moc)) {
            RollingFileLogger rollgLogger = getLogger(new Long(btsId));
            rollgLogger.log("Front -> "
                    + "BTS ip=" + dp.getAddress().toString().substring(1) + ",port="
                    + dp.getPort() + ":", dp.getData(), dp.getOffset(), dp
                    .getLength());
        }
    }

    public void logCpeMsg(long btsId, boolean isRcv, Message msg) {

        if (checkCpeMsgShouldLog(btsId)) {
            RollingFileLogger rollgLogger = getCpeLogger(new Long(btsId));
            String prefix = "";
            if (isRcv) {
                prefix = "BTS -> EMS :";
            } else {
                prefix = "EMS -> BTS :";
            }
            try {
                // The message is encoded again to get the bytes to log. Any failure in encoding or
                // writing is caught and dropped, so it never reaches the caller.
                byte[] content = msg.encode();
                rollgLogger.log(prefix, content, 0, content.length);

            } catch (Exception e) {

            }
        }
    }

    // 记录普通的信息
    public synchronized void loginfo(String filename, String info) {

        // Looks up or creates a logger for the given name, keeping up to 10 backups. The text is
        // written with an empty byte payload.
        RollingFileLogger rollgLogger = null;

        Object obj = loggerMap.get(filename);

        if (obj != null) {

            rollgLogger = (RollingFileLogger) obj;
        } else {

            rollgLogger = new RollingFileLogger(MSGLOG_ADDRHEAD + filename
                    + ".txt", true, MAX_FILE_SIZE, 10);

            loggerMap.put(filename, rollgLogger);
        }

        if (!rollgLogger.isEnabled()) {
            rollgLogger.setEnabled(true);
        }

        rollgLogger.log(info, new byte[0], 0, 0);

    }

    /**
     * 该消息是否记录日志？
     * 
     */
    private boolean checkMsgShouldLog(long btsId, int moc) {
        // Example at level 1 with an empty station set and an excluded MOC set of {5}: moc 5
        // returns false and moc 6 returns true. Ids are boxed as Long and MOCs as Integer, so the
        // collections must hold those types for contains to match.
        if (getLogLevel() == 0)
            return false;
        if (getLogLevel() == 1) {
            synchronized (mutex) {
                if ((getLogbtsCol().size() == 0)
                        || getLogbtsCol().contains(new Long(btsId))) {
                    if (!getNotLogMocCol().contains(new Integer(moc)) || getLogLevel() == 2) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }

    }

    private boolean checkCpeMsgShouldLog(long btsId) {
        synchronized (mutex) {
            // CPE logging ignores the log level and logs only stations whose Long id is in the CPE
            // collection.
            if (getLogCpeCol().contains(new Long(btsId))) {
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     * 获取不记录Log的MOC组
     * 
     */
    public Collection getNotLogMocCol() {
        return mnotLogMocCol;
    }

    /**
     * 设置不记录Log的MOC组
     * 
     */
    public void setNotLogMocCol(Collection v) {
        // Setters swap the whole collection reference under the mutex, while the getters read it
        // without taking the lock.
        synchronized (mutex) {
            mnotLogMocCol = v;
        }
    }

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int v) {
        logLevel = v;
    }

    public Collection getLogbtsCol() {
        return LogbtsCol;
    }

    public void setLogbtsCol(Collection v) {

        synchronized (mutex) {
            LogbtsCol = v;
        }
    }

    public void setLogCpeCol(Collection v) {

        synchronized (mutex) {
            LogCpeCol = v;
        }
    }

    public Collection getLogCpeCol() {
        return LogCpeCol;
    }
}
