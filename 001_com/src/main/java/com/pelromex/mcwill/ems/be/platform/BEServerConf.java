/*
 * Holds the back-end server's settings as a plain mutable bean: each private field is written by
 * its setter and read back unchanged by its getter, with no validation, conversion or cross-field
 * checks. Defaults come from field initialisers and from the no-argument constructor; any field
 * given neither starts at Java's default of zero or null. One value, serverhostname, is static and
 * so is shared by every instance instead of being held per object. The class adds no locking of
 * its own around any field.
 */
package com.pelromex.mcwill.ems.be.platform;

public class BEServerConf {
	private int jmxport;// JMX的端口
	/**
	 * Kept apart from jmxServerUrlMode; nothing in this class checks that the protocol text and
	 * the numeric URL mode agree.
	 */
	private String jmxprotocol;
	private int jmxServerUrlMode;//0代表jmxmp[service:jmx:jmxmp://IP:port] 1代表rmi[service:jmx:rmi://IP:port]
	private String serverIp;
	private String jmsserverip;
	private int jmsport;
	private int alertinterval;
	private int sessionqueueinterval;
	/**
	 * Declared as long, unlike most intervals here, which are int; it defaults to 0 because no
	 * initialiser or constructor step sets it.
	 */
	private long heartbeatsupervisioninterval;
	
	/**
	 * Each hour/minute pair forms one daily time of day. Only some hours get a constructor default
	 * and no minute does, so Report starts at 2:00, PerfStatic at 6:00 and Alert_Report at 0:00.
	 * The setters accept any int, so nothing here keeps hours within 0 to 23 or minutes within 0
	 * to 59.
	 */
	private int Report_Schedure_Hour ;
	private int Report_Schedure_Minute;
	private int Alert_Report_Schedure_Hour ;
	private int Alert_Report_Schedure_Minute ;
	private int PerfStatic_Schedure_Hour;
	private int PerfStatic_Schedure_Minute ;
	/**
	 * Reads corbaPort, which is declared further down; Java lets instance methods use fields
	 * declared later. It returns 1576 until setCorbaPort is called.
	 */
	public int getCorbaPort() {
        return corbaPort;
    }

    public void setCorbaPort(int corbaPort) {
        this.corbaPort = corbaPort;
    }

    private int DeleteMeta_SplitDay=1000 ;
	private int DeleteStatic_SplitDay =100;
	private int DeleteFile_SplitDay=3000;
	/**
	 * Starts at 20 from its initialiser. The constructor leaves it alone, so a new instance
	 * reports 20 until the setter changes it.
	 */
	private int asynctimeouttime=20;
	/**
	 * Neither field has an initialiser; the constructor sets both to 300.
	 */
	private int btsinittimeout;
	private int loadinfotimertime ;
	
	
	/**
	 * Queue lengths and processor counts come in pairs per work area. None has a default, so each
	 * stays 0 until set, and no setter rejects zero or negative values.
	 */
	private int	cperegistQueueLen ;
	private int cperegistProcessorNum;
	private int calibrationQueueLen;
	private int calibrationProcessorNum;
	private int alarmQueueLen;
	private int alarmProcessorNum;
	private int btsdatadownloadQueueLen;
	private int btsdatadownloadProcessorNum;
	private int btsregistnotiQueueLen;
	private int btsregistProcessorNum;

	private String oraclepath;
	private String expuserid;
	private String dbowner;
	
	
	/**
	 * Given its value by the constructor, not by an initialiser; that value is kept as given here.
	 */
	private int SHLRMsgUserType;
	private String snmpreadcommunity;
	private String snmpwritecommunity;
	private int corbaagentqueuesize;
	private int corbaagentthreadnum;
	
	/**
	 * These seven fields get their defaults from initialisers, so new instances report 100, 180,
	 * 5000, 5, 0, 10, 10 and 6 for the fields that have them. CalibrationTimeout gets 300 from the
	 * constructor instead.
	 */
	private int softwaretimeouttime=100;
	private int BroadcastTimeOut=180;
	private int CalibrationTimeout;
	private int SHLRMsgQueueLen=5000;
	private int SHLRProcessorNum=5;
	/**
	 * Any int is accepted; this class defines no named values for the mode.
	 */
	private int SHLRMode=0;
	private int SHLRHandShakeLostTimes=10;
	private int SHLRHandShakeSendInterval=10;
	private int SHLRConnectorInterval=6;
	/**
	 * Starts at 9082 and is separate from SHLRServerPort below, which has no default and starts at
	 * 0.
	 */
	private int SHLREMSServerPort=9082;
	
