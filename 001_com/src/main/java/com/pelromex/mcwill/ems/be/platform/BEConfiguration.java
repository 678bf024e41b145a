/*
 * Loads the back end's settings from the property store that ServerConst exposes, converts them to
 * typed fields, and serves them through getters and a few setters. init() must run first. It calls
 * ServerConst.initProperties() and then reads each key through gpStr, gpInt, gpLong or gpBoolean,
 * each of which falls back to a default string when the key is absent. Many second-based values
 * are multiplied by 1000 and stored as milliseconds. If a read throws, init logs the exception and
 * returns false: fields assigned before the failure keep their new values, and the rest keep their
 * declared initializers.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.common.ServerConst;

import java.io.File;

/**
 * @Description:负责BE配置文件的读取。
 */
public class BEConfiguration
{
    /**
     * init reads no key for this value and the shown code has no setter, so it returns the field
     * initializer -2.
     */
    public long getCorrelativeUserID()
    {
        return correlativeUserID;
    }

    /**
     * Assigned by init from the key monitorPort, with default 9996. It is 0 until init runs,
     * because the field has no initializer.
     */
    private int monitorPort;
    /**
     * init does not read a key for this; it sets it to -1. Before init it is 0.
     */
    private int mFrontNEType;
    /**
     * 异步请求超时时间
     */
    private long asyncTimeOutTime = 0L;
    /**
     * 软件升级请求超时时间
     */
    private long mSoftwareTimeOutTime = 0L;
    /**
     * 校准文件在EMS服务器的保存路径
     */
    private String mCalibrationPath = "system" + File.separator + "calibration";
    /**
     * 性能备份文件路径
     */
    private String mPerfPath = "system/perfupload";
    /**
     * 广播取消超时时间
     */
    private long broadcastTimeOut = 0L;
    /**
     * FTP服务器端口
     */
    private int mFtpServerPort = 0;
    /**
     * Both the initializer and init's fallback for key BEUserID are -1. The value is read with
     * gpLong, so it may exceed the int range.
     */
    private long _BEUserID = -1;
    private long correlativeUserID = -2L;  //与BE对应的前置机。
    /**
     * 激活器制定日报计划
     */
    private int mReport_Schedure_Hour = 18;
    /**
     * Minute companion of the daily report hour. init replaces the hour's initializer of 18 with 2
     * when Report_Schedure_Hour is absent, so the initializers only matter before init.
     */
    private int mReport_Schedure_Minute = 0;
    /**
     * Alert report schedule, read from Alert_Report_Schedure_Hour and
     * Alert_Report_Schedure_Minute. When the key is absent, init's hour default is 1, not the
     * initializer 18.
     */
    private int aReport_Schedure_Hour = 18;
    private int aReport_Schedure_Minute = 0;
    /**
     * 激活器FTP清洗计划
     */
    private int mFile_Schedure_Hour = 18;
    /**
     * When File_Schedure_Hour is absent, init resets the hour to 3, not the initializer 18. The
     * minute stays 0.
     */
    private int mFile_Schedure_Minute = 0;
    /**
     * 以下是清洗计划
     */
    /**
     * 制定性能统计计划
     */
    private int mPerfStatic_Schedure_Hour = 3;
    /**
     * When PerfStatic_Schedure_Hour is absent, init sets the hour to 6, overriding the initializer
     * 3.
     */
    private int mPerfStatic_Schedure_Minute = 0;
    /**
     * 分割天数清洗计划
     */
    private int mDeleteStatic_SplitDay = 1000;
    /**
     * Retention counts in days. init reads DeleteMeta_SplitDay with default 100 and
     * DeleteStatic_SplitDay with default 1000, matching these initializers.
     */
    private int mDeleteMeta_SplitDay = 100;
    /**
     * Read from DeleteFile_SplitDay with default 3000. This is the only retention value here
     * without a setter.
     */
    private int mDeleteFile_SplitDay = 3000;
    /**
     * Built with File.separator, so the default is system/perflocal on Unix-like hosts and
     * system\perflocal on Windows. mPerfPath instead uses a literal forward slash.
     */
    private String perf_file_path = "system" + File.separator + "perflocal";

    /**
     * 前置机为BE提供服务
     */
    // 前置机的消息处理队列大小。
    private int mFrontReqMsgQueueLen = 50000;
    // 前置机的消息处理线程数
    private int mFrontReqProcessorNum = 0;
    // 前置机的消息处理队列大小。
    private int mFrontRspMsgQueueLen = 5000;
    // 前置机的消息处理线程数
    private int mFrontRspProcessorNum = 0;

    /**
     * Each queue length below starts at 3000 and keeps that default in init. The paired processor
     * counts start at 0 and only become non-zero after init.
     */
    private int cperegistQueueLen = 3000;
    /**
     * init default is 1 thread.
     */
    private int cperegistProcessorNum = 0;

    private int calibrationQueueLen = 3000;
    /**
     * init default is 2, as for alarm and data-download processors.
     */
    private int calibrationProcessorNum = 0;

    private int alarmQueueLen = 3000;
    /**
     * init reads alarmProcessorNum with default 2.
     */
    private int alarmProcessorNum = 0;

    private int btsdatadownloadQueueLen = 3000;
    /**
     * init reads btsdatadownloadProcessorNum with default 2.
     */
    private int btsdatadownloadProcessorNum = 0;

    private int btsCalibrationNotiQueueLen = 3000;
    /**
     * init reads btsCalibrationNotiProcessorNum with default 5.
     */
    private int btsCalibrationNotiProcessorNum = 0;

    private int btsregistnotiQueueLen = 3000;
    /**
     * This count is read from btsregistProcessorNum, while the paired queue length uses
     * btsregistnotiQueueLen.
     */
    private int btsregistProcessorNum = 0;
    /**
     * 校准超时超时间
     */
    private long mCalibrationTimeout = 0L;

    /**
     * SHLR config
     */

