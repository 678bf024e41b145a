/*
 * Builds and parses the VLAN group configuration request. After the head comes a 2-byte item count
 * at offset 14, then that many 4-byte VlanGroupConfItem entries laid end to end from offset 16.
 * Each item decodes and encodes itself at the offset it is given. This class only steps the offset
 * by 4 per item and sizes the frame as 16 plus 4 per item.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.VlanGroupConfItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * VLAN Group config request
 *
 */
public class VlanGroupConfReq extends CommandMsg {

	public static final int MOC=1798;

	public static final int MA=0;

	public static final int ACTIONTYPE=1;
	
	private VlanGroupConfItem[] item;

	public VlanGroupConfReq(MessageQueue owner) { 
		super(owner);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// header plus the 2-byte item count; items are not known before decoding
		if (msg.length<16) throw new MsgDecodeException();
		int msgptr;
		decodeHead(msg);
		msgptr=14;
		int Count=decodeUnsignedInt(msg,msgptr,2);
		msgptr+=2;
		// Checks that all items fit before any are built. Example: a count of 3 needs at least 16
		// + 12 = 28 bytes. A count of 0 gives an empty array.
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
		// item must be set before encode is called. Example: two items give a 24-byte frame.
		byte[] msg=new byte[16+this.getvarlen()];
		encodeHead(msg);
		msgptr=14;
		// The count is taken from the array length, so there is no separate count field to keep in
		// step.
		encodeUnsignedInt2Bytes(item.length,msg,msgptr,2);
		msgptr+=2;
		for (int i=0;i<item.length;i++){
			item[i].encode(msg, msgptr+i*4);
		}
		msgptr+=item.length*4;
		return msg;
	}
	
	/**
	 * 4 bytes per item; the 2-byte count is already part of the fixed 16.
	 */
	private int getvarlen(){
		return 0+item.length*4;
	}
	
	@Override
	public String toString(){
		return "VlanGroupConfReq:"+headToString();
    }

	public VlanGroupConfItem[] getItem() {
		return item;
	}

	public void setItem(VlanGroupConfItem[] item) {
		this.item = item;
	}
}
