/*
 * Builds and parses the command that sets the L1 general configuration. After the 14-byte header
 * come sync source, GPS offset and antenna mask, 2 bytes each at offsets 14, 16 and 18, for 20
 * bytes in all. Callers fill the fields through the setters before encode, and decode fills them
 * from a received array.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 设置L1基本配置消息
 */
public class L1GeneralSettingReq extends CommandMsg {
	public static final int MOC = 129;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	/**
	 * The high 16 bits hold the action type and the low 16 bits the MOC: (1 << 16) | 129 = 65665.
	 */
	public static final long KEY = (((ACTIONTYPE & 0xffff) << 16) | MOC);
	public static final int LEGNTH = 20;

	private int mSync_SRC;
	private int mGPS_OFFSET;
	private int mAntenna_MASk;

	public L1GeneralSettingReq(MessageQueue queue) {
		super(queue);
		setMoc(L1GeneralSettingReq.MOC);
		setActionType(L1GeneralSettingReq.ACTIONTYPE);
		setMA(L1GeneralSettingReq.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// The full 20 bytes are required, so all three fields are present when parsing starts.
		if (data.length < L1GeneralSettingReq.LEGNTH) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);

		// 消息头之后的数据起始位置
		int index = 14;

		mSync_SRC = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;
		
		mGPS_OFFSET = this.decodeSignedInt(data, index);
		index = index + 2;
		
		mAntenna_MASk = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		byte[] out = new byte[L1GeneralSettingReq.LEGNTH];
		this.encodeHead(out);

		int index = 14;
		this.encodeUnsignedInt2Bytes(mSync_SRC, out, index, 2);
		index = index + 2;
		
		// When the sync source is 5 the offset goes through the unsigned encoder, otherwise
		// through the signed one. Either way it fills bytes 16-17.
		if(mSync_SRC == 5){
			this.encodeUnsignedInt2Bytes(mGPS_OFFSET, out, index, 2);
		}else{
			this.encodeSignedInt2Bytes(mGPS_OFFSET, out, index);
		}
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
