/*
 * Plain holder of eleven public long values, set and read directly by callers; it has no methods.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

public class L3PfDM {
	public long mEidNum;
	public long mStartT;
	public long mDATA_SERVICE_REQ;
	public long mDATA_SERVICE_RSP;
	public long mSEND_SYNC_ACL_REQ;
	public long mRECV_SYNC_ACL_RSP;
	public long mSEND_SYNC_IP_REQ;
	public long mRECV_SYNC_IP_RSP;
	public long mSYNC_ACL_FAIL;
	public long mSYNC_IP_FAIL;
	public long mCPE_CONIFG;
}
