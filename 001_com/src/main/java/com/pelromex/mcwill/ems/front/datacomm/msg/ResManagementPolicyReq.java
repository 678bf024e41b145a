/*
 * Holds the command that sets the resource-management policy, with the same body as the get reply
 * but placed right after a 14-byte command header with no result field. decode and encode walk the
 * same offsets: eleven two-byte values from 14, eight one-byte bandwidth entries from 36, then two
 * one-byte masks at 44 and 45. The whole buffer is 46 bytes. Callers fill the fields through the
 * setters before encode, or read them after decode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ResManagementPolicy_BW;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ResManagementPolicyReq extends CommandMsg {
	
	/**
	 * The constructor writes these into the inherited header; ACTIONTYPE is 1 here, while the
	 * replies use 0.
	 */
	public static final int MOC = 0x45;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	
	public static final int BW_LEN = 8;
	
	/**
	 * 46 = 14 header bytes + 22 bytes of two-byte fields + 8 entry bytes + 2 mask bytes, matching
	 * 38 + getvarlen() in encode.
	 */
	public static final int LEGNTH = 46;
	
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
	 * Must hold at least BW_LEN non-null entries before encode runs; decode replaces it with a new
	 * array.
	 */
	private ResManagementPolicy_BW[] mResManagementPolicy_BW;
	/*上行所有能够支持的调制方式*/
	private int mULmodulationmask;
	/*下行所有能够支持的调制方式*/
	private int mDLmodulationmask;
	
	public ResManagementPolicyReq(MessageQueue dev) {
		super(dev);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Rejects buffers shorter than 38 bytes before any field is read.
		if (buf.length < 38) {
			throw new MsgDecodeException();
		}
		
		decodeHead(buf);

		// A command has no result field, so the body starts right after the 14-byte header.
		int index = 14;
		
		mBandwidthrequestinterval = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		mSessionreleasethreshold = decodeUnsignedInt(buf, index, 2);
		index += 2;
		
		// Signed two-byte value; index still moves by 2.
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
		
		mResManagementPolicy_BW = new ResManagementPolicy_BW[BW_LEN];
		for(int i = 0; i < BW_LEN; i++){
			mResManagementPolicy_BW[i] = new ResManagementPolicy_BW();
			// Entry i sits at index + i, so with index at 36 the entries cover bytes 36 to 43.
			mResManagementPolicy_BW[i].decode(buf, index + i * 1);
		}
		index += BW_LEN;

		// The masks are one byte each, at offsets 44 and 45.
		mULmodulationmask = decodeUnsignedInt(buf, index, 1);
		index++;
		
		mDLmodulationmask = decodeUnsignedInt(buf, index, 1);
		index++;

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		
		// 38 + 8 = 46 bytes, equal to LEGNTH.
		byte[] buf = new byte[38 + getvarlen()];
		encodeHead(buf);
		
		int index = 14;
		
		encodeUnsignedInt2Bytes(mBandwidthrequestinterval, buf, index, 2);
		index += 2;
		
		encodeUnsignedInt2Bytes(mSessionreleasethreshold, buf, index, 2);
		index += 2;
		
		// The signed value is written at the same offset that decode reads it from, 18.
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
			// A null array or one shorter than BW_LEN throws here, after the header and the
			// two-byte fields are already written.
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
	 * Returns 8 on every call, the byte count of the bandwidth entries.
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
	 * Hands out the stored array itself, not a copy.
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
