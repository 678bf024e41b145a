/*
 * Encodes and decodes the fixed binary header shared by location-server messages, and provides the
 * big-endian byte and bit codecs that subclasses use for their bodies. The header is 14 bytes: a
 * 2-byte area field, a 4-byte BTS id, then 2-byte MA, MOC, action type and transaction id, in that
 * order. decodeHead and encodeHead walk this layout with a running offset. The static parse
 * methods instead read one field at a fixed offset without building an object. Subclasses set the
 * message kind through the protected setters and supply the body decode, encode and toString.
 */
package com.ixsarex.location.server.message;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Header state kept here mirrors the wire layout; only the BTS id and transaction id have public
 * setters, while MA, action type and MOC are set by subclasses.
 */
public abstract class Message implements Serializable {

    public static final String ENCODE_TYPE_ASCII = "US-ASCII";

    // 消息截面
    private int msgArea = 1;

    /**
     * Unsigned 4-byte value on the wire, so it is held in a long to cover values above
     * Integer.MAX_VALUE.
     */
    private long mBtsID = 0;
    
    /**
     * Last 2-byte header field, at offset 12.
     */
    private int mTransID = 0;

    private int mMoc = 0;

    private int mMA = 0;

    private int mActionType = 0;

    public void setBtsID(long pBtsID) {
        mBtsID = pBtsID;
    }

    public long getBtsID() {
        return mBtsID;
    }

    // 设置消息序列号
    public void setTransID(int pTransID) {
        mTransID = pTransID;
    }

    public int getTransID() {
        return mTransID;
    }

    protected void setMA(int pMA) {
        mMA = pMA;
    }

    public int getMA() {
        return mMA;
    }

    protected void setActionType(int pActionType) {
        mActionType = pActionType;
    }

    public int getActionType() {
        return mActionType;
    }

    // 设置消息主题MOC
    protected void setMoc(int pMoc) {
        mMoc = pMoc;
    }

    public int getMoc() {
        return mMoc;
    }

    // 解码消息域
    public abstract void decode(byte[] pMsgArea) throws DecodeException;

    // 消息编码
    public abstract byte[] encode() throws EncodeException;

    // 获取消息的字符串
    public abstract String toString();

    public void decodeHead(byte[] pMsgArea) throws DecodeException {

        // Arrays shorter than the 14-byte header are rejected before any field is read; longer
        // arrays are accepted and only their first 14 bytes are used.
        if (pMsgArea.length < 14) {
            throw new DecodeException();
        }

        int decoffset = 0;

        // The order of these reads fixes the offsets that parseBtsId, parseMoc, parseActionType
        // and parseTransID hard-code (2, 8, 10, 12); changing one side without the other makes
        // them disagree.
        msgArea = decodeUnsignedInt(pMsgArea, decoffset, SL_MM);
        decoffset += SL_MM;

        mBtsID = decodeUnsignedLong(pMsgArea, decoffset, SL_BTS_ID);
        decoffset += SL_BTS_ID;

        mMA = decodeUnsignedInt(pMsgArea, decoffset, SL_NEI);
        decoffset += SL_NEI;

        mMoc = decodeUnsignedInt(pMsgArea, decoffset, SL_NEI);
        decoffset += SL_NEI;

        mActionType = decodeUnsignedInt(pMsgArea, decoffset, SL_NEI);
        decoffset += SL_NEI;

        mTransID = decodeUnsignedInt(pMsgArea, decoffset, SL_NEI);
        decoffset += SL_NEI;
    }

    public void encodeHead(byte[] pEncodeArea) throws EncodeException {
        // Writes the same 14-byte layout decodeHead reads; each encoder range-checks its field, so
        // a transaction id above 65535 raises EncodeException.
        if (pEncodeArea.length < 14) {
            throw new EncodeException();
        }

        int encOffict = 0;

        encodeUnsignedInt2Bytes(msgArea, pEncodeArea, encOffict, SL_MM);
        encOffict += SL_MM;

        encodeUnsignedLong2Bytes(mBtsID, pEncodeArea, encOffict, SL_BTS_ID);
        encOffict += SL_BTS_ID;

        encodeUnsignedInt2Bytes(mMA, pEncodeArea, encOffict, SL_NEI);
        encOffict += SL_NEI;

        encodeUnsignedInt2Bytes(mMoc, pEncodeArea, encOffict, SL_NEI);
        encOffict += SL_NEI;

        encodeUnsignedInt2Bytes(mActionType, pEncodeArea, encOffict, SL_NEI);
        encOffict += SL_NEI;

        encodeUnsignedInt2Bytes(mTransID, pEncodeArea, encOffict, SL_NEI);
        encOffict += SL_NEI;

    }

