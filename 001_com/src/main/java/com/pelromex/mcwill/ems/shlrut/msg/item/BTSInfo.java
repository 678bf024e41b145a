/*
 * Encodes and decodes a 34-byte base-station record at a caller-chosen offset: a 5-byte LAID,
 * 4-byte BTS_ID and RAID, then 21 raw name bytes. Neither direction checks bounds, so the caller
 * must supply at least offset + 34 bytes. The name is kept in one 21-byte buffer that decode
 * overwrites in place, and setBtsName refills it.
 */
package com.pelromex.mcwill.ems.shlrut.msg.item;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.util.Arrays;

public class BTSInfo {
    /**
     * 5 + 4 + 4 + 21 = 34, the span that decode and encode advance over.
     */
    public static final int LENGTH = 34;
    
    private long LAID=0;
    private long BTS_ID;
    private long RAID;
    /**
     * The same buffer lives for the whole object, so getBtsName returns the live array that a
     * later decode changes.
     */
    private byte[] btsName= new byte[21];
    
    public void decode(byte[] data, int offset) throws MsgDecodeException{
        int i = offset;
        // LAID takes 5 bytes, one more than the other ids, so it is held in a long.
        this.LAID=Message.decodeUnsignedLong(data, i, 5);
        i += 5;
        this.BTS_ID = Message.decodeUnsignedLong(data, i, 4);
        i += 4;
        this.RAID = Message.decodeUnsignedLong(data, i, 4);
        i += 4;
        // The name is copied byte for byte with no charset conversion or trimming.
        for(int k=0;k<21;k++){
            btsName[k] = data[i+k];
        }
        i += 21; 
    }
    public void encode(byte[] data, int offset)throws MsgEncodeException{
        int i = offset;
        Message.encodeUnsignedLong2Bytes(this.LAID, data, i, 5);
        i += 5;
        Message.encodeUnsignedLong2Bytes(this.BTS_ID, data, i, 4);
        i += 4;
        Message.encodeUnsignedLong2Bytes(this.RAID, data, i, 4);
        i += 4;
        for(int k=0;k<21;k++){
            data[i+k] = btsName[k];
        }
        i += 21;
    }
	public long getBTS_ID() {
		return BTS_ID;
	}
	public void setBTS_ID(long btsId) {
		BTS_ID = btsId;
	}
	public long getLAID() {
		return LAID;
	}
	public void setLAID(long laid) {
		LAID = laid;
	}
	public long getRAID() {
		return RAID;
	}
	public void setRAID(long raid) {
		RAID = raid;
	}
	public byte[] getBtsName() {
		return btsName;
	}
	public void setBtsName(byte[] btsName) {
		// Copies up to 20 bytes into the 21-byte buffer; the rest, the last byte included, is
		// cleared to zero.
		Arrays.fill(this.btsName, (byte) 0);
		System.arraycopy(btsName, 0, this.btsName,0, Math.min(btsName.length, 20));
	}
}
