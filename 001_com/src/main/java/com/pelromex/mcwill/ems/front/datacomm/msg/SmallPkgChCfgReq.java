/*
 * Configuration request with two lists of ten ChannelItem entries after the 14-byte header and no
 * result field: FACH channels first, then PCH channels. Each item takes two bytes, so the frame is
 * 14 + 2*2*10 = 54 bytes, with FACH items at bytes 14 to 33 and PCH items at bytes 34 to 53.
 * decode builds fresh arrays from the buffer, while encode writes whatever arrays the setters or
 * decode left in place.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ChannelItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class SmallPkgChCfgReq extends CommandMsg{
	
	public static final int MOC = 105;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	public static final int CH_NUM = 10;
	
	/*小区所有RP的FACH信道(10)*/
	private ChannelItem fachs[];
	/*小区所有RP的PCH信道(10)*/
	private ChannelItem rpchs[];
	
	public SmallPkgChCfgReq(MessageQueue binder) {
		super(binder);
		
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Header
		if(buf.length<14)
			throw new MsgDecodeException();
		decodeHead(buf);
		int offset = 14;
		//FACH信道标识(10*2)
		fachs = new ChannelItem[CH_NUM];
		// FACH item i starts at byte 14+2i; offset advances two bytes per item, so the PCH list
		// starts right after it at byte 34.
		for(int i=0;i<CH_NUM;i++){
			fachs[i] = new ChannelItem();
			fachs[i].decode(buf,offset);
			offset = offset+2;
		}
		//PCH信道标识(10*2)
		rpchs = new ChannelItem[CH_NUM];
		for(int i=0;i<CH_NUM;i++){
			rpchs[i] = new ChannelItem();
			rpchs[i].decode(buf,offset);
			offset = offset+2;
		}
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// Both arrays must be set with at least CH_NUM items before encode, because every slot is
		// read.
		byte[] buf = new byte[14+2*2*CH_NUM];
		
		// Header
		encodeHead(buf);
		int offset = 14;
		//FACH信道标识(10*2)
		for(int i=0;i<CH_NUM;i++){
			fachs[i].encode(buf,offset);
			offset = offset+2;
		}
		//PCH信道标识(10*2)
		for(int i=0;i<CH_NUM;i++){
			rpchs[i].encode(buf,offset);
			offset = offset+2;
		}
		
		return buf;
	}
	@Override
	public String toString() {
		return "SmallPkgChCfgReq:"+headToString();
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
