/*
 * Loads the front process settings once, in the constructor, from the FrontConst property set and
 * keeps them in fields that the getters expose. Each value is read through one of the gp helpers.
 * When a key is absent they use a supplied default text, then parse it, so a malformed value or
 * default stops construction with an exception. Intervals given in seconds are scaled to
 * milliseconds as they are stored. Comma-separated lists become the sender port array and three
 * filter sets, and some setters let callers overwrite single values after loading.
 */
package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.front.common.FrontConst;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;

public class FrontConfiguration {


    /**
     * Fixed at 300 by the constructor; no property key feeds it.
     */
    private int mBTSSessionHBTimes = 0;

    /**
     * Set to 30000 by the constructor rather than read from a property; only setCPETimerInterval
     * changes it afterwards.
     */
    private long mCPETimerInterval = 0;

    /**
     * Parsed from BTSBeatHeartOff, which must be exactly "true" or "false" in lower case.
     */
    private boolean mBTSBeatHeartOff;

    private String mLocalIp = "";

    private int mFtpPortNum = 0;

    private String ftpIp = "";

    private String ftpUsername = "";

    private String ftpPassword = "";

    /**
     * Ports parsed from the comma list in frontsendports, one element per list entry, in the order
     * given.
     */
    private int[] ports;


    private String primaryBeIp;

    private String secondaryBeIp;

    private int corbaPort;


    private int messageLogLevel;
    
	private long utForceUpgradeQueueSize;
	/**
	 * Milliseconds: the configured seconds times 1000, so the default 30 gives 30000.
	 */
	private int utForceUpgradeSendTaskInterval;
	private int utForceUpgradeSendNum;
	
	/**
	 * Milliseconds from utUpgradingPadTimoutlen seconds; the default 900 becomes 900000.
	 */
	private long utUpgradingPadTimoutlen;

    private int dispatchqueuesize;
    private int dispatchthreadnum;
    /**
     * Filled from the frontip key, not from a key named after this field.
     */
    private String dispatch_perf_ip;
    private int dispatch_perf_port;

    private int frontregistfailedtime;
    private boolean upgrade_ut_switch = false;

    private int frontbe_checktask=1;

    private String autoRelayServerIp;
    private int autoRelayServerPort;

    private String autoRelayEmsIp;
    private int autoRelayEmsPort;
    private String autoRelayLogSwitch;

    private String memServerIp;
    private int memServerPort;

    private String memEmsIp;
    private int memEmsPort;
    private String memLogSwitch;

	/**
	 * Holds Integer codes parsed from the hex entries of filtedMocs.
	 */
	private Collection filtedMocset = new HashSet();
	/**
	 * Holds Long values parsed from the hex entries of filtedBts.
	 */
	private Collection filtedBtsSet = new HashSet();
	
	/**
	 * Holds Long values parsed from the logCpeReg key, not from a key named after this field.
	 */
	private Collection filtedCpeSet = new HashSet();



    private int mListenerPort;

    private String mDebugFilePath;

    private String mErrLogFilePath;

    private String mStoreFilePath;

    private int mMaxCPEResponseQueue;

    private int mMaxResponseQueue;

    private int mMaxRequestQueue;

    private int mMaxNotifyQueue;

    private int mResponseProcessorNum;

    private int mRequestProcessorNum;

    private int mNotifyProcessorNum;

    /**
     * Milliseconds; heartbeattaskinterval is configured in seconds.
     */
    private long mHeartBeatTaskInterval;

    private int heartbeatretry;

    /**
     * Milliseconds from corbapingsupinterval seconds, 9000 by default.
     */
    private long mCorbaPingSupInterval;

    /**
     * Milliseconds from the timeout key's seconds; the default 120 gives 120000.
     */
    private long mDefault_Timeout;

    /**
     * Defaults to 1, which equals the NORMAL constant at the end of the class.
     */
    private int mFrontInitMode;

    private String mBEIP;

    private int mBEPort;

    public int getListenerPort() {
        return mListenerPort;
    }

    public String getDebugFilePath() {
        return mDebugFilePath;
    }

    public String getErrLogFilePath() {
        return mErrLogFilePath;
    }

