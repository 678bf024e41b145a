/*
 * Base of every business message: it holds the fields of a 14-byte common header, reads and writes
 * them at fixed big-endian offsets, and supplies the static helpers that subclasses use to pack
 * integers, bit fields, strings and IPv4 addresses into byte arrays. The subclasses shown here
 * follow one pattern. Their encode allocates a buffer, calls encodeHead to fill bytes 0–13 and
 * then writes its body after them. Their decode calls decodeHead and then reads from offset 14 or
 * later. The static parse methods read single header fields from raw bytes without building a
 * Message, and dispatch hands a decoded message to the queue given at construction.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.math.BigInteger;

/**
 * This class represents the message body. So all business message format extend
 * this class.
 * 
 */
public abstract class Message implements Serializable {

	/**
	 * Charset name used by the two-argument assignString2Byte; the three-argument form accepts any
	 * charset name instead.
	 */
	public static final String ENCODE_TYPE_ASCII ="US-ASCII";

	/**
	 * Length of the common header that encodeHead writes and decodeHead reads.
	 */
	public static final int HEADLEN = 14;
	
	/**
	 * Area code sent as the first two header bytes; it is 1 until decodeHead or setMsgArea
	 * replaces it.
	 */
	private int msgArea = 1;

	/**
	 * Held as a long because the header gives it four unsigned bytes, and values from 2^31 up do
	 * not fit in an int.
	 */
	private long mBtsID = 0;

	private int mTransID = 0;

	private int mMoc = 0;

	private int mMA = 0;
	
	private int mActionType = 0;
	
	private String mBTSIP = "";
	
	private int mBTSPort = 0;

	

	public String getBTSIP() {
		return mBTSIP;
	}

	public void setBTSIP(String ip) {
		mBTSIP = ip;
	}

	public int getBTSPort() {
		return mBTSPort;
	}

	public void setBTSPort(int port) {
		mBTSPort = port;
	}

	public void setBtsID(long btsID) {
		mBtsID = btsID;
	}

	public long getBtsID() {
		return mBtsID;
	}

	public void setTransID(int transID) {
		mTransID = transID;
	}

	public int getTransID() {
		return mTransID;
	}

	public void setMA(int mA) {
		mMA = mA;
	}

	public int getMA() {
		return mMA;
	}
	
	public void setActionType(int actionType) {
		mActionType = actionType;
	}

	public int getActionType() {
		return mActionType;
	}

	public void setMoc(int value) {
		mMoc = value;
	}

	public int getMoc() {
		return mMoc;
	}

	/**
	 * Set only by the constructor and may be null, in which case dispatch does nothing.
	 */
	MessageQueue mQueue;

	/**
	 * Hands this message to its queue, if it has one.
	 */
	public void dispatch() {
		if (mQueue != null)
			mQueue.add(this);
	}
	
	public Message(MessageQueue mQueue) {
		this.mQueue = mQueue;
	}

	/**
	 * 
	 * @param bodyBuf
	 *            message body buffer
	 * @throws MsgDecodeException
	 */
	public abstract void decode(byte[] bodyBuf) throws MsgDecodeException;

	/**
	 * Decodes the body alone, as kept without its header (performance files, stored UT
	 * registrations); messages that are never kept that way have no such layout.
	 */
	public void decodeDetail(byte[] details) throws MsgDecodeException {
		// Messages that have a header-less stored layout override this; every other message fails
		// here on any call.
		throw new MsgDecodeException();
	}

	/**
	 * 
	 * @return the encoded message
	 * @throws MsgEncodeException
	 */
	public abstract byte[] encode() throws MsgEncodeException;

	public abstract String toString();