	private int SHLRServerPort;
	private int SHLR_SHLRCode;
	private int SHLR_EMSCode;
	/**
	 * An int used as a switch, starting at 0; the setter does not limit it to 0 or 1.
	 */
	private int IsHandShakeOn;
	
	/**
	 * Starts at 20 from its initialiser, the same starting value as asynctimeouttime, but the two
	 * fields change independently.
	 */
	private int asynctransloop=20;
	private int File_Schedure_Hour;
	private int File_Schedure_Minute;
	private int Fault_Archieve_Interval;
	private int Fault_Archieve__Hour;
	private int Fault_Archieve__Minute;
	private int corbaPort = 1576;//默认为1576
	//服务器参数
	private long emsId = 0;
	private String netWorkId = "";
	private String serverName;
	private int emsCode;
	private int initRoutingJumpNum;
	//最大分组号
	private int maxGroupConfigNum;
	private int maxNMSNum;
	
	private int calDataResult;
	private String smtpPassword;
	
	private String smtpUserName;
	
	private String smptServerIp;
	private int startTime;
	/**
	 * The getter returns this same array reference and the setter stores the caller's reference,
	 * so changing the array's elements afterwards changes what later getBackupTime calls see. It
	 * is null until set.
	 */
	private int[] backupTime;
	/**
	 * Starts at 0, which equals SAVE_AS_ONE_FILE; the setter does not restrict it to the two
	 * constants declared below.
	 */
	private int saveMethod;
	
	private int alarmqueryinterval;
	private int alarmquerypart;
	private int alarmlostcounter;
	
	
	
	private int shlrutport;
	private int shlrutqueuesize;
	private int shlrutprocessornum;
	private String shlrutserverip;
	private int shlrutserverport;
	private long shlrutdestid;
	private long shlrutsourceid;
	private int shlrutrequesttimeout;
	private int shlrutRspSenderQueueSize;
	private int shlrutRspSenderThreadNum;
	private int maxenvmonitorthreadnum;
	private String logfilename;
	
	/**
	 * Count and interval for CPE status handling; both start at 0, and the interval is a long
	 * while the count is an int.
	 */
	private int cpe_statussize;
	private long cpe_status_intval;
	
	private int cpe_fault_queue_size;
	private int cpe_fault_thread_num;
	private int rpt_fault_queue_size;
	private int rpt_fault_thread_num;
	private int befront_checktask;
	
	/**
	 * Static and public, so one value is shared by all instances and can be written directly or
	 * through the static accessors. No instance setter or the constructor touches it.
	 */
	public static  String serverhostname;
	
	/**
	 * Both directory defaults are relative strings. This class only stores them and never resolves
	 * or checks them.
	 */
	private String tableBackupDir = "./conf/dbbackup";

    private String tableFilterDir = "./conf/filter";

    /**
     * A time held as text in hour:minute:second form; nothing here parses or validates a
     * replacement value.
     */
    private String tableBackupTime = "01:00:00";

	/**
	 * Public and without accessors, and separate from tableBackupReservedNum, which starts at 30;
	 * writing one does not change the other.
	 */
	public int table_backup_reservedcount;

    /**
     * Stored as a String, unlike most ports here, which are int; no conversion to a number happens
     * in this class.
     */
    private String monitorPort;
	private int shlrutregqueuesize;
	private int shlrutregprocessornum;

	private String shlrutlogswitch;
	/**
	 * Has no initialiser; the constructor sets it to 12.
	 */
	private int DeleteStatic_SplitMonth;
    /**
     * Starts at 38690, apart from corbaPort's 1576; the two have separate setters.
     */
    private int corbaNoticePort = 38690;
    /**
     * Held as text rather than as a boolean, so any string can be stored and no parsing takes
     * place here.
     */
    private String tableBackupSwitch = "true"; // true or false
    private int tableBackupReservedNum = 30;

	/**
	 * Both are int switches that start at 0 and have plain accessors with no range check.
	 */
	private int locationon;
	private int nestatuson;
	
