/*
 * Encodes and decodes the 56-byte registration request, which carries a result code, the encrypted
 * session ID of this registration, a public IP address and port, and the BTS–EMS heartbeat
 * interval. Fields follow the 14 header bytes, and encode and decode walk the same offsets with a
 * running index: result at 14–15, session ID at 16–47, IP at 48–51, port at 52–53 and heartbeat at
 * 54–55. The session-ID setter normalises its input to exactly 32 bytes, which is the length
 * encode copies.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 消息号：MOC = 0x602 MA = 0x06 ActionType = 1
 * 描述：
 * <p>
 * BTS注册请求消息，包含结果、加密后的会话ID、IP地址、端口和心跳间隔。
 */
public class BTSRegistReq extends CommandMsg{
	
	public static final int MOC=0x602;
	public static final int MA=0x06;
	public static final int ACTIONTYPE=1;
	/**
	 * 加密后的会话ID的长度
	 */
	public static final int ENCRYPT_SESSION_LEN = 32;
	
	/**
	 * 14 header bytes + 2 + 32 + 4 + 2 + 2 = 56, and decode throws MsgDecodeException for shorter
	 * input.
	 */
	public static final int LEGNTH = 56;

	
	private int mResult;				//结果
	private byte[] mEncryptedsessionId;		//加密后的本次注册的会话ID
	private int btsEmsHbInterval;		//BTS  EMS 心跳间隔
	/**
	 * IP地址
	 */
	private long btsPubIpAddress;
	/**
	 * 端口编号
	 */
	private int btsPubPortnum;
	
	public BTSRegistReq(MessageQueue mq) {
		super(mq);
		
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte resbb[]=new byte[LEGNTH];
		encodeHead( resbb );
		int index=14;
		encodeUnsignedInt2Bytes( mResult, resbb, index, 2 );
		index +=2;
		// The loop copies exactly 32 bytes, so the array must hold at least that many;
		// setEncryptedsessionId and decode both allocate exactly 32.
		for ( int i=0; i < ENCRYPT_SESSION_LEN; i++ ) {
			resbb[ index + i ] = mEncryptedsessionId[ i ];
		}
		index+=ENCRYPT_SESSION_LEN;
		encodeUnsignedLong2Bytes(btsPubIpAddress, resbb, index, 4);
		index +=4;
		encodeUnsignedInt2Bytes( btsPubPortnum, resbb, index, 2);
		index+=2;
		encodeUnsignedInt2Bytes(btsEmsHbInterval, resbb, index, 2);
		index += 2;
		return resbb;
	}
	
	@Override
	public void decode( byte[] orgb ) throws MsgDecodeException {
		if ( orgb.length < LEGNTH ) {
			throw new MsgDecodeException();
		}
		decodeHead( orgb );
		int index = 14;
		mResult = decodeUnsignedInt( orgb, index, 2 );
		index += 2;
		mEncryptedsessionId = new byte[ ENCRYPT_SESSION_LEN ];
		for ( int i=0; i < ENCRYPT_SESSION_LEN; i++ ) {
			mEncryptedsessionId[ i ] = orgb[ index + i ];
		}
		index += ENCRYPT_SESSION_LEN;
		
		btsPubIpAddress = decodeUnsignedLong(orgb, index, 4);
		index += 4;
		btsPubPortnum = decodeUnsignedInt( orgb, index, 2 );
		index+=2;
		
		btsEmsHbInterval =  decodeUnsignedInt(orgb, index, 2);
		index += 2;
	}
	

	@Override
	public String toString() {
		return ("BTSRegistReq:" + super.headToString());
	}

	public int getResult() {
		return mResult;
	}

	public void setResult(int result) {
		mResult = result;
	}

	public byte[] getEncryptedsessionId() {
		return mEncryptedsessionId;
	}

	/**
	 * Always allocates a fresh 32-byte array, truncating longer input and leaving the tail zero
	 * for shorter input. For example, a 20-byte argument fills bytes 0–19 and bytes 20–31 stay 0.
	 * The caller's array is not kept, so later changes to it do not reach this message.
	 */
	public void setEncryptedsessionId( byte[] encryptedsessionid ) {
		mEncryptedsessionId = new byte[ ENCRYPT_SESSION_LEN ];
		int copyLength;

		if ( encryptedsessionid.length > ENCRYPT_SESSION_LEN ) {
			copyLength = ENCRYPT_SESSION_LEN;
		} else {
			copyLength = encryptedsessionid.length;
		}
		for ( int i=0; i < copyLength; i++ ) {
			mEncryptedsessionId[ i ] = encryptedsessionid[ i ];
		}
	}

	public int getBtsEmsHbInterval() {
		return btsEmsHbInterval;
	}

	public void setBtsEmsHbInterval(int btsEmsHbInterval) {
		this.btsEmsHbInterval = btsEmsHbInterval;
	}

	public long getBtsPubIpAddress() {
		return btsPubIpAddress;
	}

	public void setBtsPubIpAddress(long btsPubIpAddress) {
		this.btsPubIpAddress = btsPubIpAddress;
	}

	public int getBtsPubPortnum() {
		return btsPubPortnum;
	}

	public void setBtsPubPortnum(int btsPubPortnum) {
		this.btsPubPortnum = btsPubPortnum;
	}
}