    /**
     * Reads the BTS id directly from bytes 2 to 5 without decoding the rest of the header.
     */
    public static long parseBtsId(byte[] pMsgArea) throws DecodeException {
        if (pMsgArea.length < 14) {
            throw new DecodeException();
        }
        return decodeUnsignedLong(pMsgArea, SL_MM, SL_BTS_ID);
    }

    /**
     * MOC is the second 2-byte field after the area and BTS id, so it starts at 2 + 4 + 2 = 8.
     */
    public static int parseMoc(byte[] pMsgArea) throws DecodeException {
        if (pMsgArea.length < 14) {
            throw new DecodeException();
        }
        return decodeUnsignedInt(pMsgArea, SL_MM + SL_BTS_ID + SL_NEI,
                SL_NEI);
    }
    
    /**
     * Transaction id follows MA, MOC and action type, at 2 + 4 + 3 * 2 = 12.
     */
    public static int parseTransID ( byte[] pMsgArea ) throws DecodeException
    {
    	if (pMsgArea.length < 14) {
            throw new DecodeException();
        }
        return decodeUnsignedInt (pMsgArea, SL_MM + SL_BTS_ID + 3 * SL_NEI ,
                SL_NEI);
    }

    /**
     * Action type follows MA and MOC, at 2 + 4 + 2 * 2 = 10.
     */
    public static int parseActionType(byte[] pMsgArea) throws DecodeException {
        if (pMsgArea.length < 14) {
            throw new DecodeException();
        }
        return decodeUnsignedInt(pMsgArea, SL_MM + SL_BTS_ID + SL_NEI * 2, SL_NEI);
    }

    /**
     * to encode a int to unsign bytes
     * 
     * @param addr
     *                value
     * @param pEncodeArea
     * @param offset
     * @param iSize
     * @throws EncodeException
     */
    public static void encodeUnsignedInt2Bytes(int addr, byte[] pEncodeArea,
            int offset, int iSize) throws EncodeException {

        if (addr < 0) {
            throw new EncodeException();
        }
        // toByteArray gives the minimal two's-complement form, which for a non-negative value may
        // carry one extra leading 0x00 sign byte; a length of iSize + 1 is accepted only when that
        // byte is zero. Example: 200 into 1 byte gives [0x00, 0xC8], so 0xC8 is written, while 300
        // gives [0x01, 0x2C] and is rejected.
        BigInteger big = new BigInteger(String.valueOf(addr));
        byte[] date = big.toByteArray();
        if (date.length > iSize + 1) {
            throw new EncodeException();
        }

        if (date.length == iSize + 1) {
            if (date[0] != 0) {
                throw new EncodeException();
            } else {
                for (int j = 0; j < iSize; j++) {
                    pEncodeArea[offset + j] = date[j + 1];
                }
            }
        } else {
            // Shorter results are right-aligned after zero-filling the field, giving big-endian
            // order: 5 into 2 bytes becomes 0x00 0x05.
            for (int j = offset; j < offset + iSize; j++) {
                pEncodeArea[j] = 0;
            }
            for (int i = date.length; i > 0; i--) {
                pEncodeArea[offset + iSize - ((date.length - i) + 1)] = date[i - 1];
            }
        }
    }

    /**
     * 以无符号方式解析字节流
     */
    public static int decodeUnsignedInt(byte[] pDecodeArea, int offset,
            int iSize) {
        // The extra leading zero byte stops BigInteger from reading a set top bit as a sign, so
        // 0xFF 0xFF decodes as 65535 rather than -1.
        byte[] unsigned = new byte[iSize + 1];
        unsigned[0] = 0;

        for (int j = 0; j < iSize; j++) {
            unsigned[j + 1] = pDecodeArea[offset + j];
        }

        BigInteger big = new BigInteger(unsigned);
        return big.intValue();
    }

