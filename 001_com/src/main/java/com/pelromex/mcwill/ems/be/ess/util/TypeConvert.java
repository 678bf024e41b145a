/*
 * Converts between Java values and byte arrays for a binary format: fixed-width big-endian
 * integers, hex and BCD text, zero-padded strings and Java-serialized objects. All methods are
 * static and keep no state. The unsigned long encoders share the private helper long2bytes, which
 * gives the shortest big-endian bytes of a long, and decodeUnsignedLong widens each byte to 0..255
 * through byte2unsignedint. The length-4 "littleEndian" option in the int and long codecs swaps
 * the two 2-byte halves rather than reversing all four bytes. Encoders write into a caller's array
 * at an offset, right-align the value and fill the high bytes with zeros.
 */
package com.pelromex.mcwill.ems.be.ess.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;

/**
 * <p>
 * 类型转换类
 * </p>
 */
public final class TypeConvert {

	/** 无符号UINT32的bytes类型大小 */
	public static final int UINT32_SIZE = 4;

	/**
	 * two bytes convert to a short
	 * 
	 * @param data
	 *            the byte array
	 * @return the short value
	 */
	public static short byte2Short(byte[] data) {
		// The high byte is sign-extended before the shift, but the cast to short keeps only 16
		// bits, so {0x12, 0x34} gives 4660 and {0xFF, 0xFE} gives -2.
		return (short) ((data[0] << 8) | (data[1] & 0xff));
	}
	
	/**
	 * two bytes convert to a short
	 * 
	 * @param b
	 *            the byte array
	 * @param off
	 *            the index
	 * @return the short value
	 */
	public static short byte2Short(byte[] b, int off) {
		// Same as byte2Short(byte[]) but reads b[off] and b[off+1], so off+1 must be inside the
		// array.
		return (short) ((b[off] << 8) | (b[off + 1] & 0xff));
	}

	/**
	 * int to byte array
	 * 
	 * @param res
	 *            the int value
	 * @return the byte array
	 */
	public static byte[] intTobytes(int res) {
		byte[] targets = new byte[4];

		for (int i = 0; i < 4; i++) {
			// An int shift uses only the low 5 bits of its distance, so 56, 48, 40 and 32 act as
			// 24, 16, 8 and 0, and the bytes come out big-endian: 0x01020304 gives {1, 2, 3, 4}.
			targets[i] = (byte) (res >>> ((56 - i * 8) % 64));
		}

		return targets;
	}

	/**
	 * long convert to byte array
	 * 
	 * @param res
	 *            the long value
	 * @return a byte array
	 */
	public static byte[] longTobytes(long res) {
		byte[] targets = new byte[8];

		for (int i = 0; i < 8; i++) {
			// Shifts of 56 down to 0 give big-endian order; the modulo never changes these values.
			targets[i] = (byte) (res >>> ((56 - i * 8) % 64));
		}

		return targets;
	}

	/**
	 * short convert to a byte array
	 * 
	 * @param n
	 *            the short value
	 * @return the byte array
	 */
	public static byte[] short2byte(int n) {
		byte[] b = new byte[2];
		// Only the low 16 bits of n are kept, high byte first: 0x1234 gives {0x12, 0x34} and 65535
		// gives {0xFF, 0xFF}.
		b[0] = (byte) (n >> 8);
		b[1] = (byte) n;
		return b;
	}

	/**
	 * short convert to a byte array whit unsignet
	 * 
	 * @param n
	 *            the short value
	 * @return the byte array
	 */
	public static byte[] unsignedShort2byte(int n) {
		// Same bytes as short2byte; values 32768..65535 fill both bytes with no sign issue.
		byte[] b = new byte[2];
		b[0] = (byte) (n >> 8);
		b[1] = (byte) n;
		return b;
	}

