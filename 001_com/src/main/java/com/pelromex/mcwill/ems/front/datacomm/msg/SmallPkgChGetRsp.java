/*
 * Query response returning ten FACH and ten PCH ChannelItem entries after the header and the
 * response result. Items are two bytes each, so the frame is 16 + 2*2*10 = 56 bytes, with FACH
 * items at bytes 16 to 35 and PCH items at bytes 36 to 55. decode replaces both arrays with newly
 * built ones, while encode writes out whatever arrays are currently set.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ChannelItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class SmallPkgChGetRsp extends ResponseMsg {
	
	public static final int MOC = 108;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int CH_NUM = 10;
	
	/*小区所有RP的FACH信道(10)*/
	private ChannelItem fachs[];
	/*小区所有RP的PCH信道(10)*/
	private ChannelItem rpchs[];
	
	public SmallPkgChGetRsp(MessageQueue binder) {
		super(binder);
		
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Header
		if(buf.length<16)
			throw new MsgDecodeException();
		decodeHead(buf);
		// Result
		if(!decodeRspResult(buf))
			return;
		// When decodeRspResult returns false, decoding stops before this point and the earlier
		// arrays stay as they were.
		int offset = 16;
		//FACH信道标识(10*2)
		fachs = new ChannelItem[CH_NUM];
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
		// Both arrays must be set with at least CH_NUM items before encode is called, because
		// every slot is read.
		byte[] buf = new byte[16+2*2*CH_NUM];
		
		// Header
		encodeHead(buf);
		encodeRspResult(buf);
		int offset = 16;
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
		return "SmallPkgChGetRsp:"+headToString();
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
