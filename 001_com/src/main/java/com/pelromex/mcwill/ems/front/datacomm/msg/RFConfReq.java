/*
 * Builds and parses an RF configuration command with a fixed 58-byte layout, matching LEGNTH.
 * After the 14-byte header come a four-byte unsigned start frequency index, two signed two-byte
 * fields for antenna power and receive sensitivity, and two unsigned two-byte loss values. From
 * offset 26 follow eight four-byte RFConf_PS entries. decode and encode walk these fields in the
 * same order, handing each entry to RFConf_PS at offset 26 + 4*j, so encode expects mRFConf_PS to
 * hold eight non-null entries.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.RFConf_PS;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RFConfReq extends CommandMsg {
	public static final int MOC = 134;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	public static final long KEY = 65670L;
	public static final int PS_LEN = 8;
	public static final int LEGNTH = 58;

	private long mStartFreqIndex;
	private int mAntennaPower;
	private int mRxSensitivity;
	private int mCable_Loss;
	private int mPS_Loss;
	private RFConf_PS[] mRFConf_PS;

	public RFConfReq(MessageQueue messagequeue) {
		super(messagequeue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte msg[]) throws MsgDecodeException {
		if (msg.length < 26)
			throw new MsgDecodeException();
		decodeHead(msg);
		int i = 14;
		mStartFreqIndex = decodeUnsignedLong(msg, i, 4);
		i += 4;
		// Decoded with the signed variant, so negative values are kept; the offset steps by 2 for
		// this field.
		mAntennaPower = decodeSignedInt(msg, i);
		i += 2;
		mRxSensitivity = decodeSignedInt(msg, i);
		i += 2;
		mCable_Loss = decodeUnsignedInt(msg, i, 2);
		i += 2;
		mPS_Loss = decodeUnsignedInt(msg, i, 2);
		i += 2;
		// The eight entries, as many as PS_LEN, are recreated on every decode, replacing any array
		// passed earlier to setRFConf_PS.
		mRFConf_PS = new RFConf_PS[8];
		for (int j = 0; j < 8; j++) {
			mRFConf_PS[j] = new RFConf_PS();
			// Entry j starts at 26 + 4*j, so entry 0 sits at 26 and entry 7 at 54, ending at byte
			// 57.
			mRFConf_PS[j].decode(msg, i + j * 4);
		}

		// i now equals 58, the end of the fixed layout.
		i += 32;
	}

	public byte[] encode() throws MsgEncodeException {
		// 26 fixed bytes plus the 32 returned by getvarlen give the 58-byte message.
		byte msg[] = new byte[26 + getvarlen()];
		encodeHead(msg);
		int i = 14;
		encodeUnsignedLong2Bytes(mStartFreqIndex, msg, i, 4);
		i += 4;
		encodeSignedInt2Bytes(mAntennaPower, msg, i);
		i += 2;
		encodeSignedInt2Bytes(mRxSensitivity, msg, i);
		i += 2;
		encodeUnsignedInt2Bytes(mCable_Loss, msg, i, 2);
		i += 2;
		encodeUnsignedInt2Bytes(mPS_Loss, msg, i, 2);
		i += 2;
		for (int j = 0; j < 8; j++)
			mRFConf_PS[j].encode(msg, i + j * 4);

		i += 32;
		return msg;
	}

	public String toString() {
		String s = "";
		s = (new StringBuilder()).append(s).append("\n").toString();
		s = (new StringBuilder()).append(s).append("\tmStartFreqIndex:")
				.append(mStartFreqIndex).append("\n").toString();
		s = (new StringBuilder()).append(s).append("\tmAntennaPower:")
				.append(mAntennaPower).append("\n").toString();
		s = (new StringBuilder()).append(s).append("\tmRxSensitivity:")
				.append(mRxSensitivity).append("\n").toString();
		s = (new StringBuilder()).append(s).append("\tmCable_Loss:")
				.append(mCable_Loss).append("\n").toString();
		s = (new StringBuilder()).append(s).append("\tmPS_Loss:")
				.append(mPS_Loss).append("\n").toString();
		// The header text is placed in front of the field lines built above, and the PS entries
		// are not listed.
		s = (new StringBuilder()).append("RFConfReq:").append(headToString())
				.append(s).toString();
		return s;
	}

	/**
	 * Returns the size of the eight four-byte PS entries, 8 * 4 = 32.
	 */
	private int getvarlen() {
		int i = 0;
		i += 32;
		return i;
	}

	public long getStartFreqIndex() {
		return mStartFreqIndex;
	}

	public void setStartFreqIndex(long StartFreqIndex) {
		mStartFreqIndex = StartFreqIndex;
	}

	public int getAntennaPower() {
		return mAntennaPower;
	}

	public void setAntennaPower(int AntennaPower) {
		mAntennaPower = AntennaPower;
	}

	public int getRxSensitivity() {
		return mRxSensitivity;
	}

	public void setRxSensitivity(int RxSensitivity) {
		mRxSensitivity = RxSensitivity;
	}

	public int getCable_Loss() {
		return mCable_Loss;
	}

	public void setCable_Loss(int Cable_Loss) {
		mCable_Loss = Cable_Loss;
	}

	public int getPS_Loss() {
		return mPS_Loss;
	}

	public void setPS_Loss(int PS_Loss) {
		mPS_Loss = PS_Loss;
	}

	public RFConf_PS[] getRFConf_PS() {
		return mRFConf_PS;
	}

	public void setRFConf_PS(RFConf_PS rfconf_ps[]) {
		mRFConf_PS = rfconf_ps;
	}
}