	private String sagServerIp = "127.0.0.1";
	
	/**
	 * A String holding the same digits as corbaPort's default. The two fields are separate, so
	 * changing one does not change the other.
	 */
	private String sagServerPort = "1576";
	
	/**
	 * The five probe timing values are longs except the failure count, which is an int. None has a
	 * default, so all start at 0.
	 */
	private long rptProbePollInterval;
	
	private long rptProbeSendInterval;
	
	private int rptProbeFailedTimes;
	
	private long rptProbeDetectInterval;
	
	private long rptProbeTaskDelay;
	
	/**
	 * Named values for saveMethod: 0 for one file and 1 for several.
	 */
	public static final int SAVE_AS_ONE_FILE = 0;
	public static final int SAVE_AS_FILES = 1;
	/**
	 * Sets defaults only for fields that have no initialiser, so it overrides none of the
	 * initialised values. For example, asynctimeouttime stays 20 and File_Schedure_Hour becomes 3.
	 */
	public BEServerConf() {
		File_Schedure_Hour = 3;
		Report_Schedure_Hour = 2;
		PerfStatic_Schedure_Hour = 6;
		DeleteStatic_SplitMonth = 12;
		SHLRMsgUserType = 4360;
		btsinittimeout = 300;
		loadinfotimertime = 300;
		CalibrationTimeout = 300;
	}

	
	
	public int getTableBackupReservedNum() {
        return tableBackupReservedNum;
    }

    /**
     * Stores any int, including zero or negative counts; nothing here enforces a minimum.
     */
    public void setTableBackupReservedNum(int tableBackupReservedNum) {
        this.tableBackupReservedNum = tableBackupReservedNum;
    }

    public String getTableBackupTime() {
        return tableBackupTime;
    }

    /**
     * Replaces the 01:00:00 default with the given text as is.
     */
    public void setTableBackupTime(String tableBackupTime) {
        this.tableBackupTime = tableBackupTime;
    }

    public String getTableBackupSwitch() {
        return tableBackupSwitch;
    }

    public void setTableBackupSwitch(String tableBackupSwitch) {
        this.tableBackupSwitch = tableBackupSwitch;
    }

    
	public int getAlertinterval() {
		return alertinterval;
	}

	/**
	 * The field starts at 0 because it has neither an initialiser nor a constructor step.
	 */
	public void setAlertinterval(int alertinterval) {
		this.alertinterval = alertinterval;
	}

	public int getAsynctimeouttime() {
		return asynctimeouttime;
	}

	public void setAsynctimeouttime(int asynctimeouttime) {
		this.asynctimeouttime = asynctimeouttime;
	}

	public int getBtsinittimeout() {
		return btsinittimeout;
	}

	public void setBtsinittimeout(int btsinittimeout) {
		this.btsinittimeout = btsinittimeout;
	}

	public long getHeartbeatsupervisioninterval() {
		return heartbeatsupervisioninterval;
	}

	/**
	 * Takes a long, matching the field; callers passing an int are widened automatically.
	 */
	public void setHeartbeatsupervisioninterval(long heartbeatsupervisioninterval) {
		this.heartbeatsupervisioninterval = heartbeatsupervisioninterval;
	}

	public int getJmsport() {
		return jmsport;
	}

	public void setJmsport(int jmsport) {
		this.jmsport = jmsport;
	}

	public String getJmsserverip() {
		return jmsserverip;
	}

	public void setJmsserverip(String jmsserverip) {
		this.jmsserverip = jmsserverip;
	}

	public int getLoadinfotimertime() {
		return loadinfotimertime;
	}

	public void setLoadinfotimertime(int loadinfotimertime) {
		this.loadinfotimertime = loadinfotimertime;
	}

	public int getReport_Schedure_Hour() {
		return Report_Schedure_Hour;
	}

	/**
	 * Setters in this style take a parameter named i and assign the field directly, because the
	 * field name differs from the parameter and needs no this qualifier.
	 */
	public void setReport_Schedure_Hour(int i) {
		Report_Schedure_Hour = i;
	}

	public int getReport_Schedure_Minute() {
		return Report_Schedure_Minute;
	}

	public void setReport_Schedure_Minute(int i) {
		Report_Schedure_Minute = i;
	}

