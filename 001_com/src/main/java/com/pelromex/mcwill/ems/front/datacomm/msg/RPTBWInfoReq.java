/*
 * Represents a transmission bandwidth information request from a terminal. decode parses the
 * header and then a 36-byte body: two 4-byte IDs, the hardware and software type codes, a reserved
 * byte, two 4-byte software versions and a 16-byte hardware version block.
 * convertToUTRegistrationNoti then copies those values into a UTRegistrationNoti. encode allocates
 * header plus 37 bytes and writes only the header and the two IDs.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 传输带宽信息请求
 * 
 */
public class RPTBWInfoReq extends CommandMsg {
	
	public static final int MOC = 1952;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	/**
	 * Size of the raw hardware version block, which is copied byte for byte at the end of the
	 * body.
	 */
	public static final int HARDWAREVERSION_LENGTH = 16;
	
	private long uID;
	private long pID;
	private int hardwareType;
	private int softwareType;
	private int rsv;
	private long activeSWversion;
	private long standbySWversion;
	private byte[] hardwareVersion;
	
	
	public RPTBWInfoReq(MessageQueue queue) {
		super(queue);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		setMA(MA);
	}


	public void decode(byte[] b) throws MsgDecodeException {
		
		// 36 = 4 + 4 + 2 + 1 + 1 + 4 + 4 + 16, exactly the bytes read below, so any buffer that
		// passes this check holds the whole body.
		if (b.length < HEAD_LENGTH + 36)
			throw new MsgDecodeException();
		
		int index = 0;

		decodeHead(b);
		index += HEAD_LENGTH;

		uID = decodeUnsignedLong(b,index,4);
		index += 4;
		pID = decodeUnsignedLong(b,index,4);
		index += 4;
		hardwareType = decodeUnsignedInt(b,index,2);
		index += 2;
		// softwareType and rsv take one byte each.
		softwareType = decodeUnsignedInt(b,index,1);
		index++;
		rsv = decodeUnsignedInt(b,index,1);
		index++;
		
		activeSWversion = decodeUnsignedLong(b,index,4);
		index += 4;
		standbySWversion = decodeUnsignedLong(b, index, 4);
		index += 4;
		
		// A new array is allocated on every decode, so an array returned earlier by
		// getHardwareVersion is not overwritten by a later decode.
		hardwareVersion = new byte[HARDWAREVERSION_LENGTH];
		for (int i = 0; i < HARDWAREVERSION_LENGTH; i++) {
			hardwareVersion[i] = b[index + i];
		}
		index += HARDWAREVERSION_LENGTH;
	}
	
	/**
	 * pID becomes the EID and the home network ID is fixed at 0. uID and rsv are not carried over.
	 * The hardwareVersion array is passed as the same reference, not copied. The notice is built
	 * with a null queue.
	 */
	public UTRegistrationNoti convertToUTRegistrationNoti(){
		UTRegistrationNoti UTReg = new UTRegistrationNoti(null);
		
		UTReg.setBtsID(getBtsID());
		UTReg.setTransID(getTransID());
		UTReg.setEID(getPID());
		UTReg.setHomeNetworkID(0);
		UTReg.setHardwareType(getHardwareType());
		UTReg.setSoftwareType(getSoftwareType());
		UTReg.setActiveSWversion(getActiveSWversion());
		UTReg.setStandbySWversion(getStandbySWversion());
		UTReg.setHardwareVersion(getHardwareVersion());
		
		return UTReg;
	}
	
	public byte[] encode() throws MsgEncodeException {
		// The buffer is header plus 37 bytes; only the header and the first 8 body bytes are
		// written, and the rest stay zero from array initialisation.
		byte[] b = new byte[HEAD_LENGTH + 37];
		int index = 0;

		encodeHead(b);
		index += HEAD_LENGTH;
		
		encodeUnsignedLong2Bytes(uID, b, index, 4);
		index += 4;
		encodeUnsignedLong2Bytes(pID, b, index, 4);
		index += 4;

		return b;
	}
	
	/**
	 * Only the header appears in the text form; no body field is printed.
	 */
	public String toString() {
		return "RPTBWInfoReq:" + headToString();
	}


	public long getUID() {
		return uID;
	}


	public void setUID(long uID) {
		this.uID = uID;
	}


	public long getPID() {
		return pID;
	}


	public void setPID(long pID) {
		this.pID = pID;
	}


	public int getHardwareType() {
		return hardwareType;
	}


	public void setHardwareType(int hardwareType) {
		this.hardwareType = hardwareType;
	}


	public int getSoftwareType() {
		return softwareType;
	}


	public void setSoftwareType(int softwareType) {
		this.softwareType = softwareType;
	}


	public int getRsv() {
		return rsv;
	}


	public void setRsv(int rsv) {
		this.rsv = rsv;
	}


	public long getActiveSWversion() {
		return activeSWversion;
	}


	public void setActiveSWversion(long activeSWversion) {
		this.activeSWversion = activeSWversion;
	}


	public long getStandbySWversion() {
		return standbySWversion;
	}


	public void setStandbySWversion(long standbySWversion) {
		this.standbySWversion = standbySWversion;
	}


	public byte[] getHardwareVersion() {
		return hardwareVersion;
	}


	public void setHardwareVersion(byte[] hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

}
