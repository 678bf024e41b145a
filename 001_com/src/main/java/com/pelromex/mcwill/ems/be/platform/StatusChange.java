/*
 * Holds one serializable status change as three integers: a status type, the ID of the element it
 * concerns and a status value. The TYPE_ constants are meant for the type and the STATUS_
 * constants for the value, but the setters store any int. toString prints the raw numbers.
 */
package com.pelromex.mcwill.ems.be.platform;

import java.io.Serializable;

/**
 * 基站状态的Bean，包含基站的网络状态、基站ID、报警状态
 * 
 */
public class StatusChange implements Serializable {
	/**
	 * 网络状态
	 */
	public final static int TYPE_BTS_STATUS = 0;
	
	/**
	 * 报警状态
	 */
	public final static int TYPE_FRONT_STATUS = 1;

	/**
	 * 表示状态已经连接
	 */
	public final static int STATUS_CONNECTED = 0;

	/**
	 * 表示状态已经断开
	 */
	public final static int STATUS_DISCONNECTED = 1;

	/**
	 * 表示状态未登记
	 */
	public final static int STATUS_UNREGIST = 2;

	/**
	 * 初始化
	 */
	public final static int STATUS_INIT = 3;

	/**
	 * 链路异常
	 */
	public final static int STATUS_LINK_ERROR = 4;

	/**
	 * 报警
	 */
	public final static int STATUS_ALARM = 5;
	
	/**
	 * 注册前的初始化状态
	 */
	public final static int STATUS_BEFOREINIT = 6;
	
	/**
	 * 空载
	 */
	public final static int STATUS_BLANK = 7;

	/**
	 * Status type, meant to be TYPE_BTS_STATUS (0) or TYPE_FRONT_STATUS (1).
	 */
	private int mStatusType;

	// 网元或者网络元素的ID
	private long mId;

	// 网络的状态值
	private int mStatus;
	
	@Override
	public String toString(){
		// Codes are printed as numbers, e.g. type 0, id 12, status 4 gives "StatusChange,
		// StatusType=0, Id=12, Status=4".
		return "StatusChange, StatusType=" + mStatusType + ", Id=" + mId + ", Status=" + mStatus;
	}

	public int getStatus() {
		return mStatus;
	}

	public void setStatus(int pStatus) {
		mStatus = pStatus;
	}

	public int getStatusType() {
		return mStatusType;
	}

	public void setStatusType(int pStatusType) {
		mStatusType = pStatusType;
	}

	public long getId() {
		return mId;
	}

	public void setId(long pId) {
		mId = pId;
	}

}
