/*
 * Returns the six ranging-enable parameters as a response with MOC 0x68, action type 0 and MA 0.
 * Its layout is the header, a two-byte response result, then the same six fields as the
 * configuration command in the same order. That is why LEGNTH is 22, two more than the command's
 * 20. decode() stops after the result when decodeRspResult reports false, so the fields are only
 * read from a successful reply; encode() always writes them.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.Msg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RCPE测距使能参数获取应答
 *
 */
public class RangingGetRsp extends ResponseMsg
{
	public static final int MOC = 0x68;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 0;
	
	/**
	 * Minimum length checked by decode and exact size built by encode; it covers the header, the
	 * two result bytes and six field widths.
	 */
	public static final int LEGNTH = 22;
	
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
	 * Fixes this response's MOC, action type and MA; the parameter fields start at 0.
	 */
	public RangingGetRsp(MessageQueue parentQueue)
	{
		super(parentQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
		
	}

	@Override
	public void decode(byte[] msgData) throws MsgDecodeException
	{
		// A buffer shorter than LEGNTH fails before the header or any field is touched.
		if(msgData.length < LEGNTH)
			throw new MsgDecodeException();
		
		// This first cursor value is replaced below once the result has been read.
		int index = Msg.MOC_2BYTE_OFFSET;

		decodeHead(msgData);

		// On a failed result decode returns early, so the six fields keep their earlier values (0
		// on a new instance). Check the result before trusting the getters.
		if(!decodeRspResult(msgData))
			return;

		// skip the 2-byte response result
		index = Msg.MOC_2BYTE_OFFSET+2;
		/**测距使能开关
		 *取值：
		 *0：测距功能不使能
		 *1：测距功能使能
		 */
		RangingSwitch = decodeUnsignedInt(msgData, index, Msg.ENUM_1BYTE);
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
		// The array is zero-filled, so unset fields go out as 0.
		byte[] msgData = new byte[LEGNTH];

		encodeHead(msgData);

		// The result is written before the fields; the cursor below then steps over its two bytes.
		encodeRspResult(msgData);
		
		// skip the 2-byte response result
		int index = Msg.MOC_2BYTE_OFFSET+2;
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