    /**
     * 编码成大端字节序
     */
    public static void encodeUnsignedLong2Bytes(long addr, byte[] pEncodeArea,
            int offset, int iSize) throws EncodeException {
        // long2bytes returns the minimal big-endian digits, at least one byte, so only their count
        // is checked against iSize; the field is then zero-filled and the digits right-aligned, as
        // in encodeUnsignedInt2Bytes.
        byte[] date = long2bytes(addr);
        if (date.length > iSize) {
            throw new EncodeException();
        }
        for (int j = offset; j < offset + iSize; j++) {
            pEncodeArea[j] = 0;
        }
        for (int i = date.length; i > 0; i--) {
            pEncodeArea[offset + iSize - ((date.length - i) + 1)] = date[i - 1];
        }

    }

    public static long decodeUnsignedLong(byte[] pDecodeArea, int offset,
            int iSize) {
        long longinted = 0;

        // Adds each byte, read as 0 to 255, times 256 raised to its distance from the last byte;
        // [0x01, 0x02] gives 1 * 256 + 2 = 258.
        for (int i = 0; i < iSize; i++) {
            longinted = (long) (longinted
                    + unsignedbyte2int(pDecodeArea[i + offset])
                            * Math.pow(256, iSize - i - 1));
        }

        return longinted;
    }

    private static byte[] long2bytes(long addr) {
        long bsize = addr;
        int i = 0;
        // Counts base-256 digits; the do-while gives the value 0 one byte.
        do {
            bsize = bsize / 256;
            i++;
        } while (bsize != 0);

        byte bvalue[] = new byte[i];
        // Each digit is the value minus the part already fixed by higher digits, divided by its
        // place value. Example 300: two digits; first (300 - 0) / 256 truncates to 1, then (300 -
        // 256) / 1 = 44, giving [1, 44].
        for (int j = 0; j < i; j++) {
            long jsize = addr;
            long isize = 0;
            for (int x = 0; x < j; x++) {
                isize = (long) (isize
                        + unsignedbyte2int(bvalue[x])
                                * Math.pow(256, i - x - 1));
            }

            bvalue[j] = int2unsignedbyte((int) (long) ((jsize - isize) / Math.pow(256,
                    i - j - 1)));
        }
        return bvalue;
    }

    /*
     * 0-127 byte范围，128－255 转成byte的负数
     */
    private static byte int2unsignedbyte(int v) {
        byte b = 0;
        // Values outside 0 to 255 match neither branch and yield 0.
        if (v <= 127 && v >= 0) {
            b = (byte) v;
        } else if (v > 127 && v <= 255) {
            b = (byte) (v - 256);
        }
        return b;
    }

    /**
     * byte负数 转成128－255 的int
     */
    private static int unsignedbyte2int(byte b) {
        int v = 0;
        // Restores the 0 to 255 value of a byte, so (byte) 0xC8, which Java holds as -56, becomes
        // 200.
        if (b <= 127 && b >= 0) {
            v = b;
        } else {
            v = 256 + b;
        }
        return v;
    }

    // 将字符串分配成消息的指定长度
    public static byte[] assignString2Byte(String text, int iSize)
            throws Exception {
        // The new array starts zero-filled, so a short string is padded with 0x00 and a long one
        // is cut at iSize bytes: "ABC" with iSize 5 gives A B C 0 0.
        byte[] curString = new byte[iSize];
        byte[] decString = text.getBytes(ENCODE_TYPE_ASCII);
        int iLength = decString.length;
        if (iLength > iSize)
            iLength = iSize;

        for (int i = 0; i < iLength; i++) {
            curString[i] = decString[i];
        }

        return curString;
    }

    // 将字符串分配成消息的指定长度
    public static byte[] assignString2Byte(String text, int iSize, String encodeType)
            throws Exception {
        // Same padding and truncation as the ASCII variant, using the charset named by the caller;
        // an unknown name makes getBytes throw UnsupportedEncodingException.
        byte[] curString = new byte[iSize];
        byte[] decString = text.getBytes(encodeType);
        int iLength = decString.length;
        if (iLength > iSize)
            iLength = iSize;

        for (int i = 0; i < iLength; i++) {
            curString[i] = decString[i];
        }

        return curString;
    }