    private int SHLRMsgQueueLen = 5000;
    /**
     * 0 before init, then 5 by default.
     */
    private int SHLRProcessorNum = 0;
    /**
     * SHLRMode, SHLR_SHLRCode and SHLR_EMSCode default to 0, 0 and 1 in init. Each has a public
     * setter, so runtime changes survive until init runs again.
     */
    private int SHLRMode;
    private int SHLR_SHLRCode;
    private int SHLR_EMSCode;
    private int SHLRMsgUserType;
    /**
     * Empty until init, which defaults it to 127.0.0.1.
     */
    private String SHLRIP = "";
    private int SHLRServerPort;
    /**
     * A plain count, stored without scaling, with a default of 10.
     */
    private int SHLRHandShakeLostTimes;
    /**
     * Stored in milliseconds: key value 10 (seconds) becomes 10000.
     */
    private int SHLRHandShakeSendInterval;
    /**
     * Stored in milliseconds: the default 6 becomes 6000.
     */
    private int SHLRConnectorInterval;
    private int SHLREMSServerPort;
    /**
     * Set by init only when the IsHandShakeOn value is exactly "true" (case-sensitive). A missing
     * key falls back to "9082", which does not equal "true", so the flag is false.
     */
    private boolean mIsHandShakeOn;
    /**
     * bts init timeout
     * the unit is milliseconds
     */
    private long btsinittimeout;
    /**
     * load bts info timer time
     * the unit is milliseconds
     */
    private long loadinfotimertime;
    /**
     * schedule task
     */
    private int saveMethod;
    private int shlrutport;
    private int shlrutqueuesize;
    private int shlrutprocessornum;
    private int shlrutregqueuesize;
    private int shlrutregprocessornum;
    private String shlrutserverip;
    private int shlrutserverport;
    private long shlrutdestid;
    private long shlrutsourceid;
    /**
     * Read with gpLong, so it is a long, unlike the other queue sizes. The default is 10.
     */
    private long shlrutRspSenderQueueSize;
    private int shlrutRspSenderThreadNum;
    /**
     * Kept as a raw string, default "off". This class does not interpret it.
     */
    private String shlrutlogswitch;
    /**
     * Kept as a comma-separated string, default "0,1,3,6". getBackupTime converts it on each call.
     */
    private String backupTime;
    private int starttime;
    /**
     * init falls back to the literal strings "oraclepath", "expuserid" and "dbowner" for these
     * three fields when the keys are absent.
     */
    private String oraclepath = "";
    private String usrid = "";
    private String owners = "";
    /**
     * SNMP community strings. These initializers match init's defaults "public" and "private".
     */
    private String readcommunityname = "public";
    private String writecommunityname = "private";
    private String serverIp;
    /**
     * init default is 161. The field is 0 before init.
     */
    private int snmpport;

    /**
     * Stored in milliseconds: key value 3 becomes 3000.
     */
    private int shlrutrequesttimeout;
    /*升级终端开关*/
    private boolean upgrade_ut_switch = false;

    /**
     * The hour is read from the key spelled Fault_Archieve__Hour, with two underscores, default 4.
     * The interval comes from Fault_Archieve_Interval, default 7.
     */
    private int faultArchieveHour = 0;
    private int faultArchieveInterval = 0;

    /**
     * Stored in milliseconds: the default 60 becomes 60000. alarmquerypart (default 5) and
     * alarmlostcounter (default 10) are stored as read.
     */
    private int alarmqueryinterval;
    private int alarmquerypart;
    private int alarmlostcounter;
    /**
     * cpemanager
     */
    private int cpe_statussize = 0;   //获取cpe状态包个数
    /**
     * Read by gpLong and stored without the *1000 scaling used for other intervals. The default is
     * 60.
     */
    private long cpe_status_intval = 1;  //获取cpe状态间隔
    /**
     * After init, the defaults are 100 and 3 for the CPE fault queue and threads, and 100 and 1
     * for the report fault queue and threads.
     */
    private int cpe_fault_queue_size = 1; //故障处理队列大小
    private int cpe_fault_thread_num = 1;     //故障处理线程数
    private int rpt_fault_queue_size = 1; //故障处理队列大小
    private int rpt_fault_thread_num = 1;     //故障处理线程数
    /**
     * Default 1 both here and in init.
     */
    private int befront_checktask = 1;

    /**
     * A time-of-day string, default "01:00:00", that is not parsed here. tableBackupReservedNum
     * defaults to 30.
     */
    private String tableBackupTime = "01:00:00";
    private int tableBackupReservedNum = 30;
    private String tableBackupDir = "./conf/dbbackup";
    private String tableFilterDir = "./conf/filter";
    private String sagServerIp ="127.0.0.1";
    private int sagServerPort =1576;

    /**
     * Read with gpBoolean, default "true", so a missing key leaves it on. Any value other than a
     * case-insensitive "true" turns it off.
     */
    private boolean tableBackupSwitch = true;

    /*
    告警通知的流控制
     */
    private int alert_notify_flow_control = 2;
    /**
     * Read as-is with default 900. No unit conversion is applied.
     */
    private int forbid_region_cfg_timeouttime = 900;
    /**
     * Package-private. Assigned in init from heartbeatrecvport, default 4000.
     */
    int mBHRecvPort;
    /**
     * Default 20, stored unscaled.
     */
    private int calibration_diff_txrx_threshold = 20;
    /*是否对其故障进行初始化*/
    private boolean allow_fault_init_switch = false;
    /**
     * Log retention in days. sysLogSaveDayNum and regLogSaveDayNum both default to 30.
     */
    private int sysLogSaveDayNum = 30;
    /*shlr notification intervals in ms*/
    private int shlrNotiIntervalNormal;
    /**
     * Both SHLR notification intervals are stored in milliseconds: the defaults 60 and 30 become
     * 60000 and 30000.
     */
    private int shlrNotiIntervalError;
    private int regLogSaveDayNum = 30;
    /**
     * Defaults are 15 minutes and 100 terminals, stored as read.
     */
    private int monitorUTRefreshIntervalMinute = 15;
    private int maxMonitoredUTCount = 100;
    /**
     * Read from the snake_case keys fault_monitor_trace_log_level (default 0) and
     * fault_monitor_queue_size (default 2048).
     */
    private int faultMonitorTraceLogLevel = 0;
    private int faultMonitorQueueSize = 2048;
    /**
     * @return the sysLogSaveDayNum
     */
    public int getSysLogSaveDayNum()
    {
        return sysLogSaveDayNum;
    }

