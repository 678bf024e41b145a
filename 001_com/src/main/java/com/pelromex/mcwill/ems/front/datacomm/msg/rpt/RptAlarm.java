/*
 * Holds the 15 body fields of one report message and converts them to and from a fixed 48-byte
 * frame. The constructor sets the MOC, MA and action-type values on the inherited CommandMsg.
 * Callers then either fill the fields through setters and call encode, or pass a received frame to
 * decode and read the getters. Both directions use one body layout of 34 bytes after a 14-byte
 * head. Adding or resizing a field therefore means changing decode, encode and the buffer size
 * together.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.rpt;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RptAlarm extends CommandMsg
{

	/**
	 * The constructor writes MOC, MA and ACTIONTYPE into CommandMsg, so every RptAlarm starts with
	 * these three values whether it is built for sending or for decoding.
	 */
	public static final int MOC = 0x328;           //配置MOC

	public static final int MA = 0x3;              //配置MA

	public static final int ACTIONTYPE = 0xff00;   //配置actionType
	
	/**
	 * Its low 32 bits put ACTIONTYPE 0xff00 in the upper 16 bits and MOC 0x328 in the lower 16
	 * bits.
	 */
	public static final long KEY=0xff000328;

	
	/**
	 * Kept as a long because it travels as 4 unsigned bytes, and values above 0x7FFFFFFF would not
	 * fit an int.
	 */
	private long mEID;           //发射机EID
	
	/**
	 * Travels as 2 unsigned bytes, and the caller does the scaling: a power of 43.5 is set as 435.
	 */
	private int transmitPower;   //发射功率，double*10
	
	private int receiveFreq;     //接收中心频点，int
	
	private int transmitFreq;    //发射中心频点，int
	
	private int downloadPlus;    //下载信道，ENUM
	
	private int uploadPlus;      //上传信道，ENUM
	
	/**
	 * The only field read and written with the signed 2-byte helpers, so -12.5 ℃, held as -125,
	 * keeps its sign across a round trip.
	 */
	private int temperature;     //温度，单位0.1℃，int
	
	private int humidity;        //湿度，单位0.1%，int
	
	private int heartBeatTime;   //发射机心跳间隔单位秒
	
	private long version;        //发射机版本号
	
	private int radioAlarm;      //电台告警，详细见电台告警表定义，bitmap	
	
	private int environmentAlarm;//环境告警，详细见环境告警表定义，bitmap	
	
	private int monitorAlarm;    //监控告警，详细见监控告警表定义，bitmap	
	
	private int reserveAlarm;    //备用告警，保留告警字段，bitmap	
	
	private int linkstatus;      //制线状态

	
	public int getDownloadPlus() {
		return downloadPlus;
	}
	public void setDownloadPlus(int downloadPlus) {
		this.downloadPlus = downloadPlus;
	}
	public int getEnvironmentAlarm() {
		return environmentAlarm;
	}
	public void setEnvironmentAlarm(int environmentAlarm) {
		this.environmentAlarm = environmentAlarm;
	}
	public int getHeartBeatTime() {
		return heartBeatTime;
	}
	public void setHeartBeatTime(int heartBeatTime) {
		this.heartBeatTime = heartBeatTime;
	}
	public int getHumidity() {
		return humidity;
	}
	public void setHumidity(int humidity) {
		this.humidity = humidity;
	}
	public int getLinkstatus() {
		return linkstatus;
	}
	public void setLinkstatus(int linkstatus) {
		this.linkstatus = linkstatus;
	}
	public long getMEID() {
		return mEID;
	}
	public void setMEID(long eid) {
		mEID = eid;
	}
	public int getMonitorAlarm() {
		return monitorAlarm;
	}
	public void setMonitorAlarm(int monitorAlarm) {
		this.monitorAlarm = monitorAlarm;
	}
	public int getRadioAlarm() {
		return radioAlarm;
	}
	public void setRadioAlarm(int radioAlarm) {
		this.radioAlarm = radioAlarm;
	}
	public int getReceiveFreq() {
		return receiveFreq;
	}
	public void setReceiveFreq(int receiveFreq) {
		this.receiveFreq = receiveFreq;
	}
	public int getReserveAlarm() {
		return reserveAlarm;
	}
	public void setReserveAlarm(int reserveAlarm) {
		this.reserveAlarm = reserveAlarm;
	}
	public int getTemperature() {
		return temperature;
	}
	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}
	public int getTransmitFreq() {
		return transmitFreq;
	}
	public void setTransmitFreq(int transmitFreq) {
		this.transmitFreq = transmitFreq;
	}
	public int getTransmitPower() {
		return transmitPower;
	}
	public void setTransmitPower(int transmitPower) {
		this.transmitPower = transmitPower;
	}
	public int getUploadPlus() {
		return uploadPlus;
	}
	public void setUploadPlus(int uploadPlus) {
		this.uploadPlus = uploadPlus;
	}
	public long getVersion() {
		return version;
	}
	public void setVersion(long version) {
		this.version = version;
	}
	
	public RptAlarm(MessageQueue mq)
	{
		super(mq);
		super.setMoc(MOC);
		super.setActionType(ACTIONTYPE);
		super.setMA(MA);
	}
	
	/**
	 * Calls decodeHead on the same buffer first, then overwrites all 15 body fields in fixed wire
	 * order. The buffer must hold at least 48 bytes so that the body reads stay in range.
	 */
	public void decode(byte[] buff) throws MsgDecodeException
	{
		decodeHead(buff);
		// body starts right after the 14-byte message head
		int offset = 14;
		
		// Offsets are 14 mEID, 18 transmitPower, 20 receiveFreq, 22 transmitFreq, 24 downloadPlus,
		// 26 uploadPlus, 28 temperature, 30 humidity, 32 heartBeatTime and 34 version. Then come
		// the four bitmaps at 38, 40, 42 and 44, and linkstatus at 46.
		mEID = decodeUnsignedLong(buff, offset, 4);
		offset += 4;
		transmitPower = decodeUnsignedInt(buff, offset, 2);
		offset += 2;
		receiveFreq = decodeUnsignedInt(buff,offset, 2);
		offset += 2;
		transmitFreq = decodeUnsignedInt(buff,offset, 2);
		offset += 2;
		downloadPlus = decodeUnsignedInt(buff, offset, 2);
		offset += 2;
		uploadPlus = decodeUnsignedInt(buff, offset, 2);
		offset += 2;
		temperature = decodeSignedInt(buff, offset);
		offset += 2;
		humidity = decodeUnsignedInt(buff, offset, 2);
		offset += 2;
		heartBeatTime = decodeUnsignedInt(buff, offset, 2);
		offset += 2;
		version = decodeUnsignedLong(buff, offset, 4);
		offset += 4;
		radioAlarm = decodeUnsignedInt(buff, offset, 2);
		offset += 2;
		environmentAlarm = decodeUnsignedInt(buff, offset, 2);
		offset += 2;
		monitorAlarm = decodeUnsignedInt(buff, offset, 2);
		offset += 2;
		reserveAlarm = decodeUnsignedInt(buff, offset, 2);
		offset += 2;
		linkstatus = decodeUnsignedInt(buff, offset, 2);
		offset += 2;
	}

	/**
	 * Builds a new frame on each call: the head first through encodeHead, then the body at the
	 * same offsets and widths that decode reads.
	 */
	public byte[] encode() throws MsgEncodeException
	{
		// 48 bytes: a 14-byte head and a 34-byte body, whose last write ends at index 47.
		byte[] msg = new byte[14 + 24 + 10];
		
		encodeHead(msg);
		int offset = 14;
		
		encodeUnsignedLong2Bytes(mEID, msg, offset, 4);
		offset += 4;
		encodeUnsignedInt2Bytes(transmitPower, msg, offset, 2);
		offset += 2;
		encodeUnsignedInt2Bytes(receiveFreq, msg, offset, 2);
		offset += 2;
		encodeUnsignedInt2Bytes(transmitFreq, msg, offset, 2);
		offset += 2;
		encodeUnsignedInt2Bytes(downloadPlus, msg, offset, 2);
		offset += 2;
		encodeUnsignedInt2Bytes(uploadPlus, msg, offset, 2);
		offset += 2;
		// Must stay paired with decodeSignedInt in decode so that negative temperatures read back
		// as negative.
		encodeSignedInt2Byte(temperature, msg, offset);
		offset += 2;
		encodeUnsignedInt2Bytes(humidity, msg, offset, 2);
		offset += 2;
		encodeUnsignedInt2Bytes(heartBeatTime, msg, offset, 2);
		offset += 2;
		encodeUnsignedLong2Bytes(version, msg, offset, 4);
		offset += 4;
		encodeUnsignedInt2Bytes(radioAlarm, msg, offset, 2);
		offset += 2;
		encodeUnsignedInt2Bytes(environmentAlarm, msg, offset, 2);
		offset += 2;
		encodeUnsignedInt2Bytes(monitorAlarm, msg, offset, 2);
		offset += 2;
		encodeUnsignedInt2Bytes(reserveAlarm, msg, offset, 2);
		offset += 2;
		encodeUnsignedInt2Bytes(linkstatus, msg, offset, 2);
		offset += 2;
		
		return msg;
	}

	public String toString()
	{
		return null;
	}
   
}