    // 取带符号的多字节
    public static long decodeSignedLong(byte[] pDecodeArea, int offset,
            int iSize) {
        // BigInteger reads the bytes as big-endian two's complement, so the top bit is the sign:
        // [0xFF, 0xFE] decodes as -2.
        byte[] signed = new byte[iSize];

        for (int j = 0; j < iSize; j++) {
            signed[j] = pDecodeArea[offset + j];
        }

        BigInteger big = new BigInteger(signed);
        return big.longValue();

    }

    public static void encodeSignedLong2Bytes(long addr, byte[] pEncodeArea,
            int offset, int iSize) throws EncodeException {
        // A shorter two's-complement result is right-aligned and the gap is sign-extended with
        // 0xFF for negatives and 0x00 otherwise: -2 into 4 bytes is [0xFE] widened to FF FF FF FE.
        BigInteger big = new BigInteger(String.valueOf(addr));
        byte[] date = big.toByteArray();
        if (date.length == iSize) {
            for (int j = 0; j < iSize; j++) {
                pEncodeArea[offset + j] = date[j];
            }
        } else {
            int len = iSize - date.length;
            for (int j = 0; j < date.length; j++) {
                pEncodeArea[offset + j + len] = date[j];
            }
            if (addr < 0) {
                for (int j = 0; j < len; j++) {
                    pEncodeArea[offset + j] = (byte) 255;
                }
            } else {
                for (int j = 0; j < len; j++) {
                    pEncodeArea[offset + j] = 0;
                }
            }
        }
    }

    // 取带负号的2字节
    public static int decodeSignedInt(byte[] pDecodeArea, int offset) {
        // Fixed 2-byte two's complement: 0x80 0x00 gives -32768.
        byte[] signed = new byte[2];

        for (int j = 0; j < 2; j++) {
            signed[j] = pDecodeArea[offset + j];
        }

        BigInteger big = new BigInteger(signed);
        return big.intValue();
    }

    public static void encodeSignedInt2Bytes(int addr, byte[] pEncodeArea,
            int offset) throws EncodeException {
        // toByteArray gives one or two bytes for values that fit 16 bits; a single byte is
        // sign-extended into the high byte, so -1 becomes FF FF and 300 stays 01 2C.
        BigInteger big = new BigInteger(String.valueOf(addr));
        byte[] date = big.toByteArray();
        if (date.length > 1) {
            pEncodeArea[offset] = date[0];
            pEncodeArea[offset + 1] = date[1];
        } else {
            pEncodeArea[offset + 1] = date[0];
            if (addr < 0) {
                pEncodeArea[offset] = (byte) 255;
            } else {
                pEncodeArea[offset] = 0;
            }
        }
    }

    public static void encodeSignedInt2Byte(int addr, byte[] pEncodeArea,
            int offset) throws EncodeException {
        // Byte.parseByte accepts only -128 to 127 and throws the unchecked NumberFormatException
        // for anything else.
        pEncodeArea[offset] = Byte.parseByte("" + addr);
    }

    // 取带负号的1字节
    public static int decodeOneByteSignedInt(byte[] pDecodeArea, int offset) {
        // Widening keeps the sign, so 0xFF reads as -1.
        Byte b = Byte.valueOf(pDecodeArea[offset]);
        return b.intValue();
    }

