/*
 * Wraps an OSS message inside a SHLR/UT message with tag 16. Decoding reads the common header
 * first, then gives the bytes from offset 16 onward to a new OSSMessage. Encoding works in
 * reverse: it sizes the buffer from the OSS content, writes the header, then writes the OSS
 * message at offset 16. toString and encode both work on the held OSSMessage, so decode or
 * setOssMessage must run before either of them.
 */
package com.pelromex.mcwill.ems.shlrut.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessage;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessage;

public class ShlrOSSMsg extends SHLRUTMessage{
	private OSSMessage ossMessage;
	public ShlrOSSMsg(MessageQueue mQueue){
		super(mQueue);
		setTag(16);
	}

	public void decode(byte[] data) throws MsgDecodeException {
		decodeHead(data);
		ossMessage = new OSSMessage();
		// the OSS message follows the 16-byte header
		ossMessage.decode(data, 16);
	}
	/**
	 * Same as decode(byte[]), except that the OSS body length is given explicitly as len minus the
	 * 16 header bytes; for example, len 60 gives a 44-byte body.
	 */
	public void decode(byte[] data,int len) throws MsgDecodeException, MsgEncodeException {
		decodeHead(data);
		ossMessage = new OSSMessage();
		ossMessage.decode(data, 16, len - 16);
	}

	
	public byte[] encode() throws MsgEncodeException{
			// The OSS length field is refreshed from the current context before the buffer is
			// sized, so a context changed since the last encode is reflected; a 10-byte context
			// gives len 54.
			ossMessage.setOssMsgLength(ossMessage.getContext().length);
			// fixed header bytes plus the OSS message content
			int len = 44 + ossMessage.getOssMsgLength();
			setLength(len);
			byte[] shlrData= new byte[len];
			encodeHead(shlrData);
			ossMessage.encode(shlrData, 16);
			return shlrData;
	}
	
	public String toString(){
		return ossMessage.toString();
	}

	public OSSMessage getOssMessage() {
		return ossMessage;
	}

	public void setOssMessage(OSSMessage ossMessage) {
		this.ossMessage = ossMessage;
	}


	
}