	/**
	 *字符串转BCD编码
	 *将形如"00ff"的字符串转换为00ff的Bcd编码形式
	 *@param bcdStr 要转换的字符串
	 *@return 字符串的Bcd编码形式
	 */
	public static byte[] str2Bcd(String bcdStr) {
		int len = bcdStr.length();
		// Odd-length text is padded with a leading zero so every character pairs up, e.g. "abc"
		// becomes "0abc" and then {0x0A, 0xBC}.
		if (len % 2 != 0) {
			bcdStr = "0" + bcdStr;
			len = bcdStr.length();
		}
		byte[] src = new byte[len];
		byte[] tmp = new byte[len >= 2 ? len / 2 : len];
		// The text is encoded with the platform default charset, which replaces the array
		// allocated above.
		src = bcdStr.getBytes();

		for (int i = 0; i < bcdStr.length() / 2; i++) {
			// 将ASCII码转换为BCD码
			if (src[2 * i] >= '0' && src[2 * i] <= '9')
				src[2 * i] = (byte) (src[2 * i] - '0');
			else if (src[2 * i] >= 'a' && src[2 * i] <= 'z')
				src[2 * i] = (byte) (src[2 * i] - 'a' + 10);
			else
				src[2 * i] = (byte) (src[2 * i] - 'A' + 10);

			// Each digit maps '0'-'9' to 0-9 and lowercase letters to 10 and up; any other
			// character is treated as an uppercase letter and offset from 'A'.
			if (src[2 * i + 1] >= '0' && src[2 * i + 1] <= '9')
				src[2 * i + 1] = (byte) (src[2 * i + 1] - '0');
			else if (src[2 * i + 1] >= 'a' && src[2 * i + 1] <= 'z')
				src[2 * i + 1] = (byte) (src[2 * i + 1] - 'a' + 10);
			else
				src[2 * i + 1] = (byte) (src[2 * i + 1] - 'A' + 10);

			// The first digit becomes the high nibble: "1f" gives (1 << 4) + 15 = 0x1F.
			tmp[i] = (byte) ((src[2 * i] << 4) + src[2 * i + 1]);
		}
		return tmp;
	}

	/**
	 *BCD编码转字符串
	 *将BCD编码形式是"00ff"转换为00ff的ASCII编码形式
	 *@param bits 要转换的Bcd编码
	 *@return 字符串的ASCII编码形式
	 */
	public static String bcd2Str(byte[] bits) {
		StringBuffer sb = new StringBuffer(bits.length * 2);

		for (int i = 0; i < bits.length; i++) {
			// Appending a byte appends its decimal text, so each nibble becomes "0"-"9", or two
			// characters for nibbles 10-15.
			sb.append((byte) ((bits[i] & 0xf0) >>> 4));
			sb.append((byte) (bits[i] & 0xf));
		}
		String value = sb.toString();
		// Only one leading zero is dropped, so {0x01, 0x23} gives "123"; an empty array makes
		// substring(0, 1) throw StringIndexOutOfBoundsException.
		String head = value.substring(0, 1);
		if (head.equalsIgnoreCase("0"))
			value = value.substring(1);

		return value;
	}

	/**
	 * 从Object转换为byte数组.
	 */
	public static byte[] ObjectToByteArray(Object obj) throws IOException {

		ByteArrayOutputStream bos = new ByteArrayOutputStream(20000);

		// obj must be Serializable, or writeObject throws NotSerializableException; the 20000 size
		// is only the starting capacity.
		ObjectOutputStream oos = new ObjectOutputStream(new BufferedOutputStream(bos));
		oos.writeObject(obj);
		// The flush is required because the BufferedOutputStream may still hold bytes that
		// toByteArray would otherwise miss.
		oos.flush();
		byte[] b = bos.toByteArray();
		oos.close();
		return b;
	}

	/**
	 * 从byte数组还原为Object.
	 */
	public static Object ByteArrayToObject(byte[] bytes) throws IOException,
			ClassNotFoundException {
		Object obj;
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		ObjectInputStream ois = new ObjectInputStream(
				new BufferedInputStream(bis));
		// Reads exactly one object; ClassNotFoundException comes up when its class cannot be
		// loaded here.
		obj = ois.readObject();
		ois.close();
		return obj;
	}
	