    public String getStoreFilePath() {
        return mStoreFilePath;
    }

    public int getMaxResponseQueueLenth() {
        return mMaxResponseQueue;
    }

    public int getMaxCPEResponseQueue(){
        return mMaxCPEResponseQueue;
    }

    public int getMaxRequestQueueLenth() {
        return mMaxRequestQueue;
    }

    public int getMaxNotifyQueueLenth() {
        return mMaxNotifyQueue;
    }

    public int getResponseProcessorNum() {
        return mResponseProcessorNum;
    }

    public int getRequestProcessorNum() {
        return mRequestProcessorNum;
    }

    public int getNotifyProcessorNum() {
        return mNotifyProcessorNum;
    }

    public long getHeartBeatTaskInterval() {
        return mHeartBeatTaskInterval;
    }

    public long getDefaultTimeOut() {
        return mDefault_Timeout;
    }

    public int getFrontInitMode() {
        return mFrontInitMode;
    }

    public String getBEIP() {
        return mBEIP;
    }

    public int getBEPort() {
        return mBEPort;
    }

    /**
     * Returns the raw property text, or def when FrontConst has no value for the key; an empty
     * value is returned as is and is not replaced by def.
     */
    public String gpStr(String property, String def) {
        String str = FrontConst.getProperty(property);
        if (str == null) {
            return def;
        } else {
            return str;
        }
    }

    /**
     * Parses either the property or def with Long.parseLong, so non-numeric text in either throws
     * NumberFormatException instead of falling back to the default.
     */
    public long gpLong(String property, String def) {
        String str = FrontConst.getProperty(property);
        if (str == null) {
            return Long.parseLong(def);
        } else {
            return Long.parseLong(str);
        }
    }

    /**
     * Only the text "true", in any letter case, yields true; any other present value, such as
     * "yes" or "1", yields false. def is tested the same way when the key is absent.
     */
    public boolean gpBoolean(String property, String def) {
        String str = FrontConst.getProperty(property);
        if (str == null) {
            return "true".equalsIgnoreCase(def);
        } else {
            if(str.equalsIgnoreCase("true")){

                return true;
            }
            else{

                return false;
            }

        }
    }

    /**
     * Same lookup as gpLong but parsed as an int; text outside the int range throws
     * NumberFormatException.
     */
    public int gpInt(String property, String def) {
        String str = FrontConst.getProperty(property);
        if (str == null) {
            return Integer.parseInt(def);
        } else {
            return Integer.parseInt(str);
        }
    }

    /**
     * Each name=value pair is appended directly after the previous one with no separator, and only
     * some of the fields are included.
     */
    public String toString() {
        StringBuffer bf = new StringBuffer();
        return bf.append("frontrecv=").append(mListenerPort)
                .append("debugfile=").append(mDebugFilePath)
                .append("logfile=").append(mErrLogFilePath)
                .append("responsequeuesize=").append(mMaxResponseQueue)
                .append("requestqueuesize=").append(mMaxRequestQueue)
                .append("notifyqueuesize=").append(mMaxNotifyQueue)
                .append("notifythreadnum=").append(mNotifyProcessorNum)
                .append("requestthreadnum=").append(mRequestProcessorNum)
                .append("responsethreadnum=").append(mResponseProcessorNum)
                .append("heartbeattaskinterval=").append(mHeartBeatTaskInterval)
                .append("Default_Timeout=").append(mDefault_Timeout)
                .append("beip=").append(mBEIP)
                .append("behbrecvport=").append(mBEPort)
                .toString();
    }

