/*
 * Holds the reply that carries the resource-management policy settings, and converts it between
 * fields and a 48-byte buffer. decode reads the header and result, then the body only when the
 * result check passes. encode builds the buffer in the same order and at the same offsets, so both
 * methods must change together. After the 16 header-and-result bytes come eleven two-byte values,
 * eight one-byte bandwidth entries and two one-byte modulation masks. The getters and setters
 * expose the decoded values or supply the ones to encode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ResManagementPolicy_BW;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ResManagementPolicyGetRsp extends ResponseMsg {
	
	/**
	 * The constructor copies these three constants into the inherited header through setMoc,
	 * setActionType and setMA, so every instance starts with them.
	 */
	public static final int MOC = 72;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	/**
	 * Drives the loop bounds in decode and encode and how far index moves past the entries, which
	 * sit one byte apart.
	 */
	public static final int BW_LEN = 8;
	
	/**
	 * 48 = 16 header-and-result bytes + 11 two-byte fields (22) + 8 entry bytes + 2 mask bytes,
	 * the same total as 40 + getvarlen() in encode.
	 */
	public static final int LEGNTH = 48;
	
	/*带宽申请时间间隔*/
	private int mBandwidthrequestinterval;
	/*会话释放阈值*/
	private int mSessionreleasethreshold;
	/*持续MIN UL 信号强度*/
	private int mSustainedMinULsignalstrength;
	/*每用户最大下行功率*/
	private int mMaxDLpowerperuser;
	/*每用户持续下行带宽*/
	private int mSustainedDLBWperuser;
	/*每用户持续上行带宽*/
	private int mSustainedULBWperuser;
	/*服务使用信道数的预留值*/
	private int mReservedTCHforaccess;
	/*对于PC可以使用的预留功率门限*/
	private int mReservedPowerforPC;
	/*功率控制范围*/
	private int mPCrange;
	/*资源再分配步长*/
	private int mReassignmentstepsize;
	/*最大同时激活用户数*/
	private int mMaxsimultaneoususer;

	/**
	 * Stays null until decode succeeds or the setter is called; encode reads entries 0 to BW_LEN-1
	 * from it.
	 */
	private ResManagementPolicy_BW[] mResManagementPolicy_BW;
	/*上行所有能够支持的调制方式*/
	private int mULmodulationmask;
	/*下行所有能够支持的调制方式*/
	private int mDLmodulationmask;
	
	public ResManagementPolicyGetRsp(MessageQueue dev) {
		super(dev);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// This check covers only the 16 bytes read by decodeHead and decodeRspResult; the body
		// reads run up to offset 48.
		if (buf.length < 16) {
			throw new MsgDecodeException();
		}
		
		decodeHead(buf);
		
		// When the result check fails, the body is skipped and every body field keeps its earlier
		// value, which is zero, or null for the array, on a fresh instance.
		if(!decodeRspResult(buf)){
			return;
		}
		// The body starts after the header and result fields that fill bytes 0 to 15.
		int index = 16;
		
		mBandwidthrequestinterval = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		mSessionreleasethreshold = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		// This is the only signed value; it still takes two bytes, so index moves by 2 like its
		// neighbours.
		mSustainedMinULsignalstrength = decodeSignedInt(buf, index);
		index += 2;
		
		mMaxDLpowerperuser = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		mSustainedDLBWperuser = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		mSustainedULBWperuser = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		mReservedTCHforaccess = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		mReservedPowerforPC = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		mPCrange = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		mReassignmentstepsize = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		mMaxsimultaneoususer = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		// A new array is built on each decode, replacing any array given through the setter.
		mResManagementPolicy_BW = new ResManagementPolicy_BW[BW_LEN];
		for(int i = 0; i < BW_LEN; i++){
			mResManagementPolicy_BW[i] = new ResManagementPolicy_BW();
			// Entry i is read at index + i, so with index at 38 the entries cover bytes 38 to 45.
			mResManagementPolicy_BW[i].decode(buf, index + i * 1);
		}
		index += BW_LEN;

		// The two masks take one byte each, at offsets 46 and 47.
		mULmodulationmask = decodeUnsignedInt(buf, index, 1);
		index++;
		
		mDLmodulationmask = decodeUnsignedInt(buf, index, 1);
		index++;

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		
		// 40 + getvarlen() gives 40 + 8 = 48, the same as LEGNTH.
		byte[] buf = new byte[40 + getvarlen()];
		encodeHead(buf);
		
		// Header and result fill bytes 0 to 15 before the body is written from 16.
		encodeRspResult(buf);
		int index = 16;
		
		encodeUnsignedInt2Bytes(mBandwidthrequestinterval, buf, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(mSessionreleasethreshold, buf, index, 2);
		index += 2;
		
		encodeSignedInt2Bytes(mSustainedMinULsignalstrength, buf, index);
		index += 2;
		
		encodeUnsignedInt2Bytes(mMaxDLpowerperuser, buf, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(mSustainedDLBWperuser, buf, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(mSustainedULBWperuser, buf, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(mReservedTCHforaccess, buf, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(mReservedPowerforPC, buf, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(mPCrange, buf, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(mReassignmentstepsize, buf, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(mMaxsimultaneoususer, buf, index, 2);
		index += 2;
		
		for(int i = 0; i < BW_LEN; i++){
			// The array must be non-null and hold at least BW_LEN entries, or this throws
			// NullPointerException or ArrayIndexOutOfBoundsException.
			mResManagementPolicy_BW[i].encode(buf, index + i * 1);
		}
		index += BW_LEN;
		
		encodeUnsignedInt2Bytes(mULmodulationmask, buf, index, 1);
		index++;
		
		encodeUnsignedInt2Bytes(mDLmodulationmask, buf, index, 1);
		index++;
		
		return buf;

	}

	@Override
	public String toString() {
		return "ResManagementPolicyReq:"+headToString();
	}
	
	/**
	 * Always returns 8, the bytes taken by the BW_LEN one-byte entries.
	 */
	private int getvarlen(){
		int len = 0;
		len += 8;
		return len;
	}
	
	public int getBandwidthrequestinterval() {
		return mBandwidthrequestinterval;
	}

	public void setBandwidthrequestinterval(int mBandwidthrequestinterval) {
		this.mBandwidthrequestinterval = mBandwidthrequestinterval;
	}

	public int getSessionreleasethreshold() {
		return mSessionreleasethreshold;
	}

	public void setSessionreleasethreshold(int mSessionreleasethreshold) {
		this.mSessionreleasethreshold = mSessionreleasethreshold;
	}

	public int getSustainedMinULsignalstrength() {
		return mSustainedMinULsignalstrength;
	}

	public void setSustainedMinULsignalstrength(int mSustainedMinULsignalstrength) {
		this.mSustainedMinULsignalstrength = mSustainedMinULsignalstrength;
	}

	public int getMaxDLpowerperuser() {
		return mMaxDLpowerperuser;
	}

	public void setMaxDLpowerperuser(int mMaxDLpowerperuser) {
		this.mMaxDLpowerperuser = mMaxDLpowerperuser;
	}

	public int getSustainedDLBWperuser() {
		return mSustainedDLBWperuser;
	}

	public void setSustainedDLBWperuser(int mSustainedDLBWperuser) {
		this.mSustainedDLBWperuser = mSustainedDLBWperuser;
	}

	public int getSustainedULBWperuser() {
		return mSustainedULBWperuser;
	}

	public void setSustainedULBWperuser(int mSustainedULBWperuser) {
		this.mSustainedULBWperuser = mSustainedULBWperuser;
	}

	public int getReservedTCHforaccess() {
		return mReservedTCHforaccess;
	}

	public void setReservedTCHforaccess(int mReservedTCHforaccess) {
		this.mReservedTCHforaccess = mReservedTCHforaccess;
	}

	public int getReservedPowerforPC() {
		return mReservedPowerforPC;
	}

	public void setReservedPowerforPC(int mReservedPowerforPC) {
		this.mReservedPowerforPC = mReservedPowerforPC;
	}

	public int getPCrange() {
		return mPCrange;
	}

	public void setPCrange(int mPCrange) {
		this.mPCrange = mPCrange;
	}

	public int getReassignmentstepsize() {
		return mReassignmentstepsize;
	}

	public void setReassignmentstepsize(int mReassignmentstepsize) {
		this.mReassignmentstepsize = mReassignmentstepsize;
	}

	public int getMaxsimultaneoususer() {
		return mMaxsimultaneoususer;
	}

	public void setMaxsimultaneoususer(int mMaxsimultaneoususer) {
		this.mMaxsimultaneoususer = mMaxsimultaneoususer;
	}

	/**
	 * Returns the stored array itself, so changes to its entries show up in the next encode.
	 */
	public ResManagementPolicy_BW[] getResManagementPolicy_BW() {
		return mResManagementPolicy_BW;
	}

	public void setResManagementPolicy_BW(
			ResManagementPolicy_BW[] mResManagementPolicy_BW) {
		this.mResManagementPolicy_BW = mResManagementPolicy_BW;
	}

	public int getULmodulationmask() {
		return mULmodulationmask;
	}

	public void setULmodulationmask(int mULmodulationmask) {
		this.mULmodulationmask = mULmodulationmask;
	}

	public int getDLmodulationmask() {
		return mDLmodulationmask;
	}

	public void setDLmodulationmask(int mDLmodulationmask) {
		this.mDLmodulationmask = mDLmodulationmask;
	}	
}