    /**
     * @return the shlrNotiIntervalError
     */
    public int getShlrNotiIntervalError()
    {
        return shlrNotiIntervalError;
    }

    /**
     * @return the shlrNotiIntervalNormal
     */
    public int getShlrNotiIntervalNormal()
    {
        return shlrNotiIntervalNormal;
    }

    /**
     * @return the regLogSaveDayNum
     */
    public int getRegLogSaveDayNum()
    {
        return regLogSaveDayNum;
    }

    /**
     * @return the monitorUTRefreshIntervalMinute
     */
    public int getMonitorUTRefreshIntervalMinute()
    {
        return monitorUTRefreshIntervalMinute;
    }

    /**
     * @return the maxMonitoredUTCount
     */
    public int getMaxMonitoredUTCount()
    {
        return maxMonitoredUTCount;
    }

    public boolean getTableBackupSwitch()
    {
        return tableBackupSwitch;
    }

    /**
     * Overrides the value that init read. A later call to init overwrites it again from the
     * properties.
     */
    public void setTableBackupSwitch(boolean tableBackupSwitch)
    {
        this.tableBackupSwitch = tableBackupSwitch;
    }

    public int getmBHRecvPort()
    {
        return mBHRecvPort;
    }

    /**
     * Polling interval in milliseconds. The asynctransloop key is read in seconds, and the default
     * 20 becomes 20000.
     */
    long asyncTransLoop;
    /**
     * Milliseconds: heartbeatsupervisioninterval defaults to 15 seconds and becomes 15000.
     */
    long mHBSupervisorInterval;
    /**
     * Assigned in init from frontrecvport, default 3999.
     */
    int mFrontRecvPort;

    public long getHBSupervisorInterval()
    {
        return mHBSupervisorInterval;
    }

    public int getFrontRecvPort()
    {
        return mFrontRecvPort;
    }

    /**
     * 获得配置参数
     *
     * @param key
     *            参数名
     * @param defaultValue
     *            默认值
     * @return 参数值
     */
    public String gpStr(String key, String defaultValue)
    {
        // A null from ServerConst.getProperty means the key is absent, so the default is returned.
        // A present value is returned exactly as ServerConst gives it.
        String reValue = ServerConst.getProperty(key);
        if (reValue == null)
        {
            return defaultValue;
        } else
        {
            return reValue;
        }
    }

    /**
     * 获得配置参数
     *
     * @param key
     *            参数名
     * @param defaultValue
     *            默认值
     * @return 参数值
     */
    public boolean gpBoolean(String key, String defaultValue)
    {
        // Both the stored value and the default are strings. For example, "TRUE" or "True" yields
        // true, and "yes" or "1" yields false.
        String reValue = ServerConst.getProperty(key);
        if (reValue == null)
        {
            return "true".equalsIgnoreCase(defaultValue);
        } else
        {
            if(reValue.equalsIgnoreCase("true"))
                return true;
            else
                return false;
        }
    }

    /**
     * 获得配置参数
     *
     * @param key
     *            参数名
     * @param defaultValue
     *            默认值
     * @return 参数值
     */
    public long gpLong(String key, String defaultValue)
    {
        // Both branches parse with Long.parseLong. A present but non-numeric value such as "20s"
        // throws NumberFormatException instead of falling back to the default, and init catches
        // that exception.
        String reValue = ServerConst.getProperty(key);
        if (reValue == null)
        {
            return Long.parseLong(defaultValue);
        } else
        {
            return Long.parseLong(reValue);
        }
    }

    /**
     * 获得配置参数
     *
     * @param key
     *            参数名
     * @param defaultValue
     *            默认值
     * @return 参数值
     */
    public int gpInt(String key, String defaultValue)
    {
        // As in gpLong, a bad value throws rather than using the default. Values outside the int
        // range, such as "3000000000", also throw NumberFormatException.
        String reValue = ServerConst.getProperty(key);
        if (reValue == null)
        {
            return Integer.parseInt(defaultValue);
        } else
        {
            return Integer.parseInt(reValue);
        }
    }

    /**
     * Concatenates the pairs with no separators, so the output looks like
     * heartbeatrecvport=4000heartbeatsupervisioninterval=15000frontrecvport=3999. Only a subset of
     * the fields is included.
     */
    public String toString()
    {
        return "heartbeatrecvport=" + mBHRecvPort + "heartbeatsupervisioninterval="
            + mHBSupervisorInterval + "frontrecvport=" + mFrontRecvPort
            + "asynctimeouttime=" + asyncTimeOutTime + "asynctransloop=" + asyncTransLoop
            + "softwaretimeouttime=" + mSoftwareTimeOutTime + "BroadcastTimeOut="
            + broadcastTimeOut + "FtpServerPort=" + mFtpServerPort + "BEUserID="
            + _BEUserID;
    }