	/**
	 * 从16进制字符串还原为byte数组.
	 */
	public static byte[] HexString2Bytes(String hexstring) {
		byte[] temp = new byte[hexstring.length()/2];
		// Reads two characters per byte, so an odd final character is ignored; "0aFF" gives {0x0A,
		// 0xFF} and a non-hex character throws NumberFormatException.
		for (int i=0; i<hexstring.length()-1;i+=2){
			temp[i/2] = (byte) (Integer.parseInt(hexstring.charAt(i)+""+hexstring.charAt(i+1),16)&0xFF);
		}
		return temp;
	}

	/**
	 * decodeUnsignedInt
	 * @param source - byte array data
	 * @param offset - byte array offset
	 * @param length - byte length to decode, length <= 4
	 * @param littleEndian - true : byte order=little ; false : byte order=big
	 * @return int - decode result
	 **/
	public static int decodeUnsignedInt(byte[] source, int offset, int length, boolean littleEndian){
		// One extra leading byte is reserved so that BigInteger always sees a non-negative number.
		byte[] data = new byte[length + 1];
		for (int i = 0 ; i < length ; i++){
			data[i+1] = source[offset+i];
		}
		// Only length 4 is reordered, by swapping the two halves: source {1, 2, 3, 4} becomes
		// 0x03040102. Other lengths are read big-endian whatever the flag.
		if (littleEndian && length == 4){
			for (int i = 0 ; i < (length/2) ; i++){
				//swap byte
				byte temp = data[1+i];
				data[1+i] = data[1+i+(length/2)];
				data[1+i+(length/2)] = temp;
			}
		}
		data[0] = 0;
		BigInteger big = new BigInteger(data);
		// A 4-byte value of 2^31 or more keeps its low 32 bits, so FF FF FF FF gives -1.
		return big.intValue();
	}

	/**
	 * decodeSignedInt
	 * @param source - byte array data
	 * @param offset - byte array offset
	 * @param length - byte length to decode, length <= 4
	 * @return int - decode result
	 **/
	public static int decodeSignedInt(byte[] source, int offset, int length, boolean littleEndian){
		// No sign byte is added here, so BigInteger reads the top bit as the sign: {0xFF, 0xFE}
		// gives -2; length 0 makes BigInteger throw NumberFormatException.
		byte[] data = new byte[length];
		for (int i = 0 ; i < length ; i++){
			data[i] = source[offset+i];
		}
		if (littleEndian && length == 4){
			for (int i = 0 ; i < (length/2) ; i++){
				//swap byte
				byte temp = data[i];
				data[i] = data[i+(length/2)];
				data[i+(length/2)] = temp;
			}
		}
		BigInteger big = new BigInteger(data);
		return big.intValue();
	}

	/**
	 * decodeUnsignedLong
	 * @param source - byte array data
	 * @param offset - byte array offset
	 * @param length - byte length to decode, length <= 8
	 * @return long - decode result
	 **/
	public static long decodeUnsignedLong(byte[] source, int offset, int length) {
		long ret = 0;
		for(int i=0; i<length; i++) {
			// Big-endian accumulation: {0x01, 0x00} gives 256, length 0 gives 0, and 8 bytes with
			// the top bit set give a negative long.
			ret = (ret << 8) | byte2unsignedint(source[offset + i]);
		}
		return ret;
	}

	/**
	 * decodeUnsignedLong
	 * @param source - byte array data
	 * @param offset - byte array offset
	 * @param length - byte length to decode, length <= 8
	 * @return long - decode result
	 **/
	public static long decodeUnsignedLong(byte[] source, int offset, int length, boolean littleEndian){
		byte[] data;
		data = new byte[length];
		for (int i = 0 ; i < length ; i++){
			data[i] = source[offset+i];
		}
		// The same half swap as decodeUnsignedInt, applied to a copy so the source array is not
		// changed.
		if (littleEndian && length == 4){
			for (int i = 0 ; i < (length/2) ; i++){
				//swap byte
				byte temp = data[i];
				data[i] = data[i+(length/2)];
				data[i+(length/2)] = temp;
			}
		}

		return decodeUnsignedLong(data, 0, length);
	}

