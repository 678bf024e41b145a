/*
 * Models one response message that carries a fixed block of performance counters and converts it
 * between bytes and fields. encode writes the head and response result through ResponseMsg, builds
 * the 330-byte counter block with encodeDetail and copies it in at byte 16, for 346 bytes in all.
 * decode reads the head, stops if the response result check fails, and otherwise reads the same
 * counter layout starting at byte 16. decodeDetail reads that same layout from a separate array
 * that starts at byte 0. The three methods must keep the same offsets and reserved gaps. The
 * getTPf* methods then copy the decoded counters into five database entity objects: L1, MAC, DAC
 * receive, DAC transmit, and voice.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.dbEntity.TPfDacRx;
import com.pelromex.mcwill.ems.dbEntity.TPfDacTx;
import com.pelromex.mcwill.ems.dbEntity.TPfL1;
import com.pelromex.mcwill.ems.dbEntity.TPfMac;
import com.pelromex.mcwill.ems.dbEntity.TPfVal;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Relies on ResponseMsg for encodeHead, encodeRspResult, decodeHead, decodeRspResult and the
 * numeric encode/decode helpers; this class supplies the width and position of each counter inside
 * the block that follows the 16 bytes of head and response result.
 */
public class L2PerformanceDataRsp extends ResponseMsg {
	
	
	/**
	 * Passed to setMoc by the constructor, so every instance carries this value in its head; KEY
	 * holds the same numeric value, 0x205, as a long.
	 */
	public static final int MOC = 0x205;
	/**
	 * Passed to setMA by the constructor, so the value is in place before encode writes the head.
	 */
	public static final int MA = 0X02;
	/**
	 * Passed to setActionType by the constructor; an action type of 0 is written into every head
	 * this class encodes.
	 */
	public static final int ACTIONTYPE = 0x00;
	public static final long KEY = 0x205;
	/**
	 * Total encoded size: 16 bytes of head and response result plus DETAIL_LENGTH (330) bytes of
	 * counters, 346 in all; encode allocates this plus getvarlen(), which is 0, and the last read
	 * in decode ends exactly at byte 346.
	 */
	public static final int LEGNTH = 330 + 16;

	
	
	/**
	 * Two-byte unsigned value at detail offset 2 (message offset 18), after two reserved bytes;
	 * held as an int.
	 */
	private int mType;
	/**
	 * Four-byte unsigned value at detail offset 4 (message offset 20); a long holds it so the top
	 * bit does not make it negative.
	 */
	private long mEID;
	/**
	 * Two-byte value at detail offset 8 (message offset 24); it lives inside the counter block and
	 * is separate from the response result that decodeRspResult reads from the first 16 bytes.
	 */
	private int mResult;
	/**
	 * The ten L1 counters from here through mPROFILE_MISMATCH are packed as consecutive 4-byte
	 * values at detail offsets 10 to 49 in declaration order, followed by 4 reserved bytes;
	 * getTPfL1 copies exactly these ten.
	 */
	private long mL1Txword;
	private long mL1TxFECblock;
	private long mL1Rxword;
	private long mL1RxFECblock;
	private long mL1RxFECRSpass;
	private long mL1RxFECRSrecoverable;
	private long mL1RxFECRSfail;
	private long mRXCTRLCRC;
	private long mBW_RECONFIG_DISCARD;
	private long mPROFILE_MISMATCH;
	/**
	 * The nineteen MAC counters from mMACTxIDLEword through mMACHandoffFail sit at detail offsets
	 * 54 to 129 in declaration order, so mTXCTRLMSG is at 62 and mMACHandoffFail at 126; 16
	 * reserved bytes follow, and getTPfMac copies all nineteen.
	 */
	private long mMACTxIDLEword;
	private long mMACRxIDLEword;
	private long mTXCTRLMSG;
	private long mRXCTRLMSG;
	private long mMACrandomaccess;
	private long mMACrandomaccessFAIL;
	private long mMACpaging;
	private long mMACpagingfail;
	private long mMACpagingresponse;
	private long mMACPagingNoResponse;
	private long mMACranging;
	private long mMACrangingresponse;
	private long mMACBroadcastData;
	private long mMACBroadcastInfo;
	private long mMACBWReconfiguration;
	private long mMACBWReconfigurationRsp;
	private long mMACHandoffReq;	
	private long mMACHandoffComplete;
	private long mMACHandoffFail;
	
	/**
	 * The fourteen receive-side counters from mRxDACsdu through mRXARQ_BLK_DISCARD occupy detail
	 * offsets 146 to 201 in declaration order, followed by 4 reserved bytes; getTPfDacRx copies
	 * all fourteen.
	 */
	private long mRxDACsdu;
	private long mRxDACpdu;
	private long mRxARQblock;
	private long mRxARQblockduplicate;
	private long mRxARQblockoutofwindow;
	private long mRxARQblockcrcfail;
	private long mRxARQack;
	private long mRxARQackcumulative;
	private long mRxARQackcumulativeSelective;
	private long mRxDACL3sdu;
	private long mRxL3pdu;
	private long mRXL3discardpdu;
	private long mRXDACSDUWD;
	private long mRXARQ_BLK_DISCARD; 

	
	/**
	 * The twelve transmit-side counters from mTxDACsdu through mTXSDU_WORD occupy detail offsets
	 * 206 to 253 in declaration order, followed by 12 reserved bytes; getTPfDacTx copies all
	 * twelve.
	 */
	private long mTxDACsdu;
	private long mTxDACpdu;
	private long mTxARQblock;
	private long mTxARQretransmit;
	private long mTxARQack;
	private long mTxARQackcumulative;
	private long mTxARQackcumulativeSelective;
	private long mSDUDISCARDBUFF;
	private long mSDUDISCARDLEN;	
	private long mTxL3pdu;
	private long mTxBWReq;
	private long mTXSDU_WORD;
	
	/**
	 * These six counters occupy detail offsets 266 to 289 in declaration order, for example
	 * mJBUF_PUT_LOST at 282 and mJBUF_GET_NULL at 286; they go to TPfVal together with the six
	 * that follow.
	 */
	private long mTX_ARQ_VOICE_CTRL; 
	private long mRX_ARQ_VOICE_CTRL; 
	private long mTX_PDU_VOICE_DATA; 
	private long mRX_PDU_VOICE_DATA; 
	private long mJBUF_PUT_LOST;    
	private long mJBUF_GET_NULL;
	
	/**
	 * These six counters occupy detail offsets 290 to 313, ending with mVACreleaseIndication at
	 * 310; the last 16 bytes of the block, 314 to 329, are reserved.
	 */
	private long mVACsetupreq;
	private long mVACsetupconfirm;
	private long mVACsetupIndication;
	private long mVACsetupresponse;
	private long mVACreleaseRequest;
	private long mVACreleaseIndication;
	
	
                                                                             

	
	/**
	 * Sum of the layout: 2 reserved + 2 + 4 + 2 + 40 (L1) + 4 + 76 (MAC) + 16 + 56 (Rx) + 4 + 48
	 * (Tx) + 12 + 24 (voice) + 24 (VAC) + 16 = 330; encodeDetail, decodeDetail and decode all end
	 * at this offset.
	 */
	public static final int DETAIL_LENGTH = 330;

