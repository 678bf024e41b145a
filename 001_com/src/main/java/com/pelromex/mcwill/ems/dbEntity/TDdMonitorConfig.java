package com.pelromex.mcwill.ems.dbEntity;

import java.io.Serializable;

/**
 * One configuration the server checks on connected BTSs, keyed by its configuration id.
 * Checkstatus: 0 not checked, 2 checked and synchronized on a difference, else checked and
 * alarmed only.
 */
public class TDdMonitorConfig implements Serializable {

	public static String PROP_CONFID = "Confid";
	public static String PROP_CHECKSTATUS = "Checkstatus";

	private String confid;
	private Integer checkstatus;

	/**
	 * This class defines no equals or hashCode, so two instances with the same confid are not
	 * equal.
	 */
	public TDdMonitorConfig() {
	}

	/**
	 * Constructor for primary key
	 */
	public TDdMonitorConfig(String confid) {
		this.confid = confid;
	}

	public String getConfid() {
		return confid;
	}

	public void setConfid(String confid) {
		this.confid = confid;
	}

	public Integer getCheckstatus() {
		return checkstatus;
	}

	public void setCheckstatus(Integer checkstatus) {
		this.checkstatus = checkstatus;
	}
}
