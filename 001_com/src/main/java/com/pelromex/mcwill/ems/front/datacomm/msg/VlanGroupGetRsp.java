/*
 * Builds and parses the VLAN group get response. The head and response result fill the first 16
 * bytes, followed by a 2-byte item count at offset 16 and that many 4-byte VlanGroupConfItem
 * entries from offset 18. decode reads the list only when decodeRspResult returns true. encode
 * always writes the result, the count and the items, sizing the frame as 18 plus 4 per item.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.VlanGroupConfItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * VLAN group get rsponse
 *
 */
public class VlanGroupGetRsp extends ResponseMsg {

	public static final int MOC=1801;
	
	public static final int MA=0;

	public static final int ACTIONTYPE=3;
	
	private VlanGroupConfItem[] item;
	

	public VlanGroupGetRsp(MessageQueue owner) {
		super(owner);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		int msgptr=0;
		if (msg.length<16) throw new MsgDecodeException();
		decodeHead(msg);
		// When the result check returns false, nothing after offset 16 is read. item then keeps
		// its earlier value, which is null on a new instance.
		if (!this.decodeRspResult(msg)) return;
		msgptr=16;
		// The count needs its own bounds check because the first check covers only the first 16
		// bytes.
		if (msg.length<msgptr+2) throw new MsgDecodeException();
		int Count=decodeUnsignedInt(msg,msgptr,2);
		msgptr+=2;
		// Example: a count of 2 needs at least 18 + 8 = 26 bytes.
		if (msg.length<msgptr+Count*4) throw new MsgDecodeException();
		item=new VlanGroupConfItem[Count];
		for (int i=0;i<Count;i++){
			item[i]=new VlanGroupConfItem();
			item[i].decode(msg,msgptr+i*4);
		}
		msgptr+=Count*4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		int msgptr=0;
		// item must be non-null here, whatever result is being encoded.
		byte[] msg=new byte[18+this.getvarlen()];
		encodeHead(msg);
		encodeRspResult(msg);
		msgptr=16;
		encodeUnsignedInt2Bytes(item.length,msg,msgptr,2);
		msgptr+=2;
		for (int i=0;i<item.length;i++){
			item[i].encode(msg, msgptr+i*4);
		}
		msgptr+=item.length*4;
		return msg;
	}
	
	private int getvarlen(){
		return 0+item.length*4;
	}
	
	@Override
	public String toString(){
		return "VlanGroupGetRsp:"+headToString();
    }

	public VlanGroupConfItem[] getItem() {
		return item;
	}

	public void setItem(VlanGroupConfItem[] item) {
		this.item = item;
	}
}
