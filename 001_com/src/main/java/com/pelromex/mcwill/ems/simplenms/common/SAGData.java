/*
 * Serializable bean holding one reported value per field, each with a plain getter and setter;
 * nothing is checked, so the strings stay null and the numbers 0 until they are set.
 */
package com.pelromex.mcwill.ems.simplenms.common;

import java.io.Serializable;

/**
 * A SAG as the SAG side reports it: id, TCP EID, gateway, mask, media and signalling IP.
 */
@SuppressWarnings("serial")
public class SAGData implements Serializable {
	private long sagid;

	private int lSagTcpEID;

	private String strSagGateWay;

	private String strSagMask;

	private String strSagMediaIP;

	private String strSagSignalIP;

	public long getSagid() {
		return sagid;
	}

	public void setSagid(long sagid) {
		this.sagid = sagid;
	}

	/**
	 * The accessors keep the field's l prefix as a capital, getLSagTcpEID and setLSagTcpEID, and
	 * the setter's parameter drops it, so the assignment needs no this.
	 */
	public int getLSagTcpEID() {
		return lSagTcpEID;
	}

	public void setLSagTcpEID(int sagTcpEID) {
		lSagTcpEID = sagTcpEID;
	}

	public String getStrSagGateWay() {
		return strSagGateWay;
	}

	public void setStrSagGateWay(String strSagGateWay) {
		this.strSagGateWay = strSagGateWay;
	}

	public String getStrSagMask() {
		return strSagMask;
	}

	public void setStrSagMask(String strSagMask) {
		this.strSagMask = strSagMask;
	}

	public String getStrSagMediaIP() {
		return strSagMediaIP;
	}

	public void setStrSagMediaIP(String strSagMediaIP) {
		this.strSagMediaIP = strSagMediaIP;
	}

	public String getStrSagSignalIP() {
		return strSagSignalIP;
	}

	public void setStrSagSignalIP(String strSagSignalIP) {
		this.strSagSignalIP = strSagSignalIP;
	}
}