    /**
     * 初始化所有参数
     *
     */
    public boolean init()
    {
        // ServerConst.initProperties() must run before any gp* read, so the reads see loaded
        // properties. An exception from any step skips every later assignment.
        try
        {
            // 初始化配置文件信息
            ServerConst.initProperties();
            // 获得心跳检测服务器端接收端口 缺省为4000
            mBHRecvPort = gpInt("heartbeatrecvport", "4000");
            // 获得心跳服务器端检测间隔,单位秒,缺省为15秒
            mHBSupervisorInterval = gpLong("heartbeatsupervisioninterval", "15") * 1000;
            // 获得网管服务器端接收端口,缺省为3999
            mFrontRecvPort = gpInt("frontrecvport", "3999");
            // Fixed at -1 without consulting the properties.
            mFrontNEType = -1;
            // 获得异步请求超时时间
            asyncTimeOutTime = gpLong("asynctimeouttime", "20") * 1000;
            // 异步请求轮训时间
            asyncTransLoop = gpLong("asynctransloop", "20") * 1000;
            // 软件升级请求超时时间
            mSoftwareTimeOutTime = gpLong("softwaretimeouttime", "100") * 1000;
            // broadcast12GNEInfo 超时时间 单位秒
            broadcastTimeOut = gpLong("BroadcastTimeOut", "180") * 1000;
            // FTP服务器端口
            mFtpServerPort = gpInt("FtpServerPort", "21");
            // BEUserID
            _BEUserID = gpLong("BEUserID", "-1");
            // 激活文件自动下载时间，小时， 0~24
            mFile_Schedure_Hour = gpInt("File_Schedure_Hour", "3");
            // 激活文件自动下载时间,分 0~60
            mFile_Schedure_Minute = gpInt("File_Schedure_Minute", "0");
            // 日报写DB 时间 日报写DB 时间 ，小时 0 24
            mReport_Schedure_Hour = gpInt("Report_Schedure_Hour", "2");
            // 日报写DB 时间,分 0 60
            mReport_Schedure_Minute = gpInt("Report_Schedure_Minute", "0");
            // 日报写DB 时间 告警日报写DB 时间 ，小时 0 24
            aReport_Schedure_Hour = gpInt("Alert_Report_Schedure_Hour", "1");
            // 日报写DB 时间,分 0 60
            aReport_Schedure_Minute = gpInt("Alert_Report_Schedure_Minute", "0");
            // 性能统计时间,小时 0 24
            mPerfStatic_Schedure_Hour = gpInt("PerfStatic_Schedure_Hour", "6");
            // 性能统计时间,分 0 60
            mPerfStatic_Schedure_Minute = gpInt("PerfStatic_Schedure_Minute", "0");
            // 日报删除时间 ,保留多少天
            mDeleteMeta_SplitDay = gpInt("DeleteMeta_SplitDay", "100");
            // 统计表删除时间 ,保留多少天
            mDeleteStatic_SplitDay = gpInt("DeleteStatic_SplitDay", "1000");
            // delete file duration
            mDeleteFile_SplitDay = gpInt("DeleteFile_SplitDay", "3000");
            // download perf local file path from remote
            perf_file_path = gpStr("perf_file_path", "system" + File.separator
                + "perflocal");
            // SHLR
            SHLRMsgQueueLen = gpInt("SHLRMsgQueueLen", "5000");
            // Defaults for the SHLR link: 5 processors, mode 0, up to 10 lost handshakes, server
            // port 9082 and EMS port 9082.
            SHLRProcessorNum = gpInt("SHLRProcessorNum", "5");
            SHLRMode = gpInt("SHLRMode", "0");
            SHLRHandShakeLostTimes = gpInt("SHLRHandShakeLostTimes", "10");
            // Seconds to milliseconds. Because gpInt returns an int, the product is also an int.
            SHLRHandShakeSendInterval = gpInt("SHLRHandShakeSendInterval", "10") * 1000;
            SHLRConnectorInterval = gpInt("SHLRConnectorInterval", "6") * 1000;
            SHLREMSServerPort = gpInt("SHLREMSServerPort", "9082");
            SHLRMsgUserType = gpInt("SHLRMsgUserType", "4360");
            SHLR_SHLRCode = gpInt("SHLR_SHLRCode", "0");
            SHLR_EMSCode = gpInt("SHLR_EMSCode", "1");
            SHLRMsgUserType = gpInt("SHLRMsgUserType", "4360");
            SHLRIP = gpStr("SHLRIP", "127.0.0.1");
            SHLRServerPort = gpInt("SHLRServerPort", "9082");
            // bts front end config
            mFrontReqMsgQueueLen = gpInt("FrontReqMsgQueueLen", "50000");
            // Request and response processors both default to 5 threads. The request queue default
            // is 50000 and the response queue default is 5000.
            mFrontReqProcessorNum = gpInt("FrontReqProcessorNum", "5");
            mFrontRspMsgQueueLen = gpInt("FrontRspMsgQueueLen", "5000");
            mFrontRspProcessorNum = gpInt("FrontRspProcessorNum", "5");
            // bts init config
            btsinittimeout = gpLong("btsinittimeout", "300") * 1000;
            // Both BTS timers read seconds and store milliseconds: the default 300 becomes 300000.
            // The calibration timeout below uses the same conversion.
            loadinfotimertime = gpLong("loadinfotimertime", "300") * 1000;
            // timeout of calibration timer
            mCalibrationTimeout = gpLong("CalibrationTimeout", "300") * 1000;
            // Queue and thread sizing for each handler type. The defaults match the field
            // initializers, except that the processor counts become 1, 2 or 5 instead of 0.
            cperegistQueueLen = gpInt("cperegistQueueLen", "3000");
            cperegistProcessorNum = gpInt("cperegistProcessorNum", "1");
            calibrationQueueLen = gpInt("calibrationQueueLen", "3000");
            calibrationProcessorNum = gpInt("calibrationProcessorNum", "2");
            alarmQueueLen = gpInt("alarmQueueLen", "3000");
            alarmProcessorNum = gpInt("alarmProcessorNum", "2");
            btsdatadownloadQueueLen = gpInt("btsdatadownloadQueueLen", "3000");
            btsdatadownloadProcessorNum = gpInt("btsdatadownloadProcessorNum", "2");
            btsCalibrationNotiQueueLen = gpInt("btsCalibrationNotiQueueLen", "3000");
            btsCalibrationNotiProcessorNum = gpInt("btsCalibrationNotiProcessorNum", "5");
            btsregistnotiQueueLen = gpInt("btsregistnotiQueueLen", "3000");
            btsregistProcessorNum = gpInt("btsregistProcessorNum", "5");
            // Export settings. When absent, each falls back to a literal placeholder string equal
            // to its key-like name.
            oraclepath = gpStr("oraclepath", "oraclepath");
            usrid = gpStr("expuserid", "expuserid");
            owners = gpStr("dbowner", "dbowner");
            readcommunityname = gpStr("readcommunityname", "public");
            writecommunityname = gpStr("writecommunityname", "private");
            serverIp = gpStr("serverIp", "127.0.0.1");
            snmpport = gpInt("snmpport", "161");
            saveMethod = gpInt("saveMethod", "0");
            // Kept as raw text here. Parsing happens in getBackupTime.
            backupTime = gpStr("backupTime", "0,1,3,6");
            starttime = gpInt("starttime", "0");
            shlrutport = gpInt("shlrutport", "8002");
            shlrutqueuesize = gpInt("shlrutqueuesize", "3000");
            shlrutprocessornum = gpInt("shlrutprocessornum", "3");
            shlrutregqueuesize = gpInt("shlrutregqueuesize", "3000");
            shlrutregprocessornum = gpInt("shlrutregprocessornum", "3");
            shlrutserverip = gpStr("shlrutserverip", "127.0.0.1");
            shlrutserverport = gpInt("shlrutserverport", "8010");
            shlrutdestid = gpLong("shlrutdestid", "0");
            // Identifiers read as longs, defaulting to 0 and 1.
            shlrutsourceid = gpLong("shlrutsourceid", "1");
            /*时间为秒，需要转换成毫秒*/
            shlrutrequesttimeout = gpInt("shlrutrequesttimeout", "3") * 1000;
            /*升级终端开关*/
            upgrade_ut_switch = gpBoolean("upgrade_ut_switch", "false");
            // Response sender queue and threads. The defaults are 10 and 3.
            shlrutRspSenderQueueSize = gpLong("shlrutRspSenderQueueSize", "10");
            shlrutRspSenderThreadNum = gpInt("shlrutRspSenderThreadNum", "3");
            shlrutlogswitch = gpStr("shlrutlogswitch", "off");

            /*4:00 am*/
            faultArchieveHour = gpInt("Fault_Archieve__Hour", "4");
            // Fault archive interval, default 7. It is stored unscaled.
            faultArchieveInterval = gpInt("Fault_Archieve_Interval", "7");
            /*in secs, query alarm interval*/
            alarmqueryinterval = gpInt("alarmqueryinterval", "60")*1000;
            /*querypart*/
            alarmquerypart = gpInt("alarmquerypart", "5");
            /*lost times*/
            alarmlostcounter = gpInt("alarmlostcounter", "10");

            cpe_statussize = gpInt("cpe_statussize", "100");
            // Unlike the timeouts above, this is not multiplied by 1000, so the default 60 is
            // stored as 60.
            cpe_status_intval = gpLong("cpe_status_intval", "60");
            cpe_fault_queue_size = gpInt("cpe_fault_queue_size", "100");
            cpe_fault_thread_num = gpInt("cpe_fault_thread_num", "3");
            rpt_fault_queue_size = gpInt("rpt_fault_queue_size", "100");
            rpt_fault_thread_num = gpInt("rpt_fault_thread_num", "1");
            befront_checktask = gpInt("befront_checktask", "1");
            tableBackupTime = gpStr("tableBackupTime", "01:00:00");
            tableBackupReservedNum = gpInt("tableBackupReservedNum", "30");
            // tableBackupSwitch defaults to on, as described for gpBoolean.
            tableBackupSwitch = gpBoolean("tableBackupSwitch", "true");

            sysLogSaveDayNum = gpInt("sysLogSaveDayNum", "30");
            regLogSaveDayNum = gpInt("regLogSaveDayNum", "30");
            monitorUTRefreshIntervalMinute = gpInt("monitorUTRefreshIntervalMinute", "15");
            maxMonitoredUTCount = gpInt("maxMonitoredUTCount", "100");
            // These keys use snake_case, while the fields use camelCase.
            faultMonitorTraceLogLevel = gpInt("fault_monitor_trace_log_level", "0");
            faultMonitorQueueSize = gpInt("fault_monitor_queue_size", "2048");            
            tableBackupDir = gpStr("tableBackupDir", "./conf/dbbackup");
            tableFilterDir = gpStr("tableFilterDir", "./conf/filter");
            // Notification intervals are converted from seconds to milliseconds.
            shlrNotiIntervalNormal = gpInt("shlrNotiIntervalNormal", "60")*1000;
            shlrNotiIntervalError = gpInt("shlrNotiIntervalError", "30")*1000;
            alert_notify_flow_control = gpInt("alert_notify_flow_control", "2");
            // Stored as read, default 900, with no scaling.
            forbid_region_cfg_timeouttime = gpInt("forbid_region_cfg_timeouttime", "900");
            calibration_diff_txrx_threshold = gpInt("calibration_diff_txrx_threshold", "20");

            // A case-sensitive comparison: "on" enables the switch, and "ON" or "true" disable it.
            if(gpStr("allow_fault_init_switch", "off").equals("on")
                    ){
                allow_fault_init_switch = true;
            }else{
                allow_fault_init_switch = false;
            }

            // Only the exact string "true" enables handshaking. The fallback "9082" means an
            // absent key leaves it disabled.
            if (gpStr("IsHandShakeOn", "9082").equals("true"))
            {
                mIsHandShakeOn = true;
            } else
            {
                mIsHandShakeOn = false;
            }
            monitorPort = gpInt("monitorPort", "9996");    
            sagServerIp = gpStr("sagServerIp", "127.0.0.1");
            sagServerPort = gpInt("sagServerPort", "1576");           
            // Reached only when every read above succeeded.
            return true;
        } catch (Exception e)
        {
            // Logs the exception at info level through BEModule.BE_SYS_LOGGER and reports failure.
            // Callers must check the boolean, because no exception propagates.
            BEModule.BE_SYS_LOGGER.info(e);
            return false;
        }
    }

