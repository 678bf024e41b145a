/*
 * Abstract record of a string transaction ID and a long timeout value, each set and read through
 * its own accessor.
 */
package com.pelromex.mcwill.ems.be.platform;

/**
 * Transaction类是向BTS发送命令的一个记录
 *
 */
public abstract class Transaction {
	/**
	 * Stays null until setTransactionID is called.
	 */
	private String mTransactionID;

	/**
	 * 超时时间
	 */
	private long mTimeouttime;
	
	public long getTimeouttime() {
		return mTimeouttime;
	}
	public void setTimeouttime(long pTimeouttime){
		mTimeouttime = pTimeouttime;
	}

	public String getTransactionID() {
		return mTransactionID;
	}

	public void setTransactionID(String pTransactionID) {
		mTransactionID = pTransactionID;
	}
	

}
