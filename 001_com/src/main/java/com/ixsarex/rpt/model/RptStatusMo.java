/*
 * Pairs an eid and its BTS id with two mutable RptStatus holders, one for comm state and one for
 * link state.
 */
package com.ixsarex.rpt.model;

public class RptStatusMo {

	private long eid;
	
	private long btsID;
	
	private RptStatus commStatus;
	
	private RptStatus linkStatus;

	/**
	 * Leaves both statuses null; the row mapper sets them right after.
	 */
	public RptStatusMo() {
		
	}

	/**
	 * Both statuses start UNREGISTERED, which the detect task never overwrites with DISCONNECTED.
	 */
	public RptStatusMo(long eid, long btsID) {
		super();
		this.eid = eid;
		this.btsID = btsID;
		this.commStatus = new RptStatus(RptStatus.UNREGISTERED);
		this.linkStatus = new RptStatus(RptStatus.UNREGISTERED);
	}

	public long getBtsID() {
		return btsID;
	}


	public void setBtsID(long btsID) {
		this.btsID = btsID;
	}


	public RptStatus getCommStatus() {
		return commStatus;
	}


	public void setCommStatus(RptStatus commStatus) {
		this.commStatus = commStatus;
	}


	public long getEid() {
		return eid;
	}


	public void setEid(long eid) {
		this.eid = eid;
	}


	public RptStatus getLinkStatus() {
		return linkStatus;
	}


	public void setLinkStatus(RptStatus linkStatus) {
		this.linkStatus = linkStatus;
	}
	
}
