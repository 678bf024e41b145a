/*
 * Carries one UT registration, field for field like a row of the registration log: its id, UID,
 * PID, home BTS, registration type, time in milliseconds and active software version.
 * convertByteTimeToLong turns the raw time bytes of a registration into those milliseconds.
 */
package com.ixsarex.utbiz.utmonitor;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * 一条UT注册记录 (the table TSysUTRegLog).
 */
@SuppressWarnings("serial")
public class MonitorUTRegister implements Serializable {
	private Long id;

	private long uid;

	private long pid;

	private Long homebtsid;

	private Integer regtype;

	private Long registerTime;

	private Long activeSWVersion;

	/**
	 * The register time of a UTRegNoti: 14 ASCII digits yyyyMMddHHmmss; null when it does not
	 * parse.
	 */
	public static Long convertByteTimeToLong(byte[] time) {
		// The text is trimmed and read in the default time zone; any failure, including a null
		// array or digits that do not parse, returns null instead of throwing.
		try {
			return new Long(new SimpleDateFormat("yyyyMMddHHmmss").parse(
					new String(time, "US-ASCII").trim()).getTime());
		} catch (Exception e) {
			return null;
		}
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public long getPid() {
		return pid;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	public Long getHomebtsid() {
		return homebtsid;
	}

	public void setHomebtsid(Long homebtsid) {
		this.homebtsid = homebtsid;
	}

	public Integer getRegtype() {
		return regtype;
	}

	public void setRegtype(Integer regtype) {
		this.regtype = regtype;
	}

	public Long getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(Long registerTime) {
		this.registerTime = registerTime;
	}

	public Long getActiveSWVersion() {
		return activeSWVersion;
	}

	public void setActiveSWVersion(Long activeSWVersion) {
		this.activeSWVersion = activeSWVersion;
	}
}