    /**
     * -1 after init, and 0 before it.
     */
    public int getFrontNEType()
    {
        return mFrontNEType;
    }

    public long getAsyncTimeOutTime()
    {
        // Milliseconds, from asynctimeouttime times 1000.
        return asyncTimeOutTime;
    }

    public long getAsyncTransLoop()
    {
        return asyncTransLoop;
    }

    /**
     * Despite the name, this writes asyncTransLoop, which getAsyncTransLoop returns.
     * asyncTimeOutTime is not changed.
     */
    public void setAsyncRequestTimeout(long asyncTransLoop)
    {
        this.asyncTransLoop = asyncTransLoop;
    }

    public long getSoftwareTimeOutTime()
    {
        return mSoftwareTimeOutTime;
    }

    public void setSoftwareTimeOutTime(long softwareTimeOutTime)
    {
        // init stores this in milliseconds, so callers should pass milliseconds to stay
        // consistent.
        this.mSoftwareTimeOutTime = softwareTimeOutTime;
    }

    public String getCalibrationPath()
    {
        // init does not read this path. It stays system plus the platform separator plus
        // calibration unless the setter changes it.
        return mCalibrationPath;
    }

    public void setCalibrationPath(String mCalibrationPath)
    {
        this.mCalibrationPath = mCalibrationPath;
    }