	// Header layout: area(2) btsId(4) MA(2) MOC(2) action type(2) transaction id(2)
	public void decodeHead(byte[] bodyBuf) throws MsgDecodeException {
		// A buffer shorter than HEADLEN cannot hold every header field, so the method throws
		// before reading anything.
		if (bodyBuf.length < 14)
			throw new MsgDecodeException();
		// Each field is unsigned big-endian, so bytes 0x01 0x00 at offset 0 give an area of 256.
		int p1 = 0;
		msgArea = decodeUnsignedInt(bodyBuf, p1,2);
		p1 += 2;
		mBtsID = decodeUnsignedLong(bodyBuf, p1,4);
		p1 += 4;		
		mMA = decodeUnsignedInt(bodyBuf, p1,2);
		p1 += 2;
		mMoc = decodeUnsignedInt(bodyBuf, p1,2);
		p1 += 2;
		mActionType = decodeUnsignedInt(bodyBuf, p1,2);
		p1 += 2;
		mTransID = decodeUnsignedInt(bodyBuf, p1,2);
		p1 += 2;
	}

	public void encodeHead(byte[] bodybuf) throws MsgEncodeException { 
		// The caller allocates the whole message, so the buffer must already be HEADLEN or longer.
		// A field that does not fit its width, such as a transaction id of 70000 in two bytes,
		// makes the helpers throw MsgEncodeException.
		if (bodybuf.length < 14)
			throw new MsgEncodeException();
		int p = 0;
		encodeUnsignedInt2Bytes(msgArea, bodybuf, p,2);
		p += 2;
		encodeUnsignedLong2Bytes(mBtsID, bodybuf, p,4);
		p += 4;		
		encodeUnsignedInt2Bytes(mMA, bodybuf, p,2);
		p += 2;
		encodeUnsignedInt2Bytes(mMoc, bodybuf, p,2);
		p += 2;
		encodeUnsignedInt2Bytes(mActionType, bodybuf, p,2);
		p += 2;
		encodeUnsignedInt2Bytes(mTransID, bodybuf, p,2);
		p += 2;
	}
	
	/**
	 * Reads the BTS id at offset 2 directly, for callers that have the raw bytes but no message
	 * object yet.
	 */
	public static long parseBtsId(byte[] bodyBuf) throws MsgDecodeException {
		if (bodyBuf.length < 14)
			throw new MsgDecodeException();
		return decodeUnsignedLong(bodyBuf,2,4);
	}

	public static int parseMoc(byte[] bodyBuf) throws MsgDecodeException {
		if (bodyBuf.length < 14)
			throw new MsgDecodeException();
		return decodeUnsignedInt(bodyBuf, 8,2);
	}

	public static int parseTransID(byte[] bodyBuf) throws MsgDecodeException {
		if (bodyBuf.length < 14)
			throw new MsgDecodeException();
		return decodeUnsignedInt(bodyBuf, 12,2);
	}

	public static int parseActionType(byte[] bodyBuf) throws MsgDecodeException {
		if (bodyBuf.length < 14)
			throw new MsgDecodeException();
		return decodeUnsignedInt(bodyBuf, 10,2);
	}

	/**
	 * Writes v as an unsigned big-endian number into exactly byteCount bytes, padding with zeros
	 * on the left. A negative value, or one too large for byteCount bytes, throws
	 * MsgEncodeException.
	 */
	public static void encodeUnsignedInt2Bytes(int v, byte[] bodybuf, int start,
			int byteCount) throws MsgEncodeException {
		if (v < 0) {
			throw new MsgEncodeException();
		}
		// toByteArray gives the minimal two's-complement form, which adds a leading 0x00 whenever
		// the top bit is set, so 200 becomes 0x00 0xC8.
		byte[] bs = new BigInteger(String.valueOf(v)).toByteArray();
		if (bs.length > (byteCount + 1)) {
			throw new MsgEncodeException();
		}

		// One byte too many is allowed only when it is that sign byte. With v=200 and byteCount=1
		// the copy keeps 0xC8, while v=256 gives 0x01 0x00, and its non-zero first byte makes the
		// method throw.
		if (bs.length == (byteCount + 1)) {
			if (bs[0] != 0) {
				throw new MsgEncodeException();
			}
			for (int i = 0; i < byteCount; i++) {
				bodybuf[start + i] = bs[i + 1];
			}
		} else {
			// If the value is shorter than the field, the field is cleared and the bytes are
			// right-aligned. For example, v=5 with byteCount=2 leaves 0x00 0x05.
			for (int i = start; i < start + byteCount; i++) {
				bodybuf[i] = 0;
			}
			for (int i = bs.length; i > 0; i--) {
				bodybuf[start + byteCount - (bs.length - i + 1)] = bs[i - 1];
			}
		}
	}