    /**
     * Throws if a numeric setting fails to parse, if BTSBeatHeartOff holds anything but true or
     * false, or if a filter list entry is invalid.
     */
    public FrontConfiguration() throws Exception {
        // Properties must be loaded before the first gp call, since every read goes through
        // FrontConst.
        FrontConst.initProperties();
        mListenerPort = gpInt("frontrecv", "3999");
        mDebugFilePath = gpStr("debugfile", "debug" + File.separator + "frontLog.log");
        mErrLogFilePath = gpStr("logfile", "log" + File.separator + "front" + File.separator + "error.log");
        mMaxResponseQueue = gpInt("responsequeuesize", "100000");
        mMaxRequestQueue = gpInt("requestqueuesize", "10000");
        mMaxNotifyQueue = gpInt("notifyqueuesize", "100000");
        mMaxCPEResponseQueue = gpInt("maxcperesponsequeue","1000");
        mNotifyProcessorNum = gpInt("notifythreadnum", "5");
        mRequestProcessorNum = gpInt("requestthreadnum", "5");
        mResponseProcessorNum = gpInt("responsethreadnum", "3");
        // Seconds to milliseconds: the default 2 gives 2000.
        mHeartBeatTaskInterval = gpInt("heartbeattaskinterval", "2") * 1000;
        
        heartbeatretry = gpInt("heartbeatretry", "3");
        utForceUpgradeQueueSize = this.gpLong("utforceupgradequeuesize", "200000");
        utForceUpgradeSendTaskInterval = gpInt("utforceupgradesendtaskinterval", "30") * 1000;
        utForceUpgradeSendNum = gpInt("utforceupgradesendnum", "5");
        
        utUpgradingPadTimoutlen = gpInt("utUpgradingPadTimoutlen", "900") * 1000;

        dispatchqueuesize = gpInt("dispatchqueuesize", "10000");
        dispatchthreadnum = gpInt("dispatchthreadnum", "5");
        dispatch_perf_ip = gpStr("frontip", "127.0.0.1");
        dispatch_perf_port = gpInt("dispatch_perf_port", "13980");


        frontregistfailedtime = gpInt("frontregistfailedtime", "5");

        upgrade_ut_switch = gpBoolean("upgrade_ut_switch", "false");

        mCorbaPingSupInterval = gpInt("corbapingsupinterval", "9") * 1000;
        mDefault_Timeout = gpInt("timeout", "120") * 1000;

        mFrontInitMode = gpInt("frontinitmode", "1");

        mBEIP = gpStr("beip", "127.0.0.1");
        mBEPort = gpInt("behbrecvport", "4000");

        // Fixed value; unlike the settings around it, it has no property key.
        mBTSSessionHBTimes = 300;
        mLocalIp = gpStr("LocalIp", "127.0.0.1");
        ftpIp = gpStr("ftpIp", "127.0.0.1");
        ftpUsername = gpStr("ftpUsername", "Admin");
        ftpPassword = gpStr("ftpPassword", "changeme");

        primaryBeIp = gpStr("primaryServerIp", "127.0.0.1");
        secondaryBeIp = gpStr("secondaryServerIp", "127.0.0.1");
        corbaPort = gpInt("corbaport", "1576");

        autoRelayServerIp = gpStr("autoRelay_server_ip","127.0.0.1");
        autoRelayServerPort = gpInt("autoRelay_server_port", "1576");

        autoRelayEmsIp = gpStr("autoRelay_ems_ip","127.0.0.1");
        autoRelayEmsPort = gpInt("autoRelay_ems_port", "1576");

        autoRelayLogSwitch = gpStr("autoRelay_log_switch","off");

        memServerIp = gpStr("mem_server_ip","127.0.0.1");
        memServerPort = gpInt("mem_server_port", "13990");

        memEmsIp = gpStr("mem_ems_ip","127.0.0.1");
        memEmsPort = gpInt("mem_ems_port", "13991");

        memLogSwitch = gpStr("mem_log_switch","off");

        mFtpPortNum = gpInt("ftpport", "21");
        mCPETimerInterval = 30000;
        // The key is read again for each test. A value such as "TRUE" or " true" matches neither
        // branch and stops construction.
        if(gpStr("BTSBeatHeartOff", "false").equals("false")){
            mBTSBeatHeartOff = false;
        }
        else if(gpStr("BTSBeatHeartOff", "false").equals("true")){
            mBTSBeatHeartOff =true;
        }
        else{
            throw new Exception("Error Configuration!");
        }

        // The default "2001" gives {2001}, and "2001,2002" gives {2001, 2002}. Entries are not
        // trimmed, so a space after a comma makes Integer.valueOf throw.
        String frontsendports = gpStr("frontsendports", "2001");
        String sarray[] = frontsendports.split("\\,");

        ports = new int[sarray.length];
        for (int i = 0; i < sarray.length; i++) {
            ports[i] = (int) Integer.valueOf(sarray[i]);
        }

        messageLogLevel = gpInt("messageLogLevel", "0");
        
		// An empty or absent filtedBts leaves the set empty.
		String strBtss = gpStr("filtedBts", "");
		
		if (!strBtss.equals("")) {
			String strbtsarray[] = strBtss.split(",");
			String rid = "";
			for (int i=0;i<strbtsarray.length;i++) {
				try {
					rid = strbtsarray[i].trim();
					// Only a lower-case "0x" prefix is removed and the rest is parsed as hex, so
					// "0x1A" stores 26.
					if(rid.startsWith("0x"))
						rid = rid.substring(2);
					filtedBtsSet.add(Long.valueOf(rid,16));
				} catch (Exception e) {
					throw new Exception("the filtedBts value "+rid+" is not a valid bts value");
				}
			}
		}
		
		// The same variable is reused for the logCpeReg list, whose entries go into filtedCpeSet.
		strBtss = gpStr("logCpeReg", "");
		if (!strBtss.equals("")) {
			String strbtsarray[] = strBtss.split(",");
			String rid = "";
			for (int i=0;i<strbtsarray.length;i++) {
				try {
					rid = strbtsarray[i].trim();
					// No prefix is stripped here, so entries must be bare hex digits such as "1A".
					filtedCpeSet.add(Long.valueOf(rid,16));
				} catch (Exception e) {
					throw new Exception("the filtedCpes value "+rid+" is not a valid Cpe value");
				}
			}
		}
		
		
		// Unlike the other lists this one has a default and no empty check, so an empty configured
		// value still yields one empty entry, which fails below.
		String strMocs = gpStr("filtedMocs", "0x0614,0x0615,0x0301,0x030A,0x030B");
		String strmocarray[] = strMocs.split(",");
		for (int i=0;i<strmocarray.length;i++) {
			String rid = "";
			try {
				// The first two characters are dropped whatever they are, so "0x0614" becomes
				// "0614" and stores 1556. An entry shorter than two characters throws before rid
				// is assigned, which leaves rid empty in the message.
				rid = strmocarray[i].trim().substring(2);
				filtedMocset.add(Integer.valueOf(rid,16));
			} catch (Exception e) {
				throw new Exception("the filtedMocs value "+rid+" is not a valid moc value");
			}
		}
		
		frontbe_checktask = gpInt("frontbe_checktask", "1");
		
		// monitorPort is declared further down the class but filled here along with the other
		// settings.
		monitorPort = gpInt("monitorPort", "9997");
    }