    public long getBroadcastTimeOut()
    {
        // Milliseconds, from BroadcastTimeOut seconds (default 180, giving 180000).
        return broadcastTimeOut;
    }

    public int getFtpServerPort()
    {
        return mFtpServerPort;
    }

    public long getBEUserID()
    {
        return _BEUserID;
    }

    public void setBEUserID(long userID)
    {
        // Replaces the BEUserID read in init, until init runs again.
        this._BEUserID = userID;
    }

    public int getReport_Schedure_Hour()
    {
        return mReport_Schedure_Hour;
    }

    public int getReport_Schedure_Minute()
    {
        return mReport_Schedure_Minute;
    }

    public int getSHLRMsgQueueLen()
    {
        return SHLRMsgQueueLen;
    }

    public int getSHLR_EMSCode()
    {
        return SHLR_EMSCode;
    }

    public int getSHLR_SHLRCode()
    {
        return SHLR_SHLRCode;
    }

    public int getSHLRMode()
    {
        return SHLRMode;
    }

    public int getSHLRMsgUserType()
    {
        return SHLRMsgUserType;
    }

    public String getSHLRIP()
    {
        return SHLRIP;
    }

    public int getSHLRServerPort()
    {
        return SHLRServerPort;
    }

    public int getSHLRHandShakeLostTimes()
    {
        return SHLRHandShakeLostTimes;
    }

    /**
     * Milliseconds, as converted in init.
     */
    public int getSHLRHandShakeSendInterval()
    {
        return SHLRHandShakeSendInterval;
    }

    public int getSHLRConnectorInterval()
    {
        return SHLRConnectorInterval;
    }

    /**
     * Takes milliseconds to match what init stores.
     */
    public void setSHLRConnectorInterval(int shlRConnectorInterval)
    {
        SHLRConnectorInterval = shlRConnectorInterval;
    }

    public int getSHLREMSServerPort()
    {
        return SHLREMSServerPort;
    }

    public int getSHLRProcessorNum()
    {
        return SHLRProcessorNum;
    }

    public void setSHLR_EMSCode(int SHLR_EMSCode)
    {
        this.SHLR_EMSCode = SHLR_EMSCode;
    }

    public void setSHLR_SHLRCode(int SHLR_SHLRCode)
    {
        this.SHLR_SHLRCode = SHLR_SHLRCode;
    }

    public void setSHLREMSServerPort(int sHLREMSServerPort)
    {
        SHLREMSServerPort = sHLREMSServerPort;
    }

    public void setSHLRHandShakeLostTimes(int sHLRHandShakeLostTimes)
    {
        SHLRHandShakeLostTimes = sHLRHandShakeLostTimes;
    }

    /**
     * Takes milliseconds, like the value init produces.
     */
    public void setSHLRHandShakeSendInterval(int sHLRHandShakeSendInterval)
    {
        SHLRHandShakeSendInterval = sHLRHandShakeSendInterval;
    }

    public void setSHLRIP(String sHLRIP)
    {
        SHLRIP = sHLRIP;
    }

    public void setSHLRMode(int sHLRMode)
    {
        SHLRMode = sHLRMode;
    }

    public void setSHLRMsgQueueLen(int sHLRMsgQueueLen)
    {
        SHLRMsgQueueLen = sHLRMsgQueueLen;
    }

    public void setSHLRMsgUserType(int sHLRMsgUserType)
    {
        SHLRMsgUserType = sHLRMsgUserType;
    }

    public void setSHLRProcessorNum(int sHLRProcessorNum)
    {
        SHLRProcessorNum = sHLRProcessorNum;
    }

    public void setSHLRServerPort(int sHLRServerPort)
    {
        SHLRServerPort = sHLRServerPort;
    }

    public boolean isHandShakeOn()
    {
        return mIsHandShakeOn;
    }

    public void setIsHandShakeOn(boolean mIsHandShakeOn)
    {
        // Overrides the strict "true" check in init.
        this.mIsHandShakeOn = mIsHandShakeOn;
    }

    public int getDeleteStatic_SplitDay()
    {
        return mDeleteStatic_SplitDay;
    }

    public int getDeleteMeta_SplitDay()
    {
        return mDeleteMeta_SplitDay;
    }

    public int getDeleteFile_SplitDay()
    {
        return mDeleteFile_SplitDay;
    }

    public void setDeleteStatic_SplitDay(int mDeleteStatic_SplitDay)
    {
        this.mDeleteStatic_SplitDay = mDeleteStatic_SplitDay;
    }

    public int getPerfStatic_Schedure_Hour()
    {
        return mPerfStatic_Schedure_Hour;
    }

    public void setPerfStatic_Schedure_Hour(int mPerfStatic_Schedure_Hour)
    {
        this.mPerfStatic_Schedure_Hour = mPerfStatic_Schedure_Hour;
    }

    public int getPerfStatic_Schedure_Minute()
    {
        return mPerfStatic_Schedure_Minute;
    }

    public void setPerfStatic_Schedure_Minute(int mPerfStatic_Schedure_Minute)
    {
        this.mPerfStatic_Schedure_Minute = mPerfStatic_Schedure_Minute;
    }

    public int getFile_Schedure_Hour()
    {
        return mFile_Schedure_Hour;
    }

    public int getFile_Schedure_Minute()
    {
        return mFile_Schedure_Minute;
    }

    /**
     * A fixed path using a forward slash. It is not read from the properties and has no setter.
     */
    public String getPerfPath()
    {
        return mPerfPath;
    }

    public int getFrontReqMsgQueueLen()
    {
        return mFrontReqMsgQueueLen;
    }

    public void setFrontReqMsgQueueLen(int frontReqMsgQueueLen)
    {
        this.mFrontReqMsgQueueLen = frontReqMsgQueueLen;
    }

