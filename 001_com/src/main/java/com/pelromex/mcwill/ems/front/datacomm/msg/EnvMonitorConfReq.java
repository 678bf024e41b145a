/*
 * Encodes and decodes a configuration command of variable length. After the 14-byte header come
 * one byte of device type at offset 14 and one byte of interface type at offset 15. An opaque
 * detail block then runs from offset 16 to the end of the frame. Decode sizes the detail array
 * from the frame length and encode sizes the frame from the detail array, so a round trip keeps
 * every byte.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class EnvMonitorConfReq  extends CommandMsg {
	
	public static final int MOC = 48;
	public static final int MA = 0;
	
	public static final int ACTIONTYPE = 1;
	
	private int devtype;
	private int iftype;
	private byte[] detailbyte;
	
	public EnvMonitorConfReq(MessageQueue msgQ) {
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
		int offset = 14;
		
		devtype = decodeUnsignedInt(buf, offset, 1);offset++;
		iftype = decodeUnsignedInt(buf, offset, 1);offset++;
	
		// The detail length is the frame length minus the 14-byte header and the two type bytes; a
		// 20-byte frame gives a 4-byte detail copied from offsets 16 to 19.
		detailbyte = new byte[buf.length-14-2];
		for(int i=0;i<detailbyte.length;i++){
			detailbyte[i] = buf[16+i];
		}
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// detailbyte must be set, by setDetailbyte or a prior decode, before encode runs, because
		// the frame length is 16 plus the detail length.
		byte[] buf = new byte[16+detailbyte.length];
		encodeHead(buf);
		int offset = 14;
		
		encodeUnsignedInt2Bytes(devtype, buf, offset, 1);offset++;
		encodeUnsignedInt2Bytes(iftype, buf, offset, 1);offset++;
		
		for(int i=0;i<detailbyte.length;i++){
			buf[16+i] = detailbyte[i];
		}
		return buf;
	}

	@Override
	public String toString() {
		return "EnvMonitorConfReq:"+headToString();
	}

	public int getDevtype() {
		return devtype;
	}

	public void setDevtype(int devtype) {
		this.devtype = devtype;
	}

	public int getIftype() {
		return iftype;
	}

	public void setIftype(int iftype) {
		this.iftype = iftype;
	}

	public byte[] getDetailbyte() {
		return detailbyte;
	}

	public void setDetailbyte(byte[] detailbyte) {
		this.detailbyte = detailbyte;
	}

	

}