	/**
	 * decodeString
	 * @param source - byte array data
	 * @param offset - byte array offset
	 * @param length - length to decode
	 * @return String - decode result
	 **/
	public static String decodeString(byte[] source, int offset, int length) {
		byte[] data = new byte[length];
		int leng = length;
		for(int i=0; i<length; i++) {
			data[i] = source[offset+i];
			// Decoding stops at the first zero byte: {'A', 'B', 0, 'C'} with length 4 gives "AB".
			// The bytes are decoded with the platform default charset.
			if(data[i] == 0) {
				leng = i;
				break;
			}
		}

		return new String(data,0,leng);
	}

	/**
	 * encodeUnsignedInt2Bytes
	 * @param value - unsigned int value to encode
	 * @param target - target byte array data
	 * @param offset - target byte array offset
	 * @param length - length to encode, length <= 4
	 **/
	public static void encodeUnsignedInt2Bytes(int value, byte[] target, int offset, int length, boolean littleEndian) {
		if(value < 0)
			throw new IllegalArgumentException("Value for encoding must be of unsigned integer.");
		BigInteger big = new BigInteger(String.valueOf(value));
		// toByteArray adds a zero sign byte when the top bit is set, e.g. 255 gives {0x00, 0xFF},
		// so length + 1 bytes can still fit.
		byte[] temp = big.toByteArray();	
		if(temp.length > length+1) // with the prefix byte, the longest is length + 1
			throw new IllegalArgumentException("Integer value out of boundary.");

		byte[] temp1 = new byte[length+1];
		// Shorter results are right-aligned in temp1, whose unused index 0 stands for the sign
		// byte and is never copied out.
		if(temp.length < length+1) {
			for(int i=0; i<temp.length; i++) {
				temp1[length-temp.length+i+1] = temp[i];
			}
		} else {
			// At exactly length + 1 bytes only a zero sign byte is allowed: 255 fits in length 1,
			// but 256, which gives {0x01, 0x00}, is rejected.
			if(temp[0] != 0)
				throw new IllegalArgumentException("Integer value out of boundary.");
			temp1 = temp;
		}
		if (littleEndian && length == 4){
			for (int i = 0 ; i < (length/2) ; i++){
				//swap byte
				byte temp11 = temp1[1+i];
				temp1[1+i] = temp1[1+i+(length/2)];
				temp1[1+i+(length/2)] = temp11;
			}
		}
		for(int i=0; i<length; i++) {
			target[offset+i] = temp1[i+1];
		}
	}

	/**
	 * encodeUnsignedLong2Bytes
	 * @param value - unsigned long value to encode
	 * @param target - target byte array data
	 * @param offset - target byte array offset
	 * @param length - length to encode, length <= 8
	 **/
	public static void encodeUnsignedLong2Bytes(long value, byte[] target, int offset, int length) {
		byte[] b = long2bytes(value); //different process from big integer conversion
		// The bound check comes before any write, so a rejected value leaves target unchanged.
		if(b.length > length)
			throw new IllegalArgumentException("Long value out of boundary.");
		for(int i=offset; i<offset+length; i++) {
			target[i] = 0;
		}
		for(int i=b.length; i>0; i--) {
			// Copies from the last byte backwards so the value ends at offset + length - 1: 0x1234
			// with length 4 gives 00 00 12 34.
			target[offset+length-(b.length-i+1)] = b[i-1];
		}
	}

	private static byte[] long2bytes(long value) {
		long temp = value;
		int sub = 0;
		// Counts base-256 digits; the do-while gives at least one byte, so 0 becomes {0x00}.
		do{
			temp = temp/256;
			sub++;
		} while(temp != 0);
		byte[] b = new byte[sub];
		for(int i=0; i<sub; i++) {
			temp = value;
			long temp1 = 0;
			for(int j=0; j<i; j++) {
				temp1 += ((long) byte2unsignedint(b[j])) << (8 * (sub-j-1));
			}
			// Subtracts the bytes already placed and shifts the rest down: for 0x1234 byte 0 is
			// 0x12, then (0x1234 - 0x1200) >> 0 gives 0x34.
			temp = (temp-temp1) >> (8 * (sub-i-1));
			b[i] = unsignedint2byte((int)temp);
		}			
		return b;
	}