    /**
     * a.对字节按长度取，如果iLocation < 0 或 iLocation + iLength >
     * 这个字节的外延数，则出现异常 b.将取到的字节组合转换成bigInt
     * c.将字节长度的数字即:dd11111111111这种形式,右移右边补齐0直至变成这种形式
     * d.将以上的c再右移,这个位到最分为止 e.组合两个bigInt
     */
    public static long decodeBitsUnsignedInt(byte[] pDecodeArea,
            int iLocationInArea, int iLength) throws DecodeException {

        // Bit positions count from the most significant bit of byte 0. The field must start inside
        // the array, end no later than its last bit and be at least one bit long.
        if (iLocationInArea > pDecodeArea.length * 8 - 1
                || iLocationInArea < 0
                || iLocationInArea + iLength > pDecodeArea.length * 8
                || iLength <= 0) {
            throw new DecodeException();
        }
        int bstart, bend;
        // Both branch pairs reduce to bstart = iLocationInArea / 8 and bend = (iLocationInArea +
        // iLength - 1) / 8, the bytes holding the first and last bit of the field.
        if ((iLocationInArea + 1) % 8 == 0) {
            bstart = (iLocationInArea + 1) / 8 - 1;
        } else {
            bstart = (iLocationInArea + 1) / 8;
        }

        if ((iLocationInArea + iLength) % 8 == 0) {
            bend = (iLocationInArea + iLength) / 8 - 1;
        } else {
            bend = (iLocationInArea + iLength) / 8;
        }
        byte[] bvalue = new byte[bend - bstart + 1 + 1];
        // A zero sign byte is prepended so the copied span reads as a non-negative number.
        bvalue[0] = 0;
        for (int i = bstart; i <= bend; i++) {
            bvalue[i - bstart + 1] = pDecodeArea[i];
        }
        BigInteger big = new BigInteger(bvalue);
        // Shifting right by the bits that follow the field in its last byte drops them; shiftValue
        // is set to 0 when the field ends on a byte boundary because the mask below also uses it.
        int shiftValue = 8 - ((iLocationInArea + iLength) % 8);
        if (shiftValue == 8) {
            shiftValue = 0;
        } else {
            big = big.shiftRight(shiftValue);
        }

        byte[] bdate = new byte[bvalue.length];
        bdate[0] = 0;
        int start = iLocationInArea % 8;
        for (int i = 1; i < bdate.length; i++) {
            bdate[i] = (byte) 255;
        }
        // A mask of all ones over the span, shifted right by the leading bits (start) plus the
        // dropped trailing bits, keeps exactly iLength bits. Example byte 0xB4 (10110100),
        // position 2, length 3: 0xB4 >> 3 = 22, mask 0xFF >> 5 = 7, and 22 & 7 = 6, the bits 110.
        BigInteger bigmin = new BigInteger(bdate);
        bigmin = bigmin.shiftRight(start + shiftValue);
        return big.and(bigmin).longValue();
    }

