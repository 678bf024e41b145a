/*
 * Mutable per-station record of address, version, status code, receive flag, timeout count and
 * session ID. Most of its fields are public and used directly.
 */
package com.pelromex.mcwill.ems.front.platform;

public class BTSStatus {

	public String btsConfigIp="";
	public int btsConfigPort=0;
	public long btsswversion;

	
  /**
   * 基站BSCID
   */
	public long mBTSID;
/**
 * is bts connected
 */
	public int mStatus;
	/**
	 * sessionid
	 */
	private byte[] mSessionID;
  /**
   * judge whether receive any msg in a period
   */
	public int mRecvFlag;
  /**
   * time out times
   */
	public long mTimeOutTimes;
  /**
   * bts's ip
   */
	public String mIP;
  /**
   * bts agent's port
   */
	public int mPort;
	
	/**
	 * Returns the stored array itself, so a caller's changes alter the kept ID.
	 */
	public byte[] getSessionID() {
		return mSessionID;
	}
	/**
	 * Copies into a new 32-byte array: a 10-byte ID fills bytes 0–9 followed by 22 zeros, and a
	 * 40-byte ID is cut to its first 32 bytes.
	 */
	public void setSessionID(byte[] id) {
		if(id == null) {
			mSessionID = null;
		}
		else {
			int x = id.length;
			if(x > 32)
				x = 32;
			mSessionID = new byte[32];
			for(int i=0;i<x;i++)
				mSessionID[i] = id[i];
		}
	}

	public int getStatus() {
		return mStatus;
	}
	/**
	 * Codes 0 to 5 map to fixed names; any other value, such as 7, yields "UNKONOW7".
	 */
	public String getStatusName()
	{
		switch(mStatus)
		{
			case 0:
				return "STATUS_CONNECTED";
			case 1:
				return "STATUS_DISCONNECTED";
			case 2:
				return "STATUS_UNREGIST";
			case 3:
				return "STATUS_INIT";
			case 4:
				return "STATUS_LINK_ERROR";
			case 5:
				return "STATUS_ALARM";
				default:
					return "UNKONOW"+mStatus;
		}
	}
	public void setStatus(int status) {
		mStatus = status;
	}
}