	/**
	 * encodeString2Bytes
	 * @param value - string value to encode
	 * @param target - target byte array data
	 * @param offset - target byte array offset
	 * @param length - the target length to encode, length maybe longer than the string length
	 **/
	public static void encodeString2Bytes(String value, byte[] target, int offset, int length) {
		if(value == null)
			throw new IllegalArgumentException("Value for encoding cannot be null.");
		// The limit counts encoded bytes in the default charset, not characters; a string of
		// exactly length bytes gets no zero terminator.
		byte[] temp = value.getBytes();
		if(temp.length <= length){
			for(int i=0; i<temp.length; i++) {
				target[offset+i] = temp[i];
			}
			for(int i=offset+temp.length; i<offset+length; i++) {
				target[i] = 0;
			}
		} else {
			throw new IllegalArgumentException("String value out of boundary.");
		}
	}

	/**
	 * encodeUnsignedLong2Bytes, ignore high bits if it is out of boundary
	 * @param value - unsigned long value to encode
	 * @param target - target byte array data
	 * @param offset - target byte array offset
	 * @param length - length to encode, length <= 8
	 **/
	public static void encodeUnsignedLongIgnoreHigh(long value, byte[] target, int offset, int length) {
		try {
			encodeUnsignedLong2Bytes(value, target, offset, length);
		} catch (IllegalArgumentException e) {
			// The fallback keeps only the low length bytes: 0x123456 with length 2 writes 34 56.
			byte[] b = long2bytes(value); //different process from encodeUnsignedLong2bytes
			for(int i=b.length; i>b.length-length; i--) {
				target[offset+length-(b.length-i+1)] = b[i-1];
			}
		}
	}

	/**
	 * encodeUnsignedLong2Bytes, ignore high bits if it is out of boundary
	 * @param value - long value to encode (must be of type with base 16)
	 * @param target - target byte array data
	 * @param offset - target byte array offset
	 * @param length - length to encode, length <= 8
	 **/
	public static void encodeUnsignedLongStringIgnoreHigh(String value, byte[] target, int offset, int length) {
		byte[] b = null;
		try {
			// Any IllegalArgumentException, including the NumberFormatException raised for text
			// that is not hex, goes to the rethrow below.
			BigInteger big = new BigInteger(value, 16);
			b = big.toByteArray();
			if(b.length > length) {
				// Exactly one extra byte is dropped whether or not it is zero: "123456" with
				// length 2 gives {0x12, 0x34, 0x56}, then 34 56.
				if(b.length == length + 1){ // drop the leading byte
					byte[] temp = new byte[length];	
					for(int i=0; i<length; i++) {
						temp[i] = b[i+1];
					}
					b = temp;
				} else {
					throw new IllegalArgumentException("Long value out of boundary.");
				}
			}	
			for(int i=offset; i<offset+length; i++) {
				target[i] = 0;
			}
			for(int i=b.length; i>0; i--) {
				target[offset+length-(b.length-i+1)] = b[i-1];
			}
		} catch (IllegalArgumentException e) {
			throw e;
		} catch (Exception e) {
			// Other exceptions fall back to the long path and write the low length bytes of the
			// parsed long.
			b = long2bytes(Long.parseLong(value, 16));
			for(int i=b.length; i>b.length-length; i--) {
				target[offset+length-(b.length-i+1)] = b[i-1];
			}
		}
	}

	private static byte unsignedint2byte(int b) {
		int temp = 0;
		byte b1 = 0;
		// Maps 128..255 to -128..-1, so 200 becomes -56 (0xC8); the other values keep their low 8
		// bits.
		if( b<= 127 && b>= 0 ){
			return (byte)b;
		}else if(b> 127 && b< 256 ){
			temp = b -256;
			b1 = (byte)temp;
		}else{
			b1 = (byte)b;
		}
		return b1;
	}

	private static int byte2unsignedint(byte b) {
		int temp = 0;
		// Negative bytes are lifted into 128..255, so -56 gives 200.
		if(b > 127 || b < 0) {
			temp = 256 + b;
		} else {
			temp = b;
		}
		return temp;
	}

