/*
 * Decodes the response that carries a hardware version and a 20-byte user id for each of eight RF1
 * entries, plus one SYN entry and one DSB entry. decode checks the head and result, then moves a
 * cursor from offset 16 through eight 22-byte records and two more after them. The getters expose
 * the fields that decode fills. getPanelsn turns the raw id bytes into a trimmed string and
 * getDSB_hw_userid into a masked copy, so both need decode or the setters to fill the arrays
 * first.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.UnsupportedEncodingException;

public class RRURFVersionGetRsp extends ResponseMsg {
	public static final int MOC = 1899;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;

	/**
	 * Fixed width of every user-id field on the wire; the array copies in decode rely on it.
	 */
	public static final int SN_LENGTH = 20;

	private int[] RF1_hw_version;
	private byte[][] RF1_hw_userid;

	private int SYN_hw_version;
	private byte[] SYN_hw_userid;

	private int DSB_hw_version;
	private byte[] DSB_hw_userid;

	public RRURFVersionGetRsp(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		// Only the 16 bytes up to the payload are checked here; the full body needs 16 + 10 × 22 =
		// 236 bytes, or the array copies below throw.
		if (b.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(b);
		int pos = 16;
		// When the result fails, the body is not read and the arrays keep their previous values,
		// which are null on a fresh instance.
		if (!decodeRspResult(b))
			return;

		RF1_hw_version = new int[8];
		RF1_hw_userid = new byte[8][SN_LENGTH];
		// Each RF1 record is a 2-byte version followed by 20 id bytes, so record i starts at 16 +
		// 22 × i; record 7 ends at offset 192, where the SYN record begins.
		for (int i = 0; i < 8; i++) {
			RF1_hw_version[i] = decodeUnsignedInt(b, pos, 2);
			pos += 2;
			System.arraycopy(b, pos, RF1_hw_userid[i], 0, SN_LENGTH);
			pos += SN_LENGTH;

		}
		SYN_hw_version = decodeUnsignedInt(b, pos, 2);
		pos += 2;
		SYN_hw_userid = new byte[SN_LENGTH];
		System.arraycopy(b, pos, SYN_hw_userid, 0, SN_LENGTH);
		pos += SN_LENGTH;

		// The DSB record occupies offsets 214 to 235, the last bytes read.
		DSB_hw_version = decodeUnsignedInt(b, pos, 2);
		pos += 2;
		DSB_hw_userid = new byte[SN_LENGTH];
		System.arraycopy(b, pos, DSB_hw_userid, 0, SN_LENGTH);
		pos += SN_LENGTH;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		return null;
	}

	@Override
	public String toString() {

		return "RRURFVersionGetRsp:" + this.headToString();
	}

	public String getPanelsn(int index) throws UnsupportedEncodingException {
		// length up to the first zero byte, never counting the last byte
		int y = 0;
		// For the bytes 'A', 'B', 0, … y ends at 2 and the result is "AB"; an index outside 0–7
		// throws ArrayIndexOutOfBoundsException, and a call before decode fails on the null array.
		for (int x = 0; x < RF1_hw_userid[index].length - 1; x++) {
			if (RF1_hw_userid[index][x] == 0)
				break;
			else
				y++;
		}
		byte[] content = new byte[y];
		for (int z = 0; z < content.length; z++) {
			content[z] = RF1_hw_userid[index][z];
		}

		return new String(content, "US-ASCII");
	}

	public byte[][] getRF1_hw_userid() {
		return RF1_hw_userid;
	}

	public void setRF1_hw_userid(byte[][] rF1_hw_userid) {
		RF1_hw_userid = rF1_hw_userid;
	}

	public int[] getRF1_hw_version() {
		return RF1_hw_version;
	}

	public void setRF1_hw_version(int[] rF1_hw_version) {
		RF1_hw_version = rF1_hw_version;
	}

	public byte[] getDSB_hw_userid() {
		// bytes from the first 0xFF onwards are zeroed
		int key = DSB_hw_userid.length;
		for (int i = 0; i < DSB_hw_userid.length; i++) {
			// 255 narrows to the byte value -1, so this matches a stored 0xFF.
			if (DSB_hw_userid[i] == new Integer(255).byteValue()) {
				key = i;
				break;
			}
		}
		// Work on a copy so the stored id stays unchanged; for example 0x31 0x32 0xFF 0x33 … comes
		// back as 0x31 0x32 0 0 …, and with no 0xFF the copy equals the original.
		byte[] result = new byte[DSB_hw_userid.length];
		System.arraycopy(DSB_hw_userid, 0, result, 0, result.length);

		for (int i = key; i < result.length; i++) {
			result[i] = 0;
		}
		return result;
	}

	public void setDSB_hw_userid(byte[] dSB_hw_userid) {
		DSB_hw_userid = dSB_hw_userid;
	}

	public int getDSB_hw_version() {
		return DSB_hw_version;
	}

	public void setDSB_hw_version(int dSB_hw_version) {
		DSB_hw_version = dSB_hw_version;
	}

	public byte[] getSYN_hw_userid() {
		// Returns the stored array itself, unlike the DSB getter, so changes made by a caller also
		// change this message.
		return SYN_hw_userid;
	}

	public void setSYN_hw_userid(byte[] sYN_hw_userid) {
		SYN_hw_userid = sYN_hw_userid;
	}

	public int getSYN_hw_version() {
		return SYN_hw_version;
	}

	public void setSYN_hw_version(int sYN_hw_version) {
		SYN_hw_version = sYN_hw_version;
	}

}