	/**
	 * The zero byte placed in front makes BigInteger read the bytes as non-negative, so 0xFF 0xFE
	 * gives 65534 rather than -2. A 4-byte value of 2^31 or more still wraps when intValue narrows
	 * it.
	 */
	public static int decodeUnsignedInt(byte[] buffer, int start, int byteLength) {
		byte[] tmpbs = new byte[byteLength + 1];
		tmpbs[0] = 0;
		for (int i = 0; i < byteLength; i++) {
			tmpbs[i + 1] = buffer[start + i];
		}
		return new BigInteger(tmpbs).intValue();
	}

	/**
	 * Right-aligns v big-endian into byteCount bytes and clears the bytes in front. It throws only
	 * when v needs more than byteCount bytes.
	 */
	public static void encodeUnsignedLong2Bytes(long v, byte[] bodybuf,
			int start, int byteCount) throws MsgEncodeException {
		byte[] bs = long2bytes(v);
		if (bs.length > byteCount) {
			throw new MsgEncodeException();
		}
		for (int i = start; i < start + byteCount; i++) {
			bodybuf[i] = 0;
		}
		for (int i = bs.length; i > 0; i--) {
			bodybuf[start + byteCount - (bs.length - i + 1)] = bs[i - 1];
		}
	}

	/**
	 * The sum is unsigned and big-endian, so bytes 0x01 0x02 give 1*256 + 2 = 258.
	 */
	public static long decodeUnsignedLong(byte[] buffer, int start,
			int byteCount) {
		long r = 0;
		for (int i = 0; i < byteCount; i++) {
			r += unsignedbyte2int(buffer[i + start])
					* Math.pow(256, byteCount - i - 1);
		}
		return r;
	}

	/**
	 * Builds the minimal base-256 digits of v with the most significant first. Because of the
	 * do-while, zero still yields one byte.
	 */
	private static byte[] long2bytes(long v) {
		long n = v;
		int i = 0;
		do {
			n /= 256;
			i++;
		} while (n != 0);
		byte[] bs = new byte[i];
		// For each position the method subtracts what the earlier digits already account for, then
		// divides by that position's power of 256. For v=258 the length is 2, the first digit is
		// 258/256 = 1, and then (258-256)/1 = 2, so the result is 0x01 0x02.
		for (int j = 0; j < i; j++) {
			n = v;
			long c = 0;
			for (int p = 0; p < j; p++) {
				c = (long) (c + unsignedbyte2int(bs[p])
						* Math.pow(256, i - p - 1));
			}
			n -= c;
			bs[j] = int2unsignedbyte((int) (long) (n / Math.pow(256, i - j - 1)));
		}
		return bs;
	}
 
	/**
	 * Maps 0..255 onto Java's signed byte, so 200 becomes -56; anything outside that range becomes
	 * 0.
	 */
	private static byte int2unsignedbyte(int b) {
		byte r = 0;
		if (b <= 127 && b >= 0) {
			r = (byte) b;
		} else if (b > 127 && b <= 255) {
			r = (byte) (b - 256);
		}
		return r;
	}

	/**
	 * Inverse of int2unsignedbyte: -56 comes back as 200.
	 */
	private static int unsignedbyte2int(byte b) {
		int r = 0;
		if (b <= 127 && b >= 0) {
			r = b;
		} else {
			r = 256 + b;
		}
		return r;
	}

	/**
	 * Returns a fixed-width field in US-ASCII, either truncated to byteCount or zero-padded, so
	 * "ab" with a width of 4 gives a b 0 0.
	 */
	public static byte[] assignString2Byte(String v, int byteCount)
			throws Exception {
		byte[] bodybuf = new byte[byteCount];
		byte[] svb = v.getBytes(ENCODE_TYPE_ASCII);
		int n = (svb.length > byteCount) ? byteCount : svb.length;
		for (int i = 0; i < n; i++) {
			bodybuf[i] = svb[i];
		}
		return bodybuf;
	}