	/**
	 * longToHexString
	 * long value to hex string, 0-f
	 * @param l:  value to convert
	 * @param size: the requied size of return string
	 * @return
	 **/
	public static String longToHexString(long l, int size){
		// Pads with zeros on the left but never shortens: 10 with size 2 gives "0A", and a
		// negative long gives 16 digits.
		StringBuffer sb = new StringBuffer(Long.toHexString(l));
		while (sb.length() < size)
			sb.insert(0, "0");
		return sb.toString().toUpperCase();
	}


	public static String byteToHexString(byte[] b) {
		// Keeps the spaces, so {0x0A, 0xFF} gives "0A FF " with a space at the end.
		return byteToHexString(b, true);
	}

	/**
	 * byteToHexString
	 * String like 11 22 33 ...
	 * @param b: byte array
	 * @return String
	 **/
	public static String byteToHexString(byte[] b, boolean withSpace){
		int len = b.length;
		StringBuffer sb = new StringBuffer();
		int val = 0;
		for(int i=0; i<len; i++){
			// With length 1 no swap happens, so each byte decodes to 0..255.
			val = decodeUnsignedInt(b, i, 1, true);
			if (withSpace)
				sb.append((longToHexString(val, 2)) + " ");
			else
				sb.append((longToHexString(val, 2)));
		}
		return sb.toString();
	}

	/**
	 * BigInteger convert to byte array
	 * @param value - BigInteger value to encode
	 * @param target - target byte array data
	 * @param offset - target byte array offset
	 * @param length - length to encode
	 **/
	public static void encodeBigInteger2Bytes(BigInteger value, byte[] target, int offset, int length) {
		byte[] temp = value.toByteArray();	
		if(temp.length > length+1) // with the prefix byte, the longest is length + 1
			throw new IllegalArgumentException("Integer value out of boundary.");

		byte[] temp1 = new byte[length+1];
		// Short arrays are right-aligned over zeros, not sign-extended, so -1 gives 00 FF for
		// length 2; a length + 1 result must begin with zero.
		if(temp.length < length+1) {
			for(int i=0; i<temp.length; i++) {
				temp1[length-temp.length+i+1] = temp[i];
			}
		} else {
			if(temp[0] != 0)
				throw new IllegalArgumentException("Integer value out of boundary.");
			temp1 = temp;
		}
		for(int i=0; i<length; i++) {
			target[offset+i] = temp1[i+1];
		}
	}

	/**
	 * Very special case of integer convert to byte array
	 * @param value - integer value to encode
	 * @param target - target byte array data
	 * @param offset - target byte array offset
	 * length - defaut 1 byte only
	 **/
	public static void encodeSignedInt2Byte(int value, byte[] target, int offset) {
		// Byte.parseByte rejects values outside -128..127 with NumberFormatException instead of
		// truncating: -5 gives 0xFB and 200 throws.
		target[offset] = Byte.parseByte(value + "");	 
	}

	private static String getFieldValue(Field field, Class<?> ftype, Object obj) {
		String val = null;
		try {
			// ftype is used instead of field.getType(), so a mismatched ftype can make the typed
			// getter throw and return null; other types also give null.
			if (ftype == String.class) {
				val = (String) field.get(obj);
			} else if (ftype == int.class) {
				val = Integer.toString(field.getInt(obj));
			} else if (ftype == long.class) {
				val = Long.toString(field.getLong(obj));
			} else if (ftype == short.class) {
				val = Short.toString(field.getShort(obj));
			} else if (ftype == float.class) {
				val = Float.toString(field.getFloat(obj));
			} else if (ftype == double.class) {
				val = Double.toString(field.getDouble(obj));
			} else if (ftype == byte.class) {
				val = Byte.toString(field.getByte(obj));
			} else if (ftype == char.class) {
				val = Character.toString(field.getChar(obj));
			} else if (ftype == boolean.class) {
				val = Boolean.toString(field.getBoolean(obj));
			}
		} catch (Exception ex) {
			// Any failed reflective read, such as an inaccessible field, is printed and gives
			// null.
			ex.printStackTrace();
			val = null;
		}
		return val;
	}

}