	/**
	 * Hands the queue to ResponseMsg and fixes the head identifiers; every counter starts at
	 * Java's default of 0, so encoding before any setter is called produces a block of zeros.
	 */
	public L2PerformanceDataRsp(MessageQueue queue) {
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	/**
	 * Encodes the detail part (without head and response result);
	 * skipped offsets are reserved bytes left as zero.
	 */
	public byte[] encodeDetail() throws MsgEncodeException {
		// Java zero-fills a new array, which is why advancing the offset past a field leaves those
		// reserved bytes at 0 without an explicit write.
		byte[] details = new byte[DETAIL_LENGTH];
		int offset = 0;

        // The first two bytes of the block are reserved, so mType is written at offset 2, not 0.
        offset += 2;
        encodeUnsignedInt2Bytes (mType, details, offset, 2);
        offset += 2;
        encodeUnsignedLong2Bytes (mEID, details, offset, 4);
        offset += 4;
        encodeUnsignedInt2Bytes (mResult, details, offset, 2);
        offset += 2;
        encodeUnsignedLong2Bytes (mL1Txword, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mL1TxFECblock, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mL1Rxword, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mL1RxFECblock, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mL1RxFECRSpass, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mL1RxFECRSrecoverable, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mL1RxFECRSfail, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRXCTRLCRC, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mBW_RECONFIG_DISCARD, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mPROFILE_MISMATCH, details, offset, 4);
        offset += 4;
        // Skips 4 reserved bytes after mPROFILE_MISMATCH: the L1 group ends at 50 and
        // mMACTxIDLEword is written at 54.
        offset += 4;
        encodeUnsignedLong2Bytes (mMACTxIDLEword, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACRxIDLEword, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTXCTRLMSG, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRXCTRLMSG, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACrandomaccess, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACrandomaccessFAIL, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACpaging, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACpagingfail, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACpagingresponse, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACPagingNoResponse, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACranging, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACrangingresponse, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACBroadcastData, details ,offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACBroadcastInfo, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACBWReconfiguration, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACBWReconfigurationRsp, details ,offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACHandoffReq, details , offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACHandoffComplete, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mMACHandoffFail, details, offset, 4);
        offset += 4;
        // Skips 16 reserved bytes after mMACHandoffFail: the MAC group ends at 130 and mRxDACsdu
        // is written at 146.
        offset += 4*4;
        encodeUnsignedLong2Bytes (mRxDACsdu, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRxDACpdu, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRxARQblock, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRxARQblockduplicate, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRxARQblockoutofwindow, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRxARQblockcrcfail, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRxARQack, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRxARQackcumulative, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRxARQackcumulativeSelective, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRxDACL3sdu, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRxL3pdu, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRXL3discardpdu, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRXDACSDUWD, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRXARQ_BLK_DISCARD, details, offset, 4);
        offset += 4;
        // Skips 4 reserved bytes: the receive group ends at 202 and mTxDACsdu is written at 206.
        offset += 4;
        
        encodeUnsignedLong2Bytes (mTxDACsdu, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTxDACpdu, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTxARQblock, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTxARQretransmit, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTxARQack, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTxARQackcumulative, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTxARQackcumulativeSelective, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mSDUDISCARDBUFF, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mSDUDISCARDLEN, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTxL3pdu, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTxBWReq, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTXSDU_WORD, details, offset, 4);
        offset += 4;
        
        // Skips 12 reserved bytes: mTXSDU_WORD ends at 254, so mTX_ARQ_VOICE_CTRL is written at
        // 266.
        offset += 4*3;
        
        encodeUnsignedLong2Bytes (mTX_ARQ_VOICE_CTRL, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRX_ARQ_VOICE_CTRL, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mTX_PDU_VOICE_DATA, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mRX_PDU_VOICE_DATA, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mJBUF_PUT_LOST, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mJBUF_GET_NULL, details, offset, 4);        
        offset += 4;
        encodeUnsignedLong2Bytes (mVACsetupreq, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mVACsetupconfirm, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mVACsetupIndication, details, offset, 4); 
        offset += 4;
        encodeUnsignedLong2Bytes (mVACsetupresponse, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mVACreleaseRequest, details, offset, 4);
        offset += 4;
        encodeUnsignedLong2Bytes (mVACreleaseIndication, details, offset, 4);
        offset += 4;
        // Skips the final 16 reserved bytes, 314 to 329, so offset reaches exactly 330; adding a
        // counter means using up a reserved gap or raising DETAIL_LENGTH and LEGNTH together, and
        // updating both decoders.
        offset += 4*4;
		
		
		
		// The array is always DETAIL_LENGTH bytes, whatever the field values, which is what
		// encode's arraycopy of exactly DETAIL_LENGTH bytes relies on.
		return details;
	}

	/**
	 * Decodes the detail part (without head and response result).
	 */
	public void decodeDetail(byte[] details) throws MsgDecodeException {
		// Rejects a block shorter than 330 bytes before any field is touched, so a failed call
		// leaves every counter as it was; a longer array is accepted and bytes past 330 are
		// ignored, and a null array fails with NullPointerException on the length read.
		if (details.length < DETAIL_LENGTH) {
			throw new MsgDecodeException();
		}
		int offset = 0;

		// The reads mirror encodeDetail step for step; reordering one read without the matching
		// write shifts every later counter by the field width.
		offset += 2;
		mType = decodeUnsignedInt(details, offset, 2);
		offset += 2;
		mEID = decodeUnsignedLong(details, offset, 4);
		offset += 4;
		mResult = decodeUnsignedInt(details, offset, 2);
		offset += 2;
        mL1Txword = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mL1TxFECblock = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mL1Rxword = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mL1RxFECblock = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mL1RxFECRSpass = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mL1RxFECRSrecoverable = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mL1RxFECRSfail = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRXCTRLCRC = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mBW_RECONFIG_DISCARD = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mPROFILE_MISMATCH = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        offset += 4;
        mMACTxIDLEword = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACRxIDLEword = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mTXCTRLMSG = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRXCTRLMSG = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACrandomaccess = decodeUnsignedLong (details ,offset, 4);
        offset += 4;
        mMACrandomaccessFAIL = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACpaging = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACpagingfail = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACpagingresponse = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACPagingNoResponse = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACranging = decodeUnsignedLong (details , offset , 4);
        offset += 4;
        mMACrangingresponse = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACBroadcastData = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACBroadcastInfo = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACBWReconfiguration = decodeUnsignedLong (details,offset,  4);
        offset += 4;
        mMACBWReconfigurationRsp = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACHandoffReq = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACHandoffComplete = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mMACHandoffFail = decodeUnsignedLong (details, offset, 4);
        // Here the 16 reserved bytes are skipped before the 4-byte step past mMACHandoffFail, the
        // reverse of encodeDetail; the total is the same 20, so mRxDACsdu is still read at 146
        // (126 + 4 + 16).
        offset += 4*4;
        offset += 4;
        mRxDACsdu = decodeUnsignedLong (details ,offset, 4);
        offset += 4;
        mRxDACpdu = decodeUnsignedLong (details, offset ,4);
        offset += 4;
        mRxARQblock = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRxARQblockduplicate = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRxARQblockoutofwindow = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRxARQblockcrcfail = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRxARQack = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRxARQackcumulative = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRxARQackcumulativeSelective = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRxDACL3sdu = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRxL3pdu = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRXL3discardpdu = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRXDACSDUWD = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRXARQ_BLK_DISCARD = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        // Skips the 4 reserved bytes from 202 to 206 so mTxDACsdu lines up with where encodeDetail
        // wrote it.
        offset += 4;
        mTxDACsdu = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mTxDACpdu = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mTxARQblock = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mTxARQretransmit = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mTxARQack = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mTxARQackcumulative = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mTxARQackcumulativeSelective = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mSDUDISCARDBUFF = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mSDUDISCARDLEN = decodeUnsignedLong (details, offset , 4);
        offset += 4;
        mTxL3pdu = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mTxBWReq = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mTXSDU_WORD = decodeUnsignedLong (details, offset, 4);
        // The 4-byte step past mTXSDU_WORD and the 12 reserved bytes on the next line together
        // move from 250 to 266, where the first voice counter sits.
        offset +=4;        
        offset += 4*3;
        
        mTX_ARQ_VOICE_CTRL = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRX_ARQ_VOICE_CTRL = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mTX_PDU_VOICE_DATA = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mRX_PDU_VOICE_DATA = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mJBUF_PUT_LOST = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mJBUF_GET_NULL = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        
        mVACsetupreq = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mVACsetupconfirm = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mVACsetupIndication = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mVACsetupresponse = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mVACreleaseRequest = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        mVACreleaseIndication = decodeUnsignedLong (details, offset, 4);
        offset += 4;
        // Moves past the last 16 reserved bytes to 330; nothing reads offset afterwards, but the
        // step keeps the end of the walk equal to DETAIL_LENGTH for anyone checking the layout.
        offset +=4*4; 

	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// Only the 16 bytes of head and response result are checked here; the counter reads that
		// follow continue up to byte 346, the value of LEGNTH.
		if (data.length < 16) {
			throw new MsgDecodeException();
		}
		// Head fields are filled first so they are available even when the result check below
		// stops decoding.
		decodeHead(data);
		// When decodeRspResult reports false, the method returns without reading counters, so the
		// getters keep the values they had before, which are zeros on a fresh instance.
		if (!decodeRspResult(data)) {
			return;
		}
		// the details follow the 16 bytes of head and response result
		int offset = 16;

		// From here the layout is decodeDetail's with every offset shifted by 16: mType at 18,
		// mEID at 20, mResult at 24, mL1Txword at 26; a layout change has to be made in this
		// method, decodeDetail and encodeDetail alike.
		offset += 2;
		mType = decodeUnsignedInt(data, offset, 2);
		offset += 2;
		mEID = decodeUnsignedLong(data, offset, 4);
		offset += 4;
		mResult = decodeUnsignedInt(data, offset, 2);
		offset += 2;
        mL1Txword = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mL1TxFECblock = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mL1Rxword = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mL1RxFECblock = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mL1RxFECRSpass = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mL1RxFECRSrecoverable = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mL1RxFECRSfail = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRXCTRLCRC = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mBW_RECONFIG_DISCARD = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mPROFILE_MISMATCH = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        // Skips the 4 reserved bytes 66 to 69, so mMACTxIDLEword is read at 70 (detail offset 54
        // plus 16).
        offset += 4;
        mMACTxIDLEword = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACRxIDLEword = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTXCTRLMSG = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRXCTRLMSG = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACrandomaccess = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACrandomaccessFAIL = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACpaging = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACpagingfail = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACpagingresponse = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACPagingNoResponse = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACranging = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACrangingresponse = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACBroadcastData = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACBroadcastInfo = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACBWReconfiguration = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACBWReconfigurationRsp = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACHandoffReq = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACHandoffComplete = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mMACHandoffFail = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        // Skips 16 reserved bytes after mMACHandoffFail (read at 142), so mRxDACsdu is read at
        // 162.
        offset += 4*4;
        mRxDACsdu = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRxDACpdu = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRxARQblock = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRxARQblockduplicate = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRxARQblockoutofwindow = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRxARQblockcrcfail = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRxARQack = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRxARQackcumulative = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRxARQackcumulativeSelective = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRxDACL3sdu = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRxL3pdu = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRXL3discardpdu = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRXDACSDUWD = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRXARQ_BLK_DISCARD = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        // Skips 4 reserved bytes, so mTxDACsdu is read at 222.
        offset += 4;
        mTxDACsdu = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTxDACpdu = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTxARQblock = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTxARQretransmit = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTxARQack = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTxARQackcumulative = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTxARQackcumulativeSelective = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mSDUDISCARDBUFF = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mSDUDISCARDLEN = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTxL3pdu = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTxBWReq = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTXSDU_WORD = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        // Skips 12 reserved bytes, 270 to 281, so mTX_ARQ_VOICE_CTRL is read at 282.
        offset += 4*3;
        
        mTX_ARQ_VOICE_CTRL = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRX_ARQ_VOICE_CTRL = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mTX_PDU_VOICE_DATA = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mRX_PDU_VOICE_DATA = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mJBUF_PUT_LOST = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mJBUF_GET_NULL = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        
        mVACsetupreq = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mVACsetupconfirm = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mVACsetupIndication = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mVACsetupresponse = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mVACreleaseRequest = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        mVACreleaseIndication = decodeUnsignedLong (data, offset, 4);
        offset += 4;
        // Final 16 reserved bytes; offset ends at 346, matching LEGNTH and the length encode
        // produces.
        offset += 4*4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// With getvarlen() returning 0 the array is always 346 bytes, and Java zero-fills it, so
		// any head byte the two encoders leave unwritten is 0.
		byte[] data = new byte[LEGNTH + getvarlen()];

		// head
		encodeHead(data);
		
		// response result
		encodeRspResult(data);
		
		// The counter block is built separately and copied to byte 16, so the head and response
		// result written above must fit within bytes 0 to 15; exactly DETAIL_LENGTH bytes are
		// copied, filling the array to its end.
		byte[] details = encodeDetail();
		System.arraycopy(details, 0, data, 16, DETAIL_LENGTH);
		
		return data;
	}

	@Override
	public String toString() {
		// Shows only the head fields; none of the counters appear in the text.
		return "L2PerformanceDataRsp:" + super.headToString();
	}
	
    /**
     * Returns 0, so the message has no variable part and encode always allocates LEGNTH bytes.
     */
    private int getvarlen() {
        return 0;
    }

    /**
     * Returns the msg type
     * @return int 
     */
    public int getType() {
        // Holds the two-byte value from detail offset 2; it is not copied into any of the entity
        // objects built below.
        return mType;
    }

    /**
     * Sets the msg type
     * @param mType int
     */
    public void setType(int mType) {
        this.mType = mType;
    }

    /**
     * Four-byte value from detail offset 4 (message offset 20); like mType and mResult it is not
     * copied by the getTPf* methods.
     */
    public long getEID() {
        return mEID;
    }
    
    public void setEID( long eid ) {
    	mEID = eid;
    }    

    /**
     * Returns the result
     * @return int 
     */
    public int getResult() {
        // Value read from detail offset 8, inside the counter block, not the response result
        // checked by decodeRspResult.
        return mResult;
    }
    
    /**
     * Sets the result
     * @param result 
     */
    public void setResult(int result) {
        this.mResult= result;
    }

	/**
	 * @return the mL1Txword
	 */
	public long getL1Txword() {
		// First L1 counter, at detail offset 10 (message offset 26); getTPfL1 passes it to
		// setL1TxWord.
		return mL1Txword;
	}

	/**
	 * @param txword the mL1Txword to set
	 */
	public void setL1Txword(long txword) {
		mL1Txword = txword;
	}

	/**
	 * @return the mL1TxFECblock
	 */
	public long getL1TxFECblock() {
		// Read at detail offset 14 (message offset 30).
		return mL1TxFECblock;
	}

	/**
	 * @param txfecblock the mL1TxFECblock to set
	 */
	public void setL1TxFECblock(long txfecblock) {
		mL1TxFECblock = txfecblock;
	}

	/**
	 * @return the mL1Rxword
	 */
	public long getL1Rxword() {
		return mL1Rxword;
	}

	/**
	 * @param rxword the mL1Rxword to set
	 */
	public void setL1Rxword(long rxword) {
		mL1Rxword = rxword;
	}

	/**
	 * @return the mL1RxFECblock
	 */
	public long getL1RxFECblock() {
		// Read at detail offset 22 (message offset 38); getTPfL1 passes it to setL1RxFecBlock.
		return mL1RxFECblock;
	}

	/**
	 * @param rxfecblock the mL1RxFECblock to set
	 */
	public void setL1RxFECblock(long rxfecblock) {
		mL1RxFECblock = rxfecblock;
	}

	/**
	 * @return the mL1RxFECRSpass
	 */
	public long getL1RxFECRSpass() {
		return mL1RxFECRSpass;
	}

	/**
	 * @param rxfecrspass the mL1RxFECRSpass to set
	 */
	public void setL1RxFECRSpass(long rxfecrspass) {
		mL1RxFECRSpass = rxfecrspass;
	}

	/**
	 * @return the mL1RxFECRSrecoverable
	 */
	public long getL1RxFECRSrecoverable() {
		return mL1RxFECRSrecoverable;
	}

	/**
	 * @param rxfecrsrecoverable the mL1RxFECRSrecoverable to set
	 */
	public void setL1RxFECRSrecoverable(long rxfecrsrecoverable) {
		mL1RxFECRSrecoverable = rxfecrsrecoverable;
	}

	/**
	 * @return the mL1RxFECRSfail
	 */
	public long getL1RxFECRSfail() {
		// Read at detail offset 34 (message offset 50), the last of the three RS counters at 26,
		// 30 and 34.
		return mL1RxFECRSfail;
	}

	/**
	 * @param rxfecrsfail the mL1RxFECRSfail to set
	 */
	public void setL1RxFECRSfail(long rxfecrsfail) {
		mL1RxFECRSfail = rxfecrsfail;
	}

	/**
	 * @return the mMACTxIDLEword
	 */
	public long getMACTxIDLEword() {
		// First MAC counter, read at detail offset 54 after the 4 reserved bytes; getTPfMac passes
		// it to setMacTxIdleWord.
		return mMACTxIDLEword;
	}

	/**
	 * @param txidleword the mMACTxIDLEword to set
	 */
	public void setMACTxIDLEword(long txidleword) {
		mMACTxIDLEword = txidleword;
	}

	/**
	 * @return the mMACRxIDLEword
	 */
	public long getMACRxIDLEword() {
		return mMACRxIDLEword;
	}

	/**
	 * @param rxidleword the mMACRxIDLEword to set
	 */
	public void setMACRxIDLEword(long rxidleword) {
		mMACRxIDLEword = rxidleword;
	}

	/**
	 * @return the mMACrandomaccess
	 */
	public long getMACrandomaccess() {
		// Read at detail offset 70 (message offset 86), after the two idle-word and two
		// control-message counters.
		return mMACrandomaccess;
	}

	/**
	 * @param macrandomaccess the mMACrandomaccess to set
	 */
	public void setMACrandomaccess(long macrandomaccess) {
		mMACrandomaccess = macrandomaccess;
	}

	/**
	 * @return the mMACrandomaccessFAIL
	 */
	public long getMACrandomaccessFAIL() {
		return mMACrandomaccessFAIL;
	}

	/**
	 * @param macrandomaccessfail the mMACrandomaccessFAIL to set
	 */
	public void setMACrandomaccessFAIL(long macrandomaccessfail) {
		mMACrandomaccessFAIL = macrandomaccessfail;
	}

	/**
	 * @return the mMACpaging
	 */
	public long getMACpaging() {
		// Read at detail offset 78; the paging group runs 78, 82, 86, 90 for paging, failure,
		// response and no-response.
		return mMACpaging;
	}

	/**
	 * @param macpaging the mMACpaging to set
	 */
	public void setMACpaging(long macpaging) {
		mMACpaging = macpaging;
	}

	/**
	 * @return the mMACpagingfail
	 */
	public long getMACpagingfail() {
		return mMACpagingfail;
	}

	/**
	 * @param macpagingfail the mMACpagingfail to set
	 */
	public void setMACpagingfail(long macpagingfail) {
		mMACpagingfail = macpagingfail;
	}

	/**
	 * @return the mMACpagingresponse
	 */
	public long getMACpagingresponse() {
		return mMACpagingresponse;
	}

	/**
	 * @param macpagingresponse the mMACpagingresponse to set
	 */
	public void setMACpagingresponse(long macpagingresponse) {
		mMACpagingresponse = macpagingresponse;
	}

	/**
	 * @return the mMACranging
	 */
	public long getMACranging() {
		// Read at detail offset 94 (message offset 110).
		return mMACranging;
	}

	/**
	 * @param macranging the mMACranging to set
	 */
	public void setMACranging(long macranging) {
		mMACranging = macranging;
	}

	/**
	 * @return the mMACrangingresponse
	 */
	public long getMACrangingresponse() {
		return mMACrangingresponse;
	}

	/**
	 * @param macrangingresponse the mMACrangingresponse to set
	 */
	public void setMACrangingresponse(long macrangingresponse) {
		mMACrangingresponse = macrangingresponse;
	}

	/**
	 * @return the mRxDACsdu
	 */
	public long getRxDACsdu() {
		// First receive counter, read at detail offset 146 (message offset 162), after the 16
		// reserved bytes that follow the MAC group.
		return mRxDACsdu;
	}

	/**
	 * @param rxdacsdu the mRxDACsdu to set
	 */
	public void setRxDACsdu(long rxdacsdu) {
		mRxDACsdu = rxdacsdu;
	}

	/**
	 * @return the mRxDACpdu
	 */
	public long getRxDACpdu() {
		return mRxDACpdu;
	}

	/**
	 * @param rxdacpdu the mRxDACpdu to set
	 */
	public void setRxDACpdu(long rxdacpdu) {
		mRxDACpdu = rxdacpdu;
	}

	/**
	 * @return the mRxARQblock
	 */
	public long getRxARQblock() {
		// Read at detail offset 154; the three block counters after it sit at 158, 162 and 166.
		return mRxARQblock;
	}

	/**
	 * @param rxarqblock the mRxARQblock to set
	 */
	public void setRxARQblock(long rxarqblock) {
		mRxARQblock = rxarqblock;
	}

	/**
	 * @return the mRxARQblockduplicate
	 */
	public long getRxARQblockduplicate() {
		return mRxARQblockduplicate;
	}

	/**
	 * @param rxarqblockduplicate the mRxARQblockduplicate to set
	 */
	public void setRxARQblockduplicate(long rxarqblockduplicate) {
		mRxARQblockduplicate = rxarqblockduplicate;
	}

	/**
	 * @return the mRxARQblockoutofwindow
	 */
	public long getRxARQblockoutofwindow() {
		return mRxARQblockoutofwindow;
	}

	/**
	 * @param rxarqblockoutofwindow the mRxARQblockoutofwindow to set
	 */
	public void setRxARQblockoutofwindow(long rxarqblockoutofwindow) {
		mRxARQblockoutofwindow = rxarqblockoutofwindow;
	}

	/**
	 * @return the mRxARQblockcrcfail
	 */
	public long getRxARQblockcrcfail() {
		return mRxARQblockcrcfail;
	}

	/**
	 * @param rxarqblockcrcfail the mRxARQblockcrcfail to set
	 */
	public void setRxARQblockcrcfail(long rxarqblockcrcfail) {
		mRxARQblockcrcfail = rxarqblockcrcfail;
	}

	/**
	 * @return the mRxARQack
	 */
	public long getRxARQack() {
		return mRxARQack;
	}

	/**
	 * @param rxarqack the mRxARQack to set
	 */
	public void setRxARQack(long rxarqack) {
		mRxARQack = rxarqack;
	}

	/**
	 * @return the mRxARQackcumulative
	 */
	public long getRxARQackcumulative() {
		return mRxARQackcumulative;
	}

	/**
	 * @param rxarqackcumulative the mRxARQackcumulative to set
	 */
	public void setRxARQackcumulative(long rxarqackcumulative) {
		mRxARQackcumulative = rxarqackcumulative;
	}

	/**
	 * @return the mRxARQackcumulativeSelective
	 */
	public long getRxARQackcumulativeSelective() {
		// Read at detail offset 178; getTPfDacRx stores it through setArqAckCors rather than a
		// setter named after the field.
		return mRxARQackcumulativeSelective;
	}

	/**
	 * @param rxarqackcumulativeselective the mRxARQackcumulativeSelective to set
	 */
	public void setRxARQackcumulativeSelective(long rxarqackcumulativeselective) {
		mRxARQackcumulativeSelective = rxarqackcumulativeselective;
	}

	/**
	 * @return the mTxDACsdu
	 */
	public long getTxDACsdu() {
		// First transmit counter, read at detail offset 206 (message offset 222).
		return mTxDACsdu;
	}

	/**
	 * @param txdacsdu the mTxDACsdu to set
	 */
	public void setTxDACsdu(long txdacsdu) {
		mTxDACsdu = txdacsdu;
	}

	/**
	 * @return the mTxDACpdu
	 */
	public long getTxDACpdu() {
		return mTxDACpdu;
	}

	/**
	 * @param txdacpdu the mTxDACpdu to set
	 */
	public void setTxDACpdu(long txdacpdu) {
		mTxDACpdu = txdacpdu;
	}

	/**
	 * @return the mTxARQblock
	 */
	public long getTxARQblock() {
		return mTxARQblock;
	}

	/**
	 * @param txarqblock the mTxARQblock to set
	 */
	public void setTxARQblock(long txarqblock) {
		mTxARQblock = txarqblock;
	}

	/**
	 * @return the mTxARQretransmit
	 */
	public long getTxARQretransmit() {
		// Read at detail offset 218 (message offset 234); getTPfDacTx passes it to
		// setArqRetransmit.
		return mTxARQretransmit;
	}

	/**
	 * @param txarqretransmit the mTxARQretransmit to set
	 */
	public void setTxARQretransmit(long txarqretransmit) {
		mTxARQretransmit = txarqretransmit;
	}

	/**
	 * @return the mTxARQack
	 */
	public long getTxARQack() {
		return mTxARQack;
	}

	/**
	 * @param txarqack the mTxARQack to set
	 */
	public void setTxARQack(long txarqack) {
		mTxARQack = txarqack;
	}

	/**
	 * @return the mTxARQackcumulative
	 */
	public long getTxARQackcumulative() {
		return mTxARQackcumulative;
	}

	/**
	 * @param txarqackcumulative the mTxARQackcumulative to set
	 */
	public void setTxARQackcumulative(long txarqackcumulative) {
		mTxARQackcumulative = txarqackcumulative;
	}

	/**
	 * @return the mTxARQackcumulativeSelective
	 */
	public long getTxARQackcumulativeSelective() {
		// Read at detail offset 230; getTPfDacTx stores it through setArqAckCors, matching the
		// receive side.
		return mTxARQackcumulativeSelective;
	}

	/**
	 * @param txarqackcumulativeselective the mTxARQackcumulativeSelective to set
	 */
	public void setTxARQackcumulativeSelective(long txarqackcumulativeselective) {
		mTxARQackcumulativeSelective = txarqackcumulativeselective;
	}
	
	/**
	 * Builds a new TPfL1 on each call from the ten L1 counters as they stand now, so calling it
	 * before decode yields zeros; the object does not change when this message is decoded again
	 * later.
	 */
	public TPfL1 getTPfL1(){
		TPfL1 pfl1 = new TPfL1();
		// Each primitive long is boxed with new Long before being handed to the entity setter.
		pfl1.setL1TxWord(new Long(this.getL1Txword()));
		pfl1.setL1TxFecBlock(new Long(this.getL1TxFECblock()));
		pfl1.setL1RxWord(new Long(this.getL1Rxword()));
		pfl1.setL1RxFecBlock(new Long(this.getL1RxFECblock()));
		pfl1.setL1RxFecRsPass(new Long(this.getL1RxFECRSpass()));
		pfl1.setL1RxFecRsRecoverable(new Long(this.getL1RxFECRSrecoverable()));
		pfl1.setL1RxFecRsFail(new Long(this.getL1RxFECRSfail()));
		pfl1.setRXCTRLCRC(new Long(this.getRXCTRLCRC()));
	    pfl1.setBW_RECONFIG_DISCARD(new Long(this.getBW_RECONFIG_DISCARD()));
	    pfl1.setPROFILE_MISMATCH(new Long(this.getPROFILE_MISMATCH()));
		return pfl1;
	}

	/**
	 * Fills all nineteen MAC counters; the setters are called in a different order from the wire
	 * layout, which has no effect because each setter takes one independent value.
	 */
	public TPfMac getTPfMac() {
		TPfMac pfmac = new TPfMac();
		pfmac.setMacTxIdleWord(new Long(this.getMACTxIDLEword()));
		pfmac.setMacRxIdleWord(new Long(this.getMACRxIDLEword()));
		pfmac.setRxCtrlMsg(new Long(this.getRXCTRLMSG()));
		pfmac.setTxCtrlMsg(new Long(this.getTXCTRLMSG()));
		pfmac.setMacRandomAccess(new Long(this.getMACrandomaccess()));
		pfmac.setMACrandomaccessFAIL(new Long(this.getMACrandomaccessFAIL()));
		pfmac.setMacPaging(new Long(this.getMACpaging()));
		pfmac.setMacPagingFail(new Long(this.getMACpagingfail()));
		pfmac.setMacPagingResponse(new Long(this.getMACpagingresponse()));
		pfmac.setMacRanging(new Long(this.getMACranging()));
		pfmac.setMacRangingResponse(new Long(this.getMACrangingresponse()));
		pfmac.setMacPagingNoResponse(new Long(this.getMACPagingNoResponse()));
		pfmac.setMACBroadcastData(new Long(this.getMACBroadcastData()));
		pfmac.setMACBroadcastInfo(new Long(this.getMACBroadcastInfo()));
		pfmac.setMACBWReconfiguration(new Long(this.getMACBWReconfiguration()));
		pfmac.setMACBWReconfigurationRsp(new Long(this.getMACBWReconfigurationRsp()));
		pfmac.setMACHandoffReq(new Long(this.getMACHandoffReq()));
		pfmac.setMACHandoffComplete(new Long(this.getMACHandoffComplete()));
		pfmac.setMACHandoffFail(new Long(this.getMACHandoffFail()));
		return pfmac;
	}

	/**
	 * Copies the fourteen receive counters; the cumulative-selective ACK count goes to
	 * setArqAckCors.
	 */
	public TPfDacRx getTPfDacRx() {
		TPfDacRx pfdacrx = new TPfDacRx();
		pfdacrx.setDacSdu(new Long(this.getRxDACsdu()));
		pfdacrx.setDacPdu(new Long(this.getRxDACpdu()));
		pfdacrx.setArqBlock(new Long(this.getRxARQblock()));
		pfdacrx.setArqBlockDuplicate(new Long(this.getRxARQblockduplicate()));
		pfdacrx.setArqBlockOutOfWindow(new Long(this.getRxARQblockoutofwindow()));
		pfdacrx.setArqBlockCrcFail(new Long(this.getRxARQblockcrcfail()));
		pfdacrx.setArqAck(new Long(this.getRxARQack()));
		pfdacrx.setArqAckCumulative(new Long(this.getRxARQackcumulative()));
		pfdacrx.setArqAckCors(new Long(this.getRxARQackcumulativeSelective()));
		pfdacrx.setRxDACL3sdu(new Long(this.getRxDACL3sdu()));
		pfdacrx.setRxL3pdu(new Long(this.getRxL3pdu()));
		pfdacrx.setRXL3discardpdu(new Long(this.getRXL3discardpdu()));
		pfdacrx.setRXDACSDUWD(new Long(this.getRXDACSDUWD()));
		pfdacrx.setRXARQ_BLK_DISCARD(new Long(this.getRXARQ_BLK_DISCARD()));
		return pfdacrx;
	}

	/**
	 * Copies the twelve transmit counters; the two SDU discard counters are set right after the
	 * DAC counts, which does not change the result.
	 */
	public TPfDacTx getTPfDacTx() {
		TPfDacTx pfdactx = new TPfDacTx();
		pfdactx.setDacSdu(new Long(this.getTxDACsdu()));
		pfdactx.setDacPdu(new Long(this.getTxDACpdu()));
		pfdactx.setSduDiscardBuff(new Long(this.getSDUDISCARDBUFF()));
		pfdactx.setSduDiscardLen(new Long(this.getSDUDISCARDLEN()));
		pfdactx.setArqBlock(new Long(this.getTxARQblock()));
		pfdactx.setArqRetransmit(new Long(this.getTxARQretransmit()));
		pfdactx.setArqAck(new Long(this.getTxARQack()));
		pfdactx.setArqAckCumulative(new Long(this.getTxARQackcumulative()));
		pfdactx.setArqAckCors(new Long(this.getTxARQackcumulativeSelective()));
		pfdactx.setTxBWReq(new Long(this.getTxBWReq()));
		pfdactx.setTxL3pdu(new Long(this.getTxL3pdu()));
		pfdactx.setTXSDU_WORD(new Long(this.getTXSDU_WORD()));
		return pfdactx;
	}

	/**
	 * Copies the six voice counters and the six VAC counters, twelve values in all, into one
	 * TPfVal.
	 */
	public TPfVal getTPfVal() {
		TPfVal pfval = new TPfVal();
		pfval.setJbufGetNull(new Long(this.getJBUF_GET_NULL()));
	    pfval.setJbufPutLost(new Long(this.getJBUF_PUT_LOST()));
	    pfval.setRxArqVoiceCtrl(new Long(this.getRX_ARQ_VOICE_CTRL()));
	    pfval.setRxPduVoiceData(new Long(this.getRX_PDU_VOICE_DATA()));
	    pfval.setTxArqVoiceCtrl(new Long(this.getTX_ARQ_VOICE_CTRL()));
	    pfval.setTxPduVoiceData(new Long(this.getTX_PDU_VOICE_DATA()));
	    pfval.setVACreleaseIndication(new Long(this.getVACreleaseIndication()));
	    pfval.setVACreleaseRequest(new Long(this.getVACreleaseRequest()));
	    pfval.setVACsetupconfirm(new Long(this.getVACsetupconfirm()));
	    pfval.setVACsetupIndication(new Long(this.getVACsetupIndication()));
	    pfval.setVACsetupreq(new Long(this.getVACsetupreq()));
	    pfval.setVACsetupresponse(new Long(this.getVACsetupresponse()));
		return pfval;
	}


	/**
	 * @return the mMACPagingNoResponse
	 */
	public long getMACPagingNoResponse() {
		// Read at detail offset 90 (message offset 106); getTPfMac passes it to
		// setMacPagingNoResponse.
		return mMACPagingNoResponse;
	}

	/**
	 * @param macPagingNoResponse the mMACPagingNoResponse to set
	 */
	public void setMACPagingNoResponse(long macPagingNoResponse) {
		mMACPagingNoResponse = macPagingNoResponse;
	}

	/**
	 * @return the mRXCTRLMSG
	 */
	public long getRXCTRLMSG() {
		// Read at detail offset 66 (message offset 82), right after mTXCTRLMSG at 62.
		return mRXCTRLMSG;
	}

	/**
	 * @param rxctrlmsg the mRXCTRLMSG to set
	 */
	public void setRXCTRLMSG(long rxctrlmsg) {
		mRXCTRLMSG = rxctrlmsg;
	}

	/**
	 * @return the mSDUDISCARDBUFF
	 */
	public long getSDUDISCARDBUFF() {
		// Read at detail offset 234 (message offset 250); setSduDiscardBuff receives it in
		// getTPfDacTx.
		return mSDUDISCARDBUFF;
	}

	/**
	 * @param sdudiscardbuff the mSDUDISCARDBUFF to set
	 */
	public void setSDUDISCARDBUFF(long sdudiscardbuff) {
		mSDUDISCARDBUFF = sdudiscardbuff;
	}

	/**
	 * @return the mSDUDISCARDLEN
	 */
	public long getSDUDISCARDLEN() {
		// Read at detail offset 238 (message offset 254).
		return mSDUDISCARDLEN;
	}

	/**
	 * @param sdudiscardlen the mSDUDISCARDLEN to set
	 */
	public void setSDUDISCARDLEN(long sdudiscardlen) {
		mSDUDISCARDLEN = sdudiscardlen;
	}

	/**
	 * @return the mTXCTRLMSG
	 */
	public long getTXCTRLMSG() {
		// Read at detail offset 62 (message offset 78); getTPfMac passes it to setTxCtrlMsg.
		return mTXCTRLMSG;
	}

	/**
	 * @param txctrlmsg the mTXCTRLMSG to set
	 */
	public void setTXCTRLMSG(long txctrlmsg) {
		mTXCTRLMSG = txctrlmsg;
	}

	/**
	 * @return the mJBUF_GET_NULL
	 */
	public long getJBUF_GET_NULL() {
		// Read at detail offset 286 (message offset 302), the last of the six voice counters.
		return mJBUF_GET_NULL;
	}

	/**
	 * @param jbuf_get_null the mJBUF_GET_NULL to set
	 */
	public void setJBUF_GET_NULL(long jbuf_get_null) {
		mJBUF_GET_NULL = jbuf_get_null;
	}

	/**
	 * @return the mJBUF_PUT_LOST
	 */
	public long getJBUF_PUT_LOST() {
		// Read at detail offset 282 (message offset 298).
		return mJBUF_PUT_LOST;
	}

	/**
	 * @param jbuf_put_lost the mJBUF_PUT_LOST to set
	 */
	public void setJBUF_PUT_LOST(long jbuf_put_lost) {
		mJBUF_PUT_LOST = jbuf_put_lost;
	}

	/**
	 * @return the mRX_ARQ_VOICE_CTRL
	 */
	public long getRX_ARQ_VOICE_CTRL() {
		// Read at detail offset 270 (message offset 286).
		return mRX_ARQ_VOICE_CTRL;
	}

	/**
	 * @param rx_arq_voice_ctrl the mRX_ARQ_VOICE_CTRL to set
	 */
	public void setRX_ARQ_VOICE_CTRL(long rx_arq_voice_ctrl) {
		mRX_ARQ_VOICE_CTRL = rx_arq_voice_ctrl;
	}

	/**
	 * @return the mRX_PDU_VOICE_DATA
	 */
	public long getRX_PDU_VOICE_DATA() {
		// Read at detail offset 278 (message offset 294).
		return mRX_PDU_VOICE_DATA;
	}

	/**
	 * @param rx_pdu_voice_data the mRX_PDU_VOICE_DATA to set
	 */
	public void setRX_PDU_VOICE_DATA(long rx_pdu_voice_data) {
		mRX_PDU_VOICE_DATA = rx_pdu_voice_data;
	}

	/**
	 * @return the mTX_ARQ_VOICE_CTRL
	 */
	public long getTX_ARQ_VOICE_CTRL() {
		// First voice counter, read at detail offset 266 after the 12 reserved bytes.
		return mTX_ARQ_VOICE_CTRL;
	}

	/**
	 * @param tx_arq_voice_ctrl the mTX_ARQ_VOICE_CTRL to set
	 */
	public void setTX_ARQ_VOICE_CTRL(long tx_arq_voice_ctrl) {
		mTX_ARQ_VOICE_CTRL = tx_arq_voice_ctrl;
	}

	/**
	 * @return the mTX_PDU_VOICE_DATA
	 */
	public long getTX_PDU_VOICE_DATA() {
		// Read at detail offset 274 (message offset 290).
		return mTX_PDU_VOICE_DATA;
	}

	/**
	 * @param tx_pdu_voice_data the mTX_PDU_VOICE_DATA to set
	 */
	public void setTX_PDU_VOICE_DATA(long tx_pdu_voice_data) {
		mTX_PDU_VOICE_DATA = tx_pdu_voice_data;
	}

	/**
	 * @return the mMACBroadcastData
	 */
	public long getMACBroadcastData() {
		// Read at detail offset 102 (message offset 118).
		return mMACBroadcastData;
	}

	/**
	 * @param macbroadcastdata the mMACBroadcastData to set
	 */
	public void setMACBroadcastData(long macbroadcastdata) {
		mMACBroadcastData = macbroadcastdata;
	}

	/**
	 * @return the mMACBroadcastInfo
	 */
	public long getMACBroadcastInfo() {
		// Read at detail offset 106 (message offset 122).
		return mMACBroadcastInfo;
	}

	/**
	 * @param macbroadcastinfo the mMACBroadcastInfo to set
	 */
	public void setMACBroadcastInfo(long macbroadcastinfo) {
		mMACBroadcastInfo = macbroadcastinfo;
	}

	/**
	 * @return the mMACBWReconfiguration
	 */
	public long getMACBWReconfiguration() {
		// Read at detail offset 110; its response counterpart follows at 114.
		return mMACBWReconfiguration;
	}

	/**
	 * @param macbwreconfiguration the mMACBWReconfiguration to set
	 */
	public void setMACBWReconfiguration(long macbwreconfiguration) {
		mMACBWReconfiguration = macbwreconfiguration;
	}

	/**
	 * @return the mMACBWReconfigurationRsp
	 */
	public long getMACBWReconfigurationRsp() {
		return mMACBWReconfigurationRsp;
	}

	/**
	 * @param macbwreconfigurationrsp the mMACBWReconfigurationRsp to set
	 */
	public void setMACBWReconfigurationRsp(long macbwreconfigurationrsp) {
		mMACBWReconfigurationRsp = macbwreconfigurationrsp;
	}

	/**
	 * @return the mMACHandoffComplete
	 */
	public long getMACHandoffComplete() {
		// Read at detail offset 122 (message offset 138).
		return mMACHandoffComplete;
	}

	/**
	 * @param machandoffcomplete the mMACHandoffComplete to set
	 */
	public void setMACHandoffComplete(long machandoffcomplete) {
		mMACHandoffComplete = machandoffcomplete;
	}

	/**
	 * @return the mMACHandoffFail
	 */
	public long getMACHandoffFail() {
		// Last MAC counter, read at detail offset 126; the 16 reserved bytes from 130 to 145
		// follow it.
		return mMACHandoffFail;
	}

	/**
	 * @param machandofffail the mMACHandoffFail to set
	 */
	public void setMACHandoffFail(long machandofffail) {
		mMACHandoffFail = machandofffail;
	}

	/**
	 * @return the mMACHandoffReq
	 */
	public long getMACHandoffReq() {
		// Read at detail offset 118 (message offset 134).
		return mMACHandoffReq;
	}

	/**
	 * @param machandoffreq the mMACHandoffReq to set
	 */
	public void setMACHandoffReq(long machandoffreq) {
		mMACHandoffReq = machandoffreq;
	}

	/**
	 * @return the mRxL3pdu
	 */
	public long getRxL3pdu() {
		// Read at detail offset 186 (message offset 202).
		return mRxL3pdu;
	}

	/**
	 * @param rxl3pdu the mRxL3pdu to set
	 */
	public void setRxL3pdu(long rxl3pdu) {
		mRxL3pdu = rxl3pdu;
	}

	/**
	 * @return the mTxBWReq
	 */
	public long getTxBWReq() {
		// Read at detail offset 246 (message offset 262).
		return mTxBWReq;
	}

	/**
	 * @param txbwreq the mTxBWReq to set
	 */
	public void setTxBWReq(long txbwreq) {
		mTxBWReq = txbwreq;
	}

	/**
	 * @return the mTxL3pdu
	 */
	public long getTxL3pdu() {
		// Read at detail offset 242 (message offset 258).
		return mTxL3pdu;
	}

	/**
	 * @param txl3pdu the mTxL3pdu to set
	 */
	public void setTxL3pdu(long txl3pdu) {
		mTxL3pdu = txl3pdu;
	}

	/**
	 * @return the mVACreleaseIndication
	 */
	public long getVACreleaseIndication() {
		// Last counter in the block, read at detail offset 310 (message offset 326); only the 16
		// reserved bytes follow it.
		return mVACreleaseIndication;
	}

	/**
	 * @param vacreleaseindication the mVACreleaseIndication to set
	 */
	public void setVACreleaseIndication(long vacreleaseindication) {
		mVACreleaseIndication = vacreleaseindication;
	}

	/**
	 * @return the mVACreleaseRequest
	 */
	public long getVACreleaseRequest() {
		// Read at detail offset 306 (message offset 322).
		return mVACreleaseRequest;
	}

	/**
	 * @param vacreleaserequest the mVACreleaseRequest to set
	 */
	public void setVACreleaseRequest(long vacreleaserequest) {
		mVACreleaseRequest = vacreleaserequest;
	}

	/**
	 * @return the mVACsetupconfirm
	 */
	public long getVACsetupconfirm() {
		// Read at detail offset 294 (message offset 310).
		return mVACsetupconfirm;
	}

	/**
	 * @param vacsetupconfirm the mVACsetupconfirm to set
	 */
	public void setVACsetupconfirm(long vacsetupconfirm) {
		mVACsetupconfirm = vacsetupconfirm;
	}

	/**
	 * @return the mVACsetupIndication
	 */
	public long getVACsetupIndication() {
		// Read at detail offset 298 (message offset 314).
		return mVACsetupIndication;
	}

	/**
	 * @param vacsetupindication the mVACsetupIndication to set
	 */
	public void setVACsetupIndication(long vacsetupindication) {
		mVACsetupIndication = vacsetupindication;
	}

	/**
	 * @return the mVACsetupreq
	 */
	public long getVACsetupreq() {
		// First VAC counter, read at detail offset 290 (message offset 306), directly after the
		// voice counters.
		return mVACsetupreq;
	}

	/**
	 * @param vacsetupreq the mVACsetupreq to set
	 */
	public void setVACsetupreq(long vacsetupreq) {
		mVACsetupreq = vacsetupreq;
	}

	/**
	 * @return the mVACsetupresponse
	 */
	public long getVACsetupresponse() {
		// Read at detail offset 302 (message offset 318).
		return mVACsetupresponse;
	}

	/**
	 * @param vacsetupresponse the mVACsetupresponse to set
	 */
	public void setVACsetupresponse(long vacsetupresponse) {
		mVACsetupresponse = vacsetupresponse;
	}



	/**
	 * @return the mRxDACL3sdu
	 */
	public long getRxDACL3sdu() {
		// Read at detail offset 182 (message offset 198).
		return mRxDACL3sdu;
	}



	/**
	 * @param rxdacl3sdu the mRxDACL3sdu to set
	 */
	public void setRxDACL3sdu(long rxdacl3sdu) {
		mRxDACL3sdu = rxdacl3sdu;
	}

	/**
	 * @return the mBW_RECONFIG_DISCARD
	 */
	public long getBW_RECONFIG_DISCARD() {
		// Read at detail offset 42 (message offset 58); getTPfL1 copies it under the same name.
		return mBW_RECONFIG_DISCARD;
	}

	/**
	 * @param bw_reconfig_discard the mBW_RECONFIG_DISCARD to set
	 */
	public void setBW_RECONFIG_DISCARD(long bw_reconfig_discard) {
		mBW_RECONFIG_DISCARD = bw_reconfig_discard;
	}

	/**
	 * @return the mPROFILE_MISMATCH
	 */
	public long getPROFILE_MISMATCH() {
		// Last L1 counter, read at detail offset 46; the 4 reserved bytes from 50 to 53 follow it.
		return mPROFILE_MISMATCH;
	}

	/**
	 * @param profile_mismatch the mPROFILE_MISMATCH to set
	 */
	public void setPROFILE_MISMATCH(long profile_mismatch) {
		mPROFILE_MISMATCH = profile_mismatch;
	}

	/**
	 * @return the mRXARQ_BLK_DISCARD
	 */
	public long getRXARQ_BLK_DISCARD() {
		// Last receive counter, read at detail offset 198; the 4 reserved bytes from 202 to 205
		// follow it.
		return mRXARQ_BLK_DISCARD;
	}

	/**
	 * @param rxarq_blk_discard the mRXARQ_BLK_DISCARD to set
	 */
	public void setRXARQ_BLK_DISCARD(long rxarq_blk_discard) {
		mRXARQ_BLK_DISCARD = rxarq_blk_discard;
	}

	/**
	 * @return the mRXCTRLCRC
	 */
	public long getRXCTRLCRC() {
		// Read at detail offset 38 (message offset 54); it is grouped with the L1 counters and
		// copied by getTPfL1.
		return mRXCTRLCRC;
	}

	/**
	 * @param rxctrlcrc the mRXCTRLCRC to set
	 */
	public void setRXCTRLCRC(long rxctrlcrc) {
		mRXCTRLCRC = rxctrlcrc;
	}

	/**
	 * @return the mRXDACSDUWD
	 */
	public long getRXDACSDUWD() {
		// Read at detail offset 194 (message offset 210).
		return mRXDACSDUWD;
	}

	/**
	 * @param rxdacsduwd the mRXDACSDUWD to set
	 */
	public void setRXDACSDUWD(long rxdacsduwd) {
		mRXDACSDUWD = rxdacsduwd;
	}

	/**
	 * @return the mRXL3discardpdu
	 */
	public long getRXL3discardpdu() {
		// Read at detail offset 190 (message offset 206).
		return mRXL3discardpdu;
	}

	/**
	 * @param rxl3discardpdu the mRXL3discardpdu to set
	 */
	public void setRXL3discardpdu(long rxl3discardpdu) {
		mRXL3discardpdu = rxl3discardpdu;
	}

	/**
	 * @return the mTXSDU_WORD
	 */
	public long getTXSDU_WORD() {
		// Last transmit counter, read at detail offset 250; the 12 reserved bytes from 254 to 265
		// follow it.
		return mTXSDU_WORD;
	}

	/**
	 * @param txsdu_word the mTXSDU_WORD to set
	 */
	public void setTXSDU_WORD(long txsdu_word) {
		// A value set here reaches the wire only through the next encode call and reaches an
		// entity only through the next getTPfDacTx call; neither call is triggered by this setter.
		mTXSDU_WORD = txsdu_word;
	}




}