	/**
	 * Same truncate-or-pad rule, with the charset named by type; getBytes throws for an unknown
	 * charset name.
	 */
	public static byte[] assignString2Byte(String v, int byteCount,String type)
			throws Exception {
		byte[] bodybuf = new byte[byteCount];
		byte[] svb = v.getBytes(type);
		int n = (svb.length > byteCount) ? byteCount : svb.length;
		for (int i = 0; i < n; i++) {
			bodybuf[i] = svb[i];
		}
		return bodybuf;
	}
	
	/**
	 * Reads byteCount bytes as big-endian two's complement, so the first byte carries the sign and
	 * 0xFF 0xFF 0xFF 0xFF gives -1.
	 */
	public static long decodeSignedLong(byte[] buffer, int start,
			int byteCount) {
		byte[] tmpbs = new byte[byteCount];
		for (int i = 0; i < byteCount; i++) {
			tmpbs[i] = buffer[start + i];
		}
		return new BigInteger(tmpbs).longValue();
	}

	/**
	 * Writes v as big-endian two's complement, sign-extended to byteCount bytes.
	 */
	public static void encodeSignedLong2Bytes(long v, byte[] bodybuf,
			int start, int byteCount) throws MsgEncodeException {
		byte[] bs = new BigInteger(String.valueOf(v)).toByteArray();
		if (bs.length == byteCount) {
			for (int i = 0; i < byteCount; i++) {
				bodybuf[start + i] = bs[i];
			}
		} else {
			// n is the number of leading bytes to fill. The value's own bytes go to the right, and
			// the bytes in front get 0xFF for a negative v, so -1 over 4 bytes becomes FF FF FF FF
			// and 5 becomes 00 00 00 05.
			int n = byteCount - bs.length;
			for (int i = 0; i < bs.length; i++) {
				bodybuf[start + i + n] = bs[i];
			}
			if (v < 0) {
				for (int i = 0; i < n; i++) {
					bodybuf[start + i] = (byte) 0xff;
				}
			} else{
				for (int i = 0; i < n; i++) {
					bodybuf[start + i] = 0;
				}
			}
		}
	}
	
	public static int decodeSignedInt(byte[] buffer, int start) {
		byte[] tmpbs = new byte[2];
		for (int i = 0; i < 2; i++) {
			tmpbs[i] = buffer[start + i];
		}
		return new BigInteger(tmpbs).intValue();
	}
	
	/**
	 * Round-trips seven 32-bit values, including both ends of the int range, through
	 * encodeSignedLong2Bytes and a file, and prints each one as decodeSignedLong reads it back.
	 */
	public static void main(String[] args) throws Exception {
		byte[] b = new byte[4];
		File f = new File("f:\\t.txt");
		FileOutputStream fo = new FileOutputStream(f);
		encodeSignedLong2Bytes(2147483647L, b, 0, 4);
		fo.write(b);
		encodeSignedLong2Bytes(-2147483648, b, 0, 4);
		fo.write(b);
		encodeSignedLong2Bytes(-1, b, 0, 4);
		fo.write(b);
		encodeSignedLong2Bytes(-2147483647, b, 0, 4);
		fo.write(b);
		encodeSignedLong2Bytes(-21474836, b, 0, 4);
		fo.write(b);
		encodeSignedLong2Bytes(0, b, 0, 4);
		fo.write(b);
		encodeSignedLong2Bytes(21474836, b, 0, 4);
		fo.write(b);
		fo.close();

		FileInputStream fi = new FileInputStream(f);
		fi.read(b);
		System.out.println(Message.decodeSignedLong(b, 0, 4));
		fi.read(b);
		System.out.println(Message.decodeSignedLong(b, 0, 4));
		fi.read(b);
		System.out.println(Message.decodeSignedLong(b, 0, 4));
		fi.read(b);
		System.out.println(Message.decodeSignedLong(b, 0, 4));
		fi.read(b);
		System.out.println(Message.decodeSignedLong(b, 0, 4));
		fi.read(b);
		System.out.println(Message.decodeSignedLong(b, 0, 4));
		fi.read(b);
		System.out.println(Message.decodeSignedLong(b, 0, 4));
	}

