/*
 * Carries a variable-length data command: the 14-byte header, a 1-byte sequence at offset 14, and
 * a raw detail payload that fills the rest of the frame from offset 15. Decode derives the payload
 * size from the frame length and encode derives the frame length from the payload, so both sides
 * share the same layout.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class EnvMonitorDataReq extends CommandMsg {
	
	public static final int MOC = 50;
	public static final int MA = 0;
	
	public static final int ACTIONTYPE = 1;
	
	private int sequence;
	private byte[] detailbyte;
	
	public EnvMonitorDataReq(MessageQueue msgQ) {
		super(msgQ);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void  decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < 14) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);

		sequence = decodeUnsignedInt(buf, 14, 1);
		// The payload length is the frame length less 15; a 22-byte frame yields 7 payload bytes
		// taken from offsets 15 through 21.
		detailbyte = new byte[buf.length-14-1];
		for(int i=0;i<detailbyte.length;i++){
			detailbyte[i] = buf[15+i];
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// detailbyte has to be set, by setDetailbyte or a prior decode, before encode runs.
		byte[] buf = new byte[15+detailbyte.length];
		encodeHead(buf);
		
		encodeUnsignedInt2Bytes(sequence, buf, 14, 1);
		
		for(int i=0;i<detailbyte.length;i++){
			buf[15+i] = detailbyte[i];
		}
		return buf;
	}

	@Override
	public String toString() {
		return "EnvMonitorDataReq:"+headToString();
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public byte[] getDetailbyte() {
		return detailbyte;
	}

	public void setDetailbyte(byte[] detailbyte) {
		this.detailbyte = detailbyte;
	}

	
}
