/*
 * Decodes a real-time general response, a fixed-layout binary reply, into typed fields that
 * callers read through getters. decode reads the common head and response result, then walks one
 * offset cursor through the body, from byte 16 to byte 934. Nested blocks are handed to their own
 * decoders with a start offset, and the cursor then skips each block's fixed size. The loops over
 * the array fields run to each array's current length, so the setters decide how many bytes a
 * later decode reads.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.diagtool.communication.bts.BTSUTTsInfo;
import com.pelromex.mcwill.ems.diagtool.communication.common.PacketStatistic;
import com.pelromex.mcwill.ems.diagtool.communication.common.SessionRelReasonInfo;
import com.pelromex.mcwill.ems.diagtool.communication.common.TransferInfo;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.Serializable;

public class UTRealTimeGeneralRsp extends ResponseMsg implements Serializable {
	public static final int MOC = 0x219;
	public static final int MA = 3;
	public static final int ACTIONTYPE = 0;

	private long EID; // MTXID

	private PacketStatistic pst; // PacketStatistic pkts
	private int scgMask; // Scgmask 扇区掩码
	private int upFreqOffset; // 上行链路频点偏移
	private int downFreqOffset; // 下行链路频点偏移
	private int Accu_ss; // 累积信号强度
	private int preample_ss; // 上行Preamble信号强度
	private int syncshift; // 偏移量
	private int upTxPwr; // 上行功率
	private int MISC_FLAG; // 备用
	private int PowerCap; // 功率屏蔽
	private int distance; // 终端与小区距离
	private int preamble_scale; // preamble_samples

	/**
	 * Eight empty slots at first. decode stores a fresh object in each slot of whatever array is
	 * current, and the loop runs to ts.length, so an array passed to setTs changes how many
	 * 50-byte blocks are read.
	 */
	private BTSUTTsInfo ts[] = new BTSUTTsInfo[8]; // 时隙信息
	private SessionRelReasonInfo sessionrelreasoninfo; // Session release reason

	private int MACState; // MAC状态

	private int SessionState;
	private int DacState;
	private int VacState;
	private long StartFN;

	/**
	 * Two entries, filled the same way as ts, 10 bytes each.
	 */
	private TransferInfo txrx[] = new TransferInfo[2];

	/**
	 * Each of these four arrays takes one byte per element from the message, in the order up loss,
	 * up L_opt, down loss, down L_opt. That is 12 bytes at the default length of 3.
	 */
	protected int[] snrLossUp = new int[3];// 上行业务snr_loss
	protected int[] lOptUp = new int[3];// 上行业务L_opt
	protected int[] snrLossDn = new int[3];// 下行业务snr_loss
	protected int[] lOptDn = new int[3];// 下行业务L_opt

	private TransferInfo trans_V; // 实时统计视频数据传输质量
	private int reserved; // 备用

	/**
	 * Records this type's MOC, action type and MA through the inherited setters, before any decode
	 * or send.
	 */
	public UTRealTimeGeneralRsp(MessageQueue queue) {
		super(queue);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] message) throws MsgDecodeException {
		int offset;

		decodeHead(message);
		// The body starts right after the head and the response result, which together fill 16
		// bytes (compare the 16-byte LEGNTH of UTRegistrationCIRsp).
		offset = 16;
		// On a failed result the body is not read. Object fields stay null, the ts and txrx slots
		// stay null or keep earlier values, and the numeric fields keep their previous values
		// (zero on a new object).
		if (!decodeRspResult(message)) {
			return;
		}

		EID = decodeUnsignedLong(message, offset, 4);
		offset += 4;
		pst = new PacketStatistic();
		// The packet statistics block takes 320 bytes, so the cursor moves from 20 to 340.
		pst.decode(message, offset, false);
		offset += 320;
		scgMask = decodeUnsignedInt(message, offset, 2);
		offset += 2;
		upFreqOffset = decodeUnsignedInt(message, offset, 2);
		offset += 2;
		downFreqOffset = decodeUnsignedInt(message, offset, 2);
		offset += 2;
		// This is a signed read. The cursor still moves 2 bytes, the same as the unsigned
		// neighbours.
		Accu_ss = decodeSignedInt(message, offset);
		offset += 2;
		preample_ss = decodeUnsignedInt(message, offset, 2);
		offset += 2;
		syncshift = decodeUnsignedInt(message, offset, 2);
		offset += 2;
		upTxPwr = decodeSignedInt(message, offset);
		offset += 2;
		MISC_FLAG = decodeUnsignedInt(message, offset, 2);
		offset += 2;
		PowerCap = decodeSignedInt(message, offset);
		offset += 2;
		distance = decodeUnsignedInt(message, offset, 2);
		offset += 2;
		preamble_scale = decodeUnsignedInt(message, offset, 2);
		offset += 2;
		// Eleven 2-byte fields end at offset 362. With 8 slots × 50 bytes = 400, the slots cover
		// bytes 362 to 761 and the loop leaves the cursor at 762.
		for (int index = 0; index < ts.length; index++) {
			BTSUTTsInfo btsu = new BTSUTTsInfo();
			btsu.decode(message, offset, false, 4);
			ts[index] = btsu;
			offset += 50;
		}
		sessionrelreasoninfo = new SessionRelReasonInfo();
		sessionrelreasoninfo.decode(message, offset, false);
		// The release-reason block is 120 bytes, taking the cursor from 762 to 882.
		offset += 120;
		MACState = decodeUnsignedInt(message, offset,1);
		offset++;
		SessionState = decodeUnsignedInt(message, offset,1);
		offset++;
		DacState = decodeUnsignedInt(message, offset,1);
		offset++;
		VacState = decodeUnsignedInt(message, offset,1);
		offset++;
		// The four one-byte states end at 886, and StartFN then reads 4 unsigned bytes, ending at
		// 890.
		StartFN = decodeUnsignedLong(message, offset,4);
		offset += 4;
		
		// Two 10-byte transfer blocks take the cursor from 890 to 910.
		for(int i = 0; i < txrx.length; i ++) {
			TransferInfo transferInfo = new TransferInfo();
			transferInfo.decode(message, offset, false);
			txrx[i] = transferInfo;
			offset += 10;
		}
		
		// With the default array lengths, the four one-byte loops read bytes 910 to 921 and end at
		// 922.
		for(int i = 0; i < snrLossUp.length; i++) {
			snrLossUp[i] = decodeUnsignedInt(message, offset,1);
			offset ++;
		}

		for(int i = 0; i < lOptUp.length; i++) {
			lOptUp[i] = decodeUnsignedInt(message, offset,1);
			offset ++;
		}
		
		for(int i = 0; i < snrLossDn.length; i++) {
			snrLossDn[i] = decodeUnsignedInt(message, offset,1);
			offset ++;
		}
		for(int i = 0; i < lOptDn.length; i++) {
			lOptDn[i] = decodeUnsignedInt(message, offset,1);
			offset ++;
		}
		
		// The video transfer block fills 922 to 931, and reserved fills 932 to 933. The final
		// cursor of 934 is not used afterwards.
		trans_V = new TransferInfo();
		trans_V.decode(message, offset, false);
		offset += 10;
		reserved = decodeUnsignedInt(message, offset, 2);
		offset += 2;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		return null;
	}

	@Override
	public String toString() {
		
		return "UTRealTimeGeneralRsp";
	}

	public int getAccu_ss() {
		return Accu_ss;
	}

	public void setAccu_ss(int accu_ss) {
		Accu_ss = accu_ss;
	}

	public int getDacState() {
		return DacState;
	}

	public void setDacState(int dacState) {
		DacState = dacState;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public int getDownFreqOffset() {
		return downFreqOffset;
	}

	public void setDownFreqOffset(int downFreqOffset) {
		this.downFreqOffset = downFreqOffset;
	}

	public long getEID() {
		return EID;
	}

	public void setEID(long eid) {
		EID = eid;
	}

	public int getMACState() {
		return MACState;
	}

	public void setMACState(int mACState) {
		MACState = mACState;
	}

	public int getMISC_FLAG() {
		return MISC_FLAG;
	}

	public void setMISC_FLAG(int mISC_FLAG) {
		MISC_FLAG = mISC_FLAG;
	}

	public int getPowerCap() {
		return PowerCap;
	}

	public void setPowerCap(int powerCap) {
		PowerCap = powerCap;
	}

	public int getPreamble_scale() {
		return preamble_scale;
	}

	public void setPreamble_scale(int preamble_scale) {
		this.preamble_scale = preamble_scale;
	}

	public int getPreample_ss() {
		return preample_ss;
	}

	public void setPreample_ss(int preample_ss) {
		this.preample_ss = preample_ss;
	}

	public PacketStatistic getPst() {
		return pst;
	}

	public void setPst(PacketStatistic pst) {
		this.pst = pst;
	}

	public int getScgMask() {
		return scgMask;
	}

	public void setScgMask(int scgMask) {
		this.scgMask = scgMask;
	}

	public SessionRelReasonInfo getSessionrelreasoninfo() {
		return sessionrelreasoninfo;
	}

	public void setSessionrelreasoninfo(
			SessionRelReasonInfo sessionrelreasoninfo) {
		this.sessionrelreasoninfo = sessionrelreasoninfo;
	}

	public int getSessionState() {
		return SessionState;
	}

	public void setSessionState(int sessionState) {
		SessionState = sessionState;
	}

	/**
	 * The array getters and setters pass the field itself, not a copy. A caller who edits a
	 * returned array edits this object, and a later decode writes into whichever array was set
	 * last.
	 */
	public int[] getLOptDn() {
		return lOptDn;
	}

	public void setLOptDn(int[] optDn) {
		lOptDn = optDn;
	}

	public int[] getLOptUp() {
		return lOptUp;
	}

	public void setLOptUp(int[] optUp) {
		lOptUp = optUp;
	}

	public int[] getSnrLossDn() {
		return snrLossDn;
	}

	public void setSnrLossDn(int[] snrLossDn) {
		this.snrLossDn = snrLossDn;
	}

	public int[] getSnrLossUp() {
		return snrLossUp;
	}

	public void setSnrLossUp(int[] snrLossUp) {
		this.snrLossUp = snrLossUp;
	}

	public long getStartFN() {
		return StartFN;
	}

	public void setStartFN(long startFN) {
		StartFN = startFN;
	}

	public int getSyncshift() {
		return syncshift;
	}

	public void setSyncshift(int syncshift) {
		this.syncshift = syncshift;
	}

	public BTSUTTsInfo[] getTs() {
		return ts;
	}

	public void setTs(BTSUTTsInfo[] ts) {
		this.ts = ts;
	}

	public TransferInfo[] getTxrx() {
		return txrx;
	}

	public void setTxrx(TransferInfo[] txrx) {
		this.txrx = txrx;
	}

	public int getUpFreqOffset() {
		return upFreqOffset;
	}

	public void setUpFreqOffset(int upFreqOffset) {
		this.upFreqOffset = upFreqOffset;
	}

	public int getUpTxPwr() {
		return upTxPwr;
	}

	public void setUpTxPwr(int upTxPwr) {
		this.upTxPwr = upTxPwr;
	}

	public int getVacState() {
		return VacState;
	}

	public void setVacState(int vacState) {
		VacState = vacState;
	}

	public int getReserved() {
		return reserved;
	}

	public void setReserved(int reserved) {
		this.reserved = reserved;
	}

	public TransferInfo getTrans_V() {
		return trans_V;
	}

	public void setTrans_V(TransferInfo trans_V) {
		this.trans_V = trans_V;
	}
	
	
}
