/*
 * Encodes and decodes a variable-length record: a 4-byte id, two 2-byte values, a 2-byte entry
 * count, then that many 4-byte ForbidRegion_BCH entries laid end to end. decode and encode both
 * return the offset just past the record, so callers can chain records in one buffer, and getLen
 * gives the same size without a buffer.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class ForbidRegionItem {
	// M    BSID
	// M    BTS_GROUP_MEMBER_INDEX
	private long btsid;
	private int btsfreq;
	private int btsseq;
	/*
	 * 0或多 Barreg_BCH_Msg
	 */
	private ForbidRegion_BCH[] bchs = new ForbidRegion_BCH[0];
	
	/**
	 * Ten fixed bytes plus 4 per entry; for example two entries give 10 + 8 = 18. bchs must not be
	 * null here or in encode.
	 */
	public int getLen(){
		return 4 + 2 + 2 + 2 +bchs.length*4;
	}
	
	public int decode(byte[] out,int offset) throws MsgDecodeException{
		int current_pos = offset;
		btsid = Message.decodeUnsignedLong(out,current_pos,4);
		current_pos +=4;
		btsfreq = Message.decodeUnsignedInt(out,current_pos,2);
		current_pos +=2;
		btsseq = Message.decodeUnsignedInt(out,current_pos,2);
		current_pos +=2;
		// The 2-byte count bounds the array to 0..65535 entries; decode replaces any previous
		// array with a new one of exactly this size.
		int len = Message.decodeUnsignedInt(out,current_pos,2);
		current_pos +=2;
		bchs = new ForbidRegion_BCH[len];
		for(int i=0;i<len;i++){
			bchs[i] = new ForbidRegion_BCH();
			int index = current_pos + (i * ForbidRegion_BCH.LENGTH);
			bchs[i].decode(out,index);
		}
		current_pos += (len * ForbidRegion_BCH.LENGTH);
		return current_pos;
	}
	
	public int encode(byte[] out,int offset) throws MsgEncodeException{
		int pos = offset;
		Message.encodeUnsignedLong2Bytes(btsid, out, pos, 4);
		pos += 4;
		Message.encodeUnsignedInt2Bytes(btsfreq, out, pos, 2);
		pos += 2;
		Message.encodeUnsignedInt2Bytes(btsseq, out, pos,2);
		pos += 2;
		// The count written is the array length itself, so it always matches the entries written
		// after it.
		Message.encodeUnsignedInt2Bytes(bchs.length, out, pos,2);
		pos += 2;
		for(int i=0; i<bchs.length; i++){
            bchs[i].encode(out, pos + i*ForbidRegion_BCH.LENGTH);
        }

        pos += (ForbidRegion_BCH.LENGTH*bchs.length);
        return pos;
	}

	public int getBtsfreq() {
		return btsfreq;
	}

	public void setBtsfreq(int btsfreq) {
		this.btsfreq = btsfreq;
	}

	public long getBtsid() {
		return btsid;
	}

	public void setBtsid(long btsid) {
		this.btsid = btsid;
	}

	public int getBtsseq() {
		return btsseq;
	}

	public void setBtsseq(int btsseq) {
		this.btsseq = btsseq;
	}

	public ForbidRegion_BCH[] getBchs() {
		return bchs;
	}

	public void setBchs(ForbidRegion_BCH[] bchs) {
		this.bchs = bchs;
	}
}
