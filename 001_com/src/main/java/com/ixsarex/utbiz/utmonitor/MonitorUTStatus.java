package com.ixsarex.utbiz.utmonitor;

import java.io.Serializable;

/**
 * UID and dynamic status of a UT as the SHLR reports it.
 */
@SuppressWarnings("serial")
public class MonitorUTStatus implements Serializable {
	private long uid;

	/**
	 * Null until a status is set.
	 */
	private Integer status;

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
