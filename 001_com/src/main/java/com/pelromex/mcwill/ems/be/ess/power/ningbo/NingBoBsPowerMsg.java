package com.pelromex.mcwill.ems.be.ess.power.ningbo;

import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMsg;

/**
 * 宁波电源监控报文: SOI (0x7E), ADR, CID1, CID2, LENGTH, INFO (LENGTH bytes), CHKSUM, EOI (0x0D).
 * Between SOI and EOI every byte travels as two characters, its high and low half each added to
 * 0x30 (NingBoBsPowerMsgAssembler decodes them back). The checksum is the one the assembler
 * checks: the sum of the first LENGTH + 5 characters modulo 256.
 */
public class NingBoBsPowerMsg implements BsPowerMsg {

	public static final byte SOI = 0x7E;
	public static final byte EOI = 0x0D;

	private String powerIp;
	private int powerPort;
	private byte adr;
	private byte cid1;
	private byte cid2;
	/**
	 * Not read by toPowerBytes, which always takes LENGTH from the INFO array.
	 */
	private byte length;
	private byte[] info = new byte[0];
	private byte[] isNullInfo = new byte[0];
	private int chksum;
	private boolean bodyCheckResult;

	public NingBoBsPowerMsg() {
	}

	public NingBoBsPowerMsg(String ip, int port) {
		this.powerIp = ip;
		this.powerPort = port;
	}

	/**
	 * Frames ADR, CID1, CID2, LENGTH and INFO as described above, and sets chksum as a side
	 * effect.
	 */
	public byte[] toPowerBytes() {
		byte[] body = new byte[4 + info.length];
		body[0] = adr;
		body[1] = cid1;
		body[2] = cid2;
		// Cast to byte: an INFO array longer than 255 bytes sends its length modulo 256.
		body[3] = (byte) info.length;
		System.arraycopy(info, 0, body, 4, info.length);
		// SOI, two characters per body byte, two checksum characters, EOI; 3 INFO bytes give 1 + 7
		// * 2 + 2 + 1 = 18 bytes.
		byte[] out = new byte[1 + body.length * 2 + 2 + 1];
		out[0] = SOI;
		for (int i = 0; i < body.length; i++) {
			// The & 0x0f drops the sign extension of a negative byte; 0x4A becomes 0x34 and 0x3A,
			// so every character lies in 0x30..0x3F.
			out[1 + 2 * i] = (byte) (((body[i] >> 4) & 0x0f) + 0x30);
			out[2 + 2 * i] = (byte) ((body[i] & 0x0f) + 0x30);
		}
		int sum = 0;
		// Sums out[0] (SOI) through out[info.length + 4]; all of these are positive as signed
		// bytes, so chksum is never negative and stays within 0..255.
		for (int i = 0; i < info.length + 5; i++)
			sum += out[i];
		chksum = sum % 256;
		out[out.length - 3] = (byte) (((chksum >> 4) & 0x0f) + 0x30);
		out[out.length - 2] = (byte) ((chksum & 0x0f) + 0x30);
		out[out.length - 1] = EOI;
		return out;
	}

	/** CID1 and CID2, the id the monitors ask messages by (e.g. 0x4001) */
	public int getMsgTag() {
		// Masking keeps CID bytes of 0x80 and above unsigned: 0x90 and 0x01 give 0x9001, not a
		// negative tag.
		return (cid1 & 0xff) * 0x100 + (cid2 & 0xff);
	}

	public String getPowerIp() {
		return powerIp;
	}

	public void setPowerIp(String powerIp) {
		this.powerIp = powerIp;
	}

	public int getPowerPort() {
		return powerPort;
	}

	public void setPowerPort(int powerPort) {
		this.powerPort = powerPort;
	}

	public void setAdr(byte adr) {
		this.adr = adr;
	}

	public byte getCid1() {
		return cid1;
	}

	public void setCid1(byte cid1) {
		this.cid1 = cid1;
	}

	public byte getCid2() {
		return cid2;
	}

	public void setCid2(byte cid2) {
		this.cid2 = cid2;
	}

	public byte getLength() {
		return length;
	}

	public void setLength(byte length) {
		this.length = length;
	}

	public byte[] getInfo() {
		return info;
	}

	/** Takes len bytes of src from offset off as the INFO field (none when src is null). */
	public void setInfo(byte[] src, int off, int len) {
		info = copy(src, off, len);
	}

	/** for each INFO byte, 0 where the monitor sent blanks instead of digits */
	public void setIsNullInfo(byte[] src, int off, int len) {
		isNullInfo = copy(src, off, len);
	}

	public void setChksum(int chksum) {
		this.chksum = chksum;
	}

	public void setBodyCheckResult(boolean bodyCheckResult) {
		this.bodyCheckResult = bodyCheckResult;
	}

	private static byte[] copy(byte[] src, int off, int len) {
		// A null src gives an empty array whatever off and len are; otherwise off and len must lie
		// within src or arraycopy throws.
		byte[] b = new byte[src == null ? 0 : len];
		if (src != null)
			System.arraycopy(src, off, b, 0, len);
		return b;
	}
}
