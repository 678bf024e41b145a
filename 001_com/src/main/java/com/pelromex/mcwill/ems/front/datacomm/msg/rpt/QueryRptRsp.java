/*
 * Carries the reply to the query request: the identifier followed by radio settings, temperature,
 * humidity, heartbeat time, a 4-byte version, four alarm words and a link status. Decode reads the
 * header and response result, returning early when decodeRspResult returns false or the action
 * result is nonzero. Otherwise it walks the body from offset 16 in fixed widths, and encode writes
 * the same fields in the same order into 50 bytes. Decode also derives radioStatus from
 * radioAlarm, a value that encode never writes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.rpt;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class QueryRptRsp extends ResponseMsg {

	public static final int MOC = 806;
	public static final int MA = 3;
	public static final int ACTIONTYPE = 0;
	public static final long KEY = (ACTIONTYPE << 16) + MOC;
	
	private long  mEID;
	
	private int transmitPower;
	private int receiveFreq;
	private int transmitFreq;
	private int downloadPlus;  
	private int uploadPlus; 
	private int temperature;
	private int humidity;
	private int heartBeatTime; 
	/**
	 * Held as a long because it is read as a 4-byte unsigned value, which can exceed the int
	 * range.
	 */
	private long version;
	
	private int radioAlarm;
	private int environmentAlarm;
	private int monitorAlarm;
	private int reserveAlarm;
	private int linkstatus;
	
	/**
	 * Set only by decode and exposed through getRadioStatus with no setter; its default 0 matches
	 * RADIO_ON.
	 */
	private int radioStatus;
	private final int RADIO_ON = 0;
	private final int RADIO_OFF = 1;
	/**
	 * The radioAlarm value that decode treats as the radio being off.
	 */
	private final int RADIO_OFF_ALARM = 6;
	
	public QueryRptRsp(MessageQueue mq)
	{
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] src) throws MsgDecodeException {
		decodeHead(src);
		if(!decodeRspResult(src))
			return;
		if(getActionResult() != 0)
			return;
		int o = 16;
		mEID = decodeUnsignedLong(src, o, 4);
		o+=4;
		transmitPower = decodeUnsignedInt(src,o,2);
		o+=2;
		receiveFreq = decodeUnsignedInt(src,o,2);
		o+=2;
		transmitFreq = decodeUnsignedInt(src,o,2);
		o+=2;
		downloadPlus = decodeUnsignedInt(src,o,2);
		o+=2;
		uploadPlus = decodeUnsignedInt(src,o,2);
		o+=2;
		// Temperature is the one signed field, so below-zero readings survive; it still takes 2
		// bytes, as the offset step shows.
		temperature = decodeSignedInt(src,o);
		o+=2;
		humidity = decodeUnsignedInt(src,o,2);
		o+=2;
		heartBeatTime = decodeUnsignedInt(src,o,2);
		o+=2;
		// Tracing the offsets: the identifier ends at 20, the five radio words at 30, and
		// temperature, humidity and heartbeat at 36, so version fills bytes 36 to 39 and the
		// alarms start at 40.
		version = decodeUnsignedLong(src,o,4);
		o+=4;
		radioAlarm = decodeUnsignedInt(src,o,2);
		o+=2;
		environmentAlarm = decodeUnsignedInt(src,o,2);
		o+=2;
		monitorAlarm = decodeUnsignedInt(src,o,2);
		o+=2;
		reserveAlarm = decodeUnsignedInt(src,o,2);
		o+=2;
		linkstatus = decodeUnsignedInt(src,o,2);
		o+=2;
		// Only an alarm value of 6 changes radioStatus, setting it to RADIO_OFF (1); any other
		// alarm leaves it at its previous value, which for a fresh object is 0.
		if(radioAlarm == RADIO_OFF_ALARM) {
			radioStatus = RADIO_OFF;
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// body fields are written only for a successful response
		byte[] res = new byte[50];
		// The 50-byte buffer fits the decoded layout exactly: version ends at 40, and the five
		// 2-byte words after it finish at 50. On a nonzero action result the buffer is returned
		// with the body left zero.
		encodeHead(res);
		encodeRspResult(res);
		if(getActionResult() != 0)
			return res;
		int o = 16;
		encodeUnsignedLong2Bytes(mEID, res, o, 4);
		o+=4;
		encodeUnsignedInt2Bytes(transmitPower,res,o,2);
		o+=2;
		encodeUnsignedInt2Bytes(receiveFreq,res,o,2);
		o+=2;
		encodeUnsignedInt2Bytes(transmitFreq,res,o,2);
		o+=2;
		encodeUnsignedInt2Bytes(downloadPlus,res,o,2);
		o+=2;
		encodeUnsignedInt2Bytes(uploadPlus,res,o,2);
		o+=2;
		// Written signed, matching decode, so a negative temperature round-trips.
		encodeSignedInt2Bytes(temperature,res,o);
		o+=2;
		encodeUnsignedInt2Bytes(humidity,res,o,2);
		o+=2;
		encodeUnsignedInt2Bytes(heartBeatTime,res,o,2);
		o+=2;
		encodeUnsignedLong2Bytes(version,res,o,4);
		o+=4;
		encodeUnsignedInt2Bytes(radioAlarm,res,o,2);
		o+=2;
		encodeUnsignedInt2Bytes(environmentAlarm,res,o,2);
		o+=2;
		encodeUnsignedInt2Bytes(monitorAlarm,res,o,2);
		o+=2;
		encodeUnsignedInt2Bytes(reserveAlarm,res,o,2);
		o+=2;
		encodeUnsignedInt2Bytes(linkstatus,res,o,2);
		o+=2;
		
		return res;
	}

	@Override
	public String toString() {
		return null;
	}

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

	public void setMEID(long mEID) {
		this.mEID = mEID;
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
	
	/**
	 * Read-only: reflects what decode derived from radioAlarm.
	 */
	public int getRadioStatus() {
		return radioStatus;
	}

}