    public int getBTSSessionHBTimes() {
        return mBTSSessionHBTimes;
    }

    public String getLocalIp() {
        return mLocalIp;
    }

    public void setLocalIp(String mLocalIp) {
        this.mLocalIp = mLocalIp;
    }

    public long getCPETimerInterval() {
        return mCPETimerInterval;
    }

    public void setCPETimerInterval(long CPETimerInterval) {
        mCPETimerInterval = CPETimerInterval;
    }

    public boolean isBTSBeatHeartOff() {
        return mBTSBeatHeartOff;
    }

    public int getFtpPortNum() {
        return mFtpPortNum;
    }

    public long getCorbaPingSupInterval() {
        return mCorbaPingSupInterval;
    }

    public void setCorbaPingSupInterval(long corbaPingSupInterval) {
        mCorbaPingSupInterval = corbaPingSupInterval;
    }

    public String getFtpIp() {
        return ftpIp;
    }

    public void setFtpIp(String ftpIp) {
        this.ftpIp = ftpIp;
    }

    public String getFtpPassword() {
        return ftpPassword;
    }

    public void setFtpPassword(String ftpPassword) {
        this.ftpPassword = ftpPassword;
    }

    public String getFtpUsername() {
        return ftpUsername;
    }

    public void setFtpUsername(String ftpUsername) {
        this.ftpUsername = ftpUsername;
    }

