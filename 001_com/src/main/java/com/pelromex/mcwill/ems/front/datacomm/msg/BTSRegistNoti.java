/*
 * Builds and parses the fixed 60-byte BTS registration notification. The base class handles the
 * header through encodeHead and decodeHead, and this class packs the fields that follow it from
 * byte 14. Both directions use the same layout: hardware version at 14–17, software version at
 * 18–21, a 32-byte encrypted BTS identifier at 22–53, configured IP address at 54–57 and UDP
 * listening port at 58–59. The constructor records this type's MOC, MA and action type, and
 * toString shows only the header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * BTS发起注册通知消息
 *
 */
public class BTSRegistNoti extends CommandMsg {
	public static final int MOC=0x601;
	public static final int MA=0x6;
	public static final int ACTIONTYPE=0xFF00;
	/**
	 * 加密后的BTS标识的长度，32个字节
	 */
	public static final int ENCRYPTED_BTS_ID_LENGTH = 32;

	/**
	 * Total size is 14 header bytes plus 4 + 4 + 32 + 4 + 2 body bytes, which makes 60; decode
	 * rejects anything shorter.
	 */
	public static final int LEGNTH = 60;
	
	private long mBTSHWVersion;		//BTS硬件版本
	private long mBTSSWVersion;		//BTS软件版本
	private byte[] mEncryptedBTS_ID;	//加密后的BTS标识
	private int mBTSUDPRecvPort;		//BTS UDP侦听端口
	
	private long btsConfigedIpAddress;

	public BTSRegistNoti(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte resbb[] = new byte[LEGNTH];
		encodeHead(resbb);
		int index = 14;
		encodeUnsignedLong2Bytes(mBTSHWVersion, resbb, index, 4);
		index += 4;
		encodeUnsignedLong2Bytes(mBTSSWVersion, resbb, index, 4);
		index += 4;
		// The identifier is copied byte for byte, so mEncryptedBTS_ID must hold at least 32 bytes,
		// and only the first 32 are sent.
		for ( int i=0; i < ENCRYPTED_BTS_ID_LENGTH; i++ ){
			resbb[ index + i ] = mEncryptedBTS_ID[ i ];
		}
		//IP address
		encodeUnsignedLong2Bytes(btsConfigedIpAddress, resbb, index + ENCRYPTED_BTS_ID_LENGTH, 4);
		index += 4;
		// index was advanced by only 4 after the identifier, so the port lands at 22 + 4 + 32 =
		// 58, right after the IP address at 22 + 32 = 54.
		encodeUnsignedInt2Bytes(mBTSUDPRecvPort, resbb, index + ENCRYPTED_BTS_ID_LENGTH, 2);
		return resbb;
	}
	
	@Override
	public void decode( byte[] orgb ) throws MsgDecodeException {
		if ( orgb.length < LEGNTH ) {
			throw new MsgDecodeException();
		}
		decodeHead( orgb );
		int index = 14;
		mBTSHWVersion = decodeUnsignedLong(orgb, index, 4);
		index += 4;
		mBTSSWVersion = decodeUnsignedLong(orgb, index, 4);
		index += 4;
		mEncryptedBTS_ID = new byte[ ENCRYPTED_BTS_ID_LENGTH ];
		for ( int i=0; i < ENCRYPTED_BTS_ID_LENGTH; i++ ) {
			mEncryptedBTS_ID[ i ] = orgb[ index + i ];
		}
		// Mirrors encode: the IP is read from 22 + 32 = 54 and, after index moves to 26, the port
		// from 26 + 32 = 58.
		btsConfigedIpAddress = decodeUnsignedLong(orgb, index + ENCRYPTED_BTS_ID_LENGTH, 4);
		index += 4;
		mBTSUDPRecvPort = decodeUnsignedInt( orgb, index + ENCRYPTED_BTS_ID_LENGTH, 2 );
	}

	@Override
	public String toString() {
		return ("BTSRegistNoti:" + super.headToString());
	}

	public long getBTSHWVersion() {
		return mBTSHWVersion;
	}

	public void setBTSHWVersion(long btsHWVersion) {
		mBTSHWVersion = btsHWVersion;
	}

	public long getBTSSWVersion() {
		return mBTSSWVersion;
	}

	public void setBTSSWVersion(long btsSWVersion) {
		mBTSSWVersion = btsSWVersion;
	}

	public byte[] getEncryptedBTS_ID() {
		return mEncryptedBTS_ID;
	}

	public void setEncryptedBTS_ID(byte[] encryptedBTS_ID) {
		mEncryptedBTS_ID = encryptedBTS_ID;
	}

	public int getBTSUDPRecvPort() {
		return mBTSUDPRecvPort;
	}

	public void setBTSUDPRecvPort(int btsUdpPort) {
		mBTSUDPRecvPort = btsUdpPort;
	}

	public long getBtsConfigedIpAddress() {
		return btsConfigedIpAddress;
	}

	public void setBtsConfigedIpAddress(long btsConfigedIpAddress) {
		this.btsConfigedIpAddress = btsConfigedIpAddress;
	}
}