    public static void encodeUnsignedInt2Bits(long addr, byte[] pEncodeArea,
            int iLocationInArea, int iLength) throws EncodeException {
        if (iLocationInArea > pEncodeArea.length * 8 - 1
                || iLocationInArea < 0
                || iLocationInArea + iLength > pEncodeArea.length * 8
                || iLength <= 0) {
            throw new EncodeException();
        }
        // The value must fit in iLength unsigned bits, that is 0 to 2^iLength - 1.
        int maxValue = (int) Math.pow(2, iLength) - 1;
        if (addr < 0 || addr > maxValue) {
            throw new EncodeException();
        }
        BigInteger value = new BigInteger(String.valueOf(addr));
        int bstart, bend;
        if ((iLocationInArea + 1) % 8 == 0) {
            bstart = (iLocationInArea + 1) / 8 - 1;
        } else {
            bstart = (iLocationInArea + 1) / 8;
        }

        if (((iLocationInArea + iLength) % 8) == 0) {
            bend = (iLocationInArea + iLength) / 8 - 1;
        } else {
            bend = (iLocationInArea + iLength) / 8;
        }
        int byteLength = bend - bstart + 1;
        // Shifts the value left so its lowest bit lands on the field's last bit within the span.
        int shiftValue = 8 - (iLocationInArea + iLength) % 8;
        if (shiftValue == 8) {
            shiftValue = 0;
        } else {
            value = value.shiftLeft(shiftValue);
        }

        // Only the field's bits in the target bytes are cleared first, so neighbouring bits
        // survive the OR below.
        if (bstart == bend) {
            byte[] bostart = new byte[2];
            bostart[0] = 0;
            bostart[1] = pEncodeArea[bstart];
            BigInteger bigstart = new BigInteger(bostart);
            int maxByte = 255;
            // Subtracts each field bit's weight 2^(7 - b) from 255, leaving a mask that clears the
            // field and keeps the rest: position 2, length 3 gives 255 - 32 - 16 - 8 = 199
            // (11000111).
            for (int b = iLocationInArea % 8; b < (iLocationInArea % 8)
                    + iLength; b++) {
                maxByte = maxByte - (int) Math.pow(2, 8 - b - 1);
            }
            BigInteger maxVlu = new BigInteger(String.valueOf(maxByte));
            bigstart = bigstart.and(maxVlu);
            byte[] bvalue = bigstart.toByteArray();
            // toByteArray adds a zero sign byte when bit 7 is set, so the last byte is the one
            // kept.
            if (bvalue.length > 1) {
                pEncodeArea[bstart] = bvalue[1];
            } else {
                pEncodeArea[bstart] = bvalue[0];
            }
        } else {
            byte bstartsize = -1;
            if ((iLocationInArea % 8) == 0) {
                pEncodeArea[bstart] = 0;
            } else {
                // -1 << (8 - iLocationInArea % 8) keeps the bits before the field in its first
                // byte; with iLocationInArea % 8 = 3 the mask is 0xE0.
                byte parma = Byte.parseByte(String
                        .valueOf(bstartsize << (8 - iLocationInArea % 8)));
                pEncodeArea[bstart] = Byte
                        .parseByte(String.valueOf(pEncodeArea[bstart] & parma));
            }

            byte bendsize = Byte.MAX_VALUE;
            if (((iLocationInArea + iLength - 1) % 8) == 7) {
                pEncodeArea[bend] = 0;
            } else {
                // 127 >>> ((iLocationInArea + iLength) % 8 - 1) keeps the bits after the field in
                // its last byte; with that remainder 3 the mask is 0x1F.
                byte parma = Byte.parseByte(String.valueOf(bendsize
                        >>> ((iLocationInArea + iLength) % 8 - 1)));
                pEncodeArea[bend] = Byte.parseByte(String
                        .valueOf(pEncodeArea[bend] & parma));
            }
            for (int i = bstart + 1; i <= bend - 1; i++) {
                pEncodeArea[i] = 0;
            }

        }
        byte[] bvalue = value.toByteArray();
        // The shifted value may carry one extra zero sign byte, but no more than byteLength real
        // bytes.
        if (bvalue.length > byteLength + 1) {
            throw new EncodeException();
        } else if (bvalue.length == byteLength + 1) {
            if (bvalue[0] != 0) {
                throw new EncodeException();
            }
        }
        int isize = bvalue.length - 1;
        // ORs the value bytes in from the last span byte backwards. Example 0xFF, position 2,
        // length 3, value 5: shifted value 0x28, cleared byte 0xC7, result 0xEF, whose bits 2 to 4
        // are 101.
        for (int j = bend; j >= bstart && isize >= 0; j--, isize--) {
            pEncodeArea[j] = Byte.parseByte(String.valueOf(pEncodeArea[j]
                    | bvalue[isize]));
        }

    }
    
