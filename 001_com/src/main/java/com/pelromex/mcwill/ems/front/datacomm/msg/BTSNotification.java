/*
 * Generic notification whose header fields the caller sets through the public setter overrides,
 * rather than the constructor fixing them. decode(byte[], int) keeps a copy of the first length
 * bytes of the raw message, and encode then returns that copy as is. Without a copy, encode emits
 * a bare 14-byte header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 通知消息，无需回应
 * MoId+MA+Length，只能发并原样encode
 */
public class BTSNotification extends CommandMsg {

	/**
	 * Raw bytes kept by decode. While this is non-null, encode returns this same array rather than
	 * a new one.
	 */
	byte[] mMsg = null;
	public BTSNotification(MessageQueue queue) {
		super(queue);
		
	}
	public void setMoc(int moc)
	{
		super.setMoc(moc);
	}
	public void setMA(int ma)
	{
		super.setMA(ma);
	}
	public void setActionType(int actionType)
	{
		super.setActionType(actionType);
	}

	/**
	 * length must not exceed msg.length, or the copy loop throws ArrayIndexOutOfBoundsException.
	 */
	public void decode(byte[] msg,int length) throws MsgDecodeException {
		if (msg.length < 14) {
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		mMsg = new byte[length];
		for(int i = 0;i < mMsg.length;i++)
			mMsg[i] = msg[i];
	}
	
	public void decode(byte[] msg) throws MsgDecodeException {
		
	}


	public byte[] encode() throws MsgEncodeException {
		if(mMsg != null)
		{
			return mMsg;
		}
		// Header-only output, built from the values given to the setters.
		byte[] msg = new byte[14];

		encodeHead(msg);	//head part
		
		return msg;
	}


	public String toString() {
		return this.headToString();
	}

		
}
