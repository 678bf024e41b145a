/*
 * Builds and parses the 54-byte configuration request with MOC 1855. The layout is a 14-byte
 * header, a 2-byte workMode, the 4-byte values primaryWCPE and standbyWCPE, and five 6-byte values
 * sacMac through sacMac5. The constructor stamps MOC, action type and MA through the inherited
 * setters, so encodeHead can write them without further setup. decode and encode walk the same
 * fixed offsets in the same order, so a field moved in one must be moved in the other.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 设置工作模式
 */
public class WCPECfgReq extends CommandMsg {
	/**
	 * Message class code; the response class WCPECfgRsp uses the next value, 1856.
	 */
	public static final int MOC = 1855;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	
	private int workMode;
	private long primaryWCPE;
	private long standbyWCPE;
	private long sacMac;
	private long sacMac2;
	private long sacMac3;
	private long sacMac4;
	private long sacMac5;
	
	public WCPECfgReq(MessageQueue inQueue) {
		super(inQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	/**
	 * decode
	 * @param messageData
	 * @throws MsgDecodeException
	 */
	@Override
	public void decode(byte[] messageData) throws MsgDecodeException {
		// The whole fixed layout must be present: 14 + 2 + 4 + 4 + 5 × 6 = 54 bytes. Longer input
		// is accepted, and bytes past offset 53 are ignored.
		if (messageData.length < 54) {
			throw new MsgDecodeException();
		}
		
		int index = 0;
		decodeHead(messageData);
		index += 14;
		
		workMode = decodeUnsignedInt(messageData, index, 2);
		index += 2;
		
		primaryWCPE = decodeUnsignedLong(messageData, index, 4);
		index += 4;
		
		standbyWCPE = decodeUnsignedLong(messageData, index, 4);
		index += 4;
		
		// Each 6-byte value is held in a long, whose 64 bits cover the 48-bit range. The five
		// values sit at offsets 24, 30, 36, 42 and 48.
		sacMac = decodeUnsignedLong(messageData, index, 6);
		index += 6;		
		
		sacMac2 = decodeUnsignedLong(messageData, index, 6);
		index += 6;		
		
		sacMac3 = decodeUnsignedLong(messageData, index, 6);
		index += 6;		
		
		sacMac4 = decodeUnsignedLong(messageData, index, 6);
		index += 6;		
		
		sacMac5 = decodeUnsignedLong(messageData, index, 6);
		index += 6;
	}

	/**
	 * encode
	 * @throws MsgEncodeException
	 */
	@Override
	public byte[] encode() throws MsgEncodeException {
		// Fields that were never set are encoded as zero, since the new array starts zeroed and
		// the fields default to 0.
		byte[] messageData = new byte[54];
		
		int index = 0;
		encodeHead(messageData);
		index += 14;
		
		encodeUnsignedInt2Bytes(workMode, messageData, index, 2);
		index += 2;
		
		encodeUnsignedLong2Bytes(primaryWCPE, messageData, index, 4);
		index += 4;
		
		encodeUnsignedLong2Bytes(standbyWCPE, messageData, index, 4);
		index += 4;
		
		encodeUnsignedLong2Bytes(sacMac, messageData, index, 6);
		index += 6;
		
		encodeUnsignedLong2Bytes(sacMac2, messageData, index, 6);
		index += 6;
		
		encodeUnsignedLong2Bytes(sacMac3, messageData, index, 6);
		index += 6;
		
		encodeUnsignedLong2Bytes(sacMac4, messageData, index, 6);
		index += 6;
		
		encodeUnsignedLong2Bytes(sacMac5, messageData, index, 6);
		index += 6;
		
		
		return messageData;
	}
	
	@Override
	public String toString() {
		// Only the header is described; the payload fields are not included.
		return "WCPECfgReq:" + headToString();
	}

	public long getPrimaryWCPE() {
		return primaryWCPE;
	}

	public void setPrimaryWCPE(long primaryWCPE) {
		this.primaryWCPE = primaryWCPE;
	}

	public long getSacMac() {
		return sacMac;
	}

	public void setSacMac(long sacMac) {
		this.sacMac = sacMac;
	}

	public long getStandbyWCPE() {
		return standbyWCPE;
	}

	public void setStandbyWCPE(long standbyWCPE) {
		this.standbyWCPE = standbyWCPE;
	}

	public int getWorkMode() {
		return workMode;
	}

	public void setWorkMode(int workMode) {
		this.workMode = workMode;
	}

	public long getSacMac2() {
		return sacMac2;
	}

	public void setSacMac2(long sacMac2) {
		this.sacMac2 = sacMac2;
	}

	public long getSacMac3() {
		return sacMac3;
	}

	public void setSacMac3(long sacMac3) {
		this.sacMac3 = sacMac3;
	}

	public long getSacMac4() {
		return sacMac4;
	}

	public void setSacMac4(long sacMac4) {
		this.sacMac4 = sacMac4;
	}

	public long getSacMac5() {
		return sacMac5;
	}

	public void setSacMac5(long sacMac5) {
		this.sacMac5 = sacMac5;
	}
}
