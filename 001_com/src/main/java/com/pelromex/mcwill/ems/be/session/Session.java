package com.pelromex.mcwill.ems.be.session;

import java.io.Serializable;
import java.util.List;

/**
 * One logged-in client, front or other host, kept by SessionQueue under its session id; the
 * active time is the last moment the session was used, the roles are the operator names allowed.
 */
public class Session implements Serializable {

	/**
	 * Keep unchanged so that sessions serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -5063812294715094287L;

	private String sessionID;
	private String userName;
	private Long userId;
	private String ip;
	private int sessionHostType;
	private long activeTime;
	/**
	 * Serialization needs the role elements to be serializable too.
	 */
	private List userRoles;

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getSessionHostType() {
		return sessionHostType;
	}

	public void setSessionHostType(int sessionHostType) {
		this.sessionHostType = sessionHostType;
	}

	public long getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(long activeTime) {
		this.activeTime = activeTime;
	}

	public List getUserRoles() {
		return userRoles;
	}

	public void setUserRoles(List userRoles) {
		this.userRoles = userRoles;
	}
}
