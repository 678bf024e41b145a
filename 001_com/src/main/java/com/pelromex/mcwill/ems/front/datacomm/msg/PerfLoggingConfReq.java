/*
 * Builds and parses the request that carries performance-logging settings: a server address and
 * port, a username and a password each preceded by a one-byte length, and two 2-byte intervals,
 * all placed after the 14-byte header handled by encodeHead and decodeHead. decode fills the
 * private fields from a received buffer and encode writes them back at the same offsets in the
 * same order, so a change to the order or width of a field in one method must be made in the
 * other. The two length fields and the two byte arrays are set through separate setters and must
 * agree before encode is called. getLength decodes a throwaway instance to learn how long the
 * message in a buffer is.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class PerfLoggingConfReq extends CommandMsg {
    public static final int MOC = 20;
    public static final int MA = 0;
    public static final int ACTIONTYPE = 1;

    /**
     * Returns the size given by the buffer's own length bytes, not buf.length; for a 5-byte
     * username and an 8-byte password it is 26 + 13 = 39. The temporary instance gets a null queue
     * and is used only for decoding, and a short or inconsistent buffer ends in
     * MsgDecodeException.
     */
    public static int getLength(byte buf[])
            throws Exception {
        PerfLoggingConfReq msgtmp = new PerfLoggingConfReq(null);
        msgtmp.decode(buf);
        return 26 + msgtmp.getvarlen();
    }

    /**
     * Sets the header identifiers from this class's MOC, action type and MA constants.
     */
    public PerfLoggingConfReq(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte buf[])
            throws MsgDecodeException {
        // 26 is the size with an empty username and password: 14 header bytes plus 4 + 2 + 1 + 1 +
        // 2 + 2 fixed body bytes.
        if (buf.length < 26) {
            throw new MsgDecodeException();
        }
        decodeHead(buf);
        int offset = 14;
        mPerfServerIPaddress = decodeUnsignedLong(buf, offset, 4);
        offset += 4;
        mPerfserverPortNum = this.decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        mPerfusernamelength = this.decodeUnsignedInt(buf, offset, 1);
        offset += 1;
        // The extra byte required here is the password length byte, which is read next and must
        // exist. With a 5-byte username starting at offset 21, the buffer must hold at least 21 +
        // 5 + 1 = 27 bytes.
        if (mPerfusernamelength < 0 || buf.length < offset + mPerfusernamelength + 1) {
            throw new MsgDecodeException();
        }
        mPerfusername = new byte[mPerfusernamelength];
        for (int i = 0; i < mPerfusernamelength; i++) {
            mPerfusername[i] = buf[i + offset];
        }
        offset += mPerfusernamelength;
        mPerfpasswordLength = this.decodeUnsignedInt(buf, offset, 1);
        offset += 1;
        // The extra 4 bytes cover the report and collecting intervals that follow the password, so
        // once this check passes the remaining reads stay inside the buffer.
        if (mPerfpasswordLength < 0 || buf.length < offset + mPerfpasswordLength + 4) {
            throw new MsgDecodeException();
        }
        mPerfpassword = new byte[mPerfpasswordLength];
        for (int i = 0; i < mPerfpasswordLength; i++) {
            mPerfpassword[i] = buf[i + offset];
        }
        offset += mPerfpasswordLength;
        mPerfreportinterval = this.decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        mPerfcollectinginterval = this.decodeUnsignedInt(buf, offset, 2);
        offset += 2;
    }

    public byte[] encode() throws MsgEncodeException {
        // The length byte is written from the length field and the copy loop runs over that many
        // bytes, so the field and the array must match for the message to decode back to the same
        // content.
        if (mPerfusernamelength != mPerfusername.length) {
            throw new MsgEncodeException();
        }
        if (mPerfpasswordLength != mPerfpassword.length) {
            throw new MsgEncodeException();
        }

        // The offsets below fill exactly 26 + getvarlen() bytes. With username 5 and password 8,
        // the username takes bytes 21 to 25, the password length byte lands at 26, the password
        // takes 27 to 34, and the intervals sit at 35 and 37.
        byte buf[] = new byte[26 + getvarlen()];
        encodeHead(buf);
        int offset = 14;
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

    /**
     * Only the header is printed; the body fields, including the password bytes, are left out.
     */
    public String toString() {
        return "PerfLoggingConfReq:" + super.headToString();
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
     * Gives the size of the variable part only, and callers add the fixed 26 bytes. It reads the
     * length fields, not the arrays, so it follows whatever decode or the setters last stored.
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
