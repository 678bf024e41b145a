/*
 * Maps a response with MOC 0x0703 that reports the state of eight antennas plus four clock-board
 * values. When decodeRspResult succeeds, decode hands eight consecutive 16-byte slices starting at
 * offset 16 to AntennaItem.decode, then reads two unsigned versions, a signed TCXO offset and an
 * unsigned error counter, two bytes each. encode mirrors that layout into a LEGNTH-byte buffer
 * using the antennaItem array set beforehand.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetRfStatusParameterRsp extends ResponseMsg
{
	public static final int MOC = 0x0703;
	public static final int MA = 0x0000;
	public static final int ACTIONTYPE = 0x0000;
	/**
	 * Fixes both the array size built by decode and the number of items encode writes.
	 */
	public static final int ANTENNA_NUM = 8;
	/**
	 * 152 is 16 bytes before the body, plus 8 antennas of 16 bytes (128), plus four 2-byte fields
	 * (8).
	 */
	public static final int LEGNTH = 152;

	private AntennaItem[] antennaItem;   //天线的状态 
	private int synHardwareVersion;      //时钟板硬件版本 
	private int synSoftwareVersion;      //时钟板软件版本  
	private int tcxoOffset;      //  TCXO频偏  
	private int synReceivingErrorCounter;      //  接收B码数码管错误计数  
	

	public GetRfStatusParameterRsp(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException
	{
		if(data.length < 16)
		{
			throw new MsgDecodeException();
		}

		decodeHead(data);
		if(decodeRspResult(data) == false)
		{
			return;
		}
		int point = 16;
		// A new array is built on each successful decode, replacing any array set earlier.
		antennaItem = new AntennaItem[ANTENNA_NUM];
		for (int i = 0; i < ANTENNA_NUM; i++)
		{
			antennaItem[i] = new AntennaItem();
			antennaItem[i].decode(data,point+i*16);
		}
		// Skips the whole antenna block at once, 8 × 16 = 128 bytes, so the clock fields start at
		// offset 144.
		point+=128;
		synHardwareVersion = decodeUnsignedInt(data, point, 2);
		point += 2;
		synSoftwareVersion = decodeUnsignedInt(data, point, 2);
		point += 2;
		// Unlike its neighbours, the TCXO offset is read as signed, so negative offsets survive
		// the round trip with encodeSignedInt2Bytes.
		tcxoOffset = decodeSignedInt(data, point);
		point += 2;
		synReceivingErrorCounter = decodeUnsignedInt(data, point, 2);
		point += 2;
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] data = new byte[LEGNTH];
		encodeHead(data);
		encodeRspResult(data);
		int point = 16;
		for (int i = 0; i < ANTENNA_NUM; i++)
		{
			// Each antenna writes its own 16-byte slice at 16 + i*16, matching the decode layout,
			// so the array needs ANTENNA_NUM items.
			antennaItem[i].encode(data,point+i*16);
		}
		point+=128;
		encodeUnsignedInt2Bytes(synHardwareVersion, data, point, 2);
		point += 2;
		encodeUnsignedInt2Bytes(synSoftwareVersion, data, point, 2);
		point += 2;
		encodeSignedInt2Bytes(tcxoOffset, data, point);
		point += 2;
		encodeUnsignedInt2Bytes(synReceivingErrorCounter, data, point, 2);
		point += 2;
		return data;
	}

	@Override
	public String toString()
	{
		return "GetRfStatusParameterRsp:" + headToString();
	}

	public AntennaItem[] getAntennaItem() {
		return antennaItem;
	}

	public void setAntennaItem(AntennaItem[] antennaItem) {
		this.antennaItem = antennaItem;
	}

	public int getSynHardwareVersion() {
		return synHardwareVersion;
	}

	public void setSynHardwareVersion(int synHardwareVersion) {
		this.synHardwareVersion = synHardwareVersion;
	}

	public int getSynReceivingErrorCounter() {
		return synReceivingErrorCounter;
	}

	public void setSynReceivingErrorCounter(int synReceivingErrorCounter) {
		this.synReceivingErrorCounter = synReceivingErrorCounter;
	}

	public int getSynSoftwareVersion() {
		return synSoftwareVersion;
	}

	public void setSynSoftwareVersion(int synSoftwareVersion) {
		this.synSoftwareVersion = synSoftwareVersion;
	}

	public int getTcxoOffset() {
		return tcxoOffset;
	}

	public void setTcxoOffset(int tcxoOffset) {
		this.tcxoOffset = tcxoOffset;
	}

}