    public int getFrontReqProcessorNum()
    {
        return mFrontReqProcessorNum;
    }

    public void setFrontReqProcessorNum(int frontReqProcessorNum)
    {
        this.mFrontReqProcessorNum = frontReqProcessorNum;
    }

    public int getFrontRspMsgQueueLen()
    {
        return mFrontRspMsgQueueLen;
    }

    public void setFrontRspMsgQueueLen(int frontRspMsgQueueLen)
    {
        this.mFrontRspMsgQueueLen = frontRspMsgQueueLen;
    }

    public int getFrontRspProcessorNum()
    {
        return mFrontRspProcessorNum;
    }

    public void setFrontRspProcessorNum(int frontRspProcessorNum)
    {
        this.mFrontRspProcessorNum = frontRspProcessorNum;
    }

    public long getCalibrationTimeout()
    {
        // Milliseconds, from CalibrationTimeout seconds.
        return mCalibrationTimeout;
    }

    /**
     * Pass milliseconds to match init.
     */
    public void setCalibrationTimeout(long calibrationTimeout)
    {
        this.mCalibrationTimeout = calibrationTimeout;
    }

    public long getBtsinittimeout()
    {
        return btsinittimeout;
    }

    /**
     * Milliseconds, as init stores it.
     */
    public void setBtsinittimeout(long btsinittimeout)
    {
        this.btsinittimeout = btsinittimeout;
    }

    public long getLoadinfotimertime()
    {
        return loadinfotimertime;
    }

    /**
     * Milliseconds, as init stores it.
     */
    public void setLoadinfotimertime(long loadinfotimertime)
    {
        this.loadinfotimertime = loadinfotimertime;
    }

    public int getBtsdatadownloadProcessorNum()
    {
        return btsdatadownloadProcessorNum;
    }

    public void setBtsdatadownloadProcessorNum(int btsdatadownloadProcessorNum)
    {
        this.btsdatadownloadProcessorNum = btsdatadownloadProcessorNum;
    }

    public int getBtsdatadownloadQueueLen()
    {
        return btsdatadownloadQueueLen;
    }

    public void setBtsdatadownloadQueueLen(int btsdatadownloadQueueLen)
    {
        this.btsdatadownloadQueueLen = btsdatadownloadQueueLen;
    }

    public int getBtsregistnotiQueueLen()
    {
        return btsregistnotiQueueLen;
    }

    public void setBtsregistnotiQueueLen(int btsregistnotiQueueLen)
    {
        this.btsregistnotiQueueLen = btsregistnotiQueueLen;
    }

    public int getBtsregistProcessorNum()
    {
        return btsregistProcessorNum;
    }

    public void setBtsregistProcessorNum(int btsregistProcessorNum)
    {
        this.btsregistProcessorNum = btsregistProcessorNum;
    }

    public int getCalibrationProcessorNum()
    {
        return calibrationProcessorNum;
    }

    public void setCalibrationProcessorNum(int calibrationProcessorNum)
    {
        this.calibrationProcessorNum = calibrationProcessorNum;
    }

    public int getCalibrationQueueLen()
    {
        return calibrationQueueLen;
    }

    public void setCalibrationQueueLen(int calibrationQueueLen)
    {
        this.calibrationQueueLen = calibrationQueueLen;
    }

    public int getCperegistProcessorNum()
    {
        return cperegistProcessorNum;
    }

    public void setCperegistProcessorNum(int cperegistProcessorNum)
    {
        this.cperegistProcessorNum = cperegistProcessorNum;
    }

    public int getCperegistQueueLen()
    {
        return cperegistQueueLen;
    }

    public void setCperegistQueueLen(int cperegistQueueLen)
    {
        this.cperegistQueueLen = cperegistQueueLen;
    }

    public int getAlarmProcessorNum()
    {
        return alarmProcessorNum;
    }

    public void setAlarmProcessorNum(int alarmProcessorNum)
    {
        this.alarmProcessorNum = alarmProcessorNum;
    }

    public int getAlarmQueueLen()
    {
        return alarmQueueLen;
    }

    /**
     * @return the tableBackupTime
     */
    public String getTableBackupTime()
    {
        return tableBackupTime;
    }

    /**
     * @param tableBackupTime the tableBackupTime to set
     */
    public void setTableBackupTime(String tableBackupTime)
    {
        this.tableBackupTime = tableBackupTime;
    }

    /**
     * @return the tableBackupReservedNum
     */
    public int getTableBackupReservedNum()
    {
        return tableBackupReservedNum;
    }

    /**
     * @param tableBackupReservedNum the tableBackupReservedNum to set
     */
    public void setTableBackupReservedNum(int tableBackupReservedNum)
    {
        this.tableBackupReservedNum = tableBackupReservedNum;
    }

    /**
     * Only affects consumers that read the length after this call.
     */
    public void setAlarmQueueLen(int alarmQueueLen)
    {
        this.alarmQueueLen = alarmQueueLen;
    }

    public String getOraclepath()
    {
        return oraclepath;
    }

    public String getUsrid()
    {
        return usrid;
    }

    public String getOwners()
    {
        return owners;
    }

    public String getReadcommunityname()
    {
        return readcommunityname;
    }

    public String getWritecommunityname()
    {
        return writecommunityname;
    }

    public int getSnmpport()
    {
        return snmpport;
    }

    /**
     * From the serverIp key, default 127.0.0.1. It is null before init, since the field has no
     * initializer.
     */
    public String getServerip()
    {
        return serverIp;
    }

    public int getSaveMethod()
    {
        return saveMethod;
    }

    public int[] getBackupTime()
    {
        // Converts the stored comma-separated string on every call through
        // ServerConfUtil.backupTimeToInts. No parsed copy is kept in this class.
        return ServerConfUtil.backupTimeToInts(backupTime);
    }

    public int getStarttime()
    {
        return starttime;
    }

    public int getAReport_Schedure_Hour()
    {
        return aReport_Schedure_Hour;
    }

    public int getAReport_Schedure_Minute()
    {
        return aReport_Schedure_Minute;
    }

    public int getShlrutport()
    {
        return shlrutport;
    }

