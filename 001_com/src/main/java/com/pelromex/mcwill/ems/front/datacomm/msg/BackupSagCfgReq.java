/*
 * Holds the backup SAG configuration sent as a command. After the 14-byte head come eleven fields
 * in a fixed order: ID, two IPs, four ports, location area ID, two signal point codes, eight
 * skipped bytes and a one-byte key, for 51 bytes in all. decode and encode walk the same offsets
 * with a running iPos, so a change to one must be matched in the other. BackupSagGetRsp repeats
 * this layout two bytes later, after its response result.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BackupSagCfgReq extends CommandMsg {

	public final static int MOC = 1843;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 1;

	/**
	 * The 4-byte values (both IPs, the ID and the location area ID) are held in long so the full
	 * unsigned 32-bit range fits; the 2-byte and 1-byte values fit in int.
	 */
	private long SAGIPforVoice;
	private long SAGIPforsignal;
	private long SAGID;
	private int SAGRxPortForVoice;
	private int SAGTxPortForVoice;
	private int SAGRxPortForSignal;
	private int SAGTxPortForSignal;
	private long LocationAreaID;
	private int SAGSignalPointCode;
	private int BTSSignalPointCode;
	private int NatAPKey;

	/**
	 * constructor
	 * 
	 */
	public BackupSagCfgReq(MessageQueue mq) {
		super(mq);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] byData) throws MsgDecodeException {
		if (byData.length < 22)
			throw new MsgDecodeException();
		this.decodeHead(byData);

		// Offsets: SAGID 14, voice IP 18, signal IP 22, ports 26, 28, 30 and 32, location area 34,
		// SAG point code 38, BTS point code 40, skipped bytes 42–49, NatAPKey 50.
		int iPos = 14;

		// SAGID comes before the two IPs on the wire, so the wire order differs from the order in
		// which the fields are declared.
		this.SAGID = this.decodeUnsignedLong(byData, iPos, 4);
		iPos += 4;

		this.SAGIPforVoice = this.decodeUnsignedLong(byData, iPos, 4);
		iPos += 4;

		this.SAGIPforsignal = this.decodeUnsignedLong(byData, iPos, 4);
		iPos += 4;

		this.SAGRxPortForVoice = this.decodeUnsignedInt(byData, iPos, 2);
		iPos += 2;

		this.SAGTxPortForVoice = this.decodeUnsignedInt(byData, iPos, 2);
		iPos += 2;

		this.SAGRxPortForSignal = this.decodeUnsignedInt(byData, iPos, 2);
		iPos += 2;

		this.SAGTxPortForSignal = this.decodeUnsignedInt(byData, iPos, 2);
		iPos += 2;

		this.LocationAreaID = this.decodeUnsignedLong(byData, iPos, 4);
		iPos += 4;

		this.SAGSignalPointCode = this.decodeUnsignedInt(byData, iPos, 2);
		iPos += 2;

		this.BTSSignalPointCode = this.decodeUnsignedInt(byData, iPos, 2);
		iPos += 2;

		// The eight bytes between the point codes and NatAPKey are stepped over without being
		// read.
		iPos += 8;

		this.NatAPKey = this.decodeUnsignedInt(byData, iPos, 1);
		iPos += 1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// 22 + 29 = 51 bytes, made of 14 head bytes and 37 payload bytes.
		byte[] byData = new byte[22 + 29];
		this.encodeHead(byData);

		int iPos = 14;

		this.encodeUnsignedLong2Bytes(this.SAGID, byData, iPos, 4);
		iPos += 4;

		this.encodeUnsignedLong2Bytes(this.SAGIPforVoice, byData, iPos, 4);
		iPos += 4;

		this.encodeUnsignedLong2Bytes(this.SAGIPforsignal, byData, iPos, 4);
		iPos += 4;

		this.encodeUnsignedInt2Bytes(this.SAGRxPortForVoice, byData, iPos, 2);
		iPos += 2;

		this.encodeUnsignedInt2Bytes(this.SAGTxPortForVoice, byData, iPos, 2);
		iPos += 2;

		this.encodeUnsignedInt2Bytes(this.SAGRxPortForSignal, byData, iPos, 2);
		iPos += 2;

		this.encodeUnsignedInt2Bytes(this.SAGTxPortForSignal, byData, iPos, 2);
		iPos += 2;

		this.encodeUnsignedLong2Bytes(this.LocationAreaID, byData, iPos, 4);
		iPos += 4;

		this.encodeUnsignedInt2Bytes(this.SAGSignalPointCode, byData, iPos, 2);
		iPos += 2;

		this.encodeUnsignedInt2Bytes(this.BTSSignalPointCode, byData, iPos, 2);
		iPos += 2;

		// The eight skipped bytes stay 0 because a new Java array is zero-filled.
		iPos += 8;

		// Only one byte, at offset 50, is given to NatAPKey.
		this.encodeUnsignedInt2Bytes(this.NatAPKey, byData, iPos, 1);
		iPos += 1;

		return byData;
	}

	public String toString() {
		return "BackupSagCfgReq:" + this.headToString();
	}

	public long getSAGIPforsignal() {
		return SAGIPforsignal;
	}

	public void setSAGIPforsignal(long sagipforsignal) {
		SAGIPforsignal = sagipforsignal;
	}

	public long getSAGIPforVoice() {
		return SAGIPforVoice;
	}

	public void setSAGIPforVoice(long sagipforVoice) {
		SAGIPforVoice = sagipforVoice;
	}

	public int getBTSSignalPointCode() {
		return BTSSignalPointCode;
	}

	public void setBTSSignalPointCode(int btsSignalPointCode) {
		BTSSignalPointCode = btsSignalPointCode;
	}

	public long getLocationAreaID() {
		return LocationAreaID;
	}

	public void setLocationAreaID(long locationAreaID) {
		LocationAreaID = locationAreaID;
	}

	public int getNatAPKey() {
		return NatAPKey;
	}

	public void setNatAPKey(int natAPKey) {
		NatAPKey = natAPKey;
	}

	public long getSAGID() {
		return SAGID;
	}

	public void setSAGID(long sagid) {
		SAGID = sagid;
	}

	public int getSAGRxPortForSignal() {
		return SAGRxPortForSignal;
	}

	public void setSAGRxPortForSignal(int sagRxPortForSignal) {
		SAGRxPortForSignal = sagRxPortForSignal;
	}

	public int getSAGRxPortForVoice() {
		return SAGRxPortForVoice;
	}

	public void setSAGRxPortForVoice(int sagRxPortForVoice) {
		SAGRxPortForVoice = sagRxPortForVoice;
	}

	public int getSAGSignalPointCode() {
		return SAGSignalPointCode;
	}

	public void setSAGSignalPointCode(int sagSignalPointCode) {
		SAGSignalPointCode = sagSignalPointCode;
	}

	public int getSAGTxPortForSignal() {
		return SAGTxPortForSignal;
	}

	public void setSAGTxPortForSignal(int sagTxPortForSignal) {
		SAGTxPortForSignal = sagTxPortForSignal;
	}

	public int getSAGTxPortForVoice() {
		return SAGTxPortForVoice;
	}

	public void setSAGTxPortForVoice(int sagTxPortForVoice) {
		SAGTxPortForVoice = sagTxPortForVoice;
	}
}
