/*
 * Builds and parses the reply to the performance-logging read request. After the header and result
 * field it carries the same body as the configuration request (address, port, length-prefixed
 * username and password, and two intervals), but starting at offset 16 instead of 14, so each
 * fixed size is two bytes larger: 28 instead of 26. decode reads the body only when
 * decodeRspResult returns true; otherwise the fields keep the values they already had and
 * getLength reports 16. encode always writes the full body, so every field must be set before a
 * reply is encoded.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class PerfLoggingGetRsp extends ResponseMsg {
    public static final int MOC = 23;
    public static final int MA = 0;
    public static final int ACTIONTYPE = 0;

    /**
     * Decodes the whole buffer to find the size. A reply without a body is 16 bytes, since the
     * length fields keep their defaults when decode returns early.
     */
    public static int getLength(byte buf[])
            throws MsgDecodeException {
        PerfLoggingGetRsp msgtmp = new PerfLoggingGetRsp(null);
        msgtmp.decode(buf);
        if (!msgtmp.decodeRspResult(buf)) {
            return 16;
        }
        // With a 5-byte username and an 8-byte password, a full reply measures 28 + 13 = 41 bytes.
        return 28 + msgtmp.getvarlen();
    }

    public PerfLoggingGetRsp(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte buf[])
            throws MsgDecodeException {
        // 16 covers the header and the result field, the least any reply needs before its result
        // can be checked.
        if (buf.length < 16) {
            throw new MsgDecodeException();
        }
        decodeHead(buf);
        // When the result check returns false there is no body to read, and the buffer may end at
        // 16 bytes.
        if (!decodeRspResult(buf)) {
            return;
        }
        // 28 is a full reply with an empty username and password: 16 + 4 + 2 + 1 + 1 + 2 + 2.
        if (buf.length < 28) {
            throw new MsgDecodeException();
        }
        int offset = 16;
        mPerfServerIPaddress = decodeUnsignedLong(buf, offset, 4);
        offset += 4;
        mPerfserverPortNum = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        mPerfusernamelength = decodeUnsignedInt(buf, offset, 1);
        offset += 1;
        // The added byte is the password length byte read next. With a 5-byte username starting at
        // offset 23, the buffer must reach 23 + 5 + 1 = 29 bytes.
        if (mPerfusernamelength < 0 || buf.length < offset + mPerfusernamelength + 1) {
            throw new MsgDecodeException();
        }
        mPerfusername = new byte[mPerfusernamelength];
        for (int i = 0; i < mPerfusernamelength; i++) {
            mPerfusername[i] = buf[i + offset];
        }
        offset += mPerfusernamelength;
        mPerfpasswordLength = decodeUnsignedInt(buf, offset, 1);
        offset += 1;
        // The added 4 bytes are the two 2-byte intervals that follow the password.
        if (mPerfpasswordLength < 0 || buf.length < offset + mPerfpasswordLength + 4) {
            throw new MsgDecodeException();
        }
        mPerfpassword = new byte[mPerfpasswordLength];
        for (int i = 0; i < mPerfpasswordLength; i++) {
            mPerfpassword[i] = buf[i + offset];
        }
        offset += mPerfpasswordLength;
        mPerfreportinterval = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        mPerfcollectinginterval = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
    }

    public byte[] encode()
            throws MsgEncodeException {
        // The length fields drive both the written length bytes and the copy loops, so both arrays
        // must be set and must match their length fields.
        if (mPerfusernamelength != mPerfusername.length) {
            throw new MsgEncodeException();
        }
        if (mPerfpasswordLength != mPerfpassword.length) {
            throw new MsgEncodeException();
        }

        // Unlike decode, encode does not look at the result value; it always sizes and fills the
        // full body, so with username 5 and password 8 the buffer is 41 bytes.
        byte buf[] = new byte[28 + getvarlen()];
        encodeHead(buf);
        // Fills the bytes between the header and offset 16, which is why the body starts there.
        encodeRspResult(buf);
        int offset = 16;
        encodeUnsignedLong2Bytes(mPerfServerIPaddress, buf, offset, 4);
        offset += 4;
        encodeUnsignedInt2Bytes(mPerfserverPortNum, buf, offset, 2);
        offset += 2;
        encodeUnsignedInt2Bytes(mPerfusernamelength, buf, offset, 1);
        offset += 1;
        for (int i = 0; i < mPerfusernamelength; i++) {
            buf[i + offset] = mPerfusername[i];
        }
        offset += mPerfusernamelength;
        encodeUnsignedInt2Bytes(mPerfpasswordLength, buf, offset, 1);
        offset += 1;
        for (int i = 0; i < mPerfpasswordLength; i++) {
            buf[i + offset] = mPerfpassword[i];
        }

        offset += mPerfpasswordLength;
        encodeUnsignedInt2Bytes(mPerfreportinterval, buf, offset, 2);
        offset += 2;
        encodeUnsignedInt2Bytes(mPerfcollectinginterval, buf, offset, 2);
        offset += 2;
        return buf;
    }

    public String toString() {
        return "PerfLoggingGetRsp:" + super.headToString();
    }

    private long mPerfServerIPaddress;
    private int mPerfserverPortNum;
    private int mPerfusernamelength;
    private byte mPerfusername[];
    private int mPerfpasswordLength;
    private byte mPerfpassword[];
    private int mPerfreportinterval;
    private int mPerfcollectinginterval;

    /**
     * Gives the size of the variable part only; the fixed part of a full reply is 28 bytes.
     */
    private int getvarlen() {
        return 0 + mPerfusernamelength + mPerfpasswordLength;
    }

    public long getPerfServerIPaddress() {
        return mPerfServerIPaddress;
    }

    public void setPerfServerIPaddress(long mPerfServerIPaddress) {
        this.mPerfServerIPaddress = mPerfServerIPaddress;
    }

    public int getPerfserverPortNum() {
        return mPerfserverPortNum;
    }

    public void setPerfserverPortNum(int mPerfserverPortNum) {
        this.mPerfserverPortNum = mPerfserverPortNum;
    }

    public int getPerfusernamelength() {
        return mPerfusernamelength;
    }

    /**
     * Must equal the length of the array given to setPerfusername, or encode throws
     * MsgEncodeException.
     */
    public void setPerfusernamelength(int mPerfusernamelength) {
        this.mPerfusernamelength = mPerfusernamelength;
    }

    public byte[] getPerfusername() {
        return mPerfusername;
    }

    public void setPerfusername(byte[] mPerfusername) {
        this.mPerfusername = mPerfusername;
    }

    public int getPerfpasswordLength() {
        return mPerfpasswordLength;
    }

    /**
     * Must equal the length of the array given to setPerfpassword, or encode throws
     * MsgEncodeException.
     */
    public void setPerfpasswordLength(int mPerfpasswordLength) {
        this.mPerfpasswordLength = mPerfpasswordLength;
    }

    public byte[] getPerfpassword() {
        return mPerfpassword;
    }

    public void setPerfpassword(byte[] mPerfpassword) {
        this.mPerfpassword = mPerfpassword;
    }

    public int getPerfreportinterval() {
        return mPerfreportinterval;
    }

    public void setPerfreportinterval(int mPerfreportinterval) {
        this.mPerfreportinterval = mPerfreportinterval;
    }

    public int getPerfcollectinginterval() {
        return mPerfcollectinginterval;
    }

    public void setPerfcollectinginterval(int mPerfcollectinginterval) {
        this.mPerfcollectinginterval = mPerfcollectinginterval;
    }
}
