package com.ixsarex.utbiz.utmonitor;

import java.io.Serializable;

/**
 * 被监控的UT: UID, and from its last registration the EID (PID), home BTS and time; reachable when
 * it registered within the last refresh interval.
 */
@SuppressWarnings("serial")
public class MonitorUT implements Serializable {
	private long uid;

	private long eid;

	/**
	 * Null until a registration of the UT is known.
	 */
	private Long homebtsid;

	/**
	 * Milliseconds since the epoch; null until the UT has registered.
	 */
	private Long registerTime;

	/**
	 * Worked out when listed, not kept up to date as time passes.
	 */
	private boolean reachable;

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public long getEid() {
		return eid;
	}

	public void setEid(long eid) {
		this.eid = eid;
	}

	public Long getHomebtsid() {
		return homebtsid;
	}

	public void setHomebtsid(Long homebtsid) {
		this.homebtsid = homebtsid;
	}

	public Long getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(Long registerTime) {
		this.registerTime = registerTime;
	}

	public boolean isReachable() {
		return reachable;
	}

	public void setReachable(boolean reachable) {
		this.reachable = reachable;
	}
}