	/**
	 * Writes a two-byte big-endian two's-complement value: 300 gives 0x01 0x2C, and -2 gives 0xFF
	 * 0xFE through the one-byte branch with a 0xFF sign byte.
	 */
	public static void encodeSignedInt2Bytes(int v, byte[] bodybuf, int start)
			throws MsgEncodeException {
		byte[] bs = new BigInteger(String.valueOf(v)).toByteArray();
		if (bs.length > 1) {
			bodybuf[start] = bs[0];
			bodybuf[start + 1] = bs[1];
		} else {
			bodybuf[start + 1] = bs[0];
			if (v < 0) {
				bodybuf[start] = (byte) 0xff;
			} else
				bodybuf[start] = 0;
		}
	}

	/**
	 * Byte.parseByte accepts only -128..127, and a value outside that range raises an unchecked
	 * NumberFormatException.
	 */
	public static void encodeSignedInt2Byte(int v, byte[] bodybuf, int start)
			throws MsgEncodeException {
		bodybuf[start] = Byte.parseByte("" + v);
	}

	public static int decodeOneByteSignedInt(byte[] buffer, int start) {

		// The byte is sign-extended, so 0xFF reads as -1.
		return new Byte(buffer[start]).intValue();
	}

	/**
	 * Bits are numbered from the most significant bit of buffer[0], and the field spans bits start
	 * through start+bitCount-1. The requested range must lie inside the buffer and bitCount must
	 * be positive, or the method throws.
	 */
	public static long decodeBitsUnsignedInt(byte[] buffer, int start,
			int bitCount) throws MsgDecodeException {
		if (start > buffer.length * 8 - 1 || start < 0
				|| start + bitCount > buffer.length * 8 || bitCount <= 0) {
			throw new MsgDecodeException();
		}
		int s_pos = 0;
		int e_pos = 0;
		// s_pos works out to start/8 and e_pos to (start+bitCount-1)/8, which are the first and
		// last bytes the field touches.
		if (((start + 1) % 8) == 0) {
			s_pos = ((start + 1) / 8) - 1;
		} else
			s_pos = (start + 1) / 8;
		if (((start + bitCount) % 8) == 0) {
			e_pos = ((start + bitCount) / 8) - 1;
		} else {
			e_pos = (start + bitCount) / 8;
		}

		int d_pos = e_pos - s_pos + 1;

		// Those bytes are copied behind a zero byte, so BigInteger reads them as unsigned.
		byte[] bs1 = new byte[d_pos + 1];
		bs1[0] = 0;
		for (int i = s_pos; i <= e_pos; i++) {
			bs1[i - s_pos + 1] = buffer[i];
		}
		BigInteger b1 = new BigInteger(bs1);
		// rOffs is the number of unused bits after the field in its last byte; shifting them out
		// puts the field at bit 0.
		int rOffs = 8 - ((start + bitCount) % 8);
		if (rOffs == 8) {
			rOffs = 0;
		} else
			b1 = b1.shiftRight(rOffs);

		// The all-ones mask of d_pos bytes, shifted by both offsets, keeps exactly bitCount bits.
		// For example, start=4 and bitCount=8 over 0xAB 0xCD give 0xABCD>>4 = 0xABC, masked with
		// 0xFF to 0xBC.
		int lOffs = start % 8;
		byte[] bs2 = new byte[d_pos + 1];
		bs2[0] = 0;
		for (int i = 1; i < (d_pos + 1); i++) {
			bs2[i] = (byte) 0xff;
		}
		b1 = b1.and((new BigInteger(bs2)).shiftRight(lOffs + rOffs));
		return b1.longValue();
	}