	public int getJmxport() {
		return jmxport;
	}

	public void setJmxport(int jmxport) {
		this.jmxport = jmxport;
	}

	public int getAsynctransloop() {
		return asynctransloop;
	}

	public void setAsynctransloop(int asynctransloop) {
		this.asynctransloop = asynctransloop;
	}

	public int getBroadcastTimeOut() {
		return BroadcastTimeOut;
	}

	/**
	 * Overrides the initial 180.
	 */
	public void setBroadcastTimeOut(int i) {
		BroadcastTimeOut = i;
	}

	public int getCalibrationTimeout() {
		return CalibrationTimeout;
	}

	public void setCalibrationTimeout(int i) {
		CalibrationTimeout = i;
	}

	public int getDeleteStatic_SplitMonth() {
		return DeleteStatic_SplitMonth;
	}

	/**
	 * Overrides the constructor's 12.
	 */
	public void setDeleteStatic_SplitMonth(int i) {
		DeleteStatic_SplitMonth = i;
	}

	public int getFault_Archieve__Hour() {
		return Fault_Archieve__Hour;
	}

	public void setFault_Archieve__Hour(int i) {
		Fault_Archieve__Hour = i;
	}

	public int getFault_Archieve__Minute() {
		return Fault_Archieve__Minute;
	}

	public void setFault_Archieve__Minute(int i) {
		Fault_Archieve__Minute = i;
	}

	public int getFault_Archieve_Interval() {
		return Fault_Archieve_Interval;
	}

	public void setFault_Archieve_Interval(int i) {
		Fault_Archieve_Interval = i;
	}

	public int getFile_Schedure_Hour() {
		return File_Schedure_Hour;
	}

	/**
	 * With File_Schedure_Minute starting at 0, the file schedule begins as 3:00 until either
	 * setter is used.
	 */
	public void setFile_Schedure_Hour(int i) {
		File_Schedure_Hour = i;
	}

	public int getFile_Schedure_Minute() {
		return File_Schedure_Minute;
	}

	public void setFile_Schedure_Minute(int i) {
		File_Schedure_Minute = i;
	}

	public int getIsHandShakeOn() {
		return IsHandShakeOn;
	}

	/**
	 * Any int is stored; no conversion to a boolean happens.
	 */
	public void setIsHandShakeOn(int i) {
		IsHandShakeOn = i;
	}

	public String getOraclepath() {
		return oraclepath;
	}

	public void setOraclepath(String oraclepath) {
		this.oraclepath = oraclepath;
	}

	public int getPerfStatic_Schedure_Hour() {
		return PerfStatic_Schedure_Hour;
	}

	public void setPerfStatic_Schedure_Hour(int i) {
		PerfStatic_Schedure_Hour = i;
	}

	public int getPerfStatic_Schedure_Minute() {
		return PerfStatic_Schedure_Minute;
	}

	public void setPerfStatic_Schedure_Minute(int i) {
		PerfStatic_Schedure_Minute = i;
	}

	public int getSHLR_EMSCode() {
		return SHLR_EMSCode;
	}

	public void setSHLR_EMSCode(int i) {
		SHLR_EMSCode = i;
	}

	public int getSHLR_SHLRCode() {
		return SHLR_SHLRCode;
	}

	public void setSHLR_SHLRCode(int i) {
		SHLR_SHLRCode = i;
	}

	public int getSHLRConnectorInterval() {
		return SHLRConnectorInterval;
	}

	public void setSHLRConnectorInterval(int i) {
		SHLRConnectorInterval = i;
	}

	public int getSHLREMSServerPort() {
		return SHLREMSServerPort;
	}

	public void setSHLREMSServerPort(int i) {
		SHLREMSServerPort = i;
	}

	public int getSHLRHandShakeLostTimes() {
		return SHLRHandShakeLostTimes;
	}

	public void setSHLRHandShakeLostTimes(int i) {
		SHLRHandShakeLostTimes = i;
	}

	public int getSHLRHandShakeSendInterval() {
		return SHLRHandShakeSendInterval;
	}

	public void setSHLRHandShakeSendInterval(int i) {
		SHLRHandShakeSendInterval = i;
	}

