/*
 * Holds the front process's settings as 37 private fields, each with one plain getter and one
 * setter. The settings cover ports, server and FTP addresses, database connection details, queue
 * sizes, thread counts and intervals. Nothing is validated, and nothing is defaulted beyond Java's
 * own rules: int settings read 0 and String settings read null until their setter runs. The object
 * keeps no other state and performs no cross-checks, so a loader must set every value that readers
 * expect before they call the getters.
 */
package com.pelromex.mcwill.ems.front.platform;

public class FrontConf {

	/**
	 * The only port kept as a String; corbaport, ftpport, servercorbaport, dispatch_perf_port and
	 * frontlocationport are all ints.
	 */
	private String monitorPort;
	private String beip;
	/**
	 * Its accessors are getBTSBeatHeartOff and setBTSBeatHeartOff. Under JavaBeans naming, the
	 * property is therefore BTSBeatHeartOff, left capitalized because its first two letters are
	 * upper case.
	 */
	private int BTSBeatHeartOff;
	private int corbapingsupinterval;
	private int corbaport;
	private int frontrecv;
	private int ftpport;
	private int heartbeattaskinterval;
	private int requestqueuesize;
	private int servercorbaport;
	private String frontip;
	/**
	 * Reached through getPrimaryServerip and setPrimaryServerip, so its JavaBeans property name is
	 * primaryServerip, which differs in case from the field name.
	 */
	private String primaryserverip;
	private String secondaryserverip;
	private int timeout;
	private String ftpIp;
	private String ftpUsername;
	private String ftpPassword;
	private int maxcperesponsequeue;
	private int notifyqueuesize;
	private int notifythreadnum;
	private int requestthreadnum;
	private int responsequeuesize;
	private int responsethreadnum;
	private int hibernateConnNum;
	private int jdbcConnNum;
	private String dbURL;
	private String sparedbURL;
	/**
	 * dbPWD and ftpPassword are stored and returned exactly as given, as plain Strings, with no
	 * transformation in either accessor.
	 */
	private String dbPWD;
	private String dbUser;
	private int databasetype;
	private int utforceupgradequeuesize;
	private int utforceupgradesendtaskinterval;
	private int utforceupgradesendnum;
	/**
	 * Spelled Timoutlen in the field and in both accessors, so any lookup by property name must
	 * use that spelling.
	 */
	private int utUpgradingPadTimoutlen;
	private int dispatch_perf_port;
	/**
	 * An int like the other switches here; the class attaches no meaning to its values, and
	 * callers interpret them.
	 */
	private int locationon;
	private int frontlocationport;

	
	public int getFrontlocationport() {
		return frontlocationport;
	}

	public void setFrontlocationport(int frontlocationport) {
		this.frontlocationport = frontlocationport;
	}

	public int getLocationon() {
		return locationon;
	}

	public void setLocationon(int locationon) {
		this.locationon = locationon;
	}

	public String getDbPWD()
	{
		return dbPWD;
	}

	public void setDbPWD(String dbPWD)
	{
		this.dbPWD = dbPWD;
	}

	public String getDbURL()
	{
		return dbURL;
	}

	public void setDbURL(String dbURL)
	{
		this.dbURL = dbURL;
	}

	public String getDbUser()
	{
		return dbUser;
	}

	public void setDbUser(String dbUser)
	{
		this.dbUser = dbUser;
	}

	public String getBeip() {
		return beip;
	}

	public void setBeip(String beip) {
		this.beip = beip;
	}

	public int getBTSBeatHeartOff() {
		return BTSBeatHeartOff;
	}

	public void setBTSBeatHeartOff(int beatHeartOff) {
		BTSBeatHeartOff = beatHeartOff;
	}

	public int getCorbapingsupinterval() {
		return corbapingsupinterval;
	}

	public void setCorbapingsupinterval(int corbapingsupinterval) {
		this.corbapingsupinterval = corbapingsupinterval;
	}

	public int getCorbaport() {
		return corbaport;
	}

	public void setCorbaport(int corbaport) {
		this.corbaport = corbaport;
	}

	public int getFrontrecv() {
		return frontrecv;
	}

	public void setFrontrecv(int frontrecv) {
		this.frontrecv = frontrecv;
	}

	public int getFtpport() {
		return ftpport;
	}

	public void setFtpport(int ftpport) {
		this.ftpport = ftpport;
	}

	public int getHeartbeattaskinterval() {
		return heartbeattaskinterval;
	}

	public void setHeartbeattaskinterval(int heartbeattaskinterval) {
		this.heartbeattaskinterval = heartbeattaskinterval;
	}

	public int getRequestqueuesize() {
		return requestqueuesize;
	}