	/**
	 * Writes v into the bit range start..start+bitCount-1, numbered from the most significant bit
	 * of bodybuf[0], and leaves the bits around it unchanged. Values outside 0..2^bitCount-1
	 * throw.
	 */
	public static void encodeUnsignedInt2Bits(long v, byte[] bodybuf,
			int start, int bitCount) throws MsgEncodeException {
		if (start > bodybuf.length * 8 - 1 || start < 0
				|| start + bitCount > bodybuf.length * 8 || bitCount <= 0) {
			throw new MsgEncodeException();
		}
		int max = (int) Math.pow(2, bitCount) - 1;
		if (v < 0 || v > max) {
			throw new MsgEncodeException();
		}
		BigInteger b1 = new BigInteger(String.valueOf(v));

		int s_pos = 0;
		int e_pos = 0;
		if (((start + 1) % 8) == 0) {
			s_pos = ((start + 1) / 8) - 1;
		} else
			s_pos = (start + 1) / 8;
		if (((start + bitCount) % 8) == 0) {
			e_pos = ((start + bitCount) / 8) - 1;
		} else {
			e_pos = (start + bitCount) / 8;
		}

		int d_pos = e_pos - s_pos + 1;
		// The value is shifted left so that its lowest bit lands on the last bit of the field.
		int rOffs = 8 - ((start + bitCount) % 8);
		if (rOffs == 8) {
			rOffs = 0;
		} else
			b1 = b1.shiftLeft(rOffs);
		// When the field sits inside one byte, the mask subtracts each field bit from 255. With
		// start=0 and bitCount=4 it becomes 15, which clears the high nibble and keeps the low
		// one.
		if (s_pos == e_pos) {
			byte[] tmp = new byte[2];
			tmp[0] = 0;
			tmp[1] = bodybuf[s_pos];
			BigInteger b2 = new BigInteger(tmp);
			int mask = 255;
			for (int i = start % 8; i < start % 8 + bitCount; i++) {
				mask -= Math.pow(2, 8 - i - 1);
			}
			BigInteger b3 = new BigInteger(String.valueOf(mask));
			b2 = b2.and(b3);
			byte[] bs = b2.toByteArray();
			if (bs.length > 1) {
				bodybuf[s_pos] = bs[1];
			} else
				bodybuf[s_pos] = bs[0];
		} else {
			// For a field spanning several bytes, the code keeps the bits before the field in the
			// first byte, since -1 << (8 - start%8) gives 0xF0 when start%8 is 4. It keeps the
			// bits after the field in the last byte and zeroes the whole bytes in between.
			int mask1 = -1;
			if ((start % 8) == 0) {
				bodybuf[s_pos] = 0;
			} else {
				byte b = Byte.parseByte(String.valueOf(mask1 << (8 - (start % 8))));
				bodybuf[s_pos] = Byte.parseByte(String.valueOf(bodybuf[s_pos]
						& b));
			}
			int mask2 = 127;
			if (((start + bitCount - 1) % 8) == 7) {
				bodybuf[e_pos] = 0;
			} else {
				byte b = Byte.parseByte(String.valueOf(mask2 >>> ((start + bitCount) % 8 - 1)));
				bodybuf[e_pos] = Byte.parseByte(String.valueOf(bodybuf[e_pos]
						& b));
			}
			for (int i = s_pos + 1; i <= (e_pos - 1); i++) {
				bodybuf[i] = 0;
			}
		}
		// The shifted value must fit in d_pos bytes; only a leading 0x00 sign byte may exceed that
		// length.
		byte[] bs = b1.toByteArray();
		if (bs.length > d_pos + 1) {
			throw new MsgEncodeException();
		}
		if (bs.length == d_pos + 1) {
			if (bs[0] != 0) {
				throw new MsgEncodeException();
			}
		}

		// The value bytes are ORed in from the right end of the field toward s_pos. For example,
		// v=5 at start=0 and bitCount=4 over 0xFF gives 0x0F | 0x50 = 0x5F.
		for (int i = bs.length - 1; i >= 0 && e_pos >= s_pos; i--) {
			bodybuf[e_pos] = Byte.parseByte(String.valueOf(bodybuf[e_pos]
					| bs[i]));
			e_pos--;
		}
	}

