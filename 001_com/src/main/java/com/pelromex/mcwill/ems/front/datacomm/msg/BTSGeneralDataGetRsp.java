/*
 * A response that carries the same set of BTS general configuration fields as the configuration
 * request, laid out after a 16-byte prefix of base header plus response result. decode always
 * parses the header and result, and reads the 53-byte body only when decodeRspResult returns true.
 * encode always writes the header, the result and the full body. The body order and widths match
 * the request exactly, shifted two bytes later, and nothing but matching code keeps the two
 * layouts and this class's encode and decode in step.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSGeneralDataGetRsp extends ResponseMsg{
	public final static int	MOC = 3;
	public final static int	MA = 0;
	public final static int ACTIONTYPE = 0;
	/**
	 * The 16 prefix bytes plus 53 body bytes end at offset 69, so bytes 69..72 of the 73-byte
	 * frame are neither read nor written.
	 */
	public final static int	LEGNTH = 73;

	
	/**
	 * The widths match the request: four-byte values are held in long to keep the range
	 * 0..4294967295, while two-byte and one-byte values are held in int.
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
	
	private int NatAPKey;//NATKeepAlive
	private int SagVlanUsage;//SagVlanUsage
	private int SagVlanID;//SagVlanID
	private int forbid_flag; //是否运行访问每项配置

	/**
	 * Fixes MOC 3, action type 0 and MA 0 on the base message.
	 */
	public BTSGeneralDataGetRsp(MessageQueue queue)
	{
		super(queue);
		
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException 
	{
		// a failed response carries only the header and the result
		if (data.length < 16)
		{
			throw new MsgDecodeException();
		}
		
		// The header and result are parsed for any frame of at least 16 bytes.
		decodeHead(data);
		
		// On a false result, decode stops here: the body fields keep whatever values they held
		// before, which is zero on a new instance, and the frame is never checked against LEGNTH.
		if (decodeRspResult(data) == false)
		{
			return;
		}

		// Only a successful result requires the full 73 bytes; for example, a 16-byte frame with a
		// true result fails here after the header and result have already been set.
		if (data.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}

		// The body starts at 16, two bytes later than in the request: addresses at 16..39, ports
		// at 40, 42, 44 and 46, and the location area at 48..51.
		int cursor = 16;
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
		mSAGrxportforVoice = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mSAGtxportforVoice = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mSAGrxportforsignal = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mSAGtxportforsignal = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mLocationAreaID= decodeUnsignedLong(data, cursor, 4);
		cursor += 4;
		// The signal point codes sit at 52 and 54, the EMS address at 56..59, the network ID at 60
		// and the boot-up source at 62.
		mSAGsignalpointcode = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mBTSsignalpointcode = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mEMSIPAddr = decodeUnsignedLong(data, cursor, 4);
		cursor += 4;
		mNetworkID = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		mBootupdatasource = decodeUnsignedInt(data,cursor,2);
		cursor += 2;
		// The closing fields are NatAPKey at 64, SagVlanUsage at 65, SagVlanID at 66..67 and
		// forbid_flag at 68.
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
		// The array starts all zero, and the body is written whatever the result value is, so a
		// failure response encoded here still carries the full body.
		byte[] data = new byte[LEGNTH];
		
		encodeHead(data);//头消息
		encodeRspResult(data);//结果
		
		// Writes in the same order and widths that decode reads; keeping these two sequences
		// identical is what lets a round trip line up.
		int cursor = 16;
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
		// The last body byte sits at offset 68; bytes 69..72 stay zero.
		encodeUnsignedInt2Bytes(forbid_flag, data, cursor, 1);
		cursor++;
		return data;
	}

	@Override
	public String toString() 
	{
		// Only the headToString output follows the class name; the result and body fields are not
		// shown.
		return "BTSGeneralDataGetRsp:" + headToString();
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
	 * NatAPKey is one byte on the wire, at offset 64.
	 */
	public int getNatAPKey() {
		return NatAPKey;
	}
	public void setNatAPKey(int natAPKey) {
		NatAPKey = natAPKey;
	}
	/**
	 * SagVlanID is two bytes at offsets 66..67.
	 */
	public int getSagVlanID() {
		return SagVlanID;
	}
	public void setSagVlanID(int sagVlanID) {
		SagVlanID = sagVlanID;
	}
	/**
	 * SagVlanUsage is one byte at offset 65.
	 */
	public int getSagVlanUsage() {
		return SagVlanUsage;
	}
	public void setSagVlanUsage(int sagVlanUsage) {
		SagVlanUsage = sagVlanUsage;
	}
	/**
	 * forbid_flag is the last body byte, at offset 68; after a failed result, decode leaves it
	 * unchanged.
	 */
	public int getForbid_flag() {
		return forbid_flag;
	}
	public void setForbid_flag(int forbid_flag) {
		this.forbid_flag = forbid_flag;
	}
	
}
