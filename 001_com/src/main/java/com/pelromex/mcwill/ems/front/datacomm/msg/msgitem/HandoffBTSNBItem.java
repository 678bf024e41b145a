/*
 * Encodes and decodes one record made of 108 fixed bytes followed by 2 bytes per repeater item.
 * The fixed part runs: 4-byte IP, 4-byte id, 2-byte frequency index, two 1-byte values, three
 * Airlink arrays in 2-byte slots (10, 10 and 20 slots, 80 bytes), fourteen 1-byte values, and a
 * 2-byte repeater count. decode fills every field and rebuilds every array from the buffer, and
 * encode writes them back in the same order. Neither returns a position, so callers size the
 * record with getCurrLength or, before decoding, the static getLength.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class HandoffBTSNBItem {

	/**
	 * Slot counts of the three Airlink arrays; each slot is 2 bytes, which gives the 20, 20 and 40
	 * byte advances in decode and encode. Changing one of these requires changing the matching
	 * advance.
	 */
	public static final int BCH_LEN = 10;
	public static final int RRCH_LEN = 10;
	public static final int RARCH_LEN = 20;
	private long mBTSID;
	private int mFrequencyindex;
	private int mSequenceID;
	private int mSubcarriergroupMask;
	private Airlink_BCH[] mAirlink_BCH;
	private Airlink_RRCH[] mAirlink_RRCH;
	private Airlink_RARCH[] mAirlink_RARCH;
	private int mN_ANT;
	private int mTRANSMIT_PWR;
	private int mN_TS;
	private int mN_DN_TS;
	private int mRECEIVE_SENSITIVITY;
	private int mMAX_SCALE;
	private int mPREAMBLE_SCALE;
	private int mTCH_SCALE0;
	private int mTCH_SCALE1;
	private int mTCH_SCALE2;
	private int mTCH_SCALE3;
	private int mTCH_SCALE4;
	private int mTCH_SCALE5;
	private int mTCH_SCALE6;
	/**
	 * Repeater count as carried in the 2-byte count field; encode writes this value, not
	 * mRepeatItem.length, and loops over this many items.
	 */
	private int mRepeaternumber;
	private RepeaterItem[] mRepeatItem;
	/**
	 * Decoded and encoded first on the wire, although declared last.
	 */
	private long btsIp;
	
	/**
	 * Decodes a whole scratch instance just to learn the repeater count at the end of the fixed
	 * part, then returns 108 plus 2 per item; for example a count of 3 gives 114. Throws whatever
	 * decode throws.
	 */
	public static int getLength(byte[] out,int offset) throws Exception{
		HandoffBTSNBItem tmp1 = new HandoffBTSNBItem();
		tmp1.decode(out, offset);
		return 108+tmp1.getvarlen();
	}

	/**
	 * Same size as getLength but taken from the current field values, so it is only accurate after
	 * decode or after mRepeaternumber has been set.
	 */
	public int getCurrLength(){
		return 108+getvarlen();
	}
	
	// each repeater item takes 2 bytes
	private int getvarlen(){
		return 0 + mRepeaternumber*2;
	}
	
	/**
	 * Reads from offset with no bounds check of its own, so the buffer must hold getLength bytes
	 * from there. Each array is allocated fresh, so arrays kept from an earlier decode or passed
	 * to a setter are neither reused nor changed.
	 */
	public void decode(byte[] out,int offset) throws MsgDecodeException{
		int current_pos = offset;
		btsIp = Message.decodeUnsignedLong(out, current_pos, 4);
		current_pos += 4;
		mBTSID = Message.decodeUnsignedLong(out, current_pos, 4);
		current_pos += 4;
		mFrequencyindex = Message.decodeUnsignedInt(out, current_pos, 2);
		current_pos += 2;
		mSequenceID =  Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos += 1;
		mSubcarriergroupMask =  Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos += 1;
		mAirlink_BCH = new Airlink_BCH[BCH_LEN];
		for(int i=0;i<BCH_LEN;i++){
			mAirlink_BCH[i] = new Airlink_BCH();
			// Entry i starts 2*i bytes into the block; the block as a whole is skipped after the
			// loop by 20 = BCH_LEN * 2.
			int index = current_pos + (i * 2);
			mAirlink_BCH[i].decode(out,index);
		}
		current_pos += 20;
		mAirlink_RRCH = new Airlink_RRCH[RRCH_LEN];
		for(int i=0;i<RRCH_LEN;i++){
			mAirlink_RRCH[i] = new Airlink_RRCH();
			int index = current_pos +(i*2);
			mAirlink_RRCH[i].decode(out, index);
		}
		current_pos +=20;
		mAirlink_RARCH = new Airlink_RARCH[RARCH_LEN];
		for(int i=0;i<RARCH_LEN;i++){
			mAirlink_RARCH[i] = new Airlink_RARCH();
			int index = current_pos + (i*2);
			mAirlink_RARCH[i].decode(out, index);
		}
		// Skips the 20 RARCH slots, 20 * 2 = 40 bytes, bringing the position to offset + 92.
		current_pos += 40;
		mN_ANT = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos +=1;
		// Transmit power and receive sensitivity are the only fields in this run read as signed,
		// so they can be negative; the other twelve 1-byte values here are unsigned 0..255.
		mTRANSMIT_PWR = Message.decodeOneByteSignedInt(out, current_pos);
		current_pos+=1;
		mN_TS = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		mN_DN_TS = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		mRECEIVE_SENSITIVITY = Message.decodeOneByteSignedInt(out, current_pos);
		current_pos+=1;
		mMAX_SCALE = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		mPREAMBLE_SCALE = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		mTCH_SCALE0 = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		mTCH_SCALE1 = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		mTCH_SCALE2 = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		mTCH_SCALE3 = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		mTCH_SCALE4 = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		mTCH_SCALE5 = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		mTCH_SCALE6 = Message.decodeUnsignedInt(out, current_pos, 1);
		current_pos+=1;
		// The count sits at offset + 106 and the repeater items start at offset + 108, up to 65535
		// items of 2 bytes each.
		mRepeaternumber = Message.decodeUnsignedInt(out, current_pos, 2);
		current_pos+=2;
		mRepeatItem = new RepeaterItem[mRepeaternumber];
		for(int i=0;i<mRepeatItem.length;i++){
			mRepeatItem[i] = new RepeaterItem();
			int index = current_pos +(i*2);
			mRepeatItem[i].decode(out, index);
		}
		current_pos += mRepeaternumber*2;
	}
	/**
	 * Writes exactly getCurrLength bytes from offset. The three Airlink arrays must hold at least
	 * BCH_LEN, RRCH_LEN and RARCH_LEN elements and mRepeatItem at least mRepeaternumber, or array
	 * access fails; after decode this holds.
	 */
	public void encode(byte[] out,int offset) throws MsgEncodeException{
		int current_pos = offset;
		Message.encodeUnsignedLong2Bytes(btsIp, out, current_pos, 4);
		current_pos += 4;
		Message.encodeUnsignedLong2Bytes(mBTSID, out, current_pos, 4);
		current_pos += 4;
		Message.encodeUnsignedInt2Bytes(mFrequencyindex, out, current_pos,2);
		current_pos += 2;
		Message.encodeUnsignedInt2Bytes(mSequenceID, out, current_pos,1);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mSubcarriergroupMask, out, current_pos,1);
		current_pos += 1;
		for(int i=0;i<BCH_LEN;i++){
			int index = current_pos +(i*2);
			mAirlink_BCH[i].encode(out, index);
		}
		current_pos+=20;
		for(int i=0;i<RRCH_LEN;i++){
			int index = current_pos +(i*2);
			mAirlink_RRCH[i].encode(out,index);
		}
		current_pos+=20;
		for(int i=0;i<RARCH_LEN;i++){
			int index = current_pos +(i*2);
			mAirlink_RARCH[i].encode(out, index);
		}
		current_pos+=40;
		Message.encodeUnsignedInt2Bytes(mN_ANT, out, current_pos,1);
		current_pos += 1;
		// Written with the signed one-byte encoder to mirror decodeOneByteSignedInt in decode;
		// receive sensitivity below is handled the same way.
		Message.encodeSignedInt2Byte(mTRANSMIT_PWR, out, current_pos);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mN_TS, out, current_pos,1);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mN_DN_TS, out, current_pos,1);
		current_pos += 1;
		Message.encodeSignedInt2Byte(mRECEIVE_SENSITIVITY, out, current_pos);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mMAX_SCALE, out, current_pos,1);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mPREAMBLE_SCALE, out, current_pos,1);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mTCH_SCALE0, out, current_pos,1);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mTCH_SCALE1, out, current_pos,1);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mTCH_SCALE2, out, current_pos,1);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mTCH_SCALE3, out, current_pos,1);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mTCH_SCALE4, out, current_pos,1);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mTCH_SCALE5, out, current_pos,1);
		current_pos += 1;
		Message.encodeUnsignedInt2Bytes(mTCH_SCALE6, out, current_pos,1);
		current_pos += 1;
		// Writes the stored count; after replacing items with setRepeatItem, setRepeaternumber
		// must be given the new array length or the count and the items on the wire disagree.
		Message.encodeUnsignedInt2Bytes(mRepeaternumber, out, current_pos,2);
		current_pos += 2;
		for(int i=0;i<mRepeaternumber;i++){
			int index = current_pos +(i*2);
			mRepeatItem[i].encode(out, index);
		}
		current_pos += mRepeaternumber*2;
	}

	public Airlink_BCH[] getAirlink_BCH() {
		return mAirlink_BCH;
	}

	/**
	 * Replaces the array encode reads from; it needs at least BCH_LEN elements because encode
	 * indexes that many.
	 */
	public void setAirlink_BCH(Airlink_BCH[] mAirlink_BCH) {
		this.mAirlink_BCH = mAirlink_BCH;
	}

	public Airlink_RARCH[] getAirlink_RARCH() {
		return mAirlink_RARCH;
	}

	public void setAirlink_RARCH(Airlink_RARCH[] mAirlink_RARCH) {
		this.mAirlink_RARCH = mAirlink_RARCH;
	}

	public Airlink_RRCH[] getAirlink_RRCH() {
		return mAirlink_RRCH;
	}

	public void setAirlink_RRCH(Airlink_RRCH[] mAirlink_RRCH) {
		this.mAirlink_RRCH = mAirlink_RRCH;
	}

	public long getBTSID() {
		return mBTSID;
	}

	public void setBTSID(long id) {
		mBTSID = id;
	}

	public int getFrequencyindex() {
		return mFrequencyindex;
	}

	public void setFrequencyindex(int mFrequencyindex) {
		this.mFrequencyindex = mFrequencyindex;
	}

	public int getMAX_SCALE() {
		return mMAX_SCALE;
	}

	public void setMAX_SCALE(int mMAX_SCALE) {
		this.mMAX_SCALE = mMAX_SCALE;
	}

	public int getN_ANT() {
		return mN_ANT;
	}

	public void setN_ANT(int mN_ANT) {
		this.mN_ANT = mN_ANT;
	}

	public int getN_DN_TS() {
		return mN_DN_TS;
	}

	public void setN_DN_TS(int mN_DN_TS) {
		this.mN_DN_TS = mN_DN_TS;
	}

	public int getN_TS() {
		return mN_TS;
	}

	public void setN_TS(int mN_TS) {
		this.mN_TS = mN_TS;
	}

	public int getPREAMBLE_SCALE() {
		return mPREAMBLE_SCALE;
	}

	public void setPREAMBLE_SCALE(int mPREAMBLE_SCALE) {
		this.mPREAMBLE_SCALE = mPREAMBLE_SCALE;
	}

	public int getRECEIVE_SENSITIVITY() {
		return mRECEIVE_SENSITIVITY;
	}

	public void setRECEIVE_SENSITIVITY(int mRECEIVE_SENSITIVITY) {
		this.mRECEIVE_SENSITIVITY = mRECEIVE_SENSITIVITY;
	}

	public int getSequenceID() {
		return mSequenceID;
	}

	public void setSequenceID(int mSequenceID) {
		this.mSequenceID = mSequenceID;
	}

	public int getSubcarriergroupMask() {
		return mSubcarriergroupMask;
	}

	public void setSubcarriergroupMask(int mSubcarriergroupMask) {
		this.mSubcarriergroupMask = mSubcarriergroupMask;
	}

	public int getTCH_SCALE0() {
		return mTCH_SCALE0;
	}

	public void setTCH_SCALE0(int mTCH_SCALE0) {
		this.mTCH_SCALE0 = mTCH_SCALE0;
	}

	public int getTCH_SCALE1() {
		return mTCH_SCALE1;
	}

	public void setTCH_SCALE1(int mTCH_SCALE1) {
		this.mTCH_SCALE1 = mTCH_SCALE1;
	}

	public int getTCH_SCALE2() {
		return mTCH_SCALE2;
	}

	public void setTCH_SCALE2(int mTCH_SCALE2) {
		this.mTCH_SCALE2 = mTCH_SCALE2;
	}

	public int getTCH_SCALE3() {
		return mTCH_SCALE3;
	}

	public void setTCH_SCALE3(int mTCH_SCALE3) {
		this.mTCH_SCALE3 = mTCH_SCALE3;
	}

	public int getTCH_SCALE4() {
		return mTCH_SCALE4;
	}

	public void setTCH_SCALE4(int mTCH_SCALE4) {
		this.mTCH_SCALE4 = mTCH_SCALE4;
	}

	public int getTCH_SCALE5() {
		return mTCH_SCALE5;
	}

	public void setTCH_SCALE5(int mTCH_SCALE5) {
		this.mTCH_SCALE5 = mTCH_SCALE5;
	}

	public int getTCH_SCALE6() {
		return mTCH_SCALE6;
	}

	public void setTCH_SCALE6(int mTCH_SCALE6) {
		this.mTCH_SCALE6 = mTCH_SCALE6;
	}

	public int getTRANSMIT_PWR() {
		return mTRANSMIT_PWR;
	}

	public void setTRANSMIT_PWR(int mTRANSMIT_PWR) {
		this.mTRANSMIT_PWR = mTRANSMIT_PWR;
	}

	public int getRepeaternumber() {
		return mRepeaternumber;
	}

	public void setRepeaternumber(int mRepeaternumber) {
		this.mRepeaternumber = mRepeaternumber;
	}

	public RepeaterItem[] getRepeatItem() {
		return mRepeatItem;
	}

	/**
	 * Does not update mRepeaternumber, which decides how many items encode writes and what
	 * getCurrLength returns.
	 */
	public void setRepeatItem(RepeaterItem[] mRepeatItem) {
		this.mRepeatItem = mRepeatItem;
	}

	public long getBtsIp() {
		return btsIp;
	}

	public void setBtsIp(long btsIp) {
		this.btsIp = btsIp;
	}
	
}