	public void setRequestqueuesize(int requestqueuesize) {
		this.requestqueuesize = requestqueuesize;
	}

	public int getServercorbaport() {
		return servercorbaport;
	}

	public void setServercorbaport(int servercorbaport) {
		this.servercorbaport = servercorbaport;
	}

	/**
	 * The getter name uses a capital S (primaryServerip) while the field uses a lower-case s, so
	 * any lookup by property name must use the getter's form.
	 */
	public String getPrimaryServerip() {
		return primaryserverip;
	}

	public void setPrimaryServerip(String serverip) {
		this.primaryserverip = serverip;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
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

	public int getMaxcperesponsequeue() {
		return maxcperesponsequeue;
	}
	
	public void setMaxcperesponsequeue(int maxcperesponsequeue) {
		this.maxcperesponsequeue = maxcperesponsequeue;
	}
	
	public int getNotifyqueuesize() {
		return notifyqueuesize;
	}
	
	public void setNotifyqueuesize(int notifyqueuesize) {
		this.notifyqueuesize = notifyqueuesize;
	}
	public int getNotifythreadnum() {
		return notifythreadnum;
	}

	public void setNotifythreadnum(int notifythreadnum) {
		this.notifythreadnum = notifythreadnum;
	}

	public int getRequestthreadnum() {
		return requestthreadnum;
	}

	public void setRequestthreadnum(int requestthreadnum) {
		this.requestthreadnum = requestthreadnum;
	}
	
	public int getResponsequeuesize() {
		return responsequeuesize;
	}
	
	public void setResponsequeuesize(int responsequeuesize) {
		this.responsequeuesize = responsequeuesize;
	}
	
	public int getResponsethreadnum() {
		return responsethreadnum;
	}

	public void setResponsethreadnum(int responsethreadnum) {
		this.responsethreadnum = responsethreadnum;
	}
	public String getFrontip() {
		return frontip;
	}

	/**
	 * The parameter is named frontserverip, but the value lands in frontip and is read back
	 * through getFrontip.
	 */
	public void setFrontip(String frontserverip) {
		this.frontip = frontserverip;
	}

	public String getSecondaryserverip() {
		return secondaryserverip;
	}

	public void setSecondaryserverip(String secondaryserverip) {
		this.secondaryserverip = secondaryserverip;
	}

	/**
	 * Kept alongside dbURL as a second database URL; this class does not choose between them.
	 */
	public String getSparedbURL() {
		return sparedbURL;
	}

	public void setSparedbURL(String sparedbURL) {
		this.sparedbURL = sparedbURL;
	}

	public int getHibernateConnNum() {
		return hibernateConnNum;
	}

	public void setHibernateConnNum(int hibernateConnNum) {
		this.hibernateConnNum = hibernateConnNum;
	}

	public int getJdbcConnNum() {
		return jdbcConnNum;
	}

	public void setJdbcConnNum(int jdbcConnNum) {
		this.jdbcConnNum = jdbcConnNum;
	}

	public int getDatabasetype() {
		return databasetype;
	}

	public void setDatabasetype(int databasetype) {
		this.databasetype = databasetype;
	}

	public String getMonitorPort() {
		return monitorPort;
	}

	public void setMonitorPort(String monitorPort) {
		this.monitorPort = monitorPort;
	}

	public int getUtforceupgradequeuesize() {
		return utforceupgradequeuesize;
	}

	public void setUtforceupgradequeuesize(int utforceupgradequeuesize) {
		this.utforceupgradequeuesize = utforceupgradequeuesize;
	}

	public int getUtforceupgradesendtaskinterval() {
		return utforceupgradesendtaskinterval;
	}

	public void setUtforceupgradesendtaskinterval(
			int utforceupgradesendtaskinterval) {
		this.utforceupgradesendtaskinterval = utforceupgradesendtaskinterval;
	}

	public int getUtforceupgradesendnum() {
		return utforceupgradesendnum;
	}

	public void setUtforceupgradesendnum(int utforceupgradesendnum) {
		this.utforceupgradesendnum = utforceupgradesendnum;
	}

	public int getUtUpgradingPadTimoutlen() {
		return utUpgradingPadTimoutlen;
	}

	public void setUtUpgradingPadTimoutlen(int utUpgradingPadTimoutlen) {
		this.utUpgradingPadTimoutlen = utUpgradingPadTimoutlen;
	}

	/**
	 * Under JavaBeans naming the property is dispatch_perf_port, underscores included, matching
	 * the field name exactly.
	 */
	public int getDispatch_perf_port() {
		return dispatch_perf_port;
	}

	public void setDispatch_perf_port(int dispatch_perf_port) {
		this.dispatch_perf_port = dispatch_perf_port;
	}
	
	
}
