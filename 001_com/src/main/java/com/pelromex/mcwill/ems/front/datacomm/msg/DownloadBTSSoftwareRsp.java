/*
 * Response whose only content is the header and result. Decode needs at least 16 bytes, and encode
 * produces exactly 16.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DownloadBTSSoftwareRsp extends ResponseMsg
{
	public static final int MOC = 1026;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
	
	public DownloadBTSSoftwareRsp(MessageQueue messageQueue)
	{
		super(messageQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	public void decode(byte[] data) throws MsgDecodeException
	{
		if (data.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(data);
    
		// No body follows the result, so the boolean it returns does not change what is decoded.
		decodeRspResult(data);
	}
  
	public byte[] encode() throws MsgEncodeException
	{
		byte[] buf = new byte[16];
		encodeHead(buf);
		// The result goes into the same 16-byte buffer right after the header.
		encodeRspResult(buf);

		return buf;
	}
  
	/**
	 * Only the header is printed.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("DownloadBTSSoftwareRsp");
		sb.append(":");
		sb.append(headToString());
		return sb.toString();
	}
	
}
