/*
 * Converts a 6-byte voice setting to and from a byte buffer: a 1-byte flag, a reserved byte, then
 * a 4-byte unsigned UID. encode writes zero into the reserved byte, and decode steps over it, so
 * both place the UID at off + 2.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class PortVoiceSetting {
	/**
	 * 6 = 1 flag byte + 1 reserved byte + 4 UID bytes.
	 */
	public static final int LENGTH = 6;
	
	private int mVoiceflag; //1byte
	/**
	 * Held as a long so that the unsigned 4-byte value can exceed the int range.
	 */
	private long mVoiceportUID; //4byte
	
	public void decode(byte[] buf, int off) throws MsgDecodeException {
		int pos = off;
    	mVoiceflag=Message.decodeUnsignedInt(buf, pos, 1);
    	// The cursor moves by two to skip the reserved byte without reading it, so the UID is read
    	// from off + 2.
    	pos+=2;
    	mVoiceportUID = Message.decodeUnsignedLong(buf, pos,4);
    	pos+=4;	
	}

	public void encode(byte[] buf, int off) throws MsgEncodeException {
		int pos = off;
		Message.encodeUnsignedInt2Bytes(mVoiceflag, buf, pos, 1);
		pos += 1;
		// This zero byte keeps the UID at off + 2, the position decode reads from.
		Message.encodeUnsignedInt2Bytes(0, buf, pos, 1); //reserved byte
		pos += 1;
		Message.encodeUnsignedLong2Bytes(mVoiceportUID, buf, pos, 4);
		pos+=4;	
	}

	/**
	 * @return the mVoiceflag
	 */
	public int getVoiceflag() {
		return mVoiceflag;
	}

	/**
	 * @param Voiceflag the mVoiceflag to set
	 */
	public void setVoiceflag(int Voiceflag) {
		this.mVoiceflag = Voiceflag;
	}

	/**
	 * @return the mVoiceportUID
	 */
	public long getVoiceportUID() {
		return mVoiceportUID;
	}

	/**
	 * @param VoiceportUID the mVoiceportUID to set
	 */
	public void setVoiceportUID(long VoiceportUID) {
		this.mVoiceportUID = VoiceportUID;
	}
	
}
