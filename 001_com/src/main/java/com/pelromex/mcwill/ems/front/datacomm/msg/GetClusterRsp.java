/*
 * Maps a response message with fixed MOC 0x0037, action type 0 and MA 0 to and from a byte array.
 * decode reads the shared head through the superclass, then stops unless decodeRspResult reports
 * success; otherwise it reads four two-byte unsigned fields in order from offset 16. encode writes
 * the head and result, then the same four fields at offsets 16, 18, 20 and 22, so decode and
 * encode must keep the same field order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetClusterRsp extends ResponseMsg
{
	public static final int MOC = 0x0037;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x0000;

	private int flag;
	private int sleep_period;
	private int rsv_ch_res_num;
	private int video_ch_res_num;
	

	public GetClusterRsp(MessageQueue queue)
	{
		super(queue);
		// The constructor fixes the three identifiers, so every instance is addressed as this
		// response type before any encoding.
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException
	{
		if(data.length < 16)
		{
			throw new MsgDecodeException();
		}

		decodeHead(data);
		// On a failed result the body is not read, so flag and the other fields keep whatever they
		// held before.
		if(decodeRspResult(data) == false)
		{
			return;
		}
		int point = 16;
		flag = decodeUnsignedInt(data, point, 2);
		point += 2;
		sleep_period = decodeUnsignedInt(data, point, 2);
		point += 2;
		rsv_ch_res_num = decodeUnsignedInt(data, point, 2);
		point += 2;
		video_ch_res_num = decodeUnsignedInt(data, point, 2);
		point += 2;
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		// The buffer is 28 bytes; the four fields fill bytes 16 to 23, and bytes not written stay
		// zero.
		byte[] data = new byte[28];
		encodeHead(data);
		encodeRspResult(data);
		int point = 16;
		encodeUnsignedInt2Bytes(flag, data, point, 2);
		point += 2;
		encodeUnsignedInt2Bytes(sleep_period, data, point, 2);
		point += 2;
		encodeUnsignedInt2Bytes(rsv_ch_res_num, data, point, 2);
		point += 2;
		encodeUnsignedInt2Bytes(video_ch_res_num, data, point, 2);
		point += 2;
		return data;
	}

	@Override
	public String toString()
	{
		return "GetClusterRsp:" + headToString();
	}

	public int getFlag()
	{
		return flag;
	}

	public void setFlag(int flag)
	{
		this.flag = flag;
	}

	public int getSleep_period() {
		return sleep_period;
	}

	public void setSleep_period(int sleep_period) {
		this.sleep_period = sleep_period;
	}

	public int getRsv_ch_res_num() {
		return rsv_ch_res_num;
	}

	public void setRsv_ch_res_num(int rsv_ch_res_num) {
		this.rsv_ch_res_num = rsv_ch_res_num;
	}

	public int getVideo_ch_res_num() {
		return video_ch_res_num;
	}

	public void setVideo_ch_res_num(int video_ch_res_num) {
		this.video_ch_res_num = video_ch_res_num;
	}

}
