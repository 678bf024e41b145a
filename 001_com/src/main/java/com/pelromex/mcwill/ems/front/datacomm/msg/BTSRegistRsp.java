/*
 * Encodes and decodes the registration response. Its layout is the header, a result handled by the
 * base class up to byte 16, a 2-byte BTS running state at 16–17 and an optional 2-byte boot-up
 * data source at 18–19. The value 0xFF in mBtsBootUpDatasource marks the optional field as absent:
 * it selects an 18-byte message on encode, and decode keeps it when the message stops at 18 bytes.
 * One decode variant takes its bounds from the array length, and the other from a length the
 * caller passes in.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 消息号：MOC = 0x603 MA = 0x06 ActionType = 0
 * 描述：
 * BTSRegistRsp消息，BTS注册的响应消息。
 *
 */
public class BTSRegistRsp extends ResponseMsg {
	public static final int ENCRYPT_SESSION_LEN = 32;
	
	public static final int MOC=0x603;
	public static final int MA=0x06;
	public static final int ACTIONTYPE=0;
	public static final int LEGNTH = 18;

	private int mBTSRunningState;		//BTS运行状态

	private int mBtsBootUpDatasource = 0xFF;	//bootup数据来源，0xFF表示未携带
	
	public BTSRegistRsp( MessageQueue mq ) {
		super( mq );

		setMoc( MOC );
		setActionType( ACTIONTYPE );
		setMA( MA );
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] resbb = null;

		// With the 0xFF marker the message is 18 bytes, and any other value adds 2 bytes for the
		// boot-up data source.
		if ( mBtsBootUpDatasource == 0xFF ) {
			resbb = new byte[LEGNTH];
		} else {
			resbb = new byte[LEGNTH + 2];
		}

		encodeHead( resbb );
		encodeRspResult( resbb );
		int index = 16;
		//bts运行状态, 2Byte
		encodeUnsignedInt2Bytes( mBTSRunningState, resbb, index, 2 );
		if ( mBtsBootUpDatasource != 0xFF ) {
			encodeUnsignedInt2Bytes( mBtsBootUpDatasource, resbb, index + 2, 2 );
		}

		return resbb;
	}

	/**
	 * Works like decode(byte[]) but takes its bounds from leng, so only the message's real length
	 * counts. For an 18-byte message in a 1024-byte buffer, leng = 18 keeps the boot-up source at
	 * 0xFF, whereas checking orgb.length would read bytes 18–19 of whatever follows.
	 */
	public void decode( byte[] orgb, int leng ) throws MsgDecodeException {
		if ( leng < 16 ) {
			throw new MsgDecodeException();
		}

		decodeHead( orgb );
		// When the result reports failure, decoding stops here, and the running state and boot-up
		// source keep their previous values (0 and 0xFF on a new instance).
		if ( !decodeRspResult( orgb )) {
			//未通过认证
			return;
		}
		int index = 16;
		//bts运行状态,2BYte
		mBTSRunningState = decodeUnsignedInt( orgb, index, 2 );
		if ( leng > LEGNTH ) {
			try {
				//bts启动后数据源
				mBtsBootUpDatasource = decodeUnsignedInt( orgb, index + 2, 2 );
			} catch( Exception ex ) {
				ex.printStackTrace();
				//将其初始化为FF
				mBtsBootUpDatasource = 0xFF;
			}
		}
	}

	@Override
	public void decode( byte[] orgb ) throws MsgDecodeException {
		if ( orgb.length < 16 ) {
			throw new MsgDecodeException();
		}
		decodeHead( orgb );
		if ( !decodeRspResult( orgb )) {
			//未通过认证
			return;
		}
		int index = 16;
		//bts运行状态,2BYte
		mBTSRunningState = decodeUnsignedInt( orgb, index, 2 );
		if ( orgb.length > LEGNTH ) {
			try {
				//bts启动后数据源
				mBtsBootUpDatasource = decodeUnsignedInt( orgb, index + 2, 2 );
			} catch( Exception ex ) {
				ex.printStackTrace();
				//将其初始化为FF
				mBtsBootUpDatasource = 0xFF;
			}
		}
	}

	@Override
	public String toString() {
		return ("BTSRegistRsp:" + super.headToString());
	}

	public int getBTSRunningState() {
		return mBTSRunningState;
	}

	public void setBTSRunningState(int btsrunningstate) {
		mBTSRunningState = btsrunningstate;
	}

	public int getBtsBootUpDatasource() {
		return mBtsBootUpDatasource;
	}

}
