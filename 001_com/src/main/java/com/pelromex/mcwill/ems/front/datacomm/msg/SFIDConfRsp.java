/*
 * Response carrying one two-byte result for an SFID setting request, encoded as a fixed 18-byte
 * frame: the shared header, then the response result, then the unsigned mresult value at bytes 16
 * and 17. decode and encode use the same layout, so encode() of a populated object gives bytes
 * that decode() reads back in the same positions.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SFID设置响应
 */
public class SFIDConfRsp extends ResponseMsg {
	public static final int MOC = 43;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	/**
	 * Same number as MOC, held as a long.
	 */
	public static final long KEY = 43L;
	/**
	 * 16 bytes of header and result plus 2 bytes for mresult gives 18.
	 */
	public static final int LEGNTH = 18;
	
	/* mresult(2),响应处理结果 */
	private int mresult;


	public SFIDConfRsp(MessageQueue binder) {
		super(binder);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}


	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Header
		if(buf.length<16)
			throw new MsgDecodeException();
		// The header is read first; if decodeRspResult then returns false, decoding stops and
		// mresult keeps its earlier value.
		decodeHead(buf);
		// Result
		if(!decodeRspResult(buf))
			return;
		// mresult(2),响应处理结果
		mresult = decodeUnsignedInt(buf,16,2);
	}


	@Override
	public byte[] encode() throws MsgEncodeException {

		byte[] buf = new byte[LEGNTH];
		// Header
		encodeHead(buf);
		// Result
		encodeRspResult(buf);
		// mresult(2),响应处理结果
		encodeUnsignedInt2Bytes(mresult,buf,16,2);

		return buf;
	}

	@Override
	public String toString() {
		return "SFIDConfRsp:"+headToString();
	}

	/**
	 * 获得mresult
	 * @return
	 */
	public int getresult() {
		return mresult;
	}
	/**
	 * 设置mresult
	 * @param mresult
	 */
	public void setresult(int mresult) {
		this.mresult=mresult;
	}

}