	/**
	 * Returns SHLRIP, a field declared later among the methods; it reads as null until setSHLRIP
	 * is called.
	 */
	public String getSHLRIP() {
		return SHLRIP;
	}

	public void setSHLRIP(String string) {
		SHLRIP = string;
	}

	public int getSHLRMode() {
		return SHLRMode;
	}

	/**
	 * Replaces the initial 0 with any int given.
	 */
	public void setSHLRMode(int i) {
		SHLRMode = i;
	}

	public int getSHLRMsgQueueLen() {
		return SHLRMsgQueueLen;
	}

	public void setSHLRMsgQueueLen(int i) {
		SHLRMsgQueueLen = i;
	}

	public int getSHLRMsgUserType() {
		return SHLRMsgUserType;
	}

	/**
	 * Replaces the constructor's value with the given int.
	 */
	public void setSHLRMsgUserType(int i) {
		SHLRMsgUserType = i;
	}

	public int getSHLRProcessorNum() {
		return SHLRProcessorNum;
	}

	public void setSHLRProcessorNum(int i) {
		SHLRProcessorNum = i;
	}

	public int getSHLRServerPort() {
		return SHLRServerPort;
	}

	public void setSHLRServerPort(int i) {
		SHLRServerPort = i;
	}

	/**
	 * Declared after its own accessors; for instance fields this placement does not affect how
	 * they are used or initialised.
	 */
	private String SHLRIP;

	public int getSoftwaretimeouttime() {
		return softwaretimeouttime;
	}

	public void setSoftwaretimeouttime(int softwaretimeouttime) {
		this.softwaretimeouttime = softwaretimeouttime;
	}

	public String getExpuserid() {
		return expuserid;
	}

	public void setExpuserid(String expuserid) {
		this.expuserid = expuserid;
	}

	
	public int getCalDataResult() {
		return calDataResult;
	}

	public void setCalDataResult(int calDataResult) {
		this.calDataResult = calDataResult;
	}

	
	

	public int getEmsCode() {
		return emsCode;
	}

	public void setEmsCode(int emsCode) {
		this.emsCode = emsCode;
	}

	public long getEmsId() {
		return emsId;
	}

	/**
	 * Takes a long; the field starts at 0 from its initialiser.
	 */
	public void setEmsId(long emsId) {
		this.emsId = emsId;
	}

	public int getInitRoutingJumpNum() {
		return initRoutingJumpNum;
	}

	public void setInitRoutingJumpNum(int initRoutingJumpNum) {
		this.initRoutingJumpNum = initRoutingJumpNum;
	}

	public int getMaxGroupConfigNum() {
		return maxGroupConfigNum;
	}

	public void setMaxGroupConfigNum(int maxGroupConfigNum) {
		this.maxGroupConfigNum = maxGroupConfigNum;
	}

	public int getMaxNMSNum() {
		return maxNMSNum;
	}

	public void setMaxNMSNum(int maxNMSNum) {
		this.maxNMSNum = maxNMSNum;
	}

	public String getNetWorkId() {
		return netWorkId;
	}

	/**
	 * Stores the given reference as is, so passing null makes later getNetWorkId calls return null
	 * instead of the initial non-null value.
	 */
	public void setNetWorkId(String netWorkId) {
		this.netWorkId = netWorkId;
	}

	public String getServerIp() {
		return serverIp;
	}

 

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getSmptServerIp() {
		return smptServerIp;
	}

	public void setSmptServerIp(String smptServerIp) {
		this.smptServerIp = smptServerIp;
	}

	public String getSmtpPassword() {
		return smtpPassword;
	}

	/**
	 * Stored and returned as the same String given here; nothing in this class transforms it.
	 */
	public void setSmtpPassword(String smtpPassword) {
		this.smtpPassword = smtpPassword;
	}

	public String getSmtpUserName() {
		return smtpUserName;
	}

	public void setSmtpUserName(String smtpUserName) {
		this.smtpUserName = smtpUserName;
	}

	/**
	 * Returns the stored array itself, not a copy, so the caller shares it with this object.
	 */
	public int[] getBackupTime() {
		return backupTime;
	}

	/**
	 * Keeps the caller's array reference; null is accepted and later returned as null.
	 */
	public void setBackupTime(int[] backupTime) {
		this.backupTime = backupTime;
	}

