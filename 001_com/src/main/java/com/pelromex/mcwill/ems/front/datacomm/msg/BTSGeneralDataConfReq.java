/*
 * Holds a BTS general configuration that is sent as a command message, and converts it to and from
 * a fixed 71-byte frame. The constructor sets the MOC, action type and MA constants on the base
 * message. encode writes the base header with encodeHead and then the configuration fields in a
 * fixed order from offset 14. decode reads them back in the same order after decodeHead. Neither
 * side writes tags; each only advances a cursor, so the order and widths in encode and decode must
 * stay identical. The getters and setters are plain field access, used before encode or after
 * decode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSGeneralDataConfReq extends CommandMsg{
	public final static int	MOC = 0;
	public final static int	MA = 0;
	public final static int ACTIONTYPE = 1;
	/**
	 * Total frame size. The 14 header bytes plus 53 body bytes end at offset 67, so the last 4
	 * bytes of the 71-byte frame are never read by decode, never written by encode, and stay zero
	 * on encode.
	 */
	public final static int	LEGNTH = 71;

	/**
	 * Four-byte unsigned values like this one are held in long, because 0..4294967295 does not fit
	 * a signed int; two-byte and one-byte values are held in int.
	 */
	private long mBTSIPaddress;//BTS IP 地址
	private long mDefaultGateway;//默认网关
	private long mSubnetMask;//子网掩码
	private long mSAGID;//SAG设备标识
	private long mSAGIPaddressforVoice;//用于语音业务的SAG网关IP地址
	private long mSAGIPaddressforsignal;//用于信令业务的SAG网关IP地址
	private int mSAGrxportforVoice;//SAG中用于语音业务的IP数据接收端口号
	private int mSAGtxportforVoice;//SAG中用于语音业务的IP数据发送端口号
	private int mSAGrxportforsignal;//SAG中用于信令业务的IP数据接收端口号
	private int mSAGtxportforsignal;//SAG中用于信令业务的IP数据发送端口号
	private long mLocationAreaID;//NEbeWorking模式位置区标识
	private int mSAGsignalpointcode;//SAG信令点编码
	private int mBTSsignalpointcode;//BTS信令点编码
	private long mEMSIPAddr;//EMS服务器IP地址
	private int mNetworkID;//运营商/设备商标识
	private int mBootupdatasource;//设备启动模式
	
	/**
	 * On the wire this field and SagVlanUsage take one byte each, SagVlanID takes two bytes and
	 * forbid_flag takes one byte.
	 */
	private int NatAPKey;//NATKeepAlive
	private int SagVlanUsage;//SagVlanUsage
	private int SagVlanID;//SagVlanID
	
	private int forbid_flag;    //是否运行访问每项配置
	
	/**
	 * Sets this message's fixed MOC, action type and MA values on the base class, so callers only
	 * supply the queue.
	 */
	public BTSGeneralDataConfReq(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException 
	{
		// The full 71-byte size is checked up front, so every later fixed-offset read stays inside
		// the array; a shorter frame throws MsgDecodeException before any field changes.
		if (data.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}
		
		decodeHead(data);
		
		// the body starts right after the 14-byte header
		int cursor = 14;
		// The six four-byte fields occupy offsets 14..37; for example, the subnet mask sits at
		// 14+4+4 = 22.
		mBTSIPaddress = decodeUnsignedLong(data, cursor, 4);
		cursor += 4;
		mDefaultGateway = decodeUnsignedLong(data, cursor, 4);
		cursor += 4;
		mSubnetMask = decodeUnsignedLong(data, cursor, 4);
		cursor += 4;
		mSAGID = decodeUnsignedLong(data, cursor, 4);
		cursor += 4;
		mSAGIPaddressforVoice = decodeUnsignedLong(data, cursor, 4);
		cursor += 4;
		mSAGIPaddressforsignal = decodeUnsignedLong(data, cursor, 4);
		cursor += 4;
		// Four two-byte ports follow at offsets 38, 40, 42 and 44.
		mSAGrxportforVoice = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mSAGtxportforVoice = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mSAGrxportforsignal = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mSAGtxportforsignal = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		// The location area ID takes 46..49, then the SAG and BTS signal point codes sit at 50 and
		// 52.
		mLocationAreaID= decodeUnsignedLong(data, cursor, 4);
		cursor += 4;
		mSAGsignalpointcode = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mBTSsignalpointcode = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		// The EMS address takes 54..57, the network ID sits at 58 and the boot-up data source at
		// 60.
		mEMSIPAddr = decodeUnsignedLong(data, cursor, 4);
		cursor += 4;
		mNetworkID = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mBootupdatasource = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		// The last fields are one or two bytes wide: NatAPKey at 62, SagVlanUsage at 63, SagVlanID
		// at 64..65 and forbid_flag at 66; the final cursor value of 67 is not used.
		NatAPKey = decodeUnsignedInt(data,cursor,1);
		cursor++;
		SagVlanUsage = decodeUnsignedInt(data,cursor,1);
		cursor++;
		SagVlanID = decodeUnsignedInt(data,cursor,2);
		cursor +=2;
		forbid_flag = decodeUnsignedInt(data,cursor,1);
		cursor++;
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException 
	{
		// A new array of LEGNTH bytes starts all zero; encodeHead then fills its first 14 bytes
		// from the base message's header state.
		byte[] data = new byte[LEGNTH];
		
		encodeHead(data);
		int	cursor = 14;
		// These writes mirror decode step for step; changing the order or width on one side
		// without the other shifts every later field.
		encodeUnsignedLong2Bytes(mBTSIPaddress, data, cursor, 4);
		cursor += 4;
		encodeUnsignedLong2Bytes(mDefaultGateway, data, cursor, 4);
		cursor += 4;
		encodeUnsignedLong2Bytes(mSubnetMask, data, cursor, 4);
		cursor += 4;
		encodeUnsignedLong2Bytes(mSAGID, data, cursor, 4);
		cursor += 4;
		encodeUnsignedLong2Bytes(mSAGIPaddressforVoice, data, cursor, 4);
		cursor += 4;
		encodeUnsignedLong2Bytes(mSAGIPaddressforsignal, data, cursor, 4);
		cursor += 4;
		encodeUnsignedInt2Bytes(mSAGrxportforVoice, data, cursor, 2);
		cursor += 2;
		encodeUnsignedInt2Bytes(mSAGtxportforVoice, data, cursor, 2);
		cursor += 2;
		encodeUnsignedInt2Bytes(mSAGrxportforsignal, data, cursor, 2);
		cursor += 2;
		encodeUnsignedInt2Bytes(mSAGtxportforsignal, data, cursor, 2);
		cursor += 2;
		encodeUnsignedLong2Bytes(mLocationAreaID, data, cursor, 4);
		cursor += 4;
		encodeUnsignedInt2Bytes(mSAGsignalpointcode, data, cursor, 2);
		cursor += 2;
		encodeUnsignedInt2Bytes(mBTSsignalpointcode, data, cursor, 2);
		cursor += 2;
		encodeUnsignedLong2Bytes(mEMSIPAddr, data, cursor, 4);
		cursor += 4;
		encodeUnsignedInt2Bytes(mNetworkID, data, cursor, 2);
		cursor += 2;
		encodeUnsignedInt2Bytes(mBootupdatasource, data, cursor, 2);
		cursor += 2;
		encodeUnsignedInt2Bytes(NatAPKey, data, cursor, 1);
		cursor++;
		encodeUnsignedInt2Bytes(SagVlanUsage, data, cursor, 1);
		cursor++;
		encodeUnsignedInt2Bytes(SagVlanID, data, cursor, 2);
		cursor += 2;
		// forbid_flag ends the body at offset 67, and bytes 67..70 are left at zero.
		encodeUnsignedInt2Bytes(forbid_flag, data, cursor, 1);
		cursor++;
		
		return data;
	}

	@Override
	public String toString() 
	{
		// Only the headToString output follows the class name; none of the configuration fields
		// appear in the text.
		return "BTSGeneralDataConfReq:" + headToString();
	}
	/**
	 * 获取 BTS IP 地址
	 */
	public long getBTSIPaddress()
	{
		return mBTSIPaddress;
	}
	/**
	 * 设置 BTS IP 地址
	 */
	public void setBTSIPaddress(long value)
	{
		mBTSIPaddress = value;
	}
	/**
	 * 获取 默认网关
	 */
	public long getDefaultGateway()
	{
		return mDefaultGateway;
	}
	/**
	 * 设置 默认网关
	 */
	public void setDefaultGateway(long value)
	{
		mDefaultGateway = value;
	}
	/**
	 * 获取 子网掩码
	 */
	public long getSubnetMask()
	{
		return mSubnetMask;
	}
	/**
	 * 设置 子网掩码
	 */
	public void setSubnetMask(long value)
	{
		mSubnetMask = value;
	}
	/**
	 * 获取 SAG设备标识
	 */
	public long getSAGID()
	{
		return mSAGID;
	}
	/**
	 * 设置SAG设备标识
	 */
	public void setSAGID(long value)
	{
		mSAGID = value;
	}
	/**
	 * 获取 SAG语音业务的IP地址
	 */
	public long getSAGIPaddressforVoice()
	{
		return mSAGIPaddressforVoice;
	}
	/**
	 * 设置SAG语音业务的IP地址
	 */
	public void setSAGIPaddressforVoice(long value)
	{
		mSAGIPaddressforVoice = value;
	}
	/**
	 * 获取SAG信令业务的IP地址
	 */
	public long getSAGIPaddressforsignal()
	{
		return mSAGIPaddressforsignal;
	}
	/**
	 * 设置SAG信令业务的IP地址
	 */
	public void setSAGIPaddressforsignal(long value)
	{
		mSAGIPaddressforsignal = value;
	}
	/**
	 * 获取SAG语音业务的接受端口
	 */
	public int getSAGrxportforVoice()
	{
		return mSAGrxportforVoice;
	}
	/**
	 * 设置SAG语音业务的接受端口
	 */
	public void setSAGrxportforVoice(int value)
	{
		mSAGrxportforVoice = value;
	}
	/**
	 * 获取SAG语音业务的发送端口
	 */
	public int getSAGtxportforVoice()
	{
		return mSAGtxportforVoice;
	}
	/**
	 * 设置SAG语音业务的发送端口
	 */
	public void setSAGtxportforVoice(int value)
	{
		mSAGtxportforVoice = value;
	}
	/**
	 * 获取SAG信令业务的接受端口
	 */
	public int getSAGrxportforsignal()
	{
		return mSAGrxportforsignal;
	}
	/**
	 * 设置SAG信令业务的接受端口
	 */
	public void setSAGrxportforsignal(int value)
	{
		mSAGrxportforsignal = value;
	}
	/**
	 * 获取SAG信令业务的发送端口
	 */
	public int getSAGtxportforsignal()
	{
		return mSAGtxportforsignal;
	}
	/**
	 * 设置SAG信令业务的发送端口
	 */
	public void setSAGtxportforsignal(int value)
	{
		mSAGtxportforsignal = value;
	}
	/**
	 * 获取BTS位置区
	 */
	public long getLocationAreaID()
	{
		return mLocationAreaID;
	}
	/**
	 * 设置BTS位置区
	 */
	public void setLocationAreaID(long value)
	{
		mLocationAreaID = value;
	}
	/**
	 * 获取SAG信令点编码
	 */
	public int getSAGsignalpointcode()
	{
		return mSAGsignalpointcode;
	}
	/**
	 * 设置SAG信令点编码
	 */
	public void setSAGsignalpointcode(int value)
	{
		mSAGsignalpointcode = value;
	}
	/**
	 * 获取BTS信令点编码
	 */
	public int getBTSsignalpointcode()
	{
		return mBTSsignalpointcode;
	}
	/**
	 * 设置BTS信令点编码
	 */
	public void setBTSsignalpointcode(int value)
	{
		mBTSsignalpointcode = value;
	}
	/**
	 * 获取EMS IP地址
	 */
	public long getEMSIPAddr()
	{
		return mEMSIPAddr;
	}
	/**
	 * 设置EMS IP地址
	 */
	public void setEMSIPAddr(long value)
	{
		mEMSIPAddr = value;
	}
	/**
	 * 获取运营商/设备商标识
	 */
	public int getNetworkID()
	{
		return mNetworkID;
	}
	/**
	 * 设置运营商/设备商标识
	 */
	public void setNetworkID(int value)
	{
		mNetworkID = value;
	}
	/**
	 * 获取设备启动模式
	 */
	public int getBootupdatasource()
	{
		return mBootupdatasource;
	}
	/**
	 * 设置设备启动模式
	 */
	public void setBootupdatasource(int value)
	{
		mBootupdatasource = value;
	}
	/**
	 * NatAPKey travels as one byte at offset 62 of the frame.
	 */
	public int getNatAPKey() {
		return NatAPKey;
	}
	public void setNatAPKey(int natAPKey) {
		NatAPKey = natAPKey;
	}
	/**
	 * SagVlanUsage is one byte at offset 63.
	 */
	public int getSagVlanUsage() {
		return SagVlanUsage;
	}
	public void setSagVlanUsage(int sagVlanUsage) {
		SagVlanUsage = sagVlanUsage;
	}
	/**
	 * SagVlanID is two bytes at offsets 64..65.
	 */
	public int getSagVlanID() {
		return SagVlanID;
	}
	public void setSagVlanID(int sagVlanID) {
		SagVlanID = sagVlanID;
	}
	/**
	 * forbid_flag is the last body byte, at offset 66.
	 */
	public int getForbid_flag() {
		return forbid_flag;
	}
	public void setForbid_flag(int forbid_flag) {
		this.forbid_flag = forbid_flag;
	}
	
}
