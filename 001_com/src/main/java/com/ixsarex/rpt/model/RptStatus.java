/*
 * Holds one integer status code and answers whether it equals one of three named codes;
 * RptStatusMo keeps one of these each for comm and link state, and the cache changes it in place.
 */
package com.ixsarex.rpt.model;

public class RptStatus {

	public static final int CONNECTED = 0;
	
	public static final int DISCONNECTED = 1;
	
	public static final int UNREGISTERED = 2;
	
	
	private int statusCode;
	
	/**
	 * Any int is accepted, and a code outside 0 to 2 makes all three checks return false.
	 */
	public RptStatus(int statusCode) {
		this.statusCode = statusCode;
	}

	public boolean isUnregistered(){
		boolean b = false;
		if(statusCode == UNREGISTERED){
			b = true;
		}
		return b;
	}

	public boolean isConnected(){
		boolean b = false;
		if(statusCode == CONNECTED){
			b = true;
		}
		return b;
	}
	
	public boolean isDisconnected(){
		boolean b = false;
		if(statusCode == DISCONNECTED){
			b = true;
		}
		return b;
	}
	
	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	
	
}