	public int getSaveMethod() {
		return saveMethod;
	}

	/**
	 * Accepts values beyond SAVE_AS_ONE_FILE and SAVE_AS_FILES.
	 */
	public void setSaveMethod(int saveMethod) {
		this.saveMethod = saveMethod;
	}

	public int getStartTime() {
		return startTime;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public int getCorbaNoticePort() {
		return corbaNoticePort;
	}

	/**
	 * Overrides the initial 38690.
	 */
	public void setCorbaNoticePort(int corbaNoticePort) {
		this.corbaNoticePort = corbaNoticePort;
	}

	

	

	public int getAlert_Report_Schedure_Hour() {
		return Alert_Report_Schedure_Hour;
	}

	/**
	 * The parameter differs from the field only in its first letter's case, so the plain
	 * assignment writes the field without a this qualifier.
	 */
	public void setAlert_Report_Schedure_Hour(int alert_Report_Schedure_Hour) {
		Alert_Report_Schedure_Hour = alert_Report_Schedure_Hour;
	}

	public int getAlert_Report_Schedure_Minute() {
		return Alert_Report_Schedure_Minute;
	}

	public void setAlert_Report_Schedure_Minute(int alert_Report_Schedure_Minute) {
		Alert_Report_Schedure_Minute = alert_Report_Schedure_Minute;
	}

	

	public long getShlrutdestid() {
		return shlrutdestid;
	}

	/**
	 * Takes a long, like shlrutsourceid; both start at 0.
	 */
	public void setShlrutdestid(long shlrutdestid) {
		this.shlrutdestid = shlrutdestid;
	}

	public int getShlrutport() {
		return shlrutport;
	}

	public void setShlrutport(int shlrutport) {
		this.shlrutport = shlrutport;
	}

	public int getShlrutprocessornum() {
		return shlrutprocessornum;
	}

	public void setShlrutprocessornum(int shlrutprocessornum) {
		this.shlrutprocessornum = shlrutprocessornum;
	}

	public int getShlrutqueuesize() {
		return shlrutqueuesize;
	}

	public void setShlrutqueuesize(int shlrutqueuesize) {
		this.shlrutqueuesize = shlrutqueuesize;
	}

	public int getShlrutrequesttimeout() {
		return shlrutrequesttimeout;
	}

	/**
	 * Stores any int; the field starts at 0 because it has no default.
	 */
	public void setShlrutrequesttimeout(int shlrutrequesttimeout) {
		this.shlrutrequesttimeout = shlrutrequesttimeout;
	}

	public String getShlrutserverip() {
		return shlrutserverip;
	}

	public void setShlrutserverip(String shlrutserverip) {
		this.shlrutserverip = shlrutserverip;
	}

	public int getShlrutserverport() {
		return shlrutserverport;
	}

	public void setShlrutserverport(int shlrutserverport) {
		this.shlrutserverport = shlrutserverport;
	}

	public long getShlrutsourceid() {
		return shlrutsourceid;
	}

	public void setShlrutsourceid(long shlrutsourceid) {
		this.shlrutsourceid = shlrutsourceid;
	}

	public long getCpe_status_intval() {
		return cpe_status_intval;
	}

	public void setCpe_status_intval(long cpe_status_intval) {
		this.cpe_status_intval = cpe_status_intval;
	}

	public int getCpe_statussize() {
		return cpe_statussize;
	}

	public void setCpe_statussize(int cpe_statussize) {
		this.cpe_statussize = cpe_statussize;
	}

	

	/**
	 * Static, so it returns the class-wide value no matter which instance, if any, the caller
	 * holds.
	 */
	public static String getServerhostname() {
		return serverhostname;
	}

	/**
	 * The parameter has the same name as the static field, so the class-name qualifier is needed
	 * to write the field instead of the parameter.
	 */
	public static void setServerhostname(String serverhostname) {
		BEServerConf.serverhostname = serverhostname;
	}

	/**
	 * Returns the raw int; nothing here maps it to a URL prefix.
	 */
	public int getJmxServerUrlMode() {
		return jmxServerUrlMode;
	}

	public void setJmxServerUrlMode(int jmxServerUrlMode) {
		this.jmxServerUrlMode = jmxServerUrlMode;
	}

	public String getMonitorPort() {
		return monitorPort;
	}

	/**
	 * Stores the port as text, and null is accepted.
	 */
	public void setMonitorPort(String monitorPort) {
		this.monitorPort = monitorPort;
	}

	

	public String getJmxprotocol() {
		return jmxprotocol;
	}

	public void setJmxprotocol(String jmxprotocol) {
		this.jmxprotocol = jmxprotocol;
	}

	
	public String getTableBackupDir() {
        return tableBackupDir;
    }

    /**
     * Replaces the relative default path with any string, including null.
     */
    public void setTableBackupDir(String tableBackupDir) {
        this.tableBackupDir = tableBackupDir;
    }

    public String getTableFilterDir() {
        return tableFilterDir;
    }

    public void setTableFilterDir(String tableFilterDir) {
        this.tableFilterDir = tableFilterDir;
    }


	public int getSessionqueueinterval() {
		return sessionqueueinterval;
	}

	public void setSessionqueueinterval(int sessionqueueinterval) {
		this.sessionqueueinterval = sessionqueueinterval;
	}

	
	/**
	 * Like each queue-length getter below, this returns 0 until the matching setter runs, since
	 * the field has no default.
	 */
	public int getCperegistQueueLen() {
		return cperegistQueueLen;
	}

	public void setCperegistQueueLen(int cperegistQueueLen) {
		this.cperegistQueueLen = cperegistQueueLen;
	}

	public int getCperegistProcessorNum() {
		return cperegistProcessorNum;
	}

	public void setCperegistProcessorNum(int cperegistProcessorNum) {
		this.cperegistProcessorNum = cperegistProcessorNum;
	}

	public int getCalibrationQueueLen() {
		return calibrationQueueLen;
	}

	public void setCalibrationQueueLen(int calibrationQueueLen) {
		this.calibrationQueueLen = calibrationQueueLen;
	}

	public int getCalibrationProcessorNum() {
		return calibrationProcessorNum;
	}

	public void setCalibrationProcessorNum(int calibrationProcessorNum) {
		this.calibrationProcessorNum = calibrationProcessorNum;
	}

	public int getAlarmQueueLen() {
		return alarmQueueLen;
	}

	public void setAlarmQueueLen(int alarmQueueLen) {
		this.alarmQueueLen = alarmQueueLen;
	}

	public int getAlarmProcessorNum() {
		return alarmProcessorNum;
	}

	public void setAlarmProcessorNum(int alarmProcessorNum) {
		this.alarmProcessorNum = alarmProcessorNum;
	}

	public int getBtsdatadownloadQueueLen() {
		return btsdatadownloadQueueLen;
	}

	public void setBtsdatadownloadQueueLen(int btsdatadownloadQueueLen) {
		this.btsdatadownloadQueueLen = btsdatadownloadQueueLen;
	}

	public int getBtsdatadownloadProcessorNum() {
		return btsdatadownloadProcessorNum;
	}

	public void setBtsdatadownloadProcessorNum(int btsdatadownloadProcessorNum) {
		this.btsdatadownloadProcessorNum = btsdatadownloadProcessorNum;
	}

	public int getBtsregistnotiQueueLen() {
		return btsregistnotiQueueLen;
	}

	public void setBtsregistnotiQueueLen(int btsregistnotiQueueLen) {
		this.btsregistnotiQueueLen = btsregistnotiQueueLen;
	}

	public int getBtsregistProcessorNum() {
		return btsregistProcessorNum;
	}

	public void setBtsregistProcessorNum(int btsregistProcessorNum) {
		this.btsregistProcessorNum = btsregistProcessorNum;
	}

	/**
	 * The response-sender queue size and thread count are separate fields from shlrutqueuesize and
	 * shlrutprocessornum.
	 */
	public int getShlrutRspSenderQueueSize() {
		return shlrutRspSenderQueueSize;
	}

	public void setShlrutRspSenderQueueSize(int shlrutRspSenderQueueSize) {
		this.shlrutRspSenderQueueSize = shlrutRspSenderQueueSize;
	}

	public int getShlrutRspSenderThreadNum() {
		return shlrutRspSenderThreadNum;
	}

	public void setShlrutRspSenderThreadNum(int shlrutRspSenderThreadNum) {
		this.shlrutRspSenderThreadNum = shlrutRspSenderThreadNum;
	}

	public int getMaxenvmonitorthreadnum() {
		return maxenvmonitorthreadnum;
	}

	public void setMaxenvmonitorthreadnum(int maxenvmonitorthreadnum) {
		this.maxenvmonitorthreadnum = maxenvmonitorthreadnum;
	}

	public int getCpe_fault_queue_size() {
		return cpe_fault_queue_size;
	}

	public void setCpe_fault_queue_size(int cpe_fault_queue_size) {
		this.cpe_fault_queue_size = cpe_fault_queue_size;
	}

	public int getCpe_fault_thread_num() {
		return cpe_fault_thread_num;
	}

	public void setCpe_fault_thread_num(int cpe_fault_thread_num) {
		this.cpe_fault_thread_num = cpe_fault_thread_num;
	}

	public int getRpt_fault_queue_size() {
		return rpt_fault_queue_size;
	}

	public void setRpt_fault_queue_size(int rpt_fault_queue_size) {
		this.rpt_fault_queue_size = rpt_fault_queue_size;
	}

	public int getRpt_fault_thread_num() {
		return rpt_fault_thread_num;
	}

	public void setRpt_fault_thread_num(int rpt_fault_thread_num) {
		this.rpt_fault_thread_num = rpt_fault_thread_num;
	}

	/**
	 * The registration queue size and processor count also start at 0 and are independent of the
	 * other shlrut pairs.
	 */
	public int getShlrutregqueuesize() {
		return shlrutregqueuesize;
	}

	public void setShlrutregqueuesize(int shlrutregqueuesize) {
		this.shlrutregqueuesize = shlrutregqueuesize;
	}

	public int getShlrutregprocessornum() {
		return shlrutregprocessornum;
	}

	public void setShlrutregprocessornum(int shlrutregprocessornum) {
		this.shlrutregprocessornum = shlrutregprocessornum;
	}

	public String getShlrutlogswitch() {
		return shlrutlogswitch;
	}

	public void setShlrutlogswitch(String shlrutlogswitch) {
		this.shlrutlogswitch = shlrutlogswitch;
	}

	public String getSagServerIp() {
		return sagServerIp;
	}

	public void setSagServerIp(String sagServerIp) {
		this.sagServerIp = sagServerIp;
	}

	public String getSagServerPort() {
		return sagServerPort;
	}

	/**
	 * Takes a String, so a value that is not a number is stored without complaint.
	 */
	public void setSagServerPort(String sagServerPort) {
		this.sagServerPort = sagServerPort;
	}

	public int getLocationon() {
		return locationon;
	}

	public void setLocationon(int locationon) {
		this.locationon = locationon;
	}

	
	public long getRptProbeDetectInterval() {
		return rptProbeDetectInterval;
	}

	/**
	 * Takes a long; like the other probe values it starts at 0.
	 */
	public void setRptProbeDetectInterval(long rptProbeDetectInterval) {
		this.rptProbeDetectInterval = rptProbeDetectInterval;
	}

	public int getRptProbeFailedTimes() {
		return rptProbeFailedTimes;
	}

	/**
	 * Stores the count as given, with no check that it is positive.
	 */
	public void setRptProbeFailedTimes(int rptProbeFailedTimes) {
		this.rptProbeFailedTimes = rptProbeFailedTimes;
	}

	public long getRptProbePollInterval() {
		return rptProbePollInterval;
	}

	public void setRptProbePollInterval(long rptProbePollInterval) {
		this.rptProbePollInterval = rptProbePollInterval;
	}

	public long getRptProbeSendInterval() {
		return rptProbeSendInterval;
	}

	public void setRptProbeSendInterval(long rptProbeSendInterval) {
		this.rptProbeSendInterval = rptProbeSendInterval;
	}

	public long getRptProbeTaskDelay() {
		return rptProbeTaskDelay;
	}

	public void setRptProbeTaskDelay(long rptProbeTaskDelay) {
		this.rptProbeTaskDelay = rptProbeTaskDelay;
	}

	public int getNestatuson() {
		return nestatuson;
	}



	/**
	 * Stores any int as the switch value; the field starts at 0.
	 */
	public void setNestatuson(int nestatuson) {
		this.nestatuson = nestatuson;
	}
}
