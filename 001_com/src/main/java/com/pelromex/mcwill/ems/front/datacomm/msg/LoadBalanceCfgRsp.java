/*
 * Acknowledgement for the load-balancing configuration command, with MOC 1864. It holds only a
 * 14-byte header and a 2-byte result code, 16 bytes in total.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 下发负荷均衡配置响应
 */
public class LoadBalanceCfgRsp extends ResponseMsg {
	
	
	public static final int MOC = 1864;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;

	public static final int LEGNTH = 16;

	public LoadBalanceCfgRsp(MessageQueue queue) {
		super(queue);
		setMoc(LoadBalanceCfgRsp.MOC);
		setActionType(LoadBalanceCfgRsp.ACTIONTYPE);
		setMA(LoadBalanceCfgRsp.MA);
	}
	

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		
		// Both the header and the result code must be present; shorter input throws
		// MsgDecodeException.
		if (data.length < LoadBalanceCfgRsp.LEGNTH) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);
		// 已在父类实现
		this.decodeRspResult(data);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		
		// The result code is written right after the header, filling the 16-byte buffer.
		byte[] out = new byte[LoadBalanceCfgRsp.LEGNTH];
		this.encodeHead(out);
		this.encodeRspResult(out);
		return out;
	}

	public String toString(){
		return "LoadBalanceCfgRsp:" + headToString();
	}
}
