package com.pelromex.mcwill.ems.be.platform;

/**
 * BTS初始化事务，记录对应的BTS ID。
 */
public class BTSInitTrans extends Transaction {
	
	/**
	 * This is the ID of the BTS the initialization targets.
	 */
	private long btsid;	
	
	/**
	 * @return Returns the btsid.
	 */
	public long getBtsid() {
		return btsid;
	}
	/**
	 * @param btsid The btsid to set.
	 */
	public void setBtsid(long btsid) {
		this.btsid = btsid;
	}
}