    /**
     * Returns the field itself, so any change to the array is seen by every caller.
     */
    public int[] getPorts() {
        return ports;
    }

    public String getPrimaryBeIp() {
        return primaryBeIp;
    }

    public void setPrimaryBeIp(String primaryBeIp) {
        this.primaryBeIp = primaryBeIp;
    }

    public String getSecondaryBeIp() {
        return secondaryBeIp;
    }

    public void setSecondaryBeIp(String secondaryBeIp) {
        this.secondaryBeIp = secondaryBeIp;
    }

    public int getCorbaPort() {
        return corbaPort;
    }

    public void setCorbaPort(int corbaPort) {
        this.corbaPort = corbaPort;
    }


    public int getMessageLogLevel()
	{
		return messageLogLevel;
	}


	/**
	 * Returns the set held by this object, not a copy.
	 */
	public Collection getFiltedMocSet() {
		return filtedMocset;
	}
	/**
	 * Returns the set held by this object, not a copy.
	 */
	public Collection getFiltedBtsSet() {
		return filtedBtsSet;
	}
	
	/**
	 * Returns the set held by this object, not a copy.
	 */
	public Collection getFiltedCpeSet() {
		return filtedCpeSet;
	}
	
	public long getUtForceUpgradeQueueSize()
	{
		return utForceUpgradeQueueSize;
	}
	
	public int getUtForceUpgradeSendNum() {
		return utForceUpgradeSendNum;
	}
	public int getUtForceUpgradeSendTaskInterval()
	{
		return utForceUpgradeSendTaskInterval;
	}

    public int getFrontbe_checktask() {
        return frontbe_checktask;
    }

    public void setFrontbe_checktask(int frontbe_checktask) {
        this.frontbe_checktask = frontbe_checktask;
    }
    
    public long getUtUpgradingPadTimoutlen()
    {
    	return utUpgradingPadTimoutlen;
    }

    private int monitorPort;

    public int getMonitorPort() {
        return monitorPort;
    }

    public void setMonitorPort(int monitorPort) {
        this.monitorPort = monitorPort;
    }

    public int getHeartbeatretry() {
        return heartbeatretry;
    }

    public int getDispatchqueuesize() {
        return dispatchqueuesize;
    }

    public int getDispatchthreadnum() {
        return dispatchthreadnum;
    }

    public String getDispatch_perf_ip() {
        return dispatch_perf_ip;
    }

    public int getDispatch_perf_port() {
        return dispatch_perf_port;
    }

    public int getFrontregistfailedtime() {
        return frontregistfailedtime;
    }

    public boolean isUpgrade_ut_switch() {
        return upgrade_ut_switch;
    }

    public String getAutoRelayEmsIp() {
        return autoRelayEmsIp;
    }

    public int getAutoRelayEmsPort() {
        return autoRelayEmsPort;
    }

    public String getAutoRelayServerIp() {
        return autoRelayServerIp;
    }

    public int getAutoRelayServerPort() {
        return autoRelayServerPort;
    }

    public String getAutoRelayLogSwitch() {
        return autoRelayLogSwitch;
    }

    public String getMemServerIp() {
        return memServerIp;
    }

    public void setMemServerIp(String memServerIp) {
        this.memServerIp = memServerIp;
    }

    public int getMemServerPort() {
        return memServerPort;
    }

    public void setMemServerPort(int memServerPort) {
        this.memServerPort = memServerPort;
    }

    public String getMemEmsIp() {
        return memEmsIp;
    }

    public void setMemEmsIp(String memEmsIp) {
        this.memEmsIp = memEmsIp;
    }

    public int getMemEmsPort() {
        return memEmsPort;
    }

    public void setMemEmsPort(int memEmsPort) {
        this.memEmsPort = memEmsPort;
    }

    public String getMemLogSwitch() {
        return memLogSwitch;
    }

    public void setMemLogSwitch(String memLogSwitch) {
        this.memLogSwitch = memLogSwitch;
    }

    public static final int UNITTEST = 0;
    public static final int NORMAL = 1;
    public static final int NORMAL_MONITOR = 2;

    public static final int BEID = 0;
}
