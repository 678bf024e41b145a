/*
 * Plain holder for a terminal's key data: UID, PID, phone number, BTS id, request and update
 * timestamps, and a GPS flag. It has no byte coding of its own. The getters and setters read and
 * write the fields directly. hasGps starts true, so a new object reports GPS until it is set
 * otherwise.
 */
package com.ixsarex.location.common;

/**
 * 终端关键信息
 * 
 */
public class UTKeyInfo {
	/** UID */
	private long uid;

	/** PID */
	private long pid;

	/** Telno */
	private String telno;

	/** BTSID */
	private long btsid;

	/** 请求时间戳 */
	private long reqStamp;

	/** 更新时间戳 */
	private long updateStamp;

	/** 终端是否有GPS,初始为真 */
	private boolean hasGps = true;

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

	public String getTelno() {
		return telno;
	}

	public void setTelno(String telno) {
		this.telno = telno;
	}

	public long getBtsid() {
		return btsid;
	}

	public void setBtsid(long btsid) {
		this.btsid = btsid;
	}

	public long getReqStamp() {
		return reqStamp;
	}

	public void setReqStamp(long reqStamp) {
		this.reqStamp = reqStamp;
	}

	public long getUpdateStamp() {
		return updateStamp;
	}

	public void setUpdateStamp(long updateStamp) {
		this.updateStamp = updateStamp;
	}

	public boolean isHasGps() {
		return hasGps;
	}

	public void setHasGps(boolean hasGps) {
		this.hasGps = hasGps;
	}

	/**
	 * Prints every field, showing telno as "null" until it has been set.
	 */
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("{UID=" + uid + ",");
		b.append("PID=" + pid + ",");
		b.append("TELNO=" + telno + ",");
		b.append("BTSID=" + btsid + ",");
		b.append("hasGps=" + hasGps + ",");
		b.append("REQSTAMP=" + reqStamp + ",");
		b.append("UPDATESTAMP=" + updateStamp + "}");
		return b.toString();
	}

}
