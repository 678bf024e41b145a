/*
 * Builds and parses the 56-byte reply with MOC 1858. It carries the same workMode, primaryWCPE,
 * standbyWCPE and sacMac through sacMac5 fields as WCPECfgReq, placed after a 14-byte header and a
 * 2-byte result. decode works in two stages: it reads the header and result first, and parses the
 * payload only when decodeRspResult returns true. A failure reply can therefore be as short as 16
 * bytes. encode always writes the full 56 bytes, payload included, whatever the result.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 读取工作模式响应
 *
 */
public class WCPEGetRsp extends ResponseMsg {
	public static final int MOC = 1858;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	private int workMode;
	private long primaryWCPE;
	private long standbyWCPE;
	private long sacMac;
	private long sacMac2;
	private long sacMac3;
	private long sacMac4;
	private long sacMac5;
	
	public WCPEGetRsp(MessageQueue inQueue) {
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
		// A reply must hold at least the header and result before either can be read.
		if (messageData.length < 16) {
			throw new MsgDecodeException();
		}
		
		int index = 0;
		decodeHead(messageData);
		index += 14;
		
		// On a false result the payload fields keep their earlier values, which are all zero for a
		// new instance.
		if(!decodeRspResult(messageData)) {
			return;
		}
		// Only a successful reply needs the full 14 + 2 + 2 + 4 + 4 + 30 = 56 bytes.
		if (messageData.length < 56) {
			throw new MsgDecodeException();
		}
		// Steps past the 2-byte result already read by decodeRspResult. workMode then starts at
		// offset 16, the two 4-byte values at 18 and 22, and the 6-byte values at 26, 32, 38, 44
		// and 50.
		index += 2;
		
		workMode = decodeUnsignedInt(messageData, index, 2);
		index += 2;
		
		primaryWCPE = decodeUnsignedLong(messageData, index, 4);
		index += 4;
		
		standbyWCPE = decodeUnsignedLong(messageData, index, 4);
		index += 4;
		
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
		byte[] messageData = new byte[56];
		
		int index = 0;
		encodeHead(messageData);
		index += 14;
		
		encodeRspResult(messageData);
		// encodeRspResult writes the result itself, so this step only moves the offset past its 2
		// bytes.
		index += 2;
		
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
		return "WCPEGetRsp:" + headToString();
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

}