    /**
     * 为消息体中长度可变的字段编码
     * @param bytes
     * @return
     */
    public static String encodeString(byte[] bytes) throws Exception {
        byte[] result = new byte[bytes.length + 2];

        int count = 0;
        // Counts the bytes before the first negative one; the added one keeps count at least 1 and
        // is removed again by decodeString(String).
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] < 0) {
                break;
            }
            count++;
        }
        count++;
        byte byteHigh = 0, byteLow = 0;

        // count is split into 7-bit groups so both header bytes stay 0 to 127, and 16383 is the
        // most two such groups hold; 200 gives high 1 and low 72.
        if (count < 0x80) {
            byteHigh = 0;
            byteLow = Byte.parseByte("" + count);
        } else if (count > 0x3fff) {
            throw new Exception("home bts ID,byte array out of size to decode!");
        } else {
            byteHigh = Byte.parseByte("" + (count >> 7));
            byteLow = Byte.parseByte("" + (count & 0x007F));
        }
        result[0] = byteHigh;
        result[1] = byteLow;
        // Every body byte loses its top bit, so all output bytes are 0 to 127. Example [0x41,
        // 0xC3]: header 0 2, body 0x41 0x43.
        for (int i = 0; i < bytes.length; i++) {
            result[i + 2] = Byte.parseByte("" + (bytes[i] & 0x007F));
        }

        return new String(result);
    }

    /**
     * 重解码MO的长度可变字段
     * 
     * @param curStr
     * @return
     */
    public static byte[] decodeString(String curStr) throws Exception {
        // Bytes come from the platform default charset, as new String does in encodeString.
        byte[] bytes = curStr.getBytes();
        if (bytes.length < 2) {
            throw new Exception("Error parameter in decode BTS String.");
        }

        // Rebuilds count from the two 7-bit header groups and drops the extra one added on encode;
        // each byte from that index on gets 0x80 subtracted, so with header 0 2 the 0x43 at index
        // 1 returns as 0xC3.
        int count = (bytes[0] << 7) + bytes[1];
        count -= 1;
        byte[] result = new byte[bytes.length - 2];
        for (int i = 0; i < result.length; i++) {
            if (i < count) {
                result[i] = bytes[i + 2];
            } else {
                result[i] = Byte.parseByte("" + (bytes[i + 2] - 0x0080));
            }

        }

        return result;
    }

    public static long convertIpStrtoULong(String ip) throws EncodeException,
            NumberFormatException {
        byte[] bytes = new byte[4];
        String[] str = ip.trim().split("\\.");
        if (str.length != 4) {
            throw new EncodeException();
        }
        for (int i = 0; i < 4; i++) {
            encodeUnsignedInt2Bytes(Integer.parseInt(str[i]), bytes, i, 1);
        }

        return decodeUnsignedLong(bytes, 0, 4);
    }

    public static String convertULongtoIpStr(long ip_value)
            throws EncodeException {
        byte[] bytes = new byte[4];
        // Values needing more than 4 bytes raise EncodeException; each byte is then printed as 0
        // to 255, joined by dots.
        encodeUnsignedLong2Bytes(ip_value, bytes, 0, 4);
        String str = "";
        for (int i = 0; i < 4; i++) {
            if (!str.equals("")) {
                str += ".";
            }
            str += decodeUnsignedInt(bytes, i, 1);
        }
        return str;

    }

    public int getMsgArea() {
        return msgArea;
    }

    public void setMsgArea(int msgArea) {
        this.msgArea = msgArea;
    }

    /**
     * 从消息中获取字节串
     * 
     * @param pDecodeArea
     * @param offset
     * @param iSize
     * @return
     */
    public static String decodeString(byte[] pDecodeArea, int offset, int iSize) {
        byte[] tempString = new byte[iSize];

        String ssString = null;
        int iLenth = iSize;
        // Copies up to the first 0x00 or iSize bytes, whichever comes first, and decodes them with
        // the default charset.
        for (int i = 0; i < iSize; i++) {
            tempString[i] = pDecodeArea[offset + i];

            // only get the string not include 0x00
            if (tempString[i] == 0x00) {
                iLenth = i;
                break;
            }
        }

        ssString = new String(tempString, 0, iLenth);
        tempString = null;

        return ssString;
    }

    /**
     * 为字符串编码成字节流
     * 
     * @param curStr
     */
    public static void encodeString2Bytes(String curStr, byte[] pEncodeArea,
            int offset, int pSize) throws EncodeException {

        if (curStr == null) {
            throw new EncodeException();
        }

        // 按默认编码取得字节
        byte[] bytes = curStr.getBytes();

        // 检查传入字符串的长度
        if (bytes.length > pSize) {
            throw new EncodeException();
        }

        // Bytes after the string up to pSize are zeroed, which lets decodeString(byte[], int, int)
        // stop at the first 0x00.
        for (int i = 0; i < bytes.length; i++) {
            pEncodeArea[offset + i] = bytes[i];
        }
        for (int i = offset + bytes.length; i < offset + pSize; i++) {
            pEncodeArea[i] = 0x00;
        }
    }

    /**
     * Wire width in bytes of the area field.
     */
    private static final int SL_MM = 2;

    /**
     * Wire width in bytes of the BTS id.
     */
    private static final int SL_BTS_ID = 4;

    /**
     * Width of each of MA, MOC, action type and transaction id; 2 + 4 + 4 * 2 = 14, the minimum
     * length checked throughout.
     */
    private static final int SL_NEI = 2;

}
