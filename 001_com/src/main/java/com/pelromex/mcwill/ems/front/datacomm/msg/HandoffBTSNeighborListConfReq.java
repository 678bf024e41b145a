/*
 * Builds and parses the command message with object class 0xB8, which carries a list of neighbour
 * items, a two-byte flag and a three-byte mask. After the 14-byte head come a 2-byte item count,
 * then each item as HandoffBTSNBItem encodes it, then the flag and the mask. The count and the
 * item array have separate setters, so before encode the array must hold at least as many items as
 * the count says. getLength reuses decode and getvarlen to size received bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.HandoffBTSNBItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class HandoffBTSNeighborListConfReq extends CommandMsg{

	public final static int MOC = 0xB8;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 1;

	public HandoffBTSNeighborListConfReq(MessageQueue messagequeue) {
		super(messagequeue);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	private int mNeighborBTSnumber;
	private HandoffBTSNBItem[] item;
	private int LongDistModFlag;
	/**
	 * Only bits 0 to 23 matter, since encode writes the mask as three bytes.
	 */
	private int BTSMASK;
	
	public void setRemoteBtsMask(long id){
		// Ids of 24 and above are ignored because they would not fit the three-byte mask; for
		// example, id 5 ORs in 0x20 and leaves any bits already set.
		if(id<24)
			BTSMASK |= 1<< (int)id;
	}
	
	public void decode(byte[] byteOfMsg) throws MsgDecodeException {
		if (byteOfMsg.length < 16) {
			throw new MsgDecodeException();
		} else {
			this.decodeHead(byteOfMsg);
			int nIndex = 14;
			mNeighborBTSnumber = this.decodeUnsignedInt(byteOfMsg, nIndex, 2);
			nIndex += 2;
			item = new HandoffBTSNBItem[mNeighborBTSnumber];
			for(int i=0;i<mNeighborBTSnumber;++i){
				item[i] = new HandoffBTSNBItem();
				item[i].decode(byteOfMsg, nIndex);
				// The offset advances by the length each item reports after decoding, not by a
				// fixed stride.
				nIndex+=item[i].getCurrLength();
			}
			LongDistModFlag = this.decodeUnsignedInt(byteOfMsg, nIndex, 2);
			nIndex += 2;
		}
	}

	public byte[] encode() throws MsgEncodeException {
		// The 16 covers the head and the count, and the 5 covers the 2-byte flag and the 3-byte
		// mask; with two 10-byte items the buffer is 41 bytes.
		int nDataLength = 16+5+getvarlen();

		byte[] result = new byte[nDataLength];
		encodeHead(result);
		int nIndex = 14;
		encodeUnsignedInt2Bytes(mNeighborBTSnumber, result, nIndex, 2);
		nIndex += 2;
		for(int i=0;i<mNeighborBTSnumber;++i){
			item[i].encode(result, nIndex);
			nIndex+=item[i].getCurrLength();
		}
		encodeUnsignedInt2Bytes(LongDistModFlag,result, nIndex, 2);
		nIndex += 2;
		encodeUnsignedInt2Bytes(BTSMASK,result, nIndex, 3);
		nIndex += 3;
		return result;
	}

	public String toString() {
		return ("HandoffBTSNeighborListConfReq:" + headToString());
	}
	
	private int getvarlen(){
		int len=0;
		for(int i=0;i<mNeighborBTSnumber;++i){
			len+=item[i].getCurrLength();
		}
		return len;
	}
	/**
	 * This decodes a throwaway instance with no queue only to measure the item bytes. The result
	 * is 16 plus the summed item lengths plus 5 for the flag and the mask.
	 */
	public static int getLength(byte[] data) throws MsgDecodeException{
		HandoffBTSNeighborListConfReq req = new HandoffBTSNeighborListConfReq(null);
		req.decode(data);
		int varlen=req.getvarlen();
		return 16+5+varlen;
	}
	/**
	 * @return the mNeighborBTSnumber
	 */
	public int getNeighborBTSnumber() {
		return mNeighborBTSnumber;
	}

	/**
	 * @param mNeighborBTSnumber the mNeighborBTSnumber to set
	 */
	public void setNeighborBTSnumber(int mNeighborBTSnumber) {
		this.mNeighborBTSnumber = mNeighborBTSnumber;
	}

	/**
	 * @return the item
	 */
	public HandoffBTSNBItem[] getItem() {
		return item;
	}

	/**
	 * @param item the item to set
	 */
	public void setItem(HandoffBTSNBItem[] item) {
		this.item = item;
	}
	/**
	 * @return the bTSMASK
	 */
	public int getBTSMASK() {
		return BTSMASK;
	}
	/**
	 * @param bTSMASK the bTSMASK to set
	 */
	public void setBTSMASK(int bTSMASK) {
		BTSMASK = bTSMASK;
	}
	/**
	 * @return the longDistModFlag
	 */
	public int getLongDistModFlag() {
		return LongDistModFlag;
	}
	/**
	 * @param longDistModFlag the longDistModFlag to set
	 */
	public void setLongDistModFlag(int longDistModFlag) {
		LongDistModFlag = longDistModFlag;
	}

}