    public int getShlrutqueuesize()
    {
        return shlrutqueuesize;
    }

    public int getShlrutprocessornum()
    {
        return shlrutprocessornum;
    }

    public long getShlrutdestid()
    {
        return shlrutdestid;
    }

    public void setShlrutdestid(long shlrutdestid)
    {
        this.shlrutdestid = shlrutdestid;
    }

    public String getShlrutserverip()
    {
        return shlrutserverip;
    }

    public void setShlrutserverip(String shlrutserverip)
    {
        this.shlrutserverip = shlrutserverip;
    }

    public int getShlrutserverport()
    {
        return shlrutserverport;
    }

    public void setShlrutserverport(int shlrutserverport)
    {
        this.shlrutserverport = shlrutserverport;
    }

    public long getShlrutsourceid()
    {
        return shlrutsourceid;
    }

    public void setShlrutsourceid(long shlrutsourceid)
    {
        this.shlrutsourceid = shlrutsourceid;
    }

    public int getShlrutrequesttimeout()
    {
        // Milliseconds: the default 3 seconds becomes 3000.
        return shlrutrequesttimeout;
    }

    public void setShlrutrequesttimeout(int shlrutrequesttimeout)
    {
        this.shlrutrequesttimeout = shlrutrequesttimeout;
    }

    public long getShlrutRspSenderQueueSize()
    {
        // A long, unlike the other queue sizes in this class.
        return shlrutRspSenderQueueSize;
    }

    public void setShlrutRspSenderQueueSize(long shlrutRspSenderQueueSize)
    {
        this.shlrutRspSenderQueueSize = shlrutRspSenderQueueSize;
    }

    public int getShlrutRspSenderThreadNum()
    {
        return shlrutRspSenderThreadNum;
    }

    public void setShlrutRspSenderThreadNum(int shlrutRspSenderThreadNum)
    {
        this.shlrutRspSenderThreadNum = shlrutRspSenderThreadNum;
    }

    public int getFaultArchieveHour()
    {
        // Read from Fault_Archieve__Hour, default 4.
        return faultArchieveHour;
    }

    public int getFaultArchieveInterval()
    {
        return faultArchieveInterval;
    }

    public int getAlarmqueryinterval()
    {
        // Milliseconds: the default 60 becomes 60000.
        return alarmqueryinterval;
    }

    public int getAlarmquerypart()
    {
        return alarmquerypart;
    }

    public int getAlarmlostcounter()
    {
        return alarmlostcounter;
    }

    public long getCpe_status_intval()
    {
        // Returned unscaled, as read from cpe_status_intval.
        return cpe_status_intval;
    }

    public int getCpe_statussize()
    {
        return cpe_statussize;
    }

    public int getCpe_fault_queue_size()
    {
        return cpe_fault_queue_size;
    }

    public int getCpe_fault_thread_num()
    {
        return cpe_fault_thread_num;
    }

    public int getRpt_fault_queue_size()
    {
        return rpt_fault_queue_size;
    }

    public void setRpt_fault_queue_size(int rpt_fault_queue_size)
    {
        this.rpt_fault_queue_size = rpt_fault_queue_size;
    }

    public int getRpt_fault_thread_num()
    {
        return rpt_fault_thread_num;
    }

    public void setRpt_fault_thread_num(int rpt_fault_thread_num)
    {
        this.rpt_fault_thread_num = rpt_fault_thread_num;
    }

    public int getBefront_checktask()
    {
        return befront_checktask;
    }

    public void setBefront_checktask(int befront_checktask)
    {
        this.befront_checktask = befront_checktask;
    }

    public int getMonitorPort()
    {
        return monitorPort;
    }

    public void setMonitorPort(int monitorPort)
    {
        this.monitorPort = monitorPort;
    }

    public int getShlrutregprocessornum()
    {
        return shlrutregprocessornum;
    }

    public int getShlrutregqueuesize()
    {
        return shlrutregqueuesize;
    }

    public boolean isAllow_fault_init_switch()
    {
        // True only when the property was exactly "on".
        return allow_fault_init_switch;
    }

    public int getBtsCalibrationNotiProcessorNum()
    {
        return btsCalibrationNotiProcessorNum;
    }

    public int getBtsCalibrationNotiQueueLen()
    {
        return btsCalibrationNotiQueueLen;
    }

    public int getAlert_notify_flow_control()
    {
        return alert_notify_flow_control;
    }

    public String getShlrutlogswitch()
    {
        // The raw string, default "off". Callers compare it themselves.
        return shlrutlogswitch;
    }

    public String getPerf_file_path()
    {
        // Either the configured value or system plus the platform separator plus perflocal.
        return perf_file_path;
    }

    public int getCalibration_diff_txrx_threshold()
    {
        return calibration_diff_txrx_threshold;
    }

    public String getTableBackupDir()
    {
        return tableBackupDir;
    }

    public void setTableBackupDir(String tableBackupDir)
    {
        this.tableBackupDir = tableBackupDir;
    }

    public String getTableFilterDir()
    {
        return tableFilterDir;
    }

    public void setTableFilterDir(String tableFilterDir)
    {
        this.tableFilterDir = tableFilterDir;
    }

    public String getSagServerIp()
    {
        return sagServerIp;
    }

    public void setSagServerIp(String sagServerIp)
    {
        this.sagServerIp = sagServerIp;
    }

    public int getSagServerPort()
    {
        return sagServerPort;
    }

    public void setSagServerPort(int sagServerPort)
    {
        this.sagServerPort = sagServerPort;
    }

    public int getForbid_region_cfg_timeouttime()
    {
        // Returned as read, with no unit conversion.
        return forbid_region_cfg_timeouttime;
    }

    public boolean isUpgrade_ut_switch() {
        // True only when upgrade_ut_switch is a case-insensitive "true".
        return upgrade_ut_switch;
    }

    public int getFaultMonitorQueueSize() {
        // Default 2048 from fault_monitor_queue_size.
        return faultMonitorQueueSize;
    }

    public int getFaultMonitorTraceLogLevel() {
        // Default 0 from fault_monitor_trace_log_level.
        return faultMonitorTraceLogLevel;
    }
}
