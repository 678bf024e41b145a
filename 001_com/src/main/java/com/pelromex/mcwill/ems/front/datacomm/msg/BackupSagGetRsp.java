/*
 * Parses and builds the backup SAG query response. After the head and a 2-byte response result it
 * carries the same eleven configuration fields as BackupSagCfgReq, in the same order, for 53 bytes
 * in all. decode fills the fields only when the result check passes. encode writes the head, the
 * result and every field from the current values, so decode and encode must keep the same running
 * offsets.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BackupSagGetRsp extends ResponseMsg {

	public final static int MOC = 1846;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 0;

	/**
	 * The 4-byte values are held in long so the unsigned 32-bit range fits; the 2-byte and 1-byte
	 * values fit in int.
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
	public BackupSagGetRsp(MessageQueue mq) {
		super(mq);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] byData) throws MsgDecodeException {
		// Only the 16 bytes of head and result are required. When decodeRspResult returns false,
		// the configuration fields are not read and keep their earlier values, which are 0 on a
		// fresh object.
		if (byData.length < 16)
			throw new MsgDecodeException();
		this.decodeHead(byData);
		if (!this.decodeRspResult(byData))
			return;

		// Offsets: SAGID 16, voice IP 20, signal IP 24, ports 28, 30, 32 and 34, location area 36,
		// SAG point code 40, BTS point code 42, skipped bytes 44–51, NatAPKey 52.
		int iPos = 16;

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

		// The eight bytes before NatAPKey are stepped over without being read.
		iPos += 8;

		this.NatAPKey = this.decodeUnsignedInt(byData, iPos, 1);
		iPos += 1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// 53 bytes: 14 head bytes, then 2 result bytes, then 37 payload bytes.
		byte[] byData = new byte[53];
		this.encodeHead(byData);
		// The result fills bytes 14–15, so the configuration fields start at offset 16.
		this.encodeRspResult(byData);

		int iPos = 16;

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

		// NatAPKey takes the final byte, at offset 52.
		this.encodeUnsignedInt2Bytes(this.NatAPKey, byData, iPos, 1);
		iPos += 1;

		return byData;
	}

	public String toString() {
		return "BackupSagGetRsp:" + this.headToString();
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
