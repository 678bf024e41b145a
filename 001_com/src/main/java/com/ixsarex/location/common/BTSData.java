/*
 * Pairs a boxed Long BTS id with a front IP string; both stay null until their setters are called.
 */
package com.ixsarex.location.common;

public class BTSData {
	private Long btsid;
	private String frontip;
	public Long getBtsid() {
		return btsid;
	}
	public void setBtsid(Long btsid) {
		this.btsid = btsid;
	}
	public String getFrontip() {
		return frontip;
	}
	public void setFrontip(String frontip) {
		this.frontip = frontip;
	}
	
}
