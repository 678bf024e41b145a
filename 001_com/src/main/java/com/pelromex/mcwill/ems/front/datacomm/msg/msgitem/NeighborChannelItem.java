/*
 * Converts one neighbour entry to and from a byte buffer: a 4-byte unsigned ID followed by two
 * blocks of CH_NUM ChannelItem entries, fachs first and then rpchs. Each entry is placed with a
 * 2-byte stride. decode builds fresh arrays each call, while encode writes whatever arrays the
 * setters or an earlier decode left in place.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class NeighborChannelItem {

	public static final int CH_NUM = 10;
	/**
	 * 44 = 4 bytes of ID + CH_NUM × 2 for fachs + CH_NUM × 2 for rpchs, with CH_NUM = 10.
	 */
	public static final int LENGTH = 44;
	
	private long  bts_id;
	private ChannelItem[] rpchs;
	private ChannelItem[] fachs; 
	
    public void decode(byte[] buf, int off)throws MsgDecodeException{
    	int pos = off;
    	bts_id=Message.decodeUnsignedLong(buf,pos,4);
    	pos+=4;
    	// New arrays are made on every decode, so arrays returned earlier by the getters are no
    	// longer the ones held.
    	fachs = new ChannelItem[CH_NUM];
    	for (int i = 0; i < CH_NUM; i++) {
    		fachs[i]=new ChannelItem();
    		// Entry i sits at pos + i*2. With off = 0, fachs occupy bytes 4–23, and fachs[3]
    		// starts at byte 10.
    		fachs[i].decode(buf,pos+i*2);
		}
    	pos+=CH_NUM*2;
    	rpchs = new ChannelItem[CH_NUM];
    	for (int i = 0; i < CH_NUM; i++) {
    		rpchs[i]=new ChannelItem();
    		// The rpchs block starts right after the fachs block, at off + 24, and ends at byte
    		// off + 43.
    		rpchs[i].decode(buf,pos+i*2);
		}
    	pos+=CH_NUM*2;
    }
    /**
     * Both arrays must be non-null, with at least CH_NUM non-null entries; otherwise the loops
     * throw before the write finishes.
     */
    public void encode(byte[] buf, int off) throws MsgEncodeException{
    	int  pos = off;    	
    	Message.encodeUnsignedLong2Bytes(bts_id, buf, pos,4);
    	pos+=4;    	
    	for (int i = 0; i < CH_NUM; i++) {
    		fachs[i].encode(buf,pos+i*2);    		
		}
    	pos+=CH_NUM*2;
    	
    	for (int i = 0; i < CH_NUM; i++) {
    		rpchs[i].encode(buf,pos+i*2);
		}
    	pos+=CH_NUM*2;
    }
	public long getBts_id() {
		return bts_id;
	}
	public void setBts_id(long btsid) {
		this.bts_id = btsid;
	}
	public ChannelItem[] getFachs() {
		return fachs;
	}
	public void setFachs(ChannelItem[] fachs) {
		this.fachs = fachs;
	}
	public ChannelItem[] getRpchs() {
		return rpchs;
	}
	public void setRpchs(ChannelItem[] rpchs) {
		this.rpchs = rpchs;
	}
}
