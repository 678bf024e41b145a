/*
 * Encodes and decodes the fixed 28-byte notification a BTS sends about a restart. After the 14
 * header bytes, encode and decode share one layout. The active load version sits at 14–17 and the
 * standby load version at 18–21, both as unsigned 4-byte values held in longs. Then come the
 * 2-byte hardware type at 22–23, the boot-up configuration data source at 24–25 and the reset
 * reason at 26–27. The constructor records this message's MOC, MA and action type, and toString
 * shows the header only.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * BTS重启通知消息
 */
public class BTSResetNotification extends CommandMsg{
	public static final int MOC = 0x604;
	public static final int MA = 0x06;
	public static final int ACTIONTYPE = 0xFF00;
	
	/**
	 * 14 header bytes + 4 + 4 + 2 + 2 + 2 = 28, and shorter input makes decode throw
	 * MsgDecodeException before any field changes.
	 */
	public static final int LEGNTH = 28;
	
	private long mActiveLoadVersion;	//当前软件加载版本
	private long mStandbyLoadVersion;	//备用软件加载版本
	private int mBTSHardwareType;		//BTS硬件类型
	private int mBootupdatasource;		//BTS启动的配置数据源
	private int mResetreason;		//重启原因
	
	public BTSResetNotification(MessageQueue mq) {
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
		// The versions are 4-byte unsigned values, so they are kept in long to hold values above
		// 2^31 − 1 without going negative.
		mActiveLoadVersion  = decodeUnsignedLong( orgb, index, 4 );
		index+=4;
		mStandbyLoadVersion = decodeUnsignedLong( orgb, index, 4 );
		index+=4;
		mBTSHardwareType = decodeUnsignedInt( orgb, index, 2 );
		index+=2;
		mBootupdatasource = decodeUnsignedInt( orgb, index, 2 );
		index+=2;
		// The reset reason is the last field and ends at byte 27, so any bytes beyond 28 are
		// ignored.
		mResetreason = decodeUnsignedInt( orgb, index, 2 );
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] resbb  = new byte[LEGNTH];
		
		//头部
		encodeHead( resbb );
		
		int index = 14;
		encodeUnsignedLong2Bytes( mActiveLoadVersion, resbb, index, 4);
		index+=4;
		encodeUnsignedLong2Bytes( mStandbyLoadVersion, resbb, index, 4);
		index+=4;
		encodeUnsignedInt2Bytes( mBTSHardwareType, resbb, index, 2);
		index+=2;
		encodeUnsignedInt2Bytes( mBootupdatasource, resbb, index, 2);
		index+=2;
		encodeUnsignedInt2Bytes( mResetreason, resbb, index, 2);
		
		return resbb;
	}
	
	@Override
	public String toString() {
		return ("BTSResetNotification:" + super.headToString());
	}

	public long getActiveLoadVersion() {
		return mActiveLoadVersion;
	}

	public void setActiveLoadVersion(long activeLoadVersion) {
		mActiveLoadVersion = activeLoadVersion;
	}

	public long getStandbyLoadVersion() {
		return mStandbyLoadVersion;
	}

	public void setStandbyLoadVersion(long standbyLoadVersion) {
		mStandbyLoadVersion = standbyLoadVersion;
	}

	public int getBTSHardwareType() {
		return mBTSHardwareType;
	}

	public void setBTSHardwareType(int btshardwaretype) {
		mBTSHardwareType = btshardwaretype;
	}

	public int getBootupdatasource() {
		return mBootupdatasource;
	}

	public void setBootupdatasource(int bootupdatasource) {
		mBootupdatasource = bootupdatasource;
	}

	public int getResetreason() {
		return mResetreason;
	}

	public void setResetreason(int resetreason) {
		mResetreason = resetreason;
	}
	
}
