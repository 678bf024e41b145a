/*
 * Encodes and decodes a repeater configuration request. After the 14 header bytes its body is a
 * 2-byte repeater count at 14–15, followed by that many 2-byte RepeaterItem entries from byte 16.
 * getvarlen computes the size, 16 + 2 × count, from the count field, so the count and the item
 * array must agree before encode. getLength parses a whole buffer with a throw-away instance to
 * learn how many bytes the message takes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.RepeaterItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSRepeaterConfReq extends  CommandMsg{

	public static final int MOC = 0xBC;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x01;
	private int mRepeaternumber;
	private RepeaterItem[] mRepeatItem;
	
	/**
	 * Runs a full decode, so it throws MsgDecodeException on the same inputs decode does; three
	 * repeaters give 16 + 3 × 2 = 22.
	 */
	public static int getLength( byte[] bytes ) throws MsgDecodeException{
		BTSRepeaterConfReq temp = new BTSRepeaterConfReq( null );
		temp.decode( bytes );
		return 16 + temp.getvarlen();
	}
	
	public BTSRepeaterConfReq(MessageQueue mq) {
		super(mq);
		setMoc( MOC );
		setActionType( ACTIONTYPE );
		setMA(MA);
	}
	//Repeater Number 2Byte
	//**可变**：Repeater Item，每项2Byte
	@Override
	public void decode( byte[] orgb ) throws MsgDecodeException {
		if ( orgb.length < 16 ) {
			throw new MsgDecodeException();
		}
		decodeHead( orgb );
		int index = 14;
		mRepeaternumber = decodeUnsignedInt( orgb, index, 2 );
		index+=2;
		// Rejects a count that would read past the array: count 5 needs 10 bytes after byte 16, so
		// a 24-byte buffer fails.
		if ( mRepeaternumber < 0 || orgb.length - index < mRepeaternumber * 2 ) {
			throw new MsgDecodeException();
		}
		mRepeatItem = new RepeaterItem[mRepeaternumber];
		for( int i=0; i<mRepeaternumber; i++ ){
			mRepeatItem[i] = new RepeaterItem();
			mRepeatItem[i].decode( orgb, index );
			index += 2;
		}
	}

	//Repeater Number 2Byte
	//**可变**：Repeater Item，每项2Byte
	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] out = new byte[16 + getvarlen() ];
		//头
		encodeHead( out );
		//变长度
		int index = 14;
		encodeUnsignedInt2Bytes( mRepeaternumber, out, index, 2 );
		index+=2;
		// Walks mRepeaternumber entries, so mRepeatItem needs at least that many non-null items.
		for( int i=0; i<mRepeaternumber; i++ ){
			mRepeatItem[i].encode( out, index );
			index += 2;
		}
		return out;
	}
	
	@Override
	public String toString() {
		return "BTSRepeaterConfReq:" + headToString();
	}
	
	private int getvarlen(){
		return 0 +
				mRepeaternumber * 2;
	}

	public RepeaterItem[] getRepeatItem() {
		return mRepeatItem;
	}

	public void setRepeatItem(RepeaterItem[] repeatItem) {
		mRepeatItem = repeatItem;
	}

	public int getRepeaternumber() {
		return mRepeaternumber;
	}

	public void setRepeaternumber(int repeaternumber) {
		mRepeaternumber = repeaternumber;
	}


}
