/*
 * Encodes and decodes the 16-byte remote restart request: the header followed by one 2-byte field
 * at bytes 14–15 that holds the configuration data source for the BTS boot-up.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * BTS重启请求消息 (BTS远程重启)
 */
public class BTSResetReq extends CommandMsg {
	public static final int MOC = 0x25;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x01;

	public static final int LEGNTH = 16;
	
	private int mBootupdatasource;		//BTS启动的配置数据源

	public BTSResetReq(MessageQueue mq) {
		super( mq );

		setMoc( MOC );
		setActionType( ACTIONTYPE );
		setMA(MA);
	}

	@Override
	public void decode( byte[] orgb ) throws MsgDecodeException {
		if ( orgb.length < LEGNTH ) {
			throw new MsgDecodeException();
		}
		decodeHead( orgb );
		int index = 14;
		// Only bytes 14–15 are read, so extra trailing bytes are ignored, while fewer than 16
		// bytes are rejected above.
		mBootupdatasource = decodeUnsignedInt( orgb, index, 2 );
	}
	
	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] resbb  = new byte[LEGNTH];
		
		//头部
		encodeHead( resbb );
		int index = 14;
		// The 16-byte array starts zero-filled, so a data source that was never set goes out as 0.
		encodeUnsignedInt2Bytes(mBootupdatasource, resbb, index, 2);
		
		return resbb;
	}

	@Override
	public String toString() {
		return "BTSResetReq:" + super.headToString();
	}

	public int getBootupdatasource() {
		return mBootupdatasource;
	}

	public void setBootupdatasource(int bootupdatasource) {
		mBootupdatasource = bootupdatasource;
	}
}
