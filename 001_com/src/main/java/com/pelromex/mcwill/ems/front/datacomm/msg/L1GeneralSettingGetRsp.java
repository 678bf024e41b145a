/*
 * Carries the reply to the L1 general settings query: a 14-byte header, a 2-byte result code and
 * three 2-byte fields at offsets 16, 18 and 20. decode reads the header and the result, then stops
 * early if the parent's result check returns false. Otherwise it fills the fields that the getters
 * expose. encode writes the same layout into a 22-byte array from the current field values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 获取L1设置基本信息响应
 */
public class L1GeneralSettingGetRsp extends ResponseMsg {
	public static final int MOC = 132;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	/**
	 * The action type goes into the high 16 bits and the MOC into the low 16 bits. With ACTIONTYPE
	 * 0 this is just 132.
	 */
	public static final long KEY = (((ACTIONTYPE & 0xffff) << 16) | MOC);
	public static final int LEGNTH = 22;

	private int mSync_SRC;
	private int mGPS_OFFSET;
	private int mAntenna_MASk;

	public L1GeneralSettingGetRsp(MessageQueue queue) {
		super(queue);
		setMoc(L1GeneralSettingGetRsp.MOC);
		setActionType(L1GeneralSettingGetRsp.ACTIONTYPE);
		setMA(L1GeneralSettingGetRsp.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// Only 16 bytes (22 minus the 6 body bytes) are required, so a reply holding just a header
		// and a result code still passes this check.
		if (data.length < (L1GeneralSettingGetRsp.LEGNTH - 6)) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);

		// On a false result the body is not read, and the three fields keep their previous values
		// (zero on a fresh instance).
		if (!this.decodeRspResult(data))
			return;

		// 消息头与结果码之后的数据起始位置
		int index = 16;

		mSync_SRC = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;
		
		// Sync source 5 reads the offset as unsigned, and any other source reads it as signed.
		// Both paths consume 2 bytes, so the antenna mask always starts at offset 20.
		if(mSync_SRC == 5){
			mGPS_OFFSET = this.decodeUnsignedInt(data, index, 2);
		}else{
			mGPS_OFFSET = this.decodeSignedInt(data, index);
		}
		
		index = index + 2;
		
		mAntenna_MASk = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		byte[] out = new byte[L1GeneralSettingGetRsp.LEGNTH];
		this.encodeHead(out);
		this.encodeRspResult(out);

		int index = 16;
		this.encodeUnsignedInt2Bytes(mSync_SRC, out, index, 2);
		index = index + 2;
		this.encodeSignedInt2Bytes(mGPS_OFFSET, out, index);
		index = index + 2;
		this.encodeUnsignedInt2Bytes(mAntenna_MASk, out, index, 2);
		index = index + 2;
		
		return out;
	}
	
	public String toString(){
		return "L1GeneralSettingReq:" + headToString();
	}

	public int getSync_SRC() {
		return mSync_SRC;
	}

	public void setSync_SRC(int sync_SRC) {
		mSync_SRC = sync_SRC;
	}

	public int getGPS_OFFSET() {
		return mGPS_OFFSET;
	}

	public void setGPS_OFFSET(int gPS_OFFSET) {
		mGPS_OFFSET = gPS_OFFSET;
	}

	public int getAntenna_MASk() {
		return mAntenna_MASk;
	}

	public void setAntenna_MASk(int antenna_MASk) {
		mAntenna_MASk = antenna_MASk;
	}

}