	/**
	 * Packs the bytes into a 7-bit form. The first two bytes hold n, which is one plus the count
	 * of leading non-negative bytes, split as a high 7 bits and a low 7 bits. Every data byte then
	 * has its top bit cleared.
	 */
	public static String encodeString(byte[] v) throws Exception {
		byte[] bodybuf = new byte[v.length + 2];
		byte p_bit = 0;
		byte s_bit = 0;
		int n = 0;
		for (int i = 0; i < v.length; i++) {
			if (v[i] >= 0) {
				n++;
			} else
				break;
		}
		n++;

		// Two 7-bit halves can hold up to 16383, so larger counts throw. For example, 0x41 0x42
		// 0x90 gives n=3, a header of 0 3, and the body 0x41 0x42 0x10.
		if (n < 128) {
			p_bit = 0;
			s_bit = Byte.parseByte("" + n);
		} else if (n > 16383) {
			throw new Exception("home bts ID,byte array out of size to decode!");
		} else {

			p_bit = Byte.parseByte("" + (n >> 7));
			s_bit = Byte.parseByte("" + (n & 127));
		}
		bodybuf[0] = p_bit;
		bodybuf[1] = s_bit;
		for (int i = 0; i < v.length; i++) {
			bodybuf[i + 2] = Byte.parseByte("" + (v[i] & 127));
		}
		return new String(bodybuf);
	}

	/**
	 * Inverse of encodeString. It rebuilds n from the two 7-bit header bytes, and bytes from index
	 * n-1 onward get 128 subtracted, so 0x10 at index 2 with n=3 is restored to 0x90.
	 */
	public static byte[] decodeString(String v) throws Exception {
		byte[] bs = v.getBytes();
		// At least the two header bytes are required.
		if (bs.length < 2) {
			throw new Exception("Error parameter in decode BTS String.");
		}
		int n1 = bs[0];
		int n2 = bs[1];
		int n = (n1 << 7) + n2;
		n=n-1;
		byte[] bs2 = new byte[bs.length - 2];
		for (int i = 0; i < bs2.length; i++) {
			if (i < n)
				bs2[i] = bs[i + 2];
			else
				bs2[i] = Byte.parseByte("" + (bs[i + 2] - 128));
		}
		return bs2;
	}

	/*
	 * ipstr in dotted-quad form
	 * 
	 * return long type
	 */
	public static long convertIpStrtoULong(String ipstr)
			throws MsgEncodeException,NumberFormatException {
		byte[] ipBytes = new byte[4];
		String[] ipstrs = ipstr.trim().split("\\.");
		if (ipstrs.length != 4) {
			throw new MsgEncodeException();
		}
		for (int i = 0; i < 4; i++) {
			encodeUnsignedInt2Bytes(Integer.parseInt(ipstrs[i]), ipBytes, i, 1);
		}
		return decodeUnsignedLong(ipBytes, 0, 4);
	}
	
	public static String convertULongtoIpStr(long ipvalue)
	throws MsgEncodeException
{ 
	byte[] ipBytes = new byte[4];
	encodeUnsignedLong2Bytes(ipvalue,ipBytes,0,4);
	String r="";
	for (int i = 0; i < 4; i++) {
		// A dot goes before every octet except the first, because each octet adds at least one
		// digit and r is empty only before the first.
		if(!(r.equals("")))
			r=r+".";
		r=r+""+decodeUnsignedInt(ipBytes,i,1);
	}
	return r;
}

	public int getMsgArea() {
		return msgArea;
	}

	public void setMsgArea(int msgArea) {
		this.msgArea = msgArea;
	}

	/**
	 * Reads a fixed-width field and stops at the first zero byte, so "ab", 0, "x" in four bytes
	 * gives "ab". The bytes are decoded with the platform's default charset.
	 */
	public static String decodeString(byte[] buffer, int start, int byteCount) {
		byte[] strBytes = new byte[byteCount];
		int i = 0;
		for (; i < byteCount; i++) {
			strBytes[i] = buffer[start + i];
			if(strBytes[i]==(byte)0){
				break;
			}
		}
		String s = new String(strBytes,0,i);
		strBytes = null;
		return s;
	}

	/**
	 * Writes s with the default charset and zero-fills the rest of the field. A null string, or
	 * bytes longer than byteCount, throw before anything is written.
	 */
	public static void encodeString2Bytes(String s, byte[] bodybuf, int start,
			int byteCount) throws MsgEncodeException {
		if (s == null)
			throw new MsgEncodeException();
		byte[] bs = s.getBytes();
		if ((bs.length) > byteCount) {
			throw new MsgEncodeException();
		}
		for (int i = 0; i < bs.length; i++) {
				bodybuf[start + i] = bs[i];
		}
		for (int i = start + bs.length; i < start + byteCount; i++) {
			bodybuf[i] = 0;
		}
	}
}
