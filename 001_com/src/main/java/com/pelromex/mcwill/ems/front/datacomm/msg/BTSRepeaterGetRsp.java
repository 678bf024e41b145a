/*
 * Encodes and decodes the reply that carries repeater configuration. Its layout is the header and
 * result up to byte 16, a 2-byte repeater count at 16–17, then count 2-byte RepeaterItem entries
 * from byte 18. getvarlen computes the size, 18 + 2 × count, so the count and the item array must
 * match before encode. getLength decodes into a throw-away instance to measure a received message.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.RepeaterItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSRepeaterGetRsp extends ResponseMsg{
	public static final int MOC = 0xBF;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x00;
	private int mRepeaternumber;
	private RepeaterItem[] mRepeatItem;

	/**
	 * On a failed result, decode stops before the count and leaves it at 0, so the reported length
	 * is 18; with two repeaters it is 18 + 4 = 22.
	 */
	public static int getLength( byte[] bytes ) throws MsgDecodeException{
		BTSRepeaterGetRsp temp = new BTSRepeaterGetRsp( null );
		temp.decode( bytes );
		return 18 + temp.getvarlen();
	}

	public BTSRepeaterGetRsp(MessageQueue mq) {
		super( mq );
		setMoc( MOC );
		setActionType( ACTIONTYPE );
		setMA(MA);
	}

	//Result
	//Repeater Number 2Byte
	//**可变**：Repeater Item，每项2Byte
	@Override
	public void decode( byte[] orgb ) throws MsgDecodeException {
		if ( orgb.length < 16 ) {
			throw new MsgDecodeException();
		}
		decodeHead( orgb );
		if ( decodeRspResult( orgb ) == false ) {
			//失败
			return;
		}
		int index = 16;
		mRepeaternumber = decodeUnsignedInt( orgb, index, 2 );
		index+=2;
		// Needs 2 bytes per item after byte 18; count 3 with a 22-byte array fails because only 4
		// bytes remain.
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

	//Result
	//Repeater Number 2Byte
	//**可变**：Repeater Item，每项2Byte
	@Override
	public byte[] encode() throws MsgEncodeException {
		// The count and items are written even when the result reports failure; with zero
		// repeaters the message is 18 bytes.
		byte[] classByte = new byte[18 + getvarlen() ];

		//头部
		super.encodeHead( classByte );
		//Result
		super.encodeRspResult( classByte );
		//变长度
		int index = 16;
		encodeUnsignedInt2Bytes( mRepeaternumber, classByte, index, 2 );
		index+=2;
		for( int i=0; i<mRepeaternumber; i++ ){
			mRepeatItem[i].encode( classByte, index );
			index += 2;
		}
		return classByte;
	}

	@Override
	public String toString() {
		return "BTSRepeaterGetRsp:" + headToString();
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
