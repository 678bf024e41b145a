/*
 * Carries the ranging-enable configuration for an RCPE as a command message with MOC 0x65, action
 * type 1 and MA 0, which KEY packs as 0x10065. A caller fills the six parameters through the
 * setters, and encode() builds a LEGNTH-byte buffer with the header first. The six values then
 * follow one after another from Msg.MOC_2BYTE_OFFSET, each Msg.ENUM_1BYTE wide. decode() walks the
 * same fields in the same order, so the two methods must change together whenever the layout
 * changes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Msg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RCPE测距使能参数配置
 *
 */
public class RangingConfReq extends CommandMsg
{
	public static final int MOC = 0x65;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 1;

	// action type in the high bits, MOC in the low bits
	public static final long KEY = ACTIONTYPE << 16 | MA << 8 | MOC;

	/**
	 * Total message size: decode rejects anything shorter, and encode allocates exactly this many
	 * bytes, so adding a payload field means raising it.
	 */
	public static final int LEGNTH = 20;

	/**测距使能开关
	 *取值：
	 *0：测距功能不使能
	 *1：测距功能使能
	 */
	private int RangingSwitch;
	
	/**
	 * 上行测距信号平均强度大于此值时，开始测距
	 *取值范围：30～100（-40dBm~-110dBm）
	 *占1Byte
	 */
	private int EnableThreashold;
	
	/**
	 * 上行测距信号平均强度大于此最值时，结束测距
	 *取值范围：30～100（-40dBm~-110dBm），但要求EnableThreshold>Disable Threshold
	 *占1Byte
	 */
	private int DisableThreahold;
	
	/**
	 * 上行测距信号平均强度下降最大范围百分比
	 *取值范围：0～100
	 *
	 */
	private int Percentparameter;
	
	/**
	 * 上行测距信号SNR门限值
	 *取值范围：0～100
	 *
	 */
	private int SNRThreahold;
	
	/**
	 * 上行测距信号RSSI偏移
	 *取值范围：0～100
	 *
	 */
	private int RangingOffset;
	
	/**
	 * Stamps the fixed MOC, action type and MA on the new instance; the six parameters stay 0
	 * until they are set or decoded.
	 */
	public RangingConfReq(MessageQueue parentQueue)
	{
		super(parentQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
		
	}

	@Override
	public void decode(byte[] msgData) throws MsgDecodeException
	{
		// Rejects a short buffer before any read, so the header and all six fields are only read
		// from a buffer at least LEGNTH long.
		if(msgData.length < LEGNTH)
			throw new MsgDecodeException();
		
		int index = Msg.MOC_2BYTE_OFFSET;

		// The header is parsed first; the payload cursor set above starts at a fixed offset and
		// does not depend on anything decodeHead reads.
		decodeHead(msgData);
		/**测距使能开关
		 *取值：
		 *0：测距功能不使能
		 *1：测距功能使能
		 */
		RangingSwitch = decodeUnsignedInt(msgData, index, Msg.ENUM_1BYTE);
		// The cursor advances one field width after each read. The order here (switch, enable,
		// disable, percent, SNR, offset) is the wire order and must match encode().
		index += Msg.ENUM_1BYTE;
		
		/**
		 * 上行测距信号平均强度大于此值时，开始测距
		 *取值范围：30～100（-40dBm~-110dBm）
		 *占1Byte
		 */
		EnableThreashold = decodeUnsignedInt(msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		/**
		 * 上行测距信号平均强度大于此最值时，结束测距
		 *取值范围：30～100（-40dBm~-110dBm），但要求EnableThreshold>Disable Threshold
		 *占1Byte
		 */
		DisableThreahold = decodeUnsignedInt(msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		/**
		 * 上行测距信号平均强度下降最大范围百分比
		 *取值范围：0～100
		 *
		 */
		Percentparameter = decodeUnsignedInt(msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		/**
		 * 上行测距信号SNR门限值
		 *取值范围：0～100
		 *
		 */
		SNRThreahold = decodeUnsignedInt(msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		/**
		 * 上行测距信号RSSI偏移
		 *取值范围：0～100
		 *
		 */
		RangingOffset = decodeUnsignedInt(msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		// Java zero-fills the new array, so any parameter never set is sent as 0, and any bytes
		// after the last field stay 0.
		byte[] msgData = new byte[LEGNTH];

		// The header goes in before the payload, and the payload cursor starts at
		// Msg.MOC_2BYTE_OFFSET whatever encodeHead writes.
		encodeHead(msgData);
		int index = Msg.MOC_2BYTE_OFFSET;

		/**测距使能开关
		 *取值：
		 *0：测距功能不使能
		 *1：测距功能使能
		 */
		encodeUnsignedInt2Bytes(RangingSwitch, msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		/**
		 * 上行测距信号平均强度大于此值时，开始测距
		 *取值范围：30～100（-40dBm~-110dBm）
		 *占1Byte
		 */
		encodeUnsignedInt2Bytes(EnableThreashold, msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		/**
		 * 上行测距信号平均强度大于此最值时，结束测距
		 *取值范围：30～100（-40dBm~-110dBm），但要求EnableThreshold>Disable Threshold
		 *占1Byte
		 */
		encodeUnsignedInt2Bytes(DisableThreahold, msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		/**
		 * 上行测距信号平均强度下降最大范围百分比
		 *取值范围：0～100
		 *
		 */
		encodeUnsignedInt2Bytes(Percentparameter, msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		/**
		 * 上行测距信号SNR门限值
		 *取值范围：0～100
		 *
		 */
		encodeUnsignedInt2Bytes(SNRThreahold, msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		/**
		 * 上行测距信号RSSI偏移
		 *取值范围：0～100
		 *
		 */
		encodeUnsignedInt2Bytes(RangingOffset, msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;

		return msgData;
	}

	@Override
	public String toString()
	{
		return null;
	}

	public int getDisableThreahold()
	{
		return DisableThreahold;
	}

	/**
	 * No check against EnableThreashold is made here; the caller keeps the enable value above this
	 * one.
	 */
	public void setDisableThreahold(int disableThreahold)
	{
		DisableThreahold = disableThreahold;
	}

	public int getEnableThreashold()
	{
		return EnableThreashold;
	}

	public void setEnableThreashold(int enableThreashold)
	{
		EnableThreashold = enableThreashold;
	}

	public int getPercentparameter()
	{
		return Percentparameter;
	}

	public void setPercentparameter(int percentparameter)
	{
		Percentparameter = percentparameter;
	}

	public int getRangingOffset()
	{
		return RangingOffset;
	}

	public void setRangingOffset(int rangingOffset)
	{
		RangingOffset = rangingOffset;
	}

	public int getRangingSwitch()
	{
		return RangingSwitch;
	}

	public void setRangingSwitch(int rangingSwitch)
	{
		RangingSwitch = rangingSwitch;
	}

	public int getSNRThreahold()
	{
		return SNRThreahold;
	}

	public void setSNRThreahold(int nRThreahold)
	{
		SNRThreahold = nRThreahold;
	}

}
