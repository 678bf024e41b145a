/*
 * Holds the performance logging settings of a BTS as plain nullable fields: the collection
 * interval, the FTP server address, port and account used for uploads, and a configuration status.
 * It has no logic, so each getter returns exactly what its setter stored, and null until then.
 */
package com.ixsarex.emsclientapi.stat;

/**
 * Performance logging settings of a BTS: where and how often it uploads its performance files.
 */
public class StatConfPerflogging {
	/**
	 * Boxed Integer, so an unset value reads as null rather than zero.
	 */
	private Integer perfCollectionInterval;

	private String ftpServerIp;

	private Integer ftpPort;

	private String ftpUser;

	private String ftpPwd;

	private Integer configstatus;

	public Integer getPerfCollectionInterval() {
		return perfCollectionInterval;
	}

	public void setPerfCollectionInterval(Integer perfCollectionInterval) {
		this.perfCollectionInterval = perfCollectionInterval;
	}

	public String getFtpServerIp() {
		return ftpServerIp;
	}

	public void setFtpServerIp(String ftpServerIp) {
		this.ftpServerIp = ftpServerIp;
	}

	public Integer getFtpPort() {
		return ftpPort;
	}

	public void setFtpPort(Integer ftpPort) {
		this.ftpPort = ftpPort;
	}

	public String getFtpUser() {
		return ftpUser;
	}

	public void setFtpUser(String ftpUser) {
		this.ftpUser = ftpUser;
	}

	public String getFtpPwd() {
		return ftpPwd;
	}

	public void setFtpPwd(String ftpPwd) {
		this.ftpPwd = ftpPwd;
	}

	public Integer getConfigstatus() {
		return configstatus;
	}

	public void setConfigstatus(Integer configstatus) {
		this.configstatus = configstatus;
	}
}
